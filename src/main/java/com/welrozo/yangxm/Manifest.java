/*
 * Holds the name string of the app's custom RECEIVE_MSG permission.
 */
package com.welrozo.yangxm;

public final class Manifest {
    public static final class permission {
        public static final String RECEIVE_MSG = "com.welrozo.yangxm.permission.RECEIVE_MSG";
    }
}
