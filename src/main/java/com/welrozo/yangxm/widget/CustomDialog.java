/*
 * Base dialog that sets a layout, shrinks the window to wrap its content, centres it, and then has
 * the subclass wire up its views through initViews(). All of this runs in the constructor, so the
 * dialog is ready to show as soon as it is built.
 */
package com.welrozo.yangxm.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.welrozo.yangxm.R;

/**
 * Subclasses give the layout id to the constructor and implement initViews(), which runs inside
 * that constructor, before any subclass field initialisers.
 */
public abstract class CustomDialog extends Dialog {

	private Context context;
	/**
	 * 初始化组件
	 */
	public abstract void initViews();
	
	public CustomDialog(Context context, int layoutId) {
		super(context, R.style.CustomDialog);
		this.context = context;
		createDialog(layoutId);
	}
	
	/**
	 * 创建对话框，通过CustomDialog(Context context, int layoutId)构造方法传递了布局id
	 * @param layoutId
	 */
	public void createDialog(int layoutId) {
		
		setContentView(layoutId);
		Window window = getWindow();  
	    WindowManager.LayoutParams wl = window.getAttributes(); 
	    wl.width = WindowManager.LayoutParams.WRAP_CONTENT;  
	    wl.height = WindowManager.LayoutParams.WRAP_CONTENT;  
	    wl.gravity = Gravity.CENTER;  
	    window.setAttributes(wl);  
		// Runs after setContentView so findViewById in initViews can find the layout's views.
		initViews();
		
		// Without an Activity there is no window token, so the window is given the system-alert
		// type.
		if (!(context instanceof Activity)) {
			getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
		}
	    
	}
	
	/**
	 * 关闭对话框
	 */
	public void closeDialog() {
		this.dismiss();
	}
}
