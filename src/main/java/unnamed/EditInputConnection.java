package unnamed;

import android.text.Editable;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.widget.TextView;

/**
 * The input connection the in-app soft keyboard (InputMethodController) edits a TextView through:
 * text goes into the view's editable text, and editor actions, completions, batch edits and
 * extracted text are handed to the view itself.
 */
public class EditInputConnection extends BaseInputConnection {

    private final TextView textView;

    public EditInputConnection(TextView textView) {
        super(textView, true);
        this.textView = textView;
    }

    @Override
    public Editable getEditable() {
        return textView.getEditableText();
    }

    @Override
    public boolean beginBatchEdit() {
        textView.beginBatchEdit();
        return true;
    }

    @Override
    public boolean endBatchEdit() {
        textView.endBatchEdit();
        return true;
    }

    @Override
    public boolean performEditorAction(int actionCode) {
        textView.onEditorAction(actionCode);
        return true;
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        textView.beginBatchEdit();
        textView.onCommitCompletion(text);
        textView.endBatchEdit();
        return true;
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        ExtractedText extracted = new ExtractedText();
        return textView.extractText(request, extracted) ? extracted : null;
    }
}
