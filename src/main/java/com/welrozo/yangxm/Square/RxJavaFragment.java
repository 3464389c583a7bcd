/*
 * Shows a paged list of square posts in a RecyclerView inside a nested scroll view, with
 * pull-to-refresh, load-more, and per-row actions for links, likes, shares, comments and contacts.
 * square_list posts a start/length window and appends the returned rows to retrofitlist, which was
 * handed to the adapter. Row clicks arrive through itemClick. It stores the row index in the
 * static positionstr and the row's relation_id and type in statics, and to_praise, to_comment and
 * comment_list read those statics, so a click must set them first. onResume either reloads
 * comments for a row chosen in MsgFragment or resets the list and fetches it again.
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
 * Registered with the adapter as its inner-item click listener; the AdapterView listener method
 * below does nothing.
 */
public class RxJavaFragment extends Fragment implements VideoListlistAdapter2.InnerItemOnclickListener, AdapterView.OnItemClickListener {

    /**
     * Index into retrofitlist of the row last acted on; itemClick sets it from the view tag, and
     * onResume may copy it from MsgFragment before comment_list reads it.
     */
    public static int positionstr;
    /**
     * Sent as parameters by to_praise, to_comment and comment_list; filled by string concatenation
     * from the clicked row or copied from MsgFragment.
     */
    public static String relation_id = "";
    public static String type = "";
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
    private EdittextidDialog edittextidDialog;
    /**
     * Lets setUserVisibleHint fetch the list only the first time the page becomes visible.
     */
    private boolean isFirst = true;
    private VideoListlistAdapter2 adapterVideoList;
    /**
     * Paging window sent to the server. Refresh resets start to 0, load-more adds 10, and a failed
     * load-more steps start back by 10; length is always 10.
     */
    int start_show = 0;
    int length_show = 10;
    private EditText tv_address_book;

    /**
     * A new list is built on every comment response, then set as the current
     * row's comment list.
     */
    private List<RetrofitBean.AppendDataBean.DetailBean.CommentUserBean> getPraise_user1 = new ArrayList<>();
    private NestedScrollView nt_sv;

    Unbinder unbinder;
    public static RxJavaFragment newInstance() {
        RxJavaFragment fragment = new RxJavaFragment();
        return fragment;
    }

