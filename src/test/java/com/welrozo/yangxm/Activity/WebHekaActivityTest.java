/*
 * Starts WebHekaActivity through Robolectric with the extras each of its openers passes, then
 * reads back the title text and the address the WebView last loaded. The first test covers an
 * "idid" address, first alone and then with a "title" extra. The second covers the "xuanding"
 * path, which builds the address from card and user ids. The first test assigns the static
 * NetworkUtils.Webviewlog, and that value stays in place for any test that runs later.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.ServerTest;
import com.welrozo.yangxm.Utils.NetworkUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class WebHekaActivityTest extends ServerTest {

    /**
     * Read after setup(), so the text is whatever the activity put in tv_title while it was being
     * created.
     */
    private static String title(WebHekaActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /**
     * getLastLoadedUrl comes from Robolectric's WebView shadow and gives the address of the most
     * recent loadUrl call on wb_lianjie.
     */
    private static String loaded(WebHekaActivity activity) {
        return shadowOf((WebView) activity.findViewById(R.id.wb_lianjie)).getLastLoadedUrl();
    }

    @Test
    public void opensThePageItsOpenerNames() throws Exception {
        // as FoundFragment's 微祝福 opens it
        NetworkUtils.Webviewlog = "heka";
        // The static is assigned before buildActivity, so it is already set when the activity is
        // created.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebHekaActivity.class);
        intent.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index");
        WebHekaActivity activity = Robolectric.buildActivity(WebHekaActivity.class, intent).setup().get();

        assertEquals("微祝福", title(activity));
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index", loaded(activity));

        // as MeFragment's 我要写文章 opens it, with a title of its own
        intent = new Intent(RuntimeEnvironment.getApplication(), WebHekaActivity.class);
        // A new intent and a new activity are built here, so nothing carries over from the first
        // run except the static assigned above.
        intent.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Articlegrab/articleeditor");
        intent.putExtra("title", "编写文章");
        activity = Robolectric.buildActivity(WebHekaActivity.class, intent).setup().get();

        // The "title" extra wins over the 微祝福 title that the first run showed.
        assertEquals("编写文章", title(activity));
        assertEquals(NetworkUtils.getFORMAL() + "Home/Articlegrab/articleeditor", loaded(activity));
    }

    @Test
    public void aChosenCardOpensItsMakingPage() throws Exception {
        // as HekaFragment opens it for the tapped card
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebHekaActivity.class);
        intent.putExtra("xuanding", "2");
        intent.putExtra("idid", "12");
        intent.putExtra("userid", "5");
        intent.putExtra("unionid", "u1");
        WebHekaActivity activity = Robolectric.buildActivity(WebHekaActivity.class, intent).setup().get();

        // With xuanding "2", the title is fixed to 贺卡制作 and the ids go into the address. The
        // expected address is the FORMAL base, then "/Home/Greeting/greet_index", then
        // "&id=12&user_id=5&unionid=u1": idid, userid and unionid, in that order.
        assertEquals("贺卡制作", title(activity));
        assertEquals(NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index&id=12&user_id=5&unionid=u1", loaded(activity));
    }
}
