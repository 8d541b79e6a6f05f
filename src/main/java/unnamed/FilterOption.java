/*
 * Holds an enabled flag and a label, both final and set once in the constructor.
 */
package unnamed;

public class FilterOption {

        public final boolean enabled;
        public final String label;

        public FilterOption(boolean enabled, String label) {
            this.enabled = enabled;
            this.label = label;
        }
    }
