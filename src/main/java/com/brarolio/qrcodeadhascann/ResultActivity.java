package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the text that the scanner read, handed on by Page4 as DATAID.
 */
public class ResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.result);
        ((TextView) findViewById(R.id.result_text)).setText(getIntent().getStringExtra("DATAID"));
    }
}
