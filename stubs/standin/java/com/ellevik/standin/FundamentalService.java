/*
 * Part of the stand-in servers (see StandIn): the routes of the hosts that the Pro page's code names itself
 * (fundamental.example, api.gateway.example), which reach the stand-in through HostProxy. Every answer is computed
 * from market.json (a stock's bars, price, shares and last fiscal year's "financials") and news.json:
 * - /fuyao/international_graph/finance_usa/v1/query (code, market, ids): the live price's financial figures, in the
 *   GMS envelope {status_code, data: {id: value}}: beta against the S&P 500 over the year's day closes, earnings,
 *   dividend and net assets a share, the shares outstanding and in free float.
 */
package com.ellevik.standin;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class FundamentalService {

    private final MarketService market;

    private FundamentalService(MarketService market) {
        this.market = market;
    }

    static void register(StandIn standIn) {
        FundamentalService service = new FundamentalService(MarketService.of(standIn.dataDir));
        standIn.route("/fuyao/international_graph/finance_usa/v1/query", service::finance);
    }

    /** GET finance_usa/v1/query: each asked id that the stock's data gives, as a number with four decimals. */
    Object finance(StandIn.Request request) throws Exception {
        MarketService.Security s = market.find(request.param("market"), request.param("code"));
        Map<String, Object> data = new LinkedHashMap<>();
        if (s != null && s.shares > 0 && s.source.has("financials")) {
            JsonObject f = s.source.getAsJsonObject("financials");
            Map<String, Double> figures = new LinkedHashMap<>();
            figures.put("beta_coefficient", beta(s));
            figures.put("eps_ttm", f.get("netIncome").getAsDouble() / s.shares);
            figures.put("per_share_dividend_ttm", f.get("dividends").getAsDouble() / s.shares);
            figures.put("per_net_assets_latest", f.get("equity").getAsDouble() / s.shares);
            figures.put("dividend", f.get("dividends").getAsDouble() / s.shares);
            figures.put("total_capital", s.shares);
            figures.put("flow_capital", s.shares);
            for (String id : String.valueOf(request.param("ids")).split(",")) {
                Double value = figures.get(id);
                if (value != null && Double.isFinite(value)) {
                    data.put(id, String.format(Locale.ROOT, "%.4f", value));
                }
            }
        }
        return MarketService.envelope(data);
    }

    /** The stock's beta: the covariance of its daily returns with the S&P 500's over the index's variance. */
    private double beta(MarketService.Security s) throws Exception {
        MarketService.Security index = market.find("88", "SPX");
        double[] a = MarketService.closes(s);
        double[] b = MarketService.closes(index);
        int n = Math.min(a.length, b.length) - 1;
        double[] ra = new double[n];
        double[] rb = new double[n];
        double ma = 0;
        double mb = 0;
        for (int i = 0; i < n; i++) {
            ra[i] = a[a.length - n + i] / a[a.length - n + i - 1] - 1;
            rb[i] = b[b.length - n + i] / b[b.length - n + i - 1] - 1;
            ma += ra[i] / n;
            mb += rb[i] / n;
        }
        double cov = 0;
        double var = 0;
        for (int i = 0; i < n; i++) {
            cov += (ra[i] - ma) * (rb[i] - mb);
            var += (rb[i] - mb) * (rb[i] - mb);
        }
        return var == 0 ? Double.NaN : cov / var;
    }
}
