// Stand-in for vlayout's SingleLayoutHelper (com.alibaba.android.vlayout.layout), written from the project's callers.
// The stand-in VirtualLayoutManager lays every section out as a vertical list, so this helper only marks
// the section's layout type.
package com.alibaba.android.vlayout.layout;

import com.alibaba.android.vlayout.LayoutHelper;

public class SingleLayoutHelper extends LayoutHelper {
}
