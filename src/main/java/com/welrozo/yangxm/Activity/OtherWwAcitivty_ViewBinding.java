/*
 * Binds the views of an OtherWwAcitivty screen to the activity's fields and sends clicks on a set
 * of them to the activity's one onViewClicked method. The constructor looks up each view by its
 * R.id inside a source view and stores it on the target. For clickable views it also keeps a
 * private reference and attaches a DebouncingOnClickListener. unbind undoes all of this: it clears
 * the target's fields, detaches every listener it attached and drops its own references. Because
 * the target is cleared, unbind can succeed only once.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * Implements ButterKnife's Unbinder, so the activity can hold this object and release the bindings
 * when its views are torn down.
 */
public class OtherWwAcitivty_ViewBinding implements Unbinder {
    /**
     * The activity whose fields get filled; unbind sets it to null, and that null is also the
     * marker that the bindings were already cleared.
     */
    private OtherWwAcitivty target;
    /**
     * Each of these fields holds a view that received a click listener here, so unbind can remove
     * that listener later; the names are used as they stand.
     */
    private View view2131296468;
    private View view2131296466;
    private View view2131296463;
    private View view2131297048;
    private View view2131297128;
    private View view2131296952;
    private View view2131296472;
    private View view2131296715;
    private View view2131296719;
    private View view2131296660;
    private View view2131296733;
    private View view2131296750;
    private View view2131296675;
    private View view2131296465;

    /**
     * Convenience constructor that uses the window's decor view as the search root, so every
     * lookup covers the activity's whole view tree.
     */
    @UiThread

    public OtherWwAcitivty_ViewBinding(OtherWwAcitivty target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Main constructor: every R.id is searched under source, and it must run on the UI thread
     * because it touches views.
     */
    @UiThread
    public OtherWwAcitivty_ViewBinding(final OtherWwAcitivty target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view, holding it uncast between lookup, cast
        // and listener wiring.
        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or of the wrong type, so a layout missing any of these views fails at bind time
        // instead of leaving a null field.
        target.rlLianjieyiqie = Utils.findRequiredViewAsType(source, R.id.rl_lianjieyiqie, "field 'rlLianjieyiqie'", LinearLayout.class);
        target.rlZhanshiyiqie = Utils.findRequiredViewAsType(source, R.id.rl_zhanshiyiqie, "field 'rlZhanshiyiqie'", LinearLayout.class);
        target.scrollView1 = Utils.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
        // For clickable fields the plain View is fetched first and castView checks its type
        // afterwards; the description names both the field and the method, so a failure message
        // says which binding broke.
        view = Utils.findRequiredView(source, R.id.ib_sc_sy, "field 'ibScSy' and method 'onViewClicked'");
        target.ibScSy = Utils.castView(view, R.id.ib_sc_sy, "field 'ibScSy'", ImageButton.class);
        // The uncast view is kept here so unbind can clear its listener even after the activity's
        // field has been nulled.
        view2131296468 = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all such
        // listeners and re-enables it through a post to the main thread, so rapid repeated taps
        // collapse into a single onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this class calls the same method, so the activity has to tell
                // the sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_ly_sy, "field 'ibLySy' and method 'onViewClicked'");
        target.ibLySy = Utils.castView(view, R.id.ib_ly_sy, "field 'ibLySy'", ImageButton.class);
        view2131296466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
        // ib_finish is held as a RelativeLayout, so the layout's view with that id must be one or
        // binding throws here.
        target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
        view2131296463 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Display-only views get no listener, so no reference to them is stored for unbind.
        target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
        target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
        target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
        target.ivShouyi = Utils.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
        target.loadView = Utils.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        // The name, title and company text views also act as click targets and go to the same
        // handler.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131297048 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view2131297128 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view2131296952 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_yy_sy, "field 'ibYySy' and method 'onViewClicked'");
        target.ibYySy = Utils.castView(view, R.id.ib_yy_sy, "field 'ibYySy'", ImageButton.class);
        view2131296472 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_iphone, "field 'rlIphone' and method 'onViewClicked'");
        target.rlIphone = Utils.castView(view, R.id.rl_iphone, "field 'rlIphone'", RelativeLayout.class);
        view2131296715 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_leading, "field 'rlLeading' and method 'onViewClicked'");
        target.rlLeading = Utils.castView(view, R.id.rl_leading, "field 'rlLeading'", RelativeLayout.class);
        view2131296719 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
        target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        view2131296660 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
        target.rlNavigation = Utils.castView(view, R.id.rl_navigation, "field 'rlNavigation'", RelativeLayout.class);
        view2131296733 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llMessage and imQuesheng are bound without listeners; each lookup is independent of the
        // others, so their order carries no meaning.
        target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
        target.imQuesheng = Utils.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_quesheng, "field 'rlQuesheng' and method 'onViewClicked'");
        target.rlQuesheng = Utils.castView(view, R.id.rl_quesheng, "field 'rlQuesheng'", RelativeLayout.class);
        view2131296750 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin' and method 'onViewClicked'");
        target.rlChanpinzhongxin = Utils.castView(view, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin'", LinearLayout.class);
        view2131296675 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ib_head is clickable but has no field on the activity; the reference kept here is the
        // only one unbind can use to detach its listener.
        view = Utils.findRequiredView(source, R.id.ib_head, "method 'onViewClicked'");
        view2131296465 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OtherWwAcitivty target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else is what makes a repeated call fail at the check
        // above.
        this.target = null;

        // Nulling the activity's fields lets the views be collected, and any later use of them
        // raises a NullPointerException instead of touching detached views.
        target.rlLianjieyiqie = null;
        target.rlZhanshiyiqie = null;
        target.scrollView1 = null;
        target.ibScSy = null;
        target.ibLySy = null;
        target.ibFinish = null;
        target.tvManage = null;
        target.ivManage = null;
        target.tvFenxiang = null;
        target.ivShouyi = null;
        target.loadView = null;
        target.rlLoading = null;
        target.tvName = null;
        target.tvTitle = null;
        target.tvCompany = null;
        target.ibYySy = null;
        target.rlIphone = null;
        target.rlLeading = null;
        target.rlAdd = null;
        target.rlNavigation = null;
        target.llMessage = null;
        target.imQuesheng = null;
        target.rlQuesheng = null;
        target.rlChanpinzhongxin = null;

        // Removing each listener breaks the view's reference to its anonymous listener, which
        // holds the activity through the captured target.
        view2131296468.setOnClickListener(null);
        view2131296468 = null;
        view2131296466.setOnClickListener(null);
        view2131296466 = null;
        view2131296463.setOnClickListener(null);
        view2131296463 = null;
        view2131297048.setOnClickListener(null);
        view2131297048 = null;
        view2131297128.setOnClickListener(null);
        view2131297128 = null;
        view2131296952.setOnClickListener(null);
        view2131296952 = null;
        view2131296472.setOnClickListener(null);
        view2131296472 = null;
        view2131296715.setOnClickListener(null);
        view2131296715 = null;
        view2131296719.setOnClickListener(null);
        view2131296719 = null;
        view2131296660.setOnClickListener(null);
        view2131296660 = null;
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296750.setOnClickListener(null);
        view2131296750 = null;
        view2131296675.setOnClickListener(null);
        view2131296675 = null;
        // ib_head's listener is removed the same way, even though the activity never held that
        // view.
        view2131296465.setOnClickListener(null);
        view2131296465 = null;
    }
}
