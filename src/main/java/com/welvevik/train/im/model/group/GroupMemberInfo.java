/*
 * Parses a group member list response into GroupMemberItem objects and the server's member count.
 * parseResult reads the root object, takes memberNum as given, and maps each object in memberList
 * through jsonObject2Item. The getters then expose the results, and getMemberItemList never
 * returns null.
 */
package com.welvevik.train.im.model.group;

import androidx.annotation.NonNull;

import com.welvevik.train.TrainBaseData;
import com.welvevik.train.utils.StringUtils;
import com.welvevik.util.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupMemberInfo extends TrainBaseData {

    public static final String MEMBER_LIST = "memberList";
    public static final String MEMBER_NUM = "memberNum";
    public static final String ADMIN_LV = "adminLv";

    //    "memberList": [
    //    {
    //        "userId": "",         //用户id
    //            "nickName": "",   //用户昵称
    //            "avatar": "",    //用户头像
    //            "adminLv": 0    //群主：1，管理员：2，普通用户：3
    //    },
    //            ....
    //    ]

    private List<GroupMemberItem> memberItemList;

    /**
     * Taken from memberNum, not from the list length, so it can differ from the number of parsed
     * items; it is 0 when the key is missing or not a number.
     */
    private int memberNumber;

    private static final String USERID = "userId";         //用户id
    private static final String NICKNAME = "nickName";    //用户昵称
    private static final String AVATAR = "avatar";       //用户头像
    private static final String GROUP_NICKNAME = "groupNickname";
    private static final String REMARK_MSG = "remarkMsg";
    private static final String VERIFY_GROUP_NICKNAME = "verifyGroupNickname";
    private static final String UPDATE_SORT_PARAM = "updateSortParam";
    private static final String SORT_ID = "sortId";
    private static final String VALID = "valid";

    @Override
    public void parseResult(String result) {

        //<editor-fold desc="注释">
        //        {
        //            "memberNum":23,              //总成员数
        //                "memberList": [
        //                    {
        //                            "userId": "",         //用户id
        //                                "nickName": "",   //用户昵称
        //                                "avatar": "",    //用户头像
        //                                "adminLv": 0    //群主：1，管理员：2，普通用户：3
        //                            "groupNickname": "",    //群聊中昵称
        //                            "remarkMsg": "",     //备注名称
        //                            "verifyGroupNickname": "", //验证群聊中昵称 （该昵称是允许用户在群之外搜索）
        //                            "updateSortParam": "",      // 排序号(升序 从1开始)更改排序后，只传修改的用户
        //                            "sortId": "",      //临时排序号（升序 从1开始）
        //                            "valid": "1"       //只能取：0 或 1 ， 1表示此用户在群组里，0表示不在群里。
        //                    },]
        //                    ....
        //        ]
        //        }
        //</editor-fold>

        if (null == result || StringUtils.isEmptyOrNull(result)) {
            // A null or empty result leaves the list and count from any earlier parse untouched.
            return;
        }

        try {
            // Resetting here discards items from an earlier call, so each parse that gets this far
            // holds only the current response.
            memberItemList = new ArrayList<>();

            JSONObject rootJsonObject = new JSONObject(result);

            memberNumber = rootJsonObject.optInt(MEMBER_NUM);

            JSONArray memberListArray = rootJsonObject.optJSONArray(MEMBER_LIST);

            // A missing or empty memberList returns before isParseOk is set to true, even though
            // the count was already read and the list is empty.
            if (null == memberListArray || 0 == memberListArray.length()) {
                return;
            }

            for (int index = 0; index < memberListArray.length(); index++) {

                JSONObject jsonObject = memberListArray.optJSONObject(index);

                // Entries that are not JSON objects are skipped, so an array of 3 with one number
                // in it yields 2 items.
                if (null != jsonObject) {
                    GroupMemberItem groupMemberItem = jsonObject2Item(jsonObject);

                    memberItemList.add(groupMemberItem);
                }
            }

            isParseOk = true;
        } catch (JSONException e) {
            // Only the root parse can throw here; the error is logged and isParseOk is not set to
            // true.
            Log.e("error", "", e);
        }
    }

    /**
     * optString yields an empty string for a missing key and a string form for numbers, so adminLv
     * 1 in the JSON becomes "1" and no field is left as a Java null.
     */
    private GroupMemberItem jsonObject2Item(@NonNull JSONObject jsonObject) {
        GroupMemberItem groupMemberItem = new GroupMemberItem();

        groupMemberItem.setUserId(jsonObject.optString(USERID));
        groupMemberItem.setNickname(jsonObject.optString(NICKNAME));
        groupMemberItem.setAvatar(jsonObject.optString(AVATAR));
        groupMemberItem.setAdminLv(jsonObject.optString(ADMIN_LV));

        groupMemberItem.setGroupNickName(jsonObject.optString(GROUP_NICKNAME));
        groupMemberItem.setRemarkMsg(jsonObject.optString(REMARK_MSG));

        groupMemberItem.setVerifyGroupNickName(jsonObject.optString(VERIFY_GROUP_NICKNAME));
        groupMemberItem.setUpdateSortParam(jsonObject.optString(UPDATE_SORT_PARAM));
        groupMemberItem.setSortId(jsonObject.optString(SORT_ID));

        groupMemberItem.setVaild(jsonObject.optString(VALID));

        return groupMemberItem;
    }

    public List<GroupMemberItem> getMemberItemList() {
        // The fallback list is new on each call and is not stored, so items added to it are lost.
        return (null == memberItemList ? new ArrayList<GroupMemberItem>() : memberItemList);
    }

    public int getMemberNumber() {
        return memberNumber;
    }
}
