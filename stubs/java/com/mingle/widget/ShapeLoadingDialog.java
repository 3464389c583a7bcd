// Stand-in for the shape loading view library (com.mingle.widget), which no registry here serves:
// a plain dialog that shows a LoadingView with the text it is given.
package com.mingle.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class ShapeLoadingDialog extends Dialog {

    private final LoadingView mLoadingView;

    public ShapeLoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingView = new LoadingView(context);
        setContentView(mLoadingView);
        setCanceledOnTouchOutside(false);
    }

    public void setLoadingText(CharSequence text) {
        mLoadingView.setLoadingText(text);
    }
}
