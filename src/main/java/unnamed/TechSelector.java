/*
 * Interface for adding, removing and clearing Tech entries, selecting them, reading both lists and
 * resetting.
 */
package unnamed;

import com.alrivia.business.curve.tech.model.Tech;

import java.util.LinkedList;

public interface TechSelector {
    LinkedList<Tech> getTechs();

    void addTech(Tech indText);

    void removeTech(Tech indText);

    void clearTechs();

    LinkedList<Tech> getSelectedTechs();

    void reset();

    void select(Tech indText);
}
