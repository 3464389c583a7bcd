/*
 * Lists the new tasks of an InteListBean response in a RecyclerView, one mytask_item row per
 * NewBean with title, description and an action button. The button's style and label follow the
 * task status. A click acts only for the task with id 2: while unfinished it sets the shared
 * NetworkUtils.Webviewlog value and opens VmakingActivity, otherwise it shows a short toast.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrozo.yangxm.Activity.VmakingActivity;
import com.welrozo.yangxm.Bean.InteListBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.util.List;

public class TaskNewitemAdapter extends RecyclerView.Adapter<TaskNewitemHolder>{
    private Context mContext;
    private List<InteListBean.AppendDataBean.NewBean> newX;
    private int type;

    public TaskNewitemAdapter(Context mContext, List<InteListBean.AppendDataBean.NewBean> newX) {
        this.mContext = mContext;
        this.newX = newX;
    }


    @Override
    public int getItemCount() {
        return newX.size();
    }

    @Override
    public void onBindViewHolder(TaskNewitemHolder holder, final int position) {
        InteListBean.AppendDataBean.NewBean newBean = newX.get(position);
        // id and status are copied into finals at bind time, so the click listener below acts on
        // the values the row was bound with.
        final int id = newBean.getId();
        final int  status = newBean.getStatus();

        holder.rwu_name .setText(newBean.getTitle());
        holder.rwu_rerong.setText(newBean.getDescribe());
        
        
        // Status 0 gets the filled style with white text and status 1 the grey style; any other
        // status keeps whatever style the recycled holder last had.
        if(status==0){//0：前往完善
            holder.item_button.setBackgroundResource(R.drawable.activity_circleoffriend2);
            holder.item_button.setTextColor(Color.parseColor("#ffffff"));
            holder.item_button.setText("去完善");

        }else if(status==1){//1：已完善
            holder.item_button.setBackgroundResource(R.drawable.activity_circleoffriend3);
            holder.item_button.setTextColor(Color.parseColor("#999999"));
            holder.item_button.setText("已领取");
        }
        // The divider is hidden only under the last row and shown again for every other, since
        // holders are reused between positions.
        if(position == newX.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }

        holder.item_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(id==2){
                    if(status==0){
                        //先设定webview上表哪个显示。
                        NetworkUtils.Webviewlog = "3";
                        Intent intent=new Intent(mContext, VmakingActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not
                        // an Activity, and the new screen is kept out of the recents list.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        mContext.startActivity(intent);
                    }else {
                        ToastUtil.showShort(mContext,"该任务已完成，快去完成其他任务！");
                    }
                }
            }
        });
    }

    @Override
    public TaskNewitemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).
                inflate(R.layout.mytask_item,parent,false);
        TaskNewitemHolder itemholder=new TaskNewitemHolder(itemView);
        return itemholder;
    }
}
