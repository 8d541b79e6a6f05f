/*
 * Carries a map of extra key-value pairs that subclasses can merge into the JSON object they
 * build. TAG is set per instance to the runtime class's simple name for log messages.
 */
package unnamed;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ExtDataJsonBase implements MessageContent {
	public final static String PAYLOAD_KEY_FILE_NAME = "filename";
	public final static String PAYLOAD_KEY_LOCAL_PATH = "localPath";

	private Map<String, Object> extPairs;
	public String TAG = "";

	{
		TAG = getClass().getSimpleName();
	}

	/**
	 * Does nothing for a null object or an empty map. Each non-null entry replaces any value with
	 * the same key in the object, and each null entry is logged instead of written.
	 */
	public void addExtDataToJsonObj(JSONObject jsonObject) throws JSONException {
		if (jsonObject == null) {
			return;
		}
		if (extPairs != null && extPairs.size() != 0) {
			for (Map.Entry<String, Object> entry : extPairs.entrySet()) {
				if (entry.getValue() != null) {
					jsonObject.put(entry.getKey(), entry.getValue());
				} else {
					Logger14.getInstance().error(TAG + " ------->addExtDataToJsonObj:" + entry.getKey() + " is null>error!", null);
				}
			}
		}
	}

	/**
	 * Keeps the map that is passed in, so later changes to it show up in the next merge.
	 */
	public void setExtPairs(Map<String, Object> extData) {
		this.extPairs = extData;
	}

}
