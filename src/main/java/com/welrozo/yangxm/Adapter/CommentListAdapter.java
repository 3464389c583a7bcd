/*
 * Binds comment records to rows that show the commenter's name and round avatar, the comment text,
 * the time, a headline and a preview of the commented item, and opens a detail screen when a row
 * is tapped. getView inflates a row once, keeps its child views in a ViewHolder stored as the
 * view's tag, and rebinds every field from the record at that position on each call. The preview
 * is chosen from the record's type and, for type 0, from which of content, video and images are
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

public class CommentListAdapter extends BaseAdapter {

    private Context context;
    private List<MyPraiseListBean.AppendDataBean> list;
    private LayoutInflater inflater;

    public CommentListAdapter(List<MyPraiseListBean.AppendDataBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null, and getItemId returns 0 for every row, so callers cannot identify a row
        // through these methods; taps are handled by the listener set in getView.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_awesome, null);
            holder.tv_name = (TextView) view.findViewById(R.id.tv_name);
            holder.tv_biaoti = (TextView) view.findViewById(R.id.tv_biaoti);
            holder.tv_zhanghao = (TextView) view.findViewById(R.id.tv_zhanghao);
            holder.tv_time = (TextView) view.findViewById(R.id.tv_time);
            holder.content_tv = (TextView) view.findViewById(R.id.content_tv);
            holder.chanping_img = (ImageView) view.findViewById(R.id.chanping_img);
            holder.content_rv = (RelativeLayout) view.findViewById(R.id.content_rv);
            holder.item_view = (RelativeLayout) view.findViewById(R.id.item_view);
            holder.im_head = (ImageView) view.findViewById(R.id.im_head);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // addtime is treated as seconds: it goes through string form to a Long and is multiplied
        // by 1000 for stampToDate, so 1500000000 becomes 1500000000000 ms; a null or non-numeric
        // value throws NumberFormatException.
        Long time = Long.parseLong("" + list.get(position).getAddtime());
        holder.tv_name.setText(list.get(position).getUser().getNick_name());
        holder.tv_zhanghao.setText("评论：" + list.get(position).getComment_content());
        holder.tv_time.setText(NetworkUtils.stampToDate(time * 1000));
        String charSequence = "";
        // The headline uses the title and falls back to the content when the title is null or
        // empty; if both are null or empty the headline view is hidden instead of showing a
        // recycled row's text.
        if (list.get(position).getTitle() == null || list.get(position).getTitle().length() < 1) {
            charSequence = list.get(position).getContent();
        } else {
            charSequence = list.get(position).getTitle();
        }
        if (charSequence == null || charSequence.length() < 1) {
            holder.tv_biaoti.setVisibility(View.GONE);
        } else {
            holder.tv_biaoti.setText(charSequence);
            holder.tv_biaoti.setVisibility(View.VISIBLE);
        }
        Glide.with(context)
                .load(list.get(position).getUser().getHeadimg())
                .centerCrop()
                .bitmapTransform(new GlideCircleTransform(context))
                .crossFade()
                .thumbnail(0.1f)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(holder.im_head);
        // preview depends on the item type
        if (list.get(position).getType() == 0) {
            // Type 0 checks four cases in order: non-empty content with empty video and no images
            // shows the text panel; a video of 5 or more characters with no images shows a video
            // frame; empty video with at least one image shows the first image; anything else,
            // such as both a video and images, hides both. getContent and getVideo must be
            // non-null here.
            if (list.get(position).getContent().length() >= 1
                    && list.get(position).getVideo().length() <= 0
                    && list.get(position).getImg().size() == 0) {
                holder.content_rv.setVisibility(View.VISIBLE);
                holder.chanping_img.setVisibility(View.GONE);
                holder.content_tv.setText(list.get(position).getContent());
            } else if (list.get(position).getVideo().length() >= 5
                    && list.get(position).getImg().size() == 0) {
                holder.content_rv.setVisibility(View.GONE);
                holder.chanping_img.setVisibility(View.VISIBLE);
                // The snapshot query is appended to the video URL so Glide receives a still image
                // instead of the video file.
                Glide.with(context)
                        .load(list.get(position).getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast")
                        .into(holder.chanping_img);
            } else if (list.get(position).getVideo().length() <= 0
                    && list.get(position).getImg().size() >= 1) {
                holder.content_rv.setVisibility(View.GONE);
                holder.chanping_img.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(list.get(position).getImg().get(0))
                        .into(holder.chanping_img);
            } else {
                holder.content_rv.setVisibility(View.GONE);
                holder.chanping_img.setVisibility(View.GONE);
            }

        } else if (list.get(position).getType() == 1 || list.get(position).getType() == 2
                || list.get(position).getType() == 3 || list.get(position).getType() == 5) {
            // Types 1, 2, 3 and 5 show the thumb image; a type outside 0 to 5 matches no branch,
            // so both preview views keep whatever visibility the recycled row last had.
            holder.content_rv.setVisibility(View.GONE);
            holder.chanping_img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(list.get(position).getThumb())
                    .into(holder.chanping_img);
        } else if (list.get(position).getType() == 4) {
            holder.content_rv.setVisibility(View.GONE);
            holder.chanping_img.setVisibility(View.VISIBLE);
            Glide.with(context)
                    .load(list.get(position).getVideo() + "?x-oss-process=video/snapshot,t_8000,f_jpg,m_fast")
                    .into(holder.chanping_img);
        }
        // A new listener is attached on each bind and captures the final position, so a recycled
        // row opens the record it currently shows.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, GuangXiangActivity.class);
                // Image and name extras come from the logged-in user's stored preferences,
                // defaulting to empty strings, not from the record's user; type, id and addtime
                // are sent as strings.
                intent.putExtra("guangxiangimg", BaseApplication.splogin.getString("headimg", ""));
                intent.putExtra("guangxiangname", BaseApplication.splogin.getString("nick_name", ""));
                intent.putExtra("type", "" + list.get(position).getType());
                intent.putExtra("relation_id", "" + list.get(position).getId());
                intent.putExtra("addtime", "" + list.get(position).getAddtime());
                intent.putExtra("Nodel", true);
                // NEW_TASK is needed when context is not an Activity; EXCLUDE_FROM_RECENTS keeps
                // the opened screen out of the recent-apps list.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                context.startActivity(intent);
            }
        });
        return view;
    }

    static class ViewHolder {
        TextView tv_name, tv_biaoti, tv_zhanghao, tv_time, content_tv;
        ImageView im_head, chanping_img;
        RelativeLayout content_rv, item_view;
    }
}
