package app.wheel.picker;

import com.quavabex.view.wheelview.WheelView;

/**
 * Wheel item selection listener interface.
 */
public interface WheelItemListener {

    /**
     * Callback method to be invoked when an item in this view has been selected
     *
     * @param wheel     the wheel view
     * @param itemIndex the index of selected item
     */
    void onItemSelected(WheelView wheel, int itemIndex);
}
