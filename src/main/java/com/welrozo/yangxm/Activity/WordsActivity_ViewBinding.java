/*
 * Wires views from a WordsActivity layout into that activity's fields and routes clicks on the
 * finish control to its onViewClicked handler. Each lookup is required, so a missing id or wrong
 * view type fails during construction. unbind later nulls those fields and detaches the listener,
 * and works only once per instance.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;

public class WordsActivity_ViewBinding implements Unbinder {
    private WordsActivity target;

    private View ibFinishView;

    @UiThread
    public WordsActivity_ViewBinding(WordsActivity target) {
        // Defaulting to the decor view means the activity's content view must already be set, or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WordsActivity_ViewBinding(final WordsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        // Kept so unbind can still reach the view and remove its listener after the activity's
        // field is cleared.
        ibFinishView = view;
        // The debouncing listener drops further clicks until the main thread resets it, so a quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'listView'", ListView.class);
        target.operateSelect = Utils.findRequiredViewAsType(source, R.id.operate_select, "field 'operateSelect'", TextView.class);
        target.operateDelete = Utils.findRequiredViewAsType(source, R.id.operate_delete, "field 'operateDelete'", TextView.class);
        target.lay = Utils.findRequiredViewAsType(source, R.id.lay, "field 'lay'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WordsActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibFinish = null;
        target.tvTitle = null;
        target.tvManage = null;
        target.listView = null;
        target.operateSelect = null;
        target.operateDelete = null;
        target.lay = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        ibFinishView.setOnClickListener(null);
        ibFinishView = null;
    }
}
