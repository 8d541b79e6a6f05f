/*
 * A mutable holder for one cover indicator: an id, a code, day and night image URLs, a jump URL
 * and a webrsid. Only the two image URLs have getters, and every field is public.
 */
package unnamed;

public class IndicatorCoverModel {
    /**
     * -1, like null for the string fields, marks a value that was never set.
     */
    public int id = -1;
    public String code = null;
    public String dayImgUrl = null;
    public String nightImgUrl = null;
    public String jumpUrl = null;
    public String webrsid = null;

    public String getDayImgUrl() {
        return dayImgUrl;
    }

    public String getNightImgUrl() {
        return nightImgUrl;
    }

    //<editor-fold desc="set">
    public void setId(int id) {
        this.id = id;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDayImgUrl(String dayImgUrl) {
        this.dayImgUrl = dayImgUrl;
    }

    public void setNightImgUrl(String nightImgUrl) {
        this.nightImgUrl = nightImgUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setWebrsid(String webrsid) {
        this.webrsid = webrsid;
    }
    //</editor-fold>

    @Override
    public String toString() {
        // Each string field is quoted, so a null field appears as 'null', for example code='null'.
        return "IndicatorCoverModel{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", dayImgUrl='" + dayImgUrl + '\'' +
                ", nightImgUrl='" + nightImgUrl + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                ", webrsid='" + webrsid + '\'' +
                '}';
    }
}
