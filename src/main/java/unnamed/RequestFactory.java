/*
 * Base for factories that build PageController instances from frame and model ids, optionally with
 * a payload or a context; each instance captures the framework's page loader when it is
 * constructed.
 */
package unnamed;

import android.content.Context;

public abstract class RequestFactory {
	public SupportPageLoader loader = HxFrameworkManager.getInstance().getPageLoader();

	public abstract PageController newRequest(int frameId, int modelId);

	public abstract PageController newRequestWithPayload(int frameId, int modelId, Object data);

	public abstract PageController newRequestWithContext(Context context, int frameId, int modelId, int showWhere, Object data);
}
