package unnamed;

import android.net.Uri;

/**
 * Recognises URLs whose path starts with "/hxapp/" and extracts what follows that prefix.
 */
public class HxappUrlParser implements StringResolver {
    @Override
    public boolean hasKey(String url) {
        if (url == null) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null) {
            return false;
        }
        return path.startsWith("/hxapp/");
    }

    @Override
    public String resolve(String url) {
        if (StringUtils6.isEmpty(url)) {
            return null;
        }
        // resolve does not check the prefix and always drops the first seven characters. The
        // result is meaningful only when hasKey(url) is true, and a shorter path throws
        // StringIndexOutOfBoundsException.
        Uri uri = Uri.parse(url);
        String path = uri.getPath();
        if (path == null) {
            return null;
        }
        // strip the leading "/hxapp/"
        return path.substring(7);
    }

    @Override
    public String resolveOrDefault(String url) {
        String path = resolve(url);
        if (path == null) {
            return null;
        }
        return getFirstSegment(path);
    }


    /**
     * Returns the text before the first '/', for example "news/detail/1" gives "news". A path with
     * no slash, or one starting with '/', is returned whole.
     */
    public final String getFirstSegment(String path) {
        if (StringUtils6.isEmpty(path)) {
            return null;
        }
        int last = path.indexOf("/");
        if (last <= 0) {
            return path;
        }
        return path.substring(0, last);
    }
}
