/*
 * Maps a category object to a handler object. buildWrapper makes a StackModel only for a Record of
 * type 7. buildTask picks a ProgressHolder subclass from an EqMenuNode's type flags, or from a
 * LayoutItem's kind and view type. In both methods, null input or a category that no branch
 * matches returns null, and anything built gets init(category) before it is returned.
 */
package unnamed;

/**
 * 根据分类构建 wrapper 和 task
 */
public class HandlerFactory {
    public ContentWrapper buildWrapper(ConfigItem2 category) {
        if (category == null) {
            return null;
        }
        ContentWrapper wrapper = null;
        // The instanceof check guards the cast, so any other ConfigItem2 subtype, or any other
        // type value, yields null.
        if (category instanceof Record && ((Record) category).getType() == 7) {
            wrapper = new StackModel();
        }
        if (wrapper != null) {
            wrapper.init(category);
        }

        return wrapper;
    }

    public ProgressHolder buildTask(BaseItem category) {

        if (category == null) {
            return null;
        }
        ProgressHolder task = null;
        if (category instanceof EqMenuNode) {
            EqMenuNode mainCategory = (EqMenuNode) category;
            // isTypeEight is tested first, so if both checks hold, TabLayoutConfig is built.
            if (mainCategory.isTypeEight()) {
                task = new TabLayoutConfig();
            } else if (mainCategory.isTypeOne()) {
                task = new PageNodeTree();
            }
        } else if (category instanceof LayoutItem) {
            LayoutItem subCategory = (LayoutItem) category;
            // Kinds 2, 3, 4, 5 and 11 share one handler. Kind 9 also needs view type 103 or 102,
            // or no task is built. Any unlisted kind falls to default and gives null.
            switch (subCategory.getKind()) {
                case 2:
                case 3:
                case 4:
                case 5:
                case 11:
                    task = new ListFrameStockHandler();
                    break;
                case 6:
                    task = new ResultPacket();
                    break;
                case 7:
                    task = new ZoneTracker();
                    break;
                case 9:
                    int viewType = subCategory.getViewType();
                    if (viewType == 103) {
                        task = new ImageListTask();
                    } else if (viewType == 102) {
                            task = new TextViewTask();
                    }
                    break;
                case 10:
                    task = new EventTypeHandler();
                    break;
                case 12:
                    task = new NodeListHandler();
                    break;
                default:
                    break;
            }
        }

        // init runs only on a built task, so an unmatched category returns null without being
        // touched.
        if (task != null) {
            task.init(category);
        }
        return task;
    }


}
