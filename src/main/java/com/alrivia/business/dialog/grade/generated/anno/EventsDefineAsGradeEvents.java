/*
 * Declares a grade-dialog change event that hands out an Observable of Boolean values.
 */
package com.alrivia.business.dialog.grade.generated.anno;

import com.evtanix.busanno.IEventsDefine;
import com.jeremyliao.liveeventbus.core.Observable;

public interface EventsDefineAsGradeEvents extends IEventsDefine{
    Observable<Boolean> onGradeDialogChange();
}
