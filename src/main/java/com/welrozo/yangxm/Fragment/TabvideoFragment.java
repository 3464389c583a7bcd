/*
 * Declares a Fragment subclass with no members of its own.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v4.app.Fragment;

public class TabvideoFragment extends Fragment {
}
