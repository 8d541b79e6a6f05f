/*
 * Runs GET and POST requests on one process-wide thread pool and reports results through a
 * per-request HttpCallback3. enqueue hands each request to the static executor, where
 * dispatchByProtocol picks executeHttp or executeHttps by scheme; each of those chooses a
 * DefaultHttpClient and routes to doGet or doPost by method. Those build the request, let the
 * instance-level HttpRequestHook replace it, execute it, pass the raw response to onResponse, and
 * then call handleResponse. On status 200, handleResponse passes the body to readBody, which
 * unzips it if needed, extracts the charset and delivers the bytes through onBytes. The hook is
 * also told the status code, or -1 or -2 for most I/O failures and timeouts, when a request ends.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;

/**
 * A Helper class to execute a http request.
 * <ol>
 *     <li>queues requests on a thread pool</li>
 *     <li>allow Http/Https to execute with GET or POST</li>
 *     <li>hands the response body to the callback</li>
 * </ol>
 */
@SuppressLint("NewApi")
public class HttpRequestExecutor {
    /**
     * Optional hook shared by every request this instance runs: doGet and doPost let it replace
     * the outgoing request and report each outcome to it, and executeHttps passes it to
     * HttpClientProvider.forHook. Each use is null-checked. It is distinct from the per-request
     * HttpCallback3 parameters that shadow its name.
     */
    public HttpRequestHook callback;
    /**
     * When non-null, executeHttp sends every plain-HTTP request through this client and the
     * per-request timeouts are not applied; when null, a fresh client is built per call.
     */
    public DefaultHttpClient httpClient;
    /**
     * Static, so one pool serves every instance in the process; initExecutor creates it on first
     * construction.
     */
    public static ThreadPoolExecutor executor;

    public HttpRequestExecutor(HttpRequestHook callback) {
        this.callback = callback;
        initExecutor();
    }

    /**
     * try to use the regex to find out the charset part
     *
     * @param pattern the pattern to apply
     * @param str     the string to apply
     * @return the charset
     */
    public static String extractMatch(Pattern pattern, String str) {
        // Stays empty when the pattern finds nothing or any exception is thrown, since the catch
        // below swallows it.
        String charset = "";
        String temp = "";
        try {
            Matcher matcher = pattern.matcher(str);
            if (matcher != null && matcher.find()) {
                temp = matcher.group();
                // Example: with the pattern readBody passes and "text/html; charset=utf-8; q=1",
                // the greedy match is "charset=utf-8; q=1"; the text after the first '=' is
                // "utf-8; q=1", and the ';' cut below leaves "utf-8".
                charset = temp.substring(temp.indexOf("=") + 1);
                int paramEnd = charset.indexOf(';');
                if (paramEnd >= 0) {
                    // Trimming happens only when a ';' is found, so "charset= utf-8" keeps its
                    // leading space.
                    charset = charset.substring(0, paramEnd).trim();
                }
                // The first character class matches a double quote, '|', '/' or 's', so this
                // deletes from the earliest such character that has a '/', '>' or '|' somewhere
                // after it, through the last of those; a value with no such closing character is
                // left unchanged.
                charset = charset.replaceAll("[\"|/|/|/s].*[/>|>]", "");
            }
        } catch (Exception excep) {
        }
        return charset;
    }

    /**
     * enqueue a request, then the executor will execute the request
     *
     * @param request  the request parameters
     * @param callback the callback
     */
    public void enqueue(HttpRequest2 request, HttpCallback3 callback) {
        // Null arguments are dropped without any callback. The work runs on a pool thread; under
        // the DiscardOldestPolicy set in initExecutor, once all 5 threads are busy and 20 tasks
        // are queued, the oldest queued request is discarded and its callback never fires.
        if (request != null && callback != null) {
            executor.execute(()-> dispatchByProtocol(request, callback));
        }
    }

    private void dispatchByProtocol(HttpRequest2 request, HttpCallback3 callback) {
        // Scheme matching is exact and case-sensitive, so "HTTPS" falls through to the
        // unknown-protocol failure; scheme must be non-null or equals throws on the pool thread.
        if (request.scheme.equals("http")) {
            executeHttp(request, callback);
        } else if (request.scheme.equals("https")) {
            executeHttps(request, callback);
        } else {
            callback.onFailure("unknown protocol", request.url);
        }
    }

