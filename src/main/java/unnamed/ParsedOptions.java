/*
 * Mutable holder of parsed option fields, with no behaviour of its own.
 */
package unnamed;

import java.util.ArrayList;

public class ParsedOptions {
    public boolean enabled;
    public ArrayList<IndexParamModel> items;
    public String name;
    public boolean required;
    public String[] tags;
}
