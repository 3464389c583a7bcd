package com.welrozo.yangxm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.GuideActivity;
import com.welrozo.yangxm.Activity.StartActivity;
import com.welrozo.yangxm.Activity.TheloginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start of the app, run by the README's start command (mvn -q test -Dtest=StartScreenTest): with
 * the server stand-in up, opens the launcher as the phone does, follows the activities it starts,
 * saves the screen shown as target/start-*.png and prints its texts. First run: the guide; later:
 * the login screen.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreenTest extends ServerTest {

    /** Opens the manifest's launcher and each activity that one finishes into; returns the one left showing. */
    private Activity start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(StartActivity.class.getName(), intent.getComponent().getClassName());
        Activity shown = null;
        while (intent != null) {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            shown = Robolectric.buildActivity(screen, intent).setup().get();
            settle();
            Intent next = shadowOf(shown).getNextStartedActivity();
            intent = shown.isFinishing() ? next : null;
        }
        return shown;
    }

    /** Saves the screen as target/NAME and prints its visible texts. */
    private static void save(Activity shown, String name) throws Exception {
        // pictures load on Glide's threads: a second for them to come
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View screen = shown.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File file = new File("target", name);
        OutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        List<String> texts = new ArrayList<>();
        texts(screen, texts);
        System.out.println(shown.getClass().getSimpleName() + " (" + file + "): " + texts);
    }

    private static void texts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            // an empty field shows its hint
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                texts.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    @Test
    public void theFirstRunShowsTheGuide() throws Exception {
        Activity shown = start();
        save(shown, "start-first-run.png");
        assertEquals(GuideActivity.class, shown.getClass());
    }

    @Test
    public void laterRunsShowTheLogin() throws Exception {
        // what the guide's last page stores
        RuntimeEnvironment.getApplication().getSharedPreferences("my_pref", Context.MODE_PRIVATE)
                .edit().putString("guide_activity", "false").commit();
        Activity shown = start();
        save(shown, "start.png");
        assertEquals(TheloginActivity.class, shown.getClass());
    }
}
