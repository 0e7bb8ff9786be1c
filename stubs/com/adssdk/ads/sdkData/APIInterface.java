// Stand-in for the ad SDK's Retrofit service: fetches the ad settings (SdkMainModel) from a path
// relative to APIClient's base URL.
package com.adssdk.ads.sdkData;

import com.adssdk.ads.sdkDataModel.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface APIInterface {

    @GET
    Call<SdkMainModel> doGetListResources(@Url String url);
}
