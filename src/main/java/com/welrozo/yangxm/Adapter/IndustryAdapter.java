/*
 * Shows industry names as toggles and allows at most three to be selected. Each item's checked
 * flag lives on the bean itself, and CheckedNum counts how many are on, starting from the value
 * the caller passes in. A click toggles the bean, updates the count, and either undoes the toggle
 * with a toast when the limit is passed or calls notifyDataSetChanged so onBindViewHolder
 * recolours the tiles. Callers read the result back through getmList, which returns the same list
 * with the flags set.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.welrozo.yangxm.Bean.HobbyIndustryBean;
import com.welrozo.yangxm.R;

import java.util.List;

public class IndustryAdapter extends RecyclerView.Adapter {
    private List<HobbyIndustryBean.AppendDataBean.HobbyIndustryBeanItem> mList;
    private Context mContext;
    //放进来选中行业的个数
    private int CheckedNum = 0;

    /**
     * The passed CheckedNum must equal the number of beans already checked, because the count is
     * never recomputed from the flags.
     */
    public IndustryAdapter(Context context, List<HobbyIndustryBean.AppendDataBean.HobbyIndustryBeanItem> list, int CheckedNum) {
        this.mContext = context;
        this.mList = list;
        this.CheckedNum = CheckedNum;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.industry_item, parent, false);
        return new IndustryViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final HobbyIndustryBean.AppendDataBean.HobbyIndustryBeanItem industry = mList.get(i);
        IndustryViewHolder myviewHolder = (IndustryViewHolder) viewHolder;

        myviewHolder.name.setText(industry.getName());
        myviewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped first and the count follows it; the >= 1 guard keeps the
                // count from going below zero.
                industry.setChecked(!industry.isChecked());
                //记录选择爱好的个数
                if (industry.isChecked() == true) {
                    CheckedNum++;
                } else if (industry.isChecked() == false && CheckedNum >= 1) {
                    CheckedNum--;
                }
                //限制最大选择数为3个
                if (CheckedNum >= 4) {
                    // Reaching 4 means this tap would select a fourth industry, so the flag and
                    // count are put back, e.g. 3 selected plus one tap gives 4, then back to 3
                    // with the toast; no redraw is needed since the tile still shows the old
                    // state.
                    industry.setChecked(!industry.isChecked());
                    CheckedNum--;
                    Toast.makeText(mContext, "最多只能选择三个行业", Toast.LENGTH_LONG).show();
                } else {
                    notifyDataSetChanged();
                }

            }
        });
        //改变选中状态的背景颜色
        if (industry.isChecked() == false) {
            // Both branches set background and text colour because a recycled holder may still
            // show the previous item's state.
            myviewHolder.name.setBackgroundResource(R.drawable.industry_unchecked_bj);
            myviewHolder.name.setTextColor(Color.parseColor("#aaaaaa"));
        } else {
            myviewHolder.name.setBackgroundResource(R.drawable.industry_selection_bj);
            myviewHolder.name.setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<HobbyIndustryBean.AppendDataBean.HobbyIndustryBeanItem> getmList() {
        return this.mList;
    }

    private class IndustryViewHolder extends RecyclerView.ViewHolder {
        private TextView name;

        public IndustryViewHolder(View industory) {
            super(industory);
            name = (TextView) industory.findViewById(R.id.industry_name);
        }
    }
}
