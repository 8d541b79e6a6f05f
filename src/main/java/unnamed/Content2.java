package unnamed;

import java.util.List;

/**
 * One piece of an animated shape group (trim path, rounded corners, gradient fill, repeater...).
 * When the group is built, each piece is told which pieces come before and after it, so that it can
 * pick up the paths it acts on.
 */
public interface Content2 {
    void setContents(List<Content2> contentsBefore, List<Content2> contentsAfter);
}
