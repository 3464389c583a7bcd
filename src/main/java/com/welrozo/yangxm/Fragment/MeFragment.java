package com.welrozo.yangxm.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.welrozo.yangxm.Activity.CollectActivity;
import com.welrozo.yangxm.Activity.DazhuanpanActivity;
import com.welrozo.yangxm.Activity.EarningsActivity;
import com.welrozo.yangxm.Activity.EveryotherairborneActivity;
import com.welrozo.yangxm.Activity.FaninformationActivity;
import com.welrozo.yangxm.Activity.FeedbackActivity;
import com.welrozo.yangxm.Activity.FuzhivwangActivity;
import com.welrozo.yangxm.Activity.GroupBuyActivity;
import com.welrozo.yangxm.Activity.MessageActivity;
import com.welrozo.yangxm.Activity.MyjifenActivity;
import com.welrozo.yangxm.Activity.MypengyouquanAcitivty;
import com.welrozo.yangxm.Activity.MytaskActivity;
import com.welrozo.yangxm.Activity.NianfeichongzhiActivity;
import com.welrozo.yangxm.Activity.QiandaoActivity;
import com.welrozo.yangxm.Activity.SetuptheActivity;
import com.welrozo.yangxm.Activity.TheloginActivity;
import com.welrozo.yangxm.Activity.VwebclipActivity;
import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.Activity.WebwenzhangzhuaActivity;
import com.welrozo.yangxm.Adapter.MyIconAdapter;
import com.welrozo.yangxm.Adapter.NewPagerAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.HideIconBean;
import com.welrozo.yangxm.Bean.Iconbean2;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.MsgNumBean;
import com.welrozo.yangxm.Bean.MyIconbean;
import com.welrozo.yangxm.Bean.UnreadBean;
import com.welrozo.yangxm.Bean.User_detailBean;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MeFragment extends Fragment {

  private View first;
  private View second;

  @BindView(R.id.im_head)
  ImageView imHead;

  @BindView(R.id.viewGroup)
  LinearLayout viewGroup;
  @BindView(R.id.view_pager)
  ViewPager viewPager;

  @BindView(R.id.rl_sign_in)
  RelativeLayout rlSignIn;
  @BindView(R.id.rl_message)
  RelativeLayout rlMessage;
  @BindView(R.id.rl_setup)
  RelativeLayout rlSetup;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_level)
  TextView tvLevel;
  @BindView(R.id.tv_day)
  TextView tvDay;
  @BindView(R.id.rl_earnings)
  RelativeLayout rlEarnings;
  @BindView(R.id.rl_integral)
  RelativeLayout rlIntegral;
  @BindView(R.id.rl_fans)
  RelativeLayout rlFans;
  @BindView(R.id.rl_template)
  RelativeLayout rlTemplate;
  @BindView(R.id.rl_platform)
  RelativeLayout rlPlatform;
  @BindView(R.id.rl_clip)
  RelativeLayout rlClip;
  @BindView(R.id.rl_release)
  RelativeLayout rlRelease;
  @BindView(R.id.rl_distance)
  RelativeLayout rlDistance;
  @BindView(R.id.rl_opinion)
  RelativeLayout rlOpinion;

  @BindView(R.id.rl_template1)
  RelativeLayout rlTemplate1;
  @BindView(R.id.rl_mywenzhang)
  RelativeLayout rlMywenzhang;//我的文章
  @BindView(R.id.rl_copy)
  RelativeLayout rlCopy;//覆制威信号
  @BindView(R.id.tv_jianyiban)
  TextView tvJianyiban;//简易版
  @BindView(R.id.tv_zhuanyeban)
  TextView tvZhuanyeban;//专业版
  @BindView(R.id.ll_bibei)
  LinearLayout llBibei;//专业版
  @BindView(R.id.rl_geren11)
  Button rlGeren;//详细资料
  @BindView(R.id.loadView)
  LoadingView loadView;
  @BindView(R.id.rl_loading)
  RelativeLayout rlLoading;
  @BindView(R.id.rl_xiaomishangcheng)
  RelativeLayout rlXiaomishangcheng;//小秘商城

  @BindView(R.id.rl_visitors)
  RelativeLayout rlVisitors;//我要写文章
  @BindView(R.id.rl_shoucang)
  RelativeLayout rlShoucang;//收藏


  @BindView(R.id.rl_dazhuanpan)
  RelativeLayout rlDazhuanpan;//模板大转盘
  @BindView(R.id.rl_qiehuan)
  RelativeLayout rlQiehuan;//切换版本
  @BindView(R.id.tv_qiehuanzhuanye)
  TextView tvQiehuanzhuanye;//切换专业版

  @BindView(R.id.sl_jianyiban)
  ScrollView slJianyiban;
  @BindView(R.id.iv_zhuanye)
  ImageView ivZhuanye;
  @BindView(R.id.iv_jianyi)
  ImageView ivJianyi;
  @BindView(R.id.im_head_jianyi)
  ImageView imHeadJianyi;
  @BindView(R.id.tv_name_jianyi)
  TextView tvNameJianyi;
  @BindView(R.id.tv_level_jianyi)
  TextView tvLevelJianyi;
  @BindView(R.id.tv_day_jianyi)
  TextView tvDayJianyi;
  @BindView(R.id.rl_zhuanye)
  RelativeLayout rlZhuanye;
  @BindView(R.id.tv_zhuanye)
  TextView tvZhuanye;
  @BindView(R.id.tv_zhuanye1)
  TextView tvZhuanye1;

  @BindView(R.id.rl_jianyilingqian)
  RelativeLayout rlJianyilingqian;//简易版零钱
  @BindView(R.id.rl_jianyishangcheng)
  RelativeLayout rlJianyishangcheng;//简易版小秘商城
  @BindView(R.id.rl_jianyijifen)
  RelativeLayout rlJianyijifen;//简易版我的积分
  @BindView(R.id.rl_jianyifensi)
  RelativeLayout rlJianyifensi;//简易版我的粉丝
  @BindView(R.id.rl_jianyiyijian)
  RelativeLayout rlJianyiyijian;//简易版意见反馈
  @BindView(R.id.ll_myjianyi)
  LinearLayout llMyjianyi;//简易版个人信息
  @BindView(R.id.ll_qiehuanjianyi)
  LinearLayout llQiehuanjianyi;
  @BindView(R.id.major)
  RelativeLayout major;
  @BindView(R.id.simple)
  RelativeLayout simple;
  @BindView(R.id.rl_wenzhangzhuaqu)
  RelativeLayout rlWenzhangzhuaqu;

  @BindView(R.id.tv_qiehuan)
  TextView tvQiehuan;

  @BindView(R.id.xiaomi_icon)
  ImageView xm_icon;
  @BindView(R.id.xiaomi_name)
  TextView xm_name;
  @BindView(R.id.xiaomi_name2)
  TextView xm_name2;

  @BindView(R.id.rl_task)
  RelativeLayout rltask;

  @BindView(R.id.app_total)
  TextView app_total;

  @BindView(R.id.group_buy)
  RelativeLayout group_buy;
  @BindView(R.id.Integral_mall)
  RelativeLayout Integral_mall;

  MyIconAdapter myIconAdapter;

  Unbinder unbinder;
  private List<View> viewList;
  View mView;
  boolean isChanged = false;
  private String link = "", Vip_group_id = "-1";
  private int appTotal = 0, Count = 0;
  private String channel = "1";

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
    if (mView == null) {
      mView = inflater.inflate(R.layout.fragment_me, null);
    }
    unbinder = ButterKnife.bind(this, mView);
    rlLoading.setVisibility(View.VISIBLE);
    if (BaseApplication.splogin.getString("unionid", "") != null && BaseApplication.splogin
            .getString("unionid", "")
            .equals("4QJe5LQsLzm")) {
      rlEarnings.setVisibility(View.GONE);
    }

    first = inflater.inflate(R.layout.first_page, null);
    LinearLayout layout = (LinearLayout) first.findViewById(R.id.ll_dazhuanpan);

    second = inflater.inflate(R.layout.second_page, null);
    viewList = new ArrayList<>();
    viewList.add(first);
    viewList.add(second);
    NewPagerAdapter adapter = new NewPagerAdapter(viewList);
    viewPager.setAdapter(adapter);

    user_detail();
    hide_icon();
    getUnread();

    myIconAdapter = new MyIconAdapter(getActivity(), mapList, "1");
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    list_view.setLayoutManager(manager);
    list_view.setAdapter(myIconAdapter);

    return mView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }


  @OnClick({
          R.id.im_head,
          R.id.tv_name,
          R.id.tv_level,
          R.id.tv_day,
          R.id.tv_qiehuanzhuanye,
          R.id.tv_jianyiban,
          R.id.tv_zhuanyeban,
          R.id.ll_qiehuanjianyi,
          R.id.rl_sign_in,
          R.id.rl_message,
          R.id.rl_release,
          R.id.rl_distance,
          R.id.rl_xiaomishangcheng,
          R.id.rl_jianyishangcheng,
          R.id.rl_dazhuanpan,
          R.id.rl_jianyifensi, R.id.rl_fans, R.id.rl_jianyijifen,
          R.id.rl_integral, R.id.major, R.id.rl_jianyiyijian, R.id.rl_opinion,

          R.id.rl_setup,

          R.id.rl_jianyilingqian, R.id.rl_earnings,

          R.id.simple,
          R.id.rl_geren11, R.id.rl_template1, R.id.rl_platform,
          R.id.rl_copy,
          R.id.rl_task,
          R.id.rl_mywenzhang,//我的文章
          R.id.rl_template,
          R.id.rl_clip,
          R.id.rl_visitors,
          R.id.rl_wenzhangzhuaqu, R.id.rl_shoucang,
          R.id.rl_qiehuan,
          R.id.group_buy,
          R.id.Integral_mall
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.group_buy:
        Boolean is_agent1 = false;
        if ("3".equals(Vip_group_id)
                || "4".equals(Vip_group_id)
                || "5".equals(Vip_group_id)
                || "6".equals(Vip_group_id)) {
          is_agent1 = true;
        } else {
          is_agent1 = false;
        }
        Intent buyIntent = new Intent(getActivity(), GroupBuyActivity.class);
        buyIntent.putExtra("is_agent", is_agent1);
        startActivity(buyIntent);
        break;
      case R.id.major:
        llQiehuanjianyi.setVisibility(View.GONE);
        break;
      case R.id.rl_sign_in:
        Intent intent = new Intent(getActivity(), QiandaoActivity.class);
        startActivity(intent);
        break;
      case R.id.rl_message://消息中心
        Intent intent2 = new Intent(getActivity(), MessageActivity.class);
        startActivity(intent2);
        break;
      case R.id.rl_jianyiyijian:
      case R.id.rl_opinion://意见反馈
        startActivity(new Intent(getActivity(), FeedbackActivity.class));
        break;
      case R.id.rl_setup://设置

        startActivity(new Intent(getActivity(), SetuptheActivity.class));
        break;
      case R.id.rl_jianyilingqian:
      case R.id.rl_earnings://零钱
        startActivity(new Intent(getActivity(), EarningsActivity.class));
        break;

      case R.id.rl_integral:
        startActivity(new Intent(getActivity(), MyjifenActivity.class));
        break;

      case R.id.rl_jianyijifen:
        startActivity(new Intent(getActivity(), MyjifenActivity.class));
        break;
      case R.id.rl_fans:
      case R.id.rl_jianyifensi:
        startActivity(new Intent(getActivity(), FaninformationActivity.class));
        break;
      case R.id.rl_clip:
        startActivity(new Intent(getActivity(), VwebclipActivity.class));
        break;
      case R.id.rl_platform://共享平台
        NetworkUtils.Webviewlog = "Sharingplatform";
        Intent intent3 = new Intent(getActivity(), MyVwanglvActivity.class);
        intent3.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Sharingplatform/index");
        intent3.putExtra("title", "共享平台");
        startActivity(intent3);
        break;
      case R.id.rl_dazhuanpan://大转盘抽奖
        startActivity(new Intent(getActivity(), DazhuanpanActivity.class));
        break;
      case R.id.rl_qiehuan://切换版本
        if (isChanged) {
          llQiehuanjianyi.setVisibility(View.GONE);
        } else {
          llQiehuanjianyi.setVisibility(View.VISIBLE);
        }
        isChanged = !isChanged;
        break;
      case R.id.rl_geren11:
        Intent intent4 = new Intent(getActivity(), NianfeichongzhiActivity.class);
        intent4.putExtra("isFinish", true);
        startActivity(intent4);
        break;
      case R.id.tv_qiehuanzhuanye://切换专业版
        user_detail1();
        NetworkUtils.lljiaoji = "1";
        edit_mode();
        isSimple();
        break;
      case R.id.simple://切换简易版
        NetworkUtils.lljiaoji = "2";
        edit_mode();
        isSimple();
        break;
      case R.id.rl_template1:
        NetworkUtils.Webviewlog = "0";
        Intent intent6 = new Intent(getActivity(), MyVwanglvActivity.class);
        intent6.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Visit/data_index");
        startActivity(intent6);
        break;
      case R.id.rl_template:
        Intent intent7 = new Intent(getActivity(), MypengyouquanAcitivty.class);//朋友圈
        intent7.putExtra("to_unionid", BaseApplication.splogin.getString("uuid", ""));
        startActivity(intent7);
        break;
      case R.id.rl_xiaomishangcheng://小秘商城
        NetworkUtils.Webviewlog = "0";
        Intent intent8 = new Intent(getActivity(), MyVwanglvActivity.class);
        intent8.putExtra("idid", link);
        intent8.putExtra("title", "小秘商城");
        startActivity(intent8);
        break;
      case R.id.rl_jianyishangcheng:
        NetworkUtils.Webviewlog = "0";
        Intent intent9 = new Intent(getActivity(), MyVwanglvActivity.class);
        intent9.putExtra("idid", link);
        intent9.putExtra("title", "小秘商城");
        startActivity(intent9);
        break;
      case R.id.rl_visitors://我要写文章
        NetworkUtils.Webviewlog = "articleeditor";
        Intent intent10 = new Intent(getActivity(), WebHekaActivity.class);
        intent10.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Articlegrab/articleeditor");
        intent10.putExtra("title", "编写文章");
        startActivity(intent10);
        break;
      case R.id.rl_shoucang://我的收藏
        startActivity(new Intent(getActivity(), CollectActivity.class));
        break;

      case R.id.rl_mywenzhang://我的文章
        NetworkUtils.Webviewlog = "wenzhang";
        Intent intent11 = new Intent(getActivity(), WebHekaActivity.class);
        intent11.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Articlegrab/articlelist");
        startActivity(intent11);
        break;
      case R.id.rl_copy:
        startActivity(new Intent(getActivity(), FuzhivwangActivity.class));
        break;
      case R.id.rl_distance:
        startActivity(new Intent(getActivity(), EveryotherairborneActivity.class));
        break;
      case R.id.rl_wenzhangzhuaqu:
        Intent intent1 = new Intent(getActivity(), WebwenzhangzhuaActivity.class);
        intent1.putExtra("idid", NetworkUtils.getFORMAL() + "Home/Articlegrab/grab/n/1");
        startActivity(intent1);
        break;
      case R.id.rl_task:
        startActivity(new Intent(getActivity(), MytaskActivity.class));
        break;
      case R.id.rl_release://活动发布
        NetworkUtils.Webviewlog = "EventsPlaza";
        Intent intent13 = new Intent(getActivity(), MyVwanglvActivity.class);
        intent13.putExtra("idid", NetworkUtils.getFORMAL() + "Home/activity/EventsPlaza");
        intent13.putExtra("title", "活动发布");
        startActivity(intent13);
        break;
    }
  }

  private void isSimple() {
    icon_show();
    if ("1".equals(NetworkUtils.lljiaoji)) {//专业版
      list_view.setVisibility(View.VISIBLE);
      Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.button_jianyi);
      tvZhuanyeban.setBackgroundDrawable(drawable1);
      Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.button_zhuanye);
      tvJianyiban.setBackgroundDrawable(drawable2);

      llBibei.setVisibility(View.VISIBLE);

      MainActivity.llJianyiban.setVisibility(View.GONE);
      MainActivity.llZhuanyeban.setVisibility(View.VISIBLE);

      ivZhuanye.setVisibility(View.VISIBLE);
      imHead.setVisibility(View.VISIBLE);
      tvName.setVisibility(View.VISIBLE);
      tvLevel.setVisibility(View.VISIBLE);
      rlGeren.setVisibility(View.VISIBLE);

      tvDay.setVisibility(View.VISIBLE);

      rlZhuanye.setVisibility(View.VISIBLE);
      tvZhuanye.setVisibility(View.VISIBLE);
      tvZhuanye1.setVisibility(View.VISIBLE);
      tvQiehuanzhuanye.setVisibility(View.GONE);

      ivJianyi.setVisibility(View.GONE);
      imHeadJianyi.setVisibility(View.GONE);
      tvNameJianyi.setVisibility(View.GONE);
      tvLevelJianyi.setVisibility(View.GONE);
      llMyjianyi.setVisibility(View.GONE);

      MainActivity.iv_vwangzhanshi.setVisibility(View.VISIBLE);

      rlQiehuan.setVisibility(View.VISIBLE);
      tvQiehuan.setVisibility(View.VISIBLE);

    } else if ("2".equals(NetworkUtils.lljiaoji)) {//简易版
      list_view.setVisibility(View.GONE);
      Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.button_jianyi);
      tvJianyiban.setBackgroundDrawable(drawable1);
      Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.button_zhuanye);
      tvZhuanyeban.setBackgroundDrawable(drawable2);

      llBibei.setVisibility(View.GONE);

      MainActivity.llJianyiban.setVisibility(View.VISIBLE);
      MainActivity.llZhuanyeban.setVisibility(View.GONE);

      ivZhuanye.setVisibility(View.GONE);
      imHead.setVisibility(View.GONE);
      tvName.setVisibility(View.GONE);
      tvLevel.setVisibility(View.GONE);
      rlGeren.setVisibility(View.GONE);

      tvDay.setVisibility(View.GONE);

      rlZhuanye.setVisibility(View.GONE);
      tvZhuanye.setVisibility(View.GONE);
      tvZhuanye1.setVisibility(View.GONE);

      ivJianyi.setVisibility(View.VISIBLE);
      imHeadJianyi.setVisibility(View.VISIBLE);
      tvNameJianyi.setVisibility(View.VISIBLE);
      tvLevelJianyi.setVisibility(View.VISIBLE);
      tvQiehuanzhuanye.setVisibility(View.VISIBLE);

      llMyjianyi.setVisibility(View.VISIBLE);

      MainActivity.iv_vwangzhanshi.setVisibility(View.GONE);
      llQiehuanjianyi.setVisibility(View.GONE);

      rlQiehuan.setVisibility(View.GONE);
      tvQiehuan.setVisibility(View.GONE);
    }


  }

  public void user_detail() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL,
            new OkHttpClientManager.ResultCallback<User_detailBean>() {
              @Override
              public void onError(Request request, Exception e) {
                if (getView() == null) return;
                rlLoading.setVisibility(View.GONE);
              }

              @Override
              public void onResponse(User_detailBean response) {
                if (getActivity() == null || getView() == null) return;
                rlLoading.setVisibility(View.GONE);
                if (response.getAppendData() != null) {
                  String id = response.getAppendData().getId();
                  String headimg = response.getAppendData().getHeadimg();
                  String nick_name = response.getAppendData().getNick_name();
                  String vip_group_name = response.getAppendData().getVip_group_name();
                  Vip_group_id = response.getAppendData().getVip_group_id() + "";
                  String phone = response.getAppendData().getPhone();
                  int orver_day = response.getAppendData().getOrver_day();
                  if (orver_day <= 1) {
                    ToastUtil.showShort(getActivity(), "您的会员已到期");
                    Intent intent = new Intent(getActivity(), NianfeichongzhiActivity.class);
                    intent.putExtra("isFinish", false);
                    startActivity(intent);
                  }
                  SharedPreferences.Editor editor = BaseApplication.splogin.edit();
                  editor.putString("orver_day", response.getAppendData().getOrver_day() + "");
                  editor.putString("Vip_group_id", Vip_group_id + "");
                  editor.commit();
                  NetworkUtils.Id = id;
                  NetworkUtils.headimg = headimg;
                  NetworkUtils.nick_name = nick_name;
                  NetworkUtils.inte = response.getAppendData().getInte();
                  NetworkUtils.phone = phone;
                  Glide.with(getActivity()).load(headimg)
                          .centerCrop()
                          .bitmapTransform(new GlideCircleTransform(getActivity()))
                          .crossFade()
                          .thumbnail(0.5f)
                          .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                          .into(imHead);
                  Glide.with(getActivity()).load(headimg)
                          .centerCrop()
                          .bitmapTransform(new GlideCircleTransform(getActivity()))
                          .crossFade()
                          .thumbnail(0.5f)
                          .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                          .into(imHeadJianyi);
                  tvName.setText(nick_name);
                  tvNameJianyi.setText(nick_name);
                  tvLevel.setText(vip_group_name);
                  tvLevelJianyi.setText(vip_group_name);
                  tvDay.setText("剩余天数：" + orver_day + "天");
                  tvDayJianyi.setText("剩余天数：" + orver_day + "天");

                  if ("1".equals(NetworkUtils.lljiaoji)) {
                    Drawable drawable1 = getActivity().getResources().getDrawable(R.drawable.button_jianyi);
                    tvZhuanyeban.setBackgroundDrawable(drawable1);
                    Drawable drawable2 = getActivity().getResources().getDrawable(R.drawable.button_zhuanye);
                    tvJianyiban.setBackgroundDrawable(drawable2);
                    llBibei.setVisibility(View.VISIBLE);
                    MainActivity.llJianyiban.setVisibility(View.GONE);
                    MainActivity.llZhuanyeban.setVisibility(View.VISIBLE);
                    NetworkUtils.lljiaoji = "1";
                    edit_mode();
                    list_view.setVisibility(View.VISIBLE);

                    ivZhuanye.setVisibility(View.VISIBLE);
                    imHead.setVisibility(View.VISIBLE);
                    tvName.setVisibility(View.VISIBLE);
                    tvLevel.setVisibility(View.VISIBLE);
                    rlGeren.setVisibility(View.VISIBLE);

                    tvDay.setVisibility(View.VISIBLE);

                    rlZhuanye.setVisibility(View.VISIBLE);
                    tvZhuanye.setVisibility(View.VISIBLE);
                    tvZhuanye1.setVisibility(View.VISIBLE);
                    tvQiehuanzhuanye.setVisibility(View.GONE);

                    ivJianyi.setVisibility(View.GONE);
                    imHeadJianyi.setVisibility(View.GONE);
                    tvNameJianyi.setVisibility(View.GONE);
                    tvLevelJianyi.setVisibility(View.GONE);
                    llMyjianyi.setVisibility(View.GONE);

                    MainActivity.iv_vwangzhanshi.setVisibility(View.VISIBLE);

                  }
                }

              }
            }, params);
  }

  public void user_detail1() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_DETAIL,
            new OkHttpClientManager.ResultCallback<User_detailBean>() {
              @Override
              public void onError(Request request, Exception e) {

              }

              @Override
              public void onResponse(User_detailBean response) {
                if (getView() == null) return;
                if (response.getAppendData() != null) {
                  UIUtils.jiyiurl = response.getAppendData().getMode();
                  int orver_day = response.getAppendData().getOrver_day();
                  tvDay.setText("剩余天数：" + orver_day + "天");
                  tvDayJianyi.setText("剩余天数：" + orver_day + "天");
                }
              }
            }, params);
  }

  //提交当前版本模式
  public void edit_mode() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    params.put("mode", NetworkUtils.lljiaoji);
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.EDIT_MODE,
            new OkHttpClientManager.ResultCallback<ModifyBean>() {
              @Override
              public void onError(Request request, Exception e) {

              }

              @Override
              public void onResponse(ModifyBean response) {
                if (response.getAppendData() != null) {

                  if (response.getResultType().equals("0")) {

                    user_detail1();
                  }
                }
              }
            }, params);
  }

  public void hide_icon() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    params.put("type", 1 + "");
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.HIDE_ICON,
            new OkHttpClientManager.ResultCallback<HideIconBean>() {
              @Override
              public void onError(Request request, Exception e) {

              }

              @Override
              public void onResponse(HideIconBean response) {
                if (getView() == null) return;
                if ("0".equals(response.getResultType())) {
                  if (response.getAppendData().getOccmall() != null) {
                    link = response.getAppendData().getOccmall().getLink();
                    String display = response.getAppendData().getOccmall().getDisplay();
                    Glide.with(getActivity())
                            .load(response.getAppendData().getOccmall().getIcon())
                            .into(xm_icon);
                    xm_name.setText(response.getAppendData().getOccmall().getTitle());
                    xm_name2.setText(response.getAppendData().getOccmall().getTitle());
                    if ("0".equals(display)) {
                      rlXiaomishangcheng.setVisibility(View.GONE);
                    } else {
                      rlXiaomishangcheng.setVisibility(View.VISIBLE);
                    }
                  }
                } else if ("1".equals(response.getResultType())) {
                  Intent intent = new Intent(getActivity(), TheloginActivity.class);
                  intent.putExtra("MeFragment", "MeFragment");
                  startActivity(intent);
                  getActivity().finish();
                }
              }
            }, params);
  }

  @Override
  public void onResume() {
    super.onResume();
    user_detail();
    getUnread();
    isSimple();
  }

  @Override
  public void onPause() {
    super.onPause();
    llQiehuanjianyi.setVisibility(View.GONE);
  }

  //获取信息未读条数
  private void getMsgNum() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.MSGNUM,
            new OkHttpClientManager.ResultCallback<MsgNumBean>() {
              @Override
              public void onError(Request request, Exception e) {
              }

              @Override
              public void onResponse(MsgNumBean response) {
                if (getView() == null) return;
                if ("0".equals(response.getResultType())) {//成功
                  if (response.getAppendData() != null) {
                    appTotal = response.getAppendData().getApp_total();
                    appTotal = appTotal + Count;
                    if (appTotal >= 1) {
                      app_total.setVisibility(View.VISIBLE);
                      app_total.setText(appTotal + "");
                    } else {
                      app_total.setVisibility(View.GONE);
                    }
                  }
                } else if ("1".equals(response.getResultType())) {//未登陆
                  Intent intent = new Intent(getActivity(), TheloginActivity.class);
                  intent.putExtra("MeFragment", "MeFragment");
                  startActivity(intent);
                  getActivity().finish();
                }
              }
            }, params);

  }

  /**
   * 获取推送消息未读数量
   */
  private void getUnread() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UNREAD,
            new OkHttpClientManager.ResultCallback<UnreadBean>() {
              @Override
              public void onError(Request request, Exception e) {

                getMsgNum();

              }

              @Override
              public void onResponse(UnreadBean response) {
                getMsgNum();
                if (response.getAppendData() != null) {
                  Count = response.getCount();
                }
              }
            }, params);
  }

  List<MyIconbean> mapList = new ArrayList<>();

  public void icon_show() {
    String unionid = BaseApplication.splogin.getString("unionid", "");
    Map<String, String> params = new HashMap<>();
    params.put("unionid", unionid);
    params.put("type", 2 + "");
    String channel = "1";
    if ("1".equals(NetworkUtils.lljiaoji)) {
      channel = "1";
    } else if ("2".equals(NetworkUtils.lljiaoji)) {
      channel = "0";
    }
    params.put("channel", channel);
    final String finalChannel = channel;
    OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ICON_SHOW,
            new OkHttpClientManager.ResultCallback<String>() {
              @Override
              public void onError(Request request, Exception e) {
                String str = e.toString();
              }

              @Override
              public void onResponse(String response) {
                if (getView() == null) return;
                try {
                  mapList.clear();
                  Gson gson = new Gson();
                  JSONObject jsonObject = new JSONObject(response);
                  String ResultType = jsonObject.getString("ResultType");
                  String Message = jsonObject.getString("Message");
                  JSONArray jsonArray = jsonObject.getJSONArray("AppendData");
                  for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsonArray1 = jsonArray.getJSONArray(i);
                    MyIconbean myIconbean = new MyIconbean();
                    List<Iconbean2> list = new ArrayList<>();
                    String icon_name = "";
                    for (int i2 = 0; i2 < jsonArray1.length(); i2++) {
                      String str = jsonArray1.getString(i2);
                      // 专业版时每组第一项是分组名称
                      if (str != null && i2 == 0 && "1".equals(finalChannel)) {
                        icon_name = str;
                      } else {
                        Iconbean2 iconbean2 = gson.fromJson(str, Iconbean2.class);
                        list.add(iconbean2);
                      }
                    }

                    myIconbean.setIcon_name(icon_name);
                    myIconbean.setList(list);
                    mapList.add(myIconbean);
                  }
                  if ("1".equals(finalChannel)) {//专业版
                    myIconAdapter.notifyDataSetChanged();
                  } else {//简易版
                    myIconAdapter.notifyDataSetChanged();
                    for (int i = 0; !mapList.isEmpty() && i < mapList.get(0).getList().size(); i++) {
                      String icon_name = mapList.get(0).getList().get(i).getIcon_name();
                      String display = mapList.get(0).getList().get(i).getDisplay();
                      String title = mapList.get(0).getList().get(i).getTitle();
                      String icon = mapList.get(0).getList().get(i).getIcon();
                      if ("my_money".equals(icon_name)) {
                        if ("0".equals(display)) {
                          rlJianyilingqian.setVisibility(View.GONE);
                        } else {
                          change_tv.setText(title);
                          Glide.with(getActivity()).load(icon).into(change_img);
                          rlJianyilingqian.setVisibility(View.VISIBLE);
                        }

                      } else if ("my_occmall".equals(icon_name)) {
                        if ("0".equals(display)) {
                          rlJianyishangcheng.setVisibility(View.GONE);
                        } else {
                          xm_name2.setText(title);
                          link = mapList.get(0).getList().get(i).getLink();
                          Glide.with(getActivity()).load(icon).into(xiaomi_img);
                          rlJianyishangcheng.setVisibility(View.VISIBLE);
                        }

                      } else if ("my_special_fans".equals(icon_name)) {
                        if ("0".equals(display)) {
                          rlJianyifensi.setVisibility(View.GONE);
                        } else {
                          fan1_tv.setText(title);
                          Glide.with(getActivity()).load(icon).into(fan1_img);
                          rlJianyifensi.setVisibility(View.VISIBLE);
                        }

                      } else if ("my_special_advice".equals(icon_name)) {
                        if ("0".equals(display)) {
                          rlJianyiyijian.setVisibility(View.GONE);
                        } else {
                          opinion1_tv.setText(title);
                          Glide.with(getActivity()).load(icon).into(opinion1_img);
                          rlJianyiyijian.setVisibility(View.VISIBLE);
                        }

                      }
                    }
                  }
                } catch (JSONException e) {
                  myIconAdapter.notifyDataSetChanged();
                  e.printStackTrace();
                }
              }
            }, params);

  }

  @BindView(R.id.list_view)
  RecyclerView list_view;
  @BindView(R.id.change_img)
  ImageView change_img;

  @BindView(R.id.integral1_img)
  ImageView integral1_img;

  @BindView(R.id.fan1_img)
  ImageView fan1_img;

  @BindView(R.id.opinion1_img)
  ImageView opinion1_img;

  @BindView(R.id.xiaomi_img)
  ImageView xiaomi_img;

  @BindView(R.id.change_tv)
  TextView change_tv;//零钱

  @BindView(R.id.integral1_tv)
  TextView integral1_tv;//积分

  @BindView(R.id.fan1_tv)
  TextView fan1_tv;//粉丝信息

  @BindView(R.id.opinion1_tv)
  TextView opinion1_tv;//意见反馈
}
