/*
 * Refreshes the session id: request sends a request with the constants 2021, 2021 and an instance
 * id taken from EventBus2, and receive releases that id, reads the reply bytes as the new sid,
 * stores it in the current user info and posts the old sid on the userSync event.
 */
package unnamed;

import com.evtanix.busannocore.BusAnno;
import com.zenvivo.android.b2c.gms.exception.QueueFullException;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * 刷新sid
 */
public class SidRefreshTask implements MessageReceiver3 {

	/**
	 * Returns 0 when EventBus2 throws QueueFullException, and request then sends 0 as the id.
	 */
	public final int fetchSid() {
		int sessionId = 0;
		try {
			sessionId = EventBus2.obtainInstanceId(this);
		} catch (QueueFullException e) {
            DebugLog.printStackTrace(e);
		}
		return sessionId;
	}

	@Override
	public void receive(BaseStruct struct) {
		// The id is released before any checks, so a reply of the wrong type or with no buffer
		// still frees it.
		EventBus2.releaseId(this);
		if (struct instanceof ResourceStruct) {
			ResourceStruct refreshSidStruct = (ResourceStruct) struct;
			byte[] buf = refreshSidStruct.getBuffer();
			if (buf == null) {
			    LogHelper.i("openHqSessionReply -> buffer = null");
                return;
            }
			DataInputReader reader = new DataInputReader(new ByteArrayInputStream(buf));
            String newSid = null;
			try {
				// An empty buffer leaves newSid null; that null is still stored and the event is
				// still posted.
				if (reader.available() > 0) {
                    // The whole buffer becomes the sid, decoded with the platform default charset.
                    byte[] sid = new byte[buf.length];
                    reader.read(sid, 0, sid.length);
					String strId = new String(sid);
					newSid = strId;
                    LogHelper.i("RefreshSidClient", "the sid is refreshed");
				}

				// 强制保存刷新到的sid
				UserInfoManager userInfoManager = UserInfoManager2.Companion.getInstance().getUserInfo();
                // oldSid stays empty when there is no user info, and the event is posted either
                // way.
                String oldSid = "";
				if (userInfoManager != null) {
                    oldSid = userInfoManager.getSid();
					userInfoManager.setSid(newSid);
                }
                BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSync().post(oldSid);
			} catch (IOException e) {
                DebugLog.printStackTrace(e);
			}
		} else {
            LogHelper.i("RefreshSidClient", "the received result is wrong");
        }
	}

	@Override
	public void request() {
		RequestBuilder4.getInstance().createRequest(2021, 2021, fetchSid(), "").send();
	}

}
