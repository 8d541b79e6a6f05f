package unnamed;

import com.alrivia.business.curve.CurveXMLParser;

/**
 * Rid checks against the parsed curve XML.
 */
public final class RidUtils {

    private RidUtils() {
    }

    /**
     * A rid is valid when the curve XML holds a config for it (CurveConfig's type checks throw for
     * any other rid).
     */
    public static boolean isValidRid(int rid) {
        return CurveXMLParser.getInstance().getCurveConfigMaps().containsKey(rid);
    }
}
