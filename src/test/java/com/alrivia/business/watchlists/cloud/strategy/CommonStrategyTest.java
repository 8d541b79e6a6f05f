/*
 * Checks a round trip through CommonStrategy: a groups file uploaded under a fresh user's cloud
 * context must come back unchanged, with the same version, on the next download. StandIn is
 * started first, and a CommunicationService built with the connect extra must finish signing on
 * before either strategy call is made. The upload runs to its reply or a ten-second timeout before
 * the download is requested.
 */
package com.alrivia.business.watchlists.cloud.strategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ellevik.standin.StandIn;
import com.ellevik.stockscreener.StartRunner;
import com.evtanix.plat.android.CommunicationService;
import com.zenvivo.android.b2c.cloudstore.service.CloudStoreBean;
import com.zenvivo.android.b2c.cloudstore.service.HxCloudStoreContext;
import com.zenvivo.android.b2c.cloudstore.service.HxStoreData;
import com.zenvivo.android.b2c.cloudstore.service.RequestParams;
import com.zenvivo.android.b2c.cloudstore.service.StoreDataBean;
import java.util.Collections;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The watchlist groups' cloud store over the quote session's pass-through page 1101. */
@RunWith(StartRunner.class)
public class CommonStrategyTest {

    @Test
    public void whatTheWatchlistUploadsComesBackOnTheNextDownload() throws Exception {
        StandIn.start();
        Intent connect = new Intent().putExtra("hexin_connect_hangqing_flag_key", "hexin_connect_hangqing_flag");
        CommunicationService service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1).get();
        com.evtanix.plat.android.CommunicationServiceTest.awaitSignOn(service);
        // A userId taken from System.nanoTime() gives each run its own store, so the download
        // cannot pick up a file from an earlier run.
        HxCloudStoreContext context = HxCloudStoreContext.builder().cloudStorePath("/").cloudAppName("watchlistsGroups")
                .userId("user-" + System.nanoTime()).buildLocal();
        String groups = "[{\"name\":\"Tech\",\"stocks\":\"AAPL|MSFT|,185|185|\"}]";
        // Both callbacks feed this one queue, and each poll waits up to ten seconds for the next
        // reply.
        LinkedBlockingQueue<CloudStoreBean> replies = new LinkedBlockingQueue<>();

        new CommonStrategy().doUpload(context, RequestParams.builder()
                .setDataList(Collections.singletonList(new HxStoreData("watchlistsGroup_file_id", groups))).build(), replies::add);
        CloudStoreBean uploaded = replies.poll(10, TimeUnit.SECONDS);
        // The download gets the same context and no request params.
        new CommonStrategy().doDownload(context, null, replies::add);
        CloudStoreBean downloaded = replies.poll(10, TimeUnit.SECONDS);

        assertNotNull(uploaded);
        assertTrue(uploaded.isSuccess());
        assertNotNull(downloaded);
        // Equal versions tie the downloaded state to the one the upload wrote.
        assertEquals(uploaded.getVersion(), downloaded.getVersion());
        // Only the first entry is checked, since the upload sent a single file.
        StoreDataBean file = downloaded.getDataList().get(0);
        assertEquals("watchlistsGroup_file_id", file.getFileName());
        assertEquals(groups, file.getFileData());
    }
}
