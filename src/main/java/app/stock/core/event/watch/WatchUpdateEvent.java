package app.stock.core.event.watch;

/**
 * Another watch list was selected (CollectManager.selectWatch): the watch list page takes its
 * name as title and loads its stocks.
 */
public class WatchUpdateEvent {
}
