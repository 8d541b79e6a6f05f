package unnamed;

import android.content.Intent;

/**
 * Receives on Hexin the activity results of the assistant's requests: request code 17 brings a
 * result back, 18 a cancel. No page of this build starts either request, so a result that arrives
 * is only logged through the assistant's log.
 */
public final class AssistantBridge {

    public static final AssistantBridge instance = new AssistantBridge();

    private static final String TAG = "AssistantBridge";

    private AssistantBridge() {
    }

    public void handleResult(Intent data) {
        VoiceAssistantLogger.info(TAG, "assistant result: " + data);
    }

    public void handleCancel(Intent data) {
        VoiceAssistantLogger.info(TAG, "assistant cancel: " + data);
    }
}
