package com.evtanix.android.bank.jsonview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shows a JSON text as a tree, one line a node: objects and arrays open and close on their own
 * lines, their members indented one level deeper, keys quoted as in the source.
 */
public class JsonRecyclerView extends RecyclerView {

    private static final String INDENT = "    ";

    private final List<String> lines = new ArrayList<>();
    private float textSizeSp = 14f;

    public JsonRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JsonRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new LineAdapter());
    }

    /**
     * Replaces the shown tree. A text that is no JSON object or array throws JSONException.
     */
    public void bindJson(String json) throws JSONException {
        Object root = new JSONTokener(json).nextValue();
        if (!(root instanceof JSONObject) && !(root instanceof JSONArray)) {
            throw new JSONException("Not a JSON object or array: " + json);
        }
        lines.clear();
        appendValue(null, root, 0, false);
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Text size of every line, in sp.
     */
    public void setTextSize(float sizeSp) {
        textSizeSp = sizeSp;
        getAdapter().notifyDataSetChanged();
    }

    private void appendValue(@Nullable String key, Object value, int depth, boolean comma) {
        StringBuilder prefix = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            prefix.append(INDENT);
        }
        if (key != null) {
            prefix.append(JSONObject.quote(key)).append(": ");
        }
        String end = comma ? "," : "";
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            lines.add(prefix + "{");
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                appendValue(name, object.opt(name), depth + 1, keys.hasNext());
            }
            lines.add(indent(depth) + "}" + end);
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            lines.add(prefix + "[");
            for (int i = 0; i < array.length(); i++) {
                appendValue(null, array.opt(i), depth + 1, i < array.length() - 1);
            }
            lines.add(indent(depth) + "]" + end);
        } else if (value instanceof String) {
            lines.add(prefix + JSONObject.quote((String) value) + end);
        } else {
            lines.add(prefix + String.valueOf(value) + end);
        }
    }

    private static String indent(int depth) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            builder.append(INDENT);
        }
        return builder.toString();
    }

    private final class LineAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView textView = new TextView(parent.getContext());
            textView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
            textView.setText(lines.get(position));
        }

        @Override
        public int getItemCount() {
            return lines.size();
        }
    }
}
