package com.evtanix.plat.android;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import unnamed.NotifyPacket;
import unnamed.RequestBuilder4;

@RunWith(RobolectricTestRunner.class)
public class CommunicationServiceTest {

    @Test
    public void aPageRequestIsQueuedOnTheQuoteSessionUntilTheChannelIsUp() {
        CommunicationService service = Robolectric.buildService(CommunicationService.class).create().get();

        RequestBuilder4.common().setFrameId(2601).setPageId(1803).setRequestText("a=1").send();

        List<NotifyPacket> queue = service.getDataManager().requestQueue;
        assertEquals(1, queue.size());
        assertEquals(2601, queue.get(0).frameId);
        assertEquals(1803, queue.get(0).pageId);
        assertEquals("a=1", queue.get(0).text);
    }
}
