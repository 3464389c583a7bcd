/*
 * Shows a preview page in a custom web view and adds the actions around it: back navigation
 * through the page history, sharing the page link through a dialog of targets, and a long-press
 * menu for images. onCreate reads ids from the launching intent, builds the preview URL and hands
 * it to initWebView. A long press starts a background QR decode, and handler carries its outcome
 * to the main thread, where it may add a second entry to the menu that showDialog opened. File
 * uploads the page requests go through the chooser client and return in onActivityResult.
 */
package com.welrozo.yangxm.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.Activity.PerfectinformationActivity;
import com.welrozo.yangxm.Dialog.StareDialog;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Receiver.WXEntryShareActivity;
import com.welrozo.yangxm.Utils.NetworkUtils;
import com.welrozo.yangxm.Utils.UIUtils;
import com.welrozo.yangxm.Utils.Utils;
import com.welrozo.yangxm.zxing.DecodeImage;
import com.mingle.widget.LoadingView;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebsquareActivity extends BaseStatusActivity {
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.wb_lianjie)
    CustomWebView wbLianjie;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;
    @BindView(R.id.tv_fenxiang1)
    TextView tvFenxiang1;

    private CustomDialog mCustomDialog;
    /**
     * URL of the last long-pressed image; the decode thread sets it and SaveImage reads it when
     * the save item is picked.
     */
    private String imgurl;
    private String resulturl = "";
    private CustomWebView mCustomWebView;
    private ArrayAdapter<String> adapter;
    /**
     * Written on the decode thread and read by handler on the main thread; message 0 is only sent
     * after decodeImage has returned.
     */
    private boolean isQR;
    /**
     * Last decoded QR content; menu item 1, the only reader, exists only when this is non-null.
     */
    private com.google.zxing.Result result;
    /**
     * These statics and instance let other classes reach the most recently created screen; each
     * onCreate overwrites them.
     */
    public static TextView tv_title;
    public static RelativeLayout rl_loading;
    private String appendData;
    private boolean isNigth;
    public static WebsquareActivity instance;
    private String fuzhilianjie;
    /**
     * Key/value pairs parsed from a non-URL QR payload and read by toContacts.
     */
    Map<String, String> map = new HashMap<>();
    public static int wxpengyouquanhaoyou = -1;
    private String getId;
    private String getpersonage;
    private String getunionid;
    private String getTitle;
    private String getimg;
    public static String idid;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_websquare);
        ButterKnife.bind(this);
        NetworkUtils.Webviewlog = "2";

        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_loading = (RelativeLayout) findViewById(R.id.rl_loading);
        tvManage.setVisibility(View.GONE);
        tvFenxiang.setVisibility(View.VISIBLE);
        rl_loading.setVisibility(View.VISIBLE);
        ivShouyi.setVisibility(View.GONE);
        instance = this;
        // A missing extra stays null, and string concatenation later writes a null getId or
        // getpersonage as the text "null" inside the URL.
        Intent intent1 = getIntent();
        if (intent1 != null) {
            getId = intent1.getStringExtra("getId");
            getpersonage = intent1.getStringExtra("getpersonage");
            getunionid = intent1.getStringExtra("getunionid");
            getTitle = intent1.getStringExtra("getTitle");
            getimg = intent1.getStringExtra("getimg");

        }
        // The copy-link button is shown only when fuzhilianjie equals that exact marker; in every
        // other case it is hidden.
        if (fuzhilianjie != null) {
            if (fuzhilianjie.equals("fuzhilianjie")) {
                tvFuzhilianjie.setVisibility(View.VISIBLE);
                tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), PerfectinformationActivity.class);
                        intent.putExtra("perfectinfor1", "V网推广展示");
                        intent.putExtra("type", "1");
                        intent.putExtra("tuiguang", idid);
                        startActivity(intent);
                    }
                });
            } else {
                tvFuzhilianjie.setVisibility(View.GONE);
            }
        } else {
            tvFuzhilianjie.setVisibility(View.GONE);
        }

        mCustomWebView = (CustomWebView) findViewById(R.id.wb_lianjie);
        // Night mode comes from the isNigth preference and defaults to false when it was never
        // stored.
        isNigth = getSharedPreferences("isNigth", Context.MODE_PRIVATE).getBoolean("isNigth", false);
        // For example, getId "12" and getpersonage "7" give the base URL followed by
        // /Home/Nologin/previewArticle/id/12/uid/7.html.
        appendData = NetworkUtils.getFORMAL() + "/Home/Nologin/previewArticle/" + "id/" + getId + "/uid/" + getpersonage + ".html";
        initWebView();
    }

    private void initWebView() {
        mCustomWebView.setDay(isNigth);
        mCustomWebView.loadUrl(appendData);
        mCustomWebView.setFocusable(true);
        mCustomWebView.setFocusableInTouchMode(true);
        // A long press on an image delivers its URL here and drives both the QR decode and the
        // action menu.
        mCustomWebView.setmCallBack(new CustomWebView.LongClickCallBack() {
            @Override
            public void onLongClickCallBack(final String url) {
                // The fetch and decode run off the main thread while showDialog runs at once, so
                // the menu first shows only the save item and the QR item is added when message 0
                // arrives.
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        // imgurl is set before decoding so that a later save downloads the same
                        // image that was pressed.
                        imgurl = url;
                        decodeImage(url);
                        handler.sendEmptyMessage(0);
                    }
                }.start();
                showDialog();
            }
        });
        mCustomWebView.setWebChromeClient(new MyWebChromClient());
    }

    /**
     * Handles only what 0: adds the QR entry if decoding succeeded, then refreshes the list. It
     * works on whichever adapter the latest showDialog call created.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (isQR) {
                        adapter.add("识别图中二维码");
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Downloads the image, runs the QR decoder on it, stores the content in result and success in
     * isQR, and returns that same flag.
     */
    private boolean decodeImage(String url) {
        result = DecodeImage.handleQRCodeFormBitmap(getBitmap(url));
        if (result == null) {
            isQR = false;
        } else {
            isQR = true;
        }
        return isQR;
    }

    /**
     * Returns the decoded image for a 200 response and null for any other status or any exception,
     * such as a bad URL or a timeout. The nested finally blocks close the stream and disconnect on
     * both paths. Only the connect timeout is set, at 5000 ms.
     */
    public static Bitmap getBitmap(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            try {
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    InputStream im = conn.getInputStream();
                    try {
                        Bitmap bitmap = BitmapFactory.decodeStream(im);
                        return bitmap;
                    } finally {
                        im.close();
                    }
                }
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showDialog() {
        // Each dialog gets a fresh adapter, so no entries carry over from an earlier long press.
        // Position 0 is the save item, and position 1 exists only after a successful decode.
        adapter = new ArrayAdapter<String>(this, R.layout.item_dialog);
        adapter.add("保存到手机");
        mCustomDialog = new CustomDialog(this, R.layout.custom_dialog) {
            @Override
            public void initViews() {
                ListView listView = (ListView) findViewById(R.id.lv_dialog);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                // The save runs asynchronously; this toast appears at once, and
                                // SaveImage later shows its own toast with the path or the error.
                                new SaveImage().execute();
                                Toast.makeText(WebsquareActivity.this, "已保存到手机", Toast.LENGTH_LONG).show();
                                closeDialog();
                                break;
                            case 1:
                                // Content starting with http opens in MyVwanglvActivity. Anything
                                // else is read as line-based key:value text, such as a contact
                                // card, and handed to toContacts.
                                if (result.toString().startsWith("http")) {
                                    Intent intent = new Intent(getApplicationContext(), MyVwanglvActivity.class);
                                    intent.putExtra("idid", result.toString());
                                    startActivity(intent);
                                    closeDialog();
                                    break;
                                } else {
                                    List<String> vars = Arrays.asList(result.toString().split("\r\n"));
                                    // The key is trimmed and the value is everything after the
                                    // first colon, kept as is. For example, "TEL :123" stores TEL
                                    // -> "123". A repeated key keeps the last line's value. map is
                                    // cleared first, so no keys from an earlier scan remain.
                                    map.clear();
                                    for (int i = 0; i < vars.size(); i++)
                                        if (vars.get(i).indexOf(":") >= 0)
                                        map.put(vars.get(i).substring(0, vars.get(i).indexOf(":")).trim(),
                                                vars.get(i).substring(vars.get(i).indexOf(":") + 1));
                                    toContacts();
                                    closeDialog();
                                    break;
                                }
                        }
                    }
                });
            }
        };
        mCustomDialog.show();
    }

    /**
     * 异步下载图片并保存到本地
     */
    private class SaveImage extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                String path;
                // The external storage root is used only when it is mounted; otherwise the app's
                // private files directory is used. Files go into a Download subfolder there.
                if (SDisExists()) {//有储存卡
                    path = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    path = getFilesDir().getAbsolutePath();
                }
                File appDir = new File(path + "/Download");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }
                // The name is the current time in milliseconds plus .jpg, so saves made in
                // different milliseconds never collide.
                File file = new File(path + "/Download/" + new Date().getTime() + ".jpg");
                String filePath = file.getAbsolutePath();

                URL url = new URL(imgurl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(20000);
                InputStream inputStream = null;
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = connection.getInputStream();
                }
                byte[] buffer = new byte[4096];
                int len = 0;
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    // Copies in 4096-byte chunks until read returns -1. If the copy fails partway,
                    // the partial file is closed and deleted before the exception reaches the
                    // outer catch.
                    while ((len = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, len);
                    }
                } catch (Exception e) {
                    fos.close();
                    file.delete();
                    throw e;
                } finally {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    connection.disconnect();
                }
                fos.close();
                // Success and failure both end up in resulturl, so onPostExecute always has a
                // message to toast.
                resulturl = "图片已保存至：" + filePath;
            } catch (Exception e) {
                resulturl = "保存失败！" + e.getLocalizedMessage();
            }
            return resulturl;
        }

        @Override
        protected void onPostExecute(String result) {
            Toast.makeText(WebsquareActivity.this, result, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Bound to ib_finish together with the View overload; the binder calls this one first.
     */
    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    private ValueCallback<Uri> mUploadMessage;

    public ValueCallback<Uri[]> uploadMessage;
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int FILECHOOSER_RESULTCODE = 2;
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;

    /**
     * Two request codes route to two callback styles. REQUEST_SELECT_FILE feeds the array callback
     * from onShowFileChooser, and FILECHOOSER_RESULTCODE feeds the single-Uri callback from
     * openFileChooser. Each callback is cleared after delivery, so a later result cannot reach a
     * request that was already answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null)
                    return;
                uploadMessage.onReceiveValue(
                        WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        }

        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            Uri result = null;
            // A cancelled pick or an intent without data delivers null to the page's callback.
            if (intent != null && resultCode == RESULT_OK) {
                result = intent.getData();
            }
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }
    }


    private class MyWebChromClient extends WebChromeClient {
        /**
         * Page alerts become long toasts. confirm() lets the script's alert call return, and
         * returning true marks the alert as handled here.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            Toast.makeText(WebsquareActivity.this, message,
                    Toast.LENGTH_LONG).show();
            result.confirm();
            return true;
        }

        /**
         * Each openFileChooser variant stores the single-Uri callback and opens a picker limited
         * to images, reporting back under FILECHOOSER_RESULTCODE.
         */
        protected void openFileChooser(ValueCallback uploadMsg,
                                       String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            WebsquareActivity.this.startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         WebChromeClient.FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier chooser is answered with null before it is
            // replaced, so it is not left waiting.
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            uploadMessage = filePathCallback;
            Intent intent = null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                intent = fileChooserParams.createIntent();
            }
            try {
                WebsquareActivity.this.startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s1) {

            mUploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            WebsquareActivity.this.startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        protected void openFileChooser(ValueCallback<Uri> valueCallback) {
            mUploadMessage = valueCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            WebsquareActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the activity only when there is no earlier
        // page.
        if (mCustomWebView.canGoBack()) {
            mCustomWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    public boolean SDisExists() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }

    /**
     * Sends plain text when imgPath is null or empty. Otherwise it sends the file as an image only
     * if it exists as a regular file, and does nothing when it does not.
     */
    public void shareMsg(String activityTitle, String msgTitle, String msgText,
                         String imgPath) {


        Intent intent = new Intent(Intent.ACTION_SEND);

        if (imgPath == null || imgPath.equals("")) {

            intent.setType("text/plain"); // 纯文本
            intent.putExtra(Intent.EXTRA_SUBJECT, msgTitle);
            intent.putExtra(Intent.EXTRA_TEXT, msgText);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(Intent.createChooser(intent, activityTitle));

        } else {

            File f = new File(imgPath);
            if (f.exists() && f.isFile()) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(f));

                intent.setType("image/jpg");
                startActivity(Intent.createChooser(intent, activityTitle));

            }

        }

    }


    /**
     * Dismisses the share dialog, stores the target code in UIUtils and also passes it as a string
     * extra (code 1 becomes "1"), then opens WXEntryShareActivity with the link, title and image.
     */
    private void share(StareDialog stareDialog, int wxpengyouquanhaoyou, String fenxiangid, String share_my_introduct, String nick_name, String headimg1) {
        stareDialog.dismiss();
        UIUtils.wxpengyouquanhaoyou = wxpengyouquanhaoyou;
        Intent intent = new Intent(WebsquareActivity.this, WXEntryShareActivity.class);
        intent.putExtra("wxpengyouquanhaoyou", "" + wxpengyouquanhaoyou);
        intent.putExtra("fenxiangid", fenxiangid);
        intent.putExtra("nick_name", nick_name);
        intent.putExtra("share_my_introduct", share_my_introduct);
        intent.putExtra("headimg", headimg1);
        startActivity(intent);
    }

    @OnClick({R.id.ib_finish, R.id.tv_fenxiang1})
    public void onViewClicked(View view) {
        // ib_finish just finishes. tv_fenxiang1 opens a dialog with five share targets, looked up
        // from its window after show().
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.tv_fenxiang1:
                final StareDialog stareDialog = new StareDialog(WebsquareActivity.this, R.style.MyDialog);
                stareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                stareDialog.show();
                LinearLayout my_code = (LinearLayout) stareDialog.getWindow().findViewById(R.id.im_code);
                LinearLayout wechat_ll = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_pengyouquan);
                LinearLayout qq = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qq);
                LinearLayout qq_k = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_qqkongjian);
                LinearLayout tel_weibo = (LinearLayout) stareDialog.getWindow().findViewById(R.id.ll_xinlangweibo);
                // The shared link is the preview URL built in onCreate, and the title fills both
                // the intro and nick_name extras.
                final String fenxiangid = appendData;
                final String share_my_introduct = getTitle;
                final String share_headimg = getimg;
                // 分享到朋友圈
                wechat_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each target shares only when Utils.isFastClick returns true. The codes
                        // used are 1 for this row, 0 for my_code, 2 for qq, 3 for qq_k and 4 for
                        // tel_weibo.
                        if (Utils.isFastClick()) {
                            share(stareDialog, 1, fenxiangid, share_my_introduct, share_my_introduct, share_headimg);
                        }
                    }
                });
                // 分享到微信好友
                my_code.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 0, fenxiangid, share_my_introduct, share_my_introduct, share_headimg);

                        }
                    }
                });
                //点击分享到QQ好友
                qq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 2, fenxiangid, share_my_introduct, share_my_introduct, share_headimg);

                        }
                    }
                });
                //点击分享到QQ空间
                qq_k.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 3, fenxiangid, share_my_introduct, share_my_introduct, share_headimg);

                        }
                    }
                });
                //点击分享到新浪微博
                tel_weibo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Utils.isFastClick()) {
                            share(stareDialog, 4, fenxiangid, share_my_introduct, share_my_introduct, share_headimg);

                        }
                    }
                });
                break;
        }
    }

    /**
     * 保存到手机通讯录
     */
    private void toContacts() {
        // Opens the system contact editor prefilled from map. NICKNAME fills the name, TITLE the
        // company, EMAIL the email and TEL the phone; a key missing from the QR text gives a null
        // extra.
        Intent intent = new Intent(Intent.ACTION_INSERT, Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts"));
        intent.setType("vnd.android.cursor.dir/person");

        String VCARD_KEY_NICKNAME = "NICKNAME";
        intent.putExtra(ContactsContract.Intents.Insert.NAME, map.get(VCARD_KEY_NICKNAME));

        String VCARD_KEY_TITLE = "TITLE";
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, map.get(VCARD_KEY_TITLE));

        String VCARD_KEY_EMAIL = "EMAIL";
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, map.get(VCARD_KEY_EMAIL));

        String VCARD_KEY_TEL = "TEL";
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, map.get(VCARD_KEY_TEL));

        String VCARD_KEY_URL = "URL";
        intent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, map.get(VCARD_KEY_URL));

        startActivity(intent);
    }

}
