package com.welrozo.yangxm.Fragment;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welrozo.yangxm.R;
import com.mingle.widget.LoadingView;

public class MeFragment$$ViewBinder<T extends com.welrozo.yangxm.Fragment.MeFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends com.welrozo.yangxm.Fragment.MeFragment> implements Unbinder {
    protected T target;

    private View rlSignInView;

    private View rlMessageView;

    private View rlSetupView;

    private View tvNameView;

    private View tvLevelView;

    private View tvDayView;

    private View rlEarningsView;

    private View rlIntegralView;

    private View rlFansView;

    private View rlTemplateView;

    private View rlPlatformView;

    private View rlClipView;

    private View rlReleaseView;

    private View rlDistanceView;

    private View rlOpinionView;

    private View imHeadView;

    private View rlTemplate1View;

    private View rlMywenzhangView;

    private View rlCopyView;

    private View tvJianyibanView;

    private View tvZhuanyebanView;

    private View rlGerenView;

    private View rlXiaomishangchengView;

    private View rlVisitorsView;

    private View rlShoucangView;

    private View rlDazhuanpanView;

    private View rlQiehuanView;

    private View tvQiehuanzhuanyeView;

    private View rlJianyilingqianView;

    private View rlJianyishangchengView;

    private View rlJianyijifenView;

    private View rlJianyifensiView;

    private View rlJianyiyijianView;

    private View llQiehuanjianyiView;

    private View majorView;

    private View simpleView;

    private View rlWenzhangzhuaquView;

    private View rltaskView;

    private View groupBuyView;

