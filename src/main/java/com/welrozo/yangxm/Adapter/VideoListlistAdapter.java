/*
 * Adapts a list of RetrofitBean.AppendDataBean feed entries into recycled item_video rows. Each
 * row shows the poster's avatar, name, time, title, heat, comment and praise counts, plus one of
 * five content blocks chosen by the entry's type. getView binds a row through a cached ViewHolder,
 * builds fresh nested adapters for the entry's commenters and praisers, and tags each clickable
 * child with the row position. Those clicks all reach this adapter's onClick, which hands the view
 * to the registered InnerItemOnclickListener, so the host reads getTag() to find the row. A tap on
 * a comment line instead writes shared static fields in RetrofitFragment and opens
 * GuangXiangActivity with the entry's details as extras.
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
import com.welrozo.yangxm.Bean.RetrofitBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Square.RetrofitFragment;
import com.welrozo.yangxm.Utils.DateUtil;
import com.welrozo.yangxm.View.HorizontalListView;
import com.welrozo.yangxm.View.MyListView;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.welrozo.yangxm.View.RoundImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;

/**
 * Acts as its own click listener for every tagged child in every row, so one adapter instance is
 * the single dispatch point for all row clicks.
 */
public class VideoListlistAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * The feed entries; getView indexes straight into this list with the row position.
     */
    private List<RetrofitBean.AppendDataBean> list_video;
    /**
     * Starts at -1 and is overwritten with the list size on every getCount call.
     */
    int mVideoIndexs=-1;
    /**
     * Receiver of every forwarded click; stays null until setOnInnerItemOnClickListener is called.
     */
    private InnerItemOnclickListener mListener;
    /**
     * Holds only the tab adapter built for the most recently bound type-1 row with tabs, since
     * each such bind replaces it.
     */
    private GuanchangclassificationitemAdapter guanchangclassificationitemAdapter;
    Context mContext;
    /**
     * -1 means the whole list is shown; any other value caps the row count at 2 in getCount, and
     * only the (Context, int) constructor changes it.
     */
    int mPager=-1;
    boolean isChanged=false;
    private int selectedPosition = 0;
    public VideoListlistAdapter(Context mContext,int Pager){
        this.mContext = mContext;
        this.mPager=Pager;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
    /**
     * Uses the passed list reference as the backing data and leaves mPager at -1, so getCount
     * reports every entry.
     */
    public VideoListlistAdapter(Context context, List<RetrofitBean.AppendDataBean> mData) {
        this.mContext = context;
        this.list_video = mData;
    }

    /**
     * With 8 entries this returns 8 when mPager is -1 and 2 for any other mPager, storing 8 into
     * mVideoIndexs either way.
     */
    @Override
    public int getCount() {
        mVideoIndexs=list_video.size();
        return mPager==-1?mVideoIndexs:2;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    /**
     * The id is just the position, so it follows the row's place in the list rather than the entry
     * itself.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        View view;

        // Fetched before the view is resolved and kept final so the comment-line click listener
        // below can capture this entry.
        final RetrofitBean.AppendDataBean dataBean = list_video.get(position);

        // Inflates with a null parent, then stores the holder as the view's tag so that a recycled
        // convertView returns its already-found children in the else branch.
        if (convertView == null) {

            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_video, null);
            view.setTag(holder);
            holder.mJCVideoPlayerStandard = (JCVideoPlayerStandard) view.findViewById(R.id.videoplayer);
            holder.iv_hand = (RoundImageView) view.findViewById(R.id.iv_hand);
            holder.tv_namename = (TextView)view.findViewById(R.id.tv_namename);
            holder.tv_timee = (TextView)view.findViewById(R.id.tv_timee);
            holder.tv_tianjia = (TextView)view.findViewById(R.id.tv_tianjia);//TA
            holder.tv_title_my = (TextView)view.findViewById(R.id.tv_title_my);//文章标题
            holder.rl_link_item = (RelativeLayout) view.findViewById(R.id.rl_link_item);
            holder.iv_imagview =(ImageView)view.findViewById(R.id.iv_imagview);
            holder.tv_lianjiename = (TextView)view.findViewById(R.id.tv_lianjiename);
            holder.tv_lianjietitle = (TextView)view.findViewById(R.id.tv_lianjietitle);
            holder.ll_link_item = (LinearLayout)view.findViewById(R.id.ll_link_item);
            holder.iv_linkimg = (RoundAngleImageView)view.findViewById(R.id.iv_linkimg);
            holder.ll_wenzhang_item = (LinearLayout)view.findViewById(R.id.ll_wenzhang_item);
            holder.iv_wenzhang = (RoundAngleImageView)view.findViewById(R.id.iv_wenzhang);
            holder.hlv_horizontal = (HorizontalListView)view.findViewById(R.id.hlv_horizontal);//可横向滑动listview
            holder.ll_zhanshi_item = (LinearLayout)view.findViewById(R.id.ll_zhanshi_item);
            holder.iv_zhanshi= (RoundAngleImageView)view.findViewById(R.id.iv_zhanshi);
            holder.rl_shipin = (RelativeLayout) view.findViewById(R.id.rl_shipin);
            holder.rl_fenxiangguangchang =(RelativeLayout)view.findViewById(R.id.rl_fenxiangguangchang);//分享到广场
            holder.rl_pinlun = (RelativeLayout)view.findViewById(R.id.rl_pinlun);//评论
            holder.tv_pinnlun = (TextView)view.findViewById(R.id.tv_pinnlun);
            holder.rl_dianzan = (RelativeLayout) view.findViewById(R.id.rl_dianzan);//点赞
            holder.tv_dianzan = (TextView) view.findViewById(R.id.tv_dianzan);
            holder.hor_listview = (HorizontalListView)view.findViewById(R.id.hor_listview);
            holder.orlistview = (MyListView)view.findViewById(R.id.orlistview);
            holder.tv_redu = (TextView)view.findViewById(R.id.tv_redu);
            holder.rl_chakangengduo = (RelativeLayout) view.findViewById(R.id.rl_chakangengduo);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // A praise count of zero leaves the label empty instead of showing 0.
        if (dataBean.getDetail().getPraise() != 0) {
            holder.tv_dianzan.setText(dataBean.getDetail().getPraise() + "" );
        } else {
            holder.tv_dianzan.setText("");
        }
        // Concatenating with an empty string turns the numeric type into text, so the content
        // switch further down compares against the strings "1" to "5".
        final String type = dataBean.getType() + "";//数据类型
        final   ImageLoader loader =ImageLoader.getInstance();
        loader.displayImage(dataBean.getUser().getHeadimg(),holder.iv_hand);
        holder.tv_timee.setText(DateUtil.getStandardDate(dataBean.getAddtime()+""));
        holder.tv_title_my.setText(dataBean.getDetail().getName());//标题
        holder.tv_redu.setText(dataBean.getDetail().getVisit()+ 	"热度");
        holder.tv_pinnlun.setText(dataBean.getDetail().getComment()+"");
        holder.tv_namename.setText(dataBean.getUser().getNick_name());
        // Listeners and position tags are set on every bind, not only at inflation, because a
        // recycled row would otherwise report the position of the entry it showed before.
        holder.rl_dianzan.setOnClickListener(VideoListlistAdapter.this);
        holder.rl_dianzan.setTag(position);
        holder.rl_fenxiangguangchang.setOnClickListener(VideoListlistAdapter.this);
        holder.rl_fenxiangguangchang.setTag(position);
        holder.rl_pinlun.setOnClickListener(VideoListlistAdapter.this);
        holder.rl_pinlun.setTag(position);

        holder.rl_chakangengduo.setOnClickListener(VideoListlistAdapter.this);

        holder.iv_hand.setTag(position);
        holder.iv_hand.setOnClickListener(VideoListlistAdapter.this);

        holder.rl_chakangengduo.setTag(position);
        holder.tv_tianjia.setOnClickListener(VideoListlistAdapter.this);
        holder.tv_tianjia.setTag(position);
        holder.ll_link_item.setOnClickListener(VideoListlistAdapter.this);
        holder.ll_link_item.setTag(position);
        holder.ll_zhanshi_item.setOnClickListener(VideoListlistAdapter.this);
        holder.ll_zhanshi_item.setTag(position);
        holder.rl_link_item.setOnClickListener(VideoListlistAdapter.this);
        holder.rl_link_item.setTag(position);
        holder.rl_shipin.setOnClickListener(VideoListlistAdapter.this);
        holder.rl_shipin.setTag(position);
        holder.ll_wenzhang_item.setOnClickListener(VideoListlistAdapter.this);
        holder.ll_wenzhang_item.setTag(position);
        // The inner position parameter shadows the row position and indexes the entry's
        // comment_user list, so tapping the third comment line sends that commenter's nickname as
        // "guangxiang" while the other extras describe the whole entry.
        holder.orlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // These static fields are shared with RetrofitFragment and are overwritten with
                // the tapped entry's values just before the activity starts.
                RetrofitFragment.relation_id = dataBean.getRelation_id()+"";
                RetrofitFragment.type = dataBean.getType()+"";
                Intent item_list = new Intent(mContext, GuangXiangActivity.class);
                item_list.putExtra("guangxiang",dataBean.getDetail().getComment_user().get(position).getNick_name());
                item_list.putExtra("guangxiangimg",dataBean.getUser().getHeadimg());
                item_list.putExtra("guangxiangname",dataBean.getUser().getNick_name());
                item_list.putExtra("name",dataBean.getDetail().getName());
                item_list.putExtra("type",dataBean.getType()+"");
                item_list.putExtra("relation_id",dataBean.getRelation_id()+"");
                item_list.putExtra("is_praise",dataBean.getDetail().getIs_praise()+"");

                item_list.putExtra("unionidlist",dataBean.getUser().getUnionid());
                item_list.putExtra("addtime",dataBean.getAddtime()+"");
                item_list.putExtra("Jump_url",dataBean.getDetail().getJump_url());

                mContext.startActivity(item_list);
            }
        });



        // An Is_praise of 0 or 1 overwrites the bean's checked flag; any other value keeps
        // whatever flag the bean already held, and the icon below follows that flag.
        if (dataBean.getDetail().getIs_praise() == 0) {

            dataBean.setChecked(false);
        } else if (dataBean.getDetail().getIs_praise() == 1) {
            dataBean.setChecked(true);
        }
        if (dataBean.isChecked()) {
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first; without this the icon would have empty bounds and not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            holder.tv_dianzan.setCompoundDrawables(drawable, null, null, null);
        } else {

            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.recommend_message_fabulous_selection_default);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            holder.tv_dianzan.setCompoundDrawables(drawable, null, null, null);

        }
        // Is_friend 0 shows a clickable "+ TA" button, 1 sets the other label but hides the
        // button, and 2 shows "+ TA" on a different background with clicks disabled; any other
        // value leaves the recycled row's button as it was.
        if (dataBean.getIs_friend()==0){//显示
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.activity_guangchang);
            holder.tv_tianjia.setBackgroundDrawable(drawable);
            holder.tv_tianjia.setText("+ TA");
            holder.tv_tianjia.setVisibility(View.VISIBLE);
            holder.tv_tianjia.setClickable(true);
        }else if (dataBean.getIs_friend()==1){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.activity_guangchang);
            holder.tv_tianjia.setBackgroundDrawable(drawable);
            holder.tv_tianjia.setText("聊天");
            holder.tv_tianjia.setVisibility(View.GONE);
            holder.tv_tianjia.setClickable(true);
        }else if (dataBean.getIs_friend()==2){
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.activity_guangchang1);
            holder.tv_tianjia.setBackgroundDrawable(drawable);
            holder.tv_tianjia.setText("+ TA");
            holder.tv_tianjia.setVisibility(View.VISIBLE);
            holder.tv_tianjia.setClickable(false);
         }
        // The more row appears only when there are exactly six commenters; with 5 or 7 it is
        // hidden.
        if (dataBean.getDetail().getComment_user().size()==6){
            holder.rl_chakangengduo.setVisibility(View.VISIBLE);
        }else {
            holder.rl_chakangengduo.setVisibility(View.GONE);
        }


        //评论点赞滑动展示
        PinlunitemAdapter pinlunitemAdapter=new PinlunitemAdapter(mContext,dataBean.getDetail().getComment_user());
        // New nested adapters are made on each bind, so the comment and praise lists match the
        // current entry even when the row view is recycled.
        holder.orlistview.setAdapter(pinlunitemAdapter);
        dianzanclassificationitemAdapter dianzanadapter=new dianzanclassificationitemAdapter(mContext,dataBean.getDetail().getPraise_user());
        holder.hor_listview.setAdapter(dianzanadapter);

                // Each type from 1 to 5 makes exactly one of the five content blocks visible and
                // hides the other four; a type outside that range touches none of them, so a
                // recycled row keeps the previous entry's block.
                if (type.equals("1")) {

                    holder.ll_link_item.setVisibility(View.VISIBLE);
                    holder.ll_zhanshi_item.setVisibility(View.GONE);
                    holder.rl_link_item.setVisibility(View.GONE);
                    holder.rl_shipin.setVisibility(View.GONE);
                    holder.ll_wenzhang_item.setVisibility(View.GONE);
                    // Type 1 loads the entry's icon_url into the link image and may add the tab
                    // strip.
                    Glide.with(mContext)
                            .load(dataBean.getDetail().getIcon_url())
                            .into(holder.iv_linkimg);
                    // With a null tab list, the horizontal list is hidden.
                    if (dataBean.getDetail().getTab()!= null) {
                   holder.hlv_horizontal.setVisibility(View.VISIBLE);
                   guanchangclassificationitemAdapter = new GuanchangclassificationitemAdapter(mContext, dataBean.getDetail().getTab());
                  holder.hlv_horizontal.setAdapter(guanchangclassificationitemAdapter);
                    } else {
                        holder.hlv_horizontal.setVisibility(View.GONE);
                    }
                } else if (type.equals("2")) {
                    holder.ll_link_item.setVisibility(View.GONE);
                    holder.ll_zhanshi_item.setVisibility(View.VISIBLE);
                    holder.rl_link_item.setVisibility(View.GONE);
                    holder.rl_shipin.setVisibility(View.GONE);
                    holder.ll_wenzhang_item.setVisibility(View.GONE);
                    // Type 2 loads the thumb field into the display image.
                    Glide.with(mContext)
                            .load(dataBean.getDetail().getThumb())
                            .into(holder.iv_zhanshi);
                } else if (type.equals("3")) {
                    holder.rl_link_item.setVisibility(View.VISIBLE);
                    holder.ll_link_item.setVisibility(View.GONE);
                    holder.ll_zhanshi_item.setVisibility(View.GONE);
                    holder.rl_shipin.setVisibility(View.GONE);
                    holder.ll_wenzhang_item.setVisibility(View.GONE);
                    // Type 3 shows the cover image with the title and price text beside it.
                    Glide.with(mContext)
                            .load(dataBean.getDetail().getCover_img())
                            .into(holder.iv_imagview);
                    holder.tv_lianjiename.setText(dataBean.getDetail().getTitle());
                    holder.tv_lianjietitle.setText(dataBean.getDetail().getPrice());
                } else if (type.equals("4")) {
                    holder.rl_link_item.setVisibility(View.GONE);
                    holder.ll_link_item.setVisibility(View.GONE);
                    holder.ll_zhanshi_item.setVisibility(View.GONE);
                    holder.rl_shipin.setVisibility(View.VISIBLE);
                    holder.ll_wenzhang_item.setVisibility(View.GONE);

                    // Type 4 hands the video URL to the player and loads the cover into the
                    // player's own thumbnail view rather than a separate image.
                    holder.mJCVideoPlayerStandard.setUp(dataBean.getDetail().getVideo(), 1, "");
                    Glide.with(mContext)
                            .load(dataBean.getDetail().getVideo_cover())
                            .into(holder.mJCVideoPlayerStandard.thumbImageView);

                } else if (type.equals("5")) {
                    holder.rl_link_item.setVisibility(View.GONE);
                    holder.ll_link_item.setVisibility(View.GONE);
                    holder.ll_zhanshi_item.setVisibility(View.GONE);
                    holder.rl_shipin.setVisibility(View.GONE);
                    holder.ll_wenzhang_item.setVisibility(View.VISIBLE);
                    // Type 5 reads the same thumb field as type 2 but puts it in the article
                    // image.
                    Glide.with(mContext)
                            .load(dataBean.getDetail().getThumb())
                            .into(holder.iv_wenzhang);
                }
            return view;

    }

    /**
     * 自定义接口，用于回调按钮点击事件
     *
     */
    public interface InnerItemOnclickListener {
        public void itemClick(View v);
    }

    /**
     * Must be called before any row is clicked, because onClick calls the listener without a null
     * check.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    /**
     * Adds nothing of its own and passes the tapped view straight through to the registered
     * listener.
     */
    @Override
    public void onClick(View v) {
        mListener.itemClick(v);
    }


    /**
     * One holder exists per inflated row and is kept as that row's tag; its fields are looked up
     * once at inflation and reused on every rebind.
     */
    class ViewHolder {
        JCVideoPlayerStandard mJCVideoPlayerStandard;
        RoundImageView iv_hand;
        TextView tv_namename;
        TextView tv_timee;
        TextView tv_tianjia;//TA
        TextView tv_title_my;//文章标题
        RelativeLayout rl_link_item;
        ImageView iv_imagview;
        TextView tv_lianjiename;
        TextView tv_lianjietitle;
        LinearLayout ll_link_item;
        RoundAngleImageView iv_linkimg;
        LinearLayout ll_wenzhang_item;
        RoundAngleImageView iv_wenzhang;
        HorizontalListView hlv_horizontal;//可横向滑动listview
        LinearLayout ll_zhanshi_item;
        RoundAngleImageView iv_zhanshi;
        RelativeLayout rl_shipin;
        RelativeLayout rl_fenxiangguangchang;//分享到广场
        RelativeLayout rl_pinlun;//评论
        TextView tv_pinnlun;
        RelativeLayout rl_dianzan;//点赞
        TextView tv_dianzan;
        HorizontalListView hor_listview;
        MyListView orlistview;
        TextView tv_redu;
        RelativeLayout rl_chakangengduo;
    }
}
