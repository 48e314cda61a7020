/*
 * Keeps the signed-in user's record as Gson JSON in the private "podio_sp" preferences under
 * "user_info". The constructor reads that record once, and setUserInfo and logout change the field
 * and the stored copy together. A user counts as logged in only with a record whose token is
 * non-empty; otherwise uid and token read as empty strings. login only starts the login screen by
 * class name and stores nothing itself.
 */
package user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.solsazo.sybezo.logic.bean.UserInfo;

public class CountdownController {
    private static final String KEY_USER = "user_info";

    private final SharedPreferences preferences;
    private UserInfo userInfo;

    public CountdownController(Context context) {
        preferences = context.getSharedPreferences("podio_sp", Context.MODE_PRIVATE);
        // With nothing stored the string is null, Gson gives null, and the controller starts
        // logged out.
        userInfo = new Gson().fromJson(preferences.getString(KEY_USER, null), UserInfo.class);
    }

    public boolean isLoggedIn() {
        return userInfo != null && !userInfo.getToken().isEmpty();
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        preferences.edit().putString(KEY_USER, new Gson().toJson(userInfo)).apply();
    }

    public String getUid() {
        return isLoggedIn() ? userInfo.getUid() : "";
    }

    public String getToken() {
        return isLoggedIn() ? userInfo.getToken() : "";
    }

    public boolean isHistoryEnabled() {
        return isLoggedIn();
    }

    public void login(Activity activity) {
        activity.startActivity(new Intent().setClassName(activity, "com.solsazo.sybezo.ui.login.LoginActivity"));
    }

    public void logout() {
        userInfo = null;
        preferences.edit().remove(KEY_USER).apply();
    }
}
