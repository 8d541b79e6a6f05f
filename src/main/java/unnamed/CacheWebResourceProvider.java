/*
 * Maps page URLs to local resource prefixes through a concurrent map keyed by URL without its
 * query string. hasKey admits only keys that end in .html and are in the map. resolve then joins
 * the stored prefix with the URL's path. resolveOrDefault returns the stored value for any string,
 * without the .html check.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

/**
 * 基于 {@link ConcurrentMap} 的web资源配置类。
 */
public class CacheWebResourceProvider implements StringResolver{

    /**
     * Web资源表。Key是规则，Value是相应的资源前缀
     */
    public ConcurrentMap<String, String> resourceMap;

    @Override
    public boolean hasKey(String key) {

        if (resourceMap == null || resourceMap.isEmpty()) {
            return false;
        }

        if (StringUtils6.isEmpty(key)) {
            return false;
        }

        String ruleWithoutParam = stripQuery(key);
        if (!ruleWithoutParam.endsWith(".html")) {
            return false;
        }

        return resourceMap.containsKey(ruleWithoutParam);
    }

    @Override
    public String resolve(String url) {
        if (resourceMap == null || resourceMap.isEmpty()) {
            return null;
        }

        if (!hasKey(url)) {
            return null;
        }

        String ruleWithoutParam = stripQuery(url);

        Uri uri = Uri.parse(ruleWithoutParam);
        String ruleSrc = uri.getPath();

        if (ruleSrc == null || ruleSrc.length() < 2) {
            return null;
        }

        String prefix = resourceMap.get(ruleWithoutParam);

        return prefix + ruleSrc;
    }

    @Override
    public String resolveOrDefault(String string) {
        if (resourceMap == null || resourceMap.isEmpty()) {
            return null;
        }
        if (string == null) {
            return null;
        }
        return resourceMap.get(stripQuery(string));
    }

    public final String stripQuery(String url) {
        int queryStartIndex = url.indexOf("?");
        // A '?' at index 0 is not treated as a query start, so such strings are returned whole.
        if(queryStartIndex <= 0){
            return url;
        }
        return url.substring(0,queryStartIndex);
    }

    public void setResourceMap(ConcurrentMap<String, String> resourceMap) {
        this.resourceMap = resourceMap;
    }
}
