/*
 * Binds a list of "like" records to rows of a list view, one row per record. Each row shows who
 * liked, when, a title line and a preview, and tapping the row opens GuangXiangActivity for that
 * record. getView reuses row views through a ViewHolder stored in the view's tag. Because rows are
 * recycled, each bind resets every view it may change before choosing what to show. The preview is
 * chosen from the record's type field, and for type 0 from which of content, video and images are
 * present.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.Activity.GuangXiangActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.MyPraiseListBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;

import java.util.List;

/**
 * 点赞列表适配器
 */

public class PraiseListAdapter extends BaseAdapter {
    /**
     * Backing data, held by reference and not copied; getCount reads its size on each call, so the
     * adapter must be notified after the list changes.
     */
    private List<MyPraiseListBean.AppendDataBean> list;
    private Context context;
    /**
     * Reassigned from the context each time a new row is inflated; it is only used inside getView.
     */
    private LayoutInflater inflater;

    public PraiseListAdapter(List<MyPraiseListBean.AppendDataBean> list, Context context) {
        super();
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Final so the click listener created below can capture it.
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            // Inflated with a null parent, so the root layout params of item_awesome are not
            // applied against the list.
            convertView = inflater.inflate(R.layout.item_awesome, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_biaoti = (TextView) convertView.findViewById(R.id.tv_biaoti);
            holder.tv_zhanghao = (TextView) convertView.findViewById(R.id.tv_zhanghao);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.content_tv = (TextView) convertView.findViewById(R.id.content_tv);// 文本区域
            holder.chanping_img = (ImageView) convertView.findViewById(R.id.chanping_img);
            holder.content_rv = (RelativeLayout) convertView.findViewById(R.id.content_rv);
            holder.item_view = (RelativeLayout) convertView.findViewById(R.id.item_view);
            holder.im_head = (ImageView) convertView.findViewById(R.id.im_head);
            // The holder is stored in the tag so recycled rows skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // addtime is turned into a string and parsed as a long, so a value that is not a plain
        // integer throws NumberFormatException here and the row is not bound.
        long times= Long.parseLong(""+list.get(position).getAddtime());
        holder.tv_name.setText(list.get(position).getUser().getNick_name());
        holder.tv_zhanghao.setText("赞了你的动态");
        // addtime is treated as seconds and scaled to milliseconds for stampToDate, e.g.
        // 1500000000 becomes 1500000000000.
        holder.tv_time.setText(NetworkUtils.stampToDate(times * 1000));
        String contentText="";
        // A non-empty title wins; if the title is null or empty the content is used instead, even
        // if that is null too.
        if (list.get(position).getTitle()!=null&& list.get(position).getTitle().length()>=1){
            contentText=list.get(position).getTitle();
        }else {
            contentText=list.get(position).getContent();
        }
        // If neither title nor content has text, the title view is hidden instead of showing an
        // empty line.
        if (contentText!=null&&contentText.length()>=1){
            holder.tv_biaoti.setText(contentText);
            holder.tv_biaoti.setVisibility(View.VISIBLE);
        }else {
            holder.tv_biaoti.setVisibility(View.GONE);
        }
        //直接使用glide 将图片资源设置到imageview中
        Glide.with(context).load(list.get(position).getUser().getHeadimg()).centerCrop()

                .bitmapTransform(new GlideCircleTransform(context)).crossFade().thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).into(holder.im_head);
        // Both preview views are hidden first so a recycled row does not keep the previous
        // record's preview; if no branch below matches, for example an unknown type, the row shows
        // no preview at all.
        holder.content_rv.setVisibility(View.GONE);
        holder.chanping_img.setVisibility(View.GONE);
        // For type 0 the content, video and img fields must be non-null, because their lengths and
        // sizes are read without checks.
        if (list.get(position).getType()==0){// 判断是文字、视频还是图片
            // Text preview only when there is content and neither a video string nor any image.
            if (list.get(position).getContent().length()>=1&&list.get(position).getVideo().length()<=0&&list.get(position).getImg().size()==0){
                holder.content_rv.setVisibility(View.VISIBLE);
                holder.chanping_img.setVisibility(View.GONE);
                holder.content_tv.setText(list.get(position).getContent());
            }else if (list.get(position).getVideo().length()>=5&&list.get(position).getImg().size()==0){  // 视频，显示截帧
                holder.content_rv.setVisibility(View.GONE);
                holder.chanping_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getVideo()+"?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").into(holder.chanping_img);
            }else if (list.get(position).getVideo().length()<=0&&list.get(position).getImg().size()>=1){// 图片
                holder.content_rv.setVisibility(View.GONE);
                holder.chanping_img.setVisibility(View.VISIBLE);
                Glide.with(context).load(list.get(position).getImg().get(0)).into(holder.chanping_img);
            }
        }else if (list.get(position).getType()==1||list.get(position).getType()==2||list.get(position).getType()==3||list.get(position).getType()==5){// 显示缩略图
            holder.content_rv.setVisibility(View.GONE);
            holder.chanping_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getThumb()).into(holder.chanping_img);
        }else if (list.get(position).getType()==4){// 显示视频截帧
            holder.content_rv.setVisibility(View.GONE);
            holder.chanping_img.setVisibility(View.VISIBLE);
            Glide.with(context).load(list.get(position).getVideo()+"?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast").into(holder.chanping_img);
        }
        // A new listener replaces the old one on every bind, so a recycled row always opens the
        // record at its current position.
        holder.item_view.setOnClickListener(new View.OnClickListener() {// 点击进入详情
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GuangXiangActivity.class);
                // The image and name extras come from the stored login preferences with
                // empty-string defaults, not from the liking user.
                intent.putExtra("guangxiangimg", BaseApplication.splogin.getString("headimg", ""));
                intent.putExtra("guangxiangname", BaseApplication.splogin.getString("nick_name", ""));
                // type, id and addtime are sent as strings by concatenating them with an empty
                // string.
                intent.putExtra("type", list.get(position).getType()+"");
                intent.putExtra("relation_id", list.get(position).getId()+"");
                intent.putExtra("addtime", list.get(position).getAddtime()+"");
                intent.putExtra("Nodel",true);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
    /**
     * Caches the row's child views; one instance belongs to each inflated row and is reached
     * through the row's tag.
     */
    static class ViewHolder {
        TextView tv_name;// 姓名
        TextView tv_biaoti;// 标题
        TextView tv_zhanghao;// 点赞
        TextView tv_time;// 时间
        TextView content_tv;
        ImageView chanping_img;
        RelativeLayout content_rv;
        RelativeLayout item_view;
        ImageView im_head;
    }
}
