/*
 * One HTTP call yielding T, run blocking through execute or asynchronously through enqueue.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface HttpCall<T> extends Cloneable {

    HttpResponse2<T> execute() throws IOException;

    void enqueue(Callback4<T> callback);

    Request request();

    void cancel();

    boolean isCanceled();

    HttpCall<T> clone();
}
