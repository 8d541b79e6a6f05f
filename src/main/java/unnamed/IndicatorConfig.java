/*
 * Static lookup tables of numeric indicator ids grouped into named lists, plus per-id parameter
 * maps and a short list of known string codes. Static blocks fill all of them once, in declaration
 * order, when the class loads. They are public mutable collections that callers read directly. The
 * same id can appear in several lists; for example, 1001 is in maIds, macdIds and volumeIds. A
 * membership check against one list says nothing about the others.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class IndicatorConfig {

    public static final ArrayList<Integer> allIds = new ArrayList<>();

    static {
        allIds.add(7141);
        allIds.add(7131);
        allIds.add(7132);
        allIds.add(7130);
        allIds.add(7033);
        allIds.add(7032);
        allIds.add(7031);
        allIds.add(7030);
    }

    public static final ArrayList<Integer> maIds = new ArrayList<>();

    static {
        maIds.add(7135);
        maIds.add(7140);
        maIds.add(1001);
        maIds.add(7144);
        maIds.add(7145);
    }

    public static final ArrayList<Integer> emaIds = new ArrayList<>();

    static {
        emaIds.add(7141);
        emaIds.add(7109);
    }

    public static final ArrayList<Integer> macdIds = new ArrayList<>();

    static {
        macdIds.add(7102);
        macdIds.add(7103);
        macdIds.add(1001);
        macdIds.add(7134);
        macdIds.add(7146);
        macdIds.add(7147);
    }

    public static final ArrayList<Integer> macdSignalIds = new ArrayList<>();

    static {
        macdSignalIds.add(7134);
        macdSignalIds.add(7135);
    }

    public static final ArrayList<Integer> kdjIds = new ArrayList<>();

    static {
        kdjIds.add(7136);
        kdjIds.add(7139);
        kdjIds.add(7137);
        kdjIds.add(7138);
    }

    public static final ArrayList<Integer> volumeIds = new ArrayList<>();

    static {
        // Largest group; it overlaps several other lists, including 7134 from macdIds and the 7136
        // to 7139 ids of kdjIds.
        volumeIds.add(7134);
        volumeIds.add(7136);
        volumeIds.add(7139);
        volumeIds.add(7137);
        volumeIds.add(7138);
        volumeIds.add(7131);
        volumeIds.add(7132);
        volumeIds.add(7115);
        volumeIds.add(7135);
        volumeIds.add(7133);
        volumeIds.add(7144);
        volumeIds.add(7145);
        volumeIds.add(7124);
        volumeIds.add(7140);
        volumeIds.add(7141);
        volumeIds.add(7130);
        volumeIds.add(1001);
        volumeIds.add(7142);
        volumeIds.add(7143);
        volumeIds.add(7146);
        volumeIds.add(7147);
    }

    public static final ArrayList<Integer> bollIds = new ArrayList<>();

    static {
        bollIds.add(7102);
        bollIds.add(7108);
        bollIds.add(7103);
    }

    /**
     * 指标参数
     */
    public static final HashMap<Integer, HashMap<String, String>> indicatorParams
            = new HashMap<>();

    static {
        // Values are stored as strings, so callers must parse them, and an id with no entry here
        // gets null from get. Ids 7103 and 7051 receive equal but separate maps with DEA, DIF_L
        // and DIF_S keys, so editing one does not change the other.
        HashMap<String, String> atr = new HashMap<>();
        atr.put("PERIOD0", "5");
        atr.put("PERIOD1", "10");
        indicatorParams.put(7102, atr);
        HashMap<String, String> tpima = new HashMap<>();
        tpima.put("PERIOD0", "5");
        tpima.put("PERIOD1", "10");
        indicatorParams.put(7108, tpima);
        HashMap<String, String> rsi = new HashMap<>();
        rsi.put("DEA", "9");
        rsi.put("DIF_L", "26");
        rsi.put("DIF_S", "12");
        indicatorParams.put(7103, rsi);
        HashMap<String, String> macd = new HashMap<>();
        macd.put("DEA", "9");
        macd.put("DIF_L", "26");
        macd.put("DIF_S", "12");
        indicatorParams.put(7051, macd);
    }

    public static final ArrayList<Integer> rsiIds = new ArrayList<>();

    static {
        rsiIds.add(7103);
        rsiIds.add(7104);
        rsiIds.add(7105);
        rsiIds.add(7114);
        rsiIds.add(7106);
        rsiIds.add(7118);
        rsiIds.add(7119);
        rsiIds.add(7120);
        rsiIds.add(7121);
        rsiIds.add(7122);
        rsiIds.add(7123);
    }

    /**
     * 知道的指标代码
     */
    public static final ArrayList<String> knownCodes = new ArrayList<>();

    static {
        knownCodes.add("DXB");
        knownCodes.add("MACDFS");
        knownCodes.add("AIJGHYD");
        knownCodes.add("BDLD");
    }

    /**
     * Null and "" return false. Otherwise the code is trimmed and matched exactly, so " DXB "
     * matches but "dxb" does not, and an all-space string trims to "" and misses.
     */
    public static boolean isInKnownCodes(String indicatorCode) {
        return indicatorCode != null && !"".equals(indicatorCode) && knownCodes.contains(indicatorCode.trim());
    }

    public static final ArrayList<Integer> limitIds = new ArrayList<>();

    static {
        // As loaded, this single-entry list makes contains(id) equivalent to id == 7140.
        limitIds.add(7140);
    }

    public static final ArrayList<Integer> wrIds = new ArrayList<>();

    static {
        wrIds.add(7142);
        wrIds.add(7143);
    }
}
