/*
 * Re-exposes FenshiListViewAdapter in this package without adding any method.
 */
package unnamed;

import com.alrivia.business.fenshitab.interfaces.FenshiListViewAdapter;

public interface FenshiListAdapter extends FenshiListViewAdapter {
}
