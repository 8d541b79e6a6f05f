/*
 * Turns MainModel's chat-room reply, whose group id sits under data, into a WhatsAppChatRoom with
 * Gson for the callback.
 */
package lib.app.core.mvp.task;

import com.ellevik.stockscreener.entity.WhatsAppChatRoom;
import com.ellevik.stockscreener.mvp.model.MainModel;
import com.google.gson.Gson;

import app.shared.core.mvp.model.ModelCallbacks;

/**
 * Answers MainModel.requestWhatsAppChatRoom: the reply is the chat room (its group id under data) as JSON.
 */
public class WhatsAppCallback extends ModelReplyCallback<WhatsAppChatRoom> {
    private final MainModel model;

    public WhatsAppCallback(MainModel model, ModelCallbacks.Callback<WhatsAppChatRoom> callback) {
        super("MainModel", callback);
        this.model = model;
    }

    @Override
    protected WhatsAppChatRoom parse(String body) {
        WhatsAppChatRoom result = new Gson().fromJson(body, WhatsAppChatRoom.class);
        // Gson returns null for an empty or blank body, so that case is thrown as an
        // IllegalStateException rather than returned as a null room.
        if (result == null) {
            throw new IllegalStateException("MainModel reply is empty JSON");
        }
        return result;
    }
}
