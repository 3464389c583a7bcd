/*
 * Reuses BatchdeleteAdapter, passing up only a different row layout at construction.
 */
package com.welrozo.yangxm.Adapter;

import android.content.Context;

import com.welrozo.yangxm.Bean.BatchdeleteBean;
import com.welrozo.yangxm.R;

import java.util.List;

/**
 * 视频批量删除列表：行里是视频封面和标题，勾选行为与 BatchdeleteAdapter 相同。
 */
public class VideodeleteAdapter extends BatchdeleteAdapter {

    public VideodeleteAdapter(Context context, List<BatchdeleteBean> datas) {
        // Data handling and checking come from the parent class.
        super(context, datas, R.layout.item_videodelete);
    }
}
