/*
 * Shows a fixed list of strings, one per row, each in the tv_title TextView of an inflated row
 * layout. Rows are recycled by keeping that TextView as the row's tag.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class TextListAdapter extends BaseAdapter {

    public List<String> mItems = new LinkedList<>();
    public Context mContext;

    public TextListAdapter(Context context, String[] items){
        // Copies the array into the list, so later changes to the array do not show; a null array
        // throws.
        mItems.addAll(Arrays.asList(items));
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        // LinkedList lookup by index walks the list, so each call can cost up to the list's
        // length.
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        if(null == convertView){
            // The row is inflated with no parent, so the layout params on the row's root in XML
            // are not applied.
            convertView = LayoutInflater.from(mContext).inflate(LayoutIds6.ifund_native_web_adapter_testing, null);
            textView = (TextView)convertView.findViewById(ViewIds4.tv_title);

            // the title view itself serves as the tag
            convertView.setTag(textView);
        }
        else{
            textView = (TextView)convertView.getTag();
        }

        textView.setText(mItems.get(position));

        return convertView;
    }
}
