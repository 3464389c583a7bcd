/*
 * Shows a list of picture thumbnails, each with a preview action and a select action. pictures
 * holds the thumbnail addresses, and url holds, at the same index, the address passed on to the
 * next screen, so url must be at least as long as pictures. Preview opens YulanActivity directly;
 * select first shows a DeleteDialog relabelled as an add confirmation, and confirming stores
 * type_id in the static NetworkUtils.type_id before opening WebXiangceActivity. Views are cached
 * in a ViewHolder tag, while listeners are replaced on every bind so they use the row's current
 * position.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrozo.yangxm.Activity.WebXiangceActivity;
import com.welrozo.yangxm.Activity.YulanActivity;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Dialog.DeleteDialog;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class XiangceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Parallel lists: pictures.get(i) is displayed and url.get(i) is forwarded when row i is
     * tapped.
     */
    private List<String> pictures,url;
    private LayoutInflater inflater;
    public int selectIndex = -1;
    /**
     * Passed unchanged into NetworkUtils.type_id when an add is confirmed.
     */
    private String type_id;


    public XiangceAdapter(List<String> pictures,List<String> url,String type_id,Context context) {
        this.pictures = pictures;
        this.context = context;
        this.url = url;
        this.type_id = type_id;
    }

    @Override
    public int getCount() {
        return pictures.size ();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get (position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder ();
            inflater = LayoutInflater.from (context);
            // Inflated with a null root, so the item layout's root layout_ attributes are not
            // resolved against the parent.
            convertView = inflater.inflate (R.layout.item_xiangce, null);
            holder.iv_head = (ImageView) convertView.findViewById (R.id.iv_head);
            holder.tv_yulan = (TextView) convertView.findViewById (R.id.tv_yulan);
            holder.tv_xuanding = (TextView) convertView.findViewById (R.id.tv_xuanding);
            convertView.setTag (holder);
        } else {
            holder = (ViewHolder) convertView.getTag ();
        }
        // Rebinding the image on each call keeps a recycled row from showing the previous
        // thumbnail's address.
        ImageLoader.getInstance().displayImage(pictures.get(position), holder.iv_head);
        holder.tv_yulan.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (context, YulanActivity.class);
                intent.putExtra ("idid",url.get (position));
                context.startActivity (intent);
            }
        });
        holder.tv_xuanding.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                final DeleteDialog delDialog = new DeleteDialog (context, R.style.Dialog);
                // Android requires window features to be requested before the dialog's content is
                // added, so this call has to come before show().
                delDialog.requestWindowFeature (Window.FEATURE_NO_TITLE);
                delDialog.show ();
                // These views are looked up through the dialog's window after show(), once the
                // dialog has been created and its content exists.
                TextView tv_ok = (TextView) delDialog.getWindow ().findViewById (R.id.tv_ok);
                TextView tv_cancel = (TextView) delDialog.getWindow ().findViewById (R.id.tv_cancel);
                TextView tv_address_book = (TextView) delDialog.getWindow ().findViewById ( R.id.tv_address_book );
                tv_ok.setText ("添加");
                tv_address_book.setText ( "添加到我的模板" );

                tv_cancel.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View v) {
                        delDialog.dismiss ();
                    }
                });
                tv_ok.setOnClickListener (new View.OnClickListener () {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent (context, WebXiangceActivity.class);
                        // The static field is set before the activity starts, so the shared value
                        // is already in place when WebXiangceActivity opens.
                        NetworkUtils.type_id = type_id;
                        intent.putExtra ("xuanding","2");
                        intent.putExtra ("idid",url.get (position));
                        // The login id and unionid come from the stored login preferences and fall
                        // back to empty strings when absent.
                        intent.putExtra ("userid", BaseApplication.splogin.getString ("id",""));
                        intent.putExtra ("unionid", BaseApplication.splogin.getString ("unionid",""));
                        context.startActivity (intent);
                        // The dialog is dismissed only after the next screen has been started;
                        // cancel dismisses it without starting anything.
                        delDialog.dismiss ();
                    }
                });
            }
        });

        return convertView;
    }



    static class ViewHolder {

        ImageView iv_head;
        TextView tv_yulan,tv_xuanding;
    }
}
