/*
 * Holds three public String fields with no methods; they are accessed directly and are null until
 * assigned.
 */
package com.welrozo.yangxm.Bean;

public class UploadLink {

    public String name;
    public String color;
    public String background;
}
