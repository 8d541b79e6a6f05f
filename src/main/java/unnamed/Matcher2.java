/*
 * A predicate that decides whether a single MatchItem matches.
 */
package unnamed;

public interface Matcher2 {
	boolean matches(MatchItem item) ;
}
