/*
 * Holds one compile-time int constant, srl_classics_footer, for other code to reference.
 */
package unnamed;

public final class ClassicsIds {
    public static final int srl_classics_footer = 2131559809;
}
