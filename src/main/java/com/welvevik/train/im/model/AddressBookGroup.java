package com.welvevik.train.im.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressBookGroup {
    public static final int NUM_OF_JOIN = 3;
    public static final String TITLE = "title";
    @SerializedName(TITLE)
    private String mTitle;

    public static final String GROUPLIST = "groupList";
    @SerializedName(GROUPLIST)
    private ArrayList<AddressBookItem> mGroupList = new ArrayList<>();

    public ArrayList<AddressBookItem> getGroupList() {
        return mGroupList;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Entries are appended to the existing list, so parsing twice into one instance duplicates
     * them.
     */
    public void parse(JSONObject json) {
        if (json != null) {
            mTitle = json.optString(TITLE);
            JSONArray array = json.optJSONArray(GROUPLIST);
            if (array != null && array.length() > 0) {
                AddressBookItem item;
                JSONObject object;
                for (int i = 0; i < array.length(); i++) {
                    // A non-object entry yields null here; it still adds an item, with int fields
                    // at 0 and strings null.
                    object = array.optJSONObject(i);
                    item = new AddressBookItem();
                    item.parse(object);
                    mGroupList.add(item);
                }
            }
        }
    }

    /**
     * The first, last and title fields are not read from JSON; they are set only through the
     * setters.
     */
    public static class AddressBookItem {
        public static final String GID = "gid";
        public static final String VID = "vid";
        public static final String NAME = "name";
        public static final String IMG = "img";
        public static final String JOINAPPLY = "joinApply";
        public static final String CHATURL = "chatUrl";

        @SerializedName(GID)
        private int mGid;
        @SerializedName(VID)
        private String mVid;
        @SerializedName(NAME)
        private String mName;
        @SerializedName(IMG)
        private String mImg;
        @SerializedName(JOINAPPLY)
        private int mJoinApply;
        @SerializedName(CHATURL)
        private int mChatUrl;

        private boolean isFirst = false;
        private boolean isLast = false;
        private String title;

        public int getChatUrl() {
            return mChatUrl;
        }

        public int getGid() {
            return mGid;
        }

        public String getImg() {
            return mImg;
        }

        public int getJoinApply() {
            return mJoinApply;
        }

        public String getName() {
            return mName;
        }

        public String getTitle() {
            return title;
        }

        public String getVid() {
            return mVid;
        }

        public boolean isFirst() {
            return isFirst;
        }

        public boolean isLast() {
            return isLast;
        }

        /**
         * Missing keys give 0 for the ints and "" for the strings; a null object leaves every
         * field unchanged.
         */
        public void parse(JSONObject json) {
            if (json != null) {
                mGid = json.optInt(GID);
                mVid = json.optString(VID);
                mName = json.optString(NAME);
                mImg = json.optString(IMG);
                mJoinApply = json.optInt(JOINAPPLY);
                mChatUrl = json.optInt(CHATURL);
            }
        }

        public void setFirst(boolean first) {
            isFirst = first;
        }

        public void setGid(int mGid) {
            this.mGid = mGid;
        }

        public void setImg(String mImg) {
            this.mImg = mImg;
        }

        public void setLast(boolean last) {
            isLast = last;
        }

        public void setName(String mName) {
            this.mName = mName;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVid(String mVid) {
            this.mVid = mVid;
        }
    }
}
