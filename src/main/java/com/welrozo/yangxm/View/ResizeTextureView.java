package com.welrozo.yangxm.View;

public class ResizeTextureView extends android.view.TextureView { public ResizeTextureView(android.content.Context c){super(c);} }
