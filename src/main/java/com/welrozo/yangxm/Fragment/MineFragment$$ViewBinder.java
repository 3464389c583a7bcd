/*
 * Fills MineFragment's three view fields (the empty-state text, the loading view and its overlay
 * layout) from the inflated layout, and clears them in unbind. The lookups run in the
 * InnerUnbinder constructor, and the unbinder keeps the target only until its single allowed
 * unbind.
 */
package com.welrozo.yangxm.Fragment;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MineFragment$$ViewBinder<T extends MineFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends MineFragment>
    implements Unbinder
  {
    protected T target;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // A missing id or a view of the wrong type makes these required lookups throw at bind time.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }
    
    @Override
    public void unbind()
    {
      T target = this.target;
      if (target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      this.target = null;
    }
  }
}
