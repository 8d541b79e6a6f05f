/*
 * Turns the group-menu answer into titled items: parseResult finds the array, wraps each object's
 * title in a GroupItemInfo, and stores the finished list before passing the same text to the base
 * class.
 */
package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the group-menu address (tg_url_get_group_menu_list): the groups a member can be
 * chosen from. "result" is the list itself or {"list":[...]}; each entry carries its "title".
 */
public class GroupMenuInfo extends TrainBaseData {
    public static final String KEY_LIST = "list";

    private List<GroupItemInfo> mGroupMenuLists;

    /**
     * Null until parseResult has built a list.
     */
    public List<GroupItemInfo> getmGroupMenuLists() {
        return mGroupMenuLists;
    }

    @Override
    public void parseResult(String resultJson) throws JSONException {
        String text = resultJson.trim();
        // The first non-blank character decides the shape: "[" is read as the array itself, and
        // anything else as an object. An object without "list" gives null here and so an empty
        // list.
        JSONArray array = text.startsWith("[") ? new JSONArray(text) : new JSONObject(text).optJSONArray(KEY_LIST);
        List<GroupItemInfo> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                // Entries that are not objects are skipped, so [{"title":"A"},3] yields one item
                // "A".
                if (object != null) {
                    list.add(new GroupItemInfo(object.optString(GroupItemInfo.KEY_TITLE)));
                }
            }
        }
        mGroupMenuLists = list;
        super.parseResult(resultJson);
    }

    public static class GroupItemInfo {
        public static final String KEY_TITLE = "title";

        private final String mGroupTitle;

        public GroupItemInfo(String groupTitle) {
            mGroupTitle = groupTitle != null ? groupTitle : "";
        }

        public String getmGroupTitle() {
            return mGroupTitle;
        }
    }
}
