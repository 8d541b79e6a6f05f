/*
 * Mutable pair of an integer code and a name, readable through its public fields or through
 * getters.
 */
package unnamed;

public class CodeNamePair {
    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public CodeNamePair(int code, String name) {
        this.code = code;
        this.name = name;
    }
}
