/*
 * Shows the dialog_updaload layout as a plain Android dialog; each constructor forwards its
 * context, theme or cancel arguments unchanged to Dialog.
 */
package com.welrozo.yangxm.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.welrozo.yangxm.R;

public class UpdaloadDialog extends Dialog {
    public UpdaloadDialog(Context context) {
        super(context);
    }

    public UpdaloadDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdaloadDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog calls onCreate before first display, so the layout is inflated then and not when
        // the object is constructed.
        setContentView(R.layout.dialog_updaload);
    }
}
