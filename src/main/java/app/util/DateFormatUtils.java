/*
 * Static helpers only: each method depends only on its argument and, for progress and alerts, the
 * current clock, and no state is shared except cachedTabConfig. The maintenance helpers accept
 * null and fall back to an empty text, grey or 0.
 */
package app.util;

import android.graphics.Color;

import com.quavabex.bean.DeviceMaintenanceGroupVO;
import com.quavabex.bean.DeviceMaintenanceVOBean;
import com.quavabex.bean.NotificationTab;

import app.common.util.LogUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text helpers shared by the screens and bindings: dates, durations, estimated times, numbers,
 * maintenance state colours and alerts, plus dp conversion and the cached notification tab
 * settings.
 */
public class DateFormatUtils {

    /**
     * The notification tab settings, parsed once from assets by NotificationActivity and kept for
     * later visits.
     */
    public static NotificationTab cachedTabConfig;

    /**
     * Both dp names give the same result as LogUtil.dp2px.
     */
    public static int dp2px(int dp) {
        return LogUtil.dp2px(dp);
    }

    public static int dpToPx(int dp) {
        return LogUtil.dp2px(dp);
    }

    /**
     * Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
     */
    public static int round(float value) {
        return Math.round(value);
    }

    /**
     * "yyyy-MM-dd", or "" for no date.
     */
    public static String formatDate(Date date) {
        if (date == null) {
            return "";
        }
        // A new formatter is made per call, so no SimpleDateFormat instance is shared between
        // callers; it uses the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    /**
     * "yyyy-MM-dd HH:mm", or "" for no date.
     */
    public static String getMaintenanceStartText(Date date) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * A length in seconds as days, hours and minutes, leaving out leading zero units: 2730 gives
     * "45分", 90061 gives "1天1小时1分", and 0 or less gives "0分".
     */
    public static String formatDuration(long seconds) {
        // Negative lengths are clamped to 0 first, and the division drops leftover seconds, so 119
        // gives "1分".
        long minutes = Math.max(seconds, 0L) / 60L;
        long days = minutes / (24L * 60L);
        long hours = minutes / 60L % 24L;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        // Hours are printed whenever days are, even at zero: 86400 gives "1天0小时0分", and 3600 gives
        // "1小时0分".
        if (days > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        sb.append(minutes % 60L).append("分");
        return sb.toString();
    }

    /**
     * The time from start to end, formatted as formatDuration(long) does.
     */
    public static String formatDuration(Date start, Date end) {
        // The millisecond difference is cut to whole seconds, and an end before the start comes
        // out as "0分".
        return formatDuration((end.getTime() - start.getTime()) / 1000L);
    }

    /**
     * An estimated time in hours as days and hours: 50 gives "2天2小时", 24 gives "1天", 5 gives
     * "5小时" and 0 gives "0小时".
     */
    public static String formatEstimatedTime(int hours) {
        int days = hours / 24;
        int rest = hours % 24;
        if (days > 0) {
            return rest > 0 ? days + "天" + rest + "小时" : days + "天";
        }
        return rest + "小时";
    }

    public static String getEstimatedTimeIntDiffText(int hours) {
        // Gives exactly what formatEstimatedTime gives for the same hours.
        return formatEstimatedTime(hours);
    }

    /**
     * Whole numbers grouped by thousands: 1234567 gives "1,234,567".
     */
    public static String formatNumber(int number) {
        // The grouping separator follows the default locale's symbols, and negatives keep their
        // sign: -1234 gives "-1,234".
        return new DecimalFormat(",###").format(number);
    }

    /**
     * The plan's number, or "" for no plan.
     */
    public static String getIDStringNumberText(DeviceMaintenanceGroupVO.DataBean group) {
        if (group == null) {
            return "";
        }
        // Group id 12 gives "NO.12".
        return "NO." + group.getDeviceMaintenanceGroupId();
    }

    /**
     * The plan's cycle (type 1 days, 2 months, 3 years): cycle 3 of type 2 gives "每3个月". A plan
     * without a cycle, or no plan, gives "".
     */
    public static String describeGroup(DeviceMaintenanceGroupVO.DataBean group) {
        // The cycle is checked before the type, so a cycle of 0 gives the empty text whatever its
        // type, and an unknown type gives it too.
        if (group == null || group.getMaintenanceCycle() <= 0) {
            return "";
        }
        switch (group.getMaintenanceCycleType()) {
            case 1:
                return "每" + group.getMaintenanceCycle() + "天";
            case 2:
                return "每" + group.getMaintenanceCycle() + "个月";
            case 3:
                return "每" + group.getMaintenanceCycle() + "年";
            default:
                return "";
        }
    }

    /**
     * The colour of a task's state text (1 to accept, 2 repairing, 3 to repair, 4 paused,
     * 5 finished); any other state or no task is grey.
     */
    public static int getStateColor(DeviceMaintenanceVOBean.DataBean bean) {
        // A null task maps to 0, which falls to the default grey.
        switch (bean == null ? 0 : bean.getMaintenanceState()) {
            case 1:
                return 0xFFFF8A00;
            case 2:
                return 0xFF1E6FD9;
            case 3:
                return 0xFFE64340;
            case 4:
                return 0xFF999999;
            case 5:
                return 0xFF2BB673;
            default:
                return Color.GRAY;
        }
    }

    /**
     * How much of the estimated time has passed since the task started, 0 to 100. A finished
     * task gives 100; a task without a start or an estimated time gives 0.
     */
    public static int getProgress(DeviceMaintenanceVOBean.DataBean bean) {
        if (bean == null) {
            return 0;
        }
        // This is checked before the start and estimate, so a finished task shows 100 even without
        // them.
        if (bean.getMaintenanceState() == 5) {
            return 100;
        }
        if (bean.getMaintenanceStart() == null || bean.getEstimatedTime() <= 0) {
            return 0;
        }
        long elapsed = new Date().getTime() - bean.getMaintenanceStart().getTime();
        long estimated = bean.getEstimatedTime() * 3600000L;
        // Multiplying before dividing keeps whole-percent precision: an estimate of 4 hours
        // (14,400,000 ms) with 1 hour elapsed gives 25. Time past the estimate clamps to 100, and
        // a start in the future clamps to 0.
        return (int) Math.max(0L, Math.min(100L, elapsed * 100L / estimated));
    }

    /**
     * "已超时" once an unfinished task has run past its estimated time, "即将超时" in the last fifth
     * of it, and "" otherwise (also for no task).
     */
    public static String getAlertText(DeviceMaintenanceVOBean.DataBean bean) {
        if (bean == null || bean.getMaintenanceState() == 5 || bean.getMaintenanceStart() == null
                || bean.getEstimatedTime() <= 0) {
            return "";
        }
        long elapsed = new Date().getTime() - bean.getMaintenanceStart().getTime();
        long estimated = bean.getEstimatedTime() * 3600000L;
        if (elapsed > estimated) {
            return "已超时";
        }
        // This tests for more than 80% without division: with a 10-hour estimate, the text
        // switches after 8 hours and becomes "已超时" only after more than 10; exactly 10 hours still
        // gives "即将超时".
        if (elapsed * 5L > estimated * 4L) {
            return "即将超时";
        }
        return "";
    }

    /**
     * The name of the device a plan covers, or "" for no plan.
     */
    public static String formatDeviceName(DeviceMaintenanceGroupVO.DataBean group) {
        if (group == null) {
            return "";
        }
        return group.getDeviceName();
    }
}