    /**
     * Rows shown by the adapter; code here changes this list in place and then notifies the
     * adapter.
     */
    List<RetrofitBean.AppendDataBean> retrofitlist = new ArrayList<>();
    List<VideoListlistBean.AppendDataBean> videolist = new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_friend_content, container, false);
        // Fills listView, rlVideosquare, loadView, rlLoading and refresh; they are null before
        // this runs and again after onDestroyView unbinds.
        unbinder = ButterKnife.bind(this, rootView);
        // The scroll view has no binding, so it is looked up by hand from the inflated root.
        nt_sv = rootView.findViewById(R.id.nt_sv);
        adapterVideoList = new VideoListlistAdapter2(getActivity(), retrofitlist);
        adapterVideoList.setOnInnerItemOnClickListener(this);

        // The list itself never scrolls vertically and nested scrolling is off, so the outer
        // NestedScrollView does the scrolling for the whole content.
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

        // When the finger lifts, compares the current scroll offset with y1, the offset saved at
        // the last pause. If the distance is more than 220 dp, y1 moves to the new offset and the
        // host activity's video is paused. Example: with y1 at 0, a release 250 dp down pauses; a
        // release 30 dp further on does not. Returning false lets the scroll view still handle the
        // touch. The cast requires the host to be MainActivity.
        nt_sv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int height = nt_sv.getScrollY();
                    // The distance is made absolute, so scrolling back up by the same amount also
                    // counts.
                    int height2 = height - y1;
                    if (height2 < 0) {
                        height2 = Math.abs(height2);
                    }
                    int px1 = UIUtils.px2dip(height2);
                    if (px1 > 220) {
                        y1 = nt_sv.getScrollY();
                        ((MainActivity) getActivity()).VideoPause();
                    }
                }
                return false;
            }
        });


        // Enables the load-more gesture and shows the loading overlay; the first square_list
        // response or error hides the overlay.
        refresh.setLoadMore(true);
        rlLoading.setVisibility(View.VISIBLE);

        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Pull-to-refresh clears the rows at once and fetches from offset 0 again.
                start_show = 0;
                length_show = 10;
                retrofitlist.clear();
                adapterVideoList.notifyDataSetChanged();
                square_list();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Load-more moves forward by one page of 10; square_list's error path undoes this
                // step.
                start_show += 10;
                length_show = 10;
                square_list();
            }
        });
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first fetch waits until the page is visible to the user. onResume fetches on its own
        // as well.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            square_list();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the async callbacks check rlLoading for null to see that this has
        // happened.
        unbinder.unbind();
    }

    /**
     * Posts the current start/length with type "2". Each returned item gets its liker text and
     * checked state filled in before it is appended. A null or empty page shows a "no more" toast.
     * Both refresh indicators are finished either way. On error the indicators and overlay are
     * finished and a load-more offset is stepped back.
     */
    public void square_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("start", "" + start_show);
        map.put("length", "" + length_show);
        map.put("type", "2");
        // Records the offset this request was sent with. The callbacks use it to tell a first page
        // from a later one and to see whether start_show has moved since.
        final int requestStart = start_show;
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SQUARE_LIST, new OkHttpClientManager.ResultCallback<RetrofitBean>() {


            @Override
            public void onResponse(RetrofitBean response) {
                // A null rlLoading means the view was unbound before the reply came, so no view is
                // touched.
                if (rlLoading == null) {
                    return;
                }

                rlLoading.setVisibility(View.GONE);

                // A first-page response replaces whatever rows are already there.
                if (requestStart == 0) {
                    retrofitlist.clear();
                }

                // Both finish calls are made because the same callback serves refresh and
                // load-more.
                if (response.getAppendData() != null && response.getAppendData().size() != 0) {
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = response.getAppendData().get(i).getDetail().getPraise_user();
                        if (praise_user.size() < 1) {
                            response.getAppendData().get(i).setFabulous("");
                        } else {
                            // Joins liker nick names, each preceded by a comma and two spaces,
                            // then drops the first three characters, which is that leading
                            // separator. Example: A and B give ",  A,  B", trimmed to "A,  B".
                            String haha = "";
                            for (int j = 0; j < praise_user.size(); j++) {
                                haha += ",  " + praise_user.get(j).getNick_name();
                            }
                            haha = haha.substring(3);
                            response.getAppendData().get(i).setFabulous(haha);
                        }

                        // Checked mirrors is_praise; only the value 1 counts as liked.
                        if (response.getAppendData().get(i).getDetail().getIs_praise() == 1) {
                            response.getAppendData().get(i).setChecked(true);
                        } else {
                            response.getAppendData().get(i).setChecked(false);
                        }
                        retrofitlist.add(response.getAppendData().get(i));
                    }
                    // Releases any playing video before the whole list is rebound.
                    Jzvd.releaseAllVideos();
                    adapterVideoList.notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(getActivity(), "没有更多了");
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }
            }

            @Override
            public void onError(Request request, Exception e) {
                // Only a load-more failure is undone, and only if no later refresh or load-more
                // has changed start_show. Example: a request sent at 20 fails while start_show is
                // still 20, so it goes back to 10; if a refresh has set it to 0, it is left alone.
                // This runs before the null check, so the offset is restored even after the view
                // is gone.
                if (requestStart > 0 && start_show == requestStart) {
                    start_show = requestStart - 10;
                }
                if (rlLoading == null) {
                    return;
                }
                rlLoading.setVisibility(View.GONE);
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }
        }, map);
    }


    @Override
    public void itemClick(View v) {

        if (retrofitlist != null) {
            if (retrofitlist.size() > 0) {
                positionstr = (int) v.getTag();
                switch (v.getId()) {
                    // The link, article, showcase, link-item and video views all open the row's
                    // jump URL through AccessLink.
                    case R.id.ll_link_item:
                        AccessLink();
                        break;
                    case R.id.ll_wenzhang_item:
                        AccessLink();

                        break;
                    case R.id.ll_zhanshi_item:
                        AccessLink();
                        break;
                    case R.id.rl_chakangengduo:

                        // Opens the detail screen with the row's poster, item and friend fields.
                        // relation_id and type are also stored in the statics.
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
                    case R.id.rl_dianzan:

                        // The like goes through only when Utils.isFastClick returns true.
                        if (Utils.isFastClick()) {
                            Log.e("内部item--1-->", "" + positionstr);

                            type = "" + retrofitlist.get(positionstr).getType();

                            // Local toggle, applied before the request. It flips checked,
                            // is_praise and the count, and adds or removes the current user's
                            // liker entry. The entry added uses the stored "uuid", and removal
                            // matches on that same value. to_praise toggles the local state back
                            // on a failure or rejection.
                            boolean checked = retrofitlist.get(positionstr).isChecked();
                            int praise = retrofitlist.get(positionstr).getDetail().getPraise();
                            RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean praise_userUserBean = new RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean();
                            String nick_name = BaseApplication.splogin.getString("nick_name", "");
                            String uuid = BaseApplication.splogin.getString("uuid", "");
                            String headimg = BaseApplication.splogin.getString("headimg", "");
                            List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user = retrofitlist.get(positionstr).getDetail().getPraise_user();
                            if (checked == false) {
                                retrofitlist.get(positionstr).setChecked(true);
                                retrofitlist.get(positionstr).getDetail().setIs_praise(1);
                                retrofitlist.get(positionstr).getDetail().setPraise(praise + 1);

                                praise_userUserBean.setNick_name(nick_name);
                                praise_userUserBean.setUnionid(uuid);
                                praise_userUserBean.setUrl(headimg);
                                retrofitlist.get(positionstr).getDetail().getPraise_user().add(praise_userUserBean);

                            } else {
                                retrofitlist.get(positionstr).setChecked(false);
                                retrofitlist.get(positionstr).getDetail().setIs_praise(0);
                                retrofitlist.get(positionstr).getDetail().setPraise(praise - 1);

                                for (int j = 0; j < praise_user.size(); j++) {
                                    if (praise_user.get(j).getUnionid().equals(uuid)) {
                                        retrofitlist.get(positionstr).getDetail().getPraise_user().remove(j);
                                    }
                                }
                            }


                            // Rebuilds the liker text after the change, with the same
                            // join-and-trim as square_list.
                            List<RetrofitBean.AppendDataBean.DetailBean.PraiseUserBean> praise_user1 = retrofitlist.get(positionstr).getDetail().getPraise_user();

                            if (praise_user1.size() < 1) {
                                retrofitlist.get(positionstr).setFabulous("");
                            } else {
                                String haha = "";
                                for (int j = 0; j < praise_user1.size(); j++) {
                                    haha += ",  " + praise_user1.get(j).getNick_name();
                                }
                                haha = haha.substring(3);
                                retrofitlist.get(positionstr).setFabulous(haha);
                            }

                            relation_id = "" + retrofitlist.get(positionstr).getRelation_id();
                            // Notifies with a "Refresh" payload so only this row is rebound, then
                            // sends the request with the relation_id and type just set.
                            adapterVideoList.setSelectedPosition(positionstr);
                            adapterVideoList.notifyItemChanged(positionstr, "Refresh");
                            to_praise();
                        }

                        break;
                    case R.id.rl_fenxiangguangchang:
                        Log.e("内部item--2-->", "" + positionstr);
                        // Shows the share dialog and wires its five targets to share with codes 0
                        // to 4. The link, title, intro and image are worked out once here and
                        // captured by all five listeners.
                        StareDialog stareDialog = new StareDialog(getActivity(), R.style.MyDialog);
                        stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        stareDialog.show();

                        type = "" + retrofitlist.get(positionstr).getType();


                        LinearLayout ll_pengyouquan = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                        LinearLayout ll_xinlangweibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                        LinearLayout ll_qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                        LinearLayout ll_qqkongjian = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                        LinearLayout im_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                        String fenxiangid1 = retrofitlist.get(positionstr).getDetail().getJump_url();
                        // Replace the first four characters of the link with "http"
                        if (fenxiangid1.length() > 4) {
                            fenxiangid1 = fenxiangid1.substring(4, fenxiangid1.length());
                            fenxiangid1 = "http" + fenxiangid1;
                        }
                        String fenxiangid = fenxiangid1;
                        String share_name1 = retrofitlist.get(positionstr).getDetail().getTitle();
                        // A null or empty title falls back to the item's name.
                        if (share_name1 == null || share_name1.length() <= 0) {
                            share_name1 = retrofitlist.get(positionstr).getDetail().getName();
                        }
                        String share_name = share_name1;
                        String share_introduct = "    ";

                        String share_headimg1 = null;

                        // The share image field depends on type: 2 or 5 use the thumb, 4 the video
                        // cover, 3 the cover image and 1 the icon URL. Any other type, or a null
                        // or empty value, becomes an empty string.
                        if ("2".equals(type) || "5".equals(type)) {
                            share_headimg1 = retrofitlist.get(positionstr).getDetail().getThumb();
                        } else if ("4".equals(type)) {
                            share_headimg1 = retrofitlist.get(positionstr).getDetail().getVideo_cover();
                        } else if ("3".equals(type)) {
                            share_headimg1 = retrofitlist.get(positionstr).getDetail().getCover_img();
                        } else if ("1".equals(type)) {
                            share_headimg1 = retrofitlist.get(positionstr).getDetail().getIcon_url();
                        }
                        if (share_headimg1 == null || share_headimg1.length() <= 0) {
                            share_headimg1 = "";
                        }
                        String share_headimg = share_headimg1;
                        ll_pengyouquan.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick()) {
                                    share(stareDialog, 1, fenxiangid, share_introduct, share_name, share_headimg);
                                }
                            }
                        });

                        im_code.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick()) {
                                    share(stareDialog, 0, fenxiangid, share_introduct, share_name, share_headimg);
                                }
                            }
                        });


                        ll_qq.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick()) {
                                    share(stareDialog, 2, fenxiangid, share_introduct, share_name, share_headimg);
                                }
                            }
                        });


                        ll_qqkongjian.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick()) {
                                    share(stareDialog, 3, fenxiangid, share_introduct, share_name, share_headimg);
                                }
                            }
                        });


                        ll_xinlangweibo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (Utils.isFastClick()) {
                                    share(stareDialog, 4, fenxiangid, share_introduct, share_name, share_headimg);
                                }
                            }
                        });
                        break;
                    case R.id.rl_pinlun:

                        // Opens the comment dialog with an emoji-removing input filter, then asks
                        // for the keyboard 200 ms later through handler, after show() has run.
                        edittextidDialog = new EdittextidDialog(getActivity(), R.style.MyDialog);
                        edittextidDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        edittextidDialog.show();

                        tv_address_book = (EditText) edittextidDialog.getWindow().findViewById(R.id.et_pinlun);
                        tv_address_book.setFilters(new InputFilter[]{new EmojiFilter()});

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Utils.showInput(tv_address_book, getActivity());
                            }
                        }, 200);


                        TextView tv_send = (TextView) edittextidDialog.getWindow().findViewById(R.id.tv_send);

                        // relation_id and type are set now, before send is tapped; to_comment
                        // reads them along with the field's text.
                        relation_id = "" + retrofitlist.get(positionstr).getRelation_id();
                        type = "" + retrofitlist.get(positionstr).getType();
                        tv_send.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Empty text shows a toast and sends nothing.
                                if (tv_address_book.getText() != null && tv_address_book.getText().length() > 0) {
                                    to_comment();
                                } else {
                                    ToastUtil.showShort(getActivity(), "评论内容不能为空");
                                }

                            }
                        });
                        Log.e("内部item--3-->", "" + positionstr);
                        break;
                    case R.id.tv_tianjia:
                        // Is_friend equal to 1 opens the chat screen with both users' phones. Any
                        // other value opens the add-friend screen with the poster's name, image
                        // and unionid.
                        if (retrofitlist.get(positionstr).getIs_friend() == 1) {
                            Intent intent1 = new Intent(getActivity(), MyimActivity.class);
                            intent1.putExtra("idid", "http://im.example:2001/webdemo/h5/login.html?uname=" + BaseApplication.splogin.getString("phone", "") + "&friend=" + retrofitlist.get(positionstr).getUser().getPhone() + "");
                            startActivity(intent1);
                        } else {
                            Intent intent1 = new Intent(getActivity(), AddActivity.class);
                            intent1.putExtra("nick_namelist", retrofitlist.get(positionstr).getUser().getNick_name());
                            intent1.putExtra("headimglist", retrofitlist.get(positionstr).getUser().getHeadimg());
                            intent1.putExtra("unionidid", retrofitlist.get(positionstr).getUser().getUnionid());
                            startActivity(intent1);
                        }
                        break;
                    case R.id.rl_link_item:
                        AccessLink();

                        break;
                    case R.id.rl_shipin:
                        AccessLink();
                        break;
                }
            }
        }
    }

    /**
     * Sets the shared Webviewlog flag to "0" and opens the jump URL of the row at positionstr in
     * the web-view activity, so positionstr must already be set.
     */
    private void AccessLink() {
        NetworkUtils.Webviewlog = "0";
        Intent intent = new Intent(getActivity(), MyVwanglvActivity.class);
        intent.putExtra("idid", retrofitlist.get(positionstr).getDetail().getJump_url());
        startActivity(intent);
    }

    /**
     * Closes the dialog and starts the share activity. The target code goes both into the static
     * UIUtils.wxpengyouquanhaoyou and into an extra. itemClick passes 0 for im_code, 1 for
     * ll_pengyouquan, 2 for ll_qq, 3 for ll_qqkongjian and 4 for ll_xinlangweibo.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_introduct, String share_name, String share_headimg) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent = new Intent(getActivity(), WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", wxpengyouquanhaoyou + "");
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", share_name);
        intent.putExtra("share_my_introduct", share_introduct);
        intent.putExtra("headimg", share_headimg);
        startActivity(intent);
    }


    /**
     * Sends the like toggle for relation_id/type. A failure or rejection toggles the row back.
     */
    public void to_praise() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("relation_id", relation_id);
        map.put("type", type);


        // Keeps the row object rather than its index, so the undo is given the same row even if
        // the list changes before the reply.
        final RetrofitBean.AppendDataBean praiseItem = retrofitlist.get(positionstr);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {


            @Override
            public void onError(Request request, Exception e) {
                CitydatingFragment.undoPraise(praiseItem, retrofitlist, adapterVideoList, getActivity());
            }

            @Override
            public void onResponse(ModifyBean response) {
                // Any result type other than "0" counts as a rejection.
                if (!"0".equals(response.getResultType())) {
                    CitydatingFragment.undoPraise(praiseItem, retrofitlist, adapterVideoList, getActivity());
                }
            }
        }, map);
    }

    /**
     * Posts the dialog's text as a comment for relation_id and type. Any response closes the
     * dialog and reloads the comments; an error only shows a toast, and only while the fragment is
     * attached. It reads tv_address_book and edittextidDialog, so the comment dialog must have
     * been opened first.
     */
    public void to_comment() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("relation_id", relation_id);
        map.put("type", type);
        map.put("content", tv_address_book.getText().toString());


        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_COMMENT, new OkHttpClientManager.ResultCallback<String>() {


            @Override
            public void onResponse(String response) {
                edittextidDialog.dismiss();
                comment_list();
            }

            @Override
            public void onError(Request request, Exception e) {
                if (getActivity() != null) {
                    ToastUtil.showShort(getActivity(), "评论失败");
                }
            }
        }, map);
    }

    /**
     * Reloads comments for relation_id/type. The result goes into the row that was at positionstr
     * when the request was sent, and only that row is rebound.
     */
    public void comment_list() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<String, String>();
        map.put("unionid", unionid);
        map.put("relation_id", relation_id);
        map.put("type", type);
        Log.i("liu", "liu111ppp" + relation_id + "" + type);


        // The row is captured by reference. If the list is refreshed before the reply, the
        // comments still go to that object, and indexOf returns -1 so nothing is redrawn.
        // positionstr must be a valid index into retrofitlist when this is called.
        final RetrofitBean.AppendDataBean commentItem = retrofitlist.get(positionstr);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.COMMENT_LIST, new OkHttpClientManager.ResultCallback<GuangXiangPlBean>() {


            @Override
            public void onResponse(GuangXiangPlBean response) {
                getPraise_user1 = new ArrayList<>();
                // Copies nick name, content, id, target user id and target user name of each
                // returned comment into a new comment bean.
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
                int index = retrofitlist.indexOf(commentItem);
                if (index != -1) {
                    adapterVideoList.notifyItemChanged(index, "Refresh");
                }
            }

            @Override
            public void onError(Request request, Exception e) {

            }
        }, map);

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Scroll offset at which the touch listener last paused the video; starts at 0.
     */
    private int y1 = 0;

    /**
     * Stops any fling and scrolls smoothly back to the top. Does nothing until onCreateView has
     * set nt_sv.
     */
    public void setSelection() {

        if (nt_sv != null) {
            nt_sv.fling(0);
            nt_sv.smoothScrollTo(0, 0);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // When MsgFragment.tab is 1 and MsgFragment has a non-null, non-empty relation_id, only
        // that row's comments are reloaded, using MsgFragment's relation_id, type and position.
        // Otherwise the list is reset to the first page and fetched again.
        if (MsgFragment.tab == 1) {
            if(MsgFragment.relation_id==null)return;
            if (MsgFragment.relation_id.equals("")) return;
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

    /**
     * Bound to the looper of the thread that builds the fragment; it is used only to delay showing
     * the keyboard.
     */
    Handler handler = new Handler();
}
