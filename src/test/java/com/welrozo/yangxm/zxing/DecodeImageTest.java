/*
 * Checks DecodeImage.handleQRCodeFormBitmap. A bitmap drawn from a ZXing QR code matrix must
 * decode back to the encoded text. An all-white bitmap or null gives null.
 */
package com.welrozo.yangxm.zxing;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class DecodeImageTest {

    @Test
    public void readsTheTextOfAQrCodePicture() throws Exception {
        String text = "http://www.cardapp.example/card/u1.html";
        // The matrix is asked for at the bitmap's own 200x200 size, so each matrix cell maps to
        // exactly one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 200; y++) {
            for (int x = 0; x < 200; x++) {
                // Set cells become opaque black and the rest opaque white, the two-tone image the
                // decoder reads.
                bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        assertEquals(text, DecodeImage.handleQRCodeFormBitmap(bitmap).getText());
    }

    @Test
    public void aPictureWithoutACodeGivesNull() {
        Bitmap blank = Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
        // A plain white picture holds no code, so decoding finds nothing and the method returns
        // null rather than throwing.
        blank.eraseColor(0xFFFFFFFF);
        assertNull(DecodeImage.handleQRCodeFormBitmap(blank));
        assertNull(DecodeImage.handleQRCodeFormBitmap(null));
    }
}
