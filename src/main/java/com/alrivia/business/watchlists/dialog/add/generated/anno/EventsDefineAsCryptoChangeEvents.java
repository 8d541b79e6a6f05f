/*
 * Declares the event bus channel that carries crypto add or remove events as
 * CryptoChangeEventData.
 */
package com.alrivia.business.watchlists.dialog.add.generated.anno;

import com.alrivia.business.watchlists.dialog.add.CryptoChangeEvents;
import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsCryptoChangeEvents extends IEventsDefine {
  Observable<CryptoChangeEvents.CryptoChangeEventData> onAddOrRemoveCrypto();
}
