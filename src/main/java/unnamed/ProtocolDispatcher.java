/*
 * Acts as an Html.TagHandler that turns custom hx_a tags in parsed HTML into clickable spans. On
 * the opening tag it records where the link text starts and reads the href and keepdialog
 * attributes. On the closing tag it stores those attributes under the link text and covers that
 * text with a ProtocolSpan. A click looks the text up again, takes the value= part of the href,
 * and passes it with a protocol type to the ProtocolCallback. The start offset and the attributes
 * are single fields shared between the opening and closing calls, so hx_a tags are expected not to
 * nest.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alrivia.business.R;
import com.evtanix.plat.android.HexinApplication;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.xml.sax.XMLReader;

public class ProtocolDispatcher implements Html.TagHandler {
    /**
     * Captures everything after value= to the end of the href, because .* is greedy and &? may
     * match nothing. Example: value=abc&x=1 yields abc&x=1.
     */
    public static final Pattern VALUE_PATTERN = Pattern.compile("value=(.*)&?");

    public int linkStart;

    public Map<String, Map<String, String>> links;
    public String currentHref;
    public String currentKeepDialog;
    public ProtocolCallback callback;

    // Reads an attribute of the current tag through reflection on the parser's internal element
    public final String getAttributeValue(XMLReader reader, String arrt) {
        try {
            Field f = reader.getClass().getDeclaredField("theNewElement");
            f.setAccessible(true);
            Object element = f.get(reader);
            f = element.getClass().getDeclaredField("theAtts");
            f.setAccessible(true);
            Object atts = f.get(element);
            f = atts.getClass().getDeclaredField("data");
            f.setAccessible(true);
            String[] data = (String[]) f.get(atts);

            f = atts.getClass().getDeclaredField("length");
            f.setAccessible(true);
            int len = (int) f.get(atts);
            // Attributes are stored as five strings each: offset 1 is compared with the name and
            // offset 4 is returned. The method returns null when the attribute is absent or any
            // reflective step throws.
            for (int i = 0; i < len; i++) {
                if (arrt.equals(data[i * 5 + 1])) {
                    return data[i * 5 + 4];
                }
            }
        } catch (Exception ex) {
            LogUtil2.printStackTrace(ex);
        }
        return null;
    }

    public void setCallback(ProtocolCallback callback) {
        this.callback = callback;
    }


    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if ("hx_a".equals(tag)) {
            if (opening) {
                // Marks where the link text will begin, since output holds everything converted so
                // far.
                linkStart = output.length();
                currentHref = getAttributeValue(xmlReader, "href");
                currentKeepDialog = getAttributeValue(xmlReader, "keepdialog");
            } else {
                int end = output.length();
                // The visible link text becomes the key, so two links with the same text share one
                // entry and the later link's attributes win.
                CharSequence sequence = output.subSequence(linkStart, end);
                String key = sequence.toString();
                // Created on the first closing tag, which is why onClick has to handle a null map.
                if (links == null) {
                    links = new HashMap<>(8);
                }
                Map<String, String> params = new HashMap<>(8);
                params.put("href", currentHref);
                params.put("keepdialog", currentKeepDialog);
                links.put(key, params);
                // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start joins it, but text
                // inserted at its end does not.
                output.setSpan(new ProtocolSpan(key), linkStart, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
    }

    public interface ProtocolCallback {
        void onProtocolClick(String type, String rtxt, String param, boolean keepDialog);
    }

    public abstract class ClickableLinkSpan extends ClickableSpan {

    }

    /**
     * Holds only the link text; href and keepdialog are read back from the dispatcher's links map
     * when the link is clicked.
     */
    public class ProtocolSpan extends ClickableLinkSpan {
        private final String linkText;

        ProtocolSpan(String linkText) {
            this.linkText = linkText;
        }

        @Override
        public void onClick(@NotNull View widget) {
            if (links == null) {
                return;
            }
            Map<String, String> params = links.get(linkText);
            if (params != null) {
                String href = params.get("href");
                if (href != null) {
                    Matcher matcher = VALUE_PATTERN.matcher(href);
                    // An empty parameter is passed when the href has no value= part.
                    String param = "";
                    if (matcher.find()) {
                        param = matcher.group(1);
                    }
                    // risk_protocol is checked first and always passes false for keepDialog. An
                    // href containing neither name does nothing.
                    if (href.contains("risk_protocol")) {
                        if (callback != null) {
                            callback.onProtocolClick("risk_protocol", linkText, param, false);
                        }
                    } else if (href.contains("common_protocol")) {
                        String keepDialog = params.get("keepdialog");
                        // Boolean.valueOf is true only for "true" in any case, so a missing
                        // keepdialog value gives false.
                        boolean keep = Boolean.valueOf(keepDialog);
                        if (callback != null) {
                            callback.onProtocolClick("common_protocol", linkText, param, keep);
                        }
                    }
                }
            }
        }

        @Override
        public void updateDrawState(@NotNull TextPaint ds) {
            ds.setColor(ThemeResourceManager.getThemedColor(HexinApplication.getApp(), R.color.blue_4691EE));
            ds.setUnderlineText(false);
        }
    }
}
