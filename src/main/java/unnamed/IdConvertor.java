/*
 * Holds lookup tables read from an XML asset and answers queries on them. load opens the asset and
 * parseXml fills the tables through getTechTable and getCoverTable, which create each table on
 * first request. The tech tables map a tech id to a list of stock codes, market ids or a default
 * stock. isAllowed and getDefaultStock read the tech tables, and checkLevel compares entries in
 * the cover tables. Until parsing has run, every table slot is null and the queries return their
 * fallback values.
 */
package unnamed;

import android.util.Xml;

import com.evtanix.plat.android.HexinApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class IdConvertor {
  /**
   * Slots by index: 0 stock, 1 market, 2 vip, 3 defaultStock, as assigned in getTechTable.
   */
  public IntHashtable[] techTables = new IntHashtable[4];
  
  /**
   * Slot 0 is keyed by stock code and slot 1 by the market id as a string, each mapping to an int
   * array.
   */
  public Hashtable<String, Object>[] coverTables = new Hashtable[2];
  
  /**
   * The stock list is checked first, and the market list is consulted only when the stock check
   * fails. For example, with no stock entry for tech 5 and market list [1, 17], marketId 17
   * returns true.
   */
  public boolean isAllowed(int techId, int marketId, String stockCode) {
    IntHashtable[] tables = this.techTables;
    boolean allowed = false;
    IntHashtable stockTable = tables[0];
    if (stockTable != null && stockTable.containsKey(techId)) {
      allowed = containsString((String[])stockTable.get(techId), stockCode);
    }
    IntHashtable marketTable = this.techTables[1];
    return !allowed && marketTable != null && marketTable.containsKey(techId) ? containsInt((int[])marketTable.get(techId), marketId) : allowed;
  }
  
  public final Hashtable<String, Object> getCoverTable(String type) {
    if ("stock".equals(type)) {
      if (this.coverTables[0] == null)
        this.coverTables[0] = new Hashtable<>(); 
      return this.coverTables[0];
    } 
    if ("market".equals(type)) {
      if (this.coverTables[1] == null)
        this.coverTables[1] = new Hashtable<>(); 
      return this.coverTables[1];
    } 
    return null;
  }
  
  /**
   * Returns null when the table is absent, the id is unknown or the stored value is not a String.
   */
  public String getDefaultStock(int techId) {
    String str = null;
    IntHashtable intHashtable = this.techTables[3];
    if (intHashtable != null) {
      Object object = intHashtable.get(techId);
      if (object instanceof String)
        str = (String)object; 
    } 
    return str;
  }
  
  /**
   * Null or empty entries stay 0, but one unparsable entry makes the whole result null. For
   * example ["3", ""] gives [3, 0], while ["3", "x"] gives null. A null or empty input also gives
   * null.
   */
  public final int[] parseInts(String[] values) {
    if (values != null) {
      if (values.length == 0)
        return null; 
      int[] arrayOfInt = new int[values.length];
      for (int index = 0; index < values.length; index++) {
        try {
          String str = values[index];
          if (str != null && !"".equals(str))
            arrayOfInt[index] = Integer.parseInt(values[index]); 
        } catch (NumberFormatException numberFormatException) {
          LogUtil2.printStackTrace(numberFormatException);
          return null;
        } 
      } 
      return arrayOfInt;
    } 
    return null;
  }
  
  /**
   * Returns 1 when the target's list is at least as long as the source's, 2 when it is shorter or
   * the source is not listed, and 3 when the target is in neither table. The stock table takes
   * precedence: if toCode is there, the market table is never checked. For example, a stock list
   * of length 4 for toCode against length 3 for fromCode returns 1.
   */
  public int checkLevel(String fromCode, int fromMarket, String toCode, int toMarket) {
    Hashtable<String, Object> stockTable = this.coverTables[0];
    if (stockTable != null && stockTable.containsKey(toCode)) {
      if (fromCode != null && stockTable.containsKey(fromCode)) {
        int[] fromList = (int[])stockTable.get(fromCode);
        if (((int[])stockTable.get(toCode)).length >= fromList.length)
          return 1; 
      } 
      return 2;
    } 
    Hashtable<String, Object> marketTable = this.coverTables[1];
    // Market keys are stored as strings, so the int is turned into its decimal text to match.
    String toKey = "" + toMarket;
    if (marketTable != null && marketTable.containsKey(toKey)) {
      String fromKey = "" + fromMarket;
      if (!marketTable.containsKey(fromKey))
        return 2; 
      int[] fromList = (int[])marketTable.get(fromKey);
      if (((int[])marketTable.get(toKey)).length >= fromList.length)
        return 1; 
      return 2;
    } 
    return 3;
  }
  
  public final IntHashtable getTechTable(String type) {
    if ("stock".equals(type)) {
      if (this.techTables[0] == null)
        this.techTables[0] = new IntHashtable(); 
      return this.techTables[0];
    } 
    if ("market".equals(type)) {
      if (this.techTables[1] == null)
        this.techTables[1] = new IntHashtable(); 
      return this.techTables[1];
    } 
    if ("vip".equals(type)) {
      if (this.techTables[2] == null)
        this.techTables[2] = new IntHashtable(); 
      return this.techTables[2];
    } 
    if ("defaultStock".equals(type)) {
      if (this.techTables[3] == null)
        this.techTables[3] = new IntHashtable(); 
      return this.techTables[3];
    } 
    return null;
  }
  
  public final boolean containsInt(int[] values, int value) {
    if (values == null)
      return false; 
    for (int index = 0; index < values.length; index++) {
      if (value == values[index])
        return true; 
    } 
    return false;
  }
  
  public final boolean containsString(String[] values, String value) {
    if (values != null && value != null)
      for (int index = 0; index < values.length; index++) {
        if (value.equals(values[index]))
          return true; 
      }  
    return false;
  }
  
  public void load() {
    // A missing asset is ignored, and the tables stay as they were.
    InputStream inputStream = FileUtils4.openFile(HexinApplication.getApp(), "idconvertor.xml");
    if (inputStream == null)
      return; 
    parseXml(inputStream);
  }
  
  /**
   * The event numbers are XmlPullParser constants: 0 start of document, 1 end of document, 2 start
   * tag and 3 end tag. The tech and cover flags track which section is open, so a stock or market
   * tag is routed by its enclosing section.
   */
  public final void parseXml(InputStream inputStream) {
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(inputStream, "UTF-8");
      boolean inTech = false;
      boolean inCover = false;
      for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
        String name = parser.getName();
        switch (eventType) {
          default:
            break;
          case 2:
            if ("tech".equals(name)) {
              inTech = true;
              break;
            } 
            if ("cover".equals(name)) {
              inCover = true;
              break;
            } 
            if (inTech && ("stock".equals(name) || "market".equals(name)
                || "vip".equals(name) || "defaultStock".equals(name))) {
              if (inTech) {
                IntHashtable intHashtable = getTechTable(name);
                if (intHashtable != null) {
                  String techValue = parser.getAttributeValue(null, "tech");
                  int techId;
                  try {
                    techId = Integer.parseInt(techValue);
                  } catch (NumberFormatException numberFormatException) {
                    LogUtil2.error("EQIDConvertor", "serializeTech method happend parseInt exception:" + techValue);
                    // In a for loop, continue still runs parser.next(), so only this element is
                    // skipped.
                    continue;
                  } 
                  Object object;
                  // A defaultStock entry stores the single stock attribute as a String, while the
                  // other tech sections store a list.
                  if ("defaultStock".equals(name)) {
                    object = parser.getAttributeValue(null, "stock");
                  } else {
                    String[] list = StringUtils4.split(parser.getAttributeValue(null, "list"), ",");
                    object = list;
                    // only the stock section keeps its codes as strings
                    if (!"stock".equals(name))
                      object = parseInts(list); 
                  } 
                  // Entries whose list failed parseInts are dropped and not stored as null.
                  if (object != null)
                    intHashtable.put(techId, object); 
                } 
              } 
            } else if (inCover && ("stock".equals(name) || "market".equals(name)) && inCover) {
              Hashtable<String, Object> hashtable = getCoverTable(name);
              if (hashtable != null) {
                String code = parser.getAttributeValue(null, "code");
                // Cover entries are keyed by the code attribute, as text even in the market
                // section.
                int[] arrayOfInt = parseInts(StringUtils4.split(parser.getAttributeValue(null, "list"), ","));
                if (arrayOfInt != null)
                  hashtable.put(code, arrayOfInt); 
              } 
            } 
            break;
          case 3:
            if ("tech".equals(name)) {
              inTech = false;
            } else if ("cover".equals(name)) {
              inCover = false;
            } 
            break;
          case 0:
            if ("root".equals(name))
              LogUtil2.debug("KOP", "CurveCoverTech START_DOCUMENT"); 
            break;
        } 
      } 
    } catch (XmlPullParserException xmlPullParserException) {
      LogUtil2.errorWithException("EQIDConvertor", "parserFileListFromXml", xmlPullParserException);
    } catch (IOException iOException) {
      LogUtil2.errorWithException("EQIDConvertor", "parserFileListFromXml", iOException);
    } catch (Exception exception) {
      LogUtil2.errorWithException("EQIDConvertor", "parserFileListFromXml", exception);
      LogUtil2.printStackTrace(exception);
    } finally {
      // The stream is closed whatever the outcome, so the caller must not reuse it after parsing.
      try {
        inputStream.close();
      } catch (IOException iOException) {
        LogUtil2.errorWithException("EQIDConvertor", "close InputStream Exception", iOException);
      } 
    } 
  }
}
