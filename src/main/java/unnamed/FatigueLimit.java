package unnamed;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

/**
 * A pop's fatigue limits ("fatiguedegree"): overall show and click counts, per-day show and click
 * counts, and the number of days it may show. An absent limit is null, which is never reached.
 */
public class FatigueLimit {

    @SerializedName("show")
    private Integer show;

    @SerializedName("everyDayShow")
    private Integer everyDayShow;

    @SerializedName("click")
    private Integer click;

    @SerializedName("everyDayClick")
    private Integer everyDayClick;

    @SerializedName("showDate")
    private Integer showDate;

    @Nullable
    public Integer getShow() {
        return show;
    }

    @Nullable
    public Integer getEveryDayShow() {
        return everyDayShow;
    }

    @Nullable
    public Integer getClick() {
        return click;
    }

    @Nullable
    public Integer getEveryDayClick() {
        return everyDayClick;
    }

    @Nullable
    public Integer getShowDate() {
        return showDate;
    }
}
