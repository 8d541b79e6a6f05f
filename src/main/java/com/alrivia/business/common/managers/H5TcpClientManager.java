/*
 * Registers H5 TCP clients and sends each one down one of three paths. Clients with a positive
 * interval go into the loop map, and clients that report alive go into the alive map. All other
 * clients are fired once and not kept. Both maps are keyed first by the page object and then by
 * request id, and every public change to them runs under the shared LOCK monitor. Registering an
 * id that is already stored clears the old client first, so a page holds at most one client per id
 * in each map.
 */
package com.alrivia.business.common.managers;

import android.text.TextUtils;
import android.webkit.WebView;

import com.alrivia.business.common.tcpclients.AbstractH5TcpClientI;
import com.evtanix.middleware.MiddlewareProxy;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import unnamed.LogUtil2;

/**
 * 用于管理单次请求、常驻请求和定时循环请求
 */
public class H5TcpClientManager {
    public static final String KEY_ALL = "all";
    public static final String KEY_SINGLE = "single";
    /**
     * Lazily created by getInstance, which synchronizes on the class rather than on LOCK.
     */
    private static H5TcpClientManager mInstance;
    /**
     * Zero-length array used only as a monitor. Java monitors are reentrant, so registerClient can
     * call the remove methods while it already holds this lock.
     */
    private final static byte[] LOCK = new byte[0];

    /**
     * Page object to request id to client, for clients whose isAlive is true and whose interval is
     * not positive.
     */
    private final Map<Object, Map<String, AbstractH5TcpClientI>> clientIAliveMap = new HashMap<>();
    /**
     * Clients with a positive interval. A client that also reports alive lands here, because the
     * interval is checked first.
     */
    private final Map<Object, Map<String, AbstractH5TcpClientI>> clientILoopMap = new HashMap<>();

    /**
     * A page with no inner map counts as not containing the id.
     */
    private boolean clientContains(final Map<Object, Map<String, AbstractH5TcpClientI>> map, Object webView, String requestId) {
        Map<String, AbstractH5TcpClientI> clientMap = map.get(webView);
        if (clientMap == null) {
            return false;
        }
        return clientMap.containsKey(requestId);
    }

    /**
     * Creates the inner map for a page on first use.
     */
    private void clientSet(final Map<Object, Map<String, AbstractH5TcpClientI>> map, Object webView, String requestId, AbstractH5TcpClientI client) {
        Map<String, AbstractH5TcpClientI> clientMap = map.get(webView);
        if (clientMap == null) {
            clientMap = new HashMap<>();
            map.put(webView, clientMap);
        }
        clientMap.put(requestId, client);
    }

    public static synchronized H5TcpClientManager getInstance() {
        if (mInstance == null) {
            mInstance = new H5TcpClientManager();
        }
        return mInstance;
    }

    /**
     * Clears every client of one page's inner map and empties that map in place; the caller
     * removes the outer entry. Removal goes through the iterator so the map can shrink during the
     * loop without ConcurrentModificationException. A null value skips clearClient but is still
     * removed.
     */
    private void removeAllClientByWebView(final Map<String, AbstractH5TcpClientI> clientMap) {
        if (clientMap == null || clientMap.isEmpty()) {
            return;
        }
        final Iterator<Map.Entry<String, AbstractH5TcpClientI>> iterator = clientMap.entrySet().iterator();
        while (iterator.hasNext()) {
            final Map.Entry<String, AbstractH5TcpClientI> entry = iterator.next();
            AbstractH5TcpClientI client = entry.getValue();
            if (client != null) {
                client.clearClient();
            }
            iterator.remove();
        }
    }

    /**
     * Drops the page's inner map once its last id is gone, so no empty inner maps are left behind.
     */
    private void removeClientByRequestId(final Map<Object, Map<String, AbstractH5TcpClientI>> map, Object webView, String requestId) {
        Map<String, AbstractH5TcpClientI> clientMap = map.get(webView);
        if (clientMap == null) {
            return;
        }
        AbstractH5TcpClientI client = clientMap.get(requestId);
        if (client != null) {
            client.clearClient();
            clientMap.remove(requestId);
        }
        if (clientMap.size() == 0) {
            map.remove(webView);
        }
    }

    /**
     * Reads the alive map without taking LOCK.
     */
    public boolean aliveMapContains(Object webView, String requestId) {
        return clientContains(clientIAliveMap, webView, requestId);
    }

