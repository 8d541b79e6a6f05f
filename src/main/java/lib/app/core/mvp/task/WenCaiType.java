/*
 * A Gson TypeToken subclass that keeps the generic type WenCaiResponse<WenCaiBaseData> at runtime,
 * so Gson can parse the base-data reply with its nested data typed.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;
import com.google.gson.reflect.TypeToken;
import com.ellevik.stockscreener.entity.WenCaiBaseData;
import com.ellevik.stockscreener.entity.base.WenCaiResponse;

/**
 * Gson type of the base-data reply that MarketsModel parses.
 */
public class WenCaiType extends TypeToken<WenCaiResponse<WenCaiBaseData>> {
    private final MarketsModel model;

    public WenCaiType(MarketsModel model) {
        this.model = model;
    }
}
