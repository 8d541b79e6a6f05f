package unnamed;

/**
 * One tab's page stack (fallback value 1019), built from a type-7 menu record. The low 16 bits of
 * style are the stack's root page id; ConfigSyncHelper.applyStackStyle swaps them for the tab's
 * web page.
 */
public class StackModel extends ContentWrapper {
    public int style;
    public String pageKey;
    public String pageValue;

    @Override
    public int getFallbackValue() {
        return 1019;
    }

    @Override
    public void init(ConfigItem2 item) {
        super.init(item);
        if (item instanceof Record) {
            this.style = ((Record) item).getStyle();
        }
        this.pageKey = item.getTitle();
        this.pageValue = item.getContent();
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getPageId() {
        return style & 0xFFFF;
    }

    public String getPageKey() {
        return pageKey;
    }

    public String getPageValue() {
        return pageValue;
    }
}
