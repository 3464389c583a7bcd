/*
 * Holds five message strings and two flags, set together at construction and changed later one at
 * a time through setters.
 */
package com.welrozo.yangxm.Bean;

/**
 * One message row of the message list, with its checked and shown states.
 */
public class ItemBean {

    private String msg;
    private String msg1;
    private String msg2;
    private String msg3;
    private String msg4;
    /**
     * Both flags change only through their setters and are independent of each other and of the
     * text fields.
     */
    private boolean checked;
    private boolean show;

    /**
     * Because a constructor is declared, Java adds no default one, so every instance takes all
     * seven values in this order, with the two booleans last.
     */
    public ItemBean(String msg, String msg1, String msg2, String msg3, String msg4, boolean checked, boolean show) {
        this.msg = msg;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.msg4 = msg4;
        this.checked = checked;
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg1() {
        return msg1;
    }

    public void setMsg1(String msg1) {
        this.msg1 = msg1;
    }

    public String getMsg2() {
        return msg2;
    }

    public void setMsg2(String msg2) {
        this.msg2 = msg2;
    }

    public String getMsg3() {
        return msg3;
    }

    public void setMsg3(String msg3) {
        this.msg3 = msg3;
    }

    public String getMsg4() {
        return msg4;
    }

    public void setMsg4(String msg4) {
        this.msg4 = msg4;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
