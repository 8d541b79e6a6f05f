/*
 * Gives a browser page its web container, title bar, bottom view and context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.evtanix.android.view.TitleBar;

public interface BrowserHost {
   ViewGroup getWebContainer();

   TitleBar getTitleBar();

   ViewGroup getBottomView();

   Context getContext();
}
