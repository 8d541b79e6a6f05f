/*
 * Counts how often a dialog was shown and clicked: lifetime totals, the set of distinct days with
 * a show, and per-day show and click counts that restart when the day changes. recordShow and
 * recordClick are the update entry points, and both pass their per-day count through
 * refreshDayCount. Readers use getTodayCount so that a per-day count left from an earlier day
 * reads as zero. A day is the string that DateUtils3.formatDate gives for a timestamp, and the
 * fields carry Gson names so the model can be stored as JSON.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.HashSet;
import java.util.Set;

/**
 * 说明：记录对话框显示点击记录
 * 对话框显示天数
 * 对话框显示次数
 * 同一天对话框显示次数
 * 对话框点击次数
 * 同一天对话框点击次数
 */
public class FatigueModel {

    /**
     * addShowDate, getShowDateCount and hasShownOn each check this set for null before using it.
     */
    @SerializedName(value = "showDates")
    private Set<String> showDates;//对话框曾经显示的天数

    @SerializedName(value = "showCount")
    private int showCount;                      //对话框显示次数

    @SerializedName(value = "dayShowCount")
    private DayCount dayShowCount;                 //同一天对话框显示次数

    @SerializedName(value = "clickCount")
    private int clickCount;                     //对话框点击次数

    @SerializedName(value = "dayClickCount")
    private DayCount dayClickCount;             //同一天对话框点击次数

    public FatigueModel() {
        this.showDates = new HashSet<>();
        this.showCount = 0;
        // Both per-day counts stay null until the first show or click is recorded.
        this.dayShowCount = null;
        this.clickCount = 0;
        this.dayClickCount = null;
    }

    /**
     * 累加指定时间戳当天的计数，跨天时重新计数
     */
    public final DayCount refreshDayCount(DayCount dayCount, long now) {
        // A day is identified by its DateUtils3.formatDate string; two timestamps share a day only
        // if they format to equal strings.
        String nowDate = DateUtils3.formatDate(now);
        // A null count, or one whose day differs from now, is replaced by a fresh count at 0
        // before the increment, so the result is at least 1. A same-day count is changed in place.
        // Example: a count of 3 for day A becomes 4 on day A, but a new count of 1 on day B.
        // Callers must store the returned object.
        if (dayCount == null) {
            dayCount = new DayCount(nowDate, 0);
        } else if (!TextUtils.equals(dayCount.getDate(), nowDate)) {//跨天了，进行跨天处理
            dayCount = new DayCount(nowDate, 0);
        }
        dayCount.increment();
        return dayCount;
    }

    /**
     * 添加显示对话框的时间
     */
    public final void addShowDate(long millis) {
        String strDate = DateUtils3.formatDate(millis);
        if (showDates == null) {
            showDates = new HashSet<>();
        }
        // The set keeps one entry per day, so several shows on one day add a single date.
        showDates.add(strDate);
    }

    public int getClickCount() {
        return clickCount;
    }

    public DayCount getDayClickCount() {
        return dayClickCount;
    }

    /**
     * 判断dayCount是不是当天的数据
     *
     * @param dayCount      dayShowCount或dayClickCount
     * @param validateMills 比较的日期
     * @return 当天数据返回dayCount.getCount()，否则返回0
     */
    public int getTodayCount(DayCount dayCount, long validateMills) {
        // A stored count is replaced only on the next record, so a count from an earlier day reads
        // as 0 here instead of its old value.
        if (dayCount == null || !TextUtils.equals(DateUtils3.formatDate(validateMills), dayCount.getDate()))
            return 0;
        else return dayCount.getCount();

    }


    public DayCount getDayShowCount() {
        return dayShowCount;
    }

    public int getShowCount() {
        return showCount;
    }

    public int getShowDateCount() {
        // Gives the number of distinct days with at least one show.
        return showDates != null ? showDates.size() : 0;
    }

    /**
     * 判断指定时间戳的日期是否有显示过对话框
     */
    public boolean hasShownOn(long millis) {
        String strDate = DateUtils3.formatDate(millis);
        if (showDates == null) {
            return false;
        }

        // A linear scan that compares each stored day string with TextUtils.equals.
        for (String date : showDates) {
            if (TextUtils.equals(date, strDate)) {
                return true;
            }
        }
        return false;
    }

    public void recordClick(long millis) {
        clickCount++;
        // The per-day click count is reassigned because refreshDayCount may return a new object.
        dayClickCount = refreshDayCount(dayClickCount, millis);
    }

    public void recordShow(long millis) {
        // The date set, the total and the per-day count are all updated from the same timestamp.
        addShowDate(millis);
        showCount++;
        dayShowCount = refreshDayCount(dayShowCount, millis);
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the show-date set under the label "showDay".
        return "FatigueModel{" +
                "showDay=" + showDates +
                ", dayShowCount=" + dayShowCount +
                ", showCount=" + showCount +
                ", dayClickCount=" + dayClickCount +
                ", clickCount=" + clickCount +
                '}';
    }

    /**
     * A day string paired with a counter; increment changes the object the model holds.
     */
    public static class DayCount {

        @SerializedName(value = "date")
        private String date;
        @SerializedName(value = "count")
        private int count;

        public DayCount(String date, int count) {
            this.date = date;
            this.count = count;
        }

        public void increment() {
            this.count++;
        }

        public int getCount() {
            return count;
        }

        public String getDate() {
            return date;
        }

        @NonNull
        @Override
        public String toString() {
            return "DayCount{" +
                    "date='" + date + '\'' +
                    ", count=" + count +
                    '}';
        }
    }


}
