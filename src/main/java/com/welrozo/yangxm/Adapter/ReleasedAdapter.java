/*
 * ListView adapter for released items. Each row takes the ReleasedBean at its position and then
 * the appendData entry at that same index, showing title, add time, join count, look count and a
 * cover image loaded through Universal Image Loader. A Callback supplied at construction receives
 * any view passed to onClick. Every adapter method logs under TAG.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.ReleasedBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.View.RoundAngleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ReleasedAdapter extends BaseAdapter implements View.OnClickListener{
    /**
     * Tag for the Log.i trace written on each adapter call.
     */
    private static final String TAG = "ContentAdapter";

    private LayoutInflater mInflater;

    private List<ReleasedBean> mContentList;

    /**
     * The context is used only to obtain the inflater. The callback is stored for onClick, and the
     * list is held by reference.
     */
    public ReleasedAdapter(Context context, List<ReleasedBean> contentList, Callback callback) {
        this.mContentList = contentList;
        this.mInflater = LayoutInflater.from(context);
        this.mCallback = callback;

    }

    @Override
    public int getCount() {
        Log.i(TAG, "getCount");
        return mContentList.size();
    }

    @Override
    public Object getItem(int position) {
        Log.i(TAG, "getItem");
        return mContentList.get(position);
    }

    @Override
    public long getItemId(int postion) {
        Log.i(TAG, "getItemId");
        return postion;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        Log.i(TAG, "getView");
        ViewHolder viewHolder;

        //如果缓存convertView为空，则需要定义一个ViewHolder，
        //然后通过inflater加载xml布局的方法得到一个contentView
        //再将viewHolder存入contentView，最后返回给方法一个contentView
        if (convertView == null) {
            // Inflated with a null parent, so the ListView supplies default layout params.
            convertView = mInflater.inflate(R.layout.list_released, null);
            viewHolder = new ViewHolder();
            viewHolder.tv_danciyongjin =  (TextView) convertView.findViewById(R.id.tv_danciyongjin);
            viewHolder.tv_dianjiliang  =  (TextView) convertView.findViewById(R.id.tv_dianjiliang);
            viewHolder.tv_zongyongjin =  (TextView) convertView.findViewById(R.id.tv_zongyongjin);
            viewHolder.tv_name =  (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.img = (RoundAngleImageView) convertView.findViewById(R.id.img);

            //将convertView的tag设置为viewHolder
            //然后我们就可以在其他地方用过getTag()方法得到ViewHolder
            //然后就可以将上次加载好的数据再设置到TextView或者ImageView里面
            convertView.setTag(viewHolder);

        } else {
            //如果convertView的缓存不为空，则直接得到ViewHolder
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Row n reads mContentList.get(n).getAppendData().get(n); for row 2, the third bean's
        // appendData must therefore hold at least 3 entries, or this throws
        // IndexOutOfBoundsException.
        viewHolder.tv_name.setText(mContentList.get(position).getAppendData().get(position).getTitle());
        viewHolder.tv_zongyongjin.setText(mContentList.get(position).getAppendData().get(position).getAddtime());
        // Counts are concatenated as text with a fixed suffix.
        viewHolder.tv_dianjiliang.setText(mContentList.get(position).getAppendData().get(position).getJoin_num()+"人参与");
        viewHolder.tv_danciyongjin.setText(mContentList.get(position).getAppendData().get(position).getLook()+"人查看");

        // Universal Image Loader must be initialised before this first call. The image loads
        // asynchronously into the reused image view.
        ImageLoader.getInstance().displayImage(mContentList.get(position).getAppendData().get(position).getCover_img(), viewHolder.img);


        return convertView;
    }

    @Override
    public void onClick(View v) {
    // Throws NullPointerException if the adapter was built with a null callback.
    mCallback.click(v);
    }

    //回调接口
    private  Callback mCallback;

    /**
     * The owner implements this to receive clicks forwarded by onClick.
     */
    public interface Callback{
        /**点击方法*/
        void click(View view);

    }

    /**
     * Public holder cached as the row tag so recycled rows skip findViewById.
     */
    public class ViewHolder {
        public RoundAngleImageView img;
        public TextView tv_danciyongjin,tv_dianjiliang,tv_zongyongjin,tv_name;

    }
}
