/*
 * Binds a list of feed posts into list rows, each inflated from one layout that holds several
 * alternative sections (single image, link or image set, video, text, product). getView picks one
 * section from the post's numeric type and, for type 0, from whether its detail carries video,
 * images or text, shows that section and hides the others. Every section gets a click listener
 * that opens GuangXiangActivity with extras taken from the clicked post, from the shared
 * appendDataBean (head image and nickname) and from to_unionid. appendDataBean can be swapped
 * through setAppendDataBean, and the click handlers read it only when a click happens.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.Bean.FriendDetailBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.DateUtil;

import java.util.List;

public class MypengyouquanAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Posts shown by the rows, indexed by adapter position; getView and all click handlers read
     * list_video.get(position) directly.
     */
    private List<FriendDetailBean.AppendDataBean.FriendCircleBean> list_video;
    /**
     * Supplies the head image and nickname put into every click intent; it is read when a click
     * happens, so a later setAppendDataBean call also affects rows already on screen.
     */
    private FriendDetailBean.AppendDataBean appendDataBean;
    /**
     * Overwritten with the list size each time getCount runs; no other method in this class reads
     * it.
     */
    int mVideoIndexs = -1;
    /**
     * Left at -1, the row count follows the list size; any other value makes getCount report
     * exactly 2 rows.
     */
    int mPager = -1;
    /**
     * Forwarded unchanged under the "unionidlist" extra on every click.
     */
    private String to_unionid;

    /**
     * Sets only the context and the pager flag; list_video, appendDataBean and to_unionid stay
     * unset, and getCount calls list_video.size() on its first run.
     */
    public MypengyouquanAdapter(Context mContext, int pager) {
        this.mContext = mContext;
        this.mPager = pager;
    }

    /**
     * Main constructor: keeps the given list reference rather than a copy of it, so changes made
     * to that list show up at the next getCount or getView.
     */
    public MypengyouquanAdapter(Context mContext, List<FriendDetailBean.AppendDataBean.FriendCircleBean> list_video, FriendDetailBean.AppendDataBean appendDataBean, String to_unionid) {
        this.mContext = mContext;
        this.list_video = list_video;
        this.appendDataBean = appendDataBean;
        this.to_unionid = to_unionid;
    }

    /**
     * Replaces the header data used by click intents; rows need no rebind, because the handlers
     * fetch it at click time.
     */
    public void setAppendDataBean(FriendDetailBean.AppendDataBean appendDataBean) {
        this.appendDataBean = appendDataBean;
    }

    @Override
    public int getCount() {
        // Example: with 7 posts and mPager at -1 the result is 7; with 7 posts and mPager set to 0
        // the result is 2.
        mVideoIndexs = list_video.size();
        return mPager == -1 ? mVideoIndexs : 2;
    }

    @Override
    public Object getItem(int i) {
        // Returns no item object; row data comes straight from list_video inside getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so ids follow list order rather than post identity.
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        // View holder pattern: a newly inflated row gets a new holder stored as its tag, and a
        // recycled row returns the holder it was given on inflation.
        ViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout is not attached to the list at this
            // point.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_mypengyouquan, null);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The lookups run on every bind, recycled rows included, so the holder fields always point
        // into the current convertView.
        viewHolder.ll_oneimg = convertView.findViewById(R.id.ll_oneimg);
        viewHolder.tv_tiem1 = convertView.findViewById(R.id.tv_tiem1);
        viewHolder.iv_imgone = convertView.findViewById(R.id.iv_imgone);

        //链接广播的布局
        viewHolder.ll_lianjie = convertView.findViewById(R.id.ll_lianjie);
        viewHolder.tv_tiem2 = convertView.findViewById(R.id.tv_tiem2);
        viewHolder.iv_img_lianjie = convertView.findViewById(R.id.iv_img_lianjie);

        //视频界面
        viewHolder.ll_shipin = convertView.findViewById(R.id.ll_shipin);
        viewHolder.tv_tiem3 = convertView.findViewById(R.id.tv_tiem3);
        viewHolder.iv_shipin = convertView.findViewById(R.id.iv_shipin);
        viewHolder.iv_shipin_item = convertView.findViewById(R.id.iv_shipin_item);
        viewHolder.tv_title_item = convertView.findViewById(R.id.tv_title_item);

        viewHolder.tv_img_num = convertView.findViewById(R.id.tv_img_num);

        //文字的布局
        viewHolder.ll_text = convertView.findViewById(R.id.ll_text);
        viewHolder.tv_tiem4 = convertView.findViewById(R.id.tv_tiem4);
        viewHolder.tv_text_item = convertView.findViewById(R.id.tv_text_item);

        //产品的布局
        viewHolder.ll_chanpin = convertView.findViewById(R.id.ll_chanpin);
        viewHolder.tv_tiem5 = convertView.findViewById(R.id.tv_tiem5);
        viewHolder.rl_kong = convertView.findViewById(R.id.rl_kong);
        viewHolder.tv_text_itemchanpin = convertView.findViewById(R.id.tv_text_itemchanpin);
        viewHolder.tv_title_chanpin = convertView.findViewById(R.id.tv_title_chanpin);
        viewHolder.tv_chanpinjine = convertView.findViewById(R.id.tv_chanpinjine);

        viewHolder.tv_img_num2 = convertView.findViewById(R.id.tv_img_num2);

        viewHolder.chanpin_img = convertView.findViewById(R.id.chanpin_img);
        viewHolder.tv_title_item2 = convertView.findViewById(R.id.tv_title_item2);


        // Listeners are set again on every bind and capture the final position, so a recycled row
        // opens the post now shown at that position. The guard checks only that the list is
        // non-empty.
        viewHolder.ll_oneimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_video != null && list_video.size() > 0) {
                    // Numeric fields become strings by concatenation with "", and the type test
                    // and relation_id test below compare those strings.
                    String relation_id = list_video.get(position).getRelation_id() + "";
                    String type = list_video.get(position).getType() + "";
                    String id = list_video.get(position).getId() + "";

                    Intent intent = new Intent(mContext, GuangXiangActivity.class);
                    String img = list_video.get(position).getDetail().getCover_img();
                    //img地址
                    intent.putExtra("guangxiangimg", appendDataBean.getHeadimg());
                    intent.putExtra("guangxiangname", appendDataBean.getNick_name());
                    // The "name" extra depends on type. Type 1 sends detail name, type 0 sends
                    // detail content, and any other type sends detail title. For example, a type 3
                    // product sends its title.
                    if (type.equals("1")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getName());
                    } else if (type.equals("0")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", list_video.get(position).getDetail().getTitle());
                    }
                  intent.putExtra("type", list_video.get(position).getType() + "");
                    // A relation_id of "0" falls back to the post's own id. For example,
                    // relation_id 0 with id 42 sends "42", and relation_id 17 sends "17".
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", id + "");
                    } else {
                        intent.putExtra("relation_id", relation_id + "");
                    }
                    intent.putExtra("unionidlist", to_unionid);
                    intent.putExtra("addtime", list_video.get(position).getAddtime() + "");
                    // addtime is stringified, while Jump_url is passed exactly as the detail
                    // returns it.
                    intent.putExtra("Jump_url", list_video.get(position).getDetail().getJump_url());
                    mContext.startActivity(intent);
                }
            }
        });
        // The link or image section builds the same intent extras as the single-image section.
        viewHolder.ll_lianjie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_video != null && list_video.size() > 0) {
                    Intent intent = new Intent(mContext, GuangXiangActivity.class);
                    String relation_id = list_video.get(position).getRelation_id() + "";
                    String type = list_video.get(position).getType() + "";
                    String id = list_video.get(position).getId() + "";
                    String img = list_video.get(position).getDetail().getCover_img();
                    //img地址
                    intent.putExtra("guangxiangimg", appendDataBean.getHeadimg());
                    intent.putExtra("guangxiangname", appendDataBean.getNick_name());
                    if (type.equals("1")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getName());
                    } else if (type.equals("0")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", list_video.get(position).getDetail().getTitle());
                    }
                 intent.putExtra("type", list_video.get(position).getType() + "");
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", id + "");
                    } else {
                        intent.putExtra("relation_id", relation_id + "");
                    }
                    intent.putExtra("unionidlist", to_unionid);
                    intent.putExtra("addtime", list_video.get(position).getAddtime() + "");
                    intent.putExtra("Jump_url", list_video.get(position).getDetail().getJump_url());
                    mContext.startActivity(intent);
                }
            }
        });
        // The video section sends the same extras; the kind of post shown does not change what is
        // passed.
        viewHolder.ll_shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_video != null && list_video.size() > 0) {
                    Intent intent = new Intent(mContext, GuangXiangActivity.class);
                    String relation_id = list_video.get(position).getRelation_id() + "";
                    String type = list_video.get(position).getType() + "";
                    String id = list_video.get(position).getId() + "";
                    String img = list_video.get(position).getDetail().getCover_img();
                    //img地址
                    intent.putExtra("guangxiangimg", appendDataBean.getHeadimg());
                    intent.putExtra("guangxiangname", appendDataBean.getNick_name());
                    if (type.equals("1")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getName());
                    } else if (type.equals("0")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", list_video.get(position).getDetail().getTitle());
                    }
                 intent.putExtra("type", list_video.get(position).getType() + "");
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", id + "");
                    } else {
                        intent.putExtra("relation_id", relation_id + "");
                    }
                    intent.putExtra("unionidlist", to_unionid);
                    intent.putExtra("addtime", list_video.get(position).getAddtime() + "");
                    intent.putExtra("Jump_url", list_video.get(position).getDetail().getJump_url());
                    mContext.startActivity(intent);
                }
            }
        });
        // The text section builds the same intent as the other sections.
        viewHolder.ll_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_video != null && list_video.size() > 0) {
                    Intent intent = new Intent(mContext, GuangXiangActivity.class);
                    String relation_id = list_video.get(position).getRelation_id() + "";
                    String type = list_video.get(position).getType() + "";
                    String id = list_video.get(position).getId() + "";
                    String img = list_video.get(position).getDetail().getCover_img();
                    //img地址
                    intent.putExtra("guangxiangimg", appendDataBean.getHeadimg());
                    intent.putExtra("guangxiangname", appendDataBean.getNick_name());
                    if (type.equals("1")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getName());
                    } else if (type.equals("0")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", list_video.get(position).getDetail().getTitle());
                    }
                 intent.putExtra("type", list_video.get(position).getType() + "");
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", id + "");
                    } else {
                        intent.putExtra("relation_id", relation_id + "");
                    }
                    intent.putExtra("unionidlist", to_unionid);
                    intent.putExtra("addtime", list_video.get(position).getAddtime() + "");
                    intent.putExtra("Jump_url", list_video.get(position).getDetail().getJump_url());
                    mContext.startActivity(intent);
                }
            }
        });
        // The product section builds the same intent; for type 3 the "name" extra is the detail
        // title.
        viewHolder.ll_chanpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list_video != null && list_video.size() > 0) {
                    Intent intent = new Intent(mContext, GuangXiangActivity.class);
                    String relation_id = list_video.get(position).getRelation_id() + "";
                    String type = list_video.get(position).getType() + "";
                    String id = list_video.get(position).getId() + "";
                    String img = list_video.get(position).getDetail().getCover_img();
                    //img地址
                    intent.putExtra("guangxiangimg", appendDataBean.getHeadimg());
                    intent.putExtra("guangxiangname", appendDataBean.getNick_name());
                    if (type.equals("1")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getName());
                    } else if (type.equals("0")) {
                        intent.putExtra("name", list_video.get(position).getDetail().getContent());
                    } else {
                        intent.putExtra("name", list_video.get(position).getDetail().getTitle());
                    }
                 intent.putExtra("type", list_video.get(position).getType() + "");
                    if ("0".equals(relation_id)) {
                        intent.putExtra("relation_id", id + "");
                    } else {
                        intent.putExtra("relation_id", relation_id + "");
                    }
                    intent.putExtra("unionidlist", to_unionid);
                    intent.putExtra("addtime", list_video.get(position).getAddtime() + "");
                    intent.putExtra("Jump_url", list_video.get(position).getDetail().getJump_url());
                    mContext.startActivity(intent);
                }
            }
        });
        // When the detail has no video cover, a snapshot processing query string is appended to
        // the video URL, so Glide loads an image derived from the video itself. If getVideo()
        // returns null, the concatenation produces the text "null" plus the query.
        String video_cover = list_video.get(position).getDetail().getVideo_cover();
        if (video_cover == null || video_cover.length() <= 0) {
            video_cover = list_video.get(position).getDetail().getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast";
        }
        // Type 0 posts are sorted by their detail content. getVideo() and getContent() are called
        // without null checks here, so they must be strings, though they may be empty.
        if (list_video.get(position).getType() == 0) {
            // An empty video with at least one image uses the link section to show the first image
            // and a count. For example, 3 images give the label "共3张".
            if (list_video.get(position).getDetail().getVideo().length() <= 0 && list_video.get(position).getDetail().getImg() != null&&list_video.get(position).getDetail().getImg().size()>=1) {
               //图片和文字的
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.VISIBLE);
                viewHolder.ll_shipin.setVisibility(View.GONE);
                viewHolder.ll_text.setVisibility(View.GONE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.VISIBLE);
                // The time label is whatever DateUtil.getWeek returns for the post's addtime.
                viewHolder.tv_tiem2.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
                Glide.with(mContext).load(list_video.get(position).getDetail().getImg().get(0)).into(viewHolder.iv_img_lianjie);
                viewHolder.tv_title_item2.setText(list_video.get(position).getDetail().getContent());
                viewHolder.tv_img_num2.setText("共" + list_video.get(position).getDetail().getImg().size() + "张");
            } else if (list_video.get(position).getDetail().getVideo().length() >= 1 && list_video.get(position).getDetail().getImg() == null) {
                //视频的
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.GONE);
                viewHolder.ll_shipin.setVisibility(View.VISIBLE);
                viewHolder.ll_text.setVisibility(View.GONE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.GONE);
                viewHolder.tv_tiem3.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
                viewHolder.tv_title_item.setText(list_video.get(position).getDetail().getContent());
                Glide.with(mContext).load(video_cover).into(viewHolder.iv_shipin);
            } else if (list_video.get(position).getDetail().getVideo().length() >= 1 && list_video.get(position).getDetail().getImg() != null && list_video.get(position).getDetail().getImg().size() == 0) {
                //视频的
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.GONE);
                viewHolder.ll_shipin.setVisibility(View.VISIBLE);
                viewHolder.ll_text.setVisibility(View.GONE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.GONE);
                viewHolder.tv_tiem3.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
                viewHolder.tv_title_item.setText(list_video.get(position).getDetail().getContent());
                Glide.with(mContext).load(video_cover).into(viewHolder.iv_shipin);
            } else if (list_video.get(position).getDetail().getContent().length() >= 1
                    &&
                    list_video.get(position).getDetail().getVideo().length() <= 0 &&
                    list_video.get(position).getDetail().getImg() != null && list_video.get(position).getDetail().getImg().size() == 0)
            {
                //文字的布局
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.GONE);
                viewHolder.ll_shipin.setVisibility(View.GONE);
                viewHolder.ll_text.setVisibility(View.VISIBLE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.GONE);
                viewHolder.tv_text_item.setText(list_video.get(position).getDetail().getContent());
                viewHolder.tv_tiem4.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
            } else if (list_video.get(position).getDetail().getContent().length() >= 1
                    && list_video.get(position).getDetail().getVideo().length() <= 0
                    && list_video.get(position).getDetail().getImg() == null)
            {
                //文字的布局
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.GONE);
                viewHolder.ll_shipin.setVisibility(View.GONE);
                viewHolder.ll_text.setVisibility(View.VISIBLE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.GONE);
                viewHolder.tv_text_item.setText(list_video.get(position).getDetail().getContent());
                viewHolder.tv_tiem4.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
            } else {
                viewHolder.ll_oneimg.setVisibility(View.GONE);
                viewHolder.ll_lianjie.setVisibility(View.GONE);
                viewHolder.ll_shipin.setVisibility(View.GONE);
                viewHolder.ll_text.setVisibility(View.GONE);
                viewHolder.ll_chanpin.setVisibility(View.GONE);
                viewHolder.tv_img_num2.setVisibility(View.GONE);
            }
        } else if (list_video.get(position).getType() == 1 || list_video.get(position).getType() == 2 || list_video.get(position).getType() == 5) {
            //链接广播的布局
            viewHolder.ll_oneimg.setVisibility(View.GONE);
            viewHolder.ll_lianjie.setVisibility(View.VISIBLE);
            viewHolder.ll_shipin.setVisibility(View.GONE);
            viewHolder.ll_text.setVisibility(View.GONE);
            viewHolder.ll_chanpin.setVisibility(View.GONE);
            viewHolder.tv_img_num2.setVisibility(View.GONE);
            if (list_video.get(position).getType() == 1) {
                viewHolder.tv_title_item2.setText(list_video.get(position).getDetail().getName());
                Glide.with(mContext).load(list_video.get(position).getDetail().getIcon_url()).into(viewHolder.iv_img_lianjie);

            } else {
                viewHolder.tv_title_item2.setText(list_video.get(position).getDetail().getTitle());
                Glide.with(mContext).load(list_video.get(position).getDetail().getThumb()).into(viewHolder.iv_img_lianjie);

            }
            // Set after the inner branch, so all three link types show the time label.
            viewHolder.tv_tiem2.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
        } else if (list_video.get(position).getType() == 3) {
            //产品的布局
            viewHolder.ll_oneimg.setVisibility(View.GONE);
            viewHolder.ll_lianjie.setVisibility(View.GONE);
            viewHolder.ll_shipin.setVisibility(View.GONE);
            viewHolder.ll_text.setVisibility(View.GONE);
            viewHolder.ll_chanpin.setVisibility(View.VISIBLE);
            viewHolder.tv_text_itemchanpin.setText(list_video.get(position).getDetail().getTitle());
            viewHolder.tv_title_chanpin.setText(list_video.get(position).getDetail().getTitle());
            viewHolder.tv_chanpinjine.setText("\u00a5" + list_video.get(position).getDetail().getPrice());
            viewHolder.tv_tiem5.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
            // The product image is the detail cover_img, not the video-based cover computed above.
            Glide.with(mContext).load(list_video.get(position).getDetail().getCover_img()).into(viewHolder.chanpin_img);
        } else if (list_video.get(position).getType() == 4)//视频
        {
            //视频的布局
            viewHolder.ll_oneimg.setVisibility(View.GONE);
            viewHolder.ll_lianjie.setVisibility(View.GONE);
            viewHolder.ll_shipin.setVisibility(View.VISIBLE);
            viewHolder.ll_text.setVisibility(View.GONE);
            viewHolder.ll_chanpin.setVisibility(View.GONE);
            viewHolder.tv_tiem3.setText(DateUtil.getWeek(list_video.get(position).getAddtime()));
            viewHolder.tv_title_item.setText(list_video.get(position).getDetail().getTitle());
            // video_cover already holds either the explicit cover or the snapshot URL built from
            // the video link.
            Glide.with(mContext).load(video_cover).into(viewHolder.iv_shipin);
        }


        // The same view, possibly recycled, is returned with one section shown for each type
        // handled above.
        return convertView;
    }

    /**
     * Caches one row's views. One instance is created per inflated row and stored as its tag, and
     * getView refills every field on each bind.
     */
    class ViewHolder {
        /**
         * The five alternative sections of the row. Each branch of getView sets all five
         * visibilities so that a recycled row cannot show a section left over from an earlier
         * post.
         */
        LinearLayout ll_oneimg, ll_lianjie, ll_shipin, ll_text, ll_chanpin;
        TextView tv_tiem1, tv_tiem2, tv_tiem3, tv_tiem4, tv_tiem5;

        /**
         * tv_img_num2 holds the image-count label shown only for type 0 posts that have images.
         */
        TextView tv_img_num, tv_img_num2;
        ImageView iv_imgone, iv_img_lianjie, iv_shipin, iv_shipin_item, chanpin_img;

        TextView lianjie_content, tv_text_item, tv_title_item, tv_text_itemchanpin, tv_title_chanpin, tv_chanpinjine, tv_title_item2;

        RelativeLayout rl_kong;

    }

}
