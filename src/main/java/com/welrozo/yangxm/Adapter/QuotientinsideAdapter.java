/*
 * Shows a list of groups, where each row has a group title from pictures and a nested GridView.
 * The grid is driven by a fresh QuotientquanAdapter over the inner list at the same index of url.
 * A tap in any nested grid runs dataClearSelectedState, which writes the selected flag into the
 * beans of every group so that exactly the tapped item is marked. It also stores that item in the
 * static mSelectedItem and then calls notifyDataSetChanged, so every row rebuilds its grid and
 * repaints its highlight from those flags. Because mSelectedItem is static, the selection is
 * shared by all instances until resetSelectedItem clears it.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class QuotientinsideAdapter extends BaseAdapter {

    private Context context;
    private List<String> pictures;
    private LayoutInflater inflater;
    private String id1 = "";
    private int childPosition;
    private List<List<IndustryBean.AppendDataBean.TwoListBean>> url;
    private static int lastSelectedChildPosition = -1;
    private static int lastSelectedParentPosition = -1;

    /**
     * Static, so it is shared by every instance of this adapter and outlives any one of them. Only
     * dataClearSelectedState sets it, and only resetSelectedItem clears it.
     */
    private static IndustryBean.AppendDataBean.TwoListBean mSelectedItem = null;

    /**
     * pictures and url are parallel lists: entry i of pictures titles the group whose items are
     * url.get(i), so url must have at least as many inner lists as pictures has entries. Both
     * lists are kept by reference, and selection flags are written straight into the caller's
     * beans.
     */
    public QuotientinsideAdapter(List<String> icons, List<List<IndustryBean.AppendDataBean.TwoListBean>> url, Context context) {
        this.pictures = icons;
        this.context = context;
        this.url = url;
    }

    @Override
    public int getCount() {
        // The row count follows pictures alone, while url is only indexed by it.
        return pictures.size();
    }

    @Override
    public Object getItem(int position) {
        return pictures.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int channelPosition, View convertView, ViewGroup parent) {

        Log.d("shidai", "getView: " + channelPosition);

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.item_industry, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.gv_hangye = (GridView) convertView.findViewById(R.id.gv_hangye);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_name.setText(pictures.get(channelPosition));

        Log.d("daixin", "getView: " + url.get(channelPosition) + "");
        // Throws IndexOutOfBoundsException if url is shorter than pictures.
        QuotientquanAdapter quotientquanAdapter = new QuotientquanAdapter(url.get(channelPosition), context);
        holder.gv_hangye.setAdapter(quotientquanAdapter);

        // The visible highlight does not come from this checked state; QuotientquanAdapter colours
        // cells from each bean's isSelected.
        holder.gv_hangye.setChoiceMode(GridView.CHOICE_MODE_SINGLE);


        // The listener captures channelPosition, so a tap knows which group's grid it came from; a
        // recycled row gets a new listener for its new position.
        holder.gv_hangye.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // Updating the flags before notifying matters: the rebuild reads the flags, and
                // notifying alone would leave the old highlight in other groups.
                dataClearSelectedState(position, channelPosition, url);
                notifyDataSetChanged();
            }
        });

        return convertView;
    }

    /**
     * Walks each group index up to pictures.size(). In the tapped group, only the item at pos is
     * set selected, and it becomes mSelectedItem. In every other group all items are cleared.
     * Example: groups A with 3 items and B with 2, a tap on pos 1 in B gives A0–A2 false, B0
     * false, B1 true, mSelectedItem = B1. If pos matches no index, nothing is selected and
     * mSelectedItem keeps its previous value.
     */
    private void dataClearSelectedState(int pos, int channelPosition, List<List<IndustryBean.AppendDataBean.TwoListBean>> mChannelBeenList) {

        for (int i = 0; i < pictures.size(); i++) {

            //遍历分组集合
            if (i == channelPosition) {

                List<IndustryBean.AppendDataBean.TwoListBean> childChannelBeenList = mChannelBeenList.get(channelPosition);

                for (int k = 0; k < childChannelBeenList.size(); k++) {
                    IndustryBean.AppendDataBean.TwoListBean childChannelBean = childChannelBeenList.get(k);

                    if (pos == k) {
                        childChannelBean.setSelected(true);
                        mSelectedItem = childChannelBean;
                    } else {
                        childChannelBean.setSelected(false);
                    }

                }
            } else {
                List<IndustryBean.AppendDataBean.TwoListBean> childChannelBeenList = mChannelBeenList.get(i);

                for (int x = 0; x < childChannelBeenList.size(); x++) {


                    IndustryBean.AppendDataBean.TwoListBean childChannelBean = childChannelBeenList.get(x);

                    childChannelBean.setSelected(false);

                }
            }
        }


    }

    /**
     * 获取选的内容
     */

    public IndustryBean.AppendDataBean.TwoListBean getSelectedItem() {
        // Returns null until the first tap, or after resetSelectedItem.
        return mSelectedItem;
    }

    /**
     * Clears the shared selection and every flag in every group listed by pictures, then redraws
     * so no cell stays highlighted.
     */
    public void resetSelectedItem(){
        mSelectedItem = null;
        for (int i = 0; i < pictures.size(); i++) {
            List<IndustryBean.AppendDataBean.TwoListBean> childChannelBeenList = url.get(i);
            for (int k = 0; k < childChannelBeenList.size(); k++) {
                IndustryBean.AppendDataBean.TwoListBean childChannelBean = childChannelBeenList.get(k);
                childChannelBean.setSelected(false);
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Caches the title and the nested grid so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView tv_name;
        GridView gv_hangye;


    }
}
