/*
 * Loads an XML config into lookup tables that map tech ids and codes to id lists, then answers two
 * questions: is a tech id in a code's list, and is a charged tech permitted. The constructor calls
 * initTables, which allocates four int-keyed and two string-keyed slots; loadIdConvertor then
 * opens the config and parseXml fills the slots. getInstance creates a shared instance on first
 * use. findIds picks the id list for a stock code or a market, and containsId scans it.
 * isTechAllowed sends only charged techs on to checkTechPermission, which reports its outcome
 * through a throttled reporter.
 */
package unnamed;

import android.util.Xml;

import com.alrivia.android.utils.ELKGenerateUtils;
import com.alrivia.business.common.product.permission.Permissions;
import com.alrivia.business.curve.tech.system.TechConfig;
import com.alrivia.business.curve.view.CurveUtil;
import com.alrivia.business.product.Product;
import com.alrivia.business.product.permission.Permission;
import com.evtanix.plat.android.HexinApplication;
import com.landevex.elk.ELKEnum;
import com.landevex.elk.ElkInfo;
import com.landevex.elk.newelk.ELKUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class CurveTechIdMapper {

    /**
     * Name of the XML config opened by loadIdConvertor.
     */
    private static final String TECH_ID_CONFIG = "idconvertor.xml";

    public static final int[] DEFAULT_TECH_IDS = {
            7006,
            7008
    };

    /**
     * Slots follow getIntTable: 0 stock, 1 market, 2 vip, 3 defaultStock, all keyed by tech id.
     * Values are String arrays in slot 0, int arrays in slots 1 and 2, and a single String in slot
     * 3.
     */
    public Hashtable<Integer, Object>[] techIdTables;
    /**
     * Filled from the cover section. Slot 0 is keyed by stock code and slot 1 by market id as
     * decimal text; every value is an int array.
     */
    public Hashtable<String, Object>[] codeTables;

    public static CurveTechIdMapper instance;

    /**
     * Set in initTables after the config is parsed; each report call checks it for null first.
     */
    public ELKGenerateUtils.ElkCallback elkReporter;


    public CurveTechIdMapper() {
        // Construction reads and parses the config right away, so building an instance performs
        // file I/O.
        initTables();
    }

    /**
     * Builds the shared instance on the first call, which also loads the config at that point.
     */
    public static CurveTechIdMapper getInstance() {
        if (instance == null) {
            instance = new CurveTechIdMapper();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public final Hashtable<String, Object> getStringTable(String name) {
        Hashtable<String, Object> table = null;
        if ("stock".equals(name)) {
            if (codeTables[0] == null) {
                codeTables[0] = new Hashtable<String, Object>();
            }
            table = codeTables[0];
        } else if ("market".equals(name)) {
            if (codeTables[1] == null) {
                codeTables[1] = new Hashtable<String, Object>();
            }
            table = codeTables[1];
        }
        return table;
    }

    /**
     * Null or empty input yields null. Blank entries stay 0, but one non-numeric entry nulls the
     * whole result. Examples: {"7","","9"} gives {7,0,9}, while {"7","x"} gives null.
     */
    public final int[] parseIntArray(String[] strings) {
        if (strings == null || strings.length == 0) {
            return null;
        }
        int[] ids = new int[strings.length];
        try {
            for (int i = 0; i < strings.length; i++) {
                if (strings[i] != null && !"".equals(strings[i])) {
                    ids[i] = Integer.parseInt(strings[i]);
                }
            }
        } catch (NumberFormatException e) {
            LogUtil2.printStackTrace(e);
            return null;
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    public final Hashtable<Integer, Object> getIntTable(String name) {
        Hashtable<Integer, Object> table = null;
        if ("stock".equals(name)) {
            if (techIdTables[0] == null) {
                techIdTables[0] = new Hashtable<Integer, Object>();
            }
            table = techIdTables[0];
        } else if ("market".equals(name)) {
            if (techIdTables[1] == null) {
                techIdTables[1] = new Hashtable<Integer, Object>();
            }
            table = techIdTables[1];
        } else if ("vip".equals(name)) {
            if (techIdTables[2] == null) {
                techIdTables[2] = new Hashtable<Integer, Object>();
            }
            table = techIdTables[2];
        } else if ("defaultStock".equals(name)) {
            if (techIdTables[3] == null) {
                techIdTables[3] = new Hashtable<Integer, Object>();
            }
            table = techIdTables[3];
        }

        return table;
    }

    /**
     * A code found in the stock table wins over any market entry. Otherwise the market id is
     * looked up as text, so 17 becomes "17". Returns the stored array itself, or null if code is
     * null or no table has the key.
     */
    public int[] findIds(String code, int marketId) {
        int[] ids = null;
        if (code == null) {
            return null;
        }
        Hashtable<String, Object> stockTable = codeTables[0];
        if (stockTable != null && stockTable.containsKey(code)) {
            ids = (int[]) stockTable.get(code);
        } else {
            Hashtable<String, Object> table = codeTables[1];
            String key = marketId + "";
            if (table != null && table.containsKey(key)) {
                ids = (int[]) table.get(key);
            }
        }
        return ids;
    }

    /**
     * Linear scan. Blank list entries were stored as 0, so a techId of 0 can match them.
     */
    public boolean containsId(int[] ids, int techId) {
        if (ids == null) return false;
        for (int i = 0; i < ids.length; i++) {
            if (techId == ids[i]) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public final void initTables() {
        // Slots start empty; the getters create each table the first time the parse needs it.
        techIdTables = new Hashtable[4];
        codeTables = new Hashtable[2];
        loadIdConvertor();

        elkReporter = ELKGenerateUtils.INSTANCE.generateThrottleClick(1500L);
    }

    /**
     * A tech with no product type is reported as unsupported and refused. If permissions are not
     * yet initialized, the tech is allowed. Otherwise the result is the granted flag, and every
     * report uses code 48001.
     */
    public boolean checkTechPermission(int techId) {
        Product.Type techProductType = TechConfig.getProductType(techId);
        String msg = "tech = " + techId;
        if (techProductType != null) {
            LogUtil2.debug("CurveCoverTech", "techIdProductType not null" + techId);
            if (!Permissions.isInitialized()) { //防止没有初始化furture上下文
                if (elkReporter != null) elkReporter.report(new ElkInfo(48001, msg + "permission isNotContextInitialized", ELKEnum.ELKBusinessType.HQ));
                return true;
            } else {
                final Permission permission = Permissions.permissionOf(Product.of(techProductType));
                // An unknown permission is reported on its own, but the result still comes from
                // isGranted.
                if (permission.isUnknown()) {
                    if (elkReporter != null) elkReporter.report(new ElkInfo(48001, msg + "permission result isUnknowd", ELKEnum.ELKBusinessType.HQ));
                } else {
                    if (elkReporter != null) elkReporter.report(new ElkInfo(48001, msg + " isChargeTechPayed =" + permission.isGranted(), ELKEnum.ELKBusinessType.HQ));
                }

                return permission.isGranted();
            }
        } else {

            ELKUtils.sendWarningElk(48001, msg + " is unsupported", ELKEnum.ELKBusinessType.HQ);
            return false;
        }
    }

    /**
     * A tech that is not charged is allowed with no permission check.
     */
    public boolean isTechAllowed(int techId) {
        if (CurveUtil.isChargeTech(techId)) {
            LogUtil2.debug("CurveCoverTech", "techId :" + techId + " isChargeTec");
            return checkTechPermission(techId);
        }
        return true;
    }

    /**
     * If the stream cannot be opened, the slots stay null, and findIds then returns null.
     */
    public void loadIdConvertor() {
        InputStream is = FileUtils4.openStream(HexinApplication.getApp(), TECH_ID_CONFIG);
        if (null == is) {
            return;
        }
        parseXml(is);
    }

    /**
     * Two flags record whether the parser is inside a tech or a cover element. Start tags set them
     * and matching end tags clear them, and child elements are read only while the matching flag
     * is set. Any exception ends parsing but keeps the entries stored so far, and the stream is
     * closed in finally.
     */
    public final void parseXml(InputStream is) {
        boolean isInTechs = false;
        boolean isInCovers = false;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(is, "UTF-8");
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                // getName is null for text events; the literal-first equals calls tolerate that.
                String name = parser.getName();
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        if ("tech".equals(name)) {
                            isInTechs = true;
                        } else if ("cover".equals(name)) {
                            isInCovers = true;
                        } else if (isInTechs && ("stock".equals(name) || "market".equals(name) || "vip".equals(name) || "defaultStock".equals(name))) {
                            if (isInTechs) {
                                Hashtable<Integer, Object> table = getIntTable(name);
                                if (table == null) break;
                                String ttechId = parser.getAttributeValue(null, "tech");
                                int techId = 0;
                                try {
                                    techId = Integer.parseInt(ttechId);
                                } catch (NumberFormatException e) {
                                    // This break leaves the switch, not the loop, so an element
                                    // with a missing or non-numeric tech attribute is simply
                                    // skipped.
                                    break;
                                }

                                Object values = null;
                                // defaultStock stores the raw stock attribute. Stock stores the
                                // split list as strings, and market and vip store parsed int
                                // arrays.
                                if ("defaultStock".equals(name)) {
                                    values = parser.getAttributeValue(null, "stock");
                                } else {
                                    values = StringUtils4.split(parser.getAttributeValue(null, "list"), ",");
                                    if (!"stock".equals(name)) {
                                        values = parseIntArray((String[]) values);
                                    }
                                }
                                // A null value, such as a missing attribute or a list that failed
                                // to parse, adds nothing. A repeated tech id replaces the earlier
                                // entry.
                                if (values != null) {
                                    table.put(techId, values);
                                }
                            }
                        } else if (isInCovers && ("stock".equals(name) || "market".equals(name))) {
                            if (isInCovers) {
                                Hashtable<String, Object> table = getStringTable(name);
                                if (table == null) break;
                                String key = parser.getAttributeValue(null, "code");
                                String methodIds = parser.getAttributeValue(null, "list");
                                int[] ids = parseIntArray(StringUtils4.split(methodIds, ","));
                                if (ids != null) {
                                    // A cover element with no code attribute gives a null key,
                                    // which Hashtable rejects; the generic catch then ends the
                                    // whole parse.
                                    table.put(key, ids);
                                }
                            }
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        if ("tech".equals(name)) {
                            isInTechs = false;
                        } else if ("cover".equals(name)) {
                            isInCovers = false;
                        }
                        break;
                }
                eventType = parser.next();
            }

        } catch (XmlPullParserException e) {
            LogUtil2.printStackTrace(e);
        } catch (IOException e) {
            LogUtil2.printStackTrace(e);
        } catch (Exception e) {
            LogUtil2.printStackTrace(e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil2.printStackTrace(e);
                }
            }
        }
    }
}
