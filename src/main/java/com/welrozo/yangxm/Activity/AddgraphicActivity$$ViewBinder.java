/*
 * Binds the views of AddgraphicActivity's layout to the activity's fields and sends clicks on four
 * of them to the activity's onViewClicked. bind does no lookups itself; it returns an
 * InnerUnbinder whose constructor finds and casts every view, while unbind later clears the fields
 * and detaches the listeners. The unbinder keeps its own references to the four clicked views so
 * it can remove their listeners. Unbinding works once; a second call throws because the target
 * reference has already been cleared.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.Switch;

public class AddgraphicActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.AddgraphicActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The returned unbinder is the caller's only handle for undoing these bindings later.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.AddgraphicActivity> implements Unbinder {
    /**
     * Stays non-null until unbind and doubles as the "already unbound" flag checked there.
     */
    protected T target;

    /**
     * The four view fields hold only the views that got click listeners; views bound without a
     * listener need no reference here.
     */
    private View view2131296597;

    private View view2131297019;

    private View view2131296337;

    private View view2131297021;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A required lookup fails at bind time when the id is absent, and the description string
      // goes into that error message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // ButterKnife's debouncing listener filters rapid repeated clicks, so a double tap does not
      // run the action twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // All four listeners call the same method, which tells the views apart by id.
          target.onViewClicked(p0);
        }
      });
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.etProducttitle = finder.findRequiredViewAsType(source, R.id.et_producttitle, "field 'etProducttitle'", EditText.class);
      target.ivCover = finder.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
      view = finder.findRequiredView(source, R.id.rl_cover, "field 'rlCover' and method 'onViewClicked'");
      target.rlCover = finder.castView(view, R.id.rl_cover, "field 'rlCover'");
      // rlCover is kept in view2131297021 and rlContent in view2131297019; unbind detaches both,
      // so their pairing only matters for that.
      view2131297021 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");
      target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
      view2131297019 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.bt_keep, "field 'btKeep' and method 'onViewClicked'");
      target.btKeep = finder.castView(view, R.id.bt_keep, "field 'btKeep'");
      view2131296337 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvQueding = finder.findRequiredViewAsType(source, R.id.tv_queding, "field 'tvQueding'", TextView.class);
      // Bound as a plain View, so no type cast is checked for it.
      target.viewView = finder.findRequiredView(source, R.id.view_view, "field 'viewView'");
      target.rlTongbuguang = finder.findRequiredViewAsType(source, R.id.rl_tongbuguang, "field 'rlTongbuguang'", RelativeLayout.class);
      target.rlTongbupengyou = finder.findRequiredViewAsType(source, R.id.rl_tongbupengyou, "field 'rlTongbupengyou'", RelativeLayout.class);
      target.stSwitch = finder.findRequiredViewAsType(source, R.id.st_switch, "field 'stSwitch'", Switch.class);
      target.stSwitch1 = finder.findRequiredViewAsType(source, R.id.st_switch1, "field 'stSwitch1'", Switch.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // Guards against a second unbind, since this.target is nulled at the end.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Nulling the fields stops the activity from holding its views after unbind.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.etProducttitle = null;
      target.ivCover = null;
      target.rlCover = null;
      target.rlContent = null;
      target.btKeep = null;
      target.tvQueding = null;
      target.viewView = null;
      target.rlTongbuguang = null;
      target.rlTongbupengyou = null;
      target.stSwitch = null;
      target.stSwitch1 = null;

      // Removing the listeners drops the anonymous classes that capture target, so the views no
      // longer keep the activity reachable.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297019.setOnClickListener(null);
      view2131297019 = null;
      view2131297021.setOnClickListener(null);
      view2131297021 = null;
      view2131296337.setOnClickListener(null);
      view2131296337 = null;
      // Cleared last so that any later unbind call hits the guard above.
      this.target = null;
    }
  }
}
