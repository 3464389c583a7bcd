/*
 * Activity that receives the WeChat SDK's callbacks and also starts a share itself. onCreate reads
 * the share parameters from its intent, loads the headimg URL as a bitmap through Glide, and
 * passes it with the other extras to WXShare.shareUrl once it arrives. It then lets the SDK api
 * inspect the launching intent and finishes if the intent is not handled. onResp relays the SDK
 * result as a broadcast and finishes, and onStart and onDestroy call WXShare's register and
 * unregister.
 */
package com.welrozo.yangxm.Receiver;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrozo.yangxm.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.utils.Log;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private String fenxiangid;
    private String nick_name;
    private String share_my_introduct;
    private String headimg;
    private Bitmap bitmap1;
    private int wxpengyouquanhaoyouint;
    private WXShare wxShare;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxShare = new WXShare(this);
        Intent intent=getIntent();
        String wxpengyouquanhaoyou = intent.getStringExtra("wxpengyouquanhaoyou");
        fenxiangid = intent.getStringExtra("fenxiangid");
        nick_name = intent.getStringExtra("nick_name");
        share_my_introduct = intent.getStringExtra("share_my_introduct");
        headimg = intent.getStringExtra("headimg");

        // The extra must hold a decimal integer; a missing or non-numeric value makes
        // Integer.valueOf throw NumberFormatException, ending onCreate at this line.
        wxpengyouquanhaoyouint = Integer.valueOf(wxpengyouquanhaoyou);

        wxShare.setListener(new OnResponseListener() {
            @Override
            public void onSuccess() {
                Log.i("liu","分享成功");
            }
            @Override
            public void onCancel() {
                Log.i("liu","分享取消");
            }
            @Override
            public void onFail(String errMsg) {
                Log.i("liu","分享失败");
            }
        });
        Log.e("WXEntryActivity", "WXEntryActivity");
        api = new WXShare(WXEntryActivity.this).getApi();


            // The share starts only when Glide delivers the bitmap; if the load fails,
            // onResourceReady is never called and nothing is shared.
            Glide.with(getApplicationContext()).load(headimg).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    bitmap1 = resource;
                    wxShare.shareUrl(wxpengyouquanhaoyouint,WXEntryActivity.this,resource,fenxiangid,nick_name,share_my_introduct);
                    resource.recycle();
                    bitmap1.recycle();
                }
            });

        try {
            // Any exception from handleIntent is printed rather than rethrown, so a malformed
            // intent does not end onCreate with a crash.
            if (!api.handleIntent(getIntent(), WXEntryActivity.this)) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        wxShare.register();
    }

    @Override
    protected void onDestroy() {
        wxShare.unregister();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("onNewIntent", "onNewIntent");
        // setIntent makes later getIntent calls return this newer intent instead of the one that
        // started the activity.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    // 微信发送请求到第三方应用时，会回调到该方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
    @Override
    public void onResp(BaseResp resp) {
        // The SDK response is wrapped in WXShare.Response under the "result" extra and broadcast
        // on action_wx_share_response, then the activity finishes because the callback is done.
        Intent intent = new Intent("action_wx_share_response");
        intent.putExtra("result", new WXShare.Response(resp));
        sendBroadcast(intent);
        finish();
    }
}
