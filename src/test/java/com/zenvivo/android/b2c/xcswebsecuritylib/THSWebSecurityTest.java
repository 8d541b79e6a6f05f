/*
 * Checks the web security module through its singleton and a callback that stores the four strings
 * it answers with: code, message, value and error. The token test undoes the module's token step
 * itself and reads the resulting JSON. The cipher test sets a handler key and encrypts with that
 * key padded to 16 characters. The last test feeds bad inputs and checks only the error code.
 */
package com.zenvivo.android.b2c.xcswebsecuritylib;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.zenvivo.android.b2c.xcswebsecuritylib.bean.THSWebSecurityProtocol;
import java.util.Base64;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The web pages' security module: a token for the page's user and ticket, and the decryption of the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class THSWebSecurityTest {

    /**
     * Holds code, message, value and error from the latest callback, so each assertion reads what
     * the call just before it reported.
     */
    private final String[] answer = new String[4];

    @Test
    public void theTokenCarriesTheUserAndTicketEncryptedUnderTheModuleKey() throws Exception {
        // The callback is expected to run before fetchSecToken returns, since the next line reads
        // its code at once.
        THSWebSecurity.getInstance().fetchSecToken(protocol("1", "user-7", "ticket-7"), this::answer);
        assertEquals("0", answer[0]);

        // The token comes back in Base64 and is AES/ECB-encrypted under a fixed 16-byte module
        // key, so decrypting it gives the JSON that was sealed.
        byte[] plain = aes(Cipher.DECRYPT_MODE, "xcs-data00000000", Base64.getDecoder().decode(answer[2]));
        JSONObject token = new JSONObject(new String(plain, UTF_8));
        assertEquals("1", token.getString("type"));
        assertEquals("user-7", token.getString("user"));
        assertEquals("ticket-7", token.getString("ticket"));
        assertEquals(256, Base64.getDecoder().decode(token.getString("key")).length); // the AES key under the RSA-2048 key
    }

    @Test
    public void aCipherOfTheServerIsDecryptedWithTheModuleKey() throws Exception {
        DefaultWebSecurityHandler handler = new DefaultWebSecurityHandler();
        // The six-character key is padded with '0' to 16 bytes ("aB3xY90000000000") for AES-128,
        // which is the key the module is expected to derive.
        handler.AESKey = "aB3xY9";
        THSWebSecurity security = THSWebSecurity.getInstance();
        security.setSecurityHandler(handler);
        String cipher = Base64.getEncoder().encodeToString(aes(Cipher.ENCRYPT_MODE, "aB3xY90000000000", "{\"ok\":1}".getBytes(UTF_8)));

        security.decryptCipher(cipher, this::answer);
        assertArrayEquals(new String[] {"0", "{\"ok\":1}"}, new String[] {answer[0], answer[2]});
    }

    @Test
    public void aMalformedRequestIsAnsweredWithItsErrorCode() {
        THSWebSecurity security = THSWebSecurity.getInstance();
        // An empty ticket is expected to give -105, and a type of "2" with all else valid gives
        // -100.
        security.fetchSecToken(protocol("1", "user-7", ""), this::answer);
        assertEquals("-105", answer[0]);
        security.fetchSecToken(protocol("2", "user-7", "ticket-7"), this::answer);
        assertEquals("-100", answer[0]);
        // An empty cipher gives -111, while a well-formed Base64 string that is not a valid cipher
        // gives -412.
        security.decryptCipher("", this::answer);
        assertEquals("-111", answer[0]);
        security.decryptCipher("bm90IGEgY2lwaGVy", this::answer);
        assertEquals("-412", answer[0]);
    }

    private void answer(String code, String message, String value, String error) {
        answer[0] = code;
        answer[1] = message;
        answer[2] = value;
        answer[3] = error;
    }

    private static THSWebSecurityProtocol protocol(String type, String user, String ticket) {
        THSWebSecurityProtocol protocol = new THSWebSecurityProtocol();
        protocol.kFAQTypeKey = type;
        protocol.kFAQUserKey = user;
        protocol.kFAQTicketKey = ticket;
        return protocol;
    }

    private static byte[] aes(int mode, String key, byte[] input) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(UTF_8), "AES"));
        return cipher.doFinal(input);
    }
}
