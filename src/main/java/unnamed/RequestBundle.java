package unnamed;

/**
 * Groups the config, the request and the response of one call.
 */
public interface RequestBundle {

	RequestParams3 getConfig();

	TaskCallback2 getRequest();

	ResponseMessage getResponse();
}
