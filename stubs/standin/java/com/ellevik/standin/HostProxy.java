/*
 * Part of the stand-in servers (see StandIn): the way in for the hosts that the app's code names itself
 * (https://fundamental.example/..., api.gateway.example, quote-api.example, ...). It is an HTTPS proxy on
 * localhost:9633, which the JVM's https.proxyHost/https.proxyPort point at (StartRunner sets them, and the trust store,
 * for the start runner and the tests). A CONNECT to a host that its certificate names (data/hosts.p12, which the JVM
 * also trusts) opens TLS with that certificate and hands the requests to the stand-in's HTTP server on 9630, whose
 * routes answer them by path; a CONNECT to any other host (ads, telemetry, web content) is refused with 502, as no
 * server answers it here. The certificate's names are the list: to add a host, make the store again with keytool
 * (README, "The stand-in servers").
 */
package com.ellevik.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class HostProxy {

    /** The proxy's port (the JVM's https.proxyPort). */
    public static final int PORT = Integer.getInteger("standin.proxy", 9633);
    /** The certificate store: the proxy's key and the hosts it answers for; the app's JVM trusts it. */
    public static final String STORE = "hosts.p12";
    public static final String PASSWORD = "standin";

    private final Set<String> hosts = new HashSet<>();
    private final KeyManagerFactory keyManagers;
    private SSLContext tls;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "standin-proxy");
        thread.setDaemon(true);
        return thread;
    });

    private HostProxy(File dataDir) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(dataDir, STORE))) {
            keys.load(in, PASSWORD.toCharArray());
        }
        X509Certificate certificate = (X509Certificate) keys.getCertificate(keys.aliases().nextElement());
        for (List<?> name : certificate.getSubjectAlternativeNames()) {
            hosts.add(String.valueOf(name.get(1)));
        }
        keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, PASSWORD.toCharArray());
    }

    /**
     * The TLS context, made at the first CONNECT: from the security providers that the app's JVM then has (under
     * Robolectric, Conscrypt first; the JDK's own TLS would take its EC parameters from Conscrypt and fail).
     */
    private synchronized SSLContext tls() throws GeneralSecurityException {
        if (tls == null) {
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
        }
        return tls;
    }

    /** Starts the proxy beside the HTTP server; where the port is taken, the proxy holding it answers. */
    static void start(StandIn standIn) throws IOException {
        HostProxy proxy;
        try {
            proxy = new HostProxy(standIn.dataDir);
        } catch (GeneralSecurityException e) {
            throw new IOException(STORE + ": " + e, e);
        }
        ServerSocket server = new ServerSocket();
        server.setReuseAddress(true);
        try {
            server.bind(new InetSocketAddress("localhost", PORT));
        } catch (BindException e) {
            StandIn.log("port " + PORT + " taken: the host proxy that holds it answers");
            return;
        }
        proxy.pool.execute(() -> {
            while (true) {
                try {
                    Socket socket = server.accept();
                    proxy.pool.execute(() -> proxy.serve(socket));
                } catch (IOException e) {
                    StandIn.log("proxy: " + e);
                }
            }
        });
        StandIn.log("proxy for " + proxy.hosts + " on localhost:" + PORT);
    }

    /** One CONNECT: the tunnel's TLS opened here, its requests passed on to the HTTP server and its answers back. */
    private void serve(Socket socket) {
        try (Socket client = socket) {
            InputStream in = client.getInputStream();
            String[] line = readLine(in).split(" ");
            while (!readLine(in).isEmpty()) {
                // the CONNECT's headers carry nothing that the proxy reads
            }
            String host = line.length > 1 ? line[1].replaceFirst(":\\d+$", "") : "";
            OutputStream out = client.getOutputStream();
            if (!"CONNECT".equals(line[0]) || !hosts.contains(host)) {
                StandIn.log("proxy: no server for " + host);
                out.write("HTTP/1.1 502 Bad Gateway\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket opened = (SSLSocket) tls().getSocketFactory().createSocket(client, host, client.getPort(), false);
            opened.setUseClientMode(false);
            try (Socket server = new Socket("localhost", StandIn.HTTP_PORT)) {
                pool.execute(() -> copy(opened, server));
                copy(server, opened);
            }
        } catch (IOException | GeneralSecurityException e) {
            StandIn.log("proxy: " + e);
        }
    }

    /** Copies what one side sends to the other until it closes, then closes the other side's output. */
    private static void copy(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException | UnsupportedOperationException e) {
            // the other side closed first: the tunnel is done
        }
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
