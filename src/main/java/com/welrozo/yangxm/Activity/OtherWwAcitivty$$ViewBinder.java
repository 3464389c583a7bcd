/*
 * Connects OtherWwAcitivty's view fields and its click handler to the views of the layout the
 * activity has inflated. bind creates an InnerUnbinder, and its constructor does all the work at
 * once. It looks up each required view in the given source, casts it to the field's type and
 * stores it on the target. For fourteen of the views it also installs a debounced click listener
 * that forwards to target.onViewClicked. The InnerUnbinder keeps the target and those fourteen
 * views, so unbind can later null the target's fields, detach every listener and refuse a second
 * call.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

/**
 * The bound on T is OtherWwAcitivty or a subclass, so the constructor can assign the activity's
 * package-private view fields and call onViewClicked directly.
 */
public class OtherWwAcitivty$$ViewBinder<T extends OtherWwAcitivty> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // Each call returns a fresh unbinder holding its own references. Binding happens inside the
    // constructor, so a missing view fails here rather than at first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Simplest possible implementation of {@link Unbinder}.
   */
  protected static class InnerUnbinder<T extends OtherWwAcitivty> implements Unbinder {
    /**
     * Set from construction until unbind. unbind uses null here as its marker that the bindings
     * were already cleared.
     */
    protected T target;

    /**
     * These fields hold the views that received click listeners, one field per listener, so unbind
     * can remove exactly those listeners. They are not written back to the target.
     */
    private View view2131296602;

    private View view2131296600;

    private View view2131296597;

    private View view2131297524;

    private View view2131297628;

    private View view2131297398;

    private View view2131296606;

    private View view2131297067;

    private View view2131297078;

    private View view2131296991;

    private View view2131297094;

    private View view2131297115;

    private View view2131297013;

    private View view2131296599;

    /**
     * Every lookup uses a required variant, which throws when the id is absent from source. The
     * first such failure stops the constructor, leaving later fields unassigned and later views
     * without listeners.
     */
    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // One local is reused for every clickable view. It is assigned, cast into the target field,
      // saved in its own unbinder field and given its listener before the next lookup overwrites
      // it.
      View view;
      // findRequiredViewAsType looks up and casts in one call. The quoted text is used only to
      // describe the field in the error raised when the view is missing or of another type.
      target.rlLianjieyiqie = finder.findRequiredViewAsType(source, R.id.rl_lianjieyiqie, "field 'rlLianjieyiqie'", LinearLayout.class);
      target.rlZhanshiyiqie = finder.findRequiredViewAsType(source, R.id.rl_zhanshiyiqie, "field 'rlZhanshiyiqie'", LinearLayout.class);
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
      // Views that also carry a click handler are first found untyped, because the same View
      // instance is needed for the listener. The description names both the field and the method
      // for the error message.
      view = finder.findRequiredView(source, R.id.ib_sc_sy, "field 'ibScSy' and method 'onViewClicked'");
      // castView converts the view to the target field's declared type, which is inferred from the
      // assignment: here it is the ImageButton declared on the activity.
      target.ibScSy = finder.castView(view, R.id.ib_sc_sy, "field 'ibScSy'");
      view2131296602 = view;
      // Butter Knife's DebouncingOnClickListener lets one click through. It then ignores further
      // clicks on any debounced view until a re-enable task it posts to the main thread has run,
      // so a fast double tap reaches onViewClicked once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // The listener captures the final constructor parameter rather than this.target, so it
          // keeps calling the activity until unbind removes the listener itself.
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_ly_sy, "field 'ibLySy' and method 'onViewClicked'");
      target.ibLySy = finder.castView(view, R.id.ib_ly_sy, "field 'ibLySy'");
      view2131296600 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      // ivShouyi is declared as a TextView on the activity despite its prefix, so the type passed
      // here must stay TextView to match the field.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      // LoadingView comes from the com.mingle.widget library, and the cast checks the inflated
      // view against that class.
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
      target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
      view2131297524 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
      target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
      view2131297628 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
      target.tvCompany = finder.castView(view, R.id.tv_company, "field 'tvCompany'");
      view2131297398 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.ib_yy_sy, "field 'ibYySy' and method 'onViewClicked'");
      target.ibYySy = finder.castView(view, R.id.ib_yy_sy, "field 'ibYySy'");
      view2131296606 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_iphone, "field 'rlIphone' and method 'onViewClicked'");
      target.rlIphone = finder.castView(view, R.id.rl_iphone, "field 'rlIphone'");
      view2131297067 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_leading, "field 'rlLeading' and method 'onViewClicked'");
      target.rlLeading = finder.castView(view, R.id.rl_leading, "field 'rlLeading'");
      view2131297078 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
      target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
      view2131296991 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_navigation, "field 'rlNavigation' and method 'onViewClicked'");
      target.rlNavigation = finder.castView(view, R.id.rl_navigation, "field 'rlNavigation'");
      view2131297094 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // llMessage and imQuesheng are bound as plain fields. rlQuesheng, just below, is the view
      // that takes clicks and triggers a reload.
      target.llMessage = finder.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
      target.imQuesheng = finder.findRequiredViewAsType(source, R.id.im_quesheng, "field 'imQuesheng'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_quesheng, "field 'rlQuesheng' and method 'onViewClicked'");
      target.rlQuesheng = finder.castView(view, R.id.rl_quesheng, "field 'rlQuesheng'");
      view2131297115 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin' and method 'onViewClicked'");
      target.rlChanpinzhongxin = finder.castView(view, R.id.rl_chanpinzhongxin, "field 'rlChanpinzhongxin'");
      view2131297013 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // ib_head gets only a click listener and no field is assigned, because the activity finds
      // that view itself with findViewById in onCreate.
      view = finder.findRequiredView(source, R.id.ib_head, "method 'onViewClicked'");
      view2131296599 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      // Copied to a local so that the check and the field clearing below all read one reference.
      T target = this.target;
      // A second unbind on the same object ends here, because the first call sets target to null
      // at its end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // All 24 fields assigned in the constructor are nulled, including those that also got
      // listeners, so the activity no longer holds these views after unbinding.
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

      // Each listener is removed before its reference is dropped. A listener holds the activity
      // through the captured target, so leaving it in place would keep calling onViewClicked on an
      // unbound activity.
      view2131296602.setOnClickListener(null);
      view2131296602 = null;
      view2131296600.setOnClickListener(null);
      view2131296600 = null;
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297524.setOnClickListener(null);
      view2131297524 = null;
      view2131297628.setOnClickListener(null);
      view2131297628 = null;
      view2131297398.setOnClickListener(null);
      view2131297398 = null;
      view2131296606.setOnClickListener(null);
      view2131296606 = null;
      view2131297067.setOnClickListener(null);
      view2131297067 = null;
      view2131297078.setOnClickListener(null);
      view2131297078 = null;
      view2131296991.setOnClickListener(null);
      view2131296991 = null;
      view2131297094.setOnClickListener(null);
      view2131297094 = null;
      view2131297115.setOnClickListener(null);
      view2131297115 = null;
      view2131297013.setOnClickListener(null);
      view2131297013 = null;
      view2131296599.setOnClickListener(null);
      view2131296599 = null;

      // Cleared last, so the null check at the top trips only after a complete unbind.
      this.target = null;
    }
  }
}
