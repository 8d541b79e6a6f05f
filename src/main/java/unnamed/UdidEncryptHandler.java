/*
 * Handles a JSON response that carries an RSA public key. It encrypts the device's system UDID
 * with that key, Base64-encodes the result, and passes it to MiddlewareProxy and the device-sign
 * preference. An empty response, an empty encryption result or any exception ends the call without
 * storing anything.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.evtanix.middleware.MiddlewareProxy;
import com.evtanix.middleware.hardware.HardwareInfo;
import com.evtanix.util.HexinUtils;

import org.json.JSONObject;

public class UdidEncryptHandler implements ResultCallback2 {
    @Override // unnamed.ResultCallback2
    public void onResult(String response) {
        Log.d("RSAUDIDEncryptHandler", "onReceiveGroup: groupString " + response);
        if (TextUtils.isEmpty(response)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(response);
            String rsaKey = jsonObject.optString("lgt_rsa_public_key");
            String udid = HardwareInfo.INSTANCE.getUDID(HardwareInfo.UDIDType.SYSTEM);
            // The key text goes through HexinUtils.parseRSAKey before use. encryptUdid returns an
            // empty string when the UDID or parsed key is empty, which stops the store below.
            String encryptUdid = encryptUdid(HexinUtils.parseRSAKey(rsaKey), udid);
            if (TextUtils.isEmpty(encryptUdid)) {
                return;
            }
            MiddlewareProxy.setEncryptUDID(encryptUdid);
            // The same value is given to the proxy and written under the device-sign preference
            // key.
            SharedPrefs.put("sp_name_device_sign", "sp_key_device_sign", encryptUdid);
        } catch (Exception e) {
            // JSON, key and cipher errors are logged here and not rethrown.
            LogUtil2.printStackTrace(e);
        }
    }

    public final String encryptUdid(String rsaKeyStr, String udid) throws Exception {
        if (TextUtils.isEmpty(udid) || TextUtils.isEmpty(rsaKeyStr)) {
            return "";
        }
        RsaCipher rsaCipher = new RsaCipher();
        rsaCipher.loadPublicKey(rsaKeyStr);
        // getBytes encodes the UDID with the platform default charset.
        byte[] result = rsaCipher.encrypt(rsaCipher.getDefaultKeyArg(), udid.getBytes());
        return Base64Utils3.encodeBase64(result);
    }
}
