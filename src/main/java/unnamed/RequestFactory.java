package unnamed;

import android.content.Context;

public abstract class RequestFactory {
	/**
	 * The page loader is fetched once, when each instance is created.
	 */
	public SupportPageLoader loader = HxFrameworkManager.getInstance().getPageLoader();

	public abstract PageController newRequest(int page, int requestType);

	public abstract PageController newRequestWithPayload(int requestType, int page, Object data);

	public abstract PageController newRequestWithContext(Context context, int flag, int requestType, int page, Object data);
}
