/*
 * Binds YulanActivity's views, including a YViewPager from the cn.youngkaaa library, into the
 * activity's fields. Taps on ib_finish, bt_querenpaixu, iv_music and iv_musicguanbi all go to
 * onViewClicked, which receives the tapped view. Those four views are also kept here so unbind can
 * detach their listeners after the activity's fields are nulled. A lookup throws
 * IllegalStateException, naming the field, when an id is missing or a class does not match, and
 * unbind may run only once.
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

import cn.youngkaaa.yviewpager.YViewPager;

import com.welrozo.yangxm.R;

public class YulanActivity_ViewBinding implements Unbinder {
  private YulanActivity target;

  private View ibFinishView;

  private View btQuerenpaixuView;

  private View ivMusicView;

  private View ivMusicguanbiView;

  @UiThread
  public YulanActivity_ViewBinding(YulanActivity target) {
    // The decor view is the search root, so this must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YulanActivity_ViewBinding(final YulanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
    target.ibFinish = Utils.castView(view, R.id.ib_finish, "field 'ibFinish'", RelativeLayout.class);
    ibFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
    target.ivManage = Utils.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
    target.tvFenxiang = Utils.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
    // The type check requires the layout element to be a YViewPager or a subclass of it.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", YViewPager.class);
    target.ivChaoshang = Utils.findRequiredViewAsType(source, R.id.iv_chaoshang, "field 'ivChaoshang'", ImageView.class);
    target.ivChaoxia = Utils.findRequiredViewAsType(source, R.id.iv_chaoxia, "field 'ivChaoxia'", ImageView.class);
    // castView checks against RelativeLayout, so the layout element behind bt_querenpaixu must be
    // a RelativeLayout or a subclass, or construction throws.
    view = Utils.findRequiredView(source, R.id.bt_querenpaixu, "field 'btQuerenpaixu' and method 'onViewClicked'");
    target.btQuerenpaixu = Utils.castView(view, R.id.bt_querenpaixu, "field 'btQuerenpaixu'", RelativeLayout.class);
    btQuerenpaixuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    ivMusicView = view;
    // The two music icons share onViewClicked with the other views, and the activity tells them
    // apart only by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_musicguanbi, "field 'ivMusicguanbi' and method 'onViewClicked'");
    target.ivMusicguanbi = Utils.castView(view, R.id.iv_musicguanbi, "field 'ivMusicguanbi'", ImageView.class);
    ivMusicguanbiView = view;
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
    YulanActivity target = this.target;
    // Nulling target first makes a repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibFinish = null;
    target.tvTitle = null;
    target.tvManage = null;
    target.ivManage = null;
    target.tvFenxiang = null;
    target.viewpager = null;
    target.ivChaoshang = null;
    target.ivChaoxia = null;
    target.btQuerenpaixu = null;
    target.ivMusic = null;
    target.ivMusicguanbi = null;

    // Listeners are removed for the four stored views, in the order they were bound, because each
    // listener captures the activity.
    ibFinishView.setOnClickListener(null);
    ibFinishView = null;
    btQuerenpaixuView.setOnClickListener(null);
    btQuerenpaixuView = null;
    ivMusicView.setOnClickListener(null);
    ivMusicView = null;
    ivMusicguanbiView.setOnClickListener(null);
    ivMusicguanbiView = null;
  }
}
