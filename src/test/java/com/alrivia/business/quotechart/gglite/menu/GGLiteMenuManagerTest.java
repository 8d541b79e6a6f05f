/*
 * Reads the GGLiteMenuManager singleton's lists as built from the bundled config and checks each
 * entry's resources inside the Robolectric application. The toolbar and bottom-bar lists are
 * compared by id and in order.
 */
package com.alrivia.business.quotechart.gglite.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.ellevik.stockscreener.StartRunner;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The lite quote bars take their entries from the bundled GGLiteMenuConfig; the rest go to the more dialog. */
@RunWith(StartRunner.class)
public class GGLiteMenuManagerTest {

    @Test
    public void theBundledConfigFillsTheToolbarTheBottomBarAndTheMoreDialog() {
        GGLiteMenuManager manager = GGLiteMenuManager.INSTANCE;
        assertEquals(Arrays.asList("search", "favorite"), ids(manager.getToolBarMenuList()));
        assertEquals(Arrays.asList("witchPro", "optional", "warning"), ids(manager.getBottomBarMenuList()));
        // containsAll checks only that these three are present, so other entries and their order
        // pass.
        assertTrue(ids(manager.getToolBarExcludeBottom()).containsAll(Arrays.asList("trend forecast", "patternHunter", "chart settings")));

        Context context = RuntimeEnvironment.getApplication();
        for (GGLiteMenuEntity entity : manager.getMenuList()) {
            // getIdentifier returns 0 when the light thumb names no drawable in the app's package.
            // The entry's id is the failure message.
            assertNotEquals(entity.getId(), 0, context.getResources().getIdentifier(entity.getThumb().getLight(), "drawable", context.getPackageName()));
            assertFalse(entity.getId(), entity.getNameText().resolve(context).isEmpty());
        }
    }

    /**
     * The ids are kept in list order so the equality checks above also check ordering.
     */
    private static List<String> ids(List<GGLiteMenuEntity> entities) {
        List<String> ids = new ArrayList<>();
        for (GGLiteMenuEntity entity : entities) {
            ids.add(entity.getId());
        }
        return ids;
    }
}
