/*
 * Holds one menu title for TitlePopup, which reads mTitle directly; the context argument is not
 * stored.
 */
package com.welrozo.yangxm.View;

import android.content.Context;

/**
 * 弹出菜单（TitlePopup）的一项。
 */
public class ActionItem {

    /** 标题 */
    public CharSequence mTitle;

    public ActionItem(Context context, CharSequence title) {
        this.mTitle = title;
    }

    public CharSequence getTitle() {
        return mTitle;
    }
}
