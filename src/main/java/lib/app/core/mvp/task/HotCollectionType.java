/*
 * A named TypeToken subclass whose generic superclass carries USResponse<HotCollection>; Gson
 * reads that type through getType() and binds the hot-collection reply with its element type kept.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;
import com.google.gson.reflect.TypeToken;
import com.ellevik.stockscreener.entity.HotCollection;
import com.ellevik.stockscreener.entity.base.USResponse;

/**
 * Gson type of the hot-collection reply that MarketsModel parses.
 */
public class HotCollectionType extends TypeToken<USResponse<HotCollection>> {
    private final MarketsModel model;

    public HotCollectionType(MarketsModel model) {
        this.model = model;
    }
}