    /**
     * execute the http request
     *
     * @param request  to gen http request
     * @param callback the callback
     */
    public final void executeHttp(HttpRequest2 request, HttpCallback3 callback) {
        if (request == null || callback == null) {
            return;
        }
        DefaultHttpClient httpClient = this.httpClient;
        // Without a preset client, a new one is made for this call from the request's connect and
        // read timeouts, in milliseconds, and the user agent from UserInfoHolder.
        if (httpClient == null) {
            BasicHttpParams httpParams = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(httpParams, request.connectTimeout);
            HttpConnectionParams.setSoTimeout(httpParams, request.readTimeout);
            HttpProtocolParams.setUserAgent(httpParams, UserInfoHolder.getUserAgent());
            httpClient = new DefaultHttpClient();
            httpClient.setParams(httpParams);
        }
        // 0 is GET, 1 is POST
        if (request.method == 0) {
            doGet(httpClient, request, callback);
        } else if (request.method == 1) {
            doPost(httpClient, request, callback);
        } else {
            callback.onFailure("the method is unsupported", request.url);
        }
    }

    /**
     * execute the https request
     *
     * @param request  to gen http request
     * @param callback the callback
     */
    public final void executeHttps(HttpRequest2 request, HttpCallback3 callback) {
        if (request == null || callback == null) {
            return;
        }
        // HTTPS clients come from HttpClientProvider, chosen by request.clientKey for this
        // instance's hook; the request's timeout fields are not applied here.
        DefaultHttpClient httpClient = HttpClientProvider.forHook(this.callback).getClient(request.clientKey);
        // 0 is GET, 1 is POST
        if (request.method == 0) {
            doGet(httpClient, request, callback);
        } else if (request.method == 1) {
            doPost(httpClient, request, callback);
        } else {
            callback.onFailure("the method is unsupported", request.url);
        }
    }

    /**
     * build the request entity after choosing which body data it is
     *
     * @param rq the request
     * @return request data entity
     * @throws UnsupportedEncodingException
     */
    public final HttpEntity buildEntity(HttpRequest2 rq) throws UnsupportedEncodingException {

        // 0: form parameters, 1: string body, 2: multipart
        if (rq.bodyType == 0) {

            // Form body: each params entry becomes one URL-encoded UTF-8 pair, in the map's
            // iteration order.
            List<NameValuePair> params = new ArrayList<>();
            for (Map.Entry<String, String> entry : rq.params.entrySet()) {
                params.add(new BasicNameValuePair(entry.getKey(), entry.getValue()));
            }
            return new UrlEncodedFormEntity(params, "UTF-8");
        } else if (1 == rq.bodyType) {
            return new StringEntity(rq.body, "UTF-8");
        } else if (2 == rq.bodyType) {
            // Multipart body: each multiParts entry is added as a part under its key, and
            // MultipartEntity generates its own boundary.
            MultipartEntity builder = new MultipartEntity();
            for (Map.Entry<String, ContentBody> entry : rq.multiParts.entrySet()) {
                builder.addPart(entry.getKey(), entry.getValue());

            }
            return builder;
        }
        // Any other bodyType gives null, which doPost passes to setEntity, so the POST carries no
        // body.
        return null;
    }

    /**
     * do get to call the url
     *
     * @param httpClient - the http client
     * @param request    - the request
     * @param callback   - the callback
     */
    public final void doGet(DefaultHttpClient httpClient, HttpRequest2 request, HttpCallback3 callback) {
        if (request == null || httpClient == null || callback == null) {
            return;
        }
        HttpGet get = null;
        try {

            URL valueUrl = request.toUri().toURL();
            String paramString = "";
            for (Map.Entry<String, String> entry : request.params.entrySet()) {
                String k = entry.getKey();
                String v = entry.getValue();
                if (paramString.length() <= 0) {
                    paramString += "?";
                    paramString += (k + "=" + v);
                } else {
                    paramString += "&";
                    paramString += (k + "=" + v);
                }
            }
            paramString = valueUrl.toString() + paramString;
            get = new HttpGet(paramString);
            if (this.callback != null) {
                // The hook may return a different HttpGet, and it must be non-null because headers
                // are added to it next; it sees the full URL with the query appended.
                get = this.callback.interceptGetRequest(paramString, valueUrl, get);
            }
            if (request.gzip) {
                // Only asks for compression; readBody decides whether to unzip from the response's
                // Content-Encoding, not from this flag.
                get.addHeader("Accept-Encoding", "gzip");
            }

            Map<String, String> header = request.headers;
            // headers must be non-null; addHeader appends, so a key already added above, such as
            // Accept-Encoding, is sent twice.
            for (String k : header.keySet()) {
                get.addHeader(k, header.get(k));
            }
            HttpResponse response = httpClient.execute(get);
            // onResponse sees the raw response before handleResponse reads or drains its body, and
            // the hook is told the status only after that.
            callback.onResponse(response);
            handleResponse(request, httpClient, response, callback);
            if (this.callback != null) {
                this.callback.recordGetRequest(response.getStatusLine().getStatusCode(), paramString, get);
            }
        } catch (MalformedURLException e1) {
            callback.onFailure("MalformedURLException :" + e1.getMessage(), request.url);
            DebugLog.printStackTrace(e1);
        } catch (UnsupportedEncodingException e2) {
            callback.onFailure("UnsupportedEncodingException :" + e2.getMessage(), request.url);
            DebugLog.printStackTrace(e2);
        } catch (ClientProtocolException e3) {
            callback.onFailure("ClientProtocolException :" + e3.getMessage(), request.url);
            DebugLog.printStackTrace(e3);
        } catch (ConnectTimeoutException connectException) {
            // Timeouts go to onSuccess with a message string rather than to onFailure, and are
            // recorded as -2.
            callback.onSuccess("connect timeout", request.url);
            if (this.callback != null) {
                this.callback.recordGetRequest(-2, request.url, get);
            }
        } catch (SocketTimeoutException connectException) {
            callback.onSuccess("response return timeout", request.url);
            if (this.callback != null) {
                this.callback.recordGetRequest(-2, request.url, get);
            }
        } catch (IOException e4) {
            // Other I/O errors are recorded as -1; for GET, the three earlier catches and the
            // generic catch record nothing.
            callback.onFailure("IOException :" + e4.getMessage(), request.url);
            if (this.callback != null) {
                this.callback.recordGetRequest(-1, request.url, get);
            }
            DebugLog.printStackTrace(e4);
        } catch (Exception e5) {
            callback.onFailure("Exception :" + e5.getMessage(), request.url);
            DebugLog.printStackTrace(e5);
        }
    }

