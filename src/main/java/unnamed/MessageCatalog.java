package unnamed;

/**
 * Message catalog that looks up message text by key. The instance is created lazily:
 * a resource bundle catalog if java.util.ResourceBundle is present, otherwise the
 * MIDP catalog if that class is present.
 */
public abstract class MessageCatalog {
	public abstract String lookup(int key);
	
	public static MessageCatalog instance = null;
	
	public static final String getString(int key)
	{
		if ( instance == null )
		{
			// ResourceBundle is checked first, so the MIDP catalog is only tried where that class
			// is absent.
			if ( MqttExceptions.isClassPresent("java.util.ResourceBundle" )) {
				try {
					instance = ResourceBundleCatalog.class.newInstance();
				} catch (Exception e) {
					// A failed creation leaves instance null, so the next call tries again.
					return "";	// return an empty string when the catalog can't be initialised
				}
			}
			else if ( MqttExceptions.isClassPresent("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog") ) {	
				try {
					instance = (MessageCatalog)Class.forName("org.eclipse.paho.client.mqttv3.internal.MIDPCatalog").newInstance();
				} catch (Exception e) {
					return "";	// return an empty string when class MIDPCatalog can't be initialised
				}
			}
		}
		
		return instance.lookup(key);
	}
}
