/*
 * Sets the hour in the picker's shared TimeBean to minHour plus the wheel index, so minHour 8 and
 * index 3 give 11. It then passes that object to onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

public class HourChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public HourChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.hour = picker.minHour + newValue;
        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
