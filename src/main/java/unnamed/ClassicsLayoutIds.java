/*
 * Holds integer identifier constants for a classics footer and header.
 */
package unnamed;

public final class ClassicsLayoutIds {
    public static final int srl_classics_footer = 2131559809;
    public static final int srl_classics_header = 2131559810;
}
