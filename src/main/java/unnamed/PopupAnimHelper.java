package unnamed;

/**
 * The animation a popup's config names for showing and dismissing it. Nothing sets one yet.
 */
public abstract class PopupAnimHelper {
}
