/*
 * Reuses the shared industry picker but syncs its selection with the server. On open,
 * hobby_industry replaces the local DataBase entries for the current selection with the server's
 * list, then redraws lvHangye if its adapter is already set. finish joins the ids from getData()
 * into a comma list and posts it before closing, without waiting for the reply.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.widget.BaseAdapter;

import com.squareup.okhttp.Request;
import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.Bean.IndustryBean;
import com.welrozo.yangxm.Bean.ModifyBean;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.Utils.DataBase;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置页的“行业”（SetuptheActivity 的 rl_hangye，type 1）：与名片编辑的行业页同一个选择。
 * 打开时把名片上存的行业（HOBBY_INDUSTRY）放进本地的选择，离开时把选中的行业存到名片上（ADD_HOBBY_INDUSTRY）。
 */
public class ChangeIndustryActivity extends ActivityHangye {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hobby_industry();
    }

    private void hobby_industry() {
        Map<String, String> map = new HashMap<>();
        // unionid falls back to an empty string when the login store has none, and the request is
        // still sent.
        map.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.HOBBY_INDUSTRY, new OkHttpClientManager.ResultCallback<IndustryBean>() {
            // Failures are ignored here, leaving the local selection as it was.
            @Override
            public void onError(Request request, Exception e) {
            }

            @Override
            public void onResponse(IndustryBean response) {
                // A null AppendData leaves the local selection untouched.
                if (response.getAppendData() == null) {
                    return;
                }
                DataBase db = DataBase.getInstances(getApplicationContext());
                // Every currently selected industry is deleted by name before the server's ones
                // are inserted, so entries the server no longer lists are dropped instead of
                // merged.
                for (IndustryBean.AppendDataBean.TwoListBean old : getData()) {
                    db.delete(old.getName());
                }
                for (IndustryBean.AppendDataBean top : response.getAppendData()) {
                    // Only second-level items are stored: each top-level group contributes its
                    // two_list entries by name and id.
                    for (IndustryBean.AppendDataBean.TwoListBean industry : top.getTwo_list()) {
                        db.insert(industry.getName(), industry.getId());
                    }
                }
                // 行业列表先到时，重画出选中的行业
                if (lvHangye.getAdapter() != null) {
                    ((BaseAdapter) lvHangye.getAdapter()).notifyDataSetChanged();
                }
            }
        }, map);
    }

    @Override
    public void finish() {
        // Builds a comma-separated id list. For ids 3 then 7, ids goes "" to "3" to "3,7"; with
        // nothing selected an empty string is sent.
        String ids = "";
        for (IndustryBean.AppendDataBean.TwoListBean industry : getData()) {
            ids = ids.equals("") ? industry.getId() : ids + "," + industry.getId();
        }
        Map<String, String> map = new HashMap<>();
        map.put("unionid", BaseApplication.splogin.getString("unionid", ""));
        map.put("sq_type_id", ids);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.ADD_HOBBY_INDUSTRY, new OkHttpClientManager.ResultCallback<ModifyBean>() {
            @Override
            public void onError(Request request, Exception e) {
                ToastUtil.showShort(getApplicationContext(), "请检查网络");
            }

            @Override
            public void onResponse(ModifyBean response) {
                // The application context lets the toast show even though this activity has
                // already finished.
                ToastUtil.showShort(getApplicationContext(), response.getMessage());
            }
        }, map);
        // Runs right after the request is queued, so the page closes before the save completes.
        super.finish();
    }
}
