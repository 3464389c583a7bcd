/*
 * Binds the views of a QiandaoActivity, whose screen has a ZWCalendarView, and routes clicks on
 * six of them to its onViewClicked(View). The six are the finish area, the previous and next
 * arrows, the shown-month and today labels, and tv_dianjiqiandao. Each clickable view is also
 * stored in a private field. unbind nulls all ten activity fields, then uses the stored views to
 * remove the six listeners. The constructor must run after the content view is set, and unbind is
 * allowed one call.
 */
package com.welrozo.yangxm.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrozo.yangxm.R;
import com.hzw.zwcalendar.ZWCalendarView;

public class QiandaoActivity_ViewBinding implements Unbinder {
  private QiandaoActivity target;

  /**
   * These six fields mirror the clickable views only so unbind can detach their listeners; the
   * activity's own fields are cleared separately.
   */
  private View ibFinishView;
  private View calendarPreviousView;
  private View tvCalendarShowView;
  private View tvCalendarTodayView;
  private View calendarNextView;
  private View tvDianjiqiandaoView;

  @UiThread
  public QiandaoActivity_ViewBinding(QiandaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiandaoActivity_ViewBinding(final QiandaoActivity target, View source) {
    this.target = target;

    View view;
    // Every clickable view follows the same steps: an untyped lookup that throws if the id is
    // missing, a checked cast into the activity field, storage for unbind, and a listener.
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    // The listener captures the final target, so the view holds the activity until unbind. The
    // debouncing base class ignores a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    // The previous and next arrows are ImageViews, while the shown-month and today entries are
    // TextViews. All four feed the same onViewClicked, which has to branch on the view passed in.
    view = Utils.findRequiredView(source, R.id.calendar_previous, "field 'calendarPrevious' and method 'onViewClicked'");
    target.calendarPrevious = Utils.castView(view, R.id.calendar_previous, "field 'calendarPrevious'", ImageView.class);
    calendarPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_show, "field 'tvCalendarShow' and method 'onViewClicked'");
    target.tvCalendarShow = Utils.castView(view, R.id.tv_calendar_show, "field 'tvCalendarShow'", TextView.class);
    tvCalendarShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_calendar_today, "field 'tvCalendarToday' and method 'onViewClicked'");
    target.tvCalendarToday = Utils.castView(view, R.id.tv_calendar_today, "field 'tvCalendarToday'", TextView.class);
    tvCalendarTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.calendar_next, "field 'calendarNext' and method 'onViewClicked'");
    target.calendarNext = Utils.castView(view, R.id.calendar_next, "field 'calendarNext'", ImageView.class);
    calendarNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The calendar gets no listener from this class; the layout must hold a ZWCalendarView at this
    // id or the lookup throws.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", ZWCalendarView.class);
    view = Utils.findRequiredView(source, R.id.tv_dianjiqiandao, "field 'tvDianjiqiandao' and method 'onViewClicked'");
    target.tvDianjiqiandao = Utils.castView(view, R.id.tv_dianjiqiandao, "field 'tvDianjiqiandao'", TextView.class);
    tvDianjiqiandaoView = view;
    // This is the sixth and last listener, so any click on these six views reaches onViewClicked
    // with the view as its argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QiandaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail fast at the check above.
    this.target = null;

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

    // All six stored views are non-null here because the constructor assigned each of them.
    // Clearing their listeners drops the references that still lead back to the activity.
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
  }
}
