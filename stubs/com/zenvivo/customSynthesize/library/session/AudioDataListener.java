// Part of the plain stand-in for the speech synthesis engine SDK (see CommunicationService):
// receives each synthesized audio packet, or the engine's error.
package com.zenvivo.customSynthesize.library.session;

import unnamed.SpeakResult;

public interface AudioDataListener {
    void onData(byte[] data, SpeakResult result);

    void onError(int code, String message);
}
