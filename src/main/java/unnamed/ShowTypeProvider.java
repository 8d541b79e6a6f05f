package unnamed;

/**
 * A socket head that tells which kind of head it is to show.
 */
public interface ShowTypeProvider {
    int getShowType();
}
