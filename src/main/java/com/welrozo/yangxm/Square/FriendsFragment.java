/*
 * Shows a paged feed of friend-circle posts in a RecyclerView inside a custom scroll view, under a
 * cover image and the user's avatar. product_list_list fetches pages and appends them to
 * friendslist, the same list the adapter reads; pull-to-refresh clears the list and starts again
 * at offset 0, and load-more moves start_show on by 10. Row taps arrive in itemClick, which
 * records the row index in position and copies the row's type, relation_id and id into shared
 * fields, so those fields must be set before to_praise, to_comment or comment_list builds its
 * request. A cover change runs camera or gallery, then crop, then upload, then change_friend_img,
 * chained through onActivityResult request codes.
 */
package com.welrozo.yangxm.Square;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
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
import com.welrozo.yangxm.Bean.CircleUserDetailBean;
import com.welrozo.yangxm.Bean.DelFriendCircleBean;
import com.welrozo.yangxm.Bean.GuangXiangPlBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.PraiseListBean;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.Bean.VideoListlistBean;
import com.welrozo.yangxm.Dialog.EdittextidDialog;
import com.welrozo.yangxm.Dialog.FangDialog;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.Filter.EmojiFilter;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Response.UploadImgResponse;
import com.welrozo.yangxm.Utils.FileUtils;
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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendsFragment extends Fragment implements FriendslistAdapter2.InnerItemOnclickListener, AdapterView.OnItemClickListener {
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
    @BindView(R.id.sl_scr)
    MyScrollView slScr;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    /**
     * Posts the delayed keyboard request for the comment dialog.
     */
    Handler handler = new Handler();
    /**
     * Request codes that onActivityResult switches on to move the cover-image flow from pick or
     * capture to crop to upload.
     */
    private final int CODE_PIC1 = 5;
    private final int CODE_CAMERA1 = 6;
    private final int CODE_CROP1 = 7;
    private final int CODE_PERMISSION1 = 8;
    /**
     * cameraUri1 is where the camera is told to write its photo; cropUri1 is the file the crop
     * screen writes to and the CODE_CROP1 branch reads back.
     */
    private Uri cameraUri1, cropUri1;
    /**
     * Set from a successful upload response and then sent by change_friend_img as the new cover
     * address.
     */
    private String code_icon_url;
    /**
     * Makes the first visible moment trigger the initial page load, and no later one.
     */
    private boolean isFirst = true;
    /**
     * Selection state copied from the tapped row and read by the request builders; when
     * relation_id is "0" the requests send Myid as relation_id instead.
     */
    String type = "", Myid = "", relation_id = "";
    public static int positionstr;
    /**
     * Row index of the latest row action. The like, comment and delete requests take their row
     * when they are sent; praise_list_list reads it when its response arrives.
     */
    int position = 0;
    /**
     * Paging window sent to the server: start_show is the offset and length_show the page size, so
     * the third page asks for start 20 and length 10.
     */
    int start_show = 0;
    int length_show = 10;
    Unbinder unbinder;
    /**
     * Sent as the list request's type and given to the adapter.
     */
    int product_type = 2;
    private FriendslistAdapter2 adapterVideoList;
    /**
     * Shared with the adapter, so every change here must be followed by a notify call on
     * adapterVideoList.
     */
    List<RetrofitBean.AppendDataBean> friendslist = new ArrayList<>();
    /**
     * Replaced by a new list on each comment_list response, so a row that received an earlier list
     * keeps its own.
     */
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();
    /**
     * Host activity; onResume reads its isComment, isRefresh, tab and selection fields, and
     * itemClick clears isComment before opening the detail screen.
     */
    CircleoffriendsActivity circleoffriendsActivity = null;
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<>();

    public static RxJavaFragment newInstance() {
        return new RxJavaFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_content, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The cover and avatar are shown here because this fragment lets the user change the cover
        // and open their own profile.
        ivFengmian.setVisibility(View.VISIBLE);
        img.setVisibility(View.VISIBLE);
        // The host must be a CircleoffriendsActivity; any other activity makes this cast throw
        // ClassCastException.
        circleoffriendsActivity = (CircleoffriendsActivity) getActivity();
        // The stored avatar address defaults to an empty string when the user has none saved.
        String headimg = BaseApplication.splogin.getString("headimg", "");
        Glide.with(getActivity()).load(headimg).into(img);
        adapterVideoList = new FriendslistAdapter2(getActivity(), friendslist, product_type);
        adapterVideoList.setOnInnerItemOnClickListener(this);//点击接口
        // Vertical scrolling is turned off in the list so that the outer MyScrollView moves the
        // whole page, with nested scrolling also disabled below.
        listView.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        listView.setNestedScrollingEnabled(false);
        listView.setHasFixedSize(true);
        listView.setFocusable(false);
        adapterVideoList.setHasStableIds(true);

        listView.setAdapter(adapterVideoList);
        slScr.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only finger-up is checked; a movement of more than 220 since the last pause
                // position pauses the host's video and makes the current position the new
                // reference.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        int scrollY = slScr.getScrollY();
                        // Either direction counts: y1 500 with scrollY 100 gives -400, taken as
                        // 400 before the threshold check.
                        int i = scrollY - y1;
                        if (i < 0) {
                            i = Math.abs(i);
                        }
                        // The pixel distance goes through UIUtils.px2dip before being compared
                        // with 220, so the threshold is not in raw pixels.
                        if (UIUtils.px2dip(i) > 220) {
                            y1 = slScr.getScrollY();
                            ((CircleoffriendsActivity) getActivity()).VideoPause();
                        }
                        break;
                }
                // Returning false leaves the event to the scroll view, so scrolling still works.
                return false;
            }
        });
        // Enables the load-more gesture that drives onRefreshLoadMore.
        refresh.setLoadMore(true);
        // The loading overlay stays until the first list request answers, success or error.
        rlLoading.setVisibility(View.VISIBLE);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                //刷新事件
                start_show = 0;
                length_show = 10;
                // The list is emptied before the request, so rows disappear until the first page
                // arrives, and new rows are appended after that.
                friendslist.clear();
                product_list_list();

            }

            @Override
            public void onRefreshLoadMore(final MaterialRefreshLayout materialRefreshLayout) {
                // With no rows yet there is no next page to ask for, so the gesture is just ended.
                if (friendslist != null && friendslist.size() >= 1) {

                    // Moves the window one page on, for example from 10 to 20; product_list_list
                    // moves it back if the request fails.
                    start_show = start_show + 10;
                    length_show = 10;
                    product_list_list();
                } else {
                    materialRefreshLayout.finishRefreshLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * Scroll offset at the last video pause; the touch listener measures distance from here.
     */
    private int y1 = 0;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loads the first page only the first time the fragment becomes visible, so pages are not
        // refetched on each tab switch.
        if (isVisibleToUser && isFirst == true) {
            isFirst = false;
            product_list_list();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why async callbacks check rlLoading and refresh for null
        // before using them.
        unbinder.unbind();
    }

    /**
     * Posts the user's unionid, product_type and the paging window, then appends the returned
     * posts to friendslist and refreshes the whole adapter; it never clears the list itself, so
     * callers that want a fresh list clear it first.
     */
    public void product_list_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", product_type + "");
        params.put("start", start_show + "");
        params.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.FRIENDS_LIST, new OkHttpClientManager.ResultCallback<RetrofitBean>() {

            @Override
            public void onError(Request request, Exception e) {
                // Undoes the load-more step so a retry asks for the same page: start 20 failing
                // goes back to 10, and the next load-more asks for 20 again. A failed first page
                // at 0 stays at 0.
                if (start_show > 0) {
                    start_show -= length_show;
                }
                // The view may already be unbound when the response arrives, so each view is
                // checked first.
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                if (refresh != null) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }

            }

            @Override
            public void onResponse(RetrofitBean response) {
                if (rlLoading != null) {
                    rlLoading.setVisibility(View.GONE);
                }
                // An empty or missing page only shows a "no more" toast and stops both indicators;
                // friendslist and the adapter are left as they are.
                if (response.getAppendData() == null || response.getAppendData().size() == 0) {
                    if (getActivity() != null) {
                        ToastUtil.showShort(getActivity(), "没有更多了");
                    }

                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                } else {
                    if (refresh != null) {
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                    // Each post gets a display string of liker names and a checked flag from
                    // is_praise before it is appended.
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        String fabulous = "";
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> getPraise_user = response.getAppendData().get(i).getDetail().getPraise_user();
                        if (getPraise_user.size() >= 1) {
                            for (int j = 0; j < getPraise_user.size(); j++) {
                                String nick_name = getPraise_user.get(j).getNick_name();
                                fabulous = fabulous + ",  " + nick_name;
                            }
                            // Every name is prefixed with a comma and two spaces, and dropping the
                            // first three characters removes the leading one: names A and B give
                            // ",  A,  B" and then "A,  B".
                            fabulous = fabulous.substring(3);

                            response.getAppendData().get(i).setFabulous(fabulous);
                        } else {
                            response.getAppendData().get(i).setFabulous("");
                        }
                        friendslist.add(response.getAppendData().get(i));
                        // Only is_praise equal to 1 counts as liked; any other value clears the
                        // flag.
                        if (response.getAppendData().get(i).getDetail().getIs_praise() == 1) {
                            response.getAppendData().get(i).setChecked(true);
                        } else {
                            response.getAppendData().get(i).setChecked(false);
                        }
                    }
                    // Stops every playing video before the rows are rebound, so no player keeps
                    // running for a row that is being redrawn.
                    Jzvd.releaseAllVideos();
                    adapterVideoList.notifyDataSetChanged();
                }

            }
        }, params);

    }

    /**
     * Sends a praise toggle for the current post. The row was already updated locally in
     * itemClick; a failure or rejection toggles it back.
     */
    public void to_praise() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type", type);
        // A relation_id of "0" means the post has no related item, so the post's own id from Myid
        // is sent in its place.
        if ("0".equals(relation_id)) {
            params.put("relation_id", Myid);
        } else {
            params.put("relation_id", relation_id);
        }
        // The row is taken when the request is sent, so the undo still targets that post even if
        // position changes before the reply.
        final RetrofitBean.AppendDataBean praiseItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {

            @Override
            public void onError(Request request, Exception e) {
                CitydatingFragment.undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
            }

            @Override
            public void onResponse(ModifyBean response) {
                // Result type "0" means the server accepted the toggle; the row already shows it,
                // so nothing more is done.
                if (response.getResultType().equals("0")) {
                } else {
                    CitydatingFragment.undoPraise(praiseItem, friendslist, adapterVideoList, getActivity());
                }

            }
        }, params);

    }

    /**
     * Reads the shared relation_id, Myid and type, and on success replaces the liker list of the
     * row at position with the server's list, then redraws only that row.
     */
    public void praise_list_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            params.put("relation_id", Myid);
        } else {
            params.put("relation_id", relation_id);
        }
        params.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.PRAISE_LIST, new OkHttpClientManager.ResultCallback<PraiseListBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(PraiseListBean response) {
                if (response.getResultType().equals("0")) {
                    List<PraiseListBean.AppendDataBean> appendData = response.getAppendData();
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> buquan = new ArrayList<>();
                    for (int i = 0; i < appendData.size(); i++) {
                        String nick_name = appendData.get(i).getNick_name();
                        String unionid = appendData.get(i).getUnionid();
                        String url = appendData.get(i).getUrl();
                        RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean praiseUserBean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                        praiseUserBean.setNick_name(nick_name);
                        praiseUserBean.setUnionid(unionid);
                        praiseUserBean.setUrl(url);
                        buquan.add(praiseUserBean);
                    }
                    // position is read when the response arrives, so a different row tapped in
                    // between receives this list.
                    friendslist.get(position).getDetail().setPraise_user(buquan);
                    // The "Refresh" payload goes to the adapter's bind call, letting it update
                    // part of the row instead of rebinding all of it.
                    adapterVideoList.notifyItemChanged(position, "Refresh");

                }

            }
        }, params);

    }

    @OnClick({R.id.iv_fengmian,  R.id.img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Opens the user's own profile, passing the stored uuid under the unionid extra.
            case R.id.img:
                String uuid = BaseApplication.splogin.getString("uuid", "");
                Intent intent4 = new Intent(getActivity(), MyxinxiActivity.class);
                intent4.putExtra("pengyouquan", "0");
                intent4.putExtra("unionid", uuid);
                startActivity(intent4);
                break;
            // Offers camera, album or cancel for a new cover; each choice dismisses the dialog,
            // and the first two start the pick or capture step.
            case R.id.iv_fengmian:

                final PicturesDialog picturesDialog1 = new PicturesDialog(getActivity(), R.style.MyDialog);
                picturesDialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog1.show();

                TextView tv_pictures = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_pictures);
                TextView tv_photoalbum = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_photoalbum);
                TextView tv_cancel = (TextView) picturesDialog1.getWindow().findViewById(R.id.tv_cancel);
                tv_pictures.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openCamera1();
                        picturesDialog1.dismiss();
                    }
                });
                tv_photoalbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPhoto1();
                        picturesDialog1.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picturesDialog1.dismiss();
                    }
                });

                break;
        }
    }

    /**
     * Handles taps on views inside rows; the view's id picks the action and its tag gives the row.
     */
    @Override
    public void itemClick(View v) {
        if (friendslist == null || friendslist.size() <= 0) {
            return;
        }
        // The tag must hold an Integer row index: a null tag throws on unboxing, and a tag of
        // another type throws ClassCastException.
        position = (int) v.getTag();
        int id = v.getId();
        String share_headimg;
        switch (id) {
            // Link-style taps clear NetworkUtils.Webviewlog to "0" and open the post's jump URL in
            // MyVwanglvActivity; the later link cases repeat this.
            case R.id.rl_link_item://链接
                NetworkUtils.Webviewlog="0";
                Intent intent2 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent2.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                startActivity(intent2);
                break;
            // Opens the profile screen with no extras, unlike the avatar tap, which passes the
            // user's uuid.
            case R.id.iv_hand:
                startActivity(new Intent(getActivity(), MyxinxiActivity.class));
                break;
            // Opens the post detail for a result; the shared selection is set first so that
            // onResume or later requests see this post.
            case R.id.rl_chakangengduo:
                relation_id = friendslist.get(position).getRelation_id() + "";
                Myid = friendslist.get(position).getId() + "";
                type = friendslist.get(position).getType() + "";
                Intent intent = new Intent(getActivity(), GuangXiangActivity.class);
                intent.putExtra("guangxiangimg", friendslist.get(position).getUser().getHeadimg());
                intent.putExtra("guangxiangname", friendslist.get(position).getUser().getNick_name());
                // The title shown depends on type: "1" uses the name, "0" the content, and any
                // other type the title.
                if (type.equals("1")) {
                    intent.putExtra("name", friendslist.get(position).getDetail().getName());
                } else if (type.equals("0")) {
                    intent.putExtra("name", friendslist.get(position).getDetail().getContent());
                } else {
                    intent.putExtra("name", friendslist.get(position).getDetail().getTitle());
                }

                intent.putExtra("type", friendslist.get(position).getType() + "");
                if ("0".equals(relation_id)) {
                    intent.putExtra("relation_id", Myid + "");
                } else {
                    intent.putExtra("relation_id", relation_id + "");
                }
                intent.putExtra("is_praise", friendslist.get(position).getDetail().getIs_praise() + "");
                intent.putExtra("unionidlist", friendslist.get(position).getUser().getUnionid());
                intent.putExtra("addtime", friendslist.get(position).getAddtime() + "");
                intent.putExtra("Jump_url", friendslist.get(position).getDetail().getJump_url());
                intent.putExtra("Is_friend", friendslist.get(position).getIs_friend());
                intent.putExtra("phone", friendslist.get(position).getUser().getPhone());
                // Cleared before leaving so that onResume reloads comments only if the detail
                // screen sets this flag again.
                circleoffriendsActivity.isComment = false;
                startActivityForResult(intent, 1005);
                break;
            // Asks for confirmation before deleting; type is stored now because del_friend_circle
            // reads it from the field.
            case R.id.rl_delete:
                type = friendslist.get(position).getType() + "";

                final FangDialog fangDialog = new FangDialog(getActivity(), R.style.Dialog);
                fangDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                fangDialog.show();
                TextView tv_title = (TextView) fangDialog.getWindow().findViewById(R.id.tv_address_book);
                tv_title.setText("确定删除该动态？");
                TextView tv_cancel = (TextView) fangDialog.getWindow().findViewById(R.id.tv_cancel);
                TextView tv_ok = (TextView) fangDialog.getWindow().findViewById(R.id.tv_ok);
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fangDialog.dismiss();
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The post's relation_id is sent when it is nonzero, otherwise its own id;
                        // position is read on confirm, not when the dialog opened.
                        int relation_id = friendslist.get(position).getRelation_id();
                        if (relation_id == 0) {
                            relation_id = friendslist.get(position).getId();
                        }
                        del_friend_circle(relation_id + "");
                        fangDialog.dismiss();
                    }
                });
                break;
            // Builds the share address, title and image for the row, then lets each of five
            // buttons pass a different channel number to share.
            case R.id.rl_fenxiangguangchang:
                final StareDialog stareDialog = new StareDialog(getActivity(), R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                LinearLayout im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);

                type = friendslist.get(position).getType() + "";
                String style_fengmian = friendslist.get(position).getDetail().getJump_url();
                if (style_fengmian.length() > 4) {
                    style_fengmian = style_fengmian.substring(4, style_fengmian.length());
                    style_fengmian = "http" + style_fengmian;
                }
                String fenxiangid = style_fengmian;
                String share_name;
                if (type.equals("1")) {
                    share_name = friendslist.get(position).getDetail().getName();
                } else if (type.equals("0")) {
                    share_name = friendslist.get(position).getDetail().getContent();
                } else {
                    share_name = friendslist.get(position).getDetail().getTitle();
                }

                String fengmian = null;
                // The image field depends on type: 2 and 5 use thumb, 4 and 0 video_cover, 3
                // cover_img, 1 icon_url; any other type gets no image.
                if ("2".equals(type) || "5".equals(type)) {
                    fengmian =friendslist.get(position).getDetail().getThumb();
                } else if ("4".equals(type) || "0".equals(type)) {
                    fengmian = friendslist.get(position).getDetail().getVideo_cover();
                } else if ("3".equals(type)) {
                    fengmian = friendslist.get(position).getDetail().getCover_img();
                } else if ("1".equals(type)) {
                    fengmian = friendslist.get(position).getDetail().getIcon_url();
                }

                // A null or empty image becomes an empty string, so share never receives null for
                // the image.
                if (fengmian == null || fengmian.length() <= 0) {
                    fengmian = "";
                }

                share_headimg = fengmian;
                ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Utils.isFastClick gates every share button, so a quick second tap does
                        // not start a second share.
                        if (Utils.isFastClick()) {
                            share(stareDialog, 1, fenxiangid, "    ", share_name, share_headimg);
                        }
                    }
                });
                im_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 0, fenxiangid, "    ", share_name, share_headimg);
                        }
                    }
                });
                ll_qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 2, fenxiangid, "    ", share_name, share_headimg);
                        }
                    }
                });
                ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 3, fenxiangid, "    ", share_name, share_headimg);
                        }
                    }
                });
                ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 4, fenxiangid, "    ", share_name, share_headimg);
                        }
                    }
                });

                break;
            // Likes or unlikes the post in place before the request is sent; to_praise reverts the
            // row if the server refuses or the call fails.
            case R.id.rl_dianzan:
                if (Utils.isFastClick()) {
                    type = friendslist.get(position).getType() + "";
                    boolean checked = friendslist.get(position).isChecked();
                    int praise = friendslist.get(position).getDetail().getPraise();
                    RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean praiseUserBean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                    String nick_name = BaseApplication.splogin.getString("nick_name", "");
                    String uuid = BaseApplication.splogin.getString("uuid", "");
                    String headimg = BaseApplication.splogin.getString("headimg", "");
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = friendslist.get(position).getDetail().getPraise_user();
                    // Unliking lowers the count by one and removes the entries whose unionid
                    // matches the stored uuid.
                    if (checked == true) {
                        friendslist.get(position).setChecked(false);
                        friendslist.get(position).getDetail().setIs_praise(0);
                        friendslist.get(position).getDetail().setPraise(praise - 1);
                        for (int a = 0; a < praise_user.size(); a++) {
                            if (praise_user.get(a).getUnionid().equals(uuid)) {
                                friendslist.get(position).getDetail().getPraise_user().remove(a);
                            }
                        }
                    } else {
                        // Liking raises the count by one and appends an entry built from the
                        // user's stored nick_name, uuid and headimg.
                        friendslist.get(position).setChecked(true);
                        friendslist.get(position).getDetail().setIs_praise(1);
                        friendslist.get(position).getDetail().setPraise(praise + 1);
                        praiseUserBean.setNick_name(nick_name);
                        praiseUserBean.setUnionid(uuid);
                        praiseUserBean.setUrl(headimg);
                        friendslist.get(position).getDetail().getPraise_user().add(praiseUserBean);
                    }


                    // Rebuilds the liker string the same way product_list_list does, so the row's
                    // text matches its updated list.
                    String fabulous = "";
                    List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> getPraise_user = friendslist.get(position).getDetail().getPraise_user();
                    if (getPraise_user.size() >= 1) {
                        for (int i = 0; i < getPraise_user.size(); i++) {
                            String nick_name1 = getPraise_user.get(i).getNick_name();
                            fabulous = fabulous + ",  " + nick_name1;
                        }
                        fabulous = fabulous.substring(3);

                        friendslist.get(position).setFabulous(fabulous);
                    } else {
                        friendslist.get(position).setFabulous("");
                    }

                    // to_praise reads relation_id, Myid and type from these fields, so they must
                    // be set before the call below.
                    relation_id = friendslist.get(position).getRelation_id() + "";
                    Myid = friendslist.get(position).getId() + "";
                    // The adapter is told which row changed, then only that row is redrawn with
                    // the "Refresh" payload.
                    adapterVideoList.setSelectedPosition(position);
                    adapterVideoList.notifyItemChanged(position, "Refresh");
                    to_praise();
                }
                break;
            case R.id.rl_shipin:
                NetworkUtils.Webviewlog="0";
                Intent intent3 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent3.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                startActivity(intent3);
                break;
            case R.id.ll_link_item://链接
                NetworkUtils.Webviewlog="0";
                Intent intent4 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent4.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                startActivity(intent4);
                break;
            // Opens a comment box with an emoji filter on its input; the dialog and its field are
            // kept in fields because to_comment reads the text and dismisses the dialog.
            case R.id.rl_pinlun:
                edittextidDialog = new EdittextidDialog(getActivity(), R.style.MyDialog);
                edittextidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                edittextidDialog.show();
                tv_address_book = (EditText) edittextidDialog.getWindow().findViewById(R.id.et_pinlun);
                tv_address_book.setFilters(new InputFilter[]{new EmojiFilter()});
                // The keyboard is requested 200 ms later, after the dialog has been shown, rather
                // than in the same step.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showInput(tv_address_book, getActivity());
                    }
                }, 200);

                TextView tv_send = (TextView) edittextidDialog.getWindow().findViewById(R.id.tv_send);
                relation_id = friendslist.get(position).getRelation_id() + "";
                Myid = friendslist.get(position).getId() + "";
                type = friendslist.get(position).getType() + "";
                tv_send.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection is copied again on send because other taps may have
                        // changed the shared fields while the dialog was open.
                        type = friendslist.get(position).getType() + "";
                        relation_id = friendslist.get(position).getRelation_id() + "";
                        Myid = friendslist.get(position).getId() + "";
                        // An empty comment is refused with a toast and no request is sent.
                        if (!TextUtils.isEmpty(tv_address_book.getText())) {
                            to_comment();
                        } else {
                            ToastUtil.showShort(getActivity(), "评论内容不能为空");
                        }

                    }
                });
                break;
            case R.id.tv_tianjia:
                // An is_friend value of 1 opens a chat page built from the user's stored phone and
                // the friend's phone; any other value opens the add-friend screen with the
                // poster's details.
                if (friendslist.get(position).getIs_friend() == 1) {
                    Intent intent1 = new Intent(getActivity(), MyimActivity.class);
                    intent1.putExtra("idid", "http://im.example:2001/webdemo/h5/login.html?uname=" + BaseApplication.splogin.getString("phone", "") + "&friend=" + friendslist.get(position).getUser().getPhone());
                    startActivity(intent1);
                } else {
                    Intent intent5 = new Intent(getActivity(), AddActivity.class);
                    intent5.putExtra("nick_namelist", friendslist.get(position).getUser().getNick_name());
                    intent5.putExtra("headimglist", friendslist.get(position).getUser().getHeadimg());
                    intent5.putExtra("unionidid", friendslist.get(position).getUser().getUnionid());
                    startActivity(intent5);
                }
                break;
            case R.id.ll_wenzhang_item:
                NetworkUtils.Webviewlog="0";
                Intent intent7 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent7.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                startActivity(intent7);
                break;
            case R.id.ll_zhanshi_item:
                NetworkUtils.Webviewlog="0";
                Intent intent8 = new Intent(getActivity(), MyVwanglvActivity.class);
                intent8.putExtra("idid", friendslist.get(position).getDetail().getJump_url());
                startActivity(intent8);
                break;


        }
    }

    private EdittextidDialog edittextidDialog;
    private EditText tv_address_book;

    /**
     * Dismisses the share dialog and opens the share activity, passing the channel both as a
     * string extra and in the static UIUtils.wxpengyouquanhaoyou.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String nick_name, String headimg) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent = new Intent(getActivity(), WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", wxpengyouquanhaoyou + "");
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg);
        startActivity(intent);

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Posts the comment text for the selected post; on any response it closes the comment box and
     * reloads the comments, and an error only shows a toast while the fragment is attached.
     */
    public void to_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            params.put("relation_id", Myid);
        } else {
            params.put("relation_id", relation_id);
        }
        params.put("type", type);
        // The text comes from the comment dialog's field, so this must run only after the comment
        // case has opened that dialog.
        params.put("content", tv_address_book.getText().toString());
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论失败");
                }
            }

            @Override
            public void onResponse(String response) {
                // The reply is a plain string and is not checked; any response counts as success.
                edittextidDialog.dismiss();
                comment_list();
            }
        }, params);

    }

    /**
     * Fetches the comment list for the selected post and replaces that row's comments with it.
     */
    public void comment_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        if ("0".equals(relation_id)) {
            params.put("relation_id", Myid);
        } else {
            params.put("relation_id", relation_id);
        }
        params.put("type", type);
        // The row is taken when the request is sent, so the reply lands on the post that was
        // commented on.
        final RetrofitBean.AppendDataBean commentItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(GuangXiangPlBean response) {
                // Each reply builds a new list instead of clearing the old one, which another row
                // may still hold.
                getPraise_user1 = new ArrayList<>();
                for (int i = 0; i < response.getAppendData().size(); i++) {
                    RetrofitBean.AppendDataBean.DetailBean.CommentUserBean commentUserBean = new RetrofitBean.AppendDataBean.DetailBean.CommentUserBean();
                    commentUserBean.setNick_name(response.getAppendData().get(i).getNick_name());
                    commentUserBean.setContent(response.getAppendData().get(i).getContent());
                    commentUserBean.setId(response.getAppendData().get(i).getId());
                    commentUserBean.setTo_user_id(response.getAppendData().get(i).getTo_user_id());
                    commentUserBean.setTo_user_name(response.getAppendData().get(i).getTo_user_name());
                    getPraise_user1.add(commentUserBean);
                }

                commentItem.getDetail().setComment_user(getPraise_user1);
                // The row's index is looked up again on reply, since a refresh or delete may have
                // moved or removed it; if it is gone, no notify is sent.
                int index = friendslist.indexOf(commentItem);
                if (index != -1) {
                    adapterVideoList.notifyItemChanged(index, "Refresh");
                }
            }
        }, params);

    }


    /**
     * Asks the camera to save a full photo to temp.jpg and remembers its URI, because
     * onActivityResult crops from that URI and not from the returned intent.
     */
    private void openCamera1() {
        Intent imageCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE); // 调用相机
        File cameraFile = new File(Environment.getExternalStorageDirectory(), "temp.jpg");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //Android 7.0及以上获取文件 Uri
            cameraUri1 = FileProvider.getUriForFile(getActivity(), "com.welrozo.yangxm.fileprovider", cameraFile);
        } else {
            //获取文件Uri
            cameraUri1 = Uri.fromFile(cameraFile);
        }
        imageCapture.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri1);
        startActivityForResult(imageCapture, CODE_CAMERA1);
    }

    /**
     * Lets the user pick an image; its URI comes back in the result intent's data.
     */
    private void openPhoto1() {
        Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(openAlbumIntent, CODE_PIC1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled step ends the chain; other result codes go on by request code.
        if (resultCode == Activity.RESULT_CANCELED) return;
        switch (requestCode) {
            case CODE_PIC1:
                if (data == null) return;
                // An album result without data stops here, since there is no URI to crop.
                cropPhoto1(data.getData());
                break;
            case CODE_CAMERA1:
                // The camera result is read from the saved URI, since the photo went to the file
                // given as its output.
                cropPhoto1(cameraUri1);
                break;
            case CODE_CROP1:
                try {
                    // Loads the cropped file, shows it as the cover at once, then uploads the same
                    // file; a read failure is printed and nothing is uploaded.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), cropUri1);
                    ivFengmian.setImageBitmap(bitmap);
                    // The upload needs a file path, so the crop URI is resolved to a path first.
                    String BASE_CARTOON = FileUtils.getPath(getActivity(), cropUri1);
                    uploadFile1(new File(BASE_CARTOON));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Prepares an empty cropImage.jpg and starts the system crop screen on the given image,
     * writing its output to that file.
     */
    private void cropPhoto1(Uri photoUri) {  //裁剪图片
        File cropFile = new File(Environment.getExternalStorageDirectory(), "cropImage.jpg");
        // The old crop file is deleted and an empty one created, so the result read later cannot
        // be a previous crop.
        if (cropFile.exists())
            cropFile.delete();
        try {
            cropFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Intent cropIntent = new Intent("com.android.camera.action.CROP");
        // Only URIs from this app's file provider need read and write grants for the crop screen
        // to open them.
        if (photoUri != null && photoUri.toString().contains("content://com.welrozo.yangxm.fileprovider")) { // 7.0及以上
            cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        cropUri1 = Uri.fromFile(cropFile);

        cropIntent.setDataAndType(photoUri, "image/*");
        // Devices whose manufacturer is HUAWEI get a different aspect pair than the 1:1 that
        // others get.
        if (Build.MANUFACTURER.equals("HUAWEI")) {
            cropIntent.putExtra("aspectX", 9998);
            cropIntent.putExtra("aspectY", 9999);
        } else {
            cropIntent.putExtra("aspectX", 1);
            cropIntent.putExtra("aspectY", 1);
        }
        cropIntent.putExtra("crop", "true");
        cropIntent.putExtra("scale", true);
        // With return-data off the crop is not returned in the intent, so the CODE_CROP1 branch
        // reads it from cropUri1.
        cropIntent.putExtra("return-data", false);
        cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri1);
        cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        cropIntent.putExtra("noFaceDetection", true);
        startActivityForResult(cropIntent, CODE_CROP1);
    }

    /**
     * Uploads the file under the form field "img" together with start_name and unionid; a
     * non-empty returned address becomes the cover and is saved by change_friend_img, and errors
     * are dropped.
     */
    public void uploadFile1(File cropFile1) throws IOException {
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.UPLOADS_IMG, new OkHttpClientManager.ResultCallback<UploadImgResponse>() {
            @Override
            public void onResponse(UploadImgResponse response) {
                // An empty AppendData means no address came back, so the cover shown from the
                // local file stays and nothing is saved to the server.
                if (!TextUtils.isEmpty(response.AppendData)) {


                    code_icon_url = response.AppendData;
                    Glide.with(getActivity()).load(code_icon_url).into(ivFengmian);
                    change_friend_img();
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, cropFile1, "img",
                new OkHttpClientManager.Param("start_name", "link"),
                new OkHttpClientManager.Param("unionid", BaseApplication.splogin.getString("unionid", ""))
        );
    }

    /**
     * Saves code_icon_url as the user's cover on the server; the reply is only logged.
     */
    public void change_friend_img() {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("img", code_icon_url);

        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CHANGE_FRIEND_IMG, new OkHttpClientManager.ResultCallback<String>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                Log.d("guangchangVideoBean", response);
            }
        }, params);

    }

    /**
     * Deletes a post by f_id with the shared type. On success it removes the row that was deleted.
     * Otherwise it shows the server message.
     */
    public void del_friend_circle(String id) {
        String unionid = BaseApplication.splogin.getString("unionid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);

        params.put("f_id", id);
        params.put("type", type);
        // The row is taken when the request is sent, and on success it is removed as an object, so
        // the right post goes even if indexes have moved since.
        final RetrofitBean.AppendDataBean delItem = friendslist.get(position);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.DEL_FRIEND_CIRCLE, new OkHttpClientManager.ResultCallback<DelFriendCircleBean>() {

            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(DelFriendCircleBean response) {
                if (response.getResultType().equals("0")) {
                    friendslist.remove(delItem);
                    adapterVideoList.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(getActivity(), response.getMessage());
                }
            }
        }, params);

    }

    /**
     * Fetches the user's own cover, sending the stored uuid as both unionid and to_unionid, and
     * loads it into the cover view.
     */
    public void circle_user_detail() {
        String unionid = BaseApplication.splogin.getString("uuid", "");

        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("to_unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.CIRCLE_USER_DETAIL, new OkHttpClientManager.ResultCallback<CircleUserDetailBean>() {

            @Override
            public void onError(Request request, Exception e) {
                e.toString();
            }

            @Override
            public void onResponse(CircleUserDetailBean response) {
                // Glide is given the application context rather than the fragment's activity.
                Glide.with(BaseApplication.getContext()).load(response.getAppendData().getFriend_img()).into(ivFengmian);
            }
        }, params);

    }

    @Override
    public void onResume() {
        super.onResume();

        // When the host reports a comment change on tab 0 with a row and relation_id set, the
        // selection is copied from the host and that row's comments are reloaded.
        if (circleoffriendsActivity.isComment == true && circleoffriendsActivity.position != -1 && (circleoffriendsActivity.relation_id != null) && circleoffriendsActivity.tab == 0) {

            relation_id = circleoffriendsActivity.relation_id;
            type = circleoffriendsActivity.type;
            position = circleoffriendsActivity.position;
            comment_list();
        }
        // A refresh flag on tab 0 clears and reloads the list from the first page.
        if (circleoffriendsActivity.isRefresh == true&&circleoffriendsActivity.tab == 0) {
            start_show = 0;
            length_show = 10;
            friendslist.clear();
            product_list_list();
        }
        // The cover is fetched again on every resume.
        circle_user_detail();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Glide's memory cache is cleared whenever the fragment pauses.
        Glide.get(getActivity()).clearMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The post list is emptied when the fragment is destroyed.
        friendslist.clear();

    }

}
