/*
 * Shows a paged feed of posts in a RecyclerView inside a NestedScrollView, loading ten rows at a
 * time from the square-list endpoint into retrofitlist, which backs the adapter. Pull-to-refresh
 * resets the offset and clears the list; load-more advances the offset by ten. Row buttons arrive
 * through itemClick, which records the tapped index and the row's relation_id and type in static
 * fields that to_praise, to_comment and comment_list read later, so those must run after the
 * fields are set. Likes are applied locally first and undone if the server call fails or is
 * rejected. Comments are reloaded for a single row after sending, or when onResume finds a pending
 * row in MsgFragment.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Activity.AddActivity;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Adapter.VideoListlistAdapter2;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.Dialog.EdittextidDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Filter.EmojiFilter;
import com.welrozo.yangxm.Fragment.MsgFragment;
import com.welrozo.yangxm.MainActivity;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;
import com.welrozo.yangxm.widget.MyimActivity;
import com.mingle.widget.LoadingView;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * itemClick receives every row button tap from the adapter; the AdapterView item listener is
 * implemented with an empty body.
 */
public class RxAndroidFragment extends Fragment implements VideoListlistAdapter2.InnerItemOnclickListener, AdapterView.OnItemClickListener {
    /**
     * Lets setUserVisibleHint trigger the first page load only once per fragment instance.
     */
    private boolean isFirst = true;
    /**
     * Offset sent as "start": 0 after a refresh, then raised by 10 for each load-more, e.g. 0, 10,
     * 20.
     */
    int start_show = 0;
    /**
     * Page size sent as "length"; every assignment in this class sets it to 10.
     */
    int length_show = 10;
    private VideoListlistAdapter2 adapterVideoList;
    @BindView(R.id.list_view)
    RecyclerView listView;
    @BindView(R.id.rl_videosquare)
    RelativeLayout rlVideosquare;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Replaced with a new list on each successful comment reload and then handed to one row.
     */
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Rows shown by the list; it is passed to the adapter's constructor, and each change made here
     * is followed by a notify call on the adapter.
     */
    List<RetrofitBean.AppendDataBean> retrofitlist = new ArrayList<>();
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<>();
    private NestedScrollView nt_sv;
    /**
     * Scroll position at which the video was last paused; the touch listener measures scrolling
     * from here.
     */
    private int y1 = 0;

