/*
 * A resolver that also receives named events with their attributes.
 */
package unnamed;

public interface ReportListener extends BaseResolver {
   void onEvent(Object name, String eventName, Object attributes);
}
