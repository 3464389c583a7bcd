/*
 * Binds the other-settings screen's views to the activity's fields and routes their clicks to it,
 * and later undoes both. bind creates an InnerUnbinder, and that constructor does every lookup at
 * once. The returned Unbinder is the only handle for releasing the bindings, and its unbind may be
 * called once. Clickable views are found, cast, stored in the activity, and also kept in private
 * fields here, so unbind can detach their listeners after clearing the activity's references.
 * Every click listener forwards to the activity's single onViewClicked, which tells the views
 * apart by id.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

/**
 * The binder is typed on the activity and sits in the same package, so it can write the activity's
 * package-private view fields directly.
 */
public class othersettingsActivity$$ViewBinder<T extends othersettingsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // No lookups happen here; the InnerUnbinder constructor does them all. The finder decides how
    // ids are resolved against source, and the caller must keep the returned Unbinder to release
    // the views later.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each clickable view for as long as the bindings last. A null target means
   * unbind has already run.
   */
  protected static class InnerUnbinder<T extends othersettingsActivity> implements Unbinder {
    protected T target;

    /**
     * Each View field like this keeps one clickable view from the constructor so unbind can clear
     * its click listener. The activity's own fields are cleared separately, so adding or removing
     * a bound view means changing the constructor, the clearing list and these fields together.
     */
    private View ibFinishView;

    private View rlAddView;

    private View rlDeleteView;

    private View rlIconView;

    private View tvSaveView;

    private View stSwitchView;

    private View rlDelete1View;

    private View rlIcon1View;

    private View tvSave1View;

    private View stSwitch1View;

    private View rlDelete2View;

    private View rlIcon2View;

    private View tvSave2View;

    private View stSwitch2View;

    private View rlDelete3View;

    private View rlIcon3View;

    private View tvSave3View;

    private View stSwitch3View;

    /**
     * Lookups run in the order written and stop at the first id the finder cannot resolve. The
     * finder then throws with the description string naming the field and method, and fields bound
     * before that point stay set on the target.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // The local view is reused for each clickable id: found, cast into the target field,
      // remembered in this object, then given its listener.
      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // DebouncingOnClickListener ignores a click that arrives before its re-enable step has run
      // on the main thread, so a fast double tap reaches onViewClicked once. The anonymous
      // listener holds the constructor's target parameter, so it keeps pointing at the activity
      // until unbind removes it.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views the activity only reads or writes use findRequiredViewAsType, which finds and casts
      // in one call and gets no listener or private field here.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
      target.rlAdd = finder.castView(view, R.id.rl_add, "field 'rlAdd'");
      rlAddView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etEntrance = finder.findRequiredViewAsType(source, R.id.et_entrance, "field 'etEntrance'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_delete, "field 'rlDelete' and method 'onViewClicked'");
      target.rlDelete = finder.castView(view, R.id.rl_delete, "field 'rlDelete'");
      rlDeleteView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivIcon = finder.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_icon, "field 'rlIcon' and method 'onViewClicked'");
      target.rlIcon = finder.castView(view, R.id.rl_icon, "field 'rlIcon'");
      rlIconView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etLink = finder.findRequiredViewAsType(source, R.id.et_link, "field 'etLink'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
      target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
      tvSaveView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The switches also get click listeners that reach onViewClicked. Their on/off state is
      // tracked by the checked-change listeners the activity registers in onCreate, not by these
      // clicks.
      view = finder.findRequiredView(source, R.id.st_switch, "field 'stSwitch' and method 'onViewClicked'");
      target.stSwitch = finder.castView(view, R.id.st_switch, "field 'stSwitch'");
      stSwitchView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The blocks with suffixes none, 1, 2 and 3 each bind one slot: a container, title field,
      // delete row, icon image and row, link field, save button and switch. The activity shows or
      // hides a slot through its container.
      target.llOthersettings = finder.findRequiredViewAsType(source, R.id.ll_othersettings, "field 'llOthersettings'", LinearLayout.class);
      target.etEntrance1 = finder.findRequiredViewAsType(source, R.id.et_entrance1, "field 'etEntrance1'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_delete1, "field 'rlDelete1' and method 'onViewClicked'");
      target.rlDelete1 = finder.castView(view, R.id.rl_delete1, "field 'rlDelete1'");
      rlDelete1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivIcon1 = finder.findRequiredViewAsType(source, R.id.iv_icon1, "field 'ivIcon1'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_icon1, "field 'rlIcon1' and method 'onViewClicked'");
      target.rlIcon1 = finder.castView(view, R.id.rl_icon1, "field 'rlIcon1'");
      rlIcon1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etLink1 = finder.findRequiredViewAsType(source, R.id.et_link1, "field 'etLink1'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_save1, "field 'tvSave1' and method 'onViewClicked'");
      target.tvSave1 = finder.castView(view, R.id.tv_save1, "field 'tvSave1'");
      tvSave1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.st_switch1, "field 'stSwitch1' and method 'onViewClicked'");
      target.stSwitch1 = finder.castView(view, R.id.st_switch1, "field 'stSwitch1'");
      stSwitch1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llOthersettings1 = finder.findRequiredViewAsType(source, R.id.ll_othersettings1, "field 'llOthersettings1'", LinearLayout.class);
      target.etEntrance2 = finder.findRequiredViewAsType(source, R.id.et_entrance2, "field 'etEntrance2'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_delete2, "field 'rlDelete2' and method 'onViewClicked'");
      target.rlDelete2 = finder.castView(view, R.id.rl_delete2, "field 'rlDelete2'");
      rlDelete2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivIcon2 = finder.findRequiredViewAsType(source, R.id.iv_icon2, "field 'ivIcon2'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_icon2, "field 'rlIcon2' and method 'onViewClicked'");
      target.rlIcon2 = finder.castView(view, R.id.rl_icon2, "field 'rlIcon2'");
      rlIcon2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etLink2 = finder.findRequiredViewAsType(source, R.id.et_link2, "field 'etLink2'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_save2, "field 'tvSave2' and method 'onViewClicked'");
      target.tvSave2 = finder.castView(view, R.id.tv_save2, "field 'tvSave2'");
      tvSave2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.st_switch2, "field 'stSwitch2' and method 'onViewClicked'");
      target.stSwitch2 = finder.castView(view, R.id.st_switch2, "field 'stSwitch2'");
      stSwitch2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llOthersettings2 = finder.findRequiredViewAsType(source, R.id.ll_othersettings2, "field 'llOthersettings2'", LinearLayout.class);
      target.etEntrance3 = finder.findRequiredViewAsType(source, R.id.et_entrance3, "field 'etEntrance3'", EditText.class);
      view = finder.findRequiredView(source, R.id.rl_delete3, "field 'rlDelete3' and method 'onViewClicked'");
      target.rlDelete3 = finder.castView(view, R.id.rl_delete3, "field 'rlDelete3'");
      rlDelete3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.ivIcon3 = finder.findRequiredViewAsType(source, R.id.iv_icon3, "field 'ivIcon3'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_icon3, "field 'rlIcon3' and method 'onViewClicked'");
      target.rlIcon3 = finder.castView(view, R.id.rl_icon3, "field 'rlIcon3'");
      rlIcon3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etLink3 = finder.findRequiredViewAsType(source, R.id.et_link3, "field 'etLink3'", EditText.class);
      view = finder.findRequiredView(source, R.id.tv_save3, "field 'tvSave3' and method 'onViewClicked'");
      target.tvSave3 = finder.castView(view, R.id.tv_save3, "field 'tvSave3'");
      tvSave3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.st_switch3, "field 'stSwitch3' and method 'onViewClicked'");
      target.stSwitch3 = finder.castView(view, R.id.st_switch3, "field 'stSwitch3'");
      stSwitch3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llOthersettings3 = finder.findRequiredViewAsType(source, R.id.ll_othersettings3, "field 'llOthersettings3'", LinearLayout.class);
      // The scroll view is bound last and has no click handling.
      target.scrollView1 = finder.findRequiredViewAsType(source, R.id.scrollView1, "field 'scrollView1'", ScrollView.class);
    }

    /**
     * Must follow a successful bind. A second call finds target already null and throws
     * IllegalStateException before touching any view field.
     */
    @Override
    public void unbind() {
      // A local copy is taken because the field is cleared at the end; that final assignment is
      // what the check below detects.
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // The activity's references are cleared first. Code in the activity that runs after unbind
      // sees null instead of a detached view.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.rlAdd = null;
      target.etEntrance = null;
      target.rlDelete = null;
      target.ivIcon = null;
      target.rlIcon = null;
      target.etLink = null;
      target.tvSave = null;
      target.stSwitch = null;
      target.llOthersettings = null;
      target.etEntrance1 = null;
      target.rlDelete1 = null;
      target.ivIcon1 = null;
      target.rlIcon1 = null;
      target.etLink1 = null;
      target.tvSave1 = null;
      target.stSwitch1 = null;
      target.llOthersettings1 = null;
      target.etEntrance2 = null;
      target.rlDelete2 = null;
      target.ivIcon2 = null;
      target.rlIcon2 = null;
      target.etLink2 = null;
      target.tvSave2 = null;
      target.stSwitch2 = null;
      target.llOthersettings2 = null;
      target.etEntrance3 = null;
      target.rlDelete3 = null;
      target.ivIcon3 = null;
      target.rlIcon3 = null;
      target.etLink3 = null;
      target.tvSave3 = null;
      target.stSwitch3 = null;
      target.llOthersettings3 = null;
      target.scrollView1 = null;

      // Setting each listener to null drops the anonymous listener that refers back to the
      // activity, so the view no longer delivers clicks to it or keeps it reachable. Nulling the
      // field then releases the view from this object.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      rlAddView.setOnClickListener(null);
      rlAddView = null;
      rlDeleteView.setOnClickListener(null);
      rlDeleteView = null;
      rlIconView.setOnClickListener(null);
      rlIconView = null;
      tvSaveView.setOnClickListener(null);
      tvSaveView = null;
      stSwitchView.setOnClickListener(null);
      stSwitchView = null;
      rlDelete1View.setOnClickListener(null);
      rlDelete1View = null;
      rlIcon1View.setOnClickListener(null);
      rlIcon1View = null;
      tvSave1View.setOnClickListener(null);
      tvSave1View = null;
      stSwitch1View.setOnClickListener(null);
      stSwitch1View = null;
      rlDelete2View.setOnClickListener(null);
      rlDelete2View = null;
      rlIcon2View.setOnClickListener(null);
      rlIcon2View = null;
      tvSave2View.setOnClickListener(null);
      tvSave2View = null;
      stSwitch2View.setOnClickListener(null);
      stSwitch2View = null;
      rlDelete3View.setOnClickListener(null);
      rlDelete3View = null;
      rlIcon3View.setOnClickListener(null);
      rlIcon3View = null;
      tvSave3View.setOnClickListener(null);
      tvSave3View = null;
      stSwitch3View.setOnClickListener(null);
      stSwitch3View = null;

      // Set last; this is the value the check at the top of unbind reads on a repeat call.
      this.target = null;
    }
  }
}
