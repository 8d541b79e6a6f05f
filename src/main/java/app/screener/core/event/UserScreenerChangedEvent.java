package app.screener.core.event;

/** Posted when the user's saved screeners changed (saved, renamed): the screener list reloads. */
public class UserScreenerChangedEvent {
}
