/*
 * Walks the XML reply once with a pull parser and fills a QueryAccountResult as it goes. The
 * root's attributes and its depth-2 children named type, code or msg set the header fields, and a
 * later one overwrites an earlier one. A record element opens a map that collects its attributes
 * and the text of its direct children until its own end tag, where the map is appended to
 * result.records. For <r code="0"><msg>ok</msg><record id="7"><name>A</name></record></r> the
 * result has code "0", msg "ok" and one record {id=7, name=A}.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an account-server XML reply into a QueryAccountResult. type, code and msg are taken from
 * the root element's attributes or from its child elements of those names. Every "record"
 * element becomes one map: its attributes and the text of its child elements, by name.
 */
public final class ResponseParser4 {

    private static final String TAG = "ResponseParser4";

    private static final String TAG_RECORD = "record";

    private ResponseParser4() {
    }

    /**
     * A malformed reply is logged; what was read before the fault stays in the result. The stream
     * is closed in every case.
     */
    public static void parse(InputStream inputStream, QueryAccountResult result) {
        if (inputStream == null || result == null) {
            return;
        }
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(inputStream, "UTF-8");
            HashMap<String, String> record = null;
            int recordDepth = -1;
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    int depth = parser.getDepth();
                    if (depth == 1) {
                        readHeader(parser, result);
                    } else if (TAG_RECORD.equals(name) && record == null) {
                        record = new HashMap<>();
                        recordDepth = depth;
                        for (int i = 0; i < parser.getAttributeCount(); i++) {
                            record.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                        }
                    } else if (record != null && depth == recordDepth + 1) {
                        // nextText moves the parser onto the child's end tag, so that end tag
                        // never reaches the record-closing check below. Elements nested deeper
                        // than direct children are skipped.
                        record.put(name, parser.nextText());
                    } else if (record == null && depth == 2 && isHeaderField(name)) {
                        setHeaderField(result, name, parser.nextText());
                    }
                } else if (event == XmlPullParser.END_TAG && record != null
                        && parser.getDepth() == recordDepth) {
                    // The list is created on the first finished record, so records stays null for
                    // a reply without any.
                    if (result.records == null) {
                        result.records = new Vector<>();
                    }
                    result.records.add(record);
                    record = null;
                }
                event = parser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            Logger.warn(TAG, "parse fail: " + e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                Logger.warn(TAG, "close fail: " + e.getMessage());
            }
        }
    }

    private static void readHeader(XmlPullParser parser, QueryAccountResult result) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            String name = parser.getAttributeName(i);
            if (isHeaderField(name)) {
                setHeaderField(result, name, parser.getAttributeValue(i));
            }
        }
    }

    private static boolean isHeaderField(String name) {
        return "type".equals(name) || "code".equals(name) || "msg".equals(name);
    }

    /**
     * Callers check isHeaderField first, so any name here other than type or code is msg.
     */
    private static void setHeaderField(QueryAccountResult result, String name, String value) {
        if ("type".equals(name)) {
            result.type = value;
        } else if ("code".equals(name)) {
            result.code = value;
        } else {
            result.msg = value;
        }
    }
}
