/*
 * Shows a chat-information screen with a back control and a title. edit_nav posts the stored
 * unionid to the edit-nav endpoint and closes the screen when a reply arrives. The back control's
 * clicks reach onViewClicked through the view binder.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.BaseApplication;
import com.welrozo.yangxm.OKhttpUtils.OkHttpClientManager;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Response.BaseResponse;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.ToastUtil;
import com.squareup.okhttp.Request;

import java.util.HashMap;
import java.util.Map;

public class ChatMsgActivity extends BaseStatusActivity {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_msg);
        ButterKnife.bind(this);

        tvTitle.setText("聊天信息");
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked(View view) {
        // Only the back control's id is handled; any other view id does nothing.
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
        }
    }

    public void edit_nav() {
        // An empty string is sent when no unionid is stored in the login preferences.
        String unionid = BaseApplication.splogin.getString("unionid", "");
        Map<String, String> map = new HashMap<>();
        map.put("unionid", unionid);
        OkHttpClientManager.postAsyn(NetworkUtils.FORMAL + NetworkUtils.EDIT_NAV,
                new OkHttpClientManager.ResultCallback<BaseResponse>() {
                    @Override
                    public void onError(Request request, Exception e) {

                    }

                    @Override
                    public void onResponse(BaseResponse baseResponse) {
                        // A ResultType of "0" counts as success and shows a long toast before
                        // closing. Any other value closes the screen without a message. If the
                        // request fails, onError does nothing and the screen stays open.
                        if (TextUtils.equals(baseResponse.ResultType, "0")) {
                            ToastUtil.showLong(getApplicationContext(), "保存成功");
                            finish();
                        } else {
                            finish();
                        }
                    }
                }, map);
    }
}
