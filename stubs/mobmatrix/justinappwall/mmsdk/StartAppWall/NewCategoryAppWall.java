// Stand-in for the mmsdk app-wall SDK's general app wall, which no registry here serves: its
// strip is a plain placeholder with the words "More apps".
package mobmatrix.justinappwall.mmsdk.StartAppWall;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NewCategoryAppWall {
    public void StartGeneralAppWall(Activity activity) {
        Log.d("NewCategoryAppWall", "general app wall for " + activity.getPackageName());
    }

    public LinearLayout layout_recycle(Activity activity) {
        LinearLayout strip = new LinearLayout(activity);
        TextView placeholder = new TextView(activity);
        placeholder.setText("More apps");
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.YELLOW);
        strip.addView(placeholder);
        return strip;
    }
}
