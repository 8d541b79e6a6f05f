/*
 * Checks under Robolectric that a constant in StringIds is a real string resource id in the app's
 * resources.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {

    @Test
    public void numbersHeldInTheIdClassesNameTheirResources() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The id maps back to a resource entry with the constant's own name.
        assertEquals("alrivia_Load_failinfo", res.getResourceEntryName(StringIds.alrivia_Load_failinfo));
        // The resource is of the string type.
        assertEquals("string", res.getResourceTypeName(StringIds.alrivia_Load_failinfo));
        // The string has non-empty text.
        assertFalse(res.getString(StringIds.alrivia_Load_failinfo).isEmpty());
    }
}
