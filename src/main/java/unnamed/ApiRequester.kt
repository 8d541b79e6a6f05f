package unnamed

/**
 * Narrows TechDataSubscriber to TimeshareData and adds no members of its own.
 */
public interface ApiRequester : TechDataSubscriber<TimeshareData>
