// Stand-in for the umeng analytics SDK (com.umeng.analytics), an outside statistics service that
// reports to its own servers: the app's calls are taken and nothing is reported.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

    /** A user signed in under this id. */
    public static void onProfileSignIn(String userId) {
    }

    /** A screen came to the front. */
    public static void onResume(Context context) {
    }

    /** A screen left the front. */
    public static void onPause(Context context) {
    }
}
