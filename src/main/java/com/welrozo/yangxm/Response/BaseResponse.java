/*
 * Plain holder with a single public ResultType string.
 */
package com.welrozo.yangxm.Response;

public class BaseResponse {

    public String ResultType;
}
