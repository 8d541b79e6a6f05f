/*
 * Extends StringPair with a map of string attributes, stored as the same reference the caller
 * passed, not a copy.
 */
package unnamed;

import java.util.Map;

public class AttributedRequest extends StringPair {
	public Map<String, String> attributes;

	public AttributedRequest(String first, String second, Map<String, String> attributes) {
		super(first, second);
		this.attributes = attributes;
	}

	public Map<String, String> getAttributes() {
		return attributes;
	}
}
