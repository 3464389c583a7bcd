/*
 * Binds a list of RetrofitBean.AppendDataBean posts into item_video rows for a list widget.
 * getView reuses the holder stored on a recycled row and fills in the author, time, praise and
 * comment counts. It then builds nested adapters for commenters and praisers and shows one content
 * section chosen by the item's type value, 0 to 5. Most tappable parts carry the row position as
 * their tag and go through this adapter's onClick, which forwards the view to the
 * InnerItemOnclickListener set by setOnInnerItemOnClickListener. Comment rows, image grid cells
 * and the avatar start activities directly instead.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Activity.MyxinxiActivity;
import com.welrozo.yangxm.Activity.ShowActivity;
import com.welrozo.yangxm.Bean.ResList;
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyGridView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

public class FriendslistAdapter extends BaseAdapter implements View.OnClickListener{

    Context mContext;
    /**
     * Backing data; every position handed to getView and to the click listeners indexes into this
     * list, so it must be set before the adapter is shown.
     */
    private List<RetrofitBean.AppendDataBean> list_video;
    /**
     * Overwritten with the list size on each getCount call; it starts at -1 only until the first
     * count.
     */
    int mVideoIndexs = -1;
    private InnerItemOnclickListener mListener;
    /**
     * -1 means the row count follows the list; any other value, set by the second constructor,
     * fixes the count at 2.
     */
    int mPager = -1;
    private GuanchangclassificationitemAdapter guanchangclassificationitemAdapter;
    private int selectedPosition = 0;

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * List-backed constructor; mPager stays -1, so getCount reports the full list size.
     */
    public FriendslistAdapter(Context mContext, List<RetrofitBean.AppendDataBean> list_video) {
        this.mContext = mContext;
        this.list_video = list_video;
    }

    /**
     * Stores only mPager; list_video is left unset here, while getCount and getView still read it.
     */
    public FriendslistAdapter(Context mContext, int mPager) {
        this.mContext = mContext;
        this.mPager = mPager;
    }


    @Override
    public int getCount() {
        // The size is read before the mPager test, so the list must be non-null even when the
        // count is fixed at 2.
        mVideoIndexs = list_video.size();
        return mPager == -1 ? mVideoIndexs : 2;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
          // Fetched before the holder is resolved, so a position outside the list throws before
          // any view work is done.
          final RetrofitBean.AppendDataBean appendDataBean = list_video.get(position);
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_video, null);
            // The holder rides on the row's tag, so a recycled row returns the same holder object
            // through getTag below.
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();

        }
        // Each lookup runs on every bind, recycled or not, so each holder field always points into
        // the row being returned.
        holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
        holder.iv_hand = (RoundImageView) view.findViewById(R.id.iv_hand);
        holder.tv_namename = (TextView) view.findViewById(R.id.tv_namename);
        holder.tv_timee = (TextView) view.findViewById(R.id.tv_timee);
        holder.tv_tianjia = (TextView) view.findViewById(R.id.tv_tianjia);
        holder.tv_title_my = (TextView) view.findViewById(R.id.tv_title_my);
        holder.rl_link_item = (RelativeLayout) view.findViewById(R.id.rl_link_item);
        holder.iv_imagview = (ImageView) view.findViewById(R.id.iv_imagview);
        holder.tv_lianjiename = (TextView) view.findViewById(R.id.tv_lianjiename);
        holder.tv_lianjietitle = (TextView) view.findViewById(R.id.tv_lianjietitle);
        holder.ll_link_item = (LinearLayout) view.findViewById(R.id.ll_link_item);
        holder.iv_linkimg = (RoundAngleImageView) view.findViewById(R.id.iv_linkimg);
        holder.hlv_horizontal = (HorizontalListView) view.findViewById(R.id.hlv_horizontal);
        holder.ll_zhanshi_item = (LinearLayout) view.findViewById(R.id.ll_zhanshi_item);
        holder.iv_zhanshi = (RoundAngleImageView) view.findViewById(R.id.iv_zhanshi);
        holder.rl_shipin = (RelativeLayout) view.findViewById(R.id.rl_shipin);
        holder.rl_fenxiangguangchang = (RelativeLayout) view.findViewById(R.id.rl_fenxiangguangchang);
        holder.rl_pinlun = (RelativeLayout) view.findViewById(R.id.rl_pinlun);
        holder.tv_pinnlun = (TextView) view.findViewById(R.id.tv_pinnlun);
        holder.rl_dianzan = (RelativeLayout) view.findViewById(R.id.rl_dianzan);
        holder.tv_dianzan = (TextView) view.findViewById(R.id.tv_dianzan);
        holder.hor_listview = (HorizontalListView) view.findViewById(R.id.hor_listview);
        holder.orlistview = (MyListView) view.findViewById(R.id.orlistview);
        holder.tv_redu = (TextView) view.findViewById(R.id.tv_redu);
        holder.gridview = (MyGridView) view.findViewById(R.id.gridview);
        holder.share_img = (ImageView) view.findViewById(R.id.share_img);
        holder.rl_delete = (RelativeLayout) view.findViewById(R.id.rl_delete);
        holder.delete_img = (ImageView) view.findViewById(R.id.delete_img);
        holder.ll_wenzhang_item = (LinearLayout) view.findViewById(R.id.ll_wenzhang_item);
        holder.iv_wenzhang = (RoundAngleImageView) view.findViewById(R.id.iv_wenzhang);
        // The heat label is hidden on every bind, and no branch below shows it again.
        holder.tv_redu.setVisibility(View.GONE);
        holder.rl_chakangengduo  = (RelativeLayout) view.findViewById(R.id.rl_chakangengduo);
       // A praise count of 0 clears the text instead of showing "0".
       if ( appendDataBean.getDetail().getPraise()!=0){
            holder.tv_dianzan.setText(  (appendDataBean.getDetail().getPraise() + "") );
        } else {
            holder.tv_dianzan.setText("");
        }
        // addtime is turned into a string before DateUtil formats it.
        holder.tv_timee.setText(DateUtil.getStandardDate( appendDataBean.getAddtime() + ""));
        // Type is compared as a string, so a numeric type of 3 becomes "3" for the branches below.
        final String type = appendDataBean.getType()+"";
        ImageLoader.getInstance().displayImage( appendDataBean.getUser().getHeadimg(), holder.iv_hand);
        holder.tv_pinnlun.setText(appendDataBean.getDetail().getComment() + "");
        holder.tv_namename.setText( appendDataBean.getUser().getNick_name());
        // Each clickable view gets the row position as its tag; the listener passed to
        // setOnInnerItemOnClickListener reads it from view.getTag() to find the item in
        // list_video.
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
        // This tag and listener are replaced for the click below: the later setOnClickListener on
        // iv_hand wins, so avatar taps never reach mListener.
        holder.iv_hand.setTag(position);
        holder.iv_hand.setOnClickListener(this);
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

        //回复用户点击事件
        holder.orlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // index is the tapped row of orlistview and indexes straight into comment_user,
                // because PinlunitemAdapter is built on that same list. The commenter's nickname
                // goes under "guangxiang"; the other extras describe the post itself and its
                // author.
                String img = appendDataBean.getDetail().getComment_user().get(index).getNick_name();
                Intent intent = new Intent(mContext, GuangXiangActivity.class);
                intent.putExtra("guangxiang", img);
                intent.putExtra("guangxiangimg", list_video.get(position).getUser().getHeadimg());
                intent.putExtra("guangxiangname", list_video.get(position).getUser().getNick_name());
                intent.putExtra("name",list_video.get(position).getDetail().getName());
                intent.putExtra("type", list_video.get(position).getType()+"");
                intent.putExtra("relation_id", list_video.get(position).getRelation_id()+"");
                intent.putExtra("is_praise", list_video.get(position).getDetail().getIs_praise()+"" );
                intent.putExtra("unionidlist", list_video.get(position).getUser().getUnionid());
                intent.putExtra("addtime", list_video.get(position).getAddtime()+"" );
                mContext.startActivity(intent);
            }

        });
        //图片点击事件
        holder.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
                // Each image URL becomes a ResList whose id is its index as a string and whose uri
                // is null. For three images the ids are "0", "1" and "2", and "pos" carries the
                // tapped cell index, so ShowActivity can open at that image. isDelete false opens
                // it for viewing only.
                List<String> img = appendDataBean.getDetail().getImg();
                ArrayList<ResList> resLists = new ArrayList<>();
                for (int i = 0; i < img.size(); i++) {
                    ResList resList = new ResList();
                    resList.setData_url(img.get(i));
                    resList.setId(i + "");
                    resList.setUri(null);
                    resLists.add(resList);
                }
                Intent intent = new Intent(mContext, ShowActivity.class);
                intent.putParcelableArrayListExtra("data", resLists);
                intent.putExtra("pos", index);
                intent.putExtra("isDelete", false);
                mContext.startActivity(intent);
            }
        });
        holder.iv_hand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "pengyouquan" is sent as "0" along with the author's unionid for
                // MyxinxiActivity.
                Intent intent = new Intent(mContext, MyxinxiActivity.class);
                intent.putExtra("pengyouquan", "0");
                intent.putExtra("unionid", list_video.get(position).getUser().getUnionid());
                mContext.startActivity(intent);
            }
        });
        //是否是朋友
        if ( appendDataBean.getIs_friend()==1){
            // The add-friend label is hidden only when is_friend is exactly 1; any other value
            // shows it.
            holder.tv_tianjia.setVisibility(View.GONE);
        }else {
            holder.tv_tianjia.setVisibility(View.VISIBLE);
        }
        //点赞判断
        if ( appendDataBean.getDetail().getIs_praise()==0){
            // is_praise is copied onto the item's checked flag: 0 clears it and 1 sets it. Any
            // other value leaves the flag as it was, so the icon below follows the previous state.
            appendDataBean.setChecked(false);
        }else if ( appendDataBean.getDetail().getIs_praise()==1) {
            appendDataBean.setChecked(true);
        }
        //判断是否选中点赞
        if (list_video.get(position).isChecked()) {
            // setCompoundDrawables draws a drawable at the bounds it already holds, so setBounds
            // to its minimum size is needed or the icon will not appear.
            Drawable drawable = mContext.getResources().
                    getDrawable(R.mipmap.recommend_message_fabulous_selection);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_dianzan.setCompoundDrawables(drawable, null, null, null);
        } else {
            Drawable drawable = mContext.getResources().
                    getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.tv_dianzan.setCompoundDrawables(drawable, null, null, null);
        }
            // The "see more" row shows only for more than six commenters: seven shows it, six
            // hides it.
            if ((list_video.get(position).getDetail().getComment_user().size()) > 6) {
                holder.rl_chakangengduo.setVisibility(View.VISIBLE);
            } else {
                holder.rl_chakangengduo.setVisibility(View.GONE);
            }

        //评论集合
        PinlunitemAdapter pinlunitemAdapter = new PinlunitemAdapter(mContext,  list_video.get(position).getDetail().getComment_user());
        // New nested adapters are built on every bind, so the comment and praise rows always match
        // the current item even on a recycled row.
        holder.orlistview.setAdapter(pinlunitemAdapter);
        dianzanclassificationitemAdapter dianzanclassificationitemAdapter = new dianzanclassificationitemAdapter(mContext, list_video.get(position).getDetail().getPraise_user());
        holder.hor_listview.setAdapter(dianzanclassificationitemAdapter);
        // Each branch sets the visibility of every section it touches, because a recycled row
        // keeps whatever the previous item left. A type outside 0 to 5 changes no visibility at
        // all, so such a row shows the previous item's layout.
        if (type.equals("0")){
            holder.tv_title_my.setText(appendDataBean.getDetail().getTitle());
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.VISIBLE);
            // Type 0 is the only branch that hides the share row and the only one that can show
            // the delete controls.
            holder.rl_fenxiangguangchang.setVisibility(View.GONE);
            holder.share_img.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // Delete is shown only when is_my is 1; any other value hides both the delete row and
            // its icon.
            if ( appendDataBean.getIs_my()==1){
                holder.rl_delete.setVisibility(View.VISIBLE);
                holder.delete_img.setVisibility(View.VISIBLE);
            } else {
                holder.rl_delete.setVisibility(View.GONE);
                holder.delete_img.setVisibility(View.GONE);
            }
            List<String> img = appendDataBean.getDetail().getImg();
            int size = img.size();
            // Column count from image count: 0 or 1 image gives one column, an even count such as
            // 4 gives two, and an odd count of 3 or more, such as 5, gives three.
            if (size <= 1) {
                holder.gridview.setNumColumns(1);
            } else if (size >= 2 && !isOdd(size)) {
                holder.gridview.setNumColumns(2);
            } else if (size >= 2 && isOdd(size)) {
                holder.gridview.setNumColumns(3);
            }
            // The grid adapter is built on the same img list the grid's click handler reads, so a
            // tapped cell index matches an image URL.
            Pengyouquan2Adapter pengyouquan2Adapter = new Pengyouquan2Adapter(mContext, img);
            holder.gridview.setAdapter(pengyouquan2Adapter);
        } else if (type.equals("1")) {
            // Type 1 takes its title from the detail name rather than the title field.
            holder.tv_title_my.setText(appendDataBean.getDetail().getName());
            holder.ll_link_item.setVisibility(View.VISIBLE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.GONE);
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.rl_delete.setVisibility(View.GONE);
            holder.delete_img.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            Glide.with(mContext).load(appendDataBean.getDetail().getIcon_url()).into(holder.iv_linkimg);
            // The tag row is shown only when tab is non-null; an empty but non-null list still
            // makes it visible.
            if ( appendDataBean.getDetail().getTab()!=null){
                holder.hlv_horizontal.setVisibility(View.VISIBLE);
                // Kept in a field, so it always holds the adapter from the most recent type-1
                // bind.
                guanchangclassificationitemAdapter = new GuanchangclassificationitemAdapter(mContext,  appendDataBean.getDetail().getTab());
                holder.hlv_horizontal.setAdapter(guanchangclassificationitemAdapter);
            }else {
                holder.hlv_horizontal.setVisibility(View.GONE);
            }

        } else if (type.equals("2")) {
            holder.tv_title_my.setText(appendDataBean.getDetail().getTitle());
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.VISIBLE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.GONE);
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.rl_delete.setVisibility(View.GONE);
            holder.delete_img.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // Type 2 loads its thumb into the ll_zhanshi_item image.
            Glide.with(mContext).load(appendDataBean.getDetail().getThumb()).into(holder.iv_zhanshi);
        } else if (type.equals("3")) {
            holder.tv_title_my.setText(appendDataBean.getDetail().getTitle());
            holder.rl_link_item.setVisibility(View.VISIBLE);
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.GONE);
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.rl_delete.setVisibility(View.GONE);
            holder.delete_img.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // Type 3 fills the rl_link_item block with the cover image, the title and the price
            // text.
            Glide.with(mContext).load(appendDataBean.getDetail().getCover_img()).into(holder.iv_imagview);
            holder.tv_lianjiename.setText(appendDataBean.getDetail().getTitle());
            holder.tv_lianjietitle.setText(appendDataBean.getDetail().getPrice());
        } else if (type.equals("4")) {
            holder.tv_title_my.setText(appendDataBean.getDetail().getTitle());
            holder.rl_link_item.setVisibility(View.GONE);
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.VISIBLE);
            holder.gridview.setVisibility(View.GONE);
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.rl_delete.setVisibility(View.GONE);
            holder.delete_img.setVisibility(View.GONE);
            holder.ll_wenzhang_item.setVisibility(View.GONE);
            // The player is given the video URL with mode 1 and an empty title, and the cover goes
            // into the player's own thumbImageView.
            holder.mJCVideoPlayerStandard.setUp(appendDataBean.getDetail().getVideo(), 1, "");
            Glide.with(mContext).load(appendDataBean.getDetail().getVideo_cover()).into(holder.mJCVideoPlayerStandard.thumbImageView);
        } else if (type.equals("5")) {
            holder.tv_title_my.setText(appendDataBean.getDetail().getTitle());
            holder.ll_link_item.setVisibility(View.GONE);
            holder.ll_zhanshi_item.setVisibility(View.VISIBLE);
            holder.rl_link_item.setVisibility(View.GONE);
            holder.rl_shipin.setVisibility(View.GONE);
            holder.gridview.setVisibility(View.GONE);
            holder.rl_fenxiangguangchang.setVisibility(View.VISIBLE);
            holder.share_img.setVisibility(View.VISIBLE);
            holder.rl_delete.setVisibility(View.GONE);
            holder.delete_img.setVisibility(View.GONE);
            // Type 5 shows both the ll_zhanshi_item and ll_wenzhang_item sections, and only
            // iv_wenzhang gets an image here, loaded from the thumb.
            holder.ll_wenzhang_item.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(list_video.get(position).getDetail().getThumb()).into(holder.iv_wenzhang);
        }

        return view;
    }

    /**
     * Must be called before the first tap, because onClick forwards to this listener directly.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        // Every view that registered this adapter as its click listener lands here. The listener
        // tells them apart by the view itself and finds the item from its position tag.
        mListener.itemClick(view);
    }

    /**
     * Holds the row's child views and lives in the row's tag. Its fields are refilled on every
     * bind, so it only saves allocating a new holder.
     */
    class ViewHolder {
        TextView tv_lianjietitle,tv_dianzan,tv_pinnlun,tv_namename,tv_timee,tv_title_my,tv_tianjia,tv_lianjiename,tv_redu;
        RoundImageView iv_hand;
        ImageView iv_imagview,share_img,delete_img;
        JCVideoPlayerStandard mJCVideoPlayerStandard;
        RelativeLayout rl_link_item,rl_shipin,rl_dianzan,rl_chakangengduo,rl_fenxiangguangchang,rl_pinlun,rl_delete;
        LinearLayout ll_link_item,ll_zhanshi_item,ll_wenzhang_item;
        HorizontalListView hlv_horizontal, hor_listview;
        RoundAngleImageView iv_linkimg, iv_zhanshi, iv_wenzhang;
        MyListView orlistview;
        MyGridView gridview;

    }

    /**
     * Receives the clicked view itself; its tag holds the row position set in getView.
     */
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }
    private boolean isOdd(int number) {
        // Tests the lowest bit: 5 gives 1 and is odd, while 4 gives 0 and is even.
        return (number & 1) == 1;
    }
}
