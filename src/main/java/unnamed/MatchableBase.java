/*
 * Makes equals final: an object equals itself, or a RouteProvider whose getPage() result satisfies
 * isEqualTo.
 */
package unnamed;

public abstract class MatchableBase extends BaseHandler {

    public abstract boolean isEqualTo(BaseHandler other);

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            return !(o instanceof RouteProvider) ? false : this.isEqualTo(((RouteProvider)o).getPage());
        }
    }
}
