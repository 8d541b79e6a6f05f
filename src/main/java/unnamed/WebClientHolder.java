package unnamed;

/**
 * Hands the web client of the launching page to the testing page it starts; the testing page
 * clears it when it is destroyed.
 */
public final class WebClientHolder {

    private static final WebClientHolder INSTANCE = new WebClientHolder();

    private BusinessWebClient client;

    private WebClientHolder() {
    }

    public static WebClientHolder getInstance() {
        return INSTANCE;
    }

    public BusinessWebClient getClient() {
        return client;
    }

    public void setClient(BusinessWebClient client) {
        this.client = client;
    }
}
