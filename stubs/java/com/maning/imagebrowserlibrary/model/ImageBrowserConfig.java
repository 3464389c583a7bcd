// Stand-in for the MNImageBrowser library (com.maning.imagebrowserlibrary), which no registry here
// serves: the browser's options. Only the values that the app picks are here: the default page
// transition, a "n/N" number indicator, the default screen orientation.
package com.maning.imagebrowserlibrary.model;

public class ImageBrowserConfig {

    public enum TransformType {
        Transform_Default
    }

    public enum IndicatorType {
        Indicator_Number
    }

    public enum ScreenOrientationType {
        Screenorientation_Default
    }
}
