/*
 * Holds a user's account fields and keeps them in step with storage and the event bus; the
 * constructor registers the instance with UserInfoManager2. loadUserInfo takes a key=value&...
 * string, either saving it encrypted to user_info.dat or reading it back from there. It parses the
 * string into the name, password, sign and web-key fields and posts a name-change event. The uid,
 * sid, mobile and phone setters post their own change events, and mobile data and the phone number
 * are persisted per userId in SharedPrefs and an encrypted file, so the getters can reload them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.evtanix.busannocore.BusAnno;
import com.evtanix.thslogin_export.bus.generated.anno.EventsDefineAsUserEvent;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Hashtable;

public class UserInfoManager {
    /**
     * One cipher instance is used both ways: process(..., true) encrypts a buffer in place before
     * writing, and process(..., false) decrypts one after reading.
     */
    public ByteCipher cipher;
    public Context context;

    public String signValid;

    public String userTag;
    public String webKey;
    public String pwd;
    public String nickname;
    public String sid;
    public String accountCode;
    public String phoneFileTag;
    public String bindAccount;

    public boolean isMtUser;

    public long registerTime;

    public int loginType = 0;

    public String thirdPartyUserName;

    public String onLineTime;
    /**
     * Empty until set; it keys the SharedPrefs mobile entries and names the phone file, so it
     * should be set before those are stored.
     */
    public String userId = "";
    public String userName;

    public String mobile = null;

    public String mobileCountryCode = null;

    /**
     * Zero means not yet computed; setRegisterTime sets -1, and any non-positive value makes
     * getRegisterDays recompute.
     */
    public int cachedRegisterDays = 0;
    public int cachedDayState = -1;

    public UserInfoManager(Context context) {
        this.context = context;
        cipher = new ByteCipher("acme_android_eq".getBytes());
        isMtUser = true;
        // Registers this instance with the UserInfoManager2 singleton as soon as it is built.
        UserInfoManager2.Companion.getInstance().setUserInfo(this);
    }

    /**
     * 加密后写入 user_info.dat
     *
     * @param content
     */
    public final void saveUserInfo(String content) {
        // Empty content or no context writes nothing and leaves any existing file untouched.
        if (content == null || content.length() == 0 || context == null) {
            return;
        }

        OutputStream out = null;

        try {
            // MODE_PRIVATE replaces the file contents rather than appending.
            out = context.openFileOutput("user_info.dat", Context.MODE_PRIVATE);
        } catch (FileNotFoundException e) {
            Logger12.logger.error("AM_USER_INFO", "hxlogin_saveUserInfo user_info.dat not found");
            Logger12.logger.logException(e);
        }

        if (out == null) {
            return;
        }

        try {
            //将 "key1=val1&key2=val2&..."转化成byte[]写出
            byte[] outContent = content.getBytes();
            cipher.process(outContent, outContent.length, true);
            out.write(outContent);
        } catch (IOException e) {
            Logger12.logger.error("AM_USER_INFO", "hxlogin_saveUserInfo() IOException ");
        } finally {
            try {
                // Closed in finally, so the stream is released even if writing throws.
                out.close();
            } catch (IOException e) {
                Logger12.logger.error("AM_USER_INFO", "hxlogin_getSavedInfo() IOException when close ");
            }
        }
    }

    public String sessionVersion = "0";

    public int sourceId = 0;

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public void setRegisterTime(long registerTime) {
        // Resetting the cache forces getRegisterDays to recompute from the new time.
        cachedRegisterDays = -1;
        this.registerTime = registerTime;
    }


    public void setSessionVersion(String sessionVersion) {
        this.sessionVersion = sessionVersion;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setBindAccount(String bindAccount) {
        this.bindAccount = bindAccount;
    }

    public void setOnLineTime(String onLineTime) {
        Logger12.logger.info("AM_USER_INFO", "hxlogin_setOnLineTime() " + onLineTime);
        this.onLineTime = onLineTime;
    }

    public void updateMobile(String mobile, String mobileCountryCode, boolean isStore) {
        String preMobile = this.mobile;
        this.mobile = mobile;
        if (mobileCountryCode == null) {
            mobileCountryCode = "";
        }
        this.mobileCountryCode = mobileCountryCode;
        // Stored only when asked and when the mobile is non-null, trimmed, under the current
        // userId as key.
        if (isStore && mobile != null) {
            SharedPrefs.putString(context, "sp_userinfo_mobile_record", userId, mobile.trim());
            SharedPrefs.putString(context, "sp_userinfo_mobile_country_code", userId, mobileCountryCode.trim());
        }
        // The change event is posted on every call, even when the number is unchanged, with null
        // numbers sent as empty strings.
        preMobile = preMobile == null ? "" : preMobile;
        mobile = mobile == null ? "" : mobile;
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userPrivilege().post(new PhoneNumChange(preMobile, mobile, mobileCountryCode));
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserTag(String userTag) {
        this.userTag = userTag;
    }

    public void setSid(String sid) {
        // A non-empty sid is masked as *** in the log.
        Logger12.logger.info("AM_USER_INFO", "setSid sid = " + (TextUtils.isEmpty(sid) ? sid : "***"));
        String preSid = this.sid;
        // Cleared first, so a sid that parseMobileSidBits rejects leaves the field null.
        this.sid = null;
        SidBitsParser oldSidParser = new SidBitsParser();
        final String parseMobileSidBits = oldSidParser.parseMobileSidBits(sid);
        // Only a parsed value is stored, persisted and announced as a SidChange; the raw argument
        // is posted to the userEmail event regardless.
        if (parseMobileSidBits != null) {
            this.sid = parseMobileSidBits;
            SharedPrefs.saveString("sp_user_sid", "sp_key_user_sid", parseMobileSidBits);
            preSid = preSid == null ? "" : preSid;
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userSettings().post(new SidChange(preSid, parseMobileSidBits));
        }
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userEmail().post(sid);
    }


    public void setThirdPartyUserName(String thirdPartyUserName) {
        this.thirdPartyUserName = thirdPartyUserName;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setPhoneFileTag(String phoneFileTag) {
        this.phoneFileTag = phoneFileTag;
    }


    public void setUserId(String userId) {
        String oldUserId = this.userId;
        // TextUtils.equals treats two nulls as equal, so no event fires when the id is unchanged;
        // a null or empty old id is sent as an empty string.
        if (!TextUtils.equals(oldUserId, userId)) {
            this.userId = userId;
            oldUserId = TextUtils.isEmpty(oldUserId) ? "" : oldUserId;
            BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userProfile().post(new UidChange(oldUserId, userId));
        }
    }

    public String phoneNum = null;

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        // The field is always updated, but the encrypted file and the region event happen only
        // with a userId and a number that passes isValidPhoneNumber.
        if (!TextUtils.isEmpty(userId)) {
            if (LoginUtils.INSTANCE.isValidPhoneNumber(phoneNum)) {
                byte[] byteArray = phoneNum.getBytes();
                cipher.process(byteArray, byteArray.length, true);
                FileUtils4.writeFile(context, byteArray, getPhoneFileName());
                BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userRegion().post(phoneNum);
            }
        }
    }


    public String getSignValid() {
        return signValid;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getSessionVersion() {
        return sessionVersion;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getBindAccount() {
        return bindAccount;
    }


    public int getRegisterDays() {
        // A positive cache is returned directly. A daysBetween result of -1 returns the cache
        // without storing; otherwise the count is days + 1, so 0 days gives 1. A non-positive
        // registerTime gives 0.
        if (cachedRegisterDays > 0) {
            return cachedRegisterDays;
        }
        if (registerTime > 0) {
            long now = ServiceTimeUtils.Companion.getCurrentTimeMillis();
            int days = CacheFileStore.INSTANCE.daysBetween(registerTime, now);
            if (days == -1) {
                return cachedRegisterDays;
            }
            cachedRegisterDays = days + 1;
            return cachedRegisterDays;
        }
        return 0;
    }

    public String getPassword() {
        return pwd;
    }

    public String getOnLineTime() {
        return onLineTime;
    }

    public String getMobileCountryCode() {
        // With no in-memory mobile, the value stored by updateMobile for the current userId is
        // read instead, with null returned as an empty string.
        if (mobile == null || "".equals(mobile)) {
            String value = SharedPrefs.getString(context, "sp_userinfo_mobile_country_code", userId);
            return value == null ? "" : value;
        }
        return mobileCountryCode;
    }

    public String describeMobile() {
        String mobileFromCK = mobile == null ? "" : mobile;
        String mobileFromReg = phoneNum == null ? "" : phoneNum;
        return "ckMobile: " + mobileFromCK + "\nwtPhoneNum: " + mobileFromReg;
    }

    public String getMobile() {
        // Same SharedPrefs fallback as getMobileCountryCode, using the mobile record key.
        if (mobile == null || "".equals(mobile)) {
            String value = SharedPrefs.getString(context, "sp_userinfo_mobile_record", userId);
            return value == null ? "" : value;
        }
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public final String getPhoneFileName() {
        // Per-user file name: userId 123 gives 123_phone_num.dat.
        return String.format("%s_phone_num.dat", userId);
    }

    public String getUserTag() {
        return userTag;
    }

    public final String readUserInfoFile() {
        String sRet = null;

        if (context == null) {
            return sRet;
        }

        InputStream in = null;
        try {
            in = context.openFileInput("user_info.dat");
        } catch (FileNotFoundException e) {
            Logger12.logger.error("AM_USER_INFO", "hxlogin_getSavedInfo user_info.dat not found");
            Logger12.logger.logException(e);
        }

        if (in == null)
            return sRet;
        try {
            // available() is taken as the file length; a zero-length file returns null, and the
            // buffer is filled by a single read.
            int dataLen = in.available();
            if (dataLen <= 0)
                return sRet;

            byte[] data = new byte[dataLen];
            in.read(data);
            // Decrypts the whole buffer in place before turning it into a string.
            cipher.process(data, dataLen, false);
            sRet = new String(data);

        } catch (IOException e) {
            Logger12.logger.error("AM_USER_INFO", "hxlogin_getSavedInfo() IOException ");
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                Logger12.logger.error("AM_USER_INFO", "hxlogin_getSavedInfo() IOException when close ");
            }
        }
        return sRet;
    }

    public String getDisplayUserName() {
        Logger12.logger.info("AM_USER_INFO", "hxlogin_getUserName userName= " + userName + ", mThirdUserName= " + thirdPartyUserName);
        String displayUserName = userName;

        // Names starting with mo_ are shown as the third-party name when one is set; a null result
        // becomes an empty string.
        if (null != userName && userName.startsWith("mo_")) {
            if (thirdPartyUserName != null) {
                displayUserName = thirdPartyUserName;
            }
        }

        return displayUserName == null ? "" : displayUserName;
    }

    public String getSid() {
        return sid;
    }

    public String getThirdPartyUserName() {
        return thirdPartyUserName;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getPhoneFileTag() {
        return phoneFileTag;
    }

    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public String getUserId() {
        return userId;
    }

    public String getPhoneNum() {
        // Lazily loads and decrypts the per-user file when the field is empty, caching the result;
        // with no userId or no file, the field is returned as is.
        if (TextUtils.isEmpty(phoneNum) && !TextUtils.isEmpty(userId)) {
            byte[] byteArray = FileUtils4.readFile(context, getPhoneFileName());
            if (null != byteArray) {
                cipher.process(byteArray, byteArray.length, false);
                phoneNum = new String(byteArray);
            }
        }
        return phoneNum;
    }

    public String getWebKey() {
        return webKey;
    }


    public boolean isMtUser() {
        return isMtUser;
    }

    public void loadUserInfo(String content, ActionListener listener) {
        // Given content is saved and then parsed; without it the file is read, and an empty result
        // calls onStart and returns with all fields unchanged.
        if (content != null && content.length() != 0) {
            saveUserInfo(content);
        } else {
            content = readUserInfoFile();
            if (content == null || content.length() == 0) {
                Logger12.logger.error("AM_USER_INFO", "hxlogin_loadContent content is empty");
                listener.onStart();
                return;
            }
        }

        //按 key=val&key=val 解析
        String[] array = NumberFormatUtil.splitString(content, "&");
        Hashtable<String, String> tabStr = new Hashtable<String, String>(array.length);
        for (int i = 0; i < array.length; i++) {
            String pack = array[i];
            String[] items = NumberFormatUtil.splitString(pack, "=");
            if (items != null && items.length >= 2) {
                // Keys are lower-cased and values kept as is, so UName=abc maps uname to abc;
                // pieces with fewer than two parts are skipped, and a later duplicate key wins.
                tabStr.put(items[0].toLowerCase(), items[1]);
            }
        }

        String oldUser = this.userName;
        Object temp = tabStr.get("uname");
        if (null != temp) {
            this.userName = (String) temp;
            // isMtUser is true only for names starting with mt_.
            isMtUser = userName.startsWith("mt_");
            // A different name, including the first one loaded, calls onError with both names,
            // saves through UserInfoManager2, and clears phoneNum and mobile so their getters
            // reload for the new user.
            if (oldUser == null || !oldUser.equals(userName)) {
                listener.onError(oldUser, userName);
                UserInfoManager2.Companion.getInstance().saveUserInfo(context);
                Logger12.logger.info("AM_USER_INFO", "hxlogin_loadContent oldUser= " + oldUser + "," + "newUser= " + userName);
                this.phoneNum = null;
                this.mobile = null;
            }
        } else {
            // A missing uname resets the name to empty, sets isMtUser to true, and calls onFinish.
            this.userName = "";
            isMtUser = true;
            listener.onFinish();
        }

        // Absent keys keep the previous password, sign and web key.
        temp = tabStr.get("passwd");
        if (null != temp) {
            this.pwd = (String) temp;
        }

        temp = tabStr.get("signvalid");
        if (null != temp) {
            this.signValid = (String) temp;
        }

        temp = tabStr.get("webkey");
        if (null != temp) {
            this.webKey = (String) temp;
        }

        oldUser = oldUser == null ? "" : oldUser;
        userName = userName == null ? "" : userName;
        // Posted on every load that gets this far, even when the name is unchanged, with nulls
        // sent as empty strings.
        BusAnno.Companion.get().by(EventsDefineAsUserEvent.class).userRole().post(new NameChangeEvent(oldUser, userName));
    }


}
