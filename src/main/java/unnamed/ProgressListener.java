package unnamed;

public interface ProgressListener {
    void onMessage(String message);

    void onProgress(int progress, int total);
}
