/*
 * Maps a child file name to a file in the parent directory, with its extension replaced by .rbd.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;

public final class RbdFiles {

    /**
     * Examples: "data.bin" gives parent/data.rbd, "a.b.c" gives a.b.rbd, and ".cfg" gives a file
     * named only ".rbd". A null or empty child uses a fixed default name instead.
     */
    public static File rbdFile(String parent, String child) {
        String name = child;
        if (!TextUtils.isEmpty(child)) {
            // drop the extension of the child name
            int i = child.lastIndexOf(46);
            if (i != -1) {
                name = child.substring(0, i);
            }
            return new File(parent + File.separator + name + ".rbd");
        }
        return new File(parent + File.separator + "hexin.rbd");
    }
}
