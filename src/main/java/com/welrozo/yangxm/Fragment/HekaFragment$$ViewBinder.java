/*
 * Fills HekaFragment's four view fields from the inflated layout and clears them again later. bind
 * returns an InnerUnbinder whose constructor does the lookups at once and keeps the target, so
 * unbind can null each field and then drop the target.
 */
package com.welrozo.yangxm.Fragment;

import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class HekaFragment$$ViewBinder<T extends HekaFragment>
  implements ViewBinder<T>
{
  @Override
  public Unbinder bind(Finder finder, T target, Object source)
  {
    return new InnerUnbinder(target, finder, source);
  }
  
  protected static class InnerUnbinder<T extends HekaFragment>
    implements Unbinder
  {
    protected T target;
    
    protected InnerUnbinder(T target, Finder finder, Object source)
    {
      this.target = target;
      // Each lookup is required: findRequiredViewAsType throws if the id is missing from source or
      // the view is not of the given class, and the quoted field name goes into its message.
      target.gridview1 = finder.findRequiredViewAsType(source, R.id.gridview1, "field 'gridview1'", GridView.class);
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
      target.gridview1 = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;
      // Dropping the target last makes any second unbind fail at the check above instead of
      // touching the fragment again.
      this.target = null;
    }
  }
}
