/*
 * Splits text into runs of word characters, letters, digits and underscore, dropping everything
 * else: "hi, a_b 42!" gives ["hi", "a_b", "42"]. Null or blank input makes Validate throw
 * IllegalArgumentException with "Invalid text".
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.Validate;

public class WordSplitter implements TextSplitter<CharSequence> {
    @Override
    public CharSequence[] split(CharSequence text) {
        Validate.isTrue(StringUtils.isNotBlank(text), "Invalid text");

        Matcher matcher = Pattern.compile("(\\w)+").matcher(text.toString());

        List<String> list = new ArrayList<>();
        while (matcher.find()) {
            list.add(matcher.group(0));
        }

        return list.toArray(new String[0]);
    }
}
