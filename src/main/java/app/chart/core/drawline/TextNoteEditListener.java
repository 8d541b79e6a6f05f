package app.chart.core.drawline;

import app.chart.core.drawline.base.BaseDrawLine;

import com.ellevik.stockscreener.view.dialog.CommonEditDialog;
import com.seltarel.chartkit.drawline.TextNote;

/**
 * Confirm button of a text note's edit dialog: the note takes the typed text, the dialog closes and
 * the chart is told that the note changed.
 */
public class TextNoteEditListener implements CommonEditDialog.ActionListener {
    public final TextNote textNote;
    public final BaseDrawLine.DrawLineListener listener;

    public TextNoteEditListener(TextNote textNote, BaseDrawLine.DrawLineListener listener) {
        this.textNote = textNote;
        this.listener = listener;
    }

    @Override
    public void onAction(CommonEditDialog dialog) {
        TextNote.setNoteText(textNote, dialog.getInputText());
        dialog.dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDrawLineChanged(textNote);
        }
    }
}
