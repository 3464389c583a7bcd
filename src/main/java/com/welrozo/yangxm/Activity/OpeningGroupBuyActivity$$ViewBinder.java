/*
 * Finds each view the activity needs inside source, stores it in the matching activity field, and
 * sends clicks on four of those views to the activity's onViewClicked. bind does no lookups
 * itself; the InnerUnbinder constructor performs them all at once and keeps the four clickable
 * views. unbind detaches those listeners, nulls every bound field and then drops its own target
 * reference. Each binding can be unbound once; a second unbind finds target null and throws.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class OpeningGroupBuyActivity$$ViewBinder<T extends OpeningGroupBuyActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // Every lookup runs inside this constructor, so a missing or wrongly typed view fails here,
    // before any unbinder is returned.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends OpeningGroupBuyActivity> implements Unbinder {
    protected T target;

    /**
     * The four View fields keep the clickable views because unbind nulls the activity's fields
     * first and still needs these views to remove their listeners.
     */
    private View ibFinishView;

    private View confirmBtView;

    private View modifyBtView;

    private View submissionBtView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView fails instead of returning null when the id is absent, and the
      // description text names the field and method in that error.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView casts the found view to the field's declared type, which is RelativeLayout for
      // ibFinish.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // The debouncing wrapper suppresses rapid repeat clicks before doClick forwards the clicked
      // view to the activity's shared handler.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler use findRequiredViewAsType, which does the lookup and the cast
      // in one call.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.et_phone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
      view = finder.findRequiredView(source, R.id.confirm_bt, "field 'confirm_bt' and method 'onViewClicked'");
      target.confirm_bt = finder.castView(view, R.id.confirm_bt, "field 'confirm_bt'");
      confirmBtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tv_tips_error = finder.findRequiredViewAsType(source, R.id.tv_tips_error, "field 'tv_tips_error'", TextView.class);
      target.query_phone_lv = finder.findRequiredViewAsType(source, R.id.query_phone_lv, "field 'query_phone_lv'", LinearLayout.class);
      target.im_head = finder.findRequiredViewAsType(source, R.id.im_head, "field 'im_head'", ImageView.class);
      target.exhibition_lv = finder.findRequiredViewAsType(source, R.id.exhibition_lv, "field 'exhibition_lv'", LinearLayout.class);
      target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
      view = finder.findRequiredView(source, R.id.modify_bt, "field 'modify_bt' and method 'onViewClicked'");
      target.modify_bt = finder.castView(view, R.id.modify_bt, "field 'modify_bt'");
      modifyBtView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.rv_listview = finder.findRequiredViewAsType(source, R.id.rv_listview, "field 'rv_listview'", RecyclerView.class);
      target.k_price = finder.findRequiredViewAsType(source, R.id.k_price, "field 'k_price'", TextView.class);
      view = finder.findRequiredView(source, R.id.submission_bt, "field 'submission_bt' and method 'onViewClicked'");
      target.submission_bt = finder.castView(view, R.id.submission_bt, "field 'submission_bt'");
      submissionBtView = view;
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
      // A null target means unbind already ran, so a second call is rejected with this exception.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.et_phone = null;
      target.confirm_bt = null;
      target.tv_tips_error = null;
      target.query_phone_lv = null;
      target.im_head = null;
      target.exhibition_lv = null;
      target.tv_phone = null;
      target.modify_bt = null;
      target.rv_listview = null;
      target.k_price = null;
      target.submission_bt = null;

      // Clearing each listener ensures the views no longer keep the anonymous listeners that point
      // back at the activity.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      confirmBtView.setOnClickListener(null);
      confirmBtView = null;
      modifyBtView.setOnClickListener(null);
      modifyBtView = null;
      submissionBtView.setOnClickListener(null);
      submissionBtView = null;

      // Nulling target last is what makes a later unbind call hit the check above.
      this.target = null;
    }
  }
}
