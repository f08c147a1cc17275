/*
 * Sets the minute in the picker's shared TimeBean to minMinute plus the wheel index, so minMinute
 * 0 and index 15 give 15. It then passes that same object to onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

public class MinuteChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public MinuteChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.minute = picker.minMinute + newValue;
        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
