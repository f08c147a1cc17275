/*
 * Writes the day wheel's choice into the picker's shared TimeBean, offset by minDay so that index
 * 0 means minDay (minDay 1 and index 4 give day 5). It then passes that same object to
 * onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

import app.common.util.LogUtil;

public class DayChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public DayChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        LogUtil.v("TimePickerView", "DAY changed: " + oldValue + "-" + newValue);
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.day = picker.minDay + newValue;
        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
