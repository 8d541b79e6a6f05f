/*
 * Contract with two methods, each turning two strings into an int.
 */
package unnamed;

public interface VersionComparator {
    int compareValues(String value1, String value2);

    int indexOfValue(String value1, String value2);
}