    /**
     * init executor only in default
     */
    public final void initExecutor(){
        // Runs once per process: the first constructor creates the pool and later ones reuse it.
        // ThreadPoolExecutor starts threads beyond the 3 core ones only when the 20-slot queue is
        // full, so most bursts wait in the queue.
        if (executor == null){
            // 3 core threads, at most 5, up to 20 queued tasks; the oldest queued task is dropped when full
            executor = new ThreadPoolExecutor(3,5,60,TimeUnit.SECONDS,new ArrayBlockingQueue<Runnable>(20),new ThreadPoolExecutor.DiscardOldestPolicy());
            executor.allowCoreThreadTimeOut(true);
            // let the core thread can be delete if nothing to do
        }
    }

    /**
     * read body stream
     *
     * @param inputStream the stream
     * @param gzip        the compress method is gzip
     */
    public final void readBody(InputStream inputStream, String gzip, String contentType, HttpCallback3 callback,
                          HttpRequest2 request) {
        InputStream in = inputStream;
        // A null stream returns without any call, so the callback gets onResponse but neither
        // onBytes nor onFailure.
        if (inputStream == null) {
            return;
        }
        BufferedInputStream br = null;
        ByteArrayOutputStream ar = null;
        byte[] buff = new byte[1024];
        int read = 0;
        try {
            // Chosen from the response's Content-Encoding, ignoring case; GZIPInputStream reads
            // the gzip header at construction, so a body that is not gzip throws IOException and
            // reaches onFailure.
            if ("gzip".equalsIgnoreCase(gzip)) {
                in = new GZIPInputStream(inputStream);
            } else {
                in = inputStream;
            }
            Pattern pat = Pattern.compile("charset.*=.*>?", Pattern.CASE_INSENSITIVE);
            String charset = "";
            // With no Content-Type, or no match, the empty charset is passed to onBytes as it is.
            if (!TextUtils.isEmpty(contentType)) {
                charset = extractMatch(pat, contentType);
            }
            br = new BufferedInputStream(in);
            ar = new ByteArrayOutputStream();
            // Reads 1024-byte chunks until end of stream, buffering the whole body in memory
            // before delivery.
            while (true) {
                read = br.read(buff, 0, 1024);
                if (read == -1) {
                    break;
                } else {
                    ar.write(buff, 0, read);
                }
            }
            // onBytes fires only after the full body has been read without error.
            callback.onBytes(ar.toByteArray(), request.url, charset);
            ar.flush();
        } catch (IOException e) {
            callback.onFailure("IOException", request.url);
            DebugLog.printStackTrace(e);
        } finally {
            // Closing in also closes the stream it wraps; br holds no resource of its own, and
            // closing a ByteArrayOutputStream has no effect.
            if (ar != null) {
                try {
                    ar.close();
                } catch (IOException e) {
                    DebugLog.printStackTrace(e);
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    DebugLog.printStackTrace(e);
                }
            }
        }

    }

