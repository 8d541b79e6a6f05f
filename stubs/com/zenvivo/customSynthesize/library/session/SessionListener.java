// Part of the plain stand-in for the speech synthesis engine SDK (see CommunicationService):
// told when the engine connection opens or closes.
package com.zenvivo.customSynthesize.library.session;

public interface SessionListener {
    void onConnected();

    void onDisconnected();
}
