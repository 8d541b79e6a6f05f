/*
 * Holds five fixed integer resource ids, one for each srl_classics view name, for code that looks
 * those views up.
 */
package unnamed;

public final class ClassicsRefreshIds {
	 public static final int srl_classics_arrow = 2131366536;
	 public static final int srl_classics_center = 2131366537;
	 public static final int srl_classics_progress = 2131366538;
	 public static final int srl_classics_title = 2131366539;
	 public static final int srl_classics_update = 2131366540;
}
