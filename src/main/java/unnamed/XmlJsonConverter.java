package unnamed;

import android.util.Log;
import android.util.Xml;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Turns an XML document into JSON: each element becomes an object keyed by its tag, attributes
 * become string members, text becomes the member "content" (or the element's value when it has
 * nothing else), and repeated child tags become an array. Text that does not parse as XML gives
 * no JSON.
 */
public final class XmlJsonConverter {

    private static final String CONTENT = "content";

    private final JSONObject json;

    private XmlJsonConverter(JSONObject json) {
        this.json = json;
    }

    /** The converted document, or null when the input was not XML. */
    public JSONObject getJson() {
        return json;
    }

    @Override
    public String toString() {
        return json == null ? "" : json.toString();
    }

    public static final class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlJsonConverter build() {
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(new StringReader(xml));
                JSONObject root = new JSONObject();
                int event = parser.getEventType();
                while (event != XmlPullParser.START_TAG && event != XmlPullParser.END_DOCUMENT) {
                    event = parser.next();
                }
                if (event != XmlPullParser.START_TAG) {
                    return new XmlJsonConverter(null);
                }
                String tag = parser.getName();
                put(root, tag, readElement(parser));
                return new XmlJsonConverter(root);
            } catch (Exception e) {
                Log.w("XmlJsonConverter", "not XML", e);
                return new XmlJsonConverter(null);
            }
        }

        /** Reads the element the parser stands on, up to its end tag. */
        private static Object readElement(XmlPullParser parser) throws Exception {
            JSONObject object = new JSONObject();
            for (int i = 0; i < parser.getAttributeCount(); i++) {
                object.put(parser.getAttributeName(i), parser.getAttributeValue(i));
            }
            StringBuilder text = new StringBuilder();
            int event = parser.next();
            while (event != XmlPullParser.END_TAG) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    put(object, tag, readElement(parser));
                } else if (event == XmlPullParser.TEXT) {
                    text.append(parser.getText());
                } else if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                event = parser.next();
            }
            String content = text.toString().trim();
            if (object.length() == 0) {
                return content;
            }
            if (!content.isEmpty()) {
                object.put(CONTENT, content);
            }
            return object;
        }

        /** A second child of the same tag turns the member into an array. */
        private static void put(JSONObject parent, String key, Object value) throws JSONException {
            Object existing = parent.opt(key);
            if (existing == null) {
                parent.put(key, value);
            } else if (existing instanceof JSONArray) {
                ((JSONArray) existing).put(value);
            } else {
                JSONArray array = new JSONArray();
                array.put(existing);
                array.put(value);
                parent.put(key, array);
            }
        }
    }
}
