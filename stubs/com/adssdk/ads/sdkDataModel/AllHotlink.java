// Stand-in for the ad SDK's promoted-app entry (one item of the server's "AllHotlink" list, read
// with Gson; keys "logo", "appName", "packageName"). Getters never return null.
package com.adssdk.ads.sdkDataModel;

public class AllHotlink {
    private String logo;
    private String appName;
    private String packageName;

    public String getLogo() {
        return JsonData.orEmpty(logo);
    }

    public String getAppName() {
        return JsonData.orEmpty(appName);
    }

    public String getPackageName() {
        return JsonData.orEmpty(packageName);
    }
}
