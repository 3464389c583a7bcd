/*
 * Backs a contact-style ListView of Person rows with letter section headers, a round avatar, an
 * optional checkbox and a chat action. Checkbox state lives in isCheckMap, keyed by row position,
 * rather than in the recycled views; configCheckMap fills it for every current index, and add
 * reruns it after inserting at the front, which clears every tick. getView reuses a convertView
 * but always looks its child views up again and rebinds text, image, visibility and listeners.
 * Whether checkboxes show at all follows the static NetworkUtils.tagint.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.Person;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.View.GlideCircleTransform;
import com.welrozo.yangxm.widget.MyimActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VwebcliAdapter extends BaseAdapter {

    private Context context = null;
    private List<Person> datas = null;
    private String tag = null;
    /**
     * Maps a row position to its checked state. An insert at index 0 shifts every position, which
     * is why add rebuilds the whole map.
     */
    private Map<Integer,Boolean> isCheckMap = new HashMap<Integer,Boolean>();

    public VwebcliAdapter(Context context,List<Person> datas,String tag){
        this.context = context;
        this.datas = datas;
        this.tag = tag;
        configCheckMap(false);
    }

    /**
     * 用于配置listView中每一个item的checkBox的状态
     */
    public void configCheckMap(boolean b){
        for(int i=0; i<datas.size(); i++){
            isCheckMap.put(i,b);
        }
    }

    @Override
    public int getCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewGroup tempView = null;
        ViewHolder holder = null;
        if(convertView==null){
            tempView = (ViewGroup) LayoutInflater.from(context).inflate
                    (R.layout.listview_vwebcli, parent, false);
        }else{
            tempView = (ViewGroup) convertView;
        }

        final Person bean = datas.get(position);
        boolean isCameraTag = bean.isCanRemove();
        TextView tv_name = (TextView) tempView.findViewById(R.id.tv_name);
        TextView tv_title = (TextView) tempView.findViewById(R.id.tv_title);
        TextView tv_word = (TextView) tempView.findViewById(R.id.tv_word);
        CheckBox cbCheckBox = (CheckBox) tempView.findViewById(R.id.cbCheckBox);
        TextView iv_tianjia = (TextView) tempView.findViewById(R.id.iv_tianjia);
        ImageView iv_head = (ImageView) tempView.findViewById(R.id.iv_head);

        // A single-row list takes this branch: no header letter is shown, and the rest of the
        // binding matches the multi-row branch.
        if (datas.size() == 1) {
            tv_word.setVisibility(View.GONE);
            //设置联系人姓名
            tv_name.setText(bean.getName());
            tv_title.setText (bean.getadd_time () );
            Glide.with (context)
                    .load (bean.getnick_name() )
                    .centerCrop ()
                    .bitmapTransform (new GlideCircleTransform(context))
                    .crossFade ()
                    .thumbnail (0.2f)
                    .diskCacheStrategy (DiskCacheStrategy.SOURCE)
                    .into (iv_head);
            // Checkboxes appear only while the shared flag NetworkUtils.tagint equals 1.
            if (NetworkUtils.tagint == 1) {
                cbCheckBox.setVisibility(View.VISIBLE);
            } else {
                cbCheckBox.setVisibility(View.GONE);
            }
        } else {
            //获得首字母，若跟上个首字母不同，则将该字母顶在头部中并显示出来
            String currentKey = datas.get(position).getHeaderWord();
            //设置首字母提示
            tv_word.setText(currentKey);

            //若位置为0显示头部完整首字母，否则将跟自己不同的首字母去掉只剩下一个（为了美观）
            if(position == 0){
                tv_word.setVisibility(View.VISIBLE);
            }else{
                // A header letter shows only where it differs from the row above; with header
                // words A, A, B, row 0 shows A, row 1 hides its header and row 2 shows B.
                if(currentKey.equals(datas.get(position - 1).getHeaderWord())){
                    tv_word.setVisibility(View.GONE);
                }else{
                    tv_word.setVisibility(View.VISIBLE);
                }
            }
            //设置联系人姓名
            tv_name.setText(bean.getName());
            tv_title.setText (bean.getadd_time () );

            Glide.with (context)
                   .load (bean.getnick_name() )
                    .centerCrop ()
                    .bitmapTransform (new GlideCircleTransform(context))
                    .crossFade ()
                    .thumbnail (0.2f)
                    .diskCacheStrategy (DiskCacheStrategy.SOURCE)
                    .into (iv_head);
            if (NetworkUtils.tagint == 1) {
                cbCheckBox.setVisibility(View.VISIBLE);
            } else {
                cbCheckBox.setVisibility(View.GONE);
            }
        }

        // Listeners are reattached on every bind, so a recycled row acts on the bean at its
        // current position.
        iv_tianjia.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent (context, MyimActivity.class);
                // The chat address carries the stored login phone (an empty string if none is
                // stored) and this person's getadd_time() value as the friend parameter;
                // getnick_name() is passed separately under "myim".
                intent.putExtra ("idid", "http://im.example:2001/webdemo/h5/login.html?uname="+ BaseApplication.splogin.getString("phone","")+"&friend=" + bean.getadd_time ());
                intent.putExtra ("myim", bean.getnick_name ());
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an
                // Activity.
                intent.setFlags (Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity (intent);
            }
        });
        // The listener is replaced before setChecked runs below, so that programmatic change is
        // recorded under this row's position and not under the position a recycled row was
        // previously showing.
        cbCheckBox.setOnCheckedChangeListener (new CompoundButton.OnCheckedChangeListener () {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheckMap.put (position,isChecked);
            }
        });
        if(isCameraTag){
            // A position with no entry, for example one past the size when configCheckMap last
            // ran, is defaulted to false so that unboxing in setChecked does not hit null.
            if(isCheckMap.get(position) == null){
                isCheckMap.put(position,false);
            }
            cbCheckBox.setChecked(isCheckMap.get(position));
            // A ViewHolder is built and set as the tag only for rows whose Person reports
            // isCanRemove().
            holder = new ViewHolder ();
            holder.cbCheck = cbCheckBox;
            holder.tv_name = tv_name;
            holder.tv_title = tv_title;
            holder.tv_word = tv_word;
            tempView.setTag(holder);
        }
        return tempView;
    }

    /**
     * Inserting at the front moves every existing row down by one, so all check flags are reset to
     * false rather than left on the wrong rows.
     */
    public void add(Person data){
        datas.add(0,data);
        configCheckMap(false);
    }

    public void remove(int position){
        datas.remove(position);
    }

    /**
     * Returns the live map itself, so callers read the current selection by position.
     */
    public Map<Integer,Boolean> getCheckMap(){
        return isCheckMap;
    }

    public List<Person> getDatas(){
        return datas;
    }

    public static class ViewHolder{
        public TextView tv_name = null;
        public TextView iv_tianjia = null;
        public TextView tv_title = null;
        public TextView tv_word = null;
        public ImageView iv_head = null;
        public CheckBox cbCheck = null;
        public Object data = null;
    }

}
