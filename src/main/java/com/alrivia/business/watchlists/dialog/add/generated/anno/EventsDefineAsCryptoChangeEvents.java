package com.alrivia.business.watchlists.dialog.add.generated.anno;

import com.alrivia.business.watchlists.dialog.add.CryptoChangeEvents;
import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

/**
 * Typed LiveEventBus channel that carries the crypto add or remove event data.
 */
public interface EventsDefineAsCryptoChangeEvents extends IEventsDefine {
  LiveEventBus.Observable<CryptoChangeEvents.CryptoChangeEventData> onAddOrRemoveCrypto();
}
