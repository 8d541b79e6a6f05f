/*
 * Static table that pairs route names with parameter strings.
 */
package unnamed;

public class RouteTable {
   /**
    * Each row is {name, params}, where params holds one to three key=value pairs separated by "^".
    * For example, "buy" gives navi=2607, webid=2682 and accountType=hs. Key order varies between
    * rows: wt_login lists accountType before webid, so reading a key by position would fail.
    * Several names share a webid and differ only in their other pairs, as buy and buy_spdj do.
    * Rows sit in a plain array, so finding a name means scanning the rows.
    */
   public static final String[][] ROUTES = new String[][]{{"qs_select", "webid=2012^accountType=yyb"}, {"login_select", "webid=2635"}, {"wt_login", "accountType=yyb^webid=2639^accNature=pt"}, {"rzrq_login", "accountType=yyb^webid=2639^accNature=rzrq"}, {"apply", "webid=2665^accountType=hs"}, {"apply_query", "webid=2664^navi=2665^accountType=hs"}, {"rzrq_apply", "webid=2884"}, {"rzrq_apply_query", "webid=2883^navi=2884"}, {"condition_order", "webid=3026^accountType=hs"}, {"buy", "navi=2607^webid=2682^accountType=hs"}, {"sell", "navi=2607^webid=2604^accountType=hs"}, {"rzrq_buy", "navi=2897^webid=2843"}, {"rzrq_sell", "navi=2897^webid=2844"}, {"buy_spdj", "navi=2607^webid=2682^business_description=spdj"}, {"sell_spdj", "navi=2607^webid=2604^business_description=spdj"}, {"rzrq_buy_spdj", "navi=2897^webid=2843^business_description=spdj"}, {"rzrq_sell_spdj", "navi=2897^webid=2844^business_description=spdj"}, {"market_change", "webid=2205^tabid=34"}, {"fullscreen_web", "webid=4222"}, {"list_hushenjijin", "webid=2203^ctrlid=4073"}, {"list_shangzhengagu", "webid=2203^ctrlid=4060"}, {"list_shangzhengbgu", "webid=2203^ctrlid=4061"}, {"list_shenzhenagagu", "webid=2203^ctrlid=4062"}, {"list_shenzhenagbgu", "webid=2203^ctrlid=4063"}, {"list_zhongxiaoban", "webid=2203^ctrlid=4066"}, {"list_chuangyeban", "webid=2203^ctrlid=4067"}, {"list_fengxianjingshi", "webid=2203^ctrlid=4065"}, {"list_tuishizhengli", "webid=2203^ctrlid=4064"}, {"list_hushenzhaiquan", "webid=2203^ctrlid=4070"}, {"list_shangzhengzhaiquan", "webid=2203^ctrlid=4071"}, {"list_shenzhengzhaiquan", "webid=2203^ctrlid=4072"}, {"list_sanban", "webid=2118^ctrlid=4069"}};
}
