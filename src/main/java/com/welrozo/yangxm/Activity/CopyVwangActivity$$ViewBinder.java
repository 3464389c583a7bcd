/*
 * Binds the activity's layout to its fields and click handling when ButterKnife binds it, and
 * undoes that binding later. bind hands the work to InnerUnbinder, whose constructor finds each
 * view by resource id and stores it in the matching field of the target activity. For every
 * clickable view it also keeps its own reference and installs a listener that forwards to the
 * activity's single onViewClicked handler. unbind must follow exactly one bind: it nulls the
 * target's fields, removes the listeners through the kept references and then drops the target, so
 * a second unbind throws.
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
import com.welrozo.yangxm.View.RoundImageView;
import com.mingle.widget.LoadingView;

/**
 * The bound on T lets every assignment below compile against the activity's package-visible
 * fields, and one binder type serves the activity and any subclass of it.
 */
public class CopyVwangActivity$$ViewBinder<T extends CopyVwangActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Returns the unbinder at once, but every lookup and listener setup runs inside its
    // constructor. A missing view therefore makes this bind call fail rather than a later access.
    return new InnerUnbinder<>(target, finder, source);
  }

  /**
   * Holds the target plus a private reference to each view that gets a click listener. Those
   * references let unbind detach the listeners even after it has nulled the target's fields.
   */
  protected static class InnerUnbinder<T extends CopyVwangActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared, which
     * the guard in unbind checks.
     */
    protected T target;

    /**
     * Kept only so unbind can detach this view's click listener. Every other field ending in View
     * below plays the same role for its own view.
     */
    private View ibFinishView;

    private View tvVwangView;

    private View tvLinkView;

    private View tvLink1View;

    private View tvLink2View;

    private View tvLink3View;

    private View tvProductView;

    private View tvProduct1View;

    private View tvProduct2View;

    private View tvProduct3View;

    private View videoView;

    private View video1View;

    private View video2View;

    private View video3View;

    private View tvGraphicView;

    private View tvGraphic1View;

    private View tvGraphic2View;

    private View tvGraphic3View;

    private View tvFuzhiView;

    /**
     * Looks up the views in a fixed order. findRequiredView and findRequiredViewAsType throw if an
     * id is absent from source, and the quoted description names the field, plus the click method
     * where there is one, in that error message.
     */
    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // A scratch variable reused for each clickable view, because the same found view is needed
      // both for the cast into the field and for attaching the listener.
      View view;
      view = finder.findRequiredView(source, R.id.ib_finish, "field 'ibFinish' and method 'onViewClicked'");
      // castView converts the found view to the field's declared type, RelativeLayout here, which
      // is inferred from the assignment target.
      target.ibFinish = finder.castView(view, R.id.ib_finish, "field 'ibFinish'");
      ibFinishView = view;
      // Debounced listener: a tap that arrives before the main thread runs the queued re-enable
      // step is ignored. This applies to this listener and every other debouncing listener, so
      // rapid taps on different views also give only one onViewClicked call.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Each clickable view passes itself here. The activity tells the views apart by their id
          // inside its switch.
          target.onViewClicked(p0);
        }
      });
      // Display-only views are typed and stored in one step, with no listener and no kept
      // reference. unbind therefore only has to null their fields.
      target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
      target.tvManage = finder.findRequiredViewAsType(source, R.id.tv_manage, "field 'tvManage'", TextView.class);
      target.ivManage = finder.findRequiredViewAsType(source, R.id.iv_manage, "field 'ivManage'", ImageView.class);
      target.tvFenxiang = finder.findRequiredViewAsType(source, R.id.tv_fenxiang, "field 'tvFenxiang'", TextView.class);
      target.ibHead = finder.findRequiredViewAsType(source, R.id.ib_head, "field 'ibHead'", RoundImageView.class);
      target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
      target.tvPhone1 = finder.findRequiredViewAsType(source, R.id.tv_phone1, "field 'tvPhone1'", TextView.class);
      // The find, cast, remember, listen sequence repeats for each id in the activity's @OnClick
      // list. A new clickable view needs its own block here, a kept reference field and a matching
      // cleanup pair in unbind, or it keeps its listener after unbinding.
      view = finder.findRequiredView(source, R.id.tv_vwang, "field 'tvVwang' and method 'onViewClicked'");
      target.tvVwang = finder.castView(view, R.id.tv_vwang, "field 'tvVwang'");
      tvVwangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_link, "field 'tvLink' and method 'onViewClicked'");
      target.tvLink = finder.castView(view, R.id.tv_link, "field 'tvLink'");
      tvLinkView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_link1, "field 'tvLink1' and method 'onViewClicked'");
      target.tvLink1 = finder.castView(view, R.id.tv_link1, "field 'tvLink1'");
      tvLink1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_link2, "field 'tvLink2' and method 'onViewClicked'");
      target.tvLink2 = finder.castView(view, R.id.tv_link2, "field 'tvLink2'");
      tvLink2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_link3, "field 'tvLink3' and method 'onViewClicked'");
      target.tvLink3 = finder.castView(view, R.id.tv_link3, "field 'tvLink3'");
      tvLink3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
      target.tvProduct = finder.castView(view, R.id.tv_product, "field 'tvProduct'");
      tvProductView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product1, "field 'tvProduct1' and method 'onViewClicked'");
      target.tvProduct1 = finder.castView(view, R.id.tv_product1, "field 'tvProduct1'");
      tvProduct1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product2, "field 'tvProduct2' and method 'onViewClicked'");
      target.tvProduct2 = finder.castView(view, R.id.tv_product2, "field 'tvProduct2'");
      tvProduct2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_product3, "field 'tvProduct3' and method 'onViewClicked'");
      target.tvProduct3 = finder.castView(view, R.id.tv_product3, "field 'tvProduct3'");
      tvProduct3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.video, "field 'video' and method 'onViewClicked'");
      target.video = finder.castView(view, R.id.video, "field 'video'");
      videoView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.video1, "field 'video1' and method 'onViewClicked'");
      target.video1 = finder.castView(view, R.id.video1, "field 'video1'");
      video1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.video2, "field 'video2' and method 'onViewClicked'");
      target.video2 = finder.castView(view, R.id.video2, "field 'video2'");
      video2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.video3, "field 'video3' and method 'onViewClicked'");
      target.video3 = finder.castView(view, R.id.video3, "field 'video3'");
      video3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_graphic, "field 'tvGraphic' and method 'onViewClicked'");
      target.tvGraphic = finder.castView(view, R.id.tv_graphic, "field 'tvGraphic'");
      tvGraphicView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_graphic1, "field 'tvGraphic1' and method 'onViewClicked'");
      target.tvGraphic1 = finder.castView(view, R.id.tv_graphic1, "field 'tvGraphic1'");
      tvGraphic1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_graphic2, "field 'tvGraphic2' and method 'onViewClicked'");
      target.tvGraphic2 = finder.castView(view, R.id.tv_graphic2, "field 'tvGraphic2'");
      tvGraphic2View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_graphic3, "field 'tvGraphic3' and method 'onViewClicked'");
      target.tvGraphic3 = finder.castView(view, R.id.tv_graphic3, "field 'tvGraphic3'");
      tvGraphic3View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      // The tv_kefuzhi views only show remaining counts. They are bound without listeners even
      // though they sit between the clickable option rows and tv_fuzhi.
      target.tvKefuzhi = finder.findRequiredViewAsType(source, R.id.tv_kefuzhi, "field 'tvKefuzhi'", TextView.class);
      target.tvKefuzhi1 = finder.findRequiredViewAsType(source, R.id.tv_kefuzhi1, "field 'tvKefuzhi1'", TextView.class);
      target.tvKefuzhi2 = finder.findRequiredViewAsType(source, R.id.tv_kefuzhi2, "field 'tvKefuzhi2'", TextView.class);
      target.tvKefuzhi3 = finder.findRequiredViewAsType(source, R.id.tv_kefuzhi3, "field 'tvKefuzhi3'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_fuzhi, "field 'tvFuzhi' and method 'onViewClicked'");
      target.tvFuzhi = finder.castView(view, R.id.tv_fuzhi, "field 'tvFuzhi'");
      tvFuzhiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvFuzhichenggong = finder.findRequiredViewAsType(source, R.id.tv_fuzhichenggong, "field 'tvFuzhichenggong'", TextView.class);
      // The class argument must match the field's declared type, TextView here.
      // findRequiredViewAsType checks the found view against it before the assignment.
      target.ivShouyi = finder.findRequiredViewAsType(source, R.id.iv_shouyi, "field 'ivShouyi'", TextView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      // rlLoading is the overlay that the activity's copy_index makes visible while its request
      // runs and hides once the request returns.
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
      // Reads the field into a local first so that the guard and all the nulling below use the
      // same reference.
      T target = this.target;
      // A second call fails here, because the last step of a successful unbind sets target to
      // null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      // After these assignments the activity no longer holds its views. Any code in the activity
      // that reads these fields after unbinding sees null.
      target.ibFinish = null;
      target.tvTitle = null;
      target.tvManage = null;
      target.ivManage = null;
      target.tvFenxiang = null;
      target.ibHead = null;
      target.tvName = null;
      target.tvPhone = null;
      target.tvPhone1 = null;
      target.tvVwang = null;
      target.tvLink = null;
      target.tvLink1 = null;
      target.tvLink2 = null;
      target.tvLink3 = null;
      target.tvProduct = null;
      target.tvProduct1 = null;
      target.tvProduct2 = null;
      target.tvProduct3 = null;
      target.video = null;
      target.video1 = null;
      target.video2 = null;
      target.video3 = null;
      target.tvGraphic = null;
      target.tvGraphic1 = null;
      target.tvGraphic2 = null;
      target.tvGraphic3 = null;
      target.tvKefuzhi = null;
      target.tvKefuzhi1 = null;
      target.tvKefuzhi2 = null;
      target.tvKefuzhi3 = null;
      target.tvFuzhi = null;
      target.tvFuzhichenggong = null;
      target.ivShouyi = null;
      target.loadView = null;
      target.rlLoading = null;

      // Listeners are removed through the kept references, because the target's fields were just
      // nulled. setOnClickListener(null) also drops the view's link to the anonymous listener,
      // which holds target.
      ibFinishView.setOnClickListener(null);
      ibFinishView = null;
      tvVwangView.setOnClickListener(null);
      tvVwangView = null;
      tvLinkView.setOnClickListener(null);
      tvLinkView = null;
      tvLink1View.setOnClickListener(null);
      tvLink1View = null;
      tvLink2View.setOnClickListener(null);
      tvLink2View = null;
      tvLink3View.setOnClickListener(null);
      tvLink3View = null;
      tvProductView.setOnClickListener(null);
      tvProductView = null;
      tvProduct1View.setOnClickListener(null);
      tvProduct1View = null;
      tvProduct2View.setOnClickListener(null);
      tvProduct2View = null;
      tvProduct3View.setOnClickListener(null);
      tvProduct3View = null;
      videoView.setOnClickListener(null);
      videoView = null;
      video1View.setOnClickListener(null);
      video1View = null;
      video2View.setOnClickListener(null);
      video2View = null;
      video3View.setOnClickListener(null);
      video3View = null;
      tvGraphicView.setOnClickListener(null);
      tvGraphicView = null;
      tvGraphic1View.setOnClickListener(null);
      tvGraphic1View = null;
      tvGraphic2View.setOnClickListener(null);
      tvGraphic2View = null;
      tvGraphic3View.setOnClickListener(null);
      tvGraphic3View = null;
      tvFuzhiView.setOnClickListener(null);
      tvFuzhiView = null;

      // Cleared last, so only a fully completed unbind arms the guard at the top against a repeat
      // call.
      this.target = null;
    }
  }
}
