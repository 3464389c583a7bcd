/*
 * RecyclerView adapter for sections of MyIconbean. Each row shows the section name and a nested
 * RecyclerView whose layout depends on tyep. "0" gives a vertical list of every entry, "1" gives a
 * grid with 16dp margins, and "2" gives a vertical list of only the entries whose display is "1".
 * Any other tyep leaves the nested list without a layout manager or adapter. Taps reach the
 * listener set through setOnInnerItemOnClickListener.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.welrozo.yangxm.Bean.Iconbean2;
import com.welrozo.yangxm.Bean.MyIconbean;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MyIconAdapter extends RecyclerView.Adapter<MyIconHolder> implements View.OnClickListener{
    private List<MyIconbean> Data;
    /**
     * Receives taps forwarded from onClick and stays null until the setter is called.
     */
    private InnerItemOnclickListener mListener;
    private Context mContext;
    private String tyep;
    public MyIconAdapter(Context mContext, List<MyIconbean> Data,String tyep) {
        this.mContext = mContext;
        this.Data = Data;
        this.tyep = tyep;
    }

    @Override
    public int getItemCount() {
        return Data.size();
    }

    @Override
    public void onBindViewHolder(MyIconHolder holder, int position) {
        holder.tv_name.setText(Data.get(position).getIcon_name());
        // An empty section name hides the title view. Visibility is set in both branches because
        // rows are recycled.
        if (Data.get(position).getIcon_name().equals("")){
            holder.tv_name.setVisibility(View.GONE);
        }else {
            holder.tv_name.setVisibility(View.VISIBLE);
        }

      // The nested layout manager and adapter are rebuilt on every bind, so a recycled row never
      // shows another section's entries.
      if ("0".equals(tyep)){
          LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
          MyIconLinearAdapter lvAdapter = new MyIconLinearAdapter(mContext, Data.get(position).getList(),"0");
          holder.list_view.setLayoutManager(layoutManager);
          holder.list_view.setAdapter(lvAdapter);
      }else if ("1".equals(tyep)){
          // The cast needs the nested list's parent to be a LinearLayout. The same margins are
          // applied again on every bind.
          LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.list_view.getLayoutParams();
          int margin = Utils.dip2px(mContext,16);
          layoutParams.setMargins(margin,margin,margin,margin);
          holder.list_view.setLayoutParams(layoutParams);
          GridLayoutManager layoutManager =null;
          // A section with an empty name gets 3 columns, and a named section gets 4.
          if (Data.get(position).getIcon_name().equals("")){
              layoutManager = new GridLayoutManager(mContext, 3);
          }else {
               layoutManager = new GridLayoutManager(mContext, 4);
          }

          MyIconGridAdapter lvAdapter = new MyIconGridAdapter(mContext, Data.get(position).getList());
          holder.list_view.setLayoutManager(layoutManager);
          holder.list_view.setAdapter(lvAdapter);
      }else if ("2".equals(tyep)){
          LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
          // only entries flagged for display
          List<Iconbean2> Data2=new ArrayList<>();
          // Matching entries are copied into a new list, so the section's own list stays
          // unchanged.
          for (int j=0;j<Data.get(position).getList().size();j++){
              if ("1".equals(Data.get(position).getList().get(j).getDisplay())){
                  Data2.add(Data.get(position).getList().get(j));
              }
          }
          MyIconLinearAdapter lvAdapter = new MyIconLinearAdapter(mContext, Data2,"2");
          holder.list_view.setLayoutManager(layoutManager);
          holder.list_view.setAdapter(lvAdapter);

      }
    }

    @Override
    public MyIconHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row its layout params without attaching
        // it; RecyclerView attaches it later.
        View view = LayoutInflater.from(mContext).inflate(R.layout.my_item,parent,false);
        return new MyIconHolder(view);
    }
    public void setOnInnerItemOnClickListener(InnerItemOnclickListener listener){
        this.mListener =listener;
    }

    /**
     * Forwards the tapped view and needs mListener to be set first.
     */
    @Override
    public void onClick(View view) {
        mListener.itemClick(view);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Implemented by the owner to receive taps forwarded by this adapter.
     */
    public interface InnerItemOnclickListener{
        void itemClick(View v);
    }
}
