/*
 * Plain holder with a single public AppendData string.
 */
package com.welrozo.yangxm.Response;

public class UploadImgResponse {

    public String AppendData;
}