    private View Integral_mallView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      view = finder.findRequiredView(source, R.id.rl_sign_in, "field 'rlSignIn' and method 'onViewClicked'");
      target.rlSignIn = finder.castView(view, R.id.rl_sign_in, "field 'rlSignIn'");
      rlSignInView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onViewClicked'");
      target.rlMessage = finder.castView(view, R.id.rl_message, "field 'rlMessage'");
      rlMessageView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_setup, "field 'rlSetup' and method 'onViewClicked'");
      target.rlSetup = finder.castView(view, R.id.rl_setup, "field 'rlSetup'");
      rlSetupView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
      target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
      tvNameView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
      target.tvLevel = finder.castView(view, R.id.tv_level, "field 'tvLevel'");
      tvLevelView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
      target.tvDay = finder.castView(view, R.id.tv_day, "field 'tvDay'");
      tvDayView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_earnings, "field 'rlEarnings' and method 'onViewClicked'");
      target.rlEarnings = finder.castView(view, R.id.rl_earnings, "field 'rlEarnings'");
      rlEarningsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_integral, "field 'rlIntegral' and method 'onViewClicked'");
      target.rlIntegral = finder.castView(view, R.id.rl_integral, "field 'rlIntegral'");
      rlIntegralView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_fans, "field 'rlFans' and method 'onViewClicked'");
      target.rlFans = finder.castView(view, R.id.rl_fans, "field 'rlFans'");
      rlFansView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_template, "field 'rlTemplate' and method 'onViewClicked'");
      target.rlTemplate = finder.castView(view, R.id.rl_template, "field 'rlTemplate'");
      rlTemplateView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_platform, "field 'rlPlatform' and method 'onViewClicked'");
      target.rlPlatform = finder.castView(view, R.id.rl_platform, "field 'rlPlatform'");
      rlPlatformView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_clip, "field 'rlClip' and method 'onViewClicked'");
      target.rlClip = finder.castView(view, R.id.rl_clip, "field 'rlClip'");
      rlClipView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_release, "field 'rlRelease' and method 'onViewClicked'");
      target.rlRelease = finder.castView(view, R.id.rl_release, "field 'rlRelease'");
      rlReleaseView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_distance, "field 'rlDistance' and method 'onViewClicked'");
      target.rlDistance = finder.castView(view, R.id.rl_distance, "field 'rlDistance'");
      rlDistanceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_opinion, "field 'rlOpinion' and method 'onViewClicked'");
      target.rlOpinion = finder.castView(view, R.id.rl_opinion, "field 'rlOpinion'");
      rlOpinionView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
      view = finder.findRequiredView(source, R.id.im_head, "field 'imHead' and method 'onViewClicked'");
      target.imHead = finder.castView(view, R.id.im_head, "field 'imHead'");
      imHeadView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.viewGroup = finder.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_template1, "field 'rlTemplate1' and method 'onViewClicked'");
      target.rlTemplate1 = finder.castView(view, R.id.rl_template1, "field 'rlTemplate1'");
      rlTemplate1View = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_mywenzhang, "field 'rlMywenzhang' and method 'onViewClicked'");
      target.rlMywenzhang = finder.castView(view, R.id.rl_mywenzhang, "field 'rlMywenzhang'");
      rlMywenzhangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_copy, "field 'rlCopy' and method 'onViewClicked'");
      target.rlCopy = finder.castView(view, R.id.rl_copy, "field 'rlCopy'");
      rlCopyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_jianyiban, "field 'tvJianyiban' and method 'onViewClicked'");
      target.tvJianyiban = finder.castView(view, R.id.tv_jianyiban, "field 'tvJianyiban'");
      tvJianyibanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.tv_zhuanyeban, "field 'tvZhuanyeban' and method 'onViewClicked'");
      target.tvZhuanyeban = finder.castView(view, R.id.tv_zhuanyeban, "field 'tvZhuanyeban'");
      tvZhuanyebanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llBibei = finder.findRequiredViewAsType(source, R.id.ll_bibei, "field 'llBibei'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.rl_geren11, "field 'rlGeren' and method 'onViewClicked'");
      target.rlGeren = finder.castView(view, R.id.rl_geren11, "field 'rlGeren'");
      rlGerenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.loadView = finder.findRequiredViewAsType(source, R.id.loadView, "field 'loadView'", LoadingView.class);
      target.rlLoading = finder.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
      view = finder.findRequiredView(source, R.id.rl_xiaomishangcheng, "field 'rlXiaomishangcheng' and method 'onViewClicked'");
      target.rlXiaomishangcheng = finder.castView(view, R.id.rl_xiaomishangcheng, "field 'rlXiaomishangcheng'");
      rlXiaomishangchengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_visitors, "field 'rlVisitors' and method 'onViewClicked'");
      target.rlVisitors = finder.castView(view, R.id.rl_visitors, "field 'rlVisitors'");
      rlVisitorsView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_shoucang, "field 'rlShoucang' and method 'onViewClicked'");
      target.rlShoucang = finder.castView(view, R.id.rl_shoucang, "field 'rlShoucang'");
      rlShoucangView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_dazhuanpan, "field 'rlDazhuanpan' and method 'onViewClicked'");
      target.rlDazhuanpan = finder.castView(view, R.id.rl_dazhuanpan, "field 'rlDazhuanpan'");
      rlDazhuanpanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_qiehuan, "field 'rlQiehuan' and method 'onViewClicked'");
      target.rlQiehuan = finder.castView(view, R.id.rl_qiehuan, "field 'rlQiehuan'");
      rlQiehuanView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.slJianyiban = finder.findRequiredViewAsType(source, R.id.sl_jianyiban, "field 'slJianyiban'", ScrollView.class);
      target.ivZhuanye = finder.findRequiredViewAsType(source, R.id.iv_zhuanye, "field 'ivZhuanye'", ImageView.class);
      target.ivJianyi = finder.findRequiredViewAsType(source, R.id.iv_jianyi, "field 'ivJianyi'", ImageView.class);
      target.imHeadJianyi = finder.findRequiredViewAsType(source, R.id.im_head_jianyi, "field 'imHeadJianyi'", ImageView.class);
      target.tvNameJianyi = finder.findRequiredViewAsType(source, R.id.tv_name_jianyi, "field 'tvNameJianyi'", TextView.class);
      target.tvLevelJianyi = finder.findRequiredViewAsType(source, R.id.tv_level_jianyi, "field 'tvLevelJianyi'", TextView.class);
      target.tvDayJianyi = finder.findRequiredViewAsType(source, R.id.tv_day_jianyi, "field 'tvDayJianyi'", TextView.class);
      target.rlZhuanye = finder.findRequiredViewAsType(source, R.id.rl_zhuanye, "field 'rlZhuanye'", RelativeLayout.class);
      target.tvZhuanye = finder.findRequiredViewAsType(source, R.id.tv_zhuanye, "field 'tvZhuanye'", TextView.class);
      target.tvZhuanye1 = finder.findRequiredViewAsType(source, R.id.tv_zhuanye1, "field 'tvZhuanye1'", TextView.class);
      view = finder.findRequiredView(source, R.id.tv_qiehuanzhuanye, "field 'tvQiehuanzhuanye' and method 'onViewClicked'");
      target.tvQiehuanzhuanye = finder.castView(view, R.id.tv_qiehuanzhuanye, "field 'tvQiehuanzhuanye'");
      tvQiehuanzhuanyeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jianyilingqian, "field 'rlJianyilingqian' and method 'onViewClicked'");
      target.rlJianyilingqian = finder.castView(view, R.id.rl_jianyilingqian, "field 'rlJianyilingqian'");
      rlJianyilingqianView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jianyishangcheng, "field 'rlJianyishangcheng' and method 'onViewClicked'");
      target.rlJianyishangcheng = finder.castView(view, R.id.rl_jianyishangcheng, "field 'rlJianyishangcheng'");
      rlJianyishangchengView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jianyijifen, "field 'rlJianyijifen' and method 'onViewClicked'");
      target.rlJianyijifen = finder.castView(view, R.id.rl_jianyijifen, "field 'rlJianyijifen'");
      rlJianyijifenView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jianyifensi, "field 'rlJianyifensi' and method 'onViewClicked'");
      target.rlJianyifensi = finder.castView(view, R.id.rl_jianyifensi, "field 'rlJianyifensi'");
      rlJianyifensiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_jianyiyijian, "field 'rlJianyiyijian' and method 'onViewClicked'");
      target.rlJianyiyijian = finder.castView(view, R.id.rl_jianyiyijian, "field 'rlJianyiyijian'");
      rlJianyiyijianView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.llMyjianyi = finder.findRequiredViewAsType(source, R.id.ll_myjianyi, "field 'llMyjianyi'", LinearLayout.class);
      view = finder.findRequiredView(source, R.id.ll_qiehuanjianyi, "field 'llQiehuanjianyi' and method 'onViewClicked'");
      target.llQiehuanjianyi = finder.castView(view, R.id.ll_qiehuanjianyi, "field 'llQiehuanjianyi'");
      llQiehuanjianyiView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.major, "field 'major' and method 'onViewClicked'");
      target.major = finder.castView(view, R.id.major, "field 'major'");
      majorView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.simple, "field 'simple' and method 'onViewClicked'");
      target.simple = finder.castView(view, R.id.simple, "field 'simple'");
      simpleView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.rl_wenzhangzhuaqu, "field 'rlWenzhangzhuaqu' and method 'onViewClicked'");
      target.rlWenzhangzhuaqu = finder.castView(view, R.id.rl_wenzhangzhuaqu, "field 'rlWenzhangzhuaqu'");
      rlWenzhangzhuaquView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.tvQiehuan = finder.findRequiredViewAsType(source, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
      target.xm_icon = finder.findRequiredViewAsType(source, R.id.xiaomi_icon, "field 'xm_icon'", ImageView.class);
      target.xm_name = finder.findRequiredViewAsType(source, R.id.xiaomi_name, "field 'xm_name'", TextView.class);
      target.xm_name2 = finder.findRequiredViewAsType(source, R.id.xiaomi_name2, "field 'xm_name2'", TextView.class);
      view = finder.findRequiredView(source, R.id.rl_task, "field 'rltask' and method 'onViewClicked'");
      target.rltask = finder.castView(view, R.id.rl_task, "field 'rltask'");
      rltaskView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.app_total = finder.findRequiredViewAsType(source, R.id.app_total, "field 'app_total'", TextView.class);
      view = finder.findRequiredView(source, R.id.group_buy, "field 'group_buy' and method 'onViewClicked'");
      target.group_buy = finder.castView(view, R.id.group_buy, "field 'group_buy'");
      groupBuyView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.Integral_mall, "field 'Integral_mall' and method 'onViewClicked'");
      target.Integral_mall = finder.castView(view, R.id.Integral_mall, "field 'Integral_mall'");
      Integral_mallView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
      target.list_view = finder.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", RecyclerView.class);
      target.change_tv = finder.findRequiredViewAsType(source, R.id.change_tv, "field 'change_tv'", TextView.class);
      target.integral1_tv = finder.findRequiredViewAsType(source, R.id.integral1_tv, "field 'integral1_tv'", TextView.class);
      target.fan1_tv = finder.findRequiredViewAsType(source, R.id.fan1_tv, "field 'fan1_tv'", TextView.class);
      target.opinion1_tv = finder.findRequiredViewAsType(source, R.id.opinion1_tv, "field 'opinion1_tv'", TextView.class);
      target.change_img = finder.findRequiredViewAsType(source, R.id.change_img, "field 'change_img'", ImageView.class);
      target.integral1_img = finder.findRequiredViewAsType(source, R.id.integral1_img, "field 'integral1_img'", ImageView.class);
      target.fan1_img = finder.findRequiredViewAsType(source, R.id.fan1_img, "field 'fan1_img'", ImageView.class);
      target.opinion1_img = finder.findRequiredViewAsType(source, R.id.opinion1_img, "field 'opinion1_img'", ImageView.class);
      target.xiaomi_img = finder.findRequiredViewAsType(source, R.id.xiaomi_img, "field 'xiaomi_img'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rlSignIn = null;
      target.rlMessage = null;
      target.rlSetup = null;
      target.tvName = null;
      target.tvLevel = null;
      target.tvDay = null;
      target.rlEarnings = null;
      target.rlIntegral = null;
      target.rlFans = null;
      target.rlTemplate = null;
      target.rlPlatform = null;
      target.rlClip = null;
      target.rlRelease = null;
      target.rlDistance = null;
      target.rlOpinion = null;
      target.viewPager = null;
      target.imHead = null;
      target.viewGroup = null;
      target.rlTemplate1 = null;
      target.rlMywenzhang = null;
      target.rlCopy = null;
      target.tvJianyiban = null;
      target.tvZhuanyeban = null;
      target.llBibei = null;
      target.rlGeren = null;
      target.loadView = null;
      target.rlLoading = null;
      target.rlXiaomishangcheng = null;
      target.rlVisitors = null;
      target.rlShoucang = null;
      target.rlDazhuanpan = null;
      target.rlQiehuan = null;
      target.slJianyiban = null;
      target.ivZhuanye = null;
      target.ivJianyi = null;
      target.imHeadJianyi = null;
      target.tvNameJianyi = null;
      target.tvLevelJianyi = null;
      target.tvDayJianyi = null;
      target.rlZhuanye = null;
      target.tvZhuanye = null;
      target.tvZhuanye1 = null;
      target.tvQiehuanzhuanye = null;
      target.rlJianyilingqian = null;
      target.rlJianyishangcheng = null;
      target.rlJianyijifen = null;
      target.rlJianyifensi = null;
      target.rlJianyiyijian = null;
      target.llMyjianyi = null;
      target.llQiehuanjianyi = null;
      target.major = null;
      target.simple = null;
      target.rlWenzhangzhuaqu = null;
      target.tvQiehuan = null;
      target.xm_icon = null;
      target.xm_name = null;
      target.xm_name2 = null;
      target.rltask = null;
      target.app_total = null;
      target.group_buy = null;
      target.Integral_mall = null;
      target.list_view = null;
      target.change_tv = null;
      target.integral1_tv = null;
      target.fan1_tv = null;
      target.opinion1_tv = null;
      target.change_img = null;
      target.integral1_img = null;
      target.fan1_img = null;
      target.opinion1_img = null;
      target.xiaomi_img = null;

      rlSignInView.setOnClickListener(null);
      rlSignInView = null;
      rlMessageView.setOnClickListener(null);
      rlMessageView = null;
      rlSetupView.setOnClickListener(null);
      rlSetupView = null;
      tvNameView.setOnClickListener(null);
      tvNameView = null;
      tvLevelView.setOnClickListener(null);
      tvLevelView = null;
      tvDayView.setOnClickListener(null);
      tvDayView = null;
      rlEarningsView.setOnClickListener(null);
      rlEarningsView = null;
      rlIntegralView.setOnClickListener(null);
      rlIntegralView = null;
      rlFansView.setOnClickListener(null);
      rlFansView = null;
      rlTemplateView.setOnClickListener(null);
      rlTemplateView = null;
      rlPlatformView.setOnClickListener(null);
      rlPlatformView = null;
      rlClipView.setOnClickListener(null);
      rlClipView = null;
      rlReleaseView.setOnClickListener(null);
      rlReleaseView = null;
      rlDistanceView.setOnClickListener(null);
      rlDistanceView = null;
      rlOpinionView.setOnClickListener(null);
      rlOpinionView = null;
      imHeadView.setOnClickListener(null);
      imHeadView = null;
      rlTemplate1View.setOnClickListener(null);
      rlTemplate1View = null;
      rlMywenzhangView.setOnClickListener(null);
      rlMywenzhangView = null;
      rlCopyView.setOnClickListener(null);
      rlCopyView = null;
      tvJianyibanView.setOnClickListener(null);
      tvJianyibanView = null;
      tvZhuanyebanView.setOnClickListener(null);
      tvZhuanyebanView = null;
      rlGerenView.setOnClickListener(null);
      rlGerenView = null;
      rlXiaomishangchengView.setOnClickListener(null);
      rlXiaomishangchengView = null;
      rlVisitorsView.setOnClickListener(null);
      rlVisitorsView = null;
      rlShoucangView.setOnClickListener(null);
      rlShoucangView = null;
      rlDazhuanpanView.setOnClickListener(null);
      rlDazhuanpanView = null;
      rlQiehuanView.setOnClickListener(null);
      rlQiehuanView = null;
      tvQiehuanzhuanyeView.setOnClickListener(null);
      tvQiehuanzhuanyeView = null;
      rlJianyilingqianView.setOnClickListener(null);
      rlJianyilingqianView = null;
      rlJianyishangchengView.setOnClickListener(null);
      rlJianyishangchengView = null;
      rlJianyijifenView.setOnClickListener(null);
      rlJianyijifenView = null;
      rlJianyifensiView.setOnClickListener(null);
      rlJianyifensiView = null;
      rlJianyiyijianView.setOnClickListener(null);
      rlJianyiyijianView = null;
      llQiehuanjianyiView.setOnClickListener(null);
      llQiehuanjianyiView = null;
      majorView.setOnClickListener(null);
      majorView = null;
      simpleView.setOnClickListener(null);
      simpleView = null;
      rlWenzhangzhuaquView.setOnClickListener(null);
      rlWenzhangzhuaquView = null;
      rltaskView.setOnClickListener(null);
      rltaskView = null;
      groupBuyView.setOnClickListener(null);
      groupBuyView = null;
      Integral_mallView.setOnClickListener(null);
      Integral_mallView = null;

      this.target = null;
    }
  }
}
