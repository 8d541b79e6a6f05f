// Stand-in for vlayout's LayoutHelper (com.alibaba.android.vlayout), written from the project's callers.
// The base type of the helpers that DelegateAdapter.Adapter.onCreateLayoutHelper() hands out. The
// stand-in VirtualLayoutManager lays every section out as a vertical list, so a helper carries no layout
// logic of its own here.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
