/*
 * Shows the daily tasks of an InteListBean response as mytask_item rows. Each button's label is
 * chosen from the task id and its status, and its style from the status alone. All buttons share
 * this adapter as click listener, carry their position as a tag, and have their clicks forwarded
 * to the InnerItemOnclickListener set by the owner. The task with id 12, once its status is not 0,
 * shows a countdown driven by the one CountDownTimer kept in timer, which the owner stops with
 * CancelTimer.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.InteListBean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.Utils;

import java.util.List;

public class TaskitemAdapter extends RecyclerView.Adapter<TaskitemHolder> implements View.OnClickListener {
    private Context mContext;
    private List<InteListBean.AppendDataBean.DayBean> day;
    private InnerItemOnclickListener mListener;
    private CountDownTimer timer;
    /**
     * Countdown length in milliseconds; the 30-minute default of 1,800,000 ms is replaced by the
     * task's own time before each countdown starts.
     */
    private int timeStemp = 30*60*1000;//30min 设置时间间隔
    public TaskitemAdapter(Context mContext, List<InteListBean.AppendDataBean.DayBean> day) {
        this.mContext = mContext;
        this.day = day;
    }
    @Override
    public int getItemCount() {
        return day.size();
    }

    @Override
    public void onBindViewHolder(TaskitemHolder holder, final int position) {
        // The position tag lets the owner's listener tell rows apart by reading view.getTag() as
        // an Integer.
        holder.item_button.setOnClickListener(this);
        holder.item_button.setTag(position);
        InteListBean.AppendDataBean.DayBean dayBean = day.get(position);
        holder.rwu_name .setText(dayBean.getTitle());
        holder.rwu_rerong.setText(dayBean.getDescribe());

        int id = dayBean.getId();
        int  status = dayBean.getStatus();

        // Ids 1, 3, 4 and 6 are labeled by this chain and ids 5 and 7 to 12 by the next one; an id
        // in neither keeps the label the recycled holder last showed.
        if (id ==1){
            if (status==0){
                holder.item_button.setText("去签到");
            }else {
                holder.item_button.setText("已签到");
            }
        }else if(id==3){
            holder.item_button.setText("去推广");
        }else if (id == 4||id ==6){
            holder.item_button.setText("去邀请");
        }
        if(id==5){
            if (status==0){
                holder.item_button.setText("去抽奖");
            }else {
                holder.item_button.setText("已抽奖");
            }
        }else if(id==7){
            holder.item_button.setText("去分享");
        }else if(id==8){
            if (status==0){
                holder.item_button.setText("去发布");
            }else {
                holder.item_button.setText("已领取");
            }
        }else if(id==9){
            if (status==0){
                holder.item_button.setText("去分享");
            }else {
                holder.item_button.setText("已领取");
            }
        }else if(id==10){
            if (status==0){
                holder.item_button.setText("去完成");
            }else {
                holder.item_button.setText("已领取");
            }
        }else if(id==11){
            // Id 11 shows the PlayTime value saved in the login preferences, formatted by
            // Utils.TimeToString, with 0 used when nothing is stored.
            String time = Utils.TimeToString(BaseApplication.splogin.getLong("PlayTime", 0));

            if (status==0){
                holder.item_button.setText(time+"");
            }else {
                holder.item_button.setText("已领取");
            }
        }else if(id==12){
            if (status==0){
                holder.item_button.setText("领取"); //领取


            }else {//显示倒计时

                // The task time is taken as seconds and scaled to milliseconds, so 600 becomes
                // 600,000 ms, a ten-minute countdown.
                timeStemp = dayBean.getTime()*1000;
                getCountDownTime(holder.item_button,position);
            }

        }



        // Styling runs after the label is chosen and depends only on status, so an id-12 row with
        // status 1 counts down in the grey style.
        if (status ==0){//0：未完成/待领取
            holder.item_button.setBackgroundResource(R.drawable.activity_circleoffriend2);
            holder.item_button.setTextColor(Color.parseColor("#ffffff"));

        }else if (status ==1){//1：已完成/已领取
            holder.item_button.setBackgroundResource(R.drawable.activity_circleoffriend3);
            holder.item_button.setTextColor(Color.parseColor("#999999"));
        }
        if(position == day.size()-1){
            holder.line.setVisibility(View.GONE);
        }else{
            holder.line.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public TaskitemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).
                inflate(R.layout.mytask_item,parent,false);
        TaskitemHolder itemholder=new TaskitemHolder(itemView);
        return itemholder;
    }

    /**
     * Must be set before any button is tapped, since onClick passes the view to mListener without
     * a null check.
     */
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        mListener.itemClick(view);
    }

    public interface InnerItemOnclickListener {
        void itemClick(View v);
    }

    /**
     * 设置时间倒计时方法
     */
    private void getCountDownTime(final TextView item_button, final int position) {
        // Ticks once a second for timeStemp milliseconds. A new countdown stops the one before it,
        // so the timer in the field, which CancelTimer stops, is the only one running.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(timeStemp, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is split into days, hours, minutes and seconds by taking away
                // each larger unit in turn; 125,000 ms gives 0 days, 0 hours, 2 minutes and 5
                // seconds.
                long day = millisUntilFinished / (1000 * 24 * 60 * 60);// 单位天
                long hour = (millisUntilFinished - day * (1000 * 24 * 60 * 60))
                        / (1000 * 60 * 60);// 单位时
                long minute = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour
                        * (1000 * 60 * 60))
                        / (1000 * 60);// 单位分
                long second = (millisUntilFinished - day * (1000 * 24 * 60 * 60) - hour
                        * (1000 * 60 * 60) - minute * (1000 * 60))
                        / 1000;// 单位秒
                                                // The row at the captured position is checked on
                                                // every tick, and only while it is still id 12 does
                                                // the button show minutes and zero-padded seconds,
                                                // so 125,000 ms reads "2:05"; otherwise the text is
                                                // cleared.
                                                if (TaskitemAdapter.this.day.get(position).getId() == 12){
                                                    if (second <10){
                                                        item_button.setText(minute + ":0" + second);
                                                    }else {
                                                        item_button.setText(minute + ":"  +second);
                                                    }

                                                }else {
                                                    item_button.setText("");
                                                }

            }

            // When the countdown ends the bean's status goes back to 0, so the next bind of this
            // row shows the "领取" label in the filled style.
            @Override
            public void onFinish() {
                //计时结束时，设置 抽奖未抽
                TaskitemAdapter.this.day.get(position).setStatus(0);
                timer.cancel();
            }


        };
        timer.start();
    }

    /**
     * 关闭执行倒计时的线程。
     * 关闭activity时调用。
     */
    public void CancelTimer(){
        if (timer!=null){
            timer.cancel();
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
