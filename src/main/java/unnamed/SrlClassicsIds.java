/*
 * Three inlined int constants; 2131366537 is skipped between arrow and progress.
 */
package unnamed;

public final class SrlClassicsIds {
  public static final int srl_classics_arrow = 2131366536;
  public static final int srl_classics_progress = 2131366538;
  public static final int srl_classics_title = 2131366539;
}
