package com.zenvivo.recognize.library.transport;

import com.zenvivo.recognize.library.session.CommunicationService;
import com.zenvivo.recognize.library.session.state.SessionState;

import java.util.Arrays;

/**
 * Sends a session's audio and control frames over the CommunicationService connection. Each frame
 * starts with its type byte: audio, end of audio, a request for the current partial result, or
 * cancel. The state is 1 while a session sends and 0 otherwise; frames are dropped at 0.
 */
public final class SpeechSender {
    public static final byte FRAME_AUDIO = 1;
    public static final byte FRAME_END = 2;
    public static final byte FRAME_CURRENT_RESULT = 3;
    public static final byte FRAME_CANCEL = 4;

    private static volatile int state;

    private SpeechSender() {
    }

    public static int getState() {
        return state;
    }

    public static void setState(int newState) {
        state = newState;
    }

    /** Sends one chunk of recorded audio; starts the sending state. */
    public static boolean sendAudio(byte[] data, int length) {
        state = 1;
        SessionState.setActive(true);
        byte[] frame = new byte[length + 1];
        frame[0] = FRAME_AUDIO;
        System.arraycopy(data, 0, frame, 1, length);
        return send(frame);
    }

    /** The audio is complete; the server answers with the final result. */
    public static void finishSend() {
        if (state != 0) {
            send(new byte[]{FRAME_END});
        }
    }

    public static void requestCurrentResult() {
        if (state != 0) {
            send(new byte[]{FRAME_CURRENT_RESULT});
        }
    }

    /** Abandons the session's sending. */
    public static void cancelSend() {
        if (state != 0) {
            send(new byte[]{FRAME_CANCEL});
        }
        state = 0;
    }

    private static boolean send(byte[] frame) {
        CommunicationService service = CommunicationService.getInstance();
        return service != null && service.send(Arrays.copyOf(frame, frame.length));
    }
}
