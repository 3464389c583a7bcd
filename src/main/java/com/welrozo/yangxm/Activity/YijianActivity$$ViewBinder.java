/*
 * Looks up nine views by id in the given source, stores each in the matching field of a
 * YijianActivity, and routes clicks on ib_finish, tv_manage and bt_button to the activity's
 * onViewClicked. bind only creates an InnerUnbinder, whose constructor does every lookup and
 * attaches every listener at once. The unbinder keeps the target and the three clickable views so
 * that unbind can later clear the fields and detach the listeners. unbind may run once per bind,
 * and a second call throws.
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

public class YijianActivity$$ViewBinder<T extends YijianActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target and each clickable view from construction until unbind. The three View fields
   * are kept only so their listeners can be removed.
   */
  protected static class InnerUnbinder<T extends YijianActivity> implements Unbinder {
    protected T target;

    private View ibFinishView;

    private View tvManageView;

    private View btButtonView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails with the quoted description if the id is missing from the layout,
      // so a renamed or removed view breaks binding when the screen opens, not on its first use.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Each click is forwarded to onViewClicked, which picks its action by the view's id. The
      // debouncing base class filters rapid repeat clicks first.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handling are found and cast in one step, because no listener needs the
      // raw View.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_manage, "field 'tvManage' and method 'onViewClicked'");
      target.tvManage = finder.castView(view, R.id.tv_manage, "field 'tvManage'");
      tvManageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
      target.etIphone = finder.findRequiredViewAsType(source, R.id.et_iphone, "field 'etIphone'", EditText.class);
      target.etShuoshuo = finder.findRequiredViewAsType(source, R.id.et_shuoshuo, "field 'etShuoshuo'", EditText.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      view = finder.findRequiredView(source, R.id.bt_button, "field 'btButton' and method 'onViewClicked'");
      target.btButton = finder.castView(view, R.id.bt_button, "field 'btButton'");
      btButtonView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // The null check makes a second unbind fail loudly instead of touching views that were
      // already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.etName = null;
      target.etIphone = null;
      target.etShuoshuo = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.btButton = null;

      // Each listener is detached before its view reference is dropped, because once the reference
      // is nulled nothing is left to detach it with.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvManageView.setOnClickListener(null);
      tvManageView = null;
      btButtonView.setOnClickListener(null);
      btButtonView = null;

      // Clearing target last marks this unbinder as used, and the check at the top of unbind
      // relies on that.
      this.target = null;
    }
  }
}
