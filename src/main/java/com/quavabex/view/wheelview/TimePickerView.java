/*
 * Shows up to six wheels, each listing the integers from a min field to a max field with a unit
 * suffix; visibleMask chooses which wheels appear. The constructor inflates the layout, fills
 * every list through setupWheel, and binds the adapters. It registers a change listener per wheel
 * plus one shared scroll listener, then copies the mask into currentTime.mode. setCurrentTime
 * copies a given TimeBean into currentTime and moves each wheel to the value minus its min. The
 * scroll listener rebuilds each wheel's expected label from currentTime and highlights the
 * matching item.
 */
package com.quavabex.view.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavabex.R;

import app.wheel.picker.WheelScrollListener;
import app.wheel.picker.TimeBean;
import app.wheel.picker.YearChangeListener;
import app.wheel.picker.MonthChangeListener;
import app.wheel.picker.DayChangeListener;
import app.wheel.picker.HourChangeListener;
import app.wheel.picker.MinuteChangeListener;
import app.wheel.picker.SecondChangeListener;
import app.client.view.wheel.adapter.WheelAdapter;

import app.common.util.LogUtil;

import java.util.ArrayList;

/**
 * 时间选择器
 */
public class TimePickerView extends LinearLayout {

    /**
     * setupWheel reads these bounds only inside the constructor. Changing them later does not
     * rebuild the lists, yet setCurrentTime subtracts the current min, so a list and its bounds
     * must be changed together, for example through fillRange.
     */
    public int minSecond = 0;
    public int maxSecond = 59;
    public int minMinute = 0;
    public int maxMinute = 59;
    public int minHour = 0;
    public int maxHour = 23;
    public int minDay = 0;
    public int maxDay = 10;
    public int minMonth = 0;
    public int maxMonth = 11;
    public int minYear = 0;
    public int maxYear = 10;
    // visible wheels: 1 year, 2 month, 4 day, 8 hour, 0x10 minute, 0x20 second
    public int visibleMask = 12;

    public ArrayList<Integer> yearValues = new ArrayList<>();
    public ArrayList<Integer> monthValues = new ArrayList<>();
    public ArrayList<Integer> dayValues = new ArrayList<>();
    public ArrayList<Integer> hourValues = new ArrayList<>();
    public ArrayList<Integer> minuteValues = new ArrayList<>();
    public ArrayList<Integer> secondValues = new ArrayList<>();

    public TimeAdapter yearAdapter;
    public TimeAdapter monthAdapter;
    public TimeAdapter dayAdapter;
    public TimeAdapter hourAdapter;
    public TimeAdapter minuteAdapter;
    public TimeAdapter secondAdapter;

    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public WheelView hourWheel;
    public WheelView minuteWheel;
    public WheelView secondWheel;

    public OnSelectedChangedListener onTimeChangedListener;

    public interface OnSelectedChangedListener {
        /**
         * 时间改变回调
         */
        void onTimeChanged(TimeBean time);
    }

    /**
     * Each bit tests one wheel. The default mask 12 is 4 plus 8, so only the day and hour wheels
     * are visible and the other four are GONE. Call this again after changing visibleMask, because
     * nothing else reapplies it.
     */
    public final void updateWheelVisibility() {
        yearWheel.setVisibility((visibleMask & 1) == 0 ? GONE : VISIBLE);
        monthWheel.setVisibility((visibleMask & 2) == 0 ? GONE : VISIBLE);
        dayWheel.setVisibility((visibleMask & 4) == 0 ? GONE : VISIBLE);
        hourWheel.setVisibility((visibleMask & 8) == 0 ? GONE : VISIBLE);
        minuteWheel.setVisibility((visibleMask & 0x10) == 0 ? GONE : VISIBLE);
        secondWheel.setVisibility((visibleMask & 0x20) == 0 ? GONE : VISIBLE);
    }

    /**
     * Created once with the view. setCurrentTime copies into this object instead of replacing it,
     * so every holder of the reference, including timeBean, keeps seeing the live selection.
     */
    public TimeBean currentTime = new TimeBean();
    /**
     * The name the wheel change listeners write the picked time through.
     */
    public TimeBean timeBean = currentTime;
    public Context context;

    public TimeBean getCurrentTime() {
        return currentTime;
    }

    /**
     * time must not be null, since its toString is logged first. A time whose mode is 0 is ignored
     * entirely. Otherwise each index is the value minus the wheel's min, for example hour 5 with
     * minHour 0 gives index 5, and the method returns this for chaining.
     */
    public TimePickerView setCurrentTime(TimeBean time) {
        LogUtil.v("TimePickerView", "setCurrentTime : " + time.toString());
        LogUtil.v("TimePickerView", currentTime.toString());
        if (time.mode != 0) {
            currentTime.copyFrom(time);
            // These indices assume each value lies within its wheel's min to max range.
            yearAdapter.currentIndex = currentTime.pureTime.year - minYear;
            monthAdapter.currentIndex = currentTime.pureTime.month - minMonth;
            dayAdapter.currentIndex = currentTime.pureTime.day - minDay;
            hourAdapter.currentIndex = currentTime.pureTime.hour - minHour;
            minuteAdapter.currentIndex = currentTime.pureTime.minute - minMinute;
            secondAdapter.currentIndex = currentTime.pureTime.second - minSecond;

            yearWheel.setCurrentItem(yearAdapter.currentIndex);
            monthWheel.setCurrentItem(monthAdapter.currentIndex);
            dayWheel.setCurrentItem(dayAdapter.currentIndex);
            hourWheel.setCurrentItem(hourAdapter.currentIndex);
            minuteWheel.setCurrentItem(minuteAdapter.currentIndex);
            secondWheel.setCurrentItem(secondAdapter.currentIndex);
        }
        return this;
    }

