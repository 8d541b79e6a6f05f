/*
 * Keeps one static list of AdjustableDialog observers; adding the same dialog twice stores it
 * twice, and remove drops one occurrence.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ObserverRegistry {
    public static final List<AdjustableDialog> observers = new ArrayList<>();

    public static void addObserver(AdjustableDialog adjustableDialog) {
        observers.add(adjustableDialog);
    }

    public static void removeObserver(AdjustableDialog adjustableDialog) {
        observers.remove(adjustableDialog);
    }
}
