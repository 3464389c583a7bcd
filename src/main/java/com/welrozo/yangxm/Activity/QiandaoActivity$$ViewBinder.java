/*
 * Connects the sign-in screen's layout views to the fields of a QiandaoActivity and routes clicks
 * on six of them to its onViewClicked method. bind creates an InnerUnbinder, and that constructor
 * does every lookup against the given source. Each clickable view is also kept in a private field
 * so that unbind can later remove its listener. unbind clears the activity's fields, then the
 * listeners, then its own target, and may run only once.
 */
package com.welrozo.yangxm.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.hzw.zwcalendar.ZWCalendarView;

public class QiandaoActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.QiandaoActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the bound target and the clickable views from bind until unbind; a null target marks the
   * bindings as cleared.
   */
  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.QiandaoActivity> implements Unbinder {
    protected T target;

    /**
     * Kept apart from the target's field because unbind nulls the target fields before it detaches
     * listeners, so these references are then the only way left to reach the views.
     */
    private View ibFinishView;

    private View calendarPreviousView;

    private View tvCalendarShowView;

    private View tvCalendarTodayView;

    private View calendarNextView;

    private View tvDianjiqiandaoView;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // findRequiredView throws when the id is absent from the source, and the description string
      // names the field and method in that error; castView then casts to the field's declared type
      // and also reports the description on a mismatch.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Every listener forwards to the same onViewClicked, which picks its branch by view id; the
      // debouncing base class filters repeated clicks arriving in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views with no click handler are looked up and cast in one call and are not kept here,
      // since there is no listener to detach later.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      view = finder.findRequiredView(source, R.id.calendar_previous, "field 'calendarPrevious' and method 'onViewClicked'");
      target.calendarPrevious = finder.castView(view, R.id.calendar_previous, "field 'calendarPrevious'");
      calendarPreviousView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_calendar_show, "field 'tvCalendarShow' and method 'onViewClicked'");
      target.tvCalendarShow = finder.castView(view, R.id.tv_calendar_show, "field 'tvCalendarShow'");
      tvCalendarShowView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_calendar_today, "field 'tvCalendarToday' and method 'onViewClicked'");
      target.tvCalendarToday = finder.castView(view, R.id.tv_calendar_today, "field 'tvCalendarToday'");
      tvCalendarTodayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.calendar_next, "field 'calendarNext' and method 'onViewClicked'");
      target.calendarNext = finder.castView(view, R.id.calendar_next, "field 'calendarNext'");
      calendarNextView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.calendarView = finder.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ZWCalendarView.class);
      view = finder.findRequiredView(source, R.id.tv_dianjiqiandao, "field 'tvDianjiqiandao' and method 'onViewClicked'");
      target.tvDianjiqiandao = finder.castView(view, R.id.tv_dianjiqiandao, "field 'tvDianjiqiandao'");
      tvDianjiqiandaoView = view;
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
      // A second unbind call fails here rather than dereferencing view fields that were already
      // nulled.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.calendarPrevious = null;
      target.tvCalendarShow = null;
      target.tvCalendarToday = null;
      target.calendarNext = null;
      target.calendarView = null;
      target.tvDianjiqiandao = null;

      // Detaching each listener drops its reference to target, so the views no longer keep the
      // activity reachable through their click handlers.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      calendarPreviousView.setOnClickListener(null);
      calendarPreviousView = null;
      tvCalendarShowView.setOnClickListener(null);
      tvCalendarShowView = null;
      tvCalendarTodayView.setOnClickListener(null);
      tvCalendarTodayView = null;
      calendarNextView.setOnClickListener(null);
      calendarNextView = null;
      tvDianjiqiandaoView.setOnClickListener(null);
      tvDianjiqiandaoView = null;

      // Cleared last so that the null check above detects any later call.
      this.target = null;
    }
  }
}
