/*
 * Process-wide store for the signed-in user's session, kept in the app's default
 * SharedPreferences. Saving writes the serialized LoginVO, each of its fields under its own key
 * and a login timestamp, all in one apply. Clearing overwrites the same keys with empty string,
 * zero or false instead of removing them. As a result, the key-based getters return the same
 * values before any login and after logout, while the last login time is left in place.
 * getInstance creates the instance lazily and needs AppCore's application to exist by then.
 */
package com.solrivia.nx.core.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.StringDef;

import com.alibaba.fastjson.JSON;
import com.solrivia.nx.core.AppCore;
import com.solrivia.nx.core.domain.http.user.LoginVO;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public class LoginManager {
    /**
     * These preference keys are the only values ParamKey allows for getStringParam and getIntParam
     * arguments.
     */
    public static final String LOGIN_VO = "login_vo";
    public static final String USER_ID = "user_id";
    public static final String USER_IS_LOGIN = "user_is_login";
    public static final String USER_ACCOUNT = "user_account";
    public static final String USER_PASSWORD = "user_password";
    public static final String USER_ACCESS_TOKEN = "user_access_token";
    public static final String USER_REFRESH_TOKEN = "user_refresh_token";
    public static final String USER_REAL_NAME = "user_real_name";
    public static final String USER_XMPP_ACCOUNT = "user_xmpp_account";
    public static final String USER_DEPARTMENT_ID = "user_department_id";

    /**
     * Written on every save and not reset by clearUserLoginInfo.
     */
    public static final String LAST_LOGIN_TIME_MILLIS = "last_login_time_millis";

    /***
     * 1000 * 60 * 60 * 6 = 6h
     */
    public static final long AUTO_REFRESH_TOKEN_INTERVAL = 21600000;

    /**
     * Created on first getInstance call and kept for the rest of the process.
     */
    private static LoginManager sInstance;
    private SharedPreferences mPreferences;
    private Context mContext;

    public static LoginManager getInstance() {
        if (sInstance == null) {
            sInstance = new LoginManager();
        }
        return sInstance;
    }

    private LoginManager() {
        mContext = AppCore.getApplication().getApplicationContext();
        mPreferences = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    public void saveUserLoginInfo(LoginVO loginVO, String account, String password) {
        // All values are committed by one asynchronous apply, so readers see them at once in
        // memory while the disk write happens later.
        SharedPreferences.Editor editor = mPreferences.edit();
        editor.putString(LOGIN_VO, JSON.toJSONString(loginVO));
        editor.putBoolean(USER_IS_LOGIN, true);
        // The id and department id are stored as ints, so they must be read with getIntParam and
        // not getStringParam.
        editor.putInt(USER_ID, loginVO.getId());
        editor.putString(USER_ACCOUNT, account);
        editor.putString(USER_PASSWORD, password);
        editor.putString(USER_ACCESS_TOKEN, loginVO.getAccessToken());
        editor.putString(USER_REFRESH_TOKEN, loginVO.getRefreshToken());
        editor.putString(USER_REAL_NAME, loginVO.getRealName());
        editor.putString(USER_XMPP_ACCOUNT,loginVO.getXMPPAccount());
        editor.putInt(USER_DEPARTMENT_ID, loginVO.getDepartmentId());

        editor.putLong(LAST_LOGIN_TIME_MILLIS, System.currentTimeMillis());

        editor.apply();
    }

    public long getLastLoginTimeMillis() {
        return mPreferences.getLong(LAST_LOGIN_TIME_MILLIS, 0);
    }

    public void clearUserLoginInfo() {
        SharedPreferences.Editor editor = mPreferences.edit();
        // Putting a null string removes the key, so getStringParam(LOGIN_VO) then returns the
        // empty default.
        editor.putString(LOGIN_VO, null);
        editor.putBoolean(USER_IS_LOGIN, false);
        editor.putInt(USER_ID, 0);
        editor.putString(USER_ACCOUNT, "");
        editor.putString(USER_PASSWORD, "");
        editor.putString(USER_ACCESS_TOKEN, "");
        editor.putString(USER_REFRESH_TOKEN, "");
        editor.putString(USER_REAL_NAME, "");
        editor.putString(USER_XMPP_ACCOUNT, "");
        editor.putInt(USER_DEPARTMENT_ID, 0);
        editor.apply();
    }

    /**
     * Reads only the flag, so token age and the other fields play no part.
     */
    public boolean isLogin() {
        return mPreferences.getBoolean(USER_IS_LOGIN, false);
    }

    public int getUserId() {
        return getIntParam(USER_ID);
    }


    public String getUserAccount() {
        return getStringParam(USER_ACCOUNT);
    }

    public String getUserPassword() {
        return getStringParam(USER_PASSWORD);
    }

    public String getUserAccessToken() {
        return getStringParam(USER_ACCESS_TOKEN);
    }

    public String getUserXmppAccount() { return getStringParam(USER_XMPP_ACCOUNT);}

    public String getUserRealName() {
        return getStringParam(USER_REAL_NAME);
    }

    public int getUserDepartmentId() {
        return getIntParam(USER_DEPARTMENT_ID);
    }

    public String getStringParam(@ParamKey String key) {
        // An absent key gives an empty string rather than null.
        return mPreferences.getString(key, "");
    }

    public int getIntParam(@ParamKey String key) {
        // An absent key gives 0. Passing a key that holds a string, such as USER_ACCOUNT, makes
        // SharedPreferences throw ClassCastException.
        return mPreferences.getInt(key, 0);
    }

    /**
     * Source retention means this exists only for lint checks of call arguments.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({LOGIN_VO, USER_ID,USER_IS_LOGIN, USER_ACCOUNT, USER_PASSWORD, USER_ACCESS_TOKEN, USER_REFRESH_TOKEN, USER_REAL_NAME, USER_XMPP_ACCOUNT,USER_DEPARTMENT_ID})
    @Documented
    @Target(ElementType.PARAMETER)
    public @interface ParamKey {
    }
}
