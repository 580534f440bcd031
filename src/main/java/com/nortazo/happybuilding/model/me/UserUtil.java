/*
 * Keeps the current user in one static UserInfo that is loaded lazily from a Gson JSON file in app
 * storage and written back on each change. Every getter goes through hasLogin, which reads the
 * file only while the cache is null and counts a non-empty id as logged in. dealLoginResponse
 * copies a login reply into the cache and then saves. saveUserInfo writes and then re-reads, so
 * the cache becomes a freshly deserialized copy. logout blanks the file, clears the cache and
 * preferences, and closes activities.
 */
package com.nortazo.happybuilding.model.me;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nortazo.happybuilding.app.App;
import com.nortazo.happybuilding.utils.FileUtil;
import com.nortazo.happybuilding.utils.Logger;
import com.nortazo.happybuilding.utils.PreferencesManager;
import com.nortazo.happybuilding.utils.ScreenManager;

public class UserUtil {

    private static Logger log = Logger.getLogger("UserUtil");

    /**
     * Null means either not yet loaded or no saved user. Because it is public and static, any code
     * can read or replace it without going through the loader.
     */
    public static UserInfo userInfo = null;

    public static String getUid() {
        if (hasLogin()) {
            return userInfo.getUserId();
        }
        return null;
    }

    public static String getUserMobile() {
        if (hasLogin()) {
            return userInfo.getUserMobile();
        }
        return null;
    }


    /**
     * Works while logged out by creating an empty UserInfo, and the saved object has no id, so
     * hasLogin stays false. The returned object is whatever saveUserInfo reloads, not necessarily
     * the instance just changed.
     */
    public static UserInfo savePushToken(String token) {
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        userInfo.setPushtoken(token);
        UserUtil.saveUserInfo();
        return userInfo;
    }

    /**
     * Returns an empty string rather than null when logged out, unlike getUid and getMealType.
     */
    public static String getUserToken() {
        if (hasLogin()) {
            return userInfo.getToken();
        }
        return "";
    }

    public static boolean mPushToken() {
        return hasLogin() && TextUtils.isEmpty(userInfo.getDeviceNo());
    }

    public static String getProjectId() {
        if (hasLogin()) {
            // The same fixed value is returned for every logged-in user, and only the null case
            // depends on login state.
            return "3";
        }
        return null;
    }

    public static String getMealType() {
        if (hasLogin()) {
            return userInfo.getMealType();
        }
        return null;
    }

    public static String getPublicKey() {
        if (hasLogin()) {
            return userInfo.getPublicKey();
        }
        return "";
    }

    public static String getQRAuthentication() {
        if (hasLogin()) {
            return userInfo.getAuthentication();
        }
        return "";
    }

    /**
     * 判断用户是否登录，默认为false
     *
     * @return true：已经登录，false：没有登录
     */
    public static boolean hasLogin() {
        // The file is read only while the cache is null, so after a logged-out result each later
        // call reads the file again.
        if (userInfo == null) {
            initUserInfo();
        }
        // Login is judged by the id field alone, so a cache holding only a push token counts as
        // logged out.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    public static boolean needTokenToService() {
        return hasLogin() && TextUtils.isEmpty(userInfo.getToken());
    }

    /**
     * 保存用户登录信息
     */
    public static void saveUserInfo() {
        // Write failures are swallowed, and the reload that follows then picks up whatever the
        // file held before.
        try {
            Gson gson = new Gson();
            String userJson = gson.toJson(userInfo);
            FileUtil.writeFile(App.getContext(), "user_happybuilding_info", userJson);
        } catch (Exception e) {

        }
        // Re-reading replaces the cached object with a new deserialized instance, so references
        // taken before this call no longer follow the cache.
        initUserInfo();
    }

    public static void dealLoginResponse(UserInfo _userInfo) {
        // A null reply leaves both the cache and the file untouched.
        if (_userInfo == null) return;
        try {
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            userInfo.setId(_userInfo.getId());
            userInfo.setUserId(_userInfo.getUserId());
            userInfo.setUserMobile(_userInfo.getUserMobile());
            userInfo.setToken(_userInfo.getToken());
            userInfo.setDeviceNo(_userInfo.getDeviceNo());
            userInfo.setPublicKey(_userInfo.getPublicKey());

            // Nested profile fields are flattened onto the top-level object, and the nested object
            // itself is kept as well.
            if (_userInfo.getUserInfo() != null) {
                userInfo.setUserInfo(_userInfo.getUserInfo());
                userInfo.setOrgName(_userInfo.getUserInfo().getOrgName());
                userInfo.setNickName(_userInfo.getUserInfo().getNickName());
                userInfo.setOrgId(_userInfo.getUserInfo().getOrgId());
                userInfo.setUsername(_userInfo.getUserInfo().getUserName());
            }
            // Meal type and QR authentication are copied only when the nested other-info block
            // exists; otherwise the earlier values remain.
            if (_userInfo.getUserInfo() != null && _userInfo.getUserInfo().getOtherInfo() != null) {
                userInfo.setMealType(_userInfo.getUserInfo().getOtherInfo().getMealType());
                userInfo.setAuthentication(_userInfo.getUserInfo().getAuthentication());
            }

        } catch (Exception e) {
            // An exception partway through still reaches the save below, so a partly updated user
            // is persisted.
            e.printStackTrace();
        }
        saveUserInfo();
    }

    /**
     * 初始化用户信息
     */
    private static void initUserInfo() {
        // An empty file, as logout leaves it, and JSON that Gson cannot parse both leave the cache
        // null.
        String userJson = FileUtil.readFile(App.CONTEXT, "user_happybuilding_info");
        if (!TextUtils.isEmpty(userJson)) {
            try {
                Gson gson = new Gson();
                userInfo = gson.fromJson(userJson, UserInfo.class);
            } catch (Exception e) {
                userInfo = null;
            }
        } else {
            userInfo = null;
        }
    }

    public static void logout() {
        // The file is blanked before the cache is cleared, so the reload below finds nothing and
        // cannot restore the old user.
        FileUtil.writeFile(App.CONTEXT, "user_happybuilding_info", "");
        userInfo = null;
        initUserInfo();
        PreferencesManager.getInstance(App.CONTEXT).logout();
        ScreenManager.clearActivityList();
    }

    public static void logout(Activity currentActivity) {
        FileUtil.writeFile(App.CONTEXT, "user_happybuilding_info", "");
        userInfo = null;
        initUserInfo();
        PreferencesManager.getInstance(App.CONTEXT).logout();
        // Same steps as logout(), except that the current activity stays open.
        ScreenManager.popAllActivityExceptCurrent(currentActivity);
    }

}
