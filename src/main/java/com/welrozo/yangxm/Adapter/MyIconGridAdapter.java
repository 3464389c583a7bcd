/*
 * Binds a list of Iconbean2 entries to grid cells in a RecyclerView and turns a tap on a cell into
 * an activity launch. onCreateViewHolder inflates myicon_item. onBindViewHolder fills the title
 * and icon, hides a cell whose display flag is "0", and attaches a click listener to that cell.
 * The listener reads the entry's link and icon_name when tapped: a non-empty link opens that
 * address in MyVwanglvActivity, except for the article-grab entry, and an empty or null link picks
 * a fixed screen by icon_name. Every launch goes through mContext with FLAG_ACTIVITY_NEW_TASK set,
 * and the web-view branches first write the program-wide static NetworkUtils.Webviewlog.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.CollectActivity;
import com.welrozo.yangxm.Activity.DazhuanpanActivity;
import com.welrozo.yangxm.Activity.EarningsActivity;
import com.welrozo.yangxm.Activity.EveryotherairborneActivity;
import com.welrozo.yangxm.Activity.FaninformationActivity;
import com.welrozo.yangxm.Activity.FeedbackActivity;
import com.welrozo.yangxm.Activity.FuzhivwangActivity;
import com.welrozo.yangxm.Activity.GroupBuyActivity;
import com.welrozo.yangxm.Activity.MypengyouquanAcitivty;
import com.welrozo.yangxm.Activity.MytaskActivity;
import com.welrozo.yangxm.Activity.VwebclipActivity;
import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.Activity.WebwenzhangzhuaActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Iconbean2;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import java.util.List;

/**
 * Implements View.OnClickListener only by forwarding to mListener; the cells get their own
 * anonymous listeners in onBindViewHolder instead.
 */
public class MyIconGridAdapter extends RecyclerView.Adapter<MyIconGridHolder> implements View.OnClickListener {

    /**
     * Single receiver for onClick(View), set through setOnInnerItemOnClickListener; onClick calls
     * it directly, so it must be set before any view routes clicks to this adapter.
     */
    private InnerItemOnclickListener mListener;
    /**
     * Held by reference, not copied, so getItemCount and binding always see the caller's current
     * list; a caller that changes the list must notify the adapter itself.
     */
    private List<Iconbean2> Data;
    /**
     * Used for Glide, inflation and every startActivity call; since each intent adds
     * FLAG_ACTIVITY_NEW_TASK, a non-Activity context such as the application can start these
     * screens.
     */
    private Context mContext;

