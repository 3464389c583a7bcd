/*
 * Connects an AuthorFragment to the views of its layout and routes three of those views' clicks to
 * the fragment's onViewClicked. bind hands the work to InnerUnbinder, whose constructor looks up
 * each view by id, stores it in the matching target field and attaches the click listeners. unbind
 * reverses this by nulling every field and detaching the listeners. It may run only once per bind,
 * because the cleared target makes a second call throw.
 */
package com.welrozo.yangxm.Square;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjj.MaterialRefreshLayout;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.mingle.widget.LoadingView;

/**
 * bind does no lookups itself; the returned InnerUnbinder does them all in its constructor and
 * must be kept so unbind can be called later.
 */
public class AuthorFragment$$ViewBinder<T extends com.welrozo.yangxm.Square.AuthorFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Square.AuthorFragment> implements Unbinder {
    protected T target;

    /**
     * Each of these three fields holds a clicked view so that unbind can remove its listener after
     * the target's field has been nulled.
     */
    private View view2131297175;

    private View view2131297558;

    private View view2131297111;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredViewAsType fails when the id is missing from source or the view is of another
      // type; the quoted text names the field in that failure.
      target.etGuanjianci = finder.findRequiredViewAsType(source, R.id.et_guanjianci, "field 'etGuanjianci'", EditText.class);
      target.autoPlayPicContainer = finder.findRequiredViewAsType(source, R.id.auto_play_pic_container, "field 'autoPlayPicContainer'", RelativeLayout.class);
      target.rlHaoyou = finder.findRequiredViewAsType(source, R.id.rl_haoyou, "field 'rlHaoyou'", RelativeLayout.class);
      target.tvJifen = finder.findRequiredViewAsType(source, R.id.tv_jifen, "field 'tvJifen'", TextView.class);
      target.tvZhuangengduo = finder.findRequiredViewAsType(source, R.id.tv_zhuangengduo, "field 'tvZhuangengduo'", TextView.class);
      // The view is looked up once and then used both for the field cast and for the listener, so
      // both refer to the same instance.
      view2131297558 = finder.findRequiredView(source, R.id.tv_qiandao, "field 'tvQiandao' and method 'onViewClicked'");
      target.tvQiandao = finder.castView(view2131297558, R.id.tv_qiandao, "field 'tvQiandao'");
      // DebouncingOnClickListener ignores a repeat click that arrives before the previous one has
      // been handled. All three click views call the same onViewClicked, which chooses the action
      // by view id.
      view2131297558.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      view2131297111 = finder.findRequiredView(source, R.id.rl_productsquare, "field 'rlProductsquare' and method 'onViewClicked'");
      target.rlProductsquare = finder.castView(view2131297111, R.id.rl_productsquare, "field 'rlProductsquare'");
      view2131297111.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.listViewPro = finder.findRequiredViewAsType(source, R.id.list_view_pro, "field 'listViewPro'", MyListView.class);
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
      view2131297175 = finder.findRequiredView(source, R.id.rl_zhuangengduo, "field 'rlZhuangengduo' and method 'onViewClicked'");
      target.rlZhuangengduo = finder.castView(view2131297175, R.id.rl_zhuangengduo, "field 'rlZhuangengduo'");
      view2131297175.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onViewClicked(view);
        }
      });
      target.refresh = finder.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target is nulled at the end of unbind, so this check is what makes a second call fail.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.etGuanjianci = null;
      target.autoPlayPicContainer = null;
      target.rlHaoyou = null;
      target.tvJifen = null;
      target.tvZhuangengduo = null;
      target.tvQiandao = null;
      target.rlProductsquare = null;
      target.listViewPro = null;
      target.loadView = null;
      target.rlLoading = null;
      target.gridview = null;
      target.rlZhuangengduo = null;
      target.refresh = null;

      // Detaching the listeners drops the anonymous classes that still reference the fragment
      // through target.
      view2131297558.setOnClickListener(null);
      view2131297558 = null;
      view2131297111.setOnClickListener(null);
      view2131297111 = null;
      view2131297175.setOnClickListener(null);
      view2131297175 = null;

      this.target = null;
    }
  }
}
