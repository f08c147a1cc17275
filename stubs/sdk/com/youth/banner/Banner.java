// Stand-in for youth Banner 1.x's Banner view (not served): one ImageView that shows the images in turn, each loaded by the app's ImageLoader, moving on every delayTime ms while autoplay runs.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {
    private final ImageView imageView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    /**
     * bannerStyle and indicatorGravity are never read: this stub draws no indicator, unlike youth
     * Banner, which places one by style and gravity.
     */
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private Transformer animation;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private int current;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!images.isEmpty()) {
                show((current + 1) % images.size());
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        images.addAll(imageUrls);
        return this;
    }

    public Banner setBannerAnimation(Transformer animation) {
        this.animation = animation;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int indicatorGravity) {
        this.indicatorGravity = indicatorGravity;
        return this;
    }

    /** Shows the first image; autoplay, if set, starts here. */
    public Banner start() {
        if (!images.isEmpty()) {
            show(0);
        }
        if (autoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(next);
        if (autoPlay) {
            handler.postDelayed(next, delayTime);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(next);
    }

    /**
     * Swaps the image in a single view, where youth Banner pages through a ViewPager.
     */
    private void show(int position) {
        current = position;
        if (imageLoader != null) {
            imageLoader.displayImage(getContext(), images.get(position), imageView);
        }
    }
}
