package com.zenvivo.android.b2c.xcswebsecuritylib;

import androidx.annotation.NonNull;

import com.zenvivo.android.b2c.xcswebsecuritylib.bean.THSWebSecurityProtocol;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnDecryptCipherListener;
import com.zenvivo.android.b2c.xcswebsecuritylib.listener.OnFetchTokenListener;

/**
 * The security module's work: make a security token for a web page's request, and decrypt what the server sends back.
 */
public interface IWebSecurityHandler {

    void fetchToken(@NonNull THSWebSecurityProtocol protocol, @NonNull OnFetchTokenListener listener);

    void decrypt(String cipherText, @NonNull OnDecryptCipherListener listener);
}
