package app.wheel.picker;

import com.quavabex.view.wheelview.TimePickerView;
import com.quavabex.view.wheelview.WheelView;

import j.z.s;

public class DayChangeListener implements WheelChangeListener {
    public final TimePickerView picker;

    public DayChangeListener(TimePickerView picker) {
        this.picker = picker;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        s.v("TimePickerView", "DAY changed: " + oldValue + "-" + newValue);
        TimeBean calendar = picker.timeBean;

        // The index is an offset from startDay; for example, start 1 and index 9 give 10. The
        // listener receives the shared timeBean, not a copy.
        calendar.pureTime.day = picker.startDay + newValue;
        if (picker.onTimeChangedListener != null) {
            picker.onTimeChangedListener.onTimeChanged(calendar);
        }
    }
}
