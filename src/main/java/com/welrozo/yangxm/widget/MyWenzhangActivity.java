/*
 * Shows a web page in a CustomWebView, taking the URL from the "idid" intent extra, and adds
 * long-press image actions, link copying and page file uploads. A long press on an image opens a
 * menu at once, while a background thread downloads the image and tries to decode a QR code. A
 * main-thread Handler then adds a second menu entry if a code was found. That entry either opens a
 * QR link in a new instance of this activity or turns QR text into a new contact. Page file
 * pickers go through startActivityForResult and are answered in onActivityResult through the
 * stored callbacks.
 */
package com.welrozo.yangxm.widget;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.Result;
import com.welrozo.yangxm.Activity.BaseStatusActivity;
import com.welrozo.yangxm.Activity.PerfectinformationActivity;
import com.welrozo.yangxm.Dialog.PicturesDialog;
import com.welrozo.yangxm.R;
import com.welrozo.yangxm.Utils.NetworkUtils;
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

public class MyWenzhangActivity extends BaseStatusActivity {

    /**
     * Set in onCreate so other code can reach the latest instance. Like the other static fields,
     * it is overwritten whenever another instance is created.
     */
    public static MyWenzhangActivity instance;
    @BindView(R.id.ib_finish)
    RelativeLayout ibFinish;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.iv_manage)
    ImageView ivManage;
    @BindView(R.id.tv_fenxiang)
    TextView tvFenxiang;
    @BindView(R.id.wb_lianjie)
    CustomWebView mWebView;
    @BindView(R.id.iv_shouyi)
    TextView ivShouyi;
    /**
     * The URL this page loads. Because it is static, opening a QR link in a new instance replaces
     * the value for every instance.
     */
    public static String idid;
    private boolean isNigth;
    @BindView(R.id.loadView)
    LoadingView loadView;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    /**
     * Same view as rlLoading, found directly so it can be reached statically.
     */
    public static RelativeLayout rl_loading;

    private CustomWebView mCustomWebView;
    /**
     * Filled from QR text as KEY to value pairs and read by toContacts().
     */
    Map<String, String> map = new HashMap<String, String>();
    @BindView(R.id.tv_fuzhilianjie)
    TextView tvFuzhilianjie;
    private String fuzhilianjie;
    @BindView(R.id.rl_copy)
    RelativeLayout rlCopy;
    @BindView(R.id.tv_copy)
    ImageView tvCopy;
    public static TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myvwanglv);
        NetworkUtils.Webviewlog = "0";
        // These views are looked up by hand before ButterKnife.bind, because the static fields are
        // not handled by the binder.
        tv_title = (TextView)findViewById(R.id.tv_title);
        rl_loading = (RelativeLayout)findViewById(R.id.rl_loading);
        ButterKnife.bind(this);
        tvManage.setVisibility(View.GONE);
        tvCopy.setVisibility(View.VISIBLE);
        rlCopy.setVisibility(View.VISIBLE);
        rl_loading.setVisibility(View.VISIBLE);
        ivShouyi.setVisibility(View.GONE);
        instance = this;

        Intent intent = getIntent();
        if (intent != null) {
            idid = intent.getStringExtra("idid");
            fuzhilianjie = intent.getStringExtra("fuzhilianjie");
        }

        // The promotion button is shown only when the "fuzhilianjie" extra is exactly
        // "fuzhilianjie". It forwards idid as the "tuiguang" extra.
        if (fuzhilianjie != null) {
            if (fuzhilianjie.equals("fuzhilianjie")) {
                tvFuzhilianjie.setVisibility(View.VISIBLE);
                tvFuzhilianjie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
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
        // The night flag is read before initWebView() because setDay uses it.
        SharedPreferences mPrefs = getSharedPreferences("isNigth",  MODE_PRIVATE);
        isNigth = mPrefs.getBoolean("isNigth",false);
        initWebView();
        // Lets page media start playing without a user tap.
        mCustomWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);

    }
    @Override
    public void onPause() {
        super.onPause();
        // Pauses the page and its timers in the background. onResume restarts them in the opposite
        // order.
        mCustomWebView.onPause();
        mCustomWebView.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        mCustomWebView.resumeTimers();
        mCustomWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before super.onDestroy().
        mCustomWebView.destroy();
        mCustomWebView=null;
        super.onDestroy();
    }

    private void initWebView() {
        mCustomWebView.setDay(isNigth);
        mCustomWebView.loadUrl(idid);
        mCustomWebView.setFocusable(true);
        mCustomWebView.setFocusableInTouchMode(true);
        //长按
        mCustomWebView.setmCallBack(new CustomWebView.LongClickCallBack() {
            @Override
            public void onLongClickCallBack(final String imgUrl) {
                new Thread(){
                    @Override
                    public void run() {
                        // imgurl is stored for SaveImage, which reads it later from its own
                        // background thread.
                        imgurl = imgUrl;
                        decodeImage(imgUrl);
                        // Message 0 reaches the handler only after decoding finishes, so the QR
                        // entry may appear after the dialog is already showing.
                        handler.sendEmptyMessage(0);
                    }
                }.start();

                showDialog();
            }
        });

        mCustomWebView.setWebChromeClient(new MyWebChromClient());
    }

    private Result result;
    private boolean isQR;
    private String imgurl;
    /**
     * Returns whether the image at url holds a QR code, and keeps the decoded result for the
     * dialog's second entry.
     */
    private boolean decodeImage(String url) {
        Bitmap bitmap = getBitmap(url);
        result = DecodeImage.handleQRCodeFormBitmap(bitmap);
        if(result == null){
            isQR = false;
        }else{
            isQR = true;
        }
        return isQR;
    }

    /**
     * Downloads and decodes an image with a GET and a 5 second connect timeout. It returns null on
     * any non-200 status or any exception, and always disconnects in finally.
     */
    public static Bitmap getBitmap(String path) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(path);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            if (conn.getResponseCode() == 200) {
                InputStream inputStream = conn.getInputStream();
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return null;
    }

    private ArrayAdapter<String> adapter;
    private CustomDialog mCustomDialog;
    /**
     * A new adapter is built on each long press with only the save entry, so a QR entry from an
     * earlier image does not carry over.
     */
    private void showDialog(){
        adapter = new ArrayAdapter<String>(this, R.layout.item_dialog);
        adapter.add("保存到手机");
        mCustomDialog = new CustomDialog(MyWenzhangActivity.this, R.layout.custom_dialog) {
            @Override
            public void initViews() {
                ListView lvDissmissCard = (ListView) findViewById(R.id.lv_dialog);
                lvDissmissCard.setAdapter(adapter);
                lvDissmissCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 1 exists only after the handler has added the QR entry, so
                        // result is set whenever it can be chosen.
                        switch (position) {
                            case 0:
                                //这里是调用异步任务实现的
                                new SaveImage().execute();
                                // This toast appears right away, before SaveImage finishes.
                                // SaveImage shows its own result toast later.
                                Toast.makeText(MyWenzhangActivity.this,"已保存到手机",Toast.LENGTH_LONG).show();
                                closeDialog();
                                break;
                            case 1:
                                // Text starting with "http" is opened in a new instance of this
                                // activity as its idid, so back navigation returns here.
                                if(result.toString().startsWith("http")){
                                    Intent intent = new Intent(getApplicationContext(), MyWenzhangActivity.class);
                                    intent.putExtra("idid", result.toString());
                                    startActivity(intent);
                                    closeDialog();
                                }else {
                                    // Otherwise the text is split into lines on \r\n, each read as
                                    // "KEY:value". The key is trimmed and the value is everything
                                    // after the first colon, e.g. "TEL: 123" gives key "TEL" and
                                    // value " 123". Lines without a colon are skipped, and map is
                                    // cleared first so no keys from an earlier scan remain.
                                    List<String> list = Arrays.asList(result.toString().split("\r\n"));
                                    map.clear();
                                    for (int i = 0; i < list.size(); i++) {
                                        if (list.get(i).indexOf(":") < 0) {
                                            continue;
                                        }
                                        String key = list.get(i).substring(0,list.get(i).indexOf(":"));
                                        String value = list.get(i).substring(list.get(i).indexOf(":")+1);
                                        map.put(key.trim(),value);
                                    }
                                    toContacts();
                                    closeDialog();
                                }
                                break;

                        }
                    }
                });
            }
        };
        mCustomDialog.show();
    }

    @OnClick(R.id.ib_finish)
    public void onViewClicked() {
        finish();
    }

    private String resulturl = "";
    /**
     * Downloads imgurl into a Download folder, on external storage if it is mounted and otherwise
     * in the app's files directory. The file is named with the current time in milliseconds plus
     * ".jpg". It returns a message for the toast, either the saved path or the failure text.
     */
    private class SaveImage extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... strings) {
            InputStream inputStream = null;
            HttpURLConnection conn = null;
            FileOutputStream fos = null;
            File file = null;
            try {
                String rootDir = "";
                if (SDisExists()){
                    rootDir = Environment.getExternalStorageDirectory().getAbsolutePath();
                } else {
                    rootDir = getFilesDir().getAbsolutePath();
                }
                File destDirectory = new File(rootDir + "/Download");
                if (!destDirectory.exists())
                    destDirectory.mkdirs();
                //图片的保存路径
                file = new File(rootDir + "/Download" + "/" + new Date().getTime() +".jpg");

                inputStream = null;
                URL url = new URL(imgurl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(20 * 1000);
                // On a status other than 200, inputStream stays null, the read loop throws, and
                // the catch reports the failure.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = conn.getInputStream();
                }
                byte[] getData = new byte[1024 * 4];
                fos = new FileOutputStream(file);
                int readLen = -1;
                while ((readLen = inputStream.read(getData)) != -1) {
                    fos.write(getData, 0, readLen);
                }
                fos.close();
                resulturl ="图片已保存至：" + file.getAbsolutePath();
            } catch (Exception e) {
                resulturl ="保存失败！" + e.getLocalizedMessage();
                // fos is non-null only once the file was opened, so only then is the partial file
                // deleted.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e1) {
                    }
                    file.delete();
                }
            } finally {
                // Streams are closed again here so they are released on both paths. Errors while
                // closing are ignored.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception e) {
                }
                if (conn != null) {
                    conn.disconnect();
                }
            }
            return resulturl;
        }

        @Override
        protected void onPostExecute(String s) {
            Toast.makeText(MyWenzhangActivity.this,s,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's own history and leaves the activity only when there is
        // nothing to go back to.
        if (mCustomWebView.canGoBack()) {
            mCustomWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * True only when external storage is mounted.
     */
    public boolean SDisExists() {
        boolean flag = false;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED))
            flag = true;
        return flag;
    }

    /**
     * With no image path it shares msgText as plain text. Otherwise it shares the file as
     * image/jpg only if it exists and is a regular file, and does nothing if not.
     */
    public void shareMsg(String activityTitle, String msgTitle,
                         String msgText, String imgPath) {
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



    @OnClick({R.id.ib_finish, R.id.rl_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_finish:
                finish();
                break;
            case R.id.rl_copy:
                // A PicturesDialog is reused as a small menu: the first option is hidden and the
                // second is relabelled. The views are looked up after show(), by which point the
                // dialog's content has been created.
                final PicturesDialog picturesDialog = new PicturesDialog(MyWenzhangActivity.this, R.style.MyDialog);
                picturesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                picturesDialog.show();
                TextView mPictures = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_pictures);
                TextView mPhotoAlbum = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_photoalbum);
                TextView mCancel = (TextView) picturesDialog.getWindow().findViewById(R.id.tv_cancel);
                mPictures.setVisibility(View.GONE);
                mPhotoAlbum.setText("复制链接");
                mPhotoAlbum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        picturesDialog.dismiss();
                        // Copies the URL currently loaded in the web view, which can differ from
                        // idid after in-page navigation.
                        String copyurl = mWebView.getUrl();
                        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        cm.setPrimaryClip(ClipData.newPlainText("Label", copyurl));
                    }
                });

                mCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        picturesDialog.dismiss();
                    }
                });
                break;
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if(isQR){
                        adapter.add("识别图中二维码");
                    }
                    adapter.notifyDataSetChanged();
                    break;
            }

        }
    };

    /*====增加联系人信息的代码*/
    private void toContacts() {
        // Opens the system insert-contact screen filled from map. A key missing from the QR text
        // leaves its field empty. NICKNAME fills the name, TITLE the company and URL the job
        // title.
        Uri uri = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "contacts");
        Intent addIntent = new Intent(Intent.ACTION_INSERT, uri);
        addIntent.setType("vnd.android.cursor.dir/person");
        //名字
        addIntent.putExtra(ContactsContract.Intents.Insert.NAME, map.get("NICKNAME"));
        //公司
        addIntent.putExtra(ContactsContract.Intents.Insert.COMPANY , map.get("TITLE"));
        //邮箱
        addIntent.putExtra(ContactsContract.Intents.Insert.EMAIL, map.get("EMAIL"));
        //电话
        addIntent.putExtra(ContactsContract.Intents.Insert.PHONE, map.get("TEL"));
        //职位
        addIntent.putExtra(ContactsContract.Intents.Insert.JOB_TITLE, map.get("URL"));

        startActivity(addIntent);
    }


    /**
     * Request codes for startActivityForResult. FILECHOOSER_RESULTCODE serves the older single-Uri
     * openFileChooser callbacks.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;
    private ValueCallback<Uri> mUploadMessage;
    private static final int FILECHOOSER_RESULTCODE = 2;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The Lollipop path answers the Uri[] callback from onShowFileChooser with the parsed
        // picker result. If that callback is missing it returns before the older branch is
        // checked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && requestCode == REQUEST_SELECT_FILE) {
            if (uploadMessage == null)
                return;
            uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
            uploadMessage = null;
        }
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or a missing intent is passed on as null, so the page still gets an
            // answer.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        }

    }

    /**
     * Handles page alerts and file-input requests for the web view.
     */
    private class MyWebChromClient extends WebChromeClient {
        //扩展浏览器相关接口
        @Override
        public boolean onJsAlert(WebView view, String url,
                                 String message, JsResult result) {
            Toast.makeText(MyWenzhangActivity.this, message, Toast.LENGTH_LONG).show();
            // The alert is shown as a toast and confirmed at once, so the page script continues
            // without a modal dialog.
            result.confirm();
            return true;
        }

        protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Chooser"), FILECHOOSER_RESULTCODE);
        }

        /**
         * The two-argument form ignores acceptType and delegates, so all of these forms open the
         * same image-only picker.
         */
        protected void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            openFileChooser(uploadMsg, acceptType, null);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Any pending callback is answered with null before being replaced, so the earlier
            // request does not wait forever.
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
                startActivityForResult(intent, REQUEST_SELECT_FILE);
            } catch (ActivityNotFoundException e) {
                uploadMessage = null;
                Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
            return true;

        }
    }

    /**
     * Request code for the Lollipop-and-later file chooser. uploadMessage holds its pending
     * callback until onActivityResult answers it.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    public ValueCallback<Uri[]> uploadMessage;



}
