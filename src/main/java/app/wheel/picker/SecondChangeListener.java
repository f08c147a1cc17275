/*
 * Sets the second in the picker's shared TimeBean to minSecond plus the wheel index, so minSecond
 * 0 and index 30 give 30. It then passes that same object to onTimeChangedListener.
 */
package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

public class SecondChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public SecondChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        TimeBean calendar = picker.timeBean;

        calendar.pureTime.second = picker.minSecond + newValue;
        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
