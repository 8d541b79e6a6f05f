/*
 * Reads PortfolioModel's rate reply into a PortfolioBean; ModelReplyCallback checks status and
 * body, calls parse and reports the outcome.
 */
package lib.app.core.mvp.handler;

import com.ellevik.stockscreener.entity.PortfolioBean;
import com.ellevik.stockscreener.mvp.model.PortfolioModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;
import lib.app.core.mvp.task.ModelReplyCallback;

/**
 * Answers PortfolioModel's rate request: the reply's data object is the portfolio's returns (PortfolioBean).
 */
public class PortfolioRequestCallback extends ModelReplyCallback<PortfolioBean> {
    private final PortfolioModel model;

    public PortfolioRequestCallback(PortfolioModel model, ModelCallbacks.Callback<PortfolioBean> callback) {
        super("PortfolioModel", callback);
        this.model = model;
    }

    @Override
    protected PortfolioBean parse(String body) throws Exception {
        // dataOf uses the "data" object or, lacking one, the root; a body that is not a JSON
        // object throws, and the base reports onFailed.
        return new Gson().fromJson(dataOf(body), PortfolioBean.class);
    }
}