    public void registerClient(Object webView, String requestId, @NotNull AbstractH5TcpClientI client) {
        synchronized (LOCK) {
            // Only Android WebView keys get the attach check; any other key object passes straight
            // through.
            if (webView instanceof WebView) {
                WebView kWebView = (WebView) webView;
                // A detached WebView gets nothing: the client is neither requested nor stored.
                if (!kWebView.isAttachedToWindow()) {
                    LogUtil2.warn("H5TcpClient", "webView is not attachedToWindow; requestId=" + requestId);
                    return;
                }
            }
            // An empty request id could not be looked up later, so such a client falls through to
            // the one-shot branch even if it loops or stays alive. Example: interval 5 with id ""
            // runs request() once and is not kept.
            if (client.getInterval() > 0 && !TextUtils.isEmpty(requestId)) {
                // Clearing the old client before starting the new one stops two looping clients
                // for the same page and id from running side by side.
                if (clientContains(clientILoopMap, webView, requestId)) {
                    removeLoopClient(webView, requestId, KEY_SINGLE);
                }
                // requestR runs before the client is stored, and the stored entry then replaces
                // any old one.
                client.requestR();
                clientSet(clientILoopMap, webView, requestId, client);
            } else if (client.isAlive() && !TextUtils.isEmpty(requestId)) {
                if (clientContains(clientIAliveMap, webView, requestId)) {
                    removeAliveClient(webView, requestId, KEY_SINGLE);
                }
                client.requestR();
                clientSet(clientIAliveMap, webView, requestId, client);
            } else {
                client.request();
            }
        }
    }

    public void removeAliveClient(Object webView, String requestId, String removeType) {
        synchronized (LOCK) {
            // KEY_ALL ignores requestId and clears the whole page, or every page when webView is
            // null.
            if (KEY_ALL.equals(removeType)) {
                removeAllAliveClient(webView);
            } else {
                if (TextUtils.isEmpty(requestId)) {
                    return;
                }
                // A removeType other than KEY_ALL or KEY_SINGLE does nothing.
                if (KEY_SINGLE.equals(removeType) && clientContains(clientIAliveMap, webView, requestId)) {
                    removeClientByRequestId(clientIAliveMap, webView, requestId);
                }
            }
        }
    }

    public void removeAllAliveClient(Object webView) {
        synchronized (LOCK) {
            // A null page means all pages. Only that path also calls
            // MiddlewareProxy.clearRequestPageList.
            if (webView != null) {
                removeAllClientByWebView(clientIAliveMap.get(webView));
                clientIAliveMap.remove(webView);
            } else {
                MiddlewareProxy.clearRequestPageList();
                Iterator<Map.Entry<Object, Map<String, AbstractH5TcpClientI>>> iterable = clientIAliveMap.entrySet().iterator();
                while (iterable.hasNext()) {
                    final Map.Entry<Object, Map<String, AbstractH5TcpClientI>> next = iterable.next();
                    removeAllClientByWebView(next.getValue());
                    iterable.remove();
                }
            }
        }
    }

    public void removeAllClient() {
        LogUtil2.debug("H5TcpClient", "removeAllClient");
        // Loop clients are cleared first, then alive clients. Each call takes LOCK on its own, so
        // the two steps are not one atomic clear.
        removeAllLoopClient(null);
        removeAllAliveClient(null);
    }

    public void removeAllLoopClient(Object webView) {
        synchronized (LOCK) {
            if (webView != null) {
                removeAllClientByWebView(clientILoopMap.get(webView));
                clientILoopMap.remove(webView);

            } else {
                Iterator<Map.Entry<Object, Map<String, AbstractH5TcpClientI>>> iterable = clientILoopMap.entrySet().iterator();
                while (iterable.hasNext()) {
                    final Map.Entry<Object, Map<String, AbstractH5TcpClientI>> next = iterable.next();
                    removeAllClientByWebView(next.getValue());
                    iterable.remove();
                }
            }
        }
    }

    public void removeLoopClient(Object webView, String requestId, String removeType) {
        synchronized (LOCK) {
            if (KEY_ALL.equals(removeType)) {
                removeAllLoopClient(webView);
            } else {
                if (TextUtils.isEmpty(requestId)) {
                    return;
                }
                if (KEY_SINGLE.equals(removeType) && clientContains(clientILoopMap, webView, requestId)) {
                    removeClientByRequestId(clientILoopMap, webView, requestId);
                }
            }
        }
    }
}
