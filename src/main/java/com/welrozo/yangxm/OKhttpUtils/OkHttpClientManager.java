/*
 * Sends form or multipart POSTs through one shared OkHttpClient and reports back on the main
 * thread. Each static postAsyn builds a request body and deliver enqueues it. The reply is handed
 * back as a String, or parsed with Gson into the type argument captured by ResultCallback. Network
 * errors, non-2xx statuses, parse errors and null parse results all go to onError through the same
 * main-looper Handler, so callbacks can touch views.
 */
package com.welrozo.yangxm.OKhttpUtils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 异步 POST 请求：表单参数或文件上传；结果按回调的类型参数用 Gson 解析，在主线程回调。
 */
public class OkHttpClientManager {

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls share one client
     * and one Handler.
     */
    private static OkHttpClientManager mInstance;
    private final OkHttpClient mOkHttpClient;
    private final Handler mDelivery;
    private final Gson mGson;

    private OkHttpClientManager() {
        mOkHttpClient = new OkHttpClient();
        mOkHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
        mOkHttpClient.setReadTimeout(30, TimeUnit.SECONDS);
        // OkHttp calls back on its own worker threads; this Handler moves the callbacks onto the
        // main looper.
        mDelivery = new Handler(Looper.getMainLooper());
        mGson = new Gson();
    }

    public static synchronized OkHttpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new OkHttpClientManager();
        }
        return mInstance;
    }

    /**
     * 表单提交
     */
    public static void postAsyn(String url, ResultCallback callback, Map<String, String> params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        getInstance().deliver(url, builder.build(), callback);
    }

    public static void postAsyn(String url, ResultCallback callback, Param... params) {
        FormEncodingBuilder builder = new FormEncodingBuilder();
        for (Param param : params) {
            builder.add(param.key, param.value == null ? "" : param.value);
        }
        getInstance().deliver(url, builder.build(), callback);
    }

    /**
     * 单文件上传，fileKey 为文件的表单字段名
     */
    public static void postAsyn(String url, ResultCallback callback, File file, String fileKey, Param... params) throws IOException {
        // Checked before any request is built, so a missing file throws to the caller at once
        // instead of reaching onError.
        if (!file.exists()) {
            throw new IOException("file not found: " + file);
        }
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        for (Param param : params) {
            builder.addFormDataPart(param.key, param.value == null ? "" : param.value);
        }
        // The content type is guessed from the file name; a name it can't map, such as one with no
        // extension, falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        builder.addFormDataPart(fileKey, file.getName(),
                RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        getInstance().deliver(url, builder.build(), callback);
    }

    private void deliver(String url, RequestBody body, final ResultCallback callback) {
        final Request request = new Request.Builder().url(url).post(body).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request req, IOException e) {
                sendFailed(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // The body is read fully before the status check, which also closes it. On a
                    // non-2xx status the text is dropped.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // A ResultCallback<String>, or one whose type argument couldn't be read, gets
                    // the raw text; otherwise Gson maps the JSON onto mType.
                    Object result = callback.mType == String.class ? body : mGson.fromJson(body, callback.mType);
                    // Gson returns null for an empty body, so that case becomes an error rather
                    // than a null passed to onResponse.
                    if (result == null) {
                        throw new JsonParseException("empty body");
                    }
                    sendSuccess(result, callback);
                } catch (IOException | RuntimeException e) {
                    sendFailed(request, e, callback);
                }
            }
        });
    }

    private void sendFailed(final Request request, final Exception e, final ResultCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    private void sendSuccess(final Object object, final ResultCallback callback) {
        mDelivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object);
            }
        });
    }

    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            // The type argument is read from the subclass's generic superclass: new
            // ResultCallback<RetrofitBean>(){} yields RetrofitBean. A raw subclass has no
            // ParameterizedType and falls back to String.
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : String.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
