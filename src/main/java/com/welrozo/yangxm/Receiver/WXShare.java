/*
 * Shares web pages to WeChat and reports the outcome. The constructor creates the SDK client and
 * registers the app with it. shareUrl builds a webpage message with an optional compressed
 * thumbnail and hands it to the SDK. The result comes back later as a broadcast carrying a
 * Parcelable Response. register installs a receiver for it, dispatch maps errCode to one of the
 * listener's three methods, and unregister removes the receiver. The listener can be set or
 * replaced any time before the result arrives.
 */
package com.welrozo.yangxm.Receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享网页：shareUrl 发给微信好友或朋友圈。
 * 微信的回应由 WXEntryActivity 以广播 ACTION_SHARE_RESPONSE 转发（extra "result" 为 Response），
 * register() 之后收到它并回调 OnResponseListener，页面销毁时 unregister()。
 */
public class WXShare {

    //微信开放平台的 AppID，发布前填写
    public static String APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * The action and extra key are shared with the activity that sends the result broadcast; both
     * sides must use these exact values.
     */
    public static final String ACTION_SHARE_RESPONSE = "action_wx_share_response";
    public static final String EXTRA_RESULT = "result";

    //分享目标：1 朋友圈，其他为微信好友
    public static final int TARGET_TIMELINE = 1;
    //缩略图边长和大小上限（微信要求不超过 32KB）
    private static final int THUMB_SIZE = 150;
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    private final Context context;
    private final IWXAPI api;
    private OnResponseListener listener;
    private BroadcastReceiver receiver;

    public WXShare(Context context) {
        this.context = context;
        api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
    }

    public IWXAPI getApi() {
        return api;
    }

    public WXShare setListener(OnResponseListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 开始接收分享结果，重复调用只注册一次。
     */
    public WXShare register() {
        if (receiver == null) {
            // The receiver holds a reference to this WXShare, so the context keeps it reachable
            // until unregister is called.
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A broadcast without the extra yields null, which dispatch ignores.
                    Response response = intent.getParcelableExtra(EXTRA_RESULT);
                    dispatch(response);
                }
            };
            IntentFilter filter = new IntentFilter(ACTION_SHARE_RESPONSE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 广播只来自本应用的 WXEntryActivity
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // RECEIVER_NOT_EXPORTED exists only from API 33, so older versions use the plain
                // overload.
                context.registerReceiver(receiver, filter);
            }
        }
        return this;
    }

    public void unregister() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    /**
     * 分享网页。target 为 1 发到朋友圈，其他发给微信好友；thumb 为缩略图（可为 null），
     * 方法返回前已复制完，调用方之后可以回收它。返回请求是否交给了微信（没装微信时为 false）。
     */
    public boolean shareUrl(int target, Context context, Bitmap thumb, String url, String title, String description) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (thumb != null && !thumb.isRecycled()) {
            message.thumbData = thumbData(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A transaction id built from the current time; the SDK echoes it back in the response,
        // where Response.transaction carries it.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // Any value other than TARGET_TIMELINE, including 0 or a negative number, sends to a
        // single chat.
        req.scene = target == TARGET_TIMELINE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        return api.sendReq(req);
    }

    //缩成 150x150 的 JPEG，超过 32KB 时降低质量
    private static byte[] thumbData(Bitmap bitmap) {
        // The image is scaled to a fixed square, ignoring the source's aspect ratio.
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        int quality = 90;
        byte[] data;
        // Quality steps through 90, 75, 60, 45, 30 and 15. The loop stops at the first result
        // within 32 KB or after the pass at 15, so a very detailed image can still come out
        // larger.
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
            data = out.toByteArray();
            quality -= 15;
        } while (data.length > THUMB_MAX_BYTES && quality > 0);
        // createScaledBitmap can return the source bitmap itself; that one belongs to the caller
        // and is not recycled here.
        if (scaled != bitmap) {
            scaled.recycle();
        }
        return data;
    }

    private void dispatch(Response response) {
        if (listener == null || response == null) {
            return;
        }
        if (response.errCode == BaseResp.ErrCode.ERR_OK) {
            listener.onSuccess();
        } else if (response.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            listener.onCancel();
        } else {
            // Any other code goes to onFail; when errStr is missing, the message is built from the
            // numeric code.
            listener.onFail(response.errStr == null ? "分享失败，错误码 " + response.errCode : response.errStr);
        }
    }

    /**
     * 微信回应的副本，可以放进 Intent。
     */
    public static class Response implements Parcelable {

        public int errCode;
        public String errStr;
        public String transaction;
        public String openId;

        public Response(BaseResp resp) {
            // A null resp leaves the defaults: errCode 0 and null strings.
            if (resp != null) {
                errCode = resp.errCode;
                errStr = resp.errStr;
                transaction = resp.transaction;
                openId = resp.openId;
            }
        }

        protected Response(Parcel in) {
            errCode = in.readInt();
            errStr = in.readString();
            transaction = in.readString();
            openId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Fields are written and read in the same order: errCode, errStr, transaction, openId.
            // A change to one side must be made on the other.
            dest.writeInt(errCode);
            dest.writeString(errStr);
            dest.writeString(transaction);
            dest.writeString(openId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Response> CREATOR = new Creator<Response>() {
            @Override
            public Response createFromParcel(Parcel in) {
                return new Response(in);
            }

            @Override
            public Response[] newArray(int size) {
                return new Response[size];
            }
        };
    }
}
