/*
 * Opens the rear camera each time the screen resumes and feeds every preview frame's luminance to
 * one ZXing reader. The reader only looks for the kinds the caller asked for, and the first
 * decoded text is returned with its ZBar-style number. The SurfaceView and the camera become ready
 * in either order, so hasSurface and a non-null camera together decide when the preview starts.
 * onPause releases the camera, so each resume opens a fresh one and reads its preview size again.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads barcodes from the rear camera's preview. SCAN_MODES names the kinds to read in ZBar's
 * numbering; the first code read is answered with SCAN_RESULT and SCAN_RESULT_TYPE.
 */
public class ZBarScannerActivity extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    /** ZBar's numbers for the kinds that ZXing reads. */
    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();
    static {
        // The LinkedHashMap keeps insertion order, so the hint list built in onCreate follows this
        // table. Each kind appears once, so the reverse lookup in onPreviewFrame finds at most one
        // key.
        FORMATS.put(8, BarcodeFormat.EAN_8);
        FORMATS.put(9, BarcodeFormat.UPC_E);
        FORMATS.put(12, BarcodeFormat.UPC_A);
        FORMATS.put(13, BarcodeFormat.EAN_13);
        FORMATS.put(25, BarcodeFormat.ITF);
        FORMATS.put(38, BarcodeFormat.CODABAR);
        FORMATS.put(39, BarcodeFormat.CODE_39);
        FORMATS.put(57, BarcodeFormat.PDF_417);
        FORMATS.put(64, BarcodeFormat.QR_CODE);
        FORMATS.put(93, BarcodeFormat.CODE_93);
        FORMATS.put(128, BarcodeFormat.CODE_128);
    }

    /**
     * One reader serves every frame: its hints are set once in onCreate, and its state is cleared
     * after each decode attempt.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private SurfaceView preview;
    private boolean hasSurface;
    /**
     * Read from the camera in each onResume. onPreviewFrame takes the frame's width and height
     * from it, so every frame must match this size.
     */
    private Camera.Size previewSize;
    /**
     * Left package-visible so that ScannerTest can push frames through the preview callback. It is
     * null whenever the camera is not held.
     */
    Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without SCAN_MODES, every kind in FORMATS is read; with {64}, only QR_CODE is read.
        // Numbers that are not in the table are ignored.
        int[] modes = getIntent().getIntArrayExtra("SCAN_MODES");
        List<BarcodeFormat> formats = new ArrayList<>();
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (modes == null || contains(modes, format.getKey())) {
                formats.add(format.getValue());
            }
        }
        reader.setHints(Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, formats));

        preview = new SurfaceView(this);
        preview.getHolder().addCallback(this);
        setContentView(preview);
    }

    private static boolean contains(int[] modes, int mode) {
        for (int m : modes) {
            if (m == mode) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open() returns null when there is no rear camera and throws when the camera
            // cannot be had. Both cases reach the same cancel below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            // The caller gets RESULT_CANCELED with the reason in ERROR_INFO. The return keeps the
            // rest of onResume away from a null camera.
            setResult(RESULT_CANCELED, new Intent().putExtra("ERROR_INFO", "Rear camera could not be opened"));
            finish();
            return;
        }
        previewSize = camera.getParameters().getPreviewSize();
        camera.setPreviewCallback(this);
        // If the surface already exists, surfaceCreated has come and gone, so the preview must
        // start here; otherwise surfaceCreated starts it.
        if (hasSurface) {
            startPreview(preview.getHolder());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before stopping and releasing, so no frame reaches a
            // released camera. camera is then nulled so that surfaceCreated will not use it.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // A failed preview display is only logged; the screen stays open but gets no frames.
            Log.e("ZBarScanner", "preview failed", e);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The camera itself is left to onPause. Clearing the flag keeps a later onResume from
        // starting a preview on a surface that is gone.
        hasSurface = false;
    }

    /** Decodes the frame's luminance plane (the first width x height bytes of NV21). */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // A left and top of 0 with the full width and height crop nothing. For a 640x480 frame,
        // the source reads bytes 0 to 307199, which is the Y plane.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, previewSize.width,
                previewSize.height, 0, 0, previewSize.width, previewSize.height, false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            // type stays 0 when no table entry matches the result's format; a QR_CODE result maps
            // back to 64.
            int type = 0;
            for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
                if (format.getValue() == result.getBarcodeFormat()) {
                    type = format.getKey();
                }
            }
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", result.getText())
                    .putExtra("SCAN_RESULT_TYPE", type));
            finish();
        } catch (NotFoundException e) {
            // No code in this frame: wait for the next one.
        } finally {
            // reset runs after both a hit and a miss, so no reader state carries over from one
            // frame to the next.
            reader.reset();
        }
    }
}
