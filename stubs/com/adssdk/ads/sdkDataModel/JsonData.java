// Stand-in for the ad SDK's "JsonData" part of the server response (read with Gson; the JSON keys
// are the field names, see SdkMainModel). Getters never return null.
package com.adssdk.ads.sdkDataModel;

public class JsonData {
    private String cf;
    private String curl;
    private String oNOFFLocalAds;
    private String splashpriority;
    private String backPriority;
    private String backCnt;
    private String frontCnt;
    private String privacyPolicy;
    private String exitDialogAdOnOff;
    private String amAppId;
    private String amInterstitial;
    private String amAppOpen;
    private String amNative;
    private String amBanner;
    private String amNativeBanner;

    static String orEmpty(String value) {
        return value != null ? value : "";
    }

    public String getCf() {
        return orEmpty(cf);
    }

    public String getCurl() {
        return orEmpty(curl);
    }

    public String getoNOFFLocalAds() {
        return orEmpty(oNOFFLocalAds);
    }

    public String getSplashpriority() {
        return orEmpty(splashpriority);
    }

    public String getBackPriority() {
        return orEmpty(backPriority);
    }

    public String getBackCnt() {
        return orEmpty(backCnt);
    }

    public String getFrontCnt() {
        return orEmpty(frontCnt);
    }

    public String getPrivacyPolicy() {
        return orEmpty(privacyPolicy);
    }

    public String getExitDialogAdOnOff() {
        return orEmpty(exitDialogAdOnOff);
    }

    public String getAmAppId() {
        return orEmpty(amAppId);
    }

    public String getAmInterstitial() {
        return orEmpty(amInterstitial);
    }

    public String getAmAppOpen() {
        return orEmpty(amAppOpen);
    }

    public String getAmNative() {
        return orEmpty(amNative);
    }

    public String getAmBanner() {
        return orEmpty(amBanner);
    }

    public String getAmNativeBanner() {
        return orEmpty(amNativeBanner);
    }
}