    /**
     * do post to call the url
     *
     * @param httpClient - the http client
     * @param rq         - the request
     * @param callback   - the callback
     */
    public final void doPost(DefaultHttpClient httpClient, HttpRequest2 rq, HttpCallback3 callback) {
        if (rq == null || httpClient == null || callback == null) {
            return;
        }
        HttpPost post = null;
        try {
            URL url = rq.toUri().toURL();
            post = new HttpPost(url.toString());
            if (this.callback != null) {
                // The hook sees the bare URL; POST parameters travel in the entity from
                // buildEntity, not in the query string.
                post = this.callback.interceptPostRequest(url.toString(), url, post);
            }
            if (rq.gzip) {
                post.addHeader("Accept-Encoding", "gzip");
            }

            Map<String, String> headers = rq.headers;
            for (String k : headers.keySet()) {
                post.addHeader(k, headers.get(k));
            }
            // Set after the hook and headers, so any entity the hook put on the request is
            // replaced here; an encoding error from buildEntity lands in its own catch below.
            post.setEntity(buildEntity(rq));
            HttpResponse response = httpClient.execute(post);
            // Same order as doGet: raw response first, then body handling, then recording with the
            // real status code.
            callback.onResponse(response);
            handleResponse(rq, httpClient, response, callback);
            if (this.callback != null) {
                this.callback.recordPostRequest(response.getStatusLine().getStatusCode(), url.toString(), post);
            }
        } catch (MalformedURLException e) {
            callback.onFailure("MalformedURLException :" + e.getMessage(), rq.url);
            DebugLog.printStackTrace(e);
        } catch (UnsupportedEncodingException e1) {
            callback.onFailure("UnsupportedEncodingException :" + e1.getMessage(), rq.url);
            DebugLog.printStackTrace(e1);
        } catch (ClientProtocolException e2) {
            callback.onFailure("ClientProtocolException :" + e2.getMessage(), rq.url);
            DebugLog.printStackTrace(e2);
        } catch (ConnectTimeoutException connectException) {
            // Unlike doGet, the hook is told before the per-request callback, and the generic
            // catch records -1 as well; post is still null if the failure comes before it is
            // built.
            if (this.callback != null) {
                this.callback.recordPostRequest(-2, rq.url, post);
            }

            callback.onSuccess("connect timeout", rq.url);
        } catch (SocketTimeoutException socketException) {
            if (this.callback != null) {
                this.callback.recordPostRequest(-2, rq.url, post);
            }
            callback.onSuccess("response return timeout", rq.url);
        } catch (IOException e3) {
            if (this.callback != null) {
                this.callback.recordPostRequest(-1, rq.url, post);
            }
            callback.onFailure("IOException :" + e3.getMessage(), rq.url);
            DebugLog.printStackTrace(e3);
        } catch (Exception e4) {
            if (this.callback != null) {
                this.callback.recordPostRequest(-1, rq.url, post);
            }
            callback.onFailure("Exception :" + e4.getMessage(), rq.url);
            DebugLog.printStackTrace(e4);
        }
    }

    /**
     * handle the response, reading the body when the status code is 200
     *
     * @param rq         the request
     * @param httpClient the http client
     * @param response   the response
     * @param hooker     the callback
     */
    public final void handleResponse(HttpRequest2 rq, DefaultHttpClient httpClient, HttpResponse response, HttpCallback3 hooker) {
        // Returns silently on any null argument, leaving the response body unread.
        if (rq == null || httpClient == null || response == null || hooker == null) {
            return;
        }
        try {
            InputStream inputStream;
            // Only exactly 200 delivers a body; any other code, 204 or 304 included, fails with a
            // message such as "statusCode404".
            if (response.getStatusLine().getStatusCode() == 200) {
                inputStream = response.getEntity().getContent();
                Header headerencoding = response.getFirstHeader("Content-Encoding");
                // Missing headers become empty strings, so readBody treats the body as
                // uncompressed and finds no charset.
                String contentEncoding = headerencoding == null ? "" : headerencoding.getValue();
                Header contentTypeHeader = response.getFirstHeader("Content-Type");
                String contentType = contentTypeHeader == null ? "" : contentTypeHeader.getValue();
                readBody(inputStream, contentEncoding, contentType, hooker, rq);
            } else {
                hooker.onFailure("statusCode" + response.getStatusLine().getStatusCode(), rq.url);
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    try {
                        // Drains the unread error body so the client can release the connection
                        // for reuse.
                        entity.consumeContent();
                    } catch (IOException drainError) {
                        DebugLog.printStackTrace(drainError);
                    }
                }
            }
        } catch (IllegalStateException e) {
            hooker.onFailure("IllegalStateException :" + e.getMessage(), rq.url);
            DebugLog.printStackTrace(e);
        } catch (IOException e) {
            hooker.onFailure("IOException :" + e.getMessage(), rq.url);
            DebugLog.printStackTrace(e);
        }
    }

}
