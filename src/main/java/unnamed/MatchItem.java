package unnamed;

/**
 * What a Matcher2 is asked about; DialogPlus hands itself to its back-key matcher.
 */
public interface MatchItem {
}
