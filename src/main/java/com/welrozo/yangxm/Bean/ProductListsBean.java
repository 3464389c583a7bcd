package com.welrozo.yangxm.Bean;

import com.welrozo.yangxm.Adapter.ProductlistBean;

/**
 * The product list under the name that the square screens read it by.
 */
public class ProductListsBean extends ProductlistBean {
}
