/*
 * Feeds a ListView with address entries from four parallel string lists: names, addresses, contact
 * numbers and default flags, all indexed by position, with the name list setting the count. Each
 * getView builds a new row, shows the name's first character as an avatar and shows the default
 * badge unless the flag is "0". It highlights the row whose position equals the shared
 * NetworkUtils.position_zhuanpan. A tap on a row's edit label goes to the registered
 * onItemDeleteListener with that row's position.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;

import java.util.List;

public class ShouhuoListAdapter extends BaseAdapter{
    private Context context;
    private List<String> images;//用于存储数据
    private List<String> text;
    private List<String> textconnect;
    private List<String> list_is_enabled;
    private LayoutInflater layoutInflater;

    /**构造函数用与获取数据
     *
     * @param context 上下文环境
     * @param list 名字
     * @param listimg 地址
     * @param listcon 联系方式
     * @param list_is_enable 是否默认
     */
    public ShouhuoListAdapter(Context context,List<String> list,List<String> listimg,List<String> listcon,List<String> list_is_enable) {
        this.context = context;
        images=listimg;
        text=list;
        textconnect=listcon;
        list_is_enabled=list_is_enable;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The other three lists must be at least this long, since getView reads each of them at
        // the same position.
        return text.size();
    }

    @Override
    public Object getItem(int position) {
        return text.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so every call inflates a new row. With a null parent, the root
        // layout params from the item XML are not applied.
        View view = layoutInflater.inflate(R.layout.item_listshouhuo_layout, null);
        //利用view对象，找到布局中的组件，并设置内容
        TextView tv_name= (TextView) view.findViewById(R.id.tv_name);//获取名字控件
        TextView tv_address = (TextView) view.findViewById(R.id.tv_dizhi);//获取地址
        TextView tv_iphone = (TextView) view.findViewById(R.id.tv_iphone);//获取电话
        TextView tv_moren = (TextView) view.findViewById(R.id.tv_moren);//是否默认
        TextView tv_touxiang = (TextView) view.findViewById(R.id.tv_touxiang);//头像
        TextView tv_bianji = (TextView) view.findViewById(R.id.tv_bianji);//编辑
        RelativeLayout rt_beijing = (RelativeLayout) view.findViewById(R.id.rt_beijingse);//背景颜色

        tv_name.setText(text.get(position));

        tv_address.setText(images.get(position));
        tv_iphone.setText(textconnect.get(position));
        String newposition=null;
        newposition =text.get(position);
        // The avatar text is the first character of the name, so "Alice" shows "A". An empty name
        // makes substring(0,1) throw.
        newposition = newposition.substring(0,1);
        tv_touxiang.setText(newposition);

        //判断是否默认，有显示，无隐藏
        if(list_is_enabled.get(position).equals("0")){
            tv_moren.setVisibility(View.GONE);
        }else{
            tv_moren.setVisibility(View.VISIBLE);
        }
        //高亮用户选中的地址
        if(NetworkUtils.position_zhuanpan==position){
            rt_beijing.setBackgroundColor(Color.parseColor("#FF32CEA0"));
        }else{
            rt_beijing.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        //编辑
        tv_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set with setOnItemDeleteClickListener before any tap.
                // Otherwise the field is null and the tap throws NullPointerException.
                mOnItemDeleteListener.onDeleteClick(position);
            }
        });

        return view;
    }
    /**
     * 对外提供的接口
     */
    private onItemDeleteListener mOnItemDeleteListener;
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }
    /**
     * Receives the position of the row whose edit label was tapped.
     */
    public interface onItemDeleteListener {
        void onDeleteClick(int i);
    }
}
