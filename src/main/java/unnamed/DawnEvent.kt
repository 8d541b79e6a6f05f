package unnamed

/**
 * The model that [com.zenvivo.event_capture_api.interfaces.IHxCbasAgentApi.doDawnEvent] takes; no
 * caller reads a field of it yet.
 */
class DawnEvent
