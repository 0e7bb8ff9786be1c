// Stand-in for the ad SDK's settings store: the ad switches SplashScreen saves from the ad server,
// kept in SharedPreferences ("adssdk_prefs", key = the name after get/set). Getters return "" for
// a value never saved, never null.
package com.adssdk.ads.sdkDataModel;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPrefrence {
    private final SharedPreferences prefs;

    public AppPrefrence(Context context) {
        prefs = context.getSharedPreferences("adssdk_prefs", Context.MODE_PRIVATE);
    }

    private String get(String key) {
        String value = prefs.getString(key, "");
        return value != null ? value : "";
    }

    private void set(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    // Read by the screens

    public String getAds_On_Off() {
        return get("Ads_On_Off");
    }

    public void setAds_On_Off(String value) {
        set("Ads_On_Off", value);
    }

    public String getIntroActivity_ON_OFF_NativeBannerAds() {
        return get("IntroActivity_ON_OFF_NativeBannerAds");
    }

    public void setIntroActivity_ON_OFF_NativeBannerAds(String value) {
        set("IntroActivity_ON_OFF_NativeBannerAds", value);
    }

    public String getIntroActivity_ON_OFF_InterAds() {
        return get("IntroActivity_ON_OFF_InterAds");
    }

    public void setIntroActivity_ON_OFF_InterAds(String value) {
        set("IntroActivity_ON_OFF_InterAds", value);
    }

    public String getON_OFF_NativeBannerAds() {
        return get("ON_OFF_NativeBannerAds");
    }

    public void setON_OFF_NativeBannerAds(String value) {
        set("ON_OFF_NativeBannerAds", value);
    }

    public String getON_OFF_NativeAds() {
        return get("ON_OFF_NativeAds");
    }

    public void setON_OFF_NativeAds(String value) {
        set("ON_OFF_NativeAds", value);
    }

    public String getCF() {
        return get("CF");
    }

    public void setCF(String value) {
        set("CF", value);
    }

    public String getON_OFF_LocalAds() {
        return get("ON_OFF_LocalAds");
    }

    public void setON_OFF_LocalAds(String value) {
        set("ON_OFF_LocalAds", value);
    }

    public String getSplash_Priority() {
        return get("Splash_Priority");
    }

    public void setSplash_Priority(String value) {
        set("Splash_Priority", value);
    }

    public String getPRIVACY_POLICY() {
        return get("PRIVACY_POLICY");
    }

    public void setPRIVACY_POLICY(String value) {
        set("PRIVACY_POLICY", value);
    }

    // Saved by SplashScreen only (no screen reads them)

    public void setCURL(String value) {
        set("CURL", value);
    }

    public void setBackPress_Priority(String value) {
        set("BackPress_Priority", value);
    }

    public void setBack_cnt(String value) {
        set("Back_cnt", value);
    }

    public void setFront_cnt(String value) {
        set("Front_cnt", value);
    }

    public void setEXIT_DIALOG_AD_ON_OFF(String value) {
        set("EXIT_DIALOG_AD_ON_OFF", value);
    }

    public void setAM_AppID(String value) {
        set("AM_AppID", value);
    }

    public void setAM_INTERTITIAL(String value) {
        set("AM_INTERTITIAL", value);
    }

    public void setAM_BETA(String value) {
        set("AM_BETA", value);
    }

    public void setAM_NATIVE_BIG_HOME(String value) {
        set("AM_NATIVE_BIG_HOME", value);
    }

    public void setAM_RECT_BIG_HOME(String value) {
        set("AM_RECT_BIG_HOME", value);
    }

    public void setAM_NATIVE_BANNER_HOME(String value) {
        set("AM_NATIVE_BANNER_HOME", value);
    }
}
