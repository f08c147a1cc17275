/*
 * Shows a three-wheel year, month and day picker limited to the years 2000 through 2050. The
 * constructor fills fixed value lists, inflates the layout, binds one adapter per wheel, and
 * registers a change listener per wheel plus one shared scroll listener. setDate clamps its input
 * and moves each wheel to the index derived from each value. The fields year, month and day hold
 * the selection that the scroll listener highlights and the static helpers return. The day wheel
 * always lists 1 to 31; only setDate checks a day against the month's real length.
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
import app.wheel.picker.DatePickerYearListener;
import app.wheel.picker.DatePickerMonthListener;
import app.wheel.picker.DatePickerDayListener;
import app.client.view.wheel.adapter.WheelAdapter;

import java.util.ArrayList;

/**
 * 日期选择
 */
public class DatePickerView extends LinearLayout {


    public Context context;

    public WheelView yearWheel;
    public WheelScrollListener scrollListener;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public DateAdapter yearAdapter;
    public DateAdapter monthAdapter;
    public DateAdapter dayAdapter;

    public ArrayList<Integer> yearOptions; // 年份
    public ArrayList<Integer> monthOptions; // 月份
    public ArrayList<Integer> dayData; // 日

    public int year = 2000;
    public int month = 1;
    public int day = 1;

    private int[] getSelectDate() {
        return new int[]{year, month, day};
    }

    /**
     * Returns a new array built from the year, month and day fields, so changing the array leaves
     * the view untouched.
     */
    public static int[] getCalendarType(DatePickerView view) {
        return view.getSelectDate();
    }

    /**
     * 1..count, or null if count is not positive
     */
    public static ArrayList<Integer> buildDayData(DatePickerView view, int count) {
        // The list is presized to count, so the loop never grows it; callers must handle the null
        // result before using it.
        ArrayList<Integer> list = null;
        if (count > 0) {
            list = new ArrayList<>(count);
            for (int val = 1; val < count + 1; ++val) {
                list.add(val);
            }
        }
        return list;
    }

    public static int[] buildDate(DatePickerView view, int year, int month, int day) {
        return new int[]{year, month, day};
    }

    /**
     * 每月天数计算
     */
    public final int getDaysOfMonth(int year, int month) {
        // Month must be 1 to 12; any other value falls to the default and returns 0.
        switch (month) {
            case 1: // fall through
            case 3: // fall through
            case 5: // fall through
            case 7: // fall through
            case 8: // fall through
            case 10: // fall through
            case 12:
                return 31;

            case 4: // fall through
            case 6: // fall through
            case 9: // fall through
            case 11:
                return 30;

            case 2:
                // Gregorian leap rule: 2024 gives 29; 1900 gives 28 because it is divisible by 100
                // but not by 400; 2000 gives 29.
                return (year % 4 == 0 && year % 100 != 0) || (year % 400 == 0) ? 29 : 28;

            default:
                return 0;
        }
    }

    public void setDate(int year, int month, int day) {
        // Clamping runs in the order year, month, day, because the day check depends on the
        // already corrected year and month.
        if (year > 2050 || year < 2000) {
            year = 2000;
        }
        if (month > 12 || month < 1) {
            month = 1;
        }
        // Example: setDate(2023, 2, 30) keeps 2023 and 2, finds 28 days, so day becomes 1 and the
        // wheel indices end up 23, 1 and 0.
        if (day > getDaysOfMonth(year, month) || day < 1) {
            day = 1;
        }
        this.year = year;
        this.month = month;
        this.day = day;
        // Each index is the value minus the first list entry: year 2000 is index 0 and 2050 is
        // index 50, matching the 51 entries built in the constructor.
        yearAdapter.currentIndex = this.year - 2000;
        monthAdapter.currentIndex = this.month - 1;
        dayAdapter.currentIndex = this.day - 1;

        yearWheel.setCurrentItem(yearAdapter.currentIndex);
        monthWheel.setCurrentItem(monthAdapter.currentIndex);
        dayWheel.setCurrentItem(dayAdapter.currentIndex);
    }

    public interface OnDateChangedListener {
        void onChanged(int[] oldDate, int[] newDate);
    }

    public OnDateChangedListener dateChangedListener;

    public class DateAdapter extends WheelAdapter {

        public DateAdapter(Context context) {
            super(context, android.R.layout.simple_list_item_1);
        }

        @Override
        public int getItemCount() {
            return values == null ? 0 : values.size();
        }

        @Override
        public CharSequence getItemText(int index) {
            return values == null ? "" : String.valueOf(values.get(index));
        }

        public ArrayList<Integer> values;

    }

    /**
     * Compares each item view's text with the given string, so the string must be formatted
     * exactly as the adapter shows it. Matching views get the accent ARGB color at size 20, and
     * all others get black at size 16. Every item view is cast to TextView, which holds for the
     * framework's simple_list_item_1 row layout used by DateAdapter.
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

    private WheelScrollListener buildWheelListener() {
        return new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                // Reads the year, month and day fields rather than asking the wheels, so the
                // highlight follows whatever those fields hold.
                highlightItem(year + "", yearAdapter);
                highlightItem(month + "", monthAdapter);
                highlightItem(day + "", dayAdapter);

            }
        };
    }

    public DatePickerView(Context context) {
        this(context, null);
    }

    public DatePickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        yearOptions = new ArrayList<>(51);
        monthOptions = new ArrayList<>(12);
        dayData = new ArrayList<>(31);
        scrollListener = buildWheelListener();
        for (int val = 2000; val < 2050 + 1; ++val) {
            yearOptions.add(val);
        }
        for (int val = 1; val < 12 + 1; ++val) {
            monthOptions.add(val);
        }
        for (int val = 1; val < 31 + 1; ++val) {
            dayData.add(val);
        }

        LayoutInflater.from(this.context).inflate(R.layout.layout_view_date, this);

        yearWheel = findViewById(R.id.datepicker_year);
        monthWheel = findViewById(R.id.datepicker_month);
        dayWheel = findViewById(R.id.datepicker_day);

        yearWheel.setCyclic(true);
        monthWheel.setCyclic(true);
        dayWheel.setCyclic(true);

        yearAdapter = new DateAdapter(this.context);
        monthAdapter = new DateAdapter(this.context);
        dayAdapter = new DateAdapter(this.context);

        // Each adapter gets its values and is notified before it is attached to its wheel below.
        yearAdapter.values = yearOptions;
        yearAdapter.notifyDataChanged();

        monthAdapter.values = monthOptions;
        monthAdapter.notifyDataChanged();

        dayAdapter.values = dayData;
        dayAdapter.notifyDataChanged();

        yearWheel.setViewAdapter(yearAdapter);
        monthWheel.setViewAdapter(monthAdapter);
        dayWheel.setViewAdapter(dayAdapter);

        yearWheel.changingListeners.add(new DatePickerYearListener(this));
        monthWheel.changingListeners.add(new DatePickerMonthListener(this));
        dayWheel.changingListeners.add(new DatePickerDayListener(this));

        // One listener instance is shared, so finishing a scroll on any wheel refreshes the
        // highlight on all three.
        yearWheel.scrollingListeners.add(scrollListener);
        monthWheel.scrollingListeners.add(scrollListener);
        dayWheel.scrollingListeners.add(scrollListener);
    }
}
