package unnamed;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The MessageCatalog that MessageCatalog.getString creates where java.util.ResourceBundle is
 * present: it reads the MQTT client's message texts from the bundle that the Paho jar carries.
 */
public class ResourceBundleCatalog extends MessageCatalog {
	public final ResourceBundle bundle;

	public ResourceBundleCatalog() throws MissingResourceException {
		bundle = ResourceBundle.getBundle("org.eclipse.paho.client.mqttv3.internal.nls.messages");
	}

	@Override
	public String lookup(int key) {
		try {
			return bundle.getString(Integer.toString(key));
		} catch (MissingResourceException e) {
			return "MqttException";
		}
	}
}
