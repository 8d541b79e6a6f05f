/*
 * Declares the grade dialog change event name as a single string property.
 */
package com.alrivia.business.dialog.grade

internal class GradeEvents {
    val onGradeDialogChange: String = "Grade_Dialog_Change"
}
