/*
 * Shows a paged feed of posts (product type 3) in a non-scrolling RecyclerView inside a scroll
 * view, and handles the row actions: like, comment, delete, share, detail, links and friend
 * requests. product_list_list appends pages of ten to friendslist, which the adapter shows
 * directly. itemClick or onResume store the row index in position and copy the row's type,
 * relation_id and Myid into fields. to_praise, to_comment, comment_list and del_friend_circle then
 * read those fields. Likes are applied locally before the request and reverted by undoPraise.
 */
package com.welrozo.yangxm.Square;

import android.content.Context;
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

public class CitydatingFragment extends Fragment implements FriendslistAdapter2.InnerItemOnclickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.list_view)
    RecyclerView listView;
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
     * Kept as a field so the success callback of to_comment can dismiss the dialog that sent the
     * comment.
     */
    private EdittextidDialog edittextidDialog;
    private FriendslistAdapter2 adapterVideoList;
    /**
     * Input of the current comment dialog. to_comment reads its text when it builds the request.
     */
    private EditText tv_address_book;
    /**
     * Host activity, set by a cast in onCreateView. onResume reads its comment and refresh flags,
     * so the fragment depends on this host.
     */
    private CircleoffriendsActivity circleoffriendsActivity;

    Unbinder unbinder;
    /**
     * Used only to delay showing the keyboard in the comment dialog.
     */
    Handler handler = new Handler();

    /**
     * Index into friendslist of the row last clicked, or the one handed over in onResume. Request
     * methods read it when they are called, not when the row was clicked.
     */
    int position = 0;
    /**
     * Type, relation id and post id of the selected row, all as strings. Requests send
     * relation_id, unless it is "0", in which case they send Myid in its place.
     */
    String type = "";
    String relation_id = "";
    String Myid = "";
    /**
     * Paging window for the feed request: start_show is the offset and length_show the page size.
     */
    int start_show = 0;
    int length_show = 10;
    @BindView(R.id.rl_videosquare)
    RelativeLayout rlVideosquare;
    /**
     * Sent as the feed's type parameter and handed to the adapter.
     */
    int product_type = 3;
    /**
     * Backing list of the adapter. Rows are appended by product_list_list, and the list is cleared
     * by pull-to-refresh, by a refresh from onResume, and in onDestroy.
     */
    List<RetrofitBean.AppendDataBean> friendslist = new ArrayList<>();
    /**
     * Replaced by comment_list with the converted comments of the post it last loaded.
     */
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();

    public static RxJavaFragment newInstance() {
        RxJavaFragment fragment = new RxJavaFragment();
        return fragment;
    }

    private boolean isFirst = true;   //是否第一次进入
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_content, container, false);
        unbinder = ButterKnife.bind(this, view);
        ivFengmian.setVisibility(View.GONE);
        img.setVisibility(View.GONE);
        // This cast fails with ClassCastException under any host other than
        // CircleoffriendsActivity.
        circleoffriendsActivity = (CircleoffriendsActivity) getActivity();
        adapterVideoList = new FriendslistAdapter2(getActivity(), friendslist, product_type);
        adapterVideoList.setOnInnerItemOnClickListener(this);
        // The layout manager refuses vertical scrolling, so only the enclosing slScr scrolls.
        // Nested scrolling and focus are also turned off for the list.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setFocusable(false);

        listView.setAdapter(adapterVideoList);
        slScr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // On finger lift, the distance scrolled since y1 is taken as an absolute value and
                // converted to dp. Past 220 dp, video playback in the host is paused and y1 moves
                // to the current offset. A long drag back up therefore pauses just as a long drag
                // down does.
                if (motionEvent.getAction()==MotionEvent.ACTION_UP ){
                    int y = slScr.getScrollY()-y1;
                    if (y<0){
                        y=Math.abs(y);
                    }
                    int Py=  UIUtils.px2dip(y);
                    int height = 220;
                    if(Py>height){
                        y1 = slScr.getScrollY();
                        ((CircleoffriendsActivity)getActivity()).VideoPause();
                    }

                }
                // Returning false lets the scroll view handle the touch as usual.
                return false;
            }
        });
        refresh.setLoadMore(true);
        // The loading overlay stays up until the first feed response or error hides it.
        rlLoading.setVisibility(View.VISIBLE);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Refresh restarts paging at offset 0 and empties the list before the request, so
                // rows appear again only once the response arrives.
                start_show = 0;
                length_show = 10;
                friendslist.clear();
                product_list_list();

            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {


                // Load-more on an empty list just ends the spinner, because there is no first page
                // to continue from.
                if (friendslist == null || friendslist.size() < 1) {
                    materialRefreshLayout.finishRefreshLoadMore();
                    return;
                }
                // Moves one page ahead, e.g. 0, then 10, then 20. The error path in
                // product_list_list moves it back.
                start_show = start_show + 10;
                length_show = 10;
                Log.i("liu", "" + length_show);
                product_list_list();


            }
        });
        return view;
    }

    private int y1 = 0;



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load runs when the tab first becomes visible, not at creation. isFirst keeps
        // this to one time, and later loads come from refresh or onResume.
        if (isVisibleToUser && isFirst) {
            isFirst = false;

            product_list_list();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views. Callbacks still in flight check rlLoading and refresh for null
        // because of this.
        unbinder.unbind();
    }

    public void product_list_list() {
        // The response appends to friendslist rather than replacing it. Callers wanting a fresh
        // load therefore reset start_show and clear the list first.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        paramss.put("type", "" + product_type);
        paramss.put("start", "" + start_show);
        paramss.put("length", "" + length_show);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIENDS_LIST, new OkHttpClientManager.ResultCallback<RetrofitBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Rolls back the offset advanced by load-more, so the same page is asked for
                // again. A failed load at 20 returns to 10, and a failed first page stays at 0.
                if (start_show > 0) {
                    start_show -= length_show;
                }
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onResponse(RetrofitBean result) {
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                // A missing or empty page shows a toast, stops both spinners and leaves the list
                // as it is.
                if (result.getAppendData() == null || result.getAppendData().size() == 0) {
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

                //对动态点赞用户处理
                for (int i = 0; i < result.getAppendData().size(); i++) {
                    // Builds the liker line for each post. Every nick name gets the
                    // three-character prefix ",  ", and substring(3) drops the first one. Likers A
                    // and B give ",  A,  B", then "A,  B". No likers gives an empty string.
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = result.getAppendData().get(i).getDetail().getPraise_user();
                    String fabulous = "";
                    if (praise_user.size() >= 1) {
                        for (int li = 0; li < praise_user.size(); li++) {
                            fabulous = fabulous + ",  " + praise_user.get(li).getNick_name();

                        }
                        fabulous = fabulous.substring(3);
                        result.getAppendData().get(i).setFabulous(fabulous);

                    } else {
                        result.getAppendData().get(i).setFabulous("");

                    }

                    // The list holds this same object, so setting checked after adding still
                    // reaches the row. checked mirrors is_praise 1 and is what the like click and
                    // undoPraise flip.
                    friendslist.add(result.getAppendData().get(i));
                    if (result.getAppendData().get(i).getDetail().getIs_praise() == 1) {
                        result.getAppendData().get(i).setChecked(true);
                    } else {
                        result.getAppendData().get(i).setChecked(false);
                    }

                }
                // Stops any playing video before the whole list is redrawn.
                Jzvd.releaseAllVideos();
                adapterVideoList.notifyDataSetChanged();

            }

        }, paramss);
    }

    public void to_praise() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        // Relation id "0" means the post's own id (Myid) is sent as relation_id. praise_list_list,
        // to_comment and comment_list use the same rule.
        if ("0".equals(relation_id)) {
            paramss.put("relation_id", Myid);
        } else {
            paramss.put("relation_id", relation_id);
        }
        paramss.put("type", type);
        // The item is captured now rather than re-read by position in the callback, so a revert
        // reaches the post that was liked even if position changes meanwhile.
        final RetrofitBean.AppendDataBean praiseItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
            }

            @Override
            public void onResponse(ModifyBean result) {
                // Result type "0" keeps the locally applied like. Any other value, or an error,
                // reverts it.
                if (result.getResultType().equals("0")) {

                } else {
                    undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
                }
            }


        }, paramss);
    }

    /**
     * Turns a post's like back after the like request failed or was refused, rebuilds its line of
     * likers, redraws its row and says so. The other square tabs use it too.
     */
    static void undoPraise(RetrofitBean.AppendDataBean item, List<RetrofitBean.AppendDataBean> list,
                           RecyclerView.Adapter adapter, Context context) {
        // Login id that liker entries are matched against.
        String uuid2 = BaseApplication.splogin.getString("uuid", "");
        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = item.getDetail().getPraise_user();
        // checked holds the state the failed request tried to set, so it is inverted here. A
        // failed like is removed, and a failed unlike puts back the current user's entry, built
        // from the login preferences.
        if (item.isChecked()) {
            item.setChecked(false);
            item.getDetail().setIs_praise(0);
            item.getDetail().setPraise(item.getDetail().getPraise() - 1);
            // Walks backwards so that removing an entry does not shift entries not yet checked.
            // Every entry carrying the current user's id is removed.
            for (int i = praise_user.size() - 1; i >= 0; i--) {
                if (uuid2.equals(praise_user.get(i).getUnionid())) {
                    praise_user.remove(i);
                }
            }
        } else {
            item.setChecked(true);
            item.getDetail().setIs_praise(1);
            item.getDetail().setPraise(item.getDetail().getPraise() + 1);
            RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean bean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
            bean.setNick_name(BaseApplication.splogin.getString("nick_name", ""));
            bean.setUnionid(uuid2);
            bean.setUrl(BaseApplication.splogin.getString("headimg", ""));
            praise_user.add(bean);
        }
        String fabulous = "";
        for (int li = 0; li < praise_user.size(); li++) {
            fabulous = fabulous + ",  " + praise_user.get(li).getNick_name();
        }
        // Same liker line as in the feed load. The length check keeps substring(3) from failing
        // when no likers remain.
        item.setFabulous(fabulous.length() > 0 ? fabulous.substring(3) : "");
        // If the item is no longer in the list, for example after a refresh cleared it, no row is
        // redrawn.
        int index = list.indexOf(item);
        if (index != -1) {
            // Passes the "Refresh" payload on to the adapter's bind call for that row.
            adapter.notifyItemChanged(index, "Refresh");
        }
        // context can be null once the fragment is detached, and the toast is then skipped.
        if (context != null) {
            ToastUtil.showShort(context, "点赞失败");
        }
    }

    /**
     * Reloads the liker list of the post at position, converts each entry to the feed's
     * PraiseUserBean, replaces the post's list and redraws its row. position is read when the
     * response arrives. Errors and non-zero result types leave the row unchanged.
     */
    public void praise_list_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            paramss.put("relation_id", Myid);
        } else {
            paramss.put("relation_id", relation_id);
        }
        paramss.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRAISE_LIST, new OkHttpClientManager.ResultCallback<PraiseListBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(PraiseListBean result) {
                if (result.getResultType().equals("0")) {
                    List<PraiseListBean.AppendDataBean> getPraise_user = result.getAppendData();

                    // This local list shadows the field of the same name, and the field is not
                    // changed here.
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> getPraise_user1 = new ArrayList<>();
                    for (int i = 0; i < getPraise_user.size(); i++) {
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean praiseUser = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        praiseUser.setNick_name(getPraise_user.get(i).getNick_name());
                        praiseUser.setUnionid(getPraise_user.get(i).getUnionid());
                        praiseUser.setUrl(getPraise_user.get(i).getUrl());
                        getPraise_user1.add(praiseUser);
                    }

                    friendslist.get(position).getDetail().setPraise_user(getPraise_user1);
                    adapterVideoList.notifyItemChanged(position, "Refresh");
                }
            }


        }, paramss);
    }


    /**
     * Only img has a case, so a click on iv_fengmian does nothing. img opens the current user's
     * profile, passing their uuid as unionid.
     */
    @OnClick({R.id.iv_fengmian, R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img:
                String uuid = BaseApplication.splogin.getString("uuid", "");
                Intent intent = new Intent(getActivity(), MyxinxiActivity.class);
                intent.putExtra("pengyouquan", "0");
                intent.putExtra("unionid", uuid);
                startActivity(intent);

                break;
        }
    }

    /**
     * Row callback from the adapter. The clicked view's tag holds its row index, stored in
     * position for the dialogs and requests that follow. Clicks are ignored while the list is
     * empty.
     */
    @Override
    public void itemClick(View view) {
        if (friendslist != null && friendslist.size() > 0) {
            // The tag must be an Integer, or this cast throws.
            position = (Integer) view.getTag();
            switch (view.getId()) {
                case R.id.rl_delete:
                    type = "" + friendslist.get(position).getType();
                    final FangDialog fangDialog = new FangDialog(getActivity(), R.style.Dialog);
                    fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    fangDialog.show();
                    TextView tv_address_book2 = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                    tv_address_book2.setText("确定删除该动态？");
                    TextView tv_ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                    TextView tv_cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                    tv_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fangDialog.dismiss();

                        }
                    });
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Deletion targets the relation id when it is non-zero, and the post
                            // id otherwise. Relation 0 with id 57 sends f_id "57".
                            int relation_id = friendslist.get(position).getRelation_id();
                            int id = friendslist.get(position).getId();
                            if (relation_id != 0) {
                                id = relation_id;
                            }
                            del_friend_circle("" + id);

                            fangDialog.dismiss();

                        }
                    });
                    break;
                // Opens the detail screen for request code 1005. The text shown comes from name
                // for type 1, content for type 0 and title for any other type.
                case R.id.rl_chakangengduo:


                    relation_id = "" + friendslist.get(position).getRelation_id();
                    Myid = "" + friendslist.get(position).getId();
                    type = "" + friendslist.get(position).getType();
                    Intent intent2 = new Intent(getActivity(), GuangXiangActivity.class);
                    intent2.putExtra("guangxiangimg", friendslist.get(position).getUser().getHeadimg());
                    intent2.putExtra("guangxiangname", friendslist.get(position).getUser().getNick_name());
                    if(type.equals("1")){
                        intent2.putExtra("name", friendslist.get(position).getDetail().getName());
                    }else if(type.equals("0")){
                        intent2.putExtra("name", friendslist.get(position).getDetail().getContent());
                    }else {
                        intent2.putExtra("name", friendslist.get(position).getDetail().getTitle());
                    }

                    intent2.putExtra("type", "" + friendslist.get(position).getType());
                    if ("0".equals(relation_id)) {
                        intent2.putExtra("relation_id", "" + Myid);

                    } else {
                        intent2.putExtra("relation_id", "" + relation_id);

                    }
                    intent2.putExtra("is_praise", "" + friendslist.get(position).getDetail().getIs_praise());
                    intent2.putExtra("unionidlist", friendslist.get(position).getUser().getUnionid());
                    intent2.putExtra("addtime", "" + friendslist.get(position).getAddtime());
                    intent2.putExtra("Jump_url", friendslist.get(position).getDetail().getJump_url());
                    intent2.putExtra("Is_friend", friendslist.get(position).getIs_friend());
                    intent2.putExtra("phone", friendslist.get(position).getUser().getPhone());
                    startActivityForResult(intent2, 1005);

                    break;
                // Link, display, video and article rows all open the same web screen with the
                // post's jump_url, after setting Webviewlog to "0".
                case R.id.ll_link_item:
                case R.id.rl_link_item:
                    NetworkUtils.Webviewlog = "0";
                    Intent intent3 = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent3.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent3);
                    break;
                case R.id.ll_zhanshi_item:
                case R.id.rl_shipin:
                    NetworkUtils.Webviewlog = "0";
                    Intent intent4 = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent4.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                    startActivity(intent4);
                    break;
                case R.id.ll_wenzhang_item:

                    NetworkUtils.Webviewlog = "0";
                    Intent intent5 = new Intent(getActivity(), MyVwanglvActivity.class);
                    intent5.putExtra("idid", friendslist.get(position).getDetail().getJump_url());

                    startActivity(intent5);
                    break;
                case R.id.rl_fenxiangguangchang:

                    final StareDialog stareDialog = new StareDialog(getActivity(), R.style.MyDialog);
                    stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    stareDialog.show();
                    LinearLayout im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                    LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);

                    LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                    LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);

                    LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                    type = "" + friendslist.get(position).getType();
                    String jump_url = friendslist.get(position).getDetail().getJump_url();
                    final String fenxiangid = jump_url.length() > 4 ? "http" + jump_url.substring(4, jump_url.length()) : jump_url;
                    String share_my_introduct;
                    if (type.equals("1")) {
                        share_my_introduct = friendslist.get(position).getDetail().getName();
                    } else if (type.equals("0")) {
                        share_my_introduct = friendslist.get(position).getDetail().getContent();
                    } else {
                        share_my_introduct = friendslist.get(position).getDetail().getTitle();
                    }
                    final String nick_name = "    ";
                    final String share_name = share_my_introduct;

                    // Chooses the image by post type: thumb for 2 and 5, video_cover for 4 and 0,
                    // cover_img for 3 and icon_url for 1. Other types, or an empty value, share
                    // with an empty string.
                    String video_cover = null;
                    if ("2".equals(type) || "5".equals(type)) {
                        video_cover = friendslist.get(position).getDetail().getThumb();
                    } else if ("4".equals(type) || "0".equals(type)) {
                        video_cover = friendslist.get(position).getDetail().getVideo_cover();
                    } else if ("3".equals(type)) {
                        video_cover = friendslist.get(position).getDetail().getCover_img();
                    } else if ("1".equals(type)) {
                        video_cover = friendslist.get(position).getDetail().getIcon_url();
                    }
                    if (video_cover == null || video_cover.length() <= 0) {
                        video_cover = "";
                    }
                    final String share_headimg = video_cover;

                    // Each share target passes its own code: 1 for ll_pengyouquan, 0 for im_code,
                    // 2 for ll_qq, 3 for ll_qqkongjian and 4 for ll_xinlangweibo.
                    // Utils.isFastClick gates every tap.
                    ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 1, fenxiangid, nick_name, share_name, share_headimg);

                            }
                        }
                    });
                    im_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 0, fenxiangid, nick_name, share_name, share_headimg);

                            }
                        }
                    });
                    ll_qq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 2, fenxiangid, nick_name, share_name, share_headimg);

                            }
                        }
                    });
                    ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 3, fenxiangid, nick_name, share_name, share_headimg);

                            }
                        }
                    });
                    ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 4, fenxiangid, nick_name, share_name, share_headimg);

                            }
                        }
                    });
                    break;
                case R.id.rl_pinlun:

                    edittextidDialog = new EdittextidDialog(getActivity(), R.style.MyDialog);
                    edittextidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    edittextidDialog.show();
                    tv_address_book = (EditText) edittextidDialog.getWindow().findViewById(R.id.et_pinlun);
                    tv_address_book.setFilters(new InputFilter[]{new EmojiFilter()});
                    // The keyboard is requested 200 ms after the dialog is shown, through the
                    // handler field.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Utils.showInput(tv_address_book, getActivity());
                        }
                    }, 200);
                    TextView tv_send = (TextView) edittextidDialog.getWindow().findViewById(R.id.tv_send);
                    relation_id = "" + friendslist.get(position).getRelation_id();
                    Myid = "" + friendslist.get(position).getId();
                    type = "" + friendslist.get(position).getType();
                    tv_send.setOnClickListener(new View.OnClickListener() {


                        @Override
                        public void onClick(View view) {
                            // Ids are copied again from the row at position at send time.
                            // to_comment reads them, and the input text, from fields.
                            type = "" + friendslist.get(position).getType();
                            relation_id = "" + friendslist.get(position).getRelation_id();

                            Myid = "" + friendslist.get(position).getId();
                            // Empty input only shows a toast and sends nothing.
                            if (tv_address_book.getText() != null && tv_address_book.getText().length() > 0) {
                                to_comment();
                            } else {
                                ToastUtil.showShort(getActivity(), "评论内容不能为空");
                            }
                        }
                    });
                    break;
                // Applies the like toggle locally first: checked, is_praise and the count flip,
                // and the current user is added to or removed from the likers. The liker line is
                // then rebuilt and the row redrawn before to_praise sends the request. For
                // example, praise 4 and not liked becomes praise 5, checked. undoPraise reverts
                // this if the request fails.
                case R.id.rl_dianzan:
                    if (Utils.isFastClick()) {
                        type = "" + friendslist.get(position).getType();
                        //动态数量处理
                        boolean aBoolean = friendslist.get(position).isChecked();
                        int praise = friendslist.get(position).getDetail().getPraise();
                        //点赞用户处理
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean bean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        String nick_name2 = BaseApplication.splogin.getString("nick_name", "");
                        String uuid2 = BaseApplication.splogin.getString("uuid", "");
                        String headimg = BaseApplication.splogin.getString("headimg", "");
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = friendslist.get(position).getDetail().getPraise_user();
                        if (aBoolean) {
                            friendslist.get(position).setChecked(false);
                            friendslist.get(position).getDetail().setIs_praise(0);

                            friendslist.get(position).getDetail().setPraise(praise - 1);

                            for (int i = 0; i < praise_user.size(); i++) {
                                if (praise_user.get(i).getUnionid().equals(uuid2)) {
                                    friendslist.get(position).getDetail().getPraise_user().remove(i);
                                }
                            }

                        } else {
                            friendslist.get(position).setChecked(true);
                            friendslist.get(position).getDetail().setIs_praise(1);

                            friendslist.get(position).getDetail().setPraise(praise + 1);
                            bean.setNick_name(nick_name2);
                            bean.setUnionid(uuid2);
                            bean.setUrl(headimg);
                            friendslist.get(position).getDetail().getPraise_user().add(bean);

                        }
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user1 = friendslist.get(position).getDetail().getPraise_user();
                        if (praise_user1.size() >= 1) {
                            String fabulous = "";

                            for (int li = 0; li < praise_user1.size(); li++) {
                                fabulous = fabulous + ",  " + praise_user1.get(li).getNick_name();
                            }
                            fabulous = fabulous.substring(3);
                            friendslist.get(position).setFabulous(fabulous);
                        } else {
                            friendslist.get(position).setFabulous("");
                        }
                        relation_id = "" + friendslist.get(position).getRelation_id();
                        Myid = "" + friendslist.get(position).getId();
                        adapterVideoList.setSelectedPosition(position);
                        adapterVideoList.notifyItemChanged(position, "Refresh");

                        to_praise();
                    }
                    break;
                // Friends (is_friend 1) open the chat screen with both phone numbers in its URL.
                // Anyone else opens the add-friend screen with the author's name, avatar and id.
                case R.id.tv_tianjia:
                    if (friendslist.get(position).getIs_friend() == 1) {
                        Intent intent = new Intent(getActivity(), MyimActivity.class);
                        String urlid = "http://chat.example:2001/webdemo/h5/login.html?uname=" + BaseApplication.splogin.getString("phone", "") + "&friend=" + friendslist.get(position).getUser().getPhone();
                        intent.putExtra("idid", urlid);
                        startActivity(intent);
                    } else {
                        Intent intent1 = new Intent(getActivity(), AddActivity.class);
                        intent1.putExtra("nick_namelist", friendslist.get(position).getUser().getNick_name());
                        intent1.putExtra("headimglist", friendslist.get(position).getUser().getHeadimg());
                        intent1.putExtra("unionidid", friendslist.get(position).getUser().getUnionid());
                        startActivity(intent1);
                    }
                    break;
                case R.id.iv_hand:
                    startActivity(new Intent(getActivity(), MyxinxiActivity.class));

                    break;
            }
        }

    }

    /**
     * Closes the share sheet and stores the target code in UIUtils.wxpengyouquanhaoyou, and also
     * as a string extra, before opening the share activity. The nick_name extra carries
     * share_name, and share_my_introduct carries the nick_name argument.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String nick_name, String share_name, String share_headimg) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent1 = new Intent(getActivity(), WXEntryShareActivity.class);
        intent1.putExtra("wxpengyouquanhaoyou", "" + wxpengyouquanhaoyou);
        intent1.putExtra("fenxiangid", fenxiangid);
        intent1.putExtra("nick_name", share_name);
        intent1.putExtra("share_my_introduct", nick_name);
        intent1.putExtra("headimg", share_headimg);
        startActivity(intent1);
    }

    /**
     * Posts the comment text for the selected post, using the relation_id/Myid rule. The response
     * string is not parsed: any response dismisses the dialog and calls comment_list to reload the
     * post's comments.
     */
    public void to_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            paramss.put("relation_id", Myid);
        } else {
            paramss.put("relation_id", relation_id);
        }
        paramss.put("type", type);
        //评论内容
        paramss.put("content", tv_address_book.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // getActivity is null once the fragment is detached, and the toast is then
                // skipped.
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论失败");
                }
            }

            @Override
            public void onResponse(String result) {
                // Dismisses whichever dialog the field holds at that moment, which is the one
                // opened by the latest comment click.
                edittextidDialog.dismiss();
                comment_list();
            }

        }, paramss);
    }

    /**
     * Reloads the comments of the post at position and stores them on that post as CommentUserBean
     * entries. It then redraws the row if the post is still listed. It runs after a comment is
     * sent, and from onResume when the host reports a comment.
     */
    public void comment_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            paramss.put("relation_id", Myid);
        } else {
            paramss.put("relation_id", relation_id);
        }
        paramss.put("type", type);
        // Captured before the request so the result lands on this post even if position changes
        // meanwhile.
        final RetrofitBean.AppendDataBean commentItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangXiangPlBean result) {
                // A fresh list each time, so a post never shares its comment list with one loaded
                // earlier.
                getPraise_user1 = new ArrayList<>();
                for (int i = 0; i < result.getAppendData().size(); i++) {
                    RetrofitBean.AppendDataBean.DetailBean.CommentUserBean praiseUser = new RetrofitBean.AppendDataBean.DetailBean.CommentUserBean();
                    praiseUser.setNick_name(result.getAppendData().get(i).getNick_name());
                    praiseUser.setContent(result.getAppendData().get(i).getContent());
                    praiseUser.setId(result.getAppendData().get(i).getId());
                    praiseUser.setTo_user_id(result.getAppendData().get(i).getTo_user_id());
                    praiseUser.setTo_user_name(result.getAppendData().get(i).getTo_user_name());

                    getPraise_user1.add(praiseUser);
                }
                commentItem.getDetail().setComment_user(getPraise_user1);
                int index = friendslist.indexOf(commentItem);
                if (index != -1) {
                    adapterVideoList.notifyItemChanged(index, "Refresh");
                }

            }


        }, paramss);
    }

    /**
     * Deletes the post given by f_id together with the current type. On result type "0" the
     * captured item is removed and the whole list redrawn. Errors and other results leave the list
     * unchanged.
     */
    public void del_friend_circle(String f_id) {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> paramss = new HashMap<>();
        paramss.put("unionid", unionid);
        paramss.put("f_id", f_id);
        paramss.put("type", type);
        final RetrofitBean.AppendDataBean delItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_FRIEND_CIRCLE, new OkHttpClientManager.ResultCallback<DelFriendCircleBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DelFriendCircleBean result) {
                if (result.getResultType().equals("0")) {
                    friendslist.remove(delItem);
                    adapterVideoList.notifyDataSetChanged();

                }
            }

        }, paramss);
    }

    /**
     * Syncs with changes recorded by the host, but only while its tab is 2. A pending comment
     * reloads that post's comments at the host's position, and the refresh flag reloads the feed
     * from offset 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (circleoffriendsActivity.isComment && circleoffriendsActivity.position != -1 && circleoffriendsActivity.relation_id != null && circleoffriendsActivity.tab == 2) {
            relation_id = circleoffriendsActivity.relation_id;
            position = circleoffriendsActivity.position;
            type = circleoffriendsActivity.type;
            comment_list();
        }
        if (circleoffriendsActivity.isRefresh && circleoffriendsActivity.tab == 2) {

            start_show = 0;
            friendslist.clear();
            product_list_list();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Frees Glide's in-memory image cache each time the fragment pauses.
        Glide.get(getActivity()).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops all rows when the fragment is destroyed.
        friendslist.clear();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
