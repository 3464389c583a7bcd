package com.welrozo.yangxm.Response;

public class BaseResponse {
}