    public static RxAndroidFragment newInstance() {
        return new RxAndroidFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view itself for the container to
        // add.
        View inflate = inflater.inflate(R.layout.fragment_friend_content, container, false);
        // Fills the @BindView fields; unbinder nulls them again in onDestroyView, which is why the
        // network callbacks check rlLoading for null.
        unbinder = ButterKnife.bind(this, inflate);
        adapterVideoList = new VideoListlistAdapter2(getActivity(), retrofitlist);
        adapterVideoList.setOnInnerItemOnClickListener(this);
        // Vertical scrolling is refused by the layout manager, and nested scrolling is turned off
        // below, so scrolling is left to the enclosing NestedScrollView.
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
        nt_sv = (NestedScrollView) inflate.findViewById(R.id.nt_sv);
        nt_sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {

                    // On finger lift, the distance from y1 is taken as a positive pixel count,
                    // converted by UIUtils.px2dip and compared with 220. For example, with y1 at 0
                    // and a conversion result of 250, y1 moves to the current scroll position and
                    // the video is paused; with 200 nothing happens. The cast requires the host
                    // activity to be a MainActivity.
                    case MotionEvent.ACTION_UP:
                        // pause the playing video once the list has scrolled far enough
                        int i = nt_sv.getScrollY() - y1;
                        if (i < 0) {
                            i = Math.abs(i);
                        }
                        int px2dip = UIUtils.px2dip(i);
                        if (px2dip > 220) {
                            y1 = nt_sv.getScrollY();
                            ((MainActivity) getActivity()).VideoPause();
                        }
                        break;
                }
                // Returning false leaves the event to the NestedScrollView, so its own scrolling
                // still runs.
                return false;

            }
        });
        // Load-more is enabled, and the loading overlay stays visible until the first response or
        // error hides it.
        refresh.setLoadMore(true);
        rlLoading.setVisibility(View.VISIBLE);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // The list is cleared and the adapter notified before the request, so rows from
                // the old offsets are never shown against the reset offset of 0.
                start_show = 0;
                length_show = 10;
                retrofitlist.clear();
                adapterVideoList.notifyDataSetChanged();
                square_list();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Next page offset, e.g. 0 becomes 10 to request rows 10 to 19; if that request
                // fails, onError subtracts length_show again.
                start_show += 10;
                length_show = 10;
                square_list();
            }
        });
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first page loads the first time the fragment becomes visible; later visibility
        // changes do not reload it.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            square_list();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields; the binder throws IllegalStateException if unbind runs a
        // second time.
        unbinder.unbind();
    }
        /**
         * 广场列表
         */

        public void square_list() {
        // Posts the stored unionid, the current offset and page size, and a fixed type "3". The
        // callback appends to retrofitlist, so a caller that wants a fresh list must clear it
        // first, as refresh and onResume do.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("start", start_show + "");
        params.put("length", length_show + "");
        params.put("type", "3");
        String url = NetworkUtils.FORMAL + NetworkUtils.SQUARE_LIST;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<RetrofitBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Failed page requests roll the offset back, e.g. 20 becomes 10, so the next
                // load-more asks for 20 again. This runs before the null check, so the offset is
                // corrected even after the view is gone.
                if (start_show > 0) {
                    start_show -= length_show;
                }
                // The view was destroyed and unbind nulled the fields, so the UI updates are
                // skipped.
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
                adapterVideoList.notifyDataSetChanged();
            }
            @Override
            public void onResponse(RetrofitBean data) {
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                // A null or empty page is treated as the end of the data; the offset is not rolled
                // back in this branch.
                if (data.getAppendData() != null && data.getAppendData().size() != 0) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    for (int i = 0; i < data.getAppendData().size(); i++) {
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = data.getAppendData().get(i).getDetail().getPraise_user();
                        // Builds the liker text by joining nicknames with ",  " and cutting the
                        // three-character leading separator, e.g. ["A","B"] gives ",  A,  B" and
                        // then "A,  B". With no likers the text is "".
                        if (praise_user.size() >= 1){
                            String gg = "";
                            for (int g =0;g<praise_user.size();g++){
                                gg = gg +",  "+praise_user.get(g).getNick_name() ;
                            }
                            String substring = gg.substring(3);
                            data.getAppendData().get(i).setFabulous(substring);
                        }else {
                            data.getAppendData().get(i).setFabulous("");
                        }
                        // The row's checked state mirrors is_praise, and only the value 1 counts
                        // as liked.
                        if (data.getAppendData().get(i).getDetail().getIs_praise()==1){
                            data.getAppendData().get(i).setChecked(true);
                        }else {
                            data.getAppendData().get(i).setChecked(false);
                        }
                        retrofitlist.add(data.getAppendData().get(i));
                    }
                    // Stops and releases every Jzvd player before the rows are rebound.
                    Jzvd.releaseAllVideos();
                    adapterVideoList.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(getActivity(),"没有更多了");
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }
            }
        }, params);

    }
    /**
     * 点击事件
     */
    public static int positionstr;
    /**
     * Input field of the open comment dialog; to_comment reads its text when the request is sent.
     */
    private EditText tv_address_book;
    /**
     * Kept so that to_comment can dismiss the dialog after a successful send.
     */
    private EdittextidDialog edittextidDialog;
    /**
     * type, relation_id and positionstr are static, so they are shared by every instance and also
     * set from onResume. to_praise, to_comment and comment_list all read their values at call
     * time.
     */
    public static String type = "";
    public static String relation_id = "";

    @Override
    public void itemClick(View v) {
        // Taps are ignored while the list is empty; each clicked view's tag must hold its row
        // index as an Integer.
        if (retrofitlist!=null&&retrofitlist.size()>0) {
            positionstr = (Integer) v.getTag();
            switch (v.getId()) {
                case R.id.rl_pinlun: //评论
                    // Opens the comment dialog without a title and looks up its input field and
                    // send button in the dialog's window.
                    edittextidDialog = new EdittextidDialog(getActivity(), R.style.MyDialog);
                    Window window = edittextidDialog.getWindow();
                    edittextidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    edittextidDialog.show();
                    tv_address_book = (EditText) window.findViewById(R.id.et_pinlun);
                    // The emoji filter is applied to the comment input before typing starts.
                    tv_address_book.setFilters(new InputFilter[]{new EmojiFilter()});
                    // 调起键盘
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            // Runs 200 ms after the dialog is shown, through the fragment's
                            // Handler.
                            Utils.showInput(tv_address_book, getActivity());
                        }
                    }, 200);
                    TextView tv_sure = (TextView) window.findViewById(R.id.tv_send);
                    // The target row is captured when the dialog opens; a later tap on another row
                    // overwrites these statics before send is pressed.
                    relation_id = "" + retrofitlist.get(positionstr).getRelation_id();
                    type = "" + retrofitlist.get(positionstr).getType();
                    tv_sure.setOnClickListener(new View.OnClickListener() {  //发送
                        @Override
                        public void onClick(View view) {
                            // Empty input shows a toast instead of sending a request.
                            if (tv_address_book.getText() != null && tv_address_book.getText().length() > 0) {
                                to_comment();
                            } else {
                                ToastUtil.showShort(getActivity(), "评论内容不能为空");
                            }
                        }
                    });
                    Log.e("内部item--3-->", "" + positionstr);
                break;

                case R.id.rl_chakangengduo:  //查看更多
                    // Opens the detail screen with the row's user and detail values as extras;
                    // most are converted to strings, and Is_friend is passed in its own type.
                    relation_id = "" + retrofitlist.get(positionstr).getRelation_id();
                    type = "" + retrofitlist.get(positionstr).getType();
                    Intent intent = new Intent(getActivity(), GuangXiangActivity.class);
                    intent.putExtra("guangxiangimg", retrofitlist.get(positionstr).getUser().getHeadimg());
                    intent.putExtra("guangxiangname", retrofitlist.get(positionstr).getUser().getNick_name());
                    intent.putExtra("name", retrofitlist.get(positionstr).getDetail().getName());
                    intent.putExtra("type", "" + retrofitlist.get(positionstr).getType());
                    intent.putExtra("relation_id", "" + retrofitlist.get(positionstr).getRelation_id());
                    intent.putExtra("is_praise", "" + retrofitlist.get(positionstr).getDetail().getIs_praise());
                    intent.putExtra("unionidlist", retrofitlist.get(positionstr).getUser().getUnionid());
                    intent.putExtra("addtime", "" + retrofitlist.get(positionstr).getAddtime());
                    intent.putExtra("Jump_url", retrofitlist.get(positionstr).getDetail().getJump_url());
                    intent.putExtra("Is_friend", retrofitlist.get(positionstr).getIs_friend());
                    intent.putExtra("phone", retrofitlist.get(positionstr).getUser().getPhone());
                    startActivity(intent);
                break;
                case R.id.rl_dianzan:  //点赞
                    // Runs only when Utils.isFastClick returns true. The like is applied to the
                    // row locally before the server call, and to_praise undoes it if that call
                    // fails.
                    if (Utils.isFastClick()) {
                        Log.e("内部item--1-->", "" + positionstr);
                        type = "" + retrofitlist.get(positionstr).getType();
                        boolean checked = retrofitlist.get(positionstr).isChecked();
                        int praise = retrofitlist.get(positionstr).getDetail().getPraise();
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean praiseUserBean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        String nick_name = BaseApplication.splogin.getString("nick_name", "");
                        // The current user is matched and added under the stored "uuid" value,
                        // while to_praise sends the stored "unionid" value.
                        String unionid = BaseApplication.splogin.getString("uuid", "");
                        String headimg = BaseApplication.splogin.getString("headimg", "");
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = retrofitlist.get(positionstr).getDetail().getPraise_user();
                        // Unliking clears checked, sets is_praise to 0, lowers the count by one
                        // and removes the user's entry. Liking does the reverse and appends an
                        // entry built from the stored nickname, uuid and headimg.
                        if (checked){
                            retrofitlist.get(positionstr).setChecked(false);
                            retrofitlist.get(positionstr).getDetail().setIs_praise(0);
                            retrofitlist.get(positionstr).getDetail().setPraise(praise-1);
                            for (int i = 0;i<praise_user.size();i++) {
                                if (praise_user.get(i).getUnionid().equals(unionid)){
                                    retrofitlist.get(positionstr).getDetail().getPraise_user().remove(i);
                                }
                            }
                        }else {
                            retrofitlist.get(positionstr).setChecked(true);
                            retrofitlist.get(positionstr).getDetail().setIs_praise(1);
                            retrofitlist.get(positionstr).getDetail().setPraise(praise+1);
                            praiseUserBean.setNick_name(nick_name);
                            praiseUserBean.setUnionid(unionid);
                            praiseUserBean.setUrl(headimg);
                            retrofitlist.get(positionstr).getDetail().getPraise_user().add(praiseUserBean);
                        }
                        // Liker text is rebuilt from the changed list in the same way as in
                        // square_list.
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean>praise_user2 = retrofitlist.get(positionstr).getDetail().getPraise_user();
                        if (praise_user2.size() >= 1){
                            String gg = "";
                            for (int g =0;g<praise_user2.size();g++){
                                gg = gg +",  "+praise_user2.get(g).getNick_name() ;
                            }
                            String substring = gg.substring(3);
                            retrofitlist.get(positionstr).setFabulous(substring);
                        }else {
                            retrofitlist.get(positionstr).setFabulous("");
                        }
                        // relation_id must be set before to_praise is called, because it is read
                        // from this static field.
                        relation_id = "" + retrofitlist.get(positionstr).getRelation_id();
                        // Only the tapped row is rebound, using the "Refresh" payload, and then
                        // the toggle is sent to the server.
                        adapterVideoList.setSelectedPosition(positionstr);
                        adapterVideoList.notifyItemChanged(positionstr,"Refresh");
                        to_praise();
                    }
                break;
                case R.id.ll_zhanshi_item://展示
                    // This case and the four link cases below all set NetworkUtils.Webviewlog to
                    // "0" and open MyVwanglvActivity with the row's Jump_url under "idid".
                    NetworkUtils.Webviewlog="0";
                    Intent webview = new Intent( getActivity(), MyVwanglvActivity.class);
                    webview.putExtra("idid",retrofitlist.get(positionstr).getDetail().getJump_url());
                    startActivity(webview);
                break;
                case R.id.ll_wenzhang_item://文章
                    NetworkUtils.Webviewlog="0";
                    Intent webview1 = new Intent( getActivity(), MyVwanglvActivity.class);
                    webview1.putExtra("idid",retrofitlist.get(positionstr).getDetail().getJump_url());
                    startActivity(webview1);
                break;
                case R.id.rl_shipin://视频
                    NetworkUtils.Webviewlog="0";
                    Intent webview2 = new Intent( getActivity(), MyVwanglvActivity.class);
                    webview2.putExtra("idid",retrofitlist.get(positionstr).getDetail().getJump_url());
                    startActivity(webview2);
                break;
                case R.id.rl_link_item://链接
                    NetworkUtils.Webviewlog="0";
                    Intent webview3 = new Intent( getActivity(), MyVwanglvActivity.class);
                    webview3.putExtra("idid",retrofitlist.get(positionstr).getDetail().getJump_url());
                    startActivity(webview3);
                break;
                case R.id.ll_link_item://链接
                    NetworkUtils.Webviewlog="0";
                    Intent webview4 = new Intent( getActivity(), MyVwanglvActivity.class);
                    webview4.putExtra("idid",retrofitlist.get(positionstr).getDetail().getJump_url());
                    startActivity(webview4);
                break;
                // Opens MyxinxiActivity with no extras, whichever row was tapped.
                case R.id.iv_hand://         个人信息
                    Intent wddz = new Intent(getActivity(), MyxinxiActivity.class);
                    startActivity(wddz);
                break;
                case R.id.tv_tianjia://添加好友
                    // When is_friend is 1, a chat page is opened with the stored phone number and
                    // the row user's phone number. Otherwise AddActivity receives that user's
                    // nickname, headimg and unionid.
                    if (retrofitlist.get(positionstr).getIs_friend()==1){
                        //点击进入跟ta聊天
                        Intent intent1 = new Intent(getActivity(), MyimActivity.class);
                        intent1.putExtra("idid","http://im.example:2001/webdemo/h5/login.html?uname="+ BaseApplication.splogin.getString("phone", "")+"&friend="+retrofitlist.get(positionstr).getUser().getPhone());
                        startActivity(intent1);
                    }else {
                        Intent intent1 = new Intent(getActivity(), AddActivity.class);
                        intent1.putExtra("nick_namelist",retrofitlist.get(positionstr).getUser().getNick_name());
                        intent1.putExtra("headimglist",retrofitlist.get(positionstr).getUser().getHeadimg());
                        intent1.putExtra("unionidid",retrofitlist.get(positionstr).getUser().getUnionid());
                        startActivity(intent1);
                    }
                break;
                case R.id.rl_fenxiangguangchang://        分享
                    Log.e("内部item--2-->", "" + positionstr);
                    // Share dialog with five targets; the link, title and cover are resolved once
                    // here and captured by each target's listener.
                    final StareDialog stareDialog = new StareDialog(getActivity(), R.style.MyDialog);
                    stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    stareDialog.show();
                    type = "" + retrofitlist.get(positionstr).getType();
                    LinearLayout im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                    LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                    LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                    LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                    LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                    String Jump_url = retrofitlist.get(positionstr).getDetail().getJump_url();
                    String substring = Jump_url;
                    if (Jump_url.length() > 4) {
                        substring = "http" + Jump_url.substring(4, Jump_url.length());
                    }
                    final String fenxiangid = substring;
                    String share_headimg = null;

                    final String share_name;
                    String title = retrofitlist.get(positionstr).getDetail().getTitle();
                    // The title is used when it is non-empty; otherwise the detail name is used.
                    if (title != null && title.length() > 0) {
                        share_name = title;
                    } else {
                        share_name=retrofitlist.get(positionstr).getDetail().getName();
                    }
                    //分享封面
                    if ("2".equals(type) || "5".equals(type)) {
                        share_headimg = retrofitlist.get(positionstr).getDetail().getThumb();
                    } else if ("4".equals(type)) {
                        share_headimg = retrofitlist.get(positionstr).getDetail().getVideo_cover();
                    } else if ("3".equals(type)) {
                        share_headimg = retrofitlist.get(positionstr).getDetail().getCover_img();
                    } else if ("1".equals(type)) {
                        share_headimg = retrofitlist.get(positionstr).getDetail().getIcon_url();
                    }
                    // The cover comes from thumb for types "2" and "5", video_cover for "4",
                    // cover_img for "3" and icon_url for "1". Any other type, or a null or empty
                    // value, becomes "".
                    if (share_headimg==null||share_headimg.length()<=0){
                        share_headimg="";
                    }
                    // finalS1 and finalS hold the same value; the buttons differ only in which
                    // copy they pass.
                    final String finalS1 = share_headimg;
                    /**
                     * 朋友圈
                     */
                    final String finalS = share_headimg;
                    // The buttons pass target ids 1, 0, 2, 3 and 4 in the order they are set up
                    // here, each with a four-space introduction text, and each works only when
                    // Utils.isFastClick returns true.
                    ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 1,   fenxiangid, "    ", share_name, finalS1);
                            }
                        }
                    });
                    im_code.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 0,   fenxiangid, "    ", share_name, finalS1);
                            }
                        }
                    });
                    /**
                     * QQ
                     */
                    ll_qq.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 2,   fenxiangid, "    ", share_name, finalS);
                            }
                        }
                    });
                    /**
                     * QQ空间
                     */
                    ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 3,   fenxiangid, "    ", share_name, finalS1);
                            }
                        }
                    });
                    ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (Utils.isFastClick()) {
                                share(stareDialog, 4,  fenxiangid, "    ", share_name, finalS1);
                            }
                        }
                    });
                break;

            }
        }
    }

    /**
     * 分享点击事件
     *
     * @param id
     * @param fenxiangid
     * @param share_my_introduct
     * @param nick_name
     * @param share_body_imgg
     */

    private void share(final StareDialog stareDialoggg, int id,  String fenxiangid, String share_my_introduct, String nick_name, String share_body_imgg) {
        // Dismisses the dialog, then passes the target id both in the static
        // UIUtils.wxpengyouquanhaoyou and as the string extra "wxpengyouquanhaoyou" before
        // starting WXEntryShareActivity.
        stareDialoggg.dismiss();
        UIUtils.wxpengyouquanhaoyou=id;
        Intent intent = new Intent(getActivity(), WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", "" + id);
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", share_body_imgg);
        startActivity(intent);
    }

    /**
     * Sends the like toggle for the static relation_id and type. A failure or rejection toggles
     * the row's local state back.
     */
    public void to_praise() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("relation_id", relation_id);
        params.put("type", type);
        String url = NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE;
        // The row object is captured before the request, so the undo applies to that same row even
        // if the list is refreshed while the call is in flight.
        final RetrofitBean.AppendDataBean praiseItem = retrofitlist.get(positionstr);
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                CitydatingFragment.undoPraise(praiseItem, retrofitlist, adapterVideoList, getActivity());
            }

            @Override
            public void onResponse(ModifyBean data) {
                // A resultType of "0" means success; any other value undoes the local toggle.
                if (!"0".equals(data.getResultType())) {
                    CitydatingFragment.undoPraise(praiseItem, retrofitlist, adapterVideoList, getActivity());
                }
            }
        }, params);
    }

    public void to_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("relation_id", relation_id);
        params.put("type", type);
        // The comment text is read from the dialog field when the request is built.
        params.put("content", tv_address_book.getText().toString());
        String url = NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT;
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<String>() {
            @Override
            public void onError(Request request, Exception e) {
                // The toast is skipped once the fragment is detached and getActivity returns null.
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论失败");
                }
            }

            @Override
            public void onResponse(String data) {
                // On success the dialog is dismissed and the comments for the same relation_id and
                // type are reloaded; the response body is not inspected.
                edittextidDialog.dismiss();
                comment_list();
            }
        }, params);
    }


    /**
     * Reloads comments for relation_id and type, then stores them on the row that was at
     * positionstr when the request was sent.
     */
    public void comment_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("relation_id", relation_id);
        params.put("type", type);
        Log.i("liu", "liu111ppp" + relation_id + type);
        String url = NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST;
        // The row is captured before the request, and positionstr must index an existing row when
        // this method runs.
        final RetrofitBean.AppendDataBean commentItem = retrofitlist.get(positionstr);
        OkHttpClientManager.postAsyn(url, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {
            // A failure is ignored, and the row keeps its previous comments.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(GuangXiangPlBean data) {
                // getPraise_user1 is a new list on each call. It is filled, then assigned to
                // the row.
                getPraise_user1 = new ArrayList<>();
                for (int i = 0; i < data.getAppendData().size(); i++) {
                    RetrofitBean.AppendDataBean.DetailBean.CommentUserBean praiseUserBean = new RetrofitBean.AppendDataBean.DetailBean.CommentUserBean();
                    praiseUserBean.setNick_name(data.getAppendData().get(i).getNick_name());
                    praiseUserBean.setContent(data.getAppendData().get(i).getContent());
                    praiseUserBean.setId(data.getAppendData().get(i).getId());
                    praiseUserBean.setTo_user_id(data.getAppendData().get(i).getTo_user_id());
                    praiseUserBean.setTo_user_name(data.getAppendData().get(i).getTo_user_name());
                    getPraise_user1.add(praiseUserBean);
                }
                commentItem.getDetail().setComment_user(getPraise_user1);
                // The row is looked up again because a refresh may have moved or removed it; when
                // it is gone (-1), only the captured object is updated and no row is rebound.
                int index = retrofitlist.indexOf(commentItem);
                if (index != -1) {
                    adapterVideoList.notifyItemChanged(index, "Refresh");
                }
            }
        }, params);

    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void setSelection() {

        // Scrolls the feed back to the top; it does nothing before onCreateView has found the
        // scroll view.
        if (nt_sv != null) {
            nt_sv.fling(0);
            nt_sv.smoothScrollTo(0, 0);

        }
    }
    /**
     * A Handler made without a Looper uses the Looper of the thread that creates the fragment; it
     * runs the delayed keyboard call.
     */
    Handler handler = new Handler();
    @Override
    public void onResume() {
        super.onResume();
        // When MsgFragment.tab is 2 and a relation_id is pending, only that row's comments are
        // reloaded, at MsgFragment.positionstr. Otherwise the feed is reset to offset 0 and
        // reloaded from the first page.
        if (MsgFragment.tab == 2) {//广场的标识是2
            if (MsgFragment.relation_id != null && !MsgFragment.relation_id.equals("")) {
                relation_id = MsgFragment.relation_id;
                type = MsgFragment.type;
                positionstr = MsgFragment.positionstr;
                comment_list();
            } else {
                start_show = 0;
                length_show = 10;
                retrofitlist.clear();
                adapterVideoList.notifyDataSetChanged();
                square_list();
            }
        }
    }
}
