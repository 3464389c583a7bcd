// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk), which no registry here serves: the token
// that a successful authorisation gives. The stand-in OCR never gives one.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
