/*
 * Declares no event channels; it only groups itself as an IEventsDefine.
 */
package com.evtanix.thslogin_export.bus.generated.anno;

import com.evtanix.busanno.IEventsDefine;

public interface EventsDefineAsQuickBindEvents extends IEventsDefine {

}
