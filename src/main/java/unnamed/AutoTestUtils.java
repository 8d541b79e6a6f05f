/*
 * Turns views into UI-automation locators and exports them as a JSON file. For each view in a
 * list, exportViewsToJson gathers a label, the resource id, the description, a UiSelector
 * expression from buildUiSelector and the screen centre. exportToFile then writes that text to
 * external storage. buildUiSelector tries the view's own id, then its description, then its text,
 * and only after that falls back to the nearest ancestor with an id plus a breadth-first index
 * among views of the same class. The selector builder and the toasts read the application context
 * from AppContext.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoTestUtils {

    /**
     * 向父节点查找一级带有控件ID的父控件
     */
    public static View findParentWithId(View view) {
        // Walks up one parent at a time until an ancestor has a non-empty resource id. Returns
        // null when it reaches a parent that is not a View before finding any id. The starting
        // view itself is never checked.
        View parent = null;
        if (view.getParent() instanceof View) {
            parent = (View) view.getParent();
            if(TextUtils.isEmpty(getResourceId(parent))) {
                return findParentWithId(parent);
            }
        }
        return parent;
    }

    /**
     * 返回控件描述 contentDescription
     */
    public static String getDescription(View view) {
        CharSequence contentDescription = view.getContentDescription();
        if (contentDescription != null) {
            return contentDescription.toString();
        }
        return "";
    }

    /**
     * 返回控件标签
     */
    public static String getViewLabel(View view) {
        // Returns the first non-empty value among description, text and resource id, so a TextView
        // with both a description and text is labelled by its description. Returns an empty string
        // when all three are empty.
        String description = getDescription(view);
        if(!TextUtils.isEmpty(description)) {
            return description;
        }
        String textContent = getTextContent(view);
        if(!TextUtils.isEmpty(textContent)) {
            return textContent;
        }
        String resourceId = getResourceId(view);
        if(!TextUtils.isEmpty(resourceId)) {
            return resourceId;
        }
        return "";
    }

    /**
     * 返回坐标 x=..,y=..
     */
    public static String getViewPosition(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        //控件宽度
        int width = view.getWidth();
        //控件高度
        int height = view.getHeight();
        //x
        int x = location[0];
        //y
        int y = location[1];
        // height / 2 and width / 2 are integer divisions done before the float conversion, so odd
        // sizes round down: a view at (100, 300) sized 101 by 50 gives x=150.0,y=325.0.
        float yPosition = y + height / 2;
        float xPosition = x + width / 2;
        return String.format("x=%s,y=%s", xPosition, yPosition);
    }

    /**
     * 获取在根节点下的相似控件(类型相同)中的index，没有返回-1
     * @param view 控件
     * @param parent 父节点
     * @return 相似控件中的index
     */
    public static int indexOfSimilarView(View view, View parent) {
        // Walks breadth-first from parent and counts each earlier view whose class name equals the
        // target's; that count is the index. Example: if parent holds TextView A, a Button and
        // TextView B in that order, B gets 1. Returns -1 when the view is not under parent.
        LinkedList<View> queue = new LinkedList<>();
        queue.offer(parent);
        //相似控件中index
        int simIndex = 0;
        //广度优先遍历基于根节点查找相似控件
        while(!queue.isEmpty()) {
            View ele = queue.poll();
            if (ele instanceof ViewGroup) {
                ViewGroup group = ((ViewGroup) ele);
                for (int index = 0, len = group.getChildCount(); index < len; index++) {
                    queue.offer(group.getChildAt(index));
                }
            }
            //排除parent,判断类型是否相同，相同simIndex++
            if(ele != parent && TextUtils.equals(ele.getClass().getName(), view.getClass().getName())) {
                //验证是否相等，是：返回，否：继续遍历
                if (ele != view) {
                    simIndex++;
                    continue;
                } else {
                    // The match is by identity, so only the exact view object ends the walk.
                    return simIndex;
                }
            }
        }

        return -1;
    }

    /**
     * 控件resourceId
     * @param view 控件
     * @return resourceId
     */
    public static String getResourceId(View view) {
        return ScreenUtils2.getIdName(view);
    }

    /**
     * 获取控件显示文本
     * @param view 控件
     * @return string 文本
     */
    public static String getTextContent(View view) {
        CharSequence text;
        // Only a TextView or one of its subclasses yields text; any other view, or a null text,
        // gives an empty string.
        if (view instanceof TextView) {
            text = ((TextView) view).getText();
            if (text != null) {
                return text.toString();
            }
        }
        return "";
    }

    /**
     * 依次按 id -> 描述 -> 文本 -> 父级id及子控件index 生成ui定位器，
     * 无法生成时返回空
     */
    @SuppressLint("DefaultLocale")
    public static String buildUiSelector(View view) {
        // Without an application context nothing is produced, even for a view with an id, because
        // the package name is part of the id selector.
        Context context = AppContext.getApplicationContext();
        if (context != null) {
            String resId = getResourceId(view);
            if (!TextUtils.isEmpty(resId)){
                return String.format("new UiSelector().resourceId(\"%s:id/%s\")", context.getPackageName(), resId);
            }
            String description = getDescription(view);
            if (!TextUtils.isEmpty(description)) {
                return String.format("new UiSelector().description(\"%s\")", description);
            }
            String textContent = getTextContent(view);
            if (!TextUtils.isEmpty(textContent)) {
                return String.format("new UiSelector().className(\"%s\").text(\"%s\")", view.getClass().getName(), textContent);
            }
            //寻找最近父级 并且最近父级有resId
            View parent = findParentWithId(view);
            if (parent != null) {
                String parentResId = getResourceId(parent);
                //寻找父级相似子view集合中的index
                int similarIndex = indexOfSimilarView(view, parent);
                // -1 means the view was not found under that ancestor, so the method falls through
                // to an empty string.
                if (similarIndex > -1) {
                    return String.format("new UiSelector()" +
                            ".resourceId(\"%s:id/%s\")", context.getPackageName(), parentResId)
                            + String.format(".childSelector(" +
                            "new UiSelector()" +
                            ".className(\"%s\").instance(%d))", view.getClass().getName(), similarIndex);
                }
            }
        }
        return "";
    }

    /**
     * json格式输出
     * @param views 控件集合
     * @return string of json
     */
    public static String exportViewsToJson(List<View> views) {
        // A null list gives an empty string, while an empty list still gives an object holding an
        // empty autoTest array.
        if (views != null) {
            JSONObject root = new JSONObject();
            JSONArray json = new JSONArray();
            try {
                for (View view: views) {
                    JSONObject child = new JSONObject();
                    //子控件标签内容
                    child.put("mark", getViewLabel(view));
                    //子控件resId
                    child.put("resId", getResourceId(view));
                    //描述
                    child.put("description", getDescription(view));
                    //控件定位器
                    child.put("uiAutoMetor", buildUiSelector(view));
                    //控件坐标
                    child.put("position", getViewPosition(view));
                    json.put(child);
                }
                root.put("autoTest", json);
                // Indents four spaces per level. On a JSONException the partial result is dropped
                // and an empty string is returned.
                return root.toString(4);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    public static void exportToFile(String filename, String content) {
        if (!TextUtils.isEmpty(filename)) {
            if(!TextUtils.isEmpty(content)) {
                // The target is <external storage>/autoTest/<filename>.json. Missing directories
                // are created, and the mkdirs result is not checked.
                String filePath = Environment.getExternalStorageDirectory() + "/autoTest/";
                File dir = new File(filePath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(filePath + filename + ".json");
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Encodes with the platform default charset. The stream is opened without append,
                // so an existing file is overwritten.
                byte[] bytes = content.getBytes();
                FileOutputStream s = null;
                try {
                    s = new FileOutputStream(file);
                    s.write(bytes);
                    s.flush();
                    s.close();
                    // The success toast shows only after write and close both succeed; write
                    // errors are only logged and show no toast.
                    Toast.makeText(AppContext.getApplicationContext(), "导出成功", Toast.LENGTH_SHORT).show();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (s != null) {
                        try {
                            s.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else {
                Toast.makeText(AppContext.getApplicationContext(), "导出失败，控件信息不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(AppContext.getApplicationContext(), "导出失败，文件名不能为空", Toast.LENGTH_SHORT).show();
        }
    }
}
