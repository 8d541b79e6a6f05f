package app.stock.core.event;

/** Asks the watch list page to bring the quote service back (CommunicationService) if it stopped. */
public class KeepAliveEvent {
}
