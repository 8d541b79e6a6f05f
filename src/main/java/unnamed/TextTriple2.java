/*
 * A mutable holder of three strings, with public fields and setters but no getters or checks.
 */
package unnamed;

public class TextTriple2 {
    public String first;
    public String second;
    public String third;

    public void setFirst(String first) {
        this.first = first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setThird(String third) {
        this.third = third;
    }
}
