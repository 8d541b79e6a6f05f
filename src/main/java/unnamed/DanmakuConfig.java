/*
 * Holds fixed integer groups and code tables as shared constants, and loads two lists of text
 * entries from app assets. Touching any static member first initializes the class, and its static
 * block queues loadDanmaku on BackgroundExecutor. The two text lists therefore start null and are
 * filled later on another thread, so readers must handle null. The four named aliases near the end
 * point at groups defined earlier.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * 弹幕设置
 *
 */

public class DanmakuConfig {

    public static final int[] groupA = {65, 66, 67};
    public static final int[] groupB = {100, 99, 98, 97};
    public static final int[] groupC = {21, 37};
    public static final int[] groupD = {17, 21, 22};
    public static final int[] groupE = {35, 19};
    public static final int[] groupF = {179, 177, 178, 180, 181, 182};
    public static final int[] groupG = {179, 182};
    public static final int[] groupH = {179};
    public static final int[] groupI = {182};
    public static final int[] groupJ = {177, 178};
    public static final int[] groupK = {89};
    public static final int[] groupL = {90};
    public static final int[] groupM = {168, 169, 170, 171, 184, 185, 186, 188, 189};
    public static final int[] groupN = {22, 18, 17, 33, 34, 37, 21, 144, 145, 146, 20, 36};
    public static final int[] groupO = {16, 17, 22, 32, 33, 48, 176, 177, 178};
    public static final int[] groupP = {16, 22, 17, 32, 33};
    public static final int[] groupQ = {72, 152, 153, 179, 177, 178, 180, 181, 182};
    public static final int[] groupR = {33, 17};
    public static final int[] groupS = {144, 145, 150};
    public static final int[] groupT = {41, 81, 218};
    public static final int[] groupU = {68, 69, 70, 130};
    public static final int[] groupV = {17, 18, 22, 33, 34, 37};
    public static final int[] groupW = {17, 18, 22, 33, 34};
    public static final int[] groupX = {33, 17};
    /**
     * Holds the same values as groupR and groupX but is a distinct array, so comparing these
     * groups by reference gives false while Arrays.equals gives true.
     */
    public static final int[] groupY = {33, 17};
    public static final int[] groupZ = {33, 17, 22};
    public static final int[] groupAA = {17, 19, 20, 22, 33, 35, 36};
    public static final int[] groupAB = {161, 162};
    public static final int[] groupAC = {16, 17, 32, 33};
    /**
     * Lists 37 twice, so the array has 28 entries for 27 distinct values; a membership scan still
     * finds 37, but counting entries does not give the distinct count.
     */
    public static final int[] groupAD = {145, 146, 150, 17, 34, 33, 18, 21, 37, 22, 177, 178, 179, 182, 31, 41, 153, 37, 38, 39, 40, 24, 186, 185, 188, 189, 170, 169};
    public static final int[] groupAE = {17, 18, 21, 22, 33, 34, 37};
    public static final int[] groupAF = {17, 18, 19, 20, 21, 22};
    public static final int[] groupAG = {33, 34, 35, 36, 37};
    public static final int[] groupAH = {17, 21, 22, 33, 37};
    public static final int[] groupAI = {17, 22, 33, 37, 169, 170, 171, 185, 186, 188, 189, 177, 178, 179, 180, 181, 182, 201, 202};
    public static final int[] groupAJ = {17, 21, 22, 33, 37};
    public static final int[] groupAK = {112, 113, 114, 115, 116};

    /**
     * Holds eleven entries, the same count as symbolCodes; repeated values such as "88" are kept
     * as separate entries.
     */
    public static final String[] codeStrings = {
            "16", "32", "32", "48", "88", "88", "88", "88", "88", "88", "176"
    };

    public static final String[] symbolCodes = {
            "1A0001", "399001", "399006", "888666", "N225", "DJI", "IXIC", "SPX", "XAX", "NYA", "HSI"
    };

    /**
     * Both are volatile so a thread reading them sees the array the loader thread assigned; they
     * stay null until a load succeeds.
     */
    public static volatile String[] danmakuList = null;
    public static volatile String[] danmakuGeguList = null;

    static {
        // 异步加载弹幕文案
        BackgroundExecutor.execute(() -> loadDanmaku());
    }

    /**
     * Can be called again to reload; each list is replaced only when its own asset read returns
     * non-null, and the two reads are independent.
     */
    public static void loadDanmaku() {
        String danmakuStr = FileUtils4.readAsset(AppContext.getApplication().getAssets(), "danmaku");
        if (danmakuStr != null) {
            // String.split drops trailing empty strings, so "a;b;" yields ["a","b"], while an
            // empty asset yields one empty entry; a null read keeps the previous value, which is
            // null on the first load.
            danmakuList = danmakuStr.split(";");
        }

        String geguDanmakuStr = FileUtils4.readAsset(AppContext.getApplication().getAssets(), "danmaku_gegu");
        if (geguDanmakuStr != null) {
            danmakuGeguList = geguDanmakuStr.split(";");
        }
    }

    public static final int[] groupAP = {17, 33, 22, 169, 170, 177, 178, 185, 186};
    public static final int[] groupAQ = {17, 33, 22};
    public static final int[] groupAR = {17, 33, 22};
    public static final int[] groupAS = {17, 21, 23, 33, 37, 39};
    public static final int[] groupAT = {17, 21, 22, 33, 37, 38, 169, 170, 171, 185, 186, 188, 189, 177, 178, 179, 180, 181, 182, 201, 202, 65, 66, 67, 81, 129, 216, 92, 217, 218, 219};
    public static final int[] groupAU = {17, 21, 22, 33, 37, 38};
    public static final int[] groupAV = {177, 178, 179, 180, 181, 182};
    public static final int[] groupAW = {169, 170, 171, 185, 186, 188, 189, 201, 202};
    public static final int[] groupAX = {65, 66, 67, 81, 129, 216, 92, 217, 218, 219};
    public static final int[] groupAY = {16, 17, 18, 19, 20, 21, 22, 32, 33, 34, 35, 36, 37, 38, 48, 49};
    public static final int[] groupAZ = {16, 17, 18, 19, 20, 21, 22, 32, 33, 34, 35, 36, 37, 38, 48, 49, 65, 66, 67, 129, 81, 216, 92, 217, 218, 219};
    public static final int[] groupBA = {2926};

    /**
     * Market lists of the fenshi average line, named by their use; each is one of the groups above.
     */
    public static final int[] US_MARKETS = groupM;
    /**
     * Each alias shares the array object with its group, so US_STOCK_MARKETS == groupAW is true
     * and an element written through either name shows through both.
     */
    public static final int[] US_STOCK_MARKETS = groupAW;
    public static final int[] SPECIAL_PRICE_MARKETS = groupE;
    public static final int[] NO_AVERAGE_MARKETS = groupB;

    /**
     * Arrays.asList gives a fixed-size list of 16 consecutive boxed values, 6619 through 6634;
     * contains works by value, while add or remove throws UnsupportedOperationException.
     */
    public static final List<Integer> codeList = Arrays.asList(
            6619, 6620, 6621, 6622, 6623, 6624, 6625, 6626, 6627, 6628, 6629, 6630, 6631, 6632, 6633, 6634
    );

}
