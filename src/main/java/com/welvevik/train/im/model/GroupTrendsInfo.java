package com.welvevik.train.im.model;

import com.welvevik.train.TrainBaseData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DrawableResourceIds2;

public class GroupTrendsInfo extends TrainBaseData {
    private List<GroupTrendsItem> mList;

    public List<GroupTrendsItem> getList() {
        return mList;
    }

    @Override
    public void parseResult(String jsonStr) throws JSONException {
        super.parseResult(jsonStr);
        JSONObject json = new JSONObject(jsonStr);
        // mList stays null when "list" is absent and is replaced on each parse.
        JSONArray dy = json.optJSONArray("list");
        if (dy != null) {
            mList = new ArrayList();
            GroupTrendsItem item;
            JSONObject object;
            for (int i = 0, size = dy.length(); i < size; i++) {
                object = dy.optJSONObject(i);
                item = new GroupTrendsItem();
                item.parse(object);
                mList.add(item);
            }
        }
    }

    public static class GroupTrendsItem {
        public static String TYPE_LIVE = "show";// 直播
        public static String TYPE_SHORT_VIEW = "shortview";// 短视频
        public static String TYPE_POST = "post";// 帖子
        public static String TYPE_PKG_NOTE = "packagenote";// 套餐 笔记
        public static String TYPE_PKG_COURSE = "packagecourse";// 套餐 课程
        public static String TYPE_PKG_LIVE = "packagelive";// 套餐 直播

        private String pkgTypeName;
        private String title;
        private String type;
        private long ctime;
        private String pid;
        private String link;
        private String fid;
        private String groupId;
        private List<String> mImgList;
        private List<String> mImgList4BigPic;

        public long getCtime() {
            return ctime;
        }

        public String getFid() {
            return fid;
        }

        public String getGroupId() {
            return groupId;
        }

        public List<String> getImgList() {
            return mImgList;
        }

        public List<String> getImgList4BigPic() {
            return mImgList4BigPic;
        }

        public String getLink() {
            return link;
        }

        public String getPid() {
            return pid;
        }

        public String getPkgTypeName() {
            return pkgTypeName;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void parse(JSONObject json) {
            pkgTypeName = json.optString("pkgTypeName");
            title = json.optString("title");
            type = json.optString("type");
            // Seconds become milliseconds, for example 1500 becomes 1500000.
            ctime = json.optLong("ctime") * 1000L;
            pid = json.optString("pid");
            link = json.optString("link");
            fid = json.optString("fid");
            groupId = json.optString("groupid");
            JSONArray jsonArray = json.optJSONArray("img");
            // Both image lists stay null when "img" is missing or empty.
            if (jsonArray != null && jsonArray.length() > 0) {
                mImgList = new ArrayList();
                mImgList4BigPic = new ArrayList();
                for (int i = 0, size1 = jsonArray.length(); i < size1; i++) {
                    // Only with exactly four images is a white placeholder inserted before the
                    // third, and only into mImgList: a, b, c, d become a, b, white, c, d. From
                    // index 2 on, indices differ from mImgList4BigPic.
                    if (i == 2 && jsonArray.length() == 4) {
                        mImgList.add("drawable://" + DrawableResourceIds2.tgbase_drawable_white);
                    }
                    // Every "_small" in the path is removed, so both lists hold the same full-size
                    // source.
                    String src = jsonArray.optString(i).replace("_small", "");
                    mImgList.add(src);
                    mImgList4BigPic.add(src);
                }
            }
        }
    }
}
