package com.welrozo.yangxm.Bean;

/**
 * Response of the home-product call. The caller reads nothing from it.
 */
public class MainproductBean {
}
