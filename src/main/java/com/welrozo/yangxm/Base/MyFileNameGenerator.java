package com.welrozo.yangxm.Base;

import android.text.TextUtils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {

    private static final int MAX_EXTENSION_LENGTH = 4;

    @Override
    public String generate(String url) {
        String extension = getExtension(url);
        int lastIndexOf = url.lastIndexOf('.');
        // When the last '.' lies past index 18, the name is the URL's MD5, '_', then the 18 characters
        // before it plus the rest with '/' turned into '_'. For example, "…/abcdefghijklmnopqr.mp4"
        // gives "<md5>_abcdefghijklmnopqr.mp4". Other URLs get an MD5 name.
        if (url.length()>18 && lastIndexOf>18)
        {

            return ProxyCacheUtils.computeMD5(url) + "_" + url.substring(lastIndexOf-18).replace('/', '_');
        }
        String name = ProxyCacheUtils.computeMD5(url);
        return TextUtils.isEmpty(extension) ? name : name + "." + extension;

    }

    private String getExtension(String url) {
        int dotIndex = url.lastIndexOf('.');
        int slashIndex = url.lastIndexOf('/');
        // The extension is kept only when the dot follows the last '/' and at most 4 characters
        // come after it: "mp4" passes, "mpeg4" gives "".
        String extension = dotIndex != -1 && dotIndex > slashIndex && (dotIndex + 2 + MAX_EXTENSION_LENGTH) > url.length()
                ? url.substring(dotIndex + 1, url.length()) : "";
        return extension;
    }


}
