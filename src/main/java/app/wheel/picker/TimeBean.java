/*
 * Holds a time span in pureTime plus a mode bit mask that picks which units apply. Converts the
 * span to and from JSON, and to a display string built from its year, month, day, hour, minute and
 * second parts.
 */
package app.wheel.picker;

import app.time.UseTimeSpan;

import app.common.util.LogUtil;

import org.jetbrains.annotations.NotNull;

public class TimeBean {
    public int mode;
    public UseTimeSpan pureTime = new UseTimeSpan();

    /**
     * Copies each unit into the existing pureTime instead of sharing other's object, so callers
     * already holding this pureTime see the new values.
     */
    public void copyFrom(TimeBean other) {
        this.pureTime.year = other.pureTime.year;
        this.pureTime.month = other.pureTime.month;
        this.pureTime.day = other.pureTime.day;
        this.pureTime.hour = other.pureTime.hour;
        this.pureTime.minute = other.pureTime.minute;
        this.pureTime.second = other.pureTime.second;
        this.mode = other.mode;
    }

    /**
     * Only pureTime is written; mode is not part of the JSON.
     */
    public String toJson() {
        return com.alibaba.fastjson.JSON.toJSONString(pureTime);
    }

    public String toDisplayString() {
        LogUtil.v("TimeBean", "mode=" + mode + ", hour" + ((8 & mode) != 0));
        // A unit is appended when its bit is set and its value is above zero. It is also appended
        // when nothing is appended yet and its bit is the highest set in mode. So with any bit set
        // and none above 32, the text is never empty.
        StringBuilder sb = new StringBuilder();

        // mode按位表示：1年 2月 4日 8时 16分 32秒
        if ((mode & 1) != 0 && (pureTime.year > 0 ||
                sb.length() == 0 && mode < 2)) {
            sb.append(pureTime.year).append("年");
        }
        if ((mode & 2) != 0 && (pureTime.month > 0 ||
                sb.length() == 0 && mode < 4)) {
            sb.append(pureTime.month).append("月");
        }
        if ((mode & 4) != 0 && (pureTime.day > 0 ||
                sb.length() == 0 && mode < 8)) {
            LogUtil.v("TimeBean", "day=" + pureTime.day);
            sb.append(pureTime.day).append("天");
        }
        if ((8 & mode) != 0 && (pureTime.hour > 0 ||
                sb.length() == 0 && mode < 16)) {
            LogUtil.v("TimeBean", "hour=" + pureTime.hour);
            sb.append(pureTime.hour).append("小时");
        }
        // Example: mode 24 with hour 0 and minute 0 gives 0分, since 24 < 32; hour 2 and minute 0
        // gives 2小时.
        if ((mode & 0x10) != 0 && (pureTime.minute > 0 ||
                sb.length() == 0 && mode < 32)) {
            sb.append(pureTime.minute).append("分");
        }
        if ((mode & 0x20) != 0 && (pureTime.second > 0 ||
                sb.length() == 0 && mode < 64)) {
            sb.append(pureTime.second).append("秒");
        }
        return sb.toString();
    }

    /**
     * A null string leaves pureTime as it is. Otherwise a newly parsed object replaces it, so
     * references to the old object no longer follow this bean.
     */
    public void fromJson(String json) {
        if (json != null) {
            pureTime = com.alibaba.fastjson.JSON.parseObject(json, UseTimeSpan.class);
        }
    }

    @NotNull
    @Override
    public String toString() {
        return "TimeBean{" +
                "mode=" + mode +
                ", pureTime=" + pureTime +
                '}';
    }
}
