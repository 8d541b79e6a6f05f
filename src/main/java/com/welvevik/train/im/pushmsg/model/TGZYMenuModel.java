/*
 * Parses the menu answer into first-level menus, each with its second-level list. parseResult
 * accepts a bare JSON array or an object carrying the array under "list". It builds an
 * OfficialOperationFirstMenu for each object entry and fills that menu's list from its "seclist".
 * It marks the parse as succeeded itself, without calling the parent's parseResult. getMenuList
 * then gives the menus.
 */
package com.welvevik.train.im.pushmsg.model;

import com.welvevik.train.TrainBaseData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.List;

/**
 * The official account's menu bar (answer to the official menu url): first-level menus, each with
 * a name and a link or a list of second-level menus (secName, secLink). The result is the list of
 * menus, or an object holding it under "list".
 */
public class TGZYMenuModel extends TrainBaseData {
    /**
     * parseResult only appends here, so a second parse adds to the menus of the first.
     */
    private final List<OfficialOperationFirstMenu> menuList = new ArrayList<>();

    @Override
    public void parseResult(String resultJson) throws JSONException {
        // JSONTokener reads the first value of any kind, so both shapes are accepted. A string or
        // a number gives no array and an empty menu list.
        Object value = new JSONTokener(resultJson).nextValue();
        JSONArray array = value instanceof JSONArray ? (JSONArray) value
                : value instanceof JSONObject ? ((JSONObject) value).optJSONArray("list") : null;
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject menu = array.optJSONObject(i);
            // Entries that are not objects are skipped rather than failing the parse.
            if (menu == null) {
                continue;
            }
            List<OfficialOperationSecMenu> seclist = new ArrayList<>();
            JSONArray secArray = menu.optJSONArray("seclist");
            for (int j = 0; secArray != null && j < secArray.length(); j++) {
                JSONObject sec = secArray.optJSONObject(j);
                if (sec != null) {
                    // optString gives "" for missing keys, so every sub-menu has a non-null name
                    // and link.
                    seclist.add(new OfficialOperationSecMenu(sec.optString("secName"), sec.optString("secLink")));
                }
            }
            // A menu without "seclist" gets an empty list, not null.
            menuList.add(new OfficialOperationFirstMenu(menu.optString("name"), menu.optString("link"), seclist));
        }
        // isParseOk is set even when no menus were found, as long as the text was valid JSON.
        // Invalid text throws before this line.
        isParseOk = true;
    }

    public List<OfficialOperationFirstMenu> getMenuList() {
        return menuList;
    }

    public static class OfficialOperationFirstMenu {
        private final String name;
        private final String link;
        private final List<OfficialOperationSecMenu> seclist;

        public OfficialOperationFirstMenu(String name, String link, List<OfficialOperationSecMenu> seclist) {
            this.name = name;
            this.link = link;
            this.seclist = seclist;
        }

        public String getName() {
            return name;
        }

        public String getLink() {
            return link;
        }

        public List<OfficialOperationSecMenu> getSeclist() {
            return seclist;
        }
    }

    public static class OfficialOperationSecMenu {
        private final String secName;
        private final String secLink;

        public OfficialOperationSecMenu(String secName, String secLink) {
            this.secName = secName;
            this.secLink = secLink;
        }

        public String getSecName() {
            return secName;
        }

        public String getSecLink() {
            return secLink;
        }
    }
}
