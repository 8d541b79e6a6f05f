package com.alrivia.business.dialog.grade.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.evtanix.liveeventbus.LiveEventBus;

public interface EventsDefineAsGradeEvents extends IEventsDefine{
    /**
     * Emits a Boolean each time the grade dialog changes state.
     */
    LiveEventBus.Observable<Boolean> onGradeDialogChange();
}
