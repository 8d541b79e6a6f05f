package lib.app.core.mvp.task;

import com.ellevik.stockscreener.mvp.model.MarketsModel;
import com.google.gson.reflect.TypeToken;
import com.ellevik.stockscreener.entity.WenCaiStock;
import com.ellevik.stockscreener.entity.base.WenCaiResponse;

import java.util.List;

/**
 * Gson type of the parser reply that MarketsModel parses: a reply whose data is a reply with the stocks and the token.
 */
public class WenCaiOuterType extends TypeToken<WenCaiResponse<WenCaiResponse<List<WenCaiStock>>>> {
    private final MarketsModel model;

    public WenCaiOuterType(MarketsModel model) {
        this.model = model;
    }
}
