/*
 * Adds a map of named parameters to the url and desc strings handed to StringPair's constructor.
 */
package unnamed;

import java.util.Map;

public class RequestWithParams extends StringPair {
    public Map<String, Object> params;

    public RequestWithParams(String url, String desc, Map<String, Object> params) {
        super(url, desc);
        this.params = params;
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
