/*
 * Declares four callbacks for HTTP outcomes: raw bytes with URL and cookies, a string result, an
 * Apache HttpResponse, or an error string.
 */
package unnamed;

import org.apache.http.HttpResponse;

public interface HttpCallback3 {

	void onBytes(byte[] bytes, String url, String cookies);

	void onSuccess(Object context, String response);

	void onResponse(HttpResponse response);

	void onFailure(Object context, String error);
}
