package unnamed;

/**
 * The JS engine's page loader: load readies the script at url for the page with the given id,
 * unload lets it go.
 */
public interface PageScriptLoader {
    void load(long pageId, String url);

    void unload(long pageId);
}
