/*
 * Empty class: it declares no fields or methods.
 */
package com.welrozo.yangxm.Info;

public class AddressInfo {
}