    public void setOnSelectedChangedListener(OnSelectedChangedListener listener) {
        this.onTimeChangedListener = listener;
    }

    /**
     * Appends min through max inclusive without clearing, so values should start empty; with the
     * default hour bounds 0 and 23 the wheel gets 24 entries. The suffix set here is what
     * getItemText appends to every label.
     */
    public final void setupWheel(TimeAdapter adapter, ArrayList<Integer> values, int min, int max, String suffix) {
        for (int val = min; val <= max; ++val) {
            values.add(val);
        }
        adapter.suffix = suffix;
        adapter.values = values;
        adapter.notifyDataChanged();
    }

    /**
     * The item string must carry the wheel's suffix to match a label. Every item view is cast to
     * TextView, as produced by simple_list_item_1.
     */
    public final void highlightItem(String item, WheelAdapter adapter) {
        ArrayList<View> views = adapter.itemViews;
        int size = views.size();
        TextView child;
        boolean selected;
        for (int i = 0; i < size; ++i) {
            child = (TextView) views.get(i);
            selected = item.equals(child.getText().toString());
            child.setTextColor(selected ? 0xFF409EFF : 0xFF000000);
            child.setTextSize(selected ? 20 : 16);
        }
    }

    /**
     * Unlike setupWheel, this clears the list first, so it can refill an existing range; no
     * adapter is notified here.
     */
    public final void fillRange(ArrayList<Integer> range, int min, int max) {
        range.clear();
        for (int i = min; i <= max; ++i) {
            range.add(i);
        }
    }

    public WheelScrollListener wheelListener = new WheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        @Override
        public void onScrollingFinished(WheelView wheel) {
            // Each label is rebuilt as value plus the suffix given in the constructor, and must
            // stay in step with the setupWheel calls or no item will match.
            highlightItem(currentTime.pureTime.year + "年", yearAdapter);
            highlightItem(currentTime.pureTime.month + "月", monthAdapter);
            highlightItem(currentTime.pureTime.day + "天", dayAdapter);
            highlightItem(currentTime.pureTime.hour + "小时", hourAdapter);
            highlightItem(currentTime.pureTime.minute + "分", minuteAdapter);
            highlightItem(currentTime.pureTime.second + "秒", secondAdapter);
        }
    };

    public TimePickerView(Context context) {
        this(context, null);
    }

    public TimePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.layout_view_time, this);

        yearWheel = findViewById(R.id.datepicker_year);
        monthWheel = findViewById(R.id.datepicker_month);
        dayWheel = findViewById(R.id.datepicker_day);
        hourWheel = findViewById(R.id.datepicker_hour);
        minuteWheel = findViewById(R.id.datepicker_minute);
        secondWheel = findViewById(R.id.datepicker_second);

        yearAdapter = new TimeAdapter(this.context);
        monthAdapter = new TimeAdapter(this.context);
        dayAdapter = new TimeAdapter(this.context);
        hourAdapter = new TimeAdapter(this.context);
        minuteAdapter = new TimeAdapter(this.context);
        secondAdapter = new TimeAdapter(this.context);

        // Field initializers run before this constructor body, so the lists are filled from the
        // default bounds.
        setupWheel(yearAdapter, yearValues, minYear, maxYear, "年");
        setupWheel(monthAdapter, monthValues, minMonth, maxMonth, "月");
        setupWheel(dayAdapter, dayValues, minDay, maxDay, "天");
        setupWheel(hourAdapter, hourValues, minHour, maxHour, "小时");
        setupWheel(minuteAdapter, minuteValues, minMinute, maxMinute, "分");
        setupWheel(secondAdapter, secondValues, minSecond, maxSecond, "秒");

        yearWheel.setViewAdapter(yearAdapter);
        monthWheel.setViewAdapter(monthAdapter);
        dayWheel.setViewAdapter(dayAdapter);
        hourWheel.setViewAdapter(hourAdapter);
        minuteWheel.setViewAdapter(minuteAdapter);
        secondWheel.setViewAdapter(secondAdapter);

        yearWheel.changingListeners.add(new YearChangeListener(this));
        monthWheel.changingListeners.add(new MonthChangeListener(this));
        dayWheel.changingListeners.add(new DayChangeListener(this));
        hourWheel.changingListeners.add(new HourChangeListener(this));
        minuteWheel.changingListeners.add(new MinuteChangeListener(this));
        secondWheel.changingListeners.add(new SecondChangeListener(this));

        // The one listener instance serves all six wheels, so ending a scroll on any of them
        // re-highlights every wheel.
        yearWheel.scrollingListeners.add(wheelListener);
        monthWheel.scrollingListeners.add(wheelListener);
        dayWheel.scrollingListeners.add(wheelListener);
        hourWheel.scrollingListeners.add(wheelListener);
        minuteWheel.scrollingListeners.add(wheelListener);
        secondWheel.scrollingListeners.add(wheelListener);

        // After this, currentTime has a nonzero mode whenever some wheel bit is set, so passing it
        // to setCurrentTime is not ignored.
        currentTime.mode = visibleMask;
        updateWheelVisibility();
    }

    public class TimeAdapter extends WheelAdapter {

        public TimeAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public int getItemCount() {
            return values == null ? 0 : values.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            // The suffix follows the number directly, for example 7 on the hour wheel becomes 7
            // followed by the hour suffix.
            return values == null ? "" : String.valueOf(values.get(index)) + suffix;
        }

        public String suffix = "";
        public ArrayList<Integer> values;

    }
}
