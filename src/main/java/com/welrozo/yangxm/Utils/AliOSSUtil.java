/*
 * Builds Alibaba Cloud OSS clients and object names for video uploads from mutable static settings
 * that are read at call time. Changing ENDPOINT or the keys therefore affects only clients created
 * afterwards. infoAliOSS returns a new client on each call, with fixed timeouts and retry limits,
 * and adds the port to presigned URLs when the endpoint has one. getObjectKey produces a unique
 * key under OBJECT_DIR, grouped by day.
 */
package com.welrozo.yangxm.Utils;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 阿里云 OSS 上传视频用的客户端和文件名。
 * 服务地址、AccessKey 都是可改的静态设置：正式包用阿里云上海节点，测试时把 ENDPOINT 指向本机的模拟服务。
 */
public class AliOSSUtil {

    //OSS 服务地址（含协议，可带端口），如 "http://127.0.0.1:8080"
    public static String ENDPOINT = "http://oss-cn-shanghai.aliyuncs.com";
    //AccessKey 不放在代码里，发布前填写
    public static String ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static String ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";
    //上传对象名的目录
    public static String OBJECT_DIR = "video/";

    /**
     * 按当前设置新建 OSS 客户端。
     */
    public static OSS infoAliOSS(Context context) {
        OSSCredentialProvider credentialProvider =
                new OSSPlainTextAKSKCredentialProvider(ACCESS_KEY_ID, ACCESS_KEY_SECRET);
        ClientConfiguration conf = new ClientConfiguration();
        // Timeouts are in milliseconds: 15 s to connect and 60 s per socket read.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(60 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // 不走 HttpDns，直接按 ENDPOINT 的主机名访问
        conf.setHttpDnsEnable(false);
        // ENDPOINT 是 IP 时请求不带 bucket 域名，Host 头取这里的值（不设则为空，请求发不出去）
        final Uri endpoint = Uri.parse(ENDPOINT);
        conf.setIpWithHeader(endpoint.getAuthority());
        return new OSSClient(context.getApplicationContext(), ENDPOINT, credentialProvider, conf) {
            // SDK 生成的对象地址不带端口，ENDPOINT 带端口时补上
            @Override
            public String presignConstrainedObjectURL(String bucketName, String objectKey, long expiredTimeInSeconds) throws ClientException {
                String url = super.presignConstrainedObjectURL(bucketName, objectKey, expiredTimeInSeconds);
                return endpoint.getPort() < 0 ? url : url.replaceFirst("^(\\w+://[^/?]+)", "$1:" + endpoint.getPort());
            }
        };
    }

    /**
     * 新对象名：目录 + 日期 + 随机串 + 后缀，如 "video/20190101/3f2a...e9.mp4"，每次调用都不同。
     */
    public static String getObjectKey(String suffix) {
        // The day folder uses the device's current date in its default time zone.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // A random UUID with its dashes removed leaves 32 hex characters.
        String name = UUID.randomUUID().toString().replace("-", "");
        String key = OBJECT_DIR + day + "/" + name;
        if (suffix != null && !suffix.isEmpty()) {
            // A dot is added only if missing, so "mp4" and ".mp4" both give a key ending ".mp4"; a
            // null or empty suffix gives no extension.
            key += suffix.startsWith(".") ? suffix : "." + suffix;
        }
        return key;
    }
}
