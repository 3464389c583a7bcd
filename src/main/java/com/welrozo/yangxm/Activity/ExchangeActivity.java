/*
 * Shows the activity_axchange layout on top of the base status activity's setup, and adds no
 * behaviour of its own.
 */
package com.welrozo.yangxm.Activity;

import android.os.Bundle;

import com.welrozo.yangxm.R;

public class ExchangeActivity extends BaseStatusActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_axchange);
    }
}
