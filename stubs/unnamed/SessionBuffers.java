// Part of the plain stand-in for the speech synthesis engine SDK: the buffers sent to the engine.
// The input buffer is an empty head of the given size; the media buffer holds the text body that
// SynthesisStarter set last (empty before).
package unnamed;

public final class SessionBuffers {
    private static byte[] media = new byte[0];

    private SessionBuffers() {
    }

    public static byte[] buildInput(int size) {
        return new byte[size];
    }

    public static synchronized byte[] getMedia() {
        return media;
    }

    public static synchronized void setMedia(byte[] body) {
        media = body != null ? body : new byte[0];
    }
}
