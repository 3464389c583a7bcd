/*
 * Binds a list of feed posts into item_video rows for a RecyclerView, filling each row with the
 * poster's avatar, name and time, a praise count with its icon, a comment list, a likers strip and
 * one content area picked by the post's type code. A full bind resets every part of the row. A
 * bind with any payload refreshes only the praise, comment and liker parts. Most tappable areas
 * send their clicks to one InnerItemOnclickListener, with the row position stored as the view's
 * tag. Avatar taps open MyxinxiActivity, and taps on a comment open GuangXiangActivity for a
 * result.
 */
package com.welrozo.yangxm.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.CircleoffriendsActivity;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.CustomMedia.JZMediaExo;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class FriendslistAdapter2  extends RecyclerView.Adapter<FriendsHolder> implements View.OnClickListener {
    /**
     * Kept as an Activity, not a plain Context, because comment taps call startActivityForResult
     * on it.
     */
    Activity mContext;
    /**
     * 为 item 添加 click 事件
     */
    private InnerItemOnclickListener mListener;
    /**
     * 列表
     */
    private List<RetrofitBean.AppendDataBean> list_video;
    int mVideoIndexs = -1;
    int mPager = -1;
    private int selectedPosition = 0;
    FlowLayoutManager  flowLayoutManager ;
    private GuanchangclassificationitemAdapter guanchangclassificationitemAdapter;
    /**
     * Shown on the praise count when the post's is_praise is 1. Both icons are built once and
     * shared by every row.
     */
    private Drawable drawableY;
    /**
     * Shown on the praise count for any is_praise value other than 1.
     */
    private Drawable drawableN;
    /**
     * Only the value 2 is checked: it hides the add button on other people's posts.
     */
    private int product_type = 0;

    /**
     * The list is kept by reference, not copied, so changes the caller makes to it are seen on the
     * next bind.
     */
    public FriendslistAdapter2(Activity context, List<RetrofitBean.AppendDataBean> list_video, int product_type) {
        this.mContext = context;
        this.list_video = list_video;
        this.product_type = product_type;
        // setCompoundDrawables draws nothing useful unless bounds are set, so each icon gets
        // bounds equal to its minimum size here, once, instead of on every bind.
        drawableY = mContext.getResources().getDrawable(
                R.mipmap.recommend_message_fabulous_selection);
        drawableY.setBounds(0, 0, drawableY.getMinimumWidth(), drawableY.getMinimumHeight());
        drawableN = mContext.getResources().getDrawable(
                R.mipmap.recommend_message_fabulous_selection_default);
        drawableN.setBounds(0, 0, drawableN.getMinimumWidth(), drawableN.getMinimumHeight());

    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        // The count is read straight from the shared list, so the caller must notify the adapter
        // after changing that list.
        return list_video.size();
    }

    @Override
    public void onBindViewHolder(FriendsHolder holder, int i, List payloads) {
        // Any non-empty payload, whatever it holds, takes the partial path. It redoes only the
        // parts a praise or comment can change, and leaves the avatar, text, video player and
        // images of the row as they are.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, i);
        } else {

            RetrofitBean.AppendDataBean bean = list_video.get(i);
            //点赞
            if (bean.getDetail().getPraise() == 0) {
                holder.dianzan_lsit_view.setVisibility(View.GONE);
                holder.tv_dianzan.setText("");
            } else {
                holder.dianzan_lsit_view.setVisibility(View.VISIBLE);
                holder.tv_dianzan.setText("" + list_video.get(i).getDetail().getPraise());
            }
            //评论
            if (bean.getDetail().getComment_user().size() > 0) {
                holder.tv_pinnlun.setText("" + bean.getDetail().getComment_user().size());
            } else {
                holder.tv_pinnlun.setText("");
            }

            //判断是否点赞
            if (bean.getDetail().getIs_praise() == 1) {

                holder.tv_dianzan.setCompoundDrawables(drawableY, null, null, null);

            } else {

                holder.tv_dianzan.setCompoundDrawables(drawableN, null, null, null);

            }
            // The "see more" area needs at least 6 comments: 5 hides it, 6 shows it.
            if (list_video.get(i).getDetail().getComment_user().size() >= 6) {
                holder.rl_chakangengduo.setVisibility(View.VISIBLE);
            } else {
                holder.rl_chakangengduo.setVisibility(View.GONE);
            }
            // A new comment adapter is built on every bind and replaces whatever the reused nested
            // list held before.
            PinlunitemAdapter2 pinlunitemAdapter2 = new PinlunitemAdapter2(mContext, list_video.get(i).getDetail().getComment_user());
            LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
            holder.orlistview.setLayoutManager(mLayoutManager2);
            holder.orlistview.setAdapter(pinlunitemAdapter2);
            // The listener captures i as it is now, so a later tap reads the post at that index.
            pinlunitemAdapter2.setOnItemClickListener(commentClick(i));
            LikesitemAdapter likesitemAdapter = new LikesitemAdapter(mContext, list_video.get(i).getDetail().getPraise_user());
            flowLayoutManager = new FlowLayoutManager();
            holder.hor_listview.setLayoutManager(flowLayoutManager);
            holder.hor_listview.setAdapter(likesitemAdapter);
        }

    }

    @Override
    public void onBindViewHolder(FriendsHolder holder, final int position) {

        RetrofitBean.AppendDataBean bean = list_video.get(position);

        //点赞
        if (bean.getDetail().getPraise() == 0) {
            holder.dianzan_lsit_view.setVisibility(View.GONE);
            holder.tv_dianzan.setText("");
        } else {
            holder.dianzan_lsit_view.setVisibility(View.VISIBLE);
            holder.tv_dianzan.setText("" + list_video.get(position).getDetail().getPraise());
        }
        //时间差
        holder.tv_timee.setText(DateUtil.getStandardDate(bean.getAddtime()+""));
        //type
        final String type = bean.getType()+"";
        //头像
        Glide.with(mContext).load(bean.getUser().getHeadimg()).centerCrop().bitmapTransform(new GlideCircleTransform(mContext)).crossFade().thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_hand);
        //热度
        holder.tv_redu.setText(bean.getDetail().getVisit() + "热度");
        //评论
        if (bean.getDetail().getComment_user().size() > 0) {
            holder.tv_pinnlun.setText(bean.getDetail().getComment_user().size() + "");
        } else {
            holder.tv_pinnlun.setText("");
        }
        //名字
        holder.tv_namename.setText(bean.getUser().getNick_name());
        // Each of these areas sends its click to onClick below, and the boxed row position goes
        // into the view's tag. The outer listener reads the tag to find the row, and a rebind on
        // reuse overwrites it.
        holder.rl_dianzan.setOnClickListener(this);
        holder.rl_dianzan.setTag(position);
        holder.rl_fenxiangguangchang.setOnClickListener(this);
        holder.rl_fenxiangguangchang.setTag(position);
        holder.rl_delete.setOnClickListener(this);
        holder.rl_delete.setTag(position);
        holder.rl_pinlun.setOnClickListener(this);
        holder.rl_pinlun.setTag(position);
        holder.rl_chakangengduo.setOnClickListener(this);
        holder.rl_chakangengduo.setTag(position);
        holder.tv_tianjia.setOnClickListener(this);
        holder.tv_tianjia.setTag(position);
        holder.ll_link_item.setOnClickListener(this);
        holder.ll_link_item.setTag(position);
        holder.ll_zhanshi_item.setOnClickListener(this);
        holder.ll_zhanshi_item.setTag(position);
        holder.rl_link_item.setOnClickListener(this);
        holder.rl_link_item.setTag(position);
        holder.rl_shipin.setOnClickListener(this);
        holder.rl_shipin.setTag(position);
        holder.ll_wenzhang_item.setOnClickListener(this);
        holder.ll_wenzhang_item.setTag(position);
        // Opens the poster's profile, passing "pengyouquan" as "0" and the poster's unionid taken
        // from the list at the bound position.
        holder.iv_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, MyxinxiActivity.class);
                intent.putExtra("pengyouquan","0");
                intent.putExtra("unionid",list_video.get(position).getUser().getUnionid());
                mContext.startActivity(intent);
            }
        });
        //判断是否是自己的
        if (bean.getIs_my()==0) {
            //不是我的
            if (product_type==2) {
                holder.tv_tianjia.setVisibility(View.GONE);
            } else {
                holder.tv_tianjia.setVisibility(View.VISIBLE);
            }

            if (bean.getIs_friend()==0) {

                Drawable drawable = mContext.getResources().getDrawable(R.drawable.activity_guangchang);
                holder.tv_tianjia.setBackgroundDrawable(drawable);
                holder.tv_tianjia.setText("+ TA");
                holder.tv_tianjia.setClickable(true);
            }else if (bean.getIs_friend()==2) {//申请中的

                Drawable drawable = mContext.getResources().getDrawable(R.drawable.activity_guangchang1);
                holder.tv_tianjia.setBackgroundDrawable(drawable);
                holder.tv_tianjia.setText("+ TA");
                holder.tv_tianjia.setClickable(false);

            }
        }else if (1==bean.getIs_my()) {
            // The user's own post never shows the add button.
            holder.tv_tianjia.setVisibility(View.GONE);
        }

        //判断是否点赞
        if (bean.getDetail().getIs_praise() == 1) {
            holder.tv_dianzan.setCompoundDrawables(drawableY, null, null, null);
        } else {
            holder.tv_dianzan.setCompoundDrawables(drawableN, null, null, null);
        }
        if (list_video.get(position).getDetail().getComment_user().size() >= 6) {
            holder.rl_chakangengduo.setVisibility(View.VISIBLE);
        } else {
            holder.rl_chakangengduo.setVisibility(View.GONE);
        }
        // Same nested-list rebuild as in the payload path, so a full bind and a partial bind leave
        // the comments and likers the same.
        PinlunitemAdapter2 pinlunitemAdapter2 = new PinlunitemAdapter2(mContext, list_video.get(position).getDetail().getComment_user());
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(mContext);
        holder.orlistview.setLayoutManager(mLayoutManager2);
        holder.orlistview.setAdapter(pinlunitemAdapter2);
        pinlunitemAdapter2.setOnItemClickListener(commentClick(position));
        LikesitemAdapter likesitemAdapter = new LikesitemAdapter(mContext, list_video.get(position).getDetail().getPraise_user());
        flowLayoutManager= new FlowLayoutManager();
        holder.hor_listview.setLayoutManager(flowLayoutManager);
        holder.hor_listview.setAdapter(likesitemAdapter);

        // Only the user's own posts show delete. The share area also gets a LEFT_OF rule against
        // the comment area so the two don't overlap in the row.
        if (bean.getIs_my() == 1) {
            holder.rl_delete.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams fenxiang_lp = (RelativeLayout.LayoutParams) holder.rl_fenxiangguangchang.getLayoutParams();
            fenxiang_lp.addRule(RelativeLayout.LEFT_OF, R.id.rl_pinlun);

        }else {
            holder.rl_delete.setVisibility(View.GONE);

        }
        //布局
        if (type.equals("0")) {
            //普通的
            holder.tv_redu.setVisibility(View.GONE);
            String content = bean.getDetail().getContent();
            // Content of at least one character shows the text view. A null or empty string hides
            // it.
            if (content != null && content.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(content);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            // A type 0 post shows the video player when its video string has any characters, and
            // the image grid otherwise.
            if (bean.getDetail().getVideo().length() >= 1) {
                //视频
                holder.ll_link_item.setVisibility(View.GONE); //链接
                holder.ll_zhanshi_item.setVisibility(View.GONE);//展示
                holder.rl_link_item.setVisibility(View.GONE);   //实体view
                holder.rl_shipin.setVisibility(View.VISIBLE);//视频
                holder.gridview.setVisibility(View.GONE);//多张图片
                holder.rl_fenxiangguangchang.setVisibility(View.GONE);
                holder.share_img.setVisibility(View.GONE);
                holder.ll_wenzhang_item.setVisibility(View.GONE);
                // The player is set up with the video URL, an empty title, mode 0 and JZMediaExo
                // as its media class.
                holder.mJCVideoPlayerStandard.setUp(bean.getDetail().getVideo(), "", 0, JZMediaExo.class);
                String video_cover = bean.getDetail().getVideo_cover();
                // The cover is used only when longer than 1 character. Otherwise a still frame is
                // asked for from the video URL itself through the x-oss-process snapshot query: a
                // JPEG at 8000 ms in fast mode.
                if (video_cover != null && video_cover.length() > 1) {
                    Glide.with(mContext).load(bean.getDetail().getVideo_cover()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.mJCVideoPlayerStandard.thumbImageView);
                } else {
                    Glide.with(mContext).load(bean.getDetail().getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.mJCVideoPlayerStandard.thumbImageView);
                }
            } else {
                //多图
                holder.ll_link_item.setVisibility(View.GONE); //链接
                holder.ll_zhanshi_item.setVisibility(View.GONE);//展示
                holder.rl_link_item.setVisibility(View.GONE);   //实体view
                holder.rl_shipin.setVisibility(View.GONE);//视频
                holder.gridview.setVisibility(View.VISIBLE);//多张图片
                holder.rl_fenxiangguangchang.setVisibility(View.GONE);
                holder.share_img.setVisibility(View.GONE);
                holder.ll_wenzhang_item.setVisibility(View.GONE);
                List<String> img = bean.getDetail().getImg();
                int count = img.size();
                // The column count follows the number of images. 0 or 1 image gives 1 column. 2 or
                // 4 images give 2 columns, so 4 images form a 2-by-2 block. 3, 5 or more images
                // give 3 columns, so 5 images fill one row of 3 and one of 2.
                if (count <= 1) {
                    holder.gridview.setNumColumns(1);
                } else if (count == 2 || count == 4) {
                    holder.gridview.setNumColumns(2);
                } else {
                    holder.gridview.setNumColumns(3);
                }
                Pengyouquan2Adapter pengyouquan2Adapter = new Pengyouquan2Adapter(mContext ,img);
                holder.gridview.setAdapter(pengyouquan2Adapter);
            }
        } else if (type.equals("1")) {
            //链接
            holder.tv_redu.setVisibility(View.VISIBLE);
            // Link posts take their heading from the name field, not from the title or the
            // content.
            String name = bean.getDetail().getName();
            if (name != null && name.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(name);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.ll_link_item.setVisibility(View.VISIBLE); //链接
            holder.ll_zhanshi_item.setVisibility(View.GONE);//展示
            holder.rl_link_item.setVisibility(View.GONE);   //实体view
            holder.rl_shipin.setVisibility(View.GONE);//视频
            holder.gridview.setVisibility(View.GONE);//多张图片
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // Only a null icon URL hides the icon. An empty string still shows the view and is
            // handed to Glide.
            if (bean.getDetail().getIcon_url() != null) {
                holder.iv_linkimg.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getDetail().getIcon_url()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_linkimg);
            } else {
                holder.iv_linkimg.setVisibility(View.GONE);
            }
            // A non-null tab list, even an empty one, shows the horizontal label strip, laid out
            // left to right and not reversed.
            if (bean.getDetail().getTab() != null) {
                holder.hlv_horizontal.setVisibility(View.VISIBLE);
                LabelAdapter labelAdapter = new LabelAdapter(mContext, bean.getDetail().getTab());
                holder.hlv_horizontal.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
                holder.hlv_horizontal.setAdapter(labelAdapter);
            } else {
                holder.hlv_horizontal.setVisibility(View.GONE);
            }
        } else if (type.equals("2")) {
            //文本链接
            holder.tv_redu.setVisibility(View.VISIBLE);

            // Type 2 uses the display area, with the post's thumb image.
            String title = bean.getDetail().getTitle();
            if (title != null && title.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(title);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.ll_link_item.setVisibility(View.GONE); //链接
            holder.ll_zhanshi_item.setVisibility(View.VISIBLE);//展示
            holder.rl_link_item.setVisibility(View.GONE);   //实体view
            holder.rl_shipin.setVisibility(View.GONE);//视频
            holder.gridview.setVisibility(View.GONE);//多张图片
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // The display image is hidden only when thumb is null.
            if (bean.getDetail().getThumb() != null) {
                holder.iv_zhanshi.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getDetail().getThumb()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_zhanshi);
            } else {
                holder.iv_zhanshi.setVisibility(View.GONE);
            }

        } else if (type.equals("3")) {
            //实体view
            holder.tv_redu.setVisibility(View.VISIBLE);
            // Type 3 shows the item area: a cover image, the title again under the image, and a
            // price.
            String propertytitle = bean.getDetail().getTitle();
            if (propertytitle != null && propertytitle.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(propertytitle);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.rl_link_item.setVisibility(View.VISIBLE);   //实体view
            holder.ll_link_item.setVisibility(View.GONE); //链接
            holder.ll_zhanshi_item.setVisibility(View.GONE);//展示
            holder.rl_shipin.setVisibility(View.GONE);//视频
            holder.gridview.setVisibility(View.GONE);//多张图片
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            if (bean.getDetail().getCover_img() != null) {
                holder.iv_imagview.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.getDetail().getCover_img()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_imagview);
            } else {
                holder.iv_imagview.setVisibility(View.GONE);
            }
            holder.tv_lianjiename.setText(bean.getDetail().getTitle());
            // The price is appended to a yuan sign, so a price of 12.5 shows "￥12.5".
            holder.tv_lianjietitle.setText("￥" + bean.getDetail().getPrice());

        } else if (type.equals("4")) {
            //视频
            holder.tv_redu.setVisibility(View.VISIBLE);

            String title = bean.getDetail().getTitle();
            if (title != null && title.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(title);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.rl_link_item.setVisibility(View.GONE);   //实体view
            holder.ll_link_item.setVisibility(View.GONE); //链接
            holder.ll_zhanshi_item.setVisibility(View.GONE);//展示
            holder.rl_shipin.setVisibility(View.VISIBLE);//视频
            holder.gridview.setVisibility(View.GONE);//多张图片
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // Type 4 uses the same player setup and the same cover fallback as the video case of
            // type 0.
            holder.mJCVideoPlayerStandard.setUp(bean.getDetail().getVideo(), "", 0, JZMediaExo.class);
            String virtual_video_cover = bean.getDetail().getVideo_cover();
            if (virtual_video_cover != null && virtual_video_cover.length() > 1) {
                Glide.with(mContext).load(bean.getDetail().getVideo_cover()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.mJCVideoPlayerStandard.thumbImageView);

            } else {
                Glide.with(mContext).load(bean.getDetail().getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.mJCVideoPlayerStandard.thumbImageView);

            }
        } else if (type.equals("5")) {
            //文章
            holder.tv_redu.setVisibility(View.VISIBLE);
            String title = bean.getDetail().getTitle();
            if (title != null && title.length() >= 1) {
                holder.tv_title_my.setVisibility(View.VISIBLE);
                holder.tv_title_my.setText(title);
            } else {
                holder.tv_title_my.setVisibility(View.GONE);
            }
            holder.ll_link_item.setVisibility(View.GONE); //链接
            // For type 5 the display area is set visible here and set GONE again below. The later
            // call wins, so only the article area shows.
            holder.ll_zhanshi_item.setVisibility(View.VISIBLE);//展示
            holder.rl_link_item.setVisibility(View.GONE);   //实体view
            holder.rl_shipin.setVisibility(View.GONE);//视频
            holder.gridview.setVisibility(View.GONE);//多张图片
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.ll_wenzhang_item.setVisibility(View.VISIBLE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            // The article image is loaded from thumb with no null check, unlike type 2.
            Glide.with(mContext).load(list_video.get(position).getDetail().getThumb()).thumbnail(0.1f).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.iv_wenzhang);


        }
    }

    /**
     * Builds the listener for the comment list of one post. The post type is read when the row is
     * bound. Everything else, including the tapped comment picked by position2, is read from the
     * list when the tap happens.
     */
    private PinlunitemAdapter2.OnItemClickListener commentClick(final int position) {
        final String type = list_video.get(position).getType()+"";
        return new PinlunitemAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                // Packs the tapped commenter's nickname, the poster's avatar and name, and the
                // post's identity and state into extras for GuangXiangActivity.
                Intent intent = new Intent(mContext, GuangXiangActivity.class);
                intent.putExtra("guangxiang",list_video.get(position).getDetail().getComment_user().get(position2).getNick_name());
                intent.putExtra("guangxiangimg",list_video.get(position).getUser().getHeadimg());
                intent.putExtra("guangxiangname",list_video.get(position).getUser().getNick_name());
                // The "name" extra follows the same type rule as the row layout: type 1
                // sends the link name, type 0 sends the plain text content, and every other type
                // sends the title.
                if (type.equals("1")) {
                    //链接

                    intent.putExtra("name",list_video.get(position).getDetail().getName());
                } else if (type.equals("0")){
                    //普通的
                    intent.putExtra("name",list_video.get(position).getDetail().getContent());
                }else {
                    // Every type other than 0 and 1, including codes the row layout does not
                    // handle, sends the title.
                    intent.putExtra("name",list_video.get(position).getDetail().getTitle());
                }
                intent.putExtra("type",list_video.get(position).getType()+"");
                //判断relationid
                if (list_video.get(position).getRelation_id()==0) {
                    intent.putExtra("relation_id",list_video.get(position).getId() + "");
                }else {
                    intent.putExtra("relation_id",list_video.get(position).getRelation_id() + "");
                }
                intent.putExtra("is_praise",list_video.get(position).getDetail ().getIs_praise()+"");
                intent.putExtra("unionidlist",list_video.get(position).getUser ().getUnionid());
                intent.putExtra("addtime",list_video.get(position).getAddtime()+"");
                // Is_friend is put as an int, while the other extras here are Strings. The
                // receiver must read it with the matching getter.
                intent.putExtra("Is_friend",list_video.get(position).getIs_friend());
                intent.putExtra("phone",list_video.get(position).getUser().getPhone());
                ((CircleoffriendsActivity)mContext).position=position;

                // The cast needs the adapter to live inside CircleoffriendsActivity. The tapped
                // row's index is stored in that activity's position field just before the launch
                // with request code 1005.
                mContext.startActivityForResult(intent,1005);
            }
        };
    }

    @Override
    public FriendsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still lets the layout's root size settings apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_video, parent, false);
        FriendsHolder holder = new FriendsHolder(view);
        return holder;
    }

    /**
     * Must be called before any forwarded view can be tapped, because onClick calls this listener
     * without a null check.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    /**
     * item内黄间控件接口
     */
    public interface InnerItemOnclickListener {
        /**
         * Receives the tapped view itself. The row position is found in its tag, set during the
         * full bind.
         */
        void itemClick(View v);
    }

    /**
     * @param v 将点击事件向外扩展
     */
    @Override
    public void onClick(View v) {
        // All the tagged row areas share this one handler, so the receiver tells them apart by
        // view id and finds the row by tag.
        mListener.itemClick(v);
    }

    /**
     * Tests the lowest bit: 3 gives true, 4 gives false, and -3 gives true because its lowest bit
     * is 1 in two's complement.
     */
    private boolean isOdd(int index) {
        return (index & 1) == 1;
    }


    @Override
    public long getItemId(int position) {
        // The id is the adapter position, so it follows the place in the list and not the post.
        // After an insert at index 0, the post that had id 0 gets id 1.
        return position;
    }


}
