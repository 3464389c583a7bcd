package com.welrozo.yangxm.Adapter;

import android.content.Context;

import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 批量移动列表：与批量删除相同的勾选行为，行里显示的是移动的复选框。
 * The screens collect the checked rows from getCheckMap() and pass their ids on to the type
 * chooser; rows carry a BatchdeleteAdapter.ViewHolder tag, which their row taps toggle.
 */
public class BatchmobileAdapter extends BatchdeleteAdapter {

    public BatchmobileAdapter(Context context, List<BatchdeleteBean> datas) {
        super(context, datas, R.layout.item_batchmobile);
    }
}
