/*
 * Checks that quote clients sharing one TCP session get only the answers meant for them. Two
 * search clients use the same page 8 but different keywords. Each request is read from the data
 * manager's queue, and answers are built carrying a request's instance id and pushed through the
 * session's package deliverer. Delivery must follow the instance id alone and must stop once a
 * client is cancelled.
 */
package lib.app.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import app.shared.core.network.quote.QuoteSubscription;
import com.evtanix.middleware.data.mobile.StuffTableStruct;
import com.evtanix.plat.android.CommunicationService;
import common.app.core.data.client.TextDataClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.BaseStruct;
import unnamed.NotifyPacket;

/** The screener's quote clients on the app's TCP session: requests carry the client's instance id, answers come back by it. */
@RunWith(RobolectricTestRunner.class)
public class QuoteClientRoutingTest {

    @Test
    public void anAnswerReachesOnlyTheClientItAnswersAndNoneAfterItsCancel() {
        // create() runs the service's onCreate, so its data manager and session exist before any
        // client sends a request.
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();
        List<BaseStruct> apple = new ArrayList<>();
        List<BaseStruct> tesla = new ArrayList<>();
        // The 8 passed here shows up as both frameId and pageId of the queued request.
        TextDataClient appleSearch = new TextDataClient(8, search("apple"), result -> apple.add(result.getAnswer()));
        TextDataClient teslaSearch = new TextDataClient(8, search("tesla"), result -> tesla.add(result.getAnswer()));

        appleSearch.request();
        // lastElement is read right after each request, before the next one is queued, so it picks
        // up that client's own packet.
        NotifyPacket appleRequest = service.getDataManager().requestQueue.lastElement();
        teslaSearch.request();
        NotifyPacket teslaRequest = service.getDataManager().requestQueue.lastElement();
        assertEquals(8, appleRequest.frameId);
        assertEquals(8, appleRequest.pageId);
        assertTrue(appleRequest.text, appleRequest.text.contains("keyword=apple"));
        // Both searches share frame and page 8, so the instance id alone has to tell their answers
        // apart.
        assertNotEquals(appleRequest.instanceId, teslaRequest.instanceId);

        // The same answer object is dispatched and then compared, so the test checks that the
        // instance is passed on unchanged.
        BaseStruct answer = answer(teslaRequest.instanceId);
        service.session.packageDeliverer.dispatch(answer);
        assertEquals(Collections.singletonList(answer), tesla);
        assertEquals(0, apple.size());

        appleSearch.cancel();
        // This answer is addressed to the cancelled client's own instance id, so it would reach
        // apple if cancel left the routing in place.
        service.session.packageDeliverer.dispatch(answer(appleRequest.instanceId));
        assertEquals(0, apple.size());
    }

    private static QuoteSubscription search(String keyword) {
        QuoteSubscription subscription = new QuoteSubscription();
        subscription.setKeyword(keyword);
        return subscription;
    }

    private static BaseStruct answer(int instanceId) {
        StuffTableStruct answer = new StuffTableStruct(false);
        answer.setInstanceId(instanceId);
        return answer;
    }
}
