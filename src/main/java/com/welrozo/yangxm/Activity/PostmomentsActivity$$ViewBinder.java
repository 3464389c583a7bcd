/*
 * ButterKnife binder for PostmomentsActivity. Binding looks up the close, publish, text and grid
 * views by id and assigns them to the activity's fields. It also routes clicks on the close and
 * publish views to onViewClicked. unbind reverses all of this and can run only once per bind.
 */
package com.welrozo.yangxm.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;

public class PostmomentsActivity$$ViewBinder<T extends PostmomentsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each bind call creates a fresh InnerUnbinder, which keeps the target until unbind clears it.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends PostmomentsActivity> implements Unbinder {
    protected T target;

    /**
     * Holds the ib_finish view so unbind can detach its click listener; the next field does the
     * same for tv_fabu.
     */
    private View view2131296597;

    private View view2131297432;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from source, and the description string
      // names the field and method in the message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.<RelativeLayout>castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // Both listeners pass the clicked view to the same onViewClicked, which tells the two apart
      // by id. The debouncing base class drops a click that follows another too closely.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_fabu, "field 'tvFabu' and method 'onViewClicked'");
      target.tvFabu = finder.<TextView>castView(view, R.id.tv_fabu, "field 'tvFabu'");
      view2131297432 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.etNeirong = finder.findRequiredViewAsType(source, R.id.et_neirong, "field 'etNeirong'", EditText.class);
      target.recyclerview = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A second unbind with no new bind throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvFabu = null;
      target.etNeirong = null;
      target.recyclerview = null;

      // Listeners are cleared before the view references are dropped, so the views no longer call
      // back into the activity.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131297432.setOnClickListener(null);
      view2131297432 = null;

      this.target = null;
    }
  }
}
