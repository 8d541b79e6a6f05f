/*
 * Route definition for a portfolio edit page. It supplies a fixed page id and native url, a frame
 * action with its new-page, replace and direct-stack flags set, and a conversion of route
 * parameters into an EditPortfolioEntity wrapped in an EQGotoParam.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.alrivia.sdk.commondatas.entities.EditPortfolioEntity;
import com.alrivia.sdk.lhroute.RouteModule;
import com.evtanix.app.event.param.EQGotoParam;

import java.util.Map;

public class PortfolioEditRoute extends RouteModule {
    @Override
    public int getPageId() {
        return 11973;
    }

    @Override
    public String getNativeUrl() {
        return "lh://Portfolio/portfolioEditSymbol";
    }

    @Override
    public GotoFrameAction getEQAction() {
        // The action targets getPageId(), so changing the page id also changes where this action
        // goes.
        GotoFrameAction action = new GotoFrameAction(1,getPageId());
        action.setForceCreateNewPage(true);
        action.setReplaceOld(true);
        action.setAddToStackDirect(true);
        return action;
    }

    @Override
    public EQGotoParam getEQParam(@NonNull Map<String, String> param) {
        String stockCode = param.get("stockCode");
        String stockMarket = param.get("stockMarket");
        String type = param.get("type");
        String manualId = param.get("manualId");
        String stockName = param.get("stockName");
        String transDate = param.get("transDate");
        String shares = param.get("shares");
        String price = param.get("price");
        String uuid = param.get("uuid");
        // Absent keys become empty strings, so all nine constructor arguments are non-null, and a
        // missing key looks the same as an empty value.
        stockCode = stockCode == null ? "" : stockCode;
        stockMarket = stockMarket == null ? "" : stockMarket;
        type = type == null ? "" : type;
        manualId = manualId == null ? "" : manualId;
        stockName = stockName == null ? "" : stockName;
        transDate = transDate == null ? "" : transDate;
        shares = shares == null ? "" : shares;
        price = price == null ? "" : price;
        uuid = uuid == null ? "" : uuid;
        // Arguments are passed by position and are all Strings, so a swapped pair would still
        // compile.
        EditPortfolioEntity entity = new EditPortfolioEntity(stockCode, stockMarket,type, manualId, stockName, transDate, shares, price, uuid);
        return new EQGotoParam(1003, entity);
    }
}
