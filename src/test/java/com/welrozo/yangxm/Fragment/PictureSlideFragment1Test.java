/*
 * Checks that PictureSlideFragment1, built by newInstance from an image URL, loads that image from
 * the test server and sets it as the background of its imageView. The PNG is produced inside the
 * test so the server has real bytes to return. A loop then pumps the main looper until the
 * background changes.
 */
package com.welrozo.yangxm.Fragment;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.welrozo.yangxm.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PictureSlideFragment1Test extends ServerTest {

    /** No file opens the fragment: it is put in an activity directly and shows its picture as the page's background. */
    @Test
    public void showsThePictureAsTheBackground() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // Compressing a 16x16 bitmap of one colour as PNG gives a small, valid image that the
        // loader can decode.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.files.put("/uploads/slide.png", png.toByteArray());

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PictureSlideFragment1 fragment = PictureSlideFragment1.newInstance(server.fileUrl("/uploads/slide.png"));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertNotNull(fragment.imageView);
        android.graphics.drawable.Drawable before = fragment.imageView.getBackground();
        // The load is asynchronous, so the loop idles the main looper and sleeps 20 ms up to 250
        // times, about five seconds, and stops as soon as the background object differs from the
        // one captured before.
        for (int i = 0; i < 250 && fragment.imageView.getBackground() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(fragment.imageView.getBackground() != before);
        assertTrue(fragment.imageView.getBackground() instanceof com.bumptech.glide.load.resource.drawable.GlideDrawable);
    }
}
