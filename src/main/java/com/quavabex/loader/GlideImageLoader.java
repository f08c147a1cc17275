/*
 * Adapts the banner library's ImageLoader so banner images are loaded by Glide into the supplied
 * ImageView.
 */
package com.quavabex.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Load the given path into the view.
        RequestBuilder<?> request = Glide.with(context)
                .asDrawable();
        // Because path is typed as Object, whatever the banner passes goes straight to Glide's
        // load.
        request = request.load(path);
        request.into(imageView);
    }
}
