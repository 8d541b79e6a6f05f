/*
 * Gives the decimal text of the Integer; null gives "null".
 */
package unnamed;

public class IntegerFormatter implements ValueFormatter2<Integer> {
    @Override
    public String format(Integer num) {
        return String.valueOf(num);
    }
}
