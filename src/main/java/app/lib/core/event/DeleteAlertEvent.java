package app.lib.core.event;

/** Posted when a price alert has fired (its push arrived): the alert pages reload their alerts. */
public class DeleteAlertEvent {
}
