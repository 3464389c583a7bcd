/*
 * Shows a vertically paged feed of friends' videos, one full-height video per page, fetched ten at
 * a time from the square-list endpoint with type 4. video_list_list first runs when the fragment
 * first becomes visible, then on pull-to-refresh, which clears the lists, and on load-more, which
 * advances the offset. Each non-empty response appends to the parallel lists videolist and
 * urlList, redraws the adapter and reinstalls the page listener that plays the snapped video.
 * ListVideoAdapter binds each row from videolist by position and wires the praise, comment,
 * profile, record and share actions.
 */
package com.welrozo.yangxm.Square;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.welrozo.yangxm.Activity.AddvideoActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Base.BaseRecAdapter;
import com.welrozo.yangxm.Base.BaseRecViewHolder;
import com.welrozo.yangxm.Base.CommentBottomSheetDialogFragment;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.GuangchangVideoBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.CustomMedia.JZMediaExo;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.LayoutManager.RecyclerViewPageChangeListenerHelper;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlideFragment extends Fragment {
    /**
     * Assigned by GlideFragment$$ViewBinder in onCreateView and set back to null by unbinder in
     * onDestroyView.
     */
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    Unbinder unbinder;
    /**
     * onActivityResult acts only on results with this request code.
     */
    public static final int REUEST_CODDE = 0;
    //是否是第一次进来
    private boolean isFirst = true;
    //上拉加载视频
    List<GuangchangVideoBean.AppendDataBean> videolist = new ArrayList<>();
    /**
     * Video URLs in the same order as videolist. Items are appended to both lists together, so
     * index i in one always matches index i in the other.
     */
    private List<String> urlList = new ArrayList<>();
    private RecyclerView rvPage2;
    private LinearLayoutManager layoutManager;
    private PagerSnapHelper snapHelper;
    private RecyclerViewPageChangeListenerHelper pageListener;
    private ListVideoAdapter videoAdapter;
    /**
     * Scratch copy of a row's praise count, reused by binding and by praise clicks.
     */
    private int videolistp;
    boolean isChanged = false;
    String type = "";
    String relation_id = "";
    /**
     * Row whose comment sheet was last opened, for onActivityResult; stays -1 until a sheet is
     * opened.
     */
    private int Mposition = -1;
    /**
     * Offset and page size sent to the list request. For example, two load-mores after a refresh
     * give start 20, length 10.
     */
    int start_show = 0;
    int length_show = 10;
    private String relation_id1;
    private int praise;

    public GlideFragment() {
    }

    public static GlideFragment newInstance() {
        return new GlideFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_haoyou_content, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // rv_page2 is looked up directly; only refresh goes through Butter Knife.
        rvPage2 = (RecyclerView) mView.findViewById(R.id.rv_page2);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(final MaterialRefreshLayout materialRefreshLayout) {
                // Refresh restarts at offset 0 and empties both lists before fetching, so the
                // first page replaces the old rows instead of being appended to them.
                start_show = 0;
                length_show = 10;
                videolist.clear();
                urlList.clear();
                videoAdapter.notifyDataSetChanged();
                video_list_list();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {

                // Load-more moves the window forward by one page: 0, then 10, then 20.
                start_show = start_show + 10;
                length_show = 10;
                video_list_list();
            }
        });

        snapHelper = new PagerSnapHelper();
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has an OnFlingListener, so the listener is cleared first.
        rvPage2.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(rvPage2);
        // The adapter is given urlList. Every other field a row shows is read from videolist at
        // the same position.
        videoAdapter = new ListVideoAdapter(urlList);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvPage2.setLayoutManager(layoutManager);
        rvPage2.setAdapter(videoAdapter);
        return mView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first load waits until the fragment first becomes visible, and isFirst keeps it to
        // one time. Later loads come only from the refresh listener.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            video_list_list();
        }

    }

    //获取好友视频列表
    public void video_list_list() {
        // The user id comes from the stored login preferences and is empty when none is saved.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("type", "4");
        // Sent as strings. For example, start 10 and length 10 request the second page.
        map.put("start", start_show + "");
        map.put("length", length_show + "");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.SQUARE_LIST, new OkHttpClientManager.ResultCallback<GuangchangVideoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                // Undoes the offset step of a failed load-more. For example, a failure at start 20
                // returns it to 10, so the next load-more asks for 20 again. A failed refresh at 0
                // is left alone.
                if (start_show > 0) {
                    start_show -= length_show;
                }
                // refresh is null once the view has been destroyed, so a late reply stops here
                // without touching views.
                if (refresh == null) {
                    return;
                }
                refresh.finishRefresh();
                refresh.finishRefreshLoadMore();
            }

            @Override
            public void onResponse(GuangchangVideoBean bean) {
                if (refresh == null) {
                    return;
                }
                if (bean.getAppendData().size() != 0) {
                    for (int i = 0; i < bean.getAppendData().size(); i++) {
                        // Entries with no video URL are skipped in both lists, which keeps
                        // videolist and urlList aligned by index.
                        if (bean.getAppendData().get(i).getDetail().getVideo() != null) {
                            videolist.add(bean.getAppendData().get(i));
                            urlList.add(bean.getAppendData().get(i).getDetail().getVideo());
                        }

                    }
                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                    videoAdapter.notifyDataSetChanged();
                    // Each successful page reinstalls the page-change listener; addListener
                    // removes the previous one first.
                    addListener();
                    Jzvd.goOnPlayOnPause();
                } else {
                    // An empty page leaves both lists unchanged. It only shows the toast and ends
                    // both indicators.
                    ToastUtil.showShort(getActivity(), "没有更多了");

                    refresh.finishRefresh();
                    refresh.finishRefreshLoadMore();
                }

            }
        }, map);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets refresh to null, which the pending callbacks check, and all players are
        // released with the view.
        unbinder.unbind();
        JzvdStd.releaseAllVideos();
    }


    class ListVideoAdapter extends BaseRecAdapter<String, VideoViewHolder> {
        /**
         * Field initializers and instance blocks run in source order, so drawableY is already
         * loaded when the first block sets its bounds. setCompoundDrawables draws with the
         * drawable's bounds, so both icons get their minimum size here.
         */
        private Drawable drawableY = getActivity().getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
        private Drawable drawableN;

        {
            drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
        }

        {
            drawableN = getActivity().getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
            drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());
        }

        public ListVideoAdapter(List<String> stringList) {
            super(stringList);
        }

        @Override
        public void onBindViewHolder(@NonNull final VideoViewHolder holder, final int position, @NonNull List<Object> payloads) {
            // An empty payload list means a full bind. The "Refresh" payload sent from
            // onActivityResult updates only the comment count, and the row's video player is not
            // set up again.
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (videolist.get(position).getDetail().getComment_user() != null && videolist.get(position).getDetail().getComment_user().size() > 0) {
                    holder.tv_musse.setText(videolist.get(position).getDetail().getComment() + "");
                }
            }
        }

        @Override
        public void onHolder(final VideoViewHolder holder, final String s, final int position) {
            // A MATCH_PARENT height makes each row fill the list, so together with the snap helper
            // one video is one page.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.mp_video.setUp(s, "", 0, JZMediaExo.class);
            // Only the first row starts playing on bind. Other rows start from onPageSelected
            // after a scroll settles on them.
            if (position == 0) {
                holder.mp_video.startVideo();
            }
            // The player's thumbnail is loaded from the same URL as the video.
            Glide.with(context)
                    .load(s)
                    .into(holder.mp_video.thumbImageView);
            // Loads the author's avatar cropped into a circle, caching the source image on disk.
            Glide.with(getActivity())
                    .load(videolist.get(position).getUser().getHeadimg())
                    .centerCrop()
                    .bitmapTransform(new GlideCircleTransform(getActivity()))
                    .crossFade()
                    .thumbnail(0.2f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(holder.iv_hand);
            // to_praise sends this field as its type parameter; the praise click sets it again
            // for its own page, since a later bind of another page overwrites it.
            type = videolist.get(position).getType() + "";
            videolistp = videolist.get(position).getDetail().getPraise();
            // is_praise 1 shows the selected icon and 0 the default one. The count text is set
            // only when it is above zero; otherwise the row shows 赞, as a new row does.
            holder.tv_dianzan.setText("赞");
            if (videolist.get(position).getDetail().getIs_praise() == 1) {
                holder.tv_dianzan.setCompoundDrawables(null, drawableY, null, null);
                isChanged = false;
                if (videolistp > 0) {
                    holder.tv_dianzan.setText(videolistp + "");

                }
            } else {

                holder.tv_dianzan.setCompoundDrawables(null, drawableN, null, null);
                isChanged = true;
                if (videolistp > 0) {
                    holder.tv_dianzan.setText(videolistp + "");

                }
            }


            // Toggles praise on the row's bean so that later rebinds show the same state. For
            // example, praise 5 with is_praise 0 becomes 6 with is_praise 1 and the selected icon;
            // a second click returns it to 5 and 0. The count shown is the local one, because
            // to_praise does not read its reply.
            holder.tv_dianzan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    relation_id = videolist.get(position).getRelation_id() + "";
                    type = videolist.get(position).getType() + "";

                    if (videolist.get(position).getDetail().getIs_praise() == 0) {
                        videolistp = videolist.get(position).getDetail().getPraise();
                        holder.tv_dianzan.setCompoundDrawables(null, drawableY, null, null);
                        videolistp = videolistp + 1;
                        videolist.get(position).getDetail().setPraise(videolistp);
                        videolist.get(position).getDetail().setIs_praise(1);
                        holder.tv_dianzan.setText(videolistp + "");

                    } else {
                        videolistp = videolist.get(position).getDetail().getPraise();
                        holder.tv_dianzan.setCompoundDrawables(null, drawableN, null, null);
                        videolistp = videolistp - 1;
                        videolist.get(position).getDetail().setPraise(videolistp);
                        videolist.get(position).getDetail().setIs_praise(0);
                        holder.tv_dianzan.setText(videolistp + "");

                    }
                    // relation_id and type, set at the top of this click, are read by to_praise.
                    to_praise();
                    isChanged = !isChanged;
                }
            });
            // Opens AddvideoActivity with this row's type passed as the string extra type_id.
            holder.tv_paizhao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity(), AddvideoActivity.class);
                    intent.putExtra("type_id", "" + videolist.get(position).getType());
                    startActivity(intent);
                }
            });
            // The text is reset first because holders are reused. The comment count replaces it
            // only when the row has comment users.
            holder.tv_musse.setText("评论");
            if (videolist.get(position).getDetail().getComment_user() != null && videolist.get(position).getDetail().getComment_user().size() > 0) {
                holder.tv_musse.setText(videolist.get(position).getDetail().getComment() + "");
            }
            holder.tv_name.setText(videolist.get(position).getUser().getNick_name());
            holder.tv_doutitle.setText(videolist.get(position).getDetail().getTitle());
            holder.tv_musse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The relation id goes into the static NetworkUtils.video_pos, and the
                    // position is kept so that onActivityResult can update this row's count.
                    NetworkUtils.video_pos = videolist.get(position).getRelation_id() + "";
                    Mposition = position;
                    CommentBottomSheetDialogFragment dialogFragment = new CommentBottomSheetDialogFragment();
                    dialogFragment.show(getChildFragmentManager(), "");

                }
            });
            holder.iv_hand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), MyxinxiActivity.class);
                    //是否是朋友圈传过去的
                    i.putExtra("pengyouquan", "0");
                    i.putExtra("unionid", videolist.get(position).getUser().getUnionid());
                    getActivity().startActivity(i);
                }
            });
            holder.iv_fenxiang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Builds the share sheet for this row. Each of its five targets calls share
                    // with its own index.
                    final StareDialog bottomDialog = new StareDialog(getActivity(), R.style.MyDialog);
                    bottomDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    bottomDialog.show();
                    LinearLayout imCode = (LinearLayout) bottomDialog.getWindow().findViewById(R.id.im_code);
                    LinearLayout llPengyouquan = (LinearLayout) bottomDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                    LinearLayout llQq = (LinearLayout) bottomDialog.getWindow().findViewById(R.id.ll_qq);
                    LinearLayout llQqkongjian = (LinearLayout) bottomDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                    LinearLayout llXinlangweibo = (LinearLayout) bottomDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                    String fenxiangid = videolist.get(position).getDetail().getJump_url();
                    if (fenxiangid.length() > 4) {
                        fenxiangid = fenxiangid.substring(4, (fenxiangid).length());
                        fenxiangid = "http" + fenxiangid;
                    }
                    String share_name = videolist.get(position).getDetail().getTitle();
                    String share_my_introduct = "       ";
                    String share_headimg = videolist.get(position).getDetail().getVideo_cover();
                    // A missing or empty cover becomes "", so the extra is never null.
                    if (share_headimg == null || share_headimg.length() <= 0) {
                        share_headimg = "";
                    }
                    // 朋友圈
                    final String finalFenxiangid = fenxiangid;
                    final String finalShare_name = share_name;
                    final String finalShare_my_introduct = share_my_introduct;
                    final String finalShare_headimg = share_headimg;
                    // Index per view: im_code 0, ll_pengyouquan 1, ll_qq 2, ll_qqkongjian 3,
                    // ll_xinlangweibo 4.
                    llPengyouquan.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v9) {
                            // share runs only when Utils.isFastClick() returns true.
                            if (Utils.isFastClick()) {
                                share(bottomDialog, 1, finalFenxiangid, finalShare_name, finalShare_my_introduct, finalShare_headimg);
                            }
                        }
                    });
                    imCode.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v9) {
                            if (Utils.isFastClick()) {
                                share(bottomDialog, 0, finalFenxiangid, finalShare_name, finalShare_my_introduct, finalShare_headimg);
                            }
                        }
                    });
                    llQq.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v9) {
                            if (Utils.isFastClick()) {
                                share(bottomDialog, 2, finalFenxiangid, finalShare_name, finalShare_my_introduct, finalShare_headimg);
                            }
                        }
                    });
                    llQqkongjian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bottomDialog, 3, finalFenxiangid, finalShare_name, finalShare_my_introduct, finalShare_headimg);
                            }
                        }
                    });
                    llXinlangweibo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (Utils.isFastClick()) {
                                share(bottomDialog, 4, finalFenxiangid, finalShare_name, finalShare_my_introduct, finalShare_headimg);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Closes the sheet and opens WXEntryShareActivity. The target index is stored both in the
         * static UIUtils.wxpengyouquanhaoyou and as a string extra, next to the link, title,
         * introduction and cover.
         */
        private void share(StareDialog bottomDialog, int i, String finalFenxiangid, String finalShare_name, String finalShare_my_introduct, String finalShare_headimg) {
            bottomDialog.dismiss();
            UIUtils.wxpengyouquanhaoyou = i;
            Intent intent = new Intent(getActivity(), WXEntryShareActivity.class);
            intent.putExtra("wxpengyouquanhaoyou", "" + i);
            intent.putExtra("fenxiangid", finalFenxiangid);
            intent.putExtra("nick_name", finalShare_name);
            intent.putExtra("share_my_introduct", finalShare_my_introduct);
            intent.putExtra("headimg", finalShare_headimg);
            startActivity(intent);
        }

        @Override
        public VideoViewHolder onCreateHolder() {
            // Each row is inflated from item_page2.
            return new VideoViewHolder(getViewByRes(R.layout.item_page2));
        }
    }


    public class VideoViewHolder extends BaseRecViewHolder {
        public View rootView;
        public JzvdStd mp_video;
        public TextView tv_title;
        private ImageView iv_hand;
        private TextView tv_dianzan;
        private TextView tv_musse;
        private ImageView iv_fenxiang;
        private TextView tv_name;
        private TextView tv_doutitle;
        private TextView tv_paizhao;

        /**
         * Finds the row's views once, so that onHolder can bind them directly.
         */
        public VideoViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mp_video = (JzvdStd) rootView.findViewById(R.id.mp_video);
            tv_title = (TextView) rootView.findViewById(R.id.tv_title);
            iv_hand = (ImageView) rootView.findViewById(R.id.iv_hand);
            tv_dianzan = (TextView) rootView.findViewById(R.id.tv_dianzan);
            tv_musse = (TextView) rootView.findViewById(R.id.tv_musse);
            iv_fenxiang = (ImageView) rootView.findViewById(R.id.iv_fenxiang);
            tv_name = (TextView) rootView.findViewById(R.id.tv_name);
            tv_doutitle = (TextView) rootView.findViewById(R.id.tv_doutitle);
            tv_paizhao = (TextView) rootView.findViewById(R.id.tv_paizhao);

        }
    }

    /**
     * Plays the video on whichever page the snap helper settles on. The scroll and state callbacks
     * are empty.
     */
    private void addListener() {
        // Removing the old listener first keeps exactly one listener attached, however many pages
        // have loaded.
        rvPage2.removeOnScrollListener(pageListener);
        rvPage2.addOnScrollListener(pageListener = new RecyclerViewPageChangeListenerHelper(snapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {

            }

            @Override
            public void onScrolled(RecyclerView rv, int newState, int dy) {
            }

            @Override
            public void onPageSelected(RecyclerView rv, int newState) {
                View view;
                try {
                    // Stops every player, then starts only the player in the snapped view's
                    // holder.
                    view = snapHelper.findSnapView(layoutManager);
                    JzvdStd.releaseAllVideos();
                    RecyclerView.ViewHolder vh = rv.getChildViewHolder(view);
                    if (vh != null && vh instanceof VideoViewHolder) {
                        ((VideoViewHolder) vh).mp_video.startVideo();
                    }
                } catch (Exception ee) {
                    // Any exception while finding the holder is printed. Playback then stays
                    // stopped until the next page change.
                    ee.printStackTrace();
                }
            }
        }));
    }

    //点赞
    public void to_praise() {
        // Posts the relation_id and type set by the latest praise click. Both the error and the
        // response callbacks are empty.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        map.put("relation_id", relation_id);
        map.put("type", type);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.TO_PRAISE, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean bean) {

            }
        }, map);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REUEST_CODDE) {
            // comment_num defaults to 0 when the extra is missing. It is written into the row at
            // Mposition, then a payload-only rebind refreshes that row's comment text.
            int comment_num = data.getIntExtra("comment_num", 0);
            videolist.get(Mposition).getDetail().setComment(comment_num);
            videoAdapter.notifyItemChanged(Mposition, "Refresh");
        }
    }

    /**
     * Scrolls back to the first video. It does nothing before the view has been created.
     */
    public void setSelection() {
        if (rvPage2 != null) {
            rvPage2.scrollToPosition(0);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
