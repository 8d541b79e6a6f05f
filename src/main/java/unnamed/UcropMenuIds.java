/*
 * Holds one int constant, which javac inlines into callers at compile time.
 */
package unnamed;

public final class UcropMenuIds {
        public static final int ucrop_menu_activity = 2131623938;
}
