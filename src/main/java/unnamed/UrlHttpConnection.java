/*
 * Adapts a java.net URLConnection to the HttpConnection interface. The constructor creates the
 * connection object without connecting it. Headers and the method are set first, then execute or
 * getInputStream opens the connection and marks it executed. That flag decides how close releases
 * the connection. Operations that only HTTP supports return a neutral value when the URL scheme
 * produces a non-HTTP connection. UrlStreamOpener builds one of these for each URL string.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class UrlHttpConnection implements HttpConnection {

    public static class ConnectionOptions {

    }

    public static class UrlStreamOpener implements HttpConnectionProvider.StreamOpener {

        public UrlStreamOpener() {
            this(null);
        }

        public UrlStreamOpener(ConnectionOptions options) {
        }

        @Override
        public HttpConnection openStream(String url) throws IOException {
            return new UrlHttpConnection(url, null);
        }
    }

    public URLConnection connection;

    /**
     * Set once execute or getInputStream has opened the connection; close reads it to choose
     * between disconnecting and closing the response stream.
     */
    private boolean executed;

    public UrlHttpConnection(String urlString, ConnectionOptions options) throws IOException {
        this(new URL(urlString), options);
    }

    public UrlHttpConnection(URL url, ConnectionOptions options) throws IOException {
        // openConnection only creates the connection object; no traffic happens until connect or
        // getInputStream.
        connection = url.openConnection();
    }

    @Override
    public void addHeader(String headerName, String headerValue) {
        connection.addRequestProperty(headerName, headerValue);
    }

    @Override
    public String getHeaderField(String header) {
        return connection.getHeaderField(header);
    }

    @Override
    public void close() {
        if (!executed) {
            // A connection that was never executed is not opened just to be closed.
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
            return;
        }
        try {
            // Closing fetches the input stream of the executed connection.
            // Any IOException is ignored.
            connection.getInputStream().close();
        } catch (IOException e) {
            // getInputStream throws for an HTTP error status, so in that case the error stream is
            // closed instead and the connection is disconnected.
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) connection;
                InputStream error = http.getErrorStream();
                if (error != null) {
                    try {
                        error.close();
                    } catch (IOException ignored) {
                    }
                }
                http.disconnect();
            }
        }
    }

    @Override
    public boolean setRequestMethod(String method) throws ProtocolException {
        // Returns true when the method could be set on an HTTP connection, and false for any other
        // kind of URLConnection.
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(method);
            return true;
        }

        return false;
    }

    @Override
    public Map<String, List<String>> getRequestProperties() {
        return connection.getRequestProperties();
    }

    @Override
    public void execute() throws IOException {
        connection.connect();
        executed = true;
    }

    @Override
    public int getResponseCode() throws IOException {
        if (connection instanceof HttpURLConnection) {
            return ((HttpURLConnection) connection).getResponseCode();
        }

        // A value of 0 means there is no HTTP status, because the connection is not an
        // HttpURLConnection.
        return 0;
    }

    @Override
    public Map<String, List<String>> getHeaderFields() {
        return connection.getHeaderFields();
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Marked before the call because getInputStream connects on its own when execute was not
        // called, and close must then close the stream.
        executed = true;
        return connection.getInputStream();
    }

    @Override
    public boolean setLongHeader(String headerName, long headerValue) {
        // Long-valued headers are never set here; false tells the caller so.
        return false;
    }
}
