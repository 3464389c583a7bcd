/*
 * Butter Knife view binding for MsgFragment: bind returns an InnerUnbinder whose constructor looks
 * up each of the sixteen bound views in source by id and stores it in the matching package-visible
 * field of the target. unbind later sets every one of those fields to null. The fields are
 * assigned directly, so the target must be a MsgFragment or a subclass, and each unbinder can be
 * unbound once.
 */
package com.welrozo.yangxm.Fragment;

import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class MsgFragment$$ViewBinder<T extends MsgFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends MsgFragment> implements Unbinder {
    protected T target;

    /**
     * All lookups run eagerly here, so by the time bind returns the Unbinder, every field of the
     * target has been assigned.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType throws if the id is absent from source or the view is not of the
      // given class, and the quoted field name is used in that error. The five item ids must be
      // RelativeLayouts and the rest TextViews or the ViewPager, matching MsgFragment's field
      // types.
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      target.tvHaoyouone = finder.findRequiredViewAsType(source, R.id.tv_haoyouone, "field 'tvHaoyouone'", TextView.class);
      target.tvHaoyou = finder.findRequiredViewAsType(source, R.id.tv_haoyou, "field 'tvHaoyou'", TextView.class);
      target.tvItemOne = finder.findRequiredViewAsType(source, R.id.tv_item_one, "field 'tvItemOne'", RelativeLayout.class);
      target.tvHaoyoutwo = finder.findRequiredViewAsType(source, R.id.tv_haoyoutwo, "field 'tvHaoyoutwo'", TextView.class);
      target.tvQuanbu = finder.findRequiredViewAsType(source, R.id.tv_quanbu, "field 'tvQuanbu'", TextView.class);
      target.tvItemTwo = finder.findRequiredViewAsType(source, R.id.tv_item_two, "field 'tvItemTwo'", RelativeLayout.class);
      target.tvHaoyouthree = finder.findRequiredViewAsType(source, R.id.tv_haoyouthree, "field 'tvHaoyouthree'", TextView.class);
      target.tvTongcheng = finder.findRequiredViewAsType(source, R.id.tv_tongcheng, "field 'tvTongcheng'", TextView.class);
      target.tvItemThree = finder.findRequiredViewAsType(source, R.id.tv_item_three, "field 'tvItemThree'", RelativeLayout.class);
      target.tvToutiao = finder.findRequiredViewAsType(source, R.id.tv_toutiao, "field 'tvToutiao'", TextView.class);
      target.tvToutiaoxia = finder.findRequiredViewAsType(source, R.id.tv_toutiaoxia, "field 'tvToutiaoxia'", TextView.class);
      target.tvItemFour = finder.findRequiredViewAsType(source, R.id.tv_item_four, "field 'tvItemFour'", RelativeLayout.class);
      target.tvChanpin = finder.findRequiredViewAsType(source, R.id.tv_chanpin, "field 'tvChanpin'", TextView.class);
      target.tvChanpinxia = finder.findRequiredViewAsType(source, R.id.tv_chanpinxia, "field 'tvChanpinxia'", TextView.class);
      target.tvItemFive = finder.findRequiredViewAsType(source, R.id.tv_item_five, "field 'tvItemFive'", RelativeLayout.class);
    }

    @Override public void unbind() {
      T target = this.target;
      // A second unbind on the same unbinder fails here, because this.target is set to null at the
      // end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.viewPager = null;
      target.tvHaoyouone = null;
      target.tvHaoyou = null;
      target.tvItemOne = null;
      target.tvHaoyoutwo = null;
      target.tvQuanbu = null;
      target.tvItemTwo = null;
      target.tvHaoyouthree = null;
      target.tvTongcheng = null;
      target.tvItemThree = null;
      target.tvToutiao = null;
      target.tvToutiaoxia = null;
      target.tvItemFour = null;
      target.tvChanpin = null;
      target.tvChanpinxia = null;
      target.tvItemFive = null;

      // Dropping the reference releases the fragment from this unbinder and arms the check above
      // for any repeat call.
      this.target = null;
    }
  }
}
