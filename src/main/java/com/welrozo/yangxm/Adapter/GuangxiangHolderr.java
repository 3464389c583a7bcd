/*
 * Holds the single name TextView that each like-list row binds.
 */
package com.welrozo.yangxm.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welrozo.yangxm.R;

class GuangxiangHolderr  extends RecyclerView.ViewHolder {
	
	      TextView tv_name;

	      

	      public GuangxiangHolderr(View itemView) {
            super(itemView);


            tv_name = (TextView) itemView.findViewById(R.id.tv_name);

        }
}
