/*
 * Checks BusinessResponseParserKt.parseResponse on hand-built OkHttp responses. The HTTP status is
 * checked first, then the JSON envelope. A status_code of 0 returns the "data" member as text, and
 * any other code raises BusinessException carrying status_code and status_msg.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evtanix.android.biz_securities_indicator_fetcher.base.BusinessException;
import com.evtanix.android.biz_watchlist_group_data_provider.base.HttpException;

import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

public class BusinessResponseParserKtTest {

    /**
     * OkHttp's Response.Builder throws on build() unless a request, protocol, code and message are
     * all set, so each response gets a dummy request and message.
     */
    private static Response response(int code, String body) {
        return new Response.Builder()
                .request(new Request.Builder().url("http://localhost/api").build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status " + code)
                .body(ResponseBody.create(MediaType.parse("application/json"), body))
                .build();
    }

    @Test
    public void successfulStatusHandsBackTheDataText() throws Exception {
        // The "data" object is returned as compact JSON text, not as a parsed value.
        assertEquals("{\"id\":7}",
                BusinessResponseParserKt.parseResponse(response(200, "{\"status_code\":0,\"data\":{\"id\":7}}")));
    }

    @Test
    public void businessErrorCarriesTheServerCodeAndMessage() throws Exception {
        try {
            BusinessResponseParserKt.parseResponse(response(200, "{\"status_code\":1001,\"status_msg\":\"no quote\"}"));
            fail();
        } catch (BusinessException e) {
            assertEquals(1001, e.getCode());
            assertEquals("no quote", e.getMsg());
        }
        try {
            BusinessResponseParserKt.parseResponse(response(200, "{\"data\":\"x\"}"));
            fail();
        } catch (BusinessException e) {
            // A missing status_code is reported with the code -99999.
            assertEquals(-99999, e.getCode());
        }
    }

    @Test(expected = HttpException.class)
    public void httpFailureIsReportedBeforeTheBodyIsRead() throws Exception {
        // The body would succeed, yet status 500 still throws HttpException, so the status is
        // checked before the body is parsed.
        BusinessResponseParserKt.parseResponse(response(500, "{\"status_code\":0}"));
    }

    @Test(expected = IllegalStateException.class)
    public void bodyThatIsNotJsonCannotBeParsed() throws Exception {
        // A body that is not JSON fails with IllegalStateException rather than BusinessException.
        BusinessResponseParserKt.parseResponse(response(200, "<html>"));
    }
}
