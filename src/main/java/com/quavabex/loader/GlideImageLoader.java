package com.quavabex.loader;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import f.d.a.b;
import f.d.a.e;

public class GlideImageLoader extends ImageLoader {
    /**
     * Every path, of whatever type, is forwarded unchanged to the request before the request
     * targets the view.
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Load the given path into the view.
        e request = b.e(context)
                .l();
        request.J = path;
        request.M = true;
        request.s(imageView);
    }
}
