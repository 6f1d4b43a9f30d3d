/*
 * Drives the scan flow from end to end. Page4's next button asks for a scanner, the scanner
 * decodes a made-up camera frame, and its result is fed back into Page4, which opens
 * ResultActivity. Robolectric's camera shadow supplies the camera and delivers the frames. Results
 * are passed between activities by hand with receiveResult.
 */
package com.brarolio.qrcodeadhascann;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {

    private Page4 page4 = Robolectric.setupActivity(Page4.class);

    private ZBarScannerActivity startScanner() {
        // Page4 checks the camera feature before it starts the scanner, and a rear camera must be
        // registered for Camera.open() to find one.
        shadowOf(page4.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Camera.CameraInfo rear = new Camera.CameraInfo();
        rear.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, rear);
        page4.findViewById(R.id.page4_next_button).performClick();
        Intent request = shadowOf(page4).getNextStartedActivityForResult().intent;
        // 64 is QR_CODE in the scanner's table, so Page4 asks for QR codes first.
        assertEquals(64, request.getIntArrayExtra("SCAN_MODES")[0]);
        // The scanner is built from Page4's own request so that it gets the same SCAN_MODES. setup
        // runs through onResume, which opens the camera.
        return Robolectric.buildActivity(ZBarScannerActivity.class, request).setup().get();
    }

    /** A 640x480 NV21 preview frame, white, with the text drawn as a QR code when it is not null. */
    private static byte[] frame(String text) throws Exception {
        // 640 x 480 x 3 / 2 = 460800 bytes: a 307200-byte Y plane followed by chroma. Filling
        // every byte with 255 gives a white picture.
        byte[] frame = new byte[640 * 480 * 3 / 2];
        java.util.Arrays.fill(frame, (byte) 255);
        if (text != null) {
            // The 300x300 code is placed at column 170 and row 90, which centres it: (640 - 300) /
            // 2 = 170 and (480 - 300) / 2 = 90. Only the Y plane is written, and that is all the
            // scanner reads.
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    if (code.get(x, y)) {
                        frame[(y + 90) * 640 + x + 170] = 0;
                    }
                }
            }
        }
        return frame;
    }

    @Test
    public void scannedQrCodeOpensResult() throws Exception {
        ZBarScannerActivity scanner = startScanner();
        // A blank frame holds no code, so the scanner stays open; the QR frame then finishes it.
        shadowOf(scanner.camera).invokePreviewCallback(frame(null));
        assertFalse(scanner.isFinishing());
        shadowOf(scanner.camera).invokePreviewCallback(frame("hello scanner"));
        assertTrue(scanner.isFinishing());

        // peekNextStartedActivity leaves the scanner request in the queue, and receiveResult
        // matches the result to it. Page4 then starts ResultActivity, which opened takes off the
        // queue.
        shadowOf(page4).receiveResult(shadowOf(page4).peekNextStartedActivity(),
                shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        Intent shown = ScreensTest.opened(page4, ResultActivity.class);
        assertEquals(64, shown.getIntExtra("DATATYPE", 0));
        Activity result = Robolectric.buildActivity(ResultActivity.class, shown).setup().get();
        assertEquals("hello scanner", ((TextView) result.findViewById(R.id.result_text)).getText().toString());
    }

    @Test
    public void noRearCameraShowsToast() {
        shadowOf(page4.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, false);
        page4.findViewById(R.id.page4_next_button).performClick();
        assertEquals("Rear Facing Camera Unavailable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelWithErrorShowsIt() {
        ZBarScannerActivity scanner = startScanner();
        // A back press with no result set gives RESULT_CANCELED.
        scanner.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scanner).getResultCode());
        // The cancel with ERROR_INFO is built here the way onResume sends it when the camera
        // cannot be opened; the back press itself carries no message.
        shadowOf(page4).receiveResult(new Intent(page4, ZBarScannerActivity.class), Activity.RESULT_CANCELED,
                new Intent().putExtra("ERROR_INFO", "Rear camera could not be opened"));
        assertEquals("Rear camera could not be opened", ShadowToast.getTextOfLatestToast());
    }
}
