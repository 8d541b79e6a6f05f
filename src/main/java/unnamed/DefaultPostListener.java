package unnamed;

public class DefaultPostListener implements PostNotifier.OnPostListener {

    @Override
    public void onPost(String key, String param) {
        // Only logs key and param through LogUtil2.
        LogUtil2.debug(key, param);
    }

    public static PostNotifier.OnPostListener create() {
        return new DefaultPostListener();
    }
}
