// Stand-in for the ad SDK's server response model (read with Gson). The JSON it expects:
//
// {
//   "AdsShowFlag": "on",                          // "off" turns all ads and promoted apps off
//   "IntroActivity_ON_OFF_NativeBannerAds": "off",
//   "IntroActivity_ON_OFF_InterAds": "off",
//   "ON_OFF_NativeBannerAds": "off",
//   "ON_OFF_NativeAds": "off",
//   "Ads": "",                                    // any string, handed to SDKInitForServerData
//   "AllHotlink": [ { "logo": "https://…/icon.png", "appName": "Some App", "packageName": "com.some.app" } ],
//   "JsonData": {
//     "cf": "false",                              // "true" shows the maintenance dialog
//     "curl": "",
//     "oNOFFLocalAds": "on",                      // "off" hides the promoted apps in MoreActivity
//     "splashpriority": "Inter",                  // "Inter" or anything else (see SplashScreen)
//     "backPriority": "", "backCnt": "", "frontCnt": "",
//     "privacyPolicy": "https://example.com/privacy",
//     "exitDialogAdOnOff": "",
//     "amAppId": "", "amInterstitial": "", "amAppOpen": "",
//     "amNative": "", "amBanner": "", "amNativeBanner": ""
//   }
// }
//
// Every value is a string. A missing key or a null reads as "" (a missing list as empty), and a
// missing "JsonData" as an object whose values are all "".
package com.adssdk.ads.sdkDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SdkMainModel {
    @SerializedName("AdsShowFlag")
    private String adsShowFlag;
    @SerializedName("IntroActivity_ON_OFF_NativeBannerAds")
    private String introNativeBannerAds;
    @SerializedName("IntroActivity_ON_OFF_InterAds")
    private String introInterAds;
    @SerializedName("ON_OFF_NativeBannerAds")
    private String nativeBannerAds;
    @SerializedName("ON_OFF_NativeAds")
    private String nativeAds;
    @SerializedName("Ads")
    private String ads;
    @SerializedName("AllHotlink")
    private List<AllHotlink> allHotlink;
    @SerializedName("JsonData")
    private JsonData jsonData;

    public String getAdsShowFlag() {
        return JsonData.orEmpty(adsShowFlag);
    }

    public String getIntroActivity_ON_OFF_NativeBannerAds() {
        return JsonData.orEmpty(introNativeBannerAds);
    }

    public String getIntroActivity_ON_OFF_InterAds() {
        return JsonData.orEmpty(introInterAds);
    }

    public String getON_OFF_NativeBannerAds() {
        return JsonData.orEmpty(nativeBannerAds);
    }

    public String getON_OFF_NativeAds() {
        return JsonData.orEmpty(nativeAds);
    }

    public String getAds() {
        return JsonData.orEmpty(ads);
    }

    public List<AllHotlink> getAllHotlink() {
        return allHotlink != null ? allHotlink : new ArrayList<AllHotlink>();
    }

    public JsonData getJsonData() {
        return jsonData != null ? jsonData : new JsonData();
    }
}
