package com.welrozo.yangxm.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher. GuideActivity stores my_pref guide_activity = "false" when its last page is left:
 * until then the guide pages open, after that the login screen (which goes on to MainActivity when
 * a user is logged in).
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a string, as GuideActivity writes it
        String guide = getSharedPreferences("my_pref", MODE_PRIVATE).getString("guide_activity", "true");
        startActivity(new Intent(this, "false".equals(guide) ? TheloginActivity.class : GuideActivity.class));
        finish();
    }
}