    public MyIconGridAdapter(Context context, List<Iconbean2> datas) {
        mContext = context;
        this.Data = datas;
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return Data.size();
    }
    @Override
    public void onBindViewHolder(MyIconGridHolder holder, int position) {

        // Captured as final so the click listener below acts on the entry bound now; rebinding the
        // same holder replaces the listener with one for the new entry.
        final Iconbean2 iconbean = Data.get(position);
        String display = iconbean.getDisplay();

        // Only the exact string "0" hides the cell; null, "1" or any other value shows it. Both
        // branches set visibility because a recycled holder may arrive still hidden from an
        // earlier entry.
        if ("0".equals(display)) {
            holder.rl_item.setVisibility(View.GONE);
        } else {
            holder.rl_item.setVisibility(View.VISIBLE);
        }
        holder.item_name.setText(iconbean.getTitle());
        // Glide cancels any earlier load on item_img, so a recycled cell does not end up showing
        // the previous entry's icon.
        Glide.with(mContext).load(iconbean.getIcon()).into(holder.item_img);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link and icon_name are read at tap time, not at bind time, so later changes to
                // this same Iconbean2 object are picked up.
                String icon_name = iconbean.getIcon_name();
                String link = iconbean.getLink();
                // With no usable link, the target screen depends on icon_name alone.
                if (link == null||link.equals("")){
                    // Needed because a switch on a null String throws NullPointerException; a null
                    // or unmatched icon_name makes the tap do nothing.
                    if (icon_name != null) {
                    switch (icon_name){
                        case "my_money":
                            Intent intent1 = new Intent(mContext, EarningsActivity.class);
                            // NEW_TASK allows the start from a non-Activity context, and
                            // EXCLUDE_FROM_RECENTS keeps the launched task out of the recent-apps
                            // list. The same pair is used on every launch below.
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent1);
                            break;

                        case "my_occmall"://小秘商城
                            // Every branch that opens MyVwanglvActivity or WebHekaActivity writes
                            // Webviewlog before startActivity, because the intent itself does not
                            // carry this value.
                            NetworkUtils.Webviewlog="0";
                            Intent intent2 = new Intent(mContext, MyVwanglvActivity.class);
                            intent2.putExtra("idid",link);
                            intent2.putExtra("title","小秘商城");
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent2);
                            break;

                        case "my_task"://任务大厅
                            Intent intent3 = new Intent(mContext, MytaskActivity.class);
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent3);
                            break;
                        case "my_moments"://朋友圈
                            Intent intent4 = new Intent(mContext, MypengyouquanAcitivty.class);
                            // Takes the stored uuid from BaseApplication.splogin and passes it as
                            // to_unionid, falling back to an empty string when the key is absent.
                            intent4.putExtra("to_unionid", BaseApplication.splogin.getString("uuid",""));
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent4);
                            break;
                        case "my_collect"://我的收藏
                            Intent intent5 = new Intent(mContext, CollectActivity.class);
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent5);
                            break;
                        case "my_friends"://精选网站
                            Intent intent6 = new Intent(mContext, VwebclipActivity.class);
                            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent6);
                            break;
                        case "my_article"://我的文章
                            NetworkUtils.Webviewlog = "wenzhang";
                            Intent intent7 = new Intent(mContext, WebHekaActivity.class);
                            // The address is built by joining the base from
                            // NetworkUtils.getFORMAL() directly onto a fixed relative path; no
                            // separator is added here.
                            intent7.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Articlegrab/articlelist");
                            intent7.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent7);
                            break;
                        case "my_special_fans"://专属粉丝
                            Intent intent8 = new Intent(mContext, FaninformationActivity.class);
                            intent8.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent8);
                            break;
                        case "my_groupbag"://拼团红包
                            // is_agent becomes true only when the stored Vip_group_id is exactly
                            // "3", "4", "5" or "6". For example, "4" gives true, while a missing
                            // key reads as "" and gives false.
                            Boolean isParents=false;
                            String vip_group_id = BaseApplication.splogin.getString("Vip_group_id", "");
                            if("3".equals(vip_group_id)||"4".equals(vip_group_id)||"5".equals(vip_group_id) ||"6".equals(vip_group_id)){
                                isParents=true;
                            }
                            Intent intent9 = new Intent(mContext, GroupBuyActivity.class);
                            intent9.putExtra("is_agent",isParents);
                            intent9.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent9);
                            break;
                        case "my_special_advice"://专属意见
                            Intent intent10 = new Intent(mContext, FeedbackActivity.class);
                            intent10.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent10);
                            break;
                        case "my_editarticle"://编写文章
                            NetworkUtils.Webviewlog = "articleeditor";
                            Intent intent11 = new Intent(mContext, WebHekaActivity.class);
                            intent11.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Articlegrab/articleeditor");
                            intent11.putExtra("title","编写文章");
                            intent11.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent11);
                            break;
                        case "my_activity"://活动发布
                            NetworkUtils.Webviewlog = "EventsPlaza";
                            Intent intent12 = new Intent(mContext, MyVwanglvActivity.class);
                            intent12.putExtra("idid",NetworkUtils.getFORMAL()+"Home/activity/EventsPlaza");
                            intent12.putExtra("title","活动发布");
                            intent12.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent12);
                            break;
                        case "my_graparticel"://抓文章
                            Intent intent13 = new Intent(mContext, WebwenzhangzhuaActivity.class);
                            intent13.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Articlegrab/grab/n/1");
                            intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent13);
                            break;
                        case "my_shareplatform"://共享平台
                            NetworkUtils.Webviewlog = "Sharingplatform";
                            Intent intent14 = new Intent(mContext, MyVwanglvActivity.class);
                            intent14.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Sharingplatform/index");
                            intent14.putExtra("title","共享平台");
                            intent14.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent14);
                            break;
                        case "my_copevnet"://复制微网站
                            Intent intent16 = new Intent(mContext, FuzhivwangActivity.class);
                            intent16.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent16);
                            break;
                        case "my_transfermessage"://转账记录
                            Intent intent17 = new Intent(mContext, EveryotherairborneActivity.class);
                            intent17.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent17);
                            break;
                        case "my_guest"://客户管理
                            NetworkUtils.Webviewlog="0";
                            Intent intent18 = new Intent(mContext, MyVwanglvActivity.class);
                            intent18.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Visit/data_index");
                            intent18.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent18);
                            break;
                        case "my_prizedraw"://大转盘
                            Intent intent19 = new Intent(mContext, DazhuanpanActivity.class);
                            intent19.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent19);
                            break;
                    }
                    }

                }else {
                    // A non-empty link normally decides the target, but the article-grab entry
                    // ignores its link and opens the same fixed grab page as its icon_name case
                    // above.
                    if ("my_graparticel".equals(icon_name)){
                        Intent intent13 = new Intent(mContext, WebwenzhangzhuaActivity.class);
                        intent13.putExtra("idid",NetworkUtils.getFORMAL()+"Home/Articlegrab/grab/n/1");
                        intent13.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent13);
                    }else {
                        // Any other entry with a link opens that link as the idid extra in
                        // MyVwanglvActivity, with Webviewlog reset to "0" first.
                        NetworkUtils.Webviewlog="0";
                        Intent intent2 = new Intent(mContext, MyVwanglvActivity.class);
                        intent2.putExtra("idid",link);
                        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent2);
                    }
                }

            }
        });
    }

    @Override
    public MyIconGridHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.myicon_item, parent, false);
        return new MyIconGridHolder(view);
    }


    //自定义回调接口
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    /**
     * Replaces any earlier listener; the adapter keeps only one.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked view unchanged and adds no position, so the receiver must work out
        // the item from the view itself.
        mListener.itemClick(v);
    }
}
