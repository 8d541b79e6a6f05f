package unnamed

/**
 * Narrows TechDataSubscriber to TechDataModel and adds no members of its own.
 */
public interface ApiRequester : TechDataSubscriber<TechDataModel>
