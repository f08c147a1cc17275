// Stand-in for youth Banner 1.x's loader.ImageLoader (not served): the app subclasses it to load each banner image into the view the Banner gives it.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the library's createImageView, which makes the view.
 */
public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
