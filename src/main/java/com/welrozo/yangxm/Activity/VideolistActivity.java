/*
 * Shows the videos of one category, whose id and title arrive as intent extras. Each onResume
 * calls product_list, which posts a list request; the reply fills link_listlist and mMessageItems
 * in step, and SlideAdapter draws each row inside a SlideView with a slide-out delete area.
 * Tapping that area stores the video id in deleteid and calls all_del, whose successful reply
 * calls product_list again. Header buttons open other screens, passing the category id and title.
 * onSlide keeps at most one row slid open, and a static instance field points at the live activity
 * until it is destroyed.
 */
package com.welrozo.yangxm.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Adapter.LinkclassificationitemAdapter;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.Bean.VideoBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.SlideView;
import com.welrozo.yangxm.View.VideoViewCompat;
import com.squareup.okhttp.Request;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideolistActivity extends BaseStatusActivity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideView.OnSlideListener {

    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_batchdelete)
    TextView tvBatchdelete;
    @BindView(R.id.tv_sorting)
    TextView tvSorting;
    @BindView(R.id.rl_custom)
    RelativeLayout rlCustom;
    @BindView(R.id.iv_collect)
    VideoViewCompat ivCollect;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * link_id is sent as type_id on every request and intent; linktitlelist is shown in the header
     * and passed on to the screens started here.
     */
    private String link_id, linktitlelist, name, sbuname;
    private SlideAdapter slideAdapter;
    /**
     * Set by onBtnClickListener just before all_del reads it as the video_ids parameter.
     */
    private String deleteid;
    /**
     * Holds one entry per video, but every entry is the same reply object; rows pick their video
     * with get(position).getAppendData().get(position).
     */
    List<VideoBean> link_listlist = new ArrayList<>();
    private LinkclassificationitemAdapter linkclassificationitemAdapter;
    private int Position_del;
    /**
     * The row most recently reported as slid open by onSlide, or null.
     */
    private SlideView mLastSlideViewWithStatusOn;
    /**
     * Per-row state read by SlideAdapter; slideView points to whichever recycled view last drew
     * the row.
     */
    public class MessageItem {
        public static final int TYPE_DIALOG = 1;
        public static final int TYPE_MESSAGE = 2;
        public int iconRes;
        public String title;
        public String msg;
        public String time;
        public int type;
        public SlideView slideView;
    }

    /**
     * Kept the same size as link_listlist, and its size is the adapter's row count.
     */
    private List<MessageItem> mMessageItems = new ArrayList<VideolistActivity.MessageItem>();
    /**
     * Static reference to the most recently created instance; onDestroy clears it.
     */
    public static VideolistActivity instance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videolist);
        ButterKnife.bind(this);
        instance = this;
        Intent intent = getIntent();
        if (intent != null) {
            link_id = intent.getStringExtra("link_id");
            linktitlelist = intent.getStringExtra("linktitlelist");
        }
        // A missing extra leaves the text empty. The list itself is loaded by onResume, which runs
        // after onCreate and again each time the screen returns.
        tvName.setText(linktitlelist);
        tvTitle.setText(linktitlelist);
    }

    public void product_list() {
        // Falls back to an empty unionid when none is stored.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("type_id", link_id);
        // start 0 with length 999 asks for up to 999 videos in a single page.
        params.put("start", "0");
        params.put("length", "999");
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.VIDEO_LIST, new OkHttpClientManager.ResultCallback<VideoBean>() {
            @Override
            public void onError(Request request, Exception e) {
                Toast.makeText(VideolistActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(VideoBean response) {
                // Both lists are cleared first, so each reload replaces the rows instead of
                // appending to them.
                link_listlist.clear();
                mMessageItems.clear();
                // Only a non-empty reply rebuilds the adapter. On an empty reply the lists are
                // cleared, the count is updated and the current adapter is notified.
                if (response.getAppendData().size() == 0) {
                    tvNumber.setText(response.getAppendData().size() + "个视频");
                    if (slideAdapter != null) {
                        slideAdapter.notifyDataSetChanged();
                    }
                } else {
                    for (int i = 0; i < response.getAppendData().size(); i++) {
                        // The whole reply is added once per video, e.g. 3 videos give 3
                        // references, and row 2 then reads appendData[2].
                        link_listlist.add(response);
                        MessageItem item = new MessageItem();
                        item.type = MessageItem.TYPE_MESSAGE;
                        item.type = MessageItem.TYPE_DIALOG;
                        mMessageItems.add(item);
                    }
                    tvNumber.setText(response.getAppendData().size() + "个视频");
                    // Each non-empty reply installs a fresh adapter and click listener on the
                    // list.
                    slideAdapter = new SlideAdapter();
                    ivCollect.setAdapter(slideAdapter);
                    ivCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getApplicationContext(), AddvideoActivity.class);
                            intent.putExtra("type_id", link_id);
                            // position indexes both the outer list and the reply's video list,
                            // which resolves to the tapped video.
                            intent.putExtra("product_item_id", link_listlist.get(position).getAppendData().get(position).getId());
                            intent.putExtra("title", link_listlist.get(position).getAppendData().get(position).getTitle());
                            intent.putExtra("video_cover", link_listlist.get(position).getAppendData().get(position).getVideo_cover());
                            intent.putExtra("video", link_listlist.get(position).getAppendData().get(position).getVideo());
                            intent.putExtra("friend_type", link_listlist.get(position).getAppendData().get(position).getFriend_type());
                            intent.putExtra("square_type", link_listlist.get(position).getAppendData().get(position).getSquare_type());
                            startActivity(intent);
                        }
                    });
                }
            }
        }, params);
    }

    public void all_del() {
        String unionid = BaseApplication.splogin.getString("unionid", "");
        //参数
        Map<String, String> params = new HashMap<>();
        params.put("unionid", unionid);
        params.put("video_ids", deleteid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.USER_VIDEO_DEL, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {

            }

            @Override
            public void onResponse(ModifyBean response) {
                // A non-null appendData with resultType "0" counts as success, and the reload then
                // drops the deleted row.
                if (response.getAppendData() != null&&response.getResultType().equals("0")) {
                    product_list();
                }
            }
        }, params);
    }

    @OnClick({R.id.ib_finish, R.id.tv_mobile, R.id.tv_batchdelete, R.id.tv_sorting, R.id.rl_custom})
    public void onViewClicked(View view) {
        // The cases match the five ids that VideolistActivity$$ViewBinder wires to this method.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_mobile:
                Intent intent = new Intent(getApplicationContext(), VideomobileActivity.class);
                intent.putExtra("type_id", link_id);
                intent.putExtra("linktitlelist", linktitlelist);
                startActivity(intent);
                break;
            case R.id.tv_batchdelete:
                Intent intent2 = new Intent(getApplicationContext(), VideodeleteActivity.class);
                intent2.putExtra("type_id", link_id);
                intent2.putExtra("linktitlelist", linktitlelist);
                startActivity(intent2);
                break;
            case R.id.tv_sorting:
                Intent intent3 = new Intent(getApplicationContext(), VideosortActivity.class);
                intent3.putExtra("type_id", link_id);
                intent3.putExtra("linktitlelist", linktitlelist);
                startActivity(intent3);
                break;
            // Unlike a row tap, this sends only type_id, with no video fields.
            case R.id.rl_custom:
                Intent intent4 = new Intent(getApplicationContext(), AddvideoActivity.class);
                intent4.putExtra("type_id", link_id);
                startActivity(intent4);
                break;
        }
    }

    private class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        SlideAdapter() {
            super();
            mInflater = getLayoutInflater();
        }

        @Override
        public int getCount() {
            // getView indexes link_listlist with the same position, so it depends on product_list
            // keeping both lists the same length.
            return mMessageItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessageItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A non-null convertView is a SlideView this method returned earlier, so the cast
            // holds.
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                // The row layout is inflated without a parent and wrapped in a SlideView, which
                // supplies the slide gesture.
                View itemView = mInflater.inflate(R.layout.item_childvideo, null);

                slideView = new SlideView(VideolistActivity.this);
                slideView.setContentView(itemView);

                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(VideolistActivity.this);
                // The holder is stored as the tag, so recycled rows skip the findViewById calls.
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMessageItems.get(position);
            item.slideView = slideView;
            // A recycled view may still be slid open from another row, so it is closed before
            // rebinding.
            item.slideView.shrink();
            // The listener is replaced on every bind, so a recycled row deletes the video at its
            // current position.
            holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));
            //设置标题
            holder.tv_title.setText(link_listlist.get(position).getAppendData().get(position).getTitle());
            //设置图片
            Glide.with(VideolistActivity.this).load(link_listlist.get(position).getAppendData().get(position).getVideo_cover()).into(holder.rv_cover);
            //滑动删除
            if (item.type == MessageItem.TYPE_DIALOG) {
                item.slideView.setHolderWidth(80);
                holder.deleteHolder.setVisibility(View.VISIBLE);
                holder.deleteHolder.setOnClickListener(new onBtnClickListener(position));
            } else {
                item.slideView.setHolderWidth(80);
                holder.deleteHolder.setVisibility(View.GONE);
            }
            return slideView;
        }
    }

    /**
     * Static, so it holds no reference to the activity; it caches the three child views of one
     * row.
     */
    private static class ViewHolder {
        public ViewGroup deleteHolder;
        ImageView rv_cover;
        TextView tv_title;

        ViewHolder(View view) {
            rv_cover = (ImageView) view.findViewById(R.id.rv_cover);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            deleteHolder = (ViewGroup) view.findViewById(R.id.delete_holder);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
        // Closes the row left open, if one exists.
        if (mLastSlideViewWithStatusOn != null && ivCollect != null) {
            ivCollect.shrinkListItem(mLastSlideViewWithStatusOn);
        }
    }

    /**
     * Captures the row position when the row is drawn, and onClick uses it later to pick the
     * video.
     */
    public class onBtnClickListener implements View.OnClickListener {
        private int mPosition;

        public onBtnClickListener(int position) {
            mPosition = position;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.delete_holder:
                    // Appending "" turns the id into the String the request parameters need.
                    deleteid = link_listlist.get(mPosition).getAppendData().get(mPosition).getId() + "";
                    all_del();
                    break;
            }
        }
    }

    @Override
    public void onSlide(View view, int status) {
        // Opening a different row closes the one already open, so only one stays slid out.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }
        // 2: the item has been slid open
        if (status == 2) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    @Override
    public void onClick(View view) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the list after returning from any screen started by this
        // activity.
        product_list();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance may already have replaced the static field, so it is cleared only when
        // it still points at this one.
        if (instance == this) {
            instance = null;
        }
    }
}
