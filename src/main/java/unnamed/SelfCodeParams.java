package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters of the AiMe quote actions sent for a list of stocks (watchlist, ranks, themes).
 * Each names the quote fields by data id: code 4, name 55, price 10, change 264648, change rate
 * 199112. The pre- and post-market set adds field 2, as the pre/post quote chip requests it.
 * The maps are read-only, since callers copy them into their own parameter maps.
 */
public final class SelfCodeParams {

    private static final String KEY_DATA_TYPE = "datatype";

    /** Fields of an in-trading quote. */
    public static final Map<String, Object> HQ_SUB_MAP = of("4,55,10,264648,199112");

    /** Fields of a pre- or post-market quote. */
    public static final Map<String, Object> HQ_SUB_PP_MAP = of("55,4,2,10,264648,199112");

    /** Parameters sent with a watchlist code list, the in-trading fields. */
    public static final Map<String, Object> COMMON_PARAMS = HQ_SUB_MAP;

    /** The same set as COMMON_PARAMS, under the name the watchlist request reads. */
    public static final Map<String, Object> params = COMMON_PARAMS;

    private SelfCodeParams() {
    }

    private static Map<String, Object> of(String dataTypes) {
        Map<String, Object> map = new HashMap<>();
        map.put(KEY_DATA_TYPE, dataTypes);
        return Collections.unmodifiableMap(map);
    }
}
