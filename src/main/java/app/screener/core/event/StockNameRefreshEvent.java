package app.screener.core.event;

/** The stock name tables were reloaded: the stock lists redraw their rows with the new names. */
public class StockNameRefreshEvent {
}
