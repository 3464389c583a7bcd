package com.welrozo.yangxm.Receiver;

/**
 * 分享页：WXEntryActivity under the name that the share buttons open it by. They pass the same
 * extras (wxpengyouquanhaoyou, fenxiangid, nick_name, share_my_introduct, headimg), and it shares
 * the page to WeChat as WXEntryActivity does.
 */
public class WXEntryShareActivity extends WXEntryActivity {
}
