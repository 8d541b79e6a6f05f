/*
 * A page component that wraps one EditText, filled with the item's value and with the cursor
 * placed at the end. getData hands the edited text back to the item's parseValue. start, stop and
 * refresh do nothing.
 */
package unnamed;

import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public class EditTextItem extends PageComponent {
    public ValueItem item;
    public final EditText editText;

    public EditTextItem(Context context, ValueItem item , int type) {
        this.item = item;
        editText = new EditText(context);
        editText.setText(item.value.toString());
        // The multi-line flag is added to whatever input type the caller passes.
        editText.setInputType(type | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        editText.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editText.setSelection(item.value.toString().length());
    }

    @Override
    public View getView() {
        return editText;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public Object getData() {
        return item.parseValue(editText.getText().toString());
    }

}
