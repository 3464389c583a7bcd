/*
 * Binds a list of feed posts to VideoHolder rows in a RecyclerView. A full bind fills the author
 * header, the like count and icon, the comment count, a nested comment list and a flow list of
 * likers, then picks one of five content blocks from the post type. A bind with payloads refreshes
 * only the like and comment parts. Row controls carry their position as a tag and send clicks
 * through the adapter's onClick to an InnerItemOnclickListener. Tapping a comment writes the row's
 * ids into MsgFragment static fields and opens GuangXiangActivity, and tapping the avatar opens
 * MyxinxiActivity.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.CustomMedia.JZMediaExo;
import com.welrozo.yangxm.Fragment.MsgFragment;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class VideoListlistAdapter2 extends RecyclerView.Adapter<VideoHolder> implements View.OnClickListener {
    int mVideoIndexs = -1;
    int mPager = -1;
    boolean isChanged = false;

    /**
     * Keeps the caller's list by reference, so binds read whatever the list holds at that moment.
     * Both like icons are loaded once and given bounds from their minimum size, because
     * setCompoundDrawables draws a drawable using the bounds already set on it.
     */
    public VideoListlistAdapter2(Context context, List<RetrofitBean.AppendDataBean> list) {
        this.mContext = context;
        list_video = list;
        drawableY = mContext.getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
        drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
        drawableN = mContext.getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
        drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false));
    }

    /**
     * Set through setSelectedPosition and starts at 0.
     */
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * The row count is the list size, so the list passed to the constructor must not be null.
     */
    public int getItemCount() {
        return list_video.size();
    }

    /**
     * Partial rebind: only refreshes likes and comments when a payload is given.
     */
    public void onBindViewHolder(final VideoHolder holder, final int position, List payloads) {
        // RecyclerView passes an empty payload list for a plain change notice, so that case falls
        // back to the full bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final RetrofitBean.AppendDataBean dataBean = list_video.get(position);
            // A praise count of 0 hides the liker row and clears the text, while a count of 3
            // shows the row with "3".
            if (dataBean.getDetail().getPraise() != 0) {
                holder.dianzan_lsit_view.setVisibility(View.VISIBLE);
                holder.tv_dianzan.setText("" + dataBean.getDetail().getPraise());
            } else {
                holder.dianzan_lsit_view.setVisibility(View.GONE);
                holder.tv_dianzan.setText("");
            }
            if (dataBean.getDetail().getComment_user().size() > 0) {
                holder.tv_pinnlun.setText("" + dataBean.getDetail().getComment_user().size());
            } else {
                holder.tv_pinnlun.setText("");
            }
            if (dataBean.getDetail().getIs_praise() == 1) {
                holder.tv_dianzan.setCompoundDrawables(drawableY, null, null, null);
            } else {
                holder.tv_dianzan.setCompoundDrawables(drawableN, null, null, null);
            }
            // The see-more row appears only once there are six or more comments: with 5 comments
            // it is hidden, with 6 it is shown.
            if (dataBean.getDetail().getComment_user().size() >= 6) {
                holder.rl_chakangengduo.setVisibility(View.VISIBLE);
            } else {
                holder.rl_chakangengduo.setVisibility(View.GONE);
            }
            // A new nested adapter replaces the one left on the recycled holder, and its click
            // listener captures this row's position and post.
            PinlunitemAdapter2 mPinlunitemAdapter2 = new PinlunitemAdapter2(mContext, list_video.get(position).getDetail().getComment_user());
            holder.orlistview.setLayoutManager(new LinearLayoutManager(mContext));
            holder.orlistview.setAdapter(mPinlunitemAdapter2);
            mPinlunitemAdapter2.setOnItemClickListener(commentClick(position, dataBean));

            LikesitemAdapter mLikesitemAdapter = new LikesitemAdapter(mContext, list_video.get(position).getDetail().getPraise_user());
            // Each nested RecyclerView needs its own LayoutManager, since one manager cannot be
            // attached to two views, so a fresh one is made on every bind.
            flowLayoutManager = new FlowLayoutManager();

            holder.hor_listview.setLayoutManager(flowLayoutManager);
            holder.hor_listview.setAdapter(mLikesitemAdapter);
        }

    }

    /**
     * Holds the manager from the most recent bind only.
     */
    FlowLayoutManager flowLayoutManager;

    /**
     * Full bind: every view that differs between posts is reset here, because the holder may still
     * show a different post.
     */
    public void onBindViewHolder(final VideoHolder holder, final int position) {
        final RetrofitBean.AppendDataBean dataBean = this.list_video.get(position);
        if (dataBean.getDetail().getPraise() != 0) {
            holder.dianzan_lsit_view.setVisibility(View.VISIBLE);
            holder.tv_dianzan.setText("" + dataBean.getDetail().getPraise());
        } else {
            holder.dianzan_lsit_view.setVisibility(View.GONE);
            holder.tv_dianzan.setText("");
        }
        // The numeric type becomes a string so the branches below can compare it with "1" to "5".
        String type = dataBean.getType() + "";
        // Loads the author avatar cropped into a circle, with a low-resolution thumbnail shown
        // first.
        Glide.with(this.mContext).load(dataBean.getUser().getHeadimg()).centerCrop().bitmapTransform(new GlideCircleTransform(this.mContext)).crossFade().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_hand);
        holder.tv_timee.setText(DateUtil.getStandardDate(dataBean.getAddtime() + ""));
        holder.tv_title_my.setText(dataBean.getDetail().getName());
        // The visit count is followed by a fixed text suffix.
        holder.tv_redu.setText(dataBean.getDetail().getVisit() + "热度");
        if (dataBean.getDetail().getComment_user().size() > 0) {
            holder.tv_pinnlun.setText("" + dataBean.getDetail().getComment_user().size());
        } else {
            holder.tv_pinnlun.setText("");
        }

        holder.tv_namename.setText(dataBean.getUser().getNick_name());
        // Each control gets the adapter as its listener and its row position as an Integer tag, so
        // the outer listener can find the item through view.getTag(). The tag is reset on every
        // bind because the holder is reused for other positions.
        holder.rl_dianzan.setOnClickListener(this);
        holder.rl_dianzan.setTag(Integer.valueOf(position));
        holder.rl_fenxiangguangchang.setOnClickListener(this);
        holder.rl_fenxiangguangchang.setTag(Integer.valueOf(position));
        holder.rl_pinlun.setOnClickListener(this);
        holder.rl_pinlun.setTag(Integer.valueOf(position));
        holder.rl_chakangengduo.setOnClickListener(this);
        holder.rl_chakangengduo.setTag(Integer.valueOf(position));
        holder.tv_tianjia.setOnClickListener(this);
        holder.tv_tianjia.setTag(Integer.valueOf(position));
        holder.ll_link_item.setOnClickListener(this);
        holder.ll_link_item.setTag(Integer.valueOf(position));
        holder.ll_zhanshi_item.setOnClickListener(this);
        holder.ll_zhanshi_item.setTag(Integer.valueOf(position));
        holder.rl_link_item.setOnClickListener(this);
        holder.rl_link_item.setTag(Integer.valueOf(position));
        holder.rl_shipin.setOnClickListener(this);
        holder.rl_shipin.setTag(Integer.valueOf(position));

        holder.ll_wenzhang_item.setOnClickListener(this);
        holder.ll_wenzhang_item.setTag(Integer.valueOf(position));
        // An is_praise of 1 selects the filled icon, and any other value selects the default one.
        if (dataBean.getDetail().getIs_praise() == 1) {
            holder.tv_dianzan.setCompoundDrawables(this.drawableY, null, null, null);
        } else {
            holder.tv_dianzan.setCompoundDrawables(this.drawableN, null, null, null);
        }
        Drawable mDrawable;
        // For other users' posts the add button follows is_friend. 0 shows "+ TA" and makes it
        // clickable, 1 sets chat text but hides the button, and 2 shows "+ TA" on another
        // background and makes it not clickable. An is_my of 1 hides the button. Any other value
        // of either field leaves the button as the recycled holder had it.
        if (dataBean.getIs_my() == 0) {
            holder.tv_tianjia.setVisibility(View.VISIBLE);

            if (dataBean.getIs_friend() == 0) {
                mDrawable = this.mContext.getResources().getDrawable(R.drawable.activity_guangchang);
                holder.tv_tianjia.setBackgroundDrawable(mDrawable);
                holder.tv_tianjia.setText("+ TA");
                holder.tv_tianjia.setVisibility(View.VISIBLE);
                holder.tv_tianjia.setClickable(true);

            } else if (dataBean.getIs_friend() == 1) {
                mDrawable = this.mContext.getResources().getDrawable(R.drawable.activity_guangchang);
                holder.tv_tianjia.setBackgroundDrawable(mDrawable);
                holder.tv_tianjia.setText("聊天");
                holder.tv_tianjia.setVisibility(View.GONE);
                holder.tv_tianjia.setClickable(true);

            } else if (dataBean.getIs_friend() == 2) {
                mDrawable = this.mContext.getResources().getDrawable(R.drawable.activity_guangchang1);
                holder.tv_tianjia.setBackgroundDrawable(mDrawable);
                holder.tv_tianjia.setText("+ TA");
                holder.tv_tianjia.setVisibility(View.VISIBLE);
                holder.tv_tianjia.setClickable(false);

            }
        } else if (1 == dataBean.getIs_my()) {
            holder.tv_tianjia.setVisibility(View.GONE);
        }


        // Uses the same six-comment threshold as the partial bind.
        if (dataBean.getDetail().getComment_user().size() >= 6) {
            holder.rl_chakangengduo.setVisibility(View.VISIBLE);
        } else {
            holder.rl_chakangengduo.setVisibility(View.GONE);
        }
        // The listener captures the index, not the post, so a click reads whatever item sits at
        // that index when it happens.
        holder.iv_hand.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(VideoListlistAdapter2.this.mContext, MyxinxiActivity.class);
                intent.putExtra("pengyouquan", "0");
                intent.putExtra("unionid", VideoListlistAdapter2.this.list_video.get(position).getUser().getUnionid());
                VideoListlistAdapter2.this.mContext.startActivity(intent);
            }
        });

        // Rebuilds the nested comment and liker lists the same way as the partial bind.
        PinlunitemAdapter2 mPinlunitemAdapter2 = new PinlunitemAdapter2(mContext, list_video.get(position).getDetail().getComment_user());
        holder.orlistview.setLayoutManager(new LinearLayoutManager(mContext));
        holder.orlistview.setAdapter(mPinlunitemAdapter2);
        mPinlunitemAdapter2.setOnItemClickListener(commentClick(position, dataBean));
        LikesitemAdapter mLikesitemAdapter = new LikesitemAdapter(mContext, list_video.get(position).getDetail().getPraise_user());
        flowLayoutManager = new FlowLayoutManager();

        holder.hor_listview.setLayoutManager(flowLayoutManager);
        holder.hor_listview.setAdapter(mLikesitemAdapter);
        String name;

        // Show the content block that matches the post type
        if (type.equals("1")) {
            // Type 1 takes its title from getName, while types 2 to 5 use getTitle. A null or
            // empty value hides the title view.
            name = dataBean.getDetail().getName();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            // For each type from 1 to 5 the matching block is shown and the other four are hidden.
            // Any other type leaves the blocks as they were.
            holder.ll_link_item.setVisibility(View.VISIBLE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            Glide.with(mContext).
                    load(dataBean.getDetail().getIcon_url()).
                    thumbnail(0.1f).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(holder.iv_linkimg);
            // With a null tab list the label list is hidden, so a recycled holder does not show
            // the previous post's labels.
            if (this.list_video.get(position).getDetail().getTab() != null) {
                holder.hlv_horizontal.setVisibility(View.VISIBLE);
                LabelAdapter mLabelAdapter = new LabelAdapter(this.mContext, this.list_video.get(position).getDetail().getTab());
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, so labels scroll sideways.
                holder.hlv_horizontal.setLayoutManager(new LinearLayoutManager(this.mContext, 0, false));
                holder.hlv_horizontal.setAdapter(mLabelAdapter);
            } else {
                holder.hlv_horizontal.setVisibility(View.GONE);
            }
        } else if (type.equals("2")) {
            name = dataBean.getDetail().getTitle();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);

            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.VISIBLE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            Glide.with(mContext).
                    load(dataBean.getDetail().getThumb()).
                    thumbnail(0.1f).diskCacheStrategy
                            (DiskCacheStrategy.SOURCE).
                    into(holder.iv_zhanshi);

        } else if (type.equals("3")) {
            name = dataBean.getDetail().getTitle();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);

            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.rl_link_item.setVisibility(View.VISIBLE);
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            Glide.with(mContext).
                    load(dataBean.getDetail().getCover_img()).
                    thumbnail(0.1f).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(holder.iv_imagview);
            holder.tv_lianjiename.setText(dataBean.getDetail().getTitle());
            // The price text starts with a fixed symbol character.
            holder.tv_lianjietitle.setText("\uffe5" + dataBean.getDetail().getPrice());

        } else if (type.equals("4")) {
            name = dataBean.getDetail().getTitle();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);

            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.rl_link_item.setVisibility(View.GONE);
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            holder.mJCVideoPlayerStandard.setUp(dataBean.getDetail().getVideo(), "", 0, JZMediaExo.class);
            String videoimg = dataBean.getDetail().getVideo_cover();
            // A cover string of length 0 or 1 counts as missing. For example, "a" falls through to
            // the snapshot URL.
            if (videoimg != null && videoimg.length() > 1) {
                Glide.with(mContext).
                    load(dataBean.getDetail().getVideo_cover()).
                    thumbnail(0.1f).
                    diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(holder.mJCVideoPlayerStandard.thumbImageView);
            } else {
                // No cover image: use a server-side video snapshot as thumbnail
                Glide.with(mContext).
                        load(dataBean.getDetail().getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").
                        thumbnail(0.1f).
                        diskCacheStrategy(DiskCacheStrategy.SOURCE).
                        into(holder.mJCVideoPlayerStandard.thumbImageView);
            }
        } else if (type.equals("5")) {
            name = dataBean.getDetail().getTitle();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);

            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.rl_link_item.setVisibility(View.GONE);
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.VISIBLE);
            Glide.with(mContext).
                    load(dataBean.getDetail().getThumb()).
                    thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).
                    into(holder.iv_wenzhang);
        }
    }

    /**
     * Builds the listener for the nested comment list. positions indexes the post's comment list
     * and supplies only the commenter's nick name; the other extras come from the post itself.
     */
    private PinlunitemAdapter2.OnItemClickListener commentClick(final int position, final RetrofitBean.AppendDataBean dataBean) {
        return new PinlunitemAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int positions) {
                // These static fields are overwritten on each tap, so code that reads them later
                // sees the last tapped row.
                MsgFragment.positionstr = position;
                MsgFragment.relation_id = dataBean.getRelation_id() + "";
                MsgFragment.type = dataBean.getType() + "";
                Intent intent = new Intent(mContext, GuangXiangActivity.class);
                intent.putExtra("guangxiang", dataBean.getDetail().getComment_user().get(positions).getNick_name());
                intent.putExtra("guangxiangimg", dataBean.getUser().getHeadimg());
                intent.putExtra("guangxiangname", dataBean.getUser().getNick_name());
                intent.putExtra("name", dataBean.getDetail().getName());
                intent.putExtra("type", dataBean.getType() + "");
                intent.putExtra("relation_id", dataBean.getRelation_id() + "");
                intent.putExtra("is_praise", dataBean.getDetail().getIs_praise() + "");
                intent.putExtra("unionidlist", dataBean.getUser().getUnionid());
                intent.putExtra("addtime", dataBean.getAddtime() + "");
                intent.putExtra("Jump_url", dataBean.getDetail().getJump_url());
                // Is_friend goes in as an int while most of the other extras are strings, so the
                // receiver must read it as an int extra.
                intent.putExtra("Is_friend", dataBean.getIs_friend());
                intent.putExtra("phone", dataBean.getUser().getPhone());
                mContext.startActivity(intent);
            }
        };
    }

    /**
     * This must be called before any tagged control is clicked, because onClick forwards straight
     * to this listener.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    private InnerItemOnclickListener mListener;

    /**
     * Every tagged control in a row ends up here, and the receiver tells them apart by the view
     * and its position tag.
     */
    public void onClick(View view) {
        this.mListener.itemClick(view);
    }

    /**
     * drawableN is the default like icon and drawableY the selected one; both are sized in the
     * constructor.
     */
    private Drawable drawableN;
    private Drawable drawableY;
    private GuanchangclassificationitemAdapter guanchangclassificationitemAdapter;
    /**
     * Used for inflation, resources, Glide and starting activities.
     */
    Context mContext;
    private List<RetrofitBean.AppendDataBean> list_video;

    /**
     * Gets every click from the row controls listed in the full bind.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View view);
    }
}
