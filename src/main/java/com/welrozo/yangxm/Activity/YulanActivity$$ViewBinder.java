/*
 * Binds the preview activity's layout views into its fields and sends clicks on four of them to
 * its onViewClicked. bind only creates an InnerUnbinder, and that constructor does every lookup in
 * turn, so the caller must keep the returned Unbinder in order to undo the binding later. The four
 * clickable views are also kept inside the unbinder, so unbind can detach their listeners after
 * the target's fields are cleared. unbind is valid once per binding, and a second call throws.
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

import cn.youngkaaa.yviewpager.YViewPager;

import com.welrozo.yangxm.R;

public class YulanActivity$$ViewBinder<T extends com.welrozo.yangxm.Activity.YulanActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned object owns the binding state; dropping it leaves the listeners attached until
    // the views themselves go away.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Activity.YulanActivity> implements Unbinder {
    protected T target;

    /**
     * These four View fields hold ib_finish, bt_querenpaixu, iv_music and iv_musicguanbi, in that
     * order, so their click listeners can still be removed after the target's own references are
     * nulled.
     */
    private View view2131296597;

    private View view2131296345;

    private View view2131296710;

    private View view2131296711;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // A clickable view is first fetched as a plain View because the same object is needed twice:
      // cast into the target field, and given a listener. A missing view makes the lookup throw,
      // naming the field and method in the message.
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      view2131296597 = view;
      // The debouncing listener lets only one click through until the main thread's next frame, so
      // a rapid double tap cannot call onViewClicked twice.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // Views without click handlers need only the target field, so lookup and cast happen in one
      // call with the expected class.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", YViewPager.class);
      target.ivChaoshang = finder.findRequiredViewAsType(source, R.id.iv_chaoshang, "field 'ivChaoshang'", ImageView.class);
      target.ivChaoxia = finder.findRequiredViewAsType(source, R.id.iv_chaoxia, "field 'ivChaoxia'", ImageView.class);
      view = finder.findRequiredView(source, R.id.bt_querenpaixu, "field 'btQuerenpaixu' and method 'onViewClicked'");
      target.btQuerenpaixu = finder.castView(view, R.id.bt_querenpaixu, "field 'btQuerenpaixu'");
      view2131296345 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
      target.ivMusic = finder.castView(view, R.id.iv_music, "field 'ivMusic'");
      view2131296710 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.iv_musicguanbi, "field 'ivMusicguanbi' and method 'onViewClicked'");
      target.ivMusicguanbi = finder.castView(view, R.id.iv_musicguanbi, "field 'ivMusicguanbi'");
      view2131296711 = view;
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
      // The target is nulled at the end of unbind, so this check makes any repeat call fail here
      // rather than touch cleared views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // Clearing every field lets the activity drop its view references, for example after its
      // layout is torn down.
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

      // The listeners are removed through the saved references because the target fields were
      // nulled just above.
      view2131296597.setOnClickListener(null);
      view2131296597 = null;
      view2131296345.setOnClickListener(null);
      view2131296345 = null;
      view2131296710.setOnClickListener(null);
      view2131296710 = null;
      view2131296711.setOnClickListener(null);
      view2131296711 = null;

      this.target = null;
    }
  }
}
