/*
 * Binds Iconbean2 entries to rows of a linear RecyclerView and launches a screen when a row is
 * tapped. Binding sets the title and icon, and shows lien_view only under a rule keyed on the tyep
 * string passed at construction. The click path has the same shape as MyIconGridAdapter: a
 * non-empty link opens in MyVwanglvActivity, and otherwise icon_name picks a fixed screen.
 * NetworkUtils.Webviewlog is written before each web-view launch.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.welrozo.yangxm.Activity.TreasureActivity;
import com.welrozo.yangxm.Activity.WebHekaActivity;
import com.welrozo.yangxm.Bean.Iconbean2;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.widget.MyVwanglvActivity;

import java.util.List;

public class MyIconLinearAdapter extends RecyclerView.Adapter<MyIconLinearHolder> implements View.OnClickListener {

    private InnerItemOnclickListener mListener;
    private List<Iconbean2> Data;
    private Context mContext;
    /**
     * Caller-supplied mode string; only the value "2" lets the first row show lien_view.
     */
    private String tyep;

    public MyIconLinearAdapter(Context context, List<Iconbean2> datas, String tyep) {
        mContext = context;
        this.Data = datas;
        this.tyep = tyep;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it shifts when earlier entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    @Override
    public void onBindViewHolder(MyIconLinearHolder holder, int position) {

        final Iconbean2 iconbean = Data.get(position);
        String display = iconbean.getDisplay();
        // lien_view shows only when tyep is "2", the position is 0 and display is "1". For
        // example, tyep "2" at position 0 with display "0" hides it, and so does any row at
        // position 3. Every path sets visibility because a recycled holder keeps its last state.
        if ("2".equals(tyep)) {
            if (position == 0) {
                if ("1".equals(display)) {
                    holder.lien_view.setVisibility(View.VISIBLE);
                } else {
                    holder.lien_view.setVisibility(View.GONE);
                }
            } else {
                holder.lien_view.setVisibility(View.GONE);
            }
        } else {
            holder.lien_view.setVisibility(View.GONE);
        }
        holder.item_name.setText(iconbean.getTitle());
        Glide.with(mContext).load(iconbean.getIcon()).into(holder.item_img);
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String icon_name = iconbean.getIcon_name();
                String link = iconbean.getLink();
                // With an empty or null link, icon_name alone picks the target. The null check
                // avoids the NullPointerException that a switch on null throws, and a null or
                // unmatched name makes the tap do nothing.
                if (link == null || link.equals("")) {
                    if (icon_name != null) {
                    switch (icon_name) {
                        case "find_invite":
                            NetworkUtils.Webviewlog = "9";
                            Intent intent1 = new Intent(mContext, MyVwanglvActivity.class);
                            // These paths start with a slash and are appended to getFORMAL()
                            // unchanged.
                            intent1.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Chat/charts");
                            intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent1);
                            break;
                        case "find_poster"://海报设计
                            Intent intent2 = new Intent(mContext, WebHekaActivity.class);
                            // Written after the Intent is built but before startActivity; the
                            // intent itself does not carry this value.
                            NetworkUtils.Webviewlog = "haibao";
                            intent2.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Poster/poster_index");
                            intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent2);
                            break;

                        case "find_congratcard"://贺卡
                            Intent intent3 = new Intent(mContext, WebHekaActivity.class);
                            NetworkUtils.Webviewlog = "heka";
                            intent3.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Greeting/greet_index");
                            intent3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent3);
                            break;
                        case "find_album"://相册
                            Intent intent4 = new Intent(mContext, WebHekaActivity.class);
                            NetworkUtils.Webviewlog = "xiangce";
                            intent4.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Photo/photo_index");
                            intent4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent4);
                            break;
                        case "find_wallpaper"://锁屏壁纸
                            Intent intent5 = new Intent(mContext, MyVwanglvActivity.class);
                            NetworkUtils.Webviewlog = "lockwallpaper";
                            intent5.putExtra("idid", NetworkUtils.getFORMAL() + "/Home/Poster/lockwallpaper");
                            intent5.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent5);
                            break;
                        case "find_treasury":
                            Intent intent6 = new Intent(mContext, TreasureActivity.class);
                            intent6.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                            mContext.startActivity(intent6);
                            break;
                    }
                    }

                } else {
                    // Any non-empty link, whatever the icon_name, opens in MyVwanglvActivity with
                    // Webviewlog reset to "0".
                    NetworkUtils.Webviewlog = "0";
                    Intent intent2 = new Intent(mContext, MyVwanglvActivity.class);
                    intent2.putExtra("idid", link);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    mContext.startActivity(intent2);
                }

            }
        });
    }

    @Override
    public MyIconLinearHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView attaches the row itself, while the parent's
        // layout params still apply.
        View view = LayoutInflater.from(mContext).inflate(R.layout.myicon_linear_item, parent, false);
        return new MyIconLinearHolder(view);
    }


    //自定义回调接口
    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    /**
     * Keeps only the latest listener.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Passes the view as is and adds no position; mListener must already be set.
        mListener.itemClick(v);
    }
}
