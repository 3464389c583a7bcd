/*
 * Shows a paged feed of posts in a RecyclerView inside an outer scroll view, with pull-to-refresh
 * and load-more. It also handles likes, comments, deletes, shares and navigation from the controls
 * inside each row. The first time the fragment is visible, product_list_list fetches a page by
 * start and length and appends it to friendslist. itemClick reads the row index from the clicked
 * view's tag into position and fills the shared relation_id, Myid and type fields, which the
 * request methods read when they build their parameters. onResume can take the same values from
 * the host CircleoffriendsActivity to reload one row's comments or the whole list.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Adapter.FriendslistAdapter2;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.DelFriendCircleBean;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.PraiseListBean;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.Dialog.EdittextidDialog;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Filter.EmojiFilter;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.MyScrollView;
import com.welrozo.yangxm.View.RoundAngleImageimg;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.welrozo.yangxm.widget.MyimActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllFragment extends Fragment implements FriendslistAdapter2.InnerItemOnclickListener, AdapterView.OnItemClickListener{

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Main-thread handler, used only to delay showing the keyboard in the comment dialog.
     */
    Handler handler = new Handler();
    /**
     * type, relation_id and Myid are request parameters shared by the row actions. The last click
     * fills them. The praise, praise-list and comment requests send Myid in place of relation_id
     * whenever relation_id is "0".
     */
    String type = "";
    String relation_id = "";
    String Myid = "";

    /**
     * Index into friendslist of the row last acted on. It comes from the clicked view's tag, or
     * from the host activity in onResume. The like, comment and delete requests take their row
     * when they are sent; praise_list_list reads it when its response arrives.
     */
    int position = 0;
    /**
     * Paging window: start_show is the offset of the next page and length_show is its size.
     * Load-more adds 10 and refresh resets it to 0. After two load-mores, the request asks for
     * start 20 and length 10.
     */
    int start_show = 0;
    int length_show = 10;
    /**
     * Sent as the type of the feed request and passed to the adapter.
     */
    int product_type = 1;

   /**
    * Rows behind the adapter. Pages are only ever appended here, and the row actions index it by
    * position.
    */
   List<RetrofitBean.AppendDataBean> friendslist = new ArrayList<>();

    /**
     * Adapter over friendslist, created in onCreateView. Each feed response redraws through it.
     */
    private FriendslistAdapter2 adapterVideoList;
    /**
     * Comment dialog from the last comment click; a successful to_comment response dismisses it.
     */
    private EdittextidDialog edittextidDialog;
    /**
     * Input field of that dialog; to_comment reads its text when it sends.
     */
    private EditText tv_address_book;
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();

    /**
     * Host activity, cast in onCreateView. onResume reads its isComment, isRefresh, tab, position,
     * relation_id and type.
     */
    private CircleoffriendsActivity circleoffriendsActivity;

    public static RxJavaFragment newInstance() {
        return  new RxJavaFragment();
    }

    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<>();

    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.rl_videosquare)
    RelativeLayout rlVideosquare;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_fengmian)
    ImageView ivFengmian;
    @BindView(R.id.img)
    RoundAngleImageimg img;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    @BindView(R.id.sl_scr)
    MyScrollView slScr;

    /**
     * Scroll offset at the last time a touch release paused the video; the next release measures
     * its distance from here.
     */
    private int y1 = 0;
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_content, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Both header images start hidden.
        ivFengmian.setVisibility(View.GONE);
        img.setVisibility(View.GONE);

        //获得动态Activity
        circleoffriendsActivity = (CircleoffriendsActivity) getActivity();


        //初始化ListView，并且填充内容
        adapterVideoList = new FriendslistAdapter2(getActivity(), friendslist,product_type);
        // Clicks on controls inside each row come back to this fragment through itemClick.
        adapterVideoList.setOnInnerItemOnClickListener(this);

        //列表自身不滚动，由外层ScrollView负责滚动
        listView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With its own scrolling off, the list lays out every row, and the outer MyScrollView does
        // the scrolling.
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setFocusable(false);

        // On finger release, if the scroll view has moved more than 220 dp from y1, the host
        // pauses the video and y1 moves to the current offset. For example, with y1 at 0 and
        // scrollY at 700 px on a density-3 screen, px2dip gives about 233, so it pauses. Returning
        // false leaves the touch to the scroll view.
        slScr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // The absolute value makes scrolling up and scrolling down count the same.
                        int i = slScr.getScrollY() - y1;
                        if (i<0){
                            i=Math.abs(i);
                        }
                        int y = UIUtils.px2dip(i);
                        if (y > 220) {
                            y1 = slScr.getScrollY();

                            //停止播放
                            ((CircleoffriendsActivity) getActivity()).VideoPause();
                        }
                        break;
                }
                return false;
            }
        });
        listView.setAdapter(adapterVideoList);

        //开启刷新
        refresh.setLoadMore(true);
        rlLoading.setVisibility(View.VISIBLE);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // A refresh restarts at offset 0 and empties the list before fetching, because the
                // response is appended to whatever friendslist holds.
                start_show = 0;
                length_show = 10;
                friendslist.clear();
               product_list_list();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With no rows loaded there is no page to follow, so the load-more spinner is just
                // stopped.
                if (friendslist == null || friendslist.size() < 1) {
                    materialRefreshLayout.finishRefreshLoadMore();
                } else {
                    // Moves the offset forward by one page, for example from 10 to 20.
                    start_show += 10;
                    length_show = 10;
                    Log.i("feed",""+length_show);
                    product_list_list();
                }
            }
        });

        return view;
    }

    private boolean isFirst = true;
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFirst limits the automatic load to the first time the fragment becomes visible; later
        // visibility changes do not reload.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            product_list_list();

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields. Response callbacks null-check rlLoading and refresh because
        // they can arrive after this.
        unbinder.unbind();
    }
    /**
     * 获取朋友圈列表（回调函数）
     */
    public void product_list_list() {
        // Posts the stored unionid with type, start and length. Rows in the response are appended
        // to friendslist and never replace it, so callers that want a fresh list clear it first.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("type", "" + product_type);
        param.put("start", "" + start_show);
        param.put("length", "" + length_show);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIENDS_LIST, new OkHttpClientManager.ResultCallback<RetrofitBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // A failed page steps start_show back by one page, so the next load-more asks for
                // the same offset again. For example, 20 becomes 10, and load-more then asks for
                // 20. Both refresh indicators stop either way.
                if (start_show > 0) {
                    start_show -= length_show;
                }
                if (rlLoading != null)
                    rlLoading.setVisibility(View.GONE);
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(RetrofitBean response) {
                if (rlLoading != null)
                    rlLoading.setVisibility(View.GONE);

                // A missing or empty page stops the indicators and shows a short toast, leaving
                // the list unchanged.
                if (response.getAppendData() == null || response.getAppendData().size() == 0) {
                    ToastUtil.showShort(getActivity(), "没有更多了");
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                    return;
                }

                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }

                // Before each row is appended, it gets its likers' nicknames joined into the
                // fabulous text and its checked flag taken from is_praise.
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = response.getAppendData().get(i).getDetail().getPraise_user();
                    String mintext = "";
                    if (praise_user.size() >= 1) {
                        for (int m = 0; m < praise_user.size(); m++) {
                            mintext += ",  " + praise_user.get(m).getNick_name();
                        }
                        // Each name is prefixed with a comma and two spaces, so cutting the first
                        // three characters drops the leading separator. For likers A and B, ",  A,
                        // B" becomes "A,  B".
                        mintext = mintext.substring(3);
                        response.getAppendData().get(i).setFabulous(mintext);
                    } else {
                        response.getAppendData().get(i).setFabulous("");
                    }
                    friendslist.add(response.getAppendData().get(i));

                    //已点赞则标记为选中
                    if (response.getAppendData().get(i).getDetail().getIs_praise() == 1) {
                        response.getAppendData().get(i).setChecked(true);
                    } else {
                        response.getAppendData().get(i).setChecked(false);
                    }
                }
                // Any playing video is released before the list is redrawn.
                Jzvd.releaseAllVideos();

                //刷新页面
                adapterVideoList.notifyDataSetChanged();

            }
        }, param);
    }

    /**
     * 点赞
     */
    public void to_praise() {
        // Sends the like toggle for the row chosen in itemClick. The row was already updated
        // locally; a failure or rejection toggles it back.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        // When relation_id is "0", the row's own id in Myid is sent in its place.
        if ("0".equals(relation_id)) {
            param.put("relation_id", Myid);
        } else {
            param.put("relation_id", relation_id);
        }
        param.put("type", type);
        // The row object is captured now, so a rollback touches the same row even if position
        // changes before the response.
        final RetrofitBean.AppendDataBean praiseItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                CitydatingFragment.undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
            }

            @Override
            public void onResponse(ModifyBean response) {
                // resultType "0" keeps the local toggle; any other result rolls it back.
                if (response.getResultType().equals("0")) {

                } else {
                    CitydatingFragment.undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
                }
            }
        }, param);
    }

    /**
     * 点赞列表
     */
    public void praise_list_list() {
        // Fetches the likers for the shared relation_id or Myid and type.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            param.put("relation_id", Myid);
        } else {
            param.put("relation_id", relation_id);
        }
        param.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRAISE_LIST, new OkHttpClientManager.ResultCallback<PraiseListBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(PraiseListBean response) {
                if (response.getResultType().equals("0")) {
                    List<PraiseListBean.AppendDataBean> getPraise_user = response.getAppendData();
                    // Each response entry's nickname, unionid and avatar url are copied into the
                    // feed's own liker type, and the result replaces the row's praise_user list.
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> getPraise_user1 = new ArrayList<>();
                    for (int i = 0; i < getPraise_user.size(); i++) {
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean datalistBean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        datalistBean.setNick_name(getPraise_user.get(i).getNick_name());
                        datalistBean.setUnionid(getPraise_user.get(i).getUnionid());
                        datalistBean.setUrl(getPraise_user.get(i).getUrl());
                        getPraise_user1.add(datalistBean);
                    }
                    friendslist.get(position).getDetail().setPraise_user(getPraise_user1);
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        }, param);
    }

    @OnClick({R.id.img, R.id.iv_fengmian})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fengmian:
                break;
            case R.id.img:
                // The rounded image opens MyxinxiActivity with the stored uuid as unionid and
                // pengyouquan set to "0".
                String uuid = BaseApplication.splogin.getString("uuid", "");
                Intent intent = new Intent(getActivity(), MyxinxiActivity.class);
                intent.putExtra("pengyouquan", "0");
                intent.putExtra("unionid", uuid);
                startActivity(intent);
                break;
        }
    }

    /**
     * 列表项内各控件的点击
     */
    @Override
    public void itemClick(View v) {
        Intent intent;
        // Clicks are ignored while the list is empty. Otherwise the clicked view's tag must be an
        // Integer row index, because it is unboxed into position.
        if(friendslist!=null&&friendslist.size()>0) {
            position = (int) v.getTag();
            switch (v.getId()) {
                // The link, article and display rows, like the video and link layouts further
                // down, set Webviewlog to "0" and open MyVwanglvActivity with the row's jump_url.
                case R.id.ll_link_item:
                    NetworkUtils.Webviewlog = "0";
                    intent = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent);
                    break;
                case R.id.ll_wenzhang_item:
                    NetworkUtils.Webviewlog = "0";
                    intent = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent);
                    break;
                case R.id.ll_zhanshi_item:
                    NetworkUtils.Webviewlog = "0";
                    intent = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent);
                    break;
                case R.id.iv_hand:
                    intent = new Intent(getActivity(), MyxinxiActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_delete:
                    // type is set here because del_friend_circle sends it. The delete itself waits
                    // for the dialog's OK button.
                    type = "" + friendslist.get(position).getType();
                    final FangDialog fangDialog = new FangDialog(getActivity(), R.style.Dialog);
                    fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fangDialog.show();
                    TextView tv_message = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                    tv_message.setText("确定删除该动态？");
                    TextView tv_ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            fangDialog.dismiss();
                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This local int shadows the relation_id field, which stays unchanged.
                            // When the row's relation_id is 0, its own id is sent, for example
                            // relation_id 0 and id 57 sends "57".
                            int relation_id = friendslist.get(position).getRelation_id();
                            if(relation_id==0){
                                relation_id = friendslist.get(position).getId();
                            }
                            del_friend_circle(relation_id + "");
                            fangDialog.dismiss();
                        }
                    });
                    break;
                case R.id.rl_pinlun:
                    // Opens the comment dialog with an emoji filter on its input. The keyboard is
                    // requested 200 ms later through handler, after the dialog has been shown.
                    edittextidDialog = new EdittextidDialog(getActivity(), R.style.MyDialog);
                    edittextidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    edittextidDialog.show();
                    tv_address_book = (EditText) edittextidDialog.getWindow().findViewById(R.id.et_pinlun);
                    tv_address_book.setFilters(new InputFilter[]{new EmojiFilter()});
                    //自动弹出输入法
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showInput(tv_address_book, getActivity());
                        }
                    }, 200);

                    TextView tv_send = (TextView) edittextidDialog.getWindow().findViewById(R.id.tv_send);
                    // These fields are filled when the dialog opens and filled again from position
                    // when Send is pressed. to_comment then sends them with the typed text; empty
                    // input only shows a short toast.
                    relation_id = "" + friendslist.get(position).getRelation_id();
                    Myid = "" + friendslist.get(position).getId();
                    type = "" + friendslist.get(position).getType();
                    tv_send.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            type = "" + friendslist.get(position).getType();
                            relation_id = "" + friendslist.get(position).getRelation_id();
                            Myid = "" + friendslist.get(position).getId();
                            if (tv_address_book.getText() != null && tv_address_book.getText().length() > 0) {
                                to_comment();
                            } else {
                                ToastUtil.showShort(getActivity(), "评论内容不能为空");
                            }
                        }
                    });
                    break;
                case R.id.rl_dianzan:
                    // Utils.isFastClick gates repeated taps. The row changes locally before the
                    // request: a liked row becomes unliked, with is_praise 0, praise minus one (5
                    // becomes 4) and the entry whose unionid equals the stored uuid removed.
                    // Otherwise it becomes liked, with is_praise 1, praise plus one and an entry
                    // built from the stored nickname, uuid and avatar.
                    if (Utils.isFastClick()) {
                        type = "" + friendslist.get(position).getType();
                        boolean checked = friendslist.get(position).isChecked();
                        int praise = friendslist.get(position).getDetail().getPraise();
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean getPraise_user = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        String nick_name = BaseApplication.splogin.getString("nick_name", "");
                        String unionid = BaseApplication.splogin.getString("uuid", "");
                        String headimg = BaseApplication.splogin.getString("headimg", "");

                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = friendslist.get(position).getDetail().getPraise_user();
                        if (checked) {
                            friendslist.get(position).setChecked(false);
                            friendslist.get(position).getDetail().setIs_praise(0);
                            friendslist.get(position).getDetail().setPraise(praise - 1);

                            for (int j = 0; j < praise_user.size(); j++) {
                                if (praise_user.get(j).getUnionid().equals(unionid)) {
                                    friendslist.get(position).getDetail().getPraise_user().remove(j);   //点赞取消移除自己头像

                                }
                            }
                        } else {
                            friendslist.get(position).setChecked(true);
                            friendslist.get(position).getDetail().setIs_praise(1);
                            friendslist.get(position).getDetail().setPraise(praise + 1);
                            getPraise_user.setNick_name(nick_name);
                            getPraise_user.setUnionid(unionid);
                            getPraise_user.setUrl(headimg);
                            friendslist.get(position).getDetail().getPraise_user().add(getPraise_user);  //点赞添加自己头像
                        }

                        // The liker text is rebuilt from the updated list by the same join-and-cut
                        // rule used for feed pages.
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user2 = friendslist.get(position).getDetail().getPraise_user();
                        String mintext = "";
                        if (praise_user2.size() >= 1) {
                            for (int m = 0; m < praise_user2.size(); m++) {
                                mintext += ",  " + praise_user2.get(m).getNick_name();
                            }
                            mintext = mintext.substring(3);
                            friendslist.get(position).setFabulous(mintext);
                        } else {
                            friendslist.get(position).setFabulous("");
                        }

                        relation_id = "" + friendslist.get(position).getRelation_id();
                        Myid = "" + friendslist.get(position).getId();
                        // Only this row is rebound, with the "Refresh" payload, after the adapter
                        // is told which position is selected. to_praise then sends the toggle.
                        adapterVideoList.setSelectedPosition(position); //将位置传给adapter
                        adapterVideoList.notifyItemChanged(position, "Refresh");  //刷新某个item
                        to_praise();
                    }
                    break;
                case R.id.rl_fenxiangguangchang:
                    // Builds a share dialog with five targets, all sharing the same link, title
                    // and image taken from the row at position.
                    final StareDialog bDialog = new StareDialog(getActivity(), R.style.MyDialog);
                    bDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    bDialog.show();
                    LinearLayout im_code = (LinearLayout) bDialog.getWindow().findViewById(R.id.im_code);
                    LinearLayout ll_pengyouquan = (LinearLayout) bDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                    LinearLayout ll_qq = (LinearLayout) bDialog.getWindow().findViewById(R.id.ll_qq);
                    LinearLayout ll_qqkongjian = (LinearLayout) bDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                    LinearLayout ll_xinlangweibo = (LinearLayout) bDialog.getWindow().findViewById(R.id.ll_xinlangweibo);

                    type = "" + friendslist.get(position).getType();
                    String jump_url = friendslist.get(position).getDetail().getJump_url();
                    // When jump_url is longer than four characters, its first four are replaced by
                    // "http". For example, "abcd/page" becomes "http/page". Shorter values are
                    // kept as they are.
                    final String fenxiangid = jump_url.length() > 4 ? "http" + jump_url.substring(4, jump_url.length()) : jump_url;
                    final String share_my_introduct = "    ";
                    String content = null;
                    // The title text is name for type 1, content for type 0 and title for any
                    // other type.
                    if (type.equals("1")) {
                        content = friendslist.get(position).getDetail().getName();
                    } else if (type.equals("0")) {
                        content = friendslist.get(position).getDetail().getContent();
                    } else {
                        content = friendslist.get(position).getDetail().getTitle();
                    }
                    final String nick_name = content;

                    String headimg = null;
                    // The image is thumb for types 2 and 5, video_cover for 4 and 0, cover_img for
                    // 3 and icon_url for 1. Other types, or a null or empty value, give "".
                    if ("2".equals(type) || "5".equals(type)){
                        headimg = friendslist.get(position).getDetail().getThumb();
                    }else if ("4".equals(type)|| "0".equals(type)){
                        headimg = friendslist.get(position).getDetail().getVideo_cover();
                    }else if("3".equals(type)){
                        headimg = friendslist.get(position).getDetail().getCover_img();
                    }else if("1".equals(type)){
                        headimg = friendslist.get(position).getDetail().getIcon_url();
                    }
                    if (null == headimg || headimg.length() <= 0) {
                        headimg = "";
                    }
                    final String share_headimg = headimg;


                    // Each of the five targets passes its own code, from 0 to 4, to share, with
                    // the same link, title, intro and image.
                    ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bDialog, 1, fenxiangid, share_my_introduct, nick_name, share_headimg);
                            }
                        }
                    });

                    im_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bDialog, 0, fenxiangid, share_my_introduct, nick_name, share_headimg);
                            }
                        }
                    });

                    ll_qq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bDialog, 2, fenxiangid, share_my_introduct, nick_name, share_headimg);
                            }
                        }
                    });
                    ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bDialog, 3, fenxiangid, share_my_introduct, nick_name, share_headimg);
                            }
                        }
                    });

                    ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bDialog, 4, fenxiangid, share_my_introduct, nick_name, share_headimg);
                            }
                        }
                    });
                    break;
                case R.id.tv_tianjia:
                    // When is_friend is 1, opens MyimActivity with a page address built from the
                    // stored phone and the author's phone. Otherwise opens AddActivity with the
                    // author's nickname, avatar and unionid.
                    if (friendslist.get(position).getIs_friend() == 1) {
                        intent = new Intent(getActivity(), MyimActivity.class);
                        intent.putExtra("idid", "http://im-server.example:2001/webdemo/h5/login.html?uname=" + BaseApplication.splogin.getString("phone", "") + "&friend=" + friendslist.get(position).getUser().getPhone());
                        startActivity(intent);
                    } else {
                        Intent intent2 = new Intent(getActivity(), AddActivity.class);
                        intent2.putExtra("nick_namelist", friendslist.get(position).getUser().getNick_name());
                        intent2.putExtra("headimglist", friendslist.get(position).getUser().getHeadimg());
                        intent2.putExtra("unionidid", friendslist.get(position).getUser().getUnionid());
                        startActivity(intent2);
                    }
                    break;

                case R.id.rl_shipin:
                    NetworkUtils.Webviewlog = "0";
                    intent = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent);
                    break;
                case R.id.rl_link_item:
                    NetworkUtils.Webviewlog = "0";
                    intent = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent);
                    break;
                case R.id.rl_chakangengduo:
                    // Opens the detail page with request code 1005 and the row's author, title
                    // text, type, like state, time, link, friend flag and phone. relation_id goes
                    // as Myid when it is "0", the same rule the requests use.
                    relation_id = "" + friendslist.get(position).getRelation_id();
                    Myid = "" + friendslist.get(position).getId();
                    type = "" + friendslist.get(position).getType();
                    intent = new Intent(getActivity(), GuangXiangActivity.class);
                    intent.putExtra("guangxiangimg", friendslist.get(position).getUser().getHeadimg());
                    intent.putExtra("guangxiangname", friendslist.get(position).getUser().getNick_name());

                    if (type.equals("1")) {
                        intent.putExtra("name", friendslist.get(position).getDetail().getName());
                    }else if (type.equals("0")){
                        intent.putExtra("name", friendslist.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", friendslist.get(position).getDetail().getTitle());
                    }

                    intent.putExtra("type", "" + friendslist.get(position).getType());
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", "" + Myid);
                    } else {
                        intent.putExtra("relation_id", "" + relation_id);
                    }
                    intent.putExtra("is_praise", "" + friendslist.get(position).getDetail().getIs_praise());
                    intent.putExtra("unionidlist", friendslist.get(position).getUser().getUnionid());
                    intent.putExtra("addtime", "" + friendslist.get(position).getAddtime());
                    intent.putExtra("Jump_url", friendslist.get(position).getDetail().getJump_url());
                    intent.putExtra("Is_friend", friendslist.get(position).getIs_friend());
                    intent.putExtra("phone", friendslist.get(position).getUser().getPhone());
                    startActivityForResult(intent,1005);
                    break;
                default:
                    break;
            }
        }
    }

    private void share(StareDialog bDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String nick_name, String headimg) {
        // Closes the dialog and stores the target code in UIUtils.wxpengyouquanhaoyou. The same
        // code is also passed as a string extra to WXEntryShareActivity, along with the link,
        // title, intro and image.
        bDialog.dismiss();

        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent2 = new Intent(getActivity(), WXEntryShareActivity.class);
        intent2.putExtra("wxpengyouquanhaoyou", "" + wxpengyouquanhaoyou);
        intent2.putExtra("fenxiangid", fenxiangid);
        intent2.putExtra("nick_name", nick_name);
        intent2.putExtra("share_my_introduct", share_my_introduct);
        intent2.putExtra("headimg", headimg);
        startActivity(intent2);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * 评论
     */
    public void to_comment() {
        // Sends the typed comment with the shared relation_id (or Myid when it is "0") and type.
        // On a response, the dialog closes and comment_list reloads comments. On an error, a short
        // toast shows only while the fragment is attached.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            param.put("relation_id", Myid);
        } else {
            param.put("relation_id", relation_id);
        }

        param.put("type", type);
        param.put("content", tv_address_book.getText().toString());

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论失败");
                }
            }

            @Override
            public void onResponse(String response) {
                edittextidDialog.dismiss();

                comment_list();
            }
        }, param);
    }

    /**
     * 获取评论内容
     */
    public void comment_list() {
        // Called after a comment is sent, and from onResume after it copies position, relation_id
        // and type from the host.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            param.put("relation_id", Myid);
        } else {
            param.put("relation_id", relation_id);
        }
        param.put("type", type);
        // Captured at send time, so the comments go to this row object and not to whatever
        // position points at when the response arrives.
        final RetrofitBean.AppendDataBean commentItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangXiangPlBean response) {
                // Comments for the row that was at position when the request was sent are rebuilt
                // from the response, then only that row is rebound.
                List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    RetrofitBean.AppendDataBean.DetailBean.CommentUserBean datalistBean = new RetrofitBean.AppendDataBean.DetailBean.CommentUserBean();
                    datalistBean.setNick_name(response.getAppendData().get(i).getNick_name());
                    datalistBean.setContent(response.getAppendData().get(i).getContent());
                    datalistBean.setId(response.getAppendData().get(i).getId());
                    datalistBean.setTo_user_id(response.getAppendData().get(i).getTo_user_id());
                    datalistBean.setTo_user_name(response.getAppendData().get(i).getTo_user_name());
                    getPraise_user1.add(datalistBean);
                }
                //给某个item传回来的数据
                commentItem.getDetail().setComment_user(getPraise_user1);
                // indexOf finds the row's current index even if rows were added or removed
                // meanwhile. -1 means the row is no longer in the list, so nothing is rebound.
                int index = friendslist.indexOf(commentItem);
                if (index != -1) {
                    adapterVideoList.notifyItemChanged(index, "Refresh");
                }
            }
        }, param);
    }

    /**
     * 删除朋友圈动态
     */
    public void del_friend_circle(String f_id) {
        // f_id comes from the caller, and type is the shared field set when the delete dialog
        // opened.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> param = new HashMap<>();
        param.put("unionid", unionid);
        param.put("f_id", f_id);
        param.put("type", type);
        // The row is captured before the request, so the later removal is by object and not by
        // index.
        final RetrofitBean.AppendDataBean delItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_FRIEND_CIRCLE, new OkHttpClientManager.ResultCallback<DelFriendCircleBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DelFriendCircleBean response) {
                // The row is removed only on resultType "0": the row that was deleted, wherever
                // it is now.
                if (response.getResultType().equals("0")) {
                    friendslist.remove(delItem);
                    adapterVideoList.notifyDataSetChanged();
                }
            }
        }, param);
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the host reports a comment on tab 1 with a valid position and a relation_id, that
        // row's position, relation_id and type are copied over and its comments reloaded. When the
        // host reports a refresh on tab 1, the list is cleared and paged again from offset 0.
        if ( circleoffriendsActivity.isComment == true && circleoffriendsActivity.position != -1 && circleoffriendsActivity.relation_id != null && circleoffriendsActivity.tab == 1) {
            relation_id = circleoffriendsActivity.relation_id;
            position = circleoffriendsActivity.position;
            type = circleoffriendsActivity.type;
            comment_list();
        }
        if (circleoffriendsActivity.isRefresh == true && circleoffriendsActivity.tab == 1) {
            // Only the offset is reset here; length_show keeps its value, which the shown code
            // only ever sets to 10.
            start_show = 0;
            friendslist.clear();
            product_list_list();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, so images are decoded again when the fragment comes back.
        Glide.get(getActivity()).clearMemory();  //清理内存缓存
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Drops the loaded rows when the fragment itself is destroyed, not only its view.
        friendslist.clear();


    }
}
