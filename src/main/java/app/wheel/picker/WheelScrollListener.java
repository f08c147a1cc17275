package app.wheel.picker;

import com.quavabex.view.wheelview.WheelView;

/**
 * Wheel scrolling listener interface.
 */
public interface WheelScrollListener {

    /**
     * Callback method to be invoked when scrolling started
     *
     * @param wheel the wheel view whose state has changed
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * Callback method to be invoked when scrolling finished
     *
     * @param wheel the wheel view whose state has changed
     */
    void onScrollingFinished(WheelView wheel);
}
