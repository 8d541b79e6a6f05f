package unnamed;

/**
 * One row of the indicator setting page: TechParamRegistry and IndexSetting fill it, IndexSettingParamItem shows
 * it (subLabel as the row name, range as the "min~max" text the seek bar limits are read from).
 */
public class IndexParamModel {

    public int index;
    public int count;
    public String value;
    public String title;
    public String label;
    public String subLabel;
    public String unit;
    public String range;
    public String declare;
    public String techName;
    public boolean editable;
    public boolean numeric;
    public int digits;
    public boolean showDrawLine;
    public boolean wrapName;
    public int nameEms;
}
