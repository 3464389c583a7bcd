// Stand-in for the MNImageBrowser library (com.maning.imagebrowserlibrary), which no registry here
// serves: how the browser loads one image into its view; the app supplies it (GlideImageEngine).
package com.maning.imagebrowserlibrary;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    void loadImage(Context context, String url, ImageView imageView);
}
