// Part of the plain stand-in for the speech synthesis engine SDK (see CommunicationService):
// the engine's reply to a command.
package com.zenvivo.customSynthesize.library.session;

public interface CommandListener {
    void onSuccess(int commandCode);

    void onFailure(int commandCode);
}
