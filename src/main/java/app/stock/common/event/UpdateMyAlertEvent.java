package app.stock.common.event;

/** The user's alerts or notifications changed: pages listing them load again. */
public class UpdateMyAlertEvent {
}
