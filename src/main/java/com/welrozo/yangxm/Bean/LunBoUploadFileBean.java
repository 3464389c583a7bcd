/*
 * Holds one url string, set by the only constructor and changeable later through setUrl.
 */
package com.welrozo.yangxm.Bean;

/**
 * One carousel image address.
 */
public class LunBoUploadFileBean {

    private String url;

    public LunBoUploadFileBean(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
