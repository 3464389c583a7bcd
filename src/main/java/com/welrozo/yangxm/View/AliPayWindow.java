package com.welrozo.yangxm.View;

public class AliPayWindow extends android.widget.PopupWindow {}
