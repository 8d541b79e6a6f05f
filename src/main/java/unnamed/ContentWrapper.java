package unnamed;

/**
 * What a frame-table child entry (ConfigItem2) is built into by HandlerFactory.buildWrapper; the
 * item counterpart of ProgressHolder. The primary value is the entry's frame id.
 */
public class ContentWrapper extends ValueHolder5 {
    public ConfigItem2 item;

    public void init(ConfigItem2 item) {
        this.item = item;
        if (item instanceof Record) {
            this.primaryValue = ((Record) item).getValue();
        }
    }
}
