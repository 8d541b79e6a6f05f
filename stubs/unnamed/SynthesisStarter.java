// Part of the plain stand-in for the speech synthesis engine SDK: hands the text of a request to
// the engine's service in one body (UTF-8) at the given text index, and marks the whole text as
// handed on.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class SynthesisStarter {
    private SynthesisStarter() {
    }

    public static void start(String text, RangeConfig params, int textIndex, boolean isFromInner) {
        SessionBuffers.setMedia(text.getBytes(StandardCharsets.UTF_8));
        SynthesizeFacade.sendAudio(textIndex);
        Preferences.getInstance().setCompleted(true);
    }
}
