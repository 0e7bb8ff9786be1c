/*
 * Runs at launch: it fetches ad and app settings from the server, stores them, and after a delay
 * opens either the intro pages or StartActivity. When online, getSDKData enqueues the request. The
 * callback refills AppController's shared app list, saves the settings into AppPrefrence, and
 * starts ad loading. It then calls MoveToNext or shows the maintenance dialog. When offline, when
 * the request fails, or when any exception occurs, MoveToNext runs with the settings stored
 * earlier. MoveToNext posts the routing on handler, so onDestroy can cancel it, and the firstTime
 * preference written by the intro pages decides the next screen.
 */
package com.prisazo.tracker.localAds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.adssdk.ads.SDKInitForServerData;
import com.adssdk.ads.adsCode.AllAdsKeyPlace;
import com.adssdk.ads.sdkData.APIClient;
import com.adssdk.ads.sdkData.APIInterface;
import com.adssdk.ads.sdkData.AppController;
import com.adssdk.ads.sdkData.Common;
import com.adssdk.ads.sdkDataModel.AppPrefrence;
import com.adssdk.ads.sdkDataModel.JsonData;
import com.adssdk.ads.sdkDataModel.SdkMainModel;
import com.prisazo.tracker.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashScreen extends AppCompatActivity {
    AppPrefrence appPrefrence;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor sharedEditor;
    /**
     * This handler is created with the activity on the UI thread, so the delayed routing runs on
     * that thread and can be removed in onDestroy.
     */
    Handler handler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.x1_activity_splash);
        // This static flag in the ad code stays "StrOpen" until the runnable in MoveToNext sets it
        // to "StrClosed".
        AllAdsKeyPlace.Strcheckad = "StrOpen";


        // firstTime in this file is written by the Skip handlers and by the last intro page's
        // Next.
        sharedPreferences = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        sharedEditor = sharedPreferences.edit();

        appPrefrence = new AppPrefrence(this);

        // Offline, no request is made, and routing relies on settings saved by an earlier run.
        if (Common.isNetworkConnected(SplashScreen.this)) {
            getSDKData();
        } else {
            MoveToNext();
        }
    }

    private void getSDKData() {
        appPrefrence = new AppPrefrence(SplashScreen.this);
        APIInterface api = APIClient.getClient().create(APIInterface.class);
        Call<SdkMainModel> call = api.doGetListResources("NewAdsJsonFile/CallerID/com_prisazo_tracker.json?PackageName=" + getApplicationContext().getPackageName());
        // enqueue runs the call off the main thread. Retrofit on Android delivers onResponse and
        // onFailure on the main thread, so the routing and the dialog below run on the UI thread.
        call.enqueue(new Callback<SdkMainModel>() {
            @Override
            public void onResponse(Call<SdkMainModel> call, Response<SdkMainModel> response) {

                // An exception anywhere in this block, such as an error status with no body, is
                // printed, and routing goes on with the settings stored so far.
                try {

                    // Clearing first stops entries from an earlier request from piling up next to
                    // the new ones.
                    AppController.getInstance().skip_exitsdkdatashowing.clear();
                    AppController.getInstance().skip_exitsdkdatashowing.addAll(response.body().getAllHotlink());
                    // A non-empty list with fewer than 20 entries is repeated. Each of the 3
                    // passes appends the current contents to the list, doubling it, so 5 entries
                    // become 10, 20 and then 40.
                    if (AppController.getInstance().skip_exitsdkdatashowing.size() != 0 && AppController.getInstance().skip_exitsdkdatashowing != null && AppController.getInstance().skip_exitsdkdatashowing.size() < 20) {
                        for (int i = 0; i < 3; i++) {
                            AppController.getInstance().skip_exitsdkdatashowing.addAll(AppController.getInstance().skip_exitsdkdatashowing);
                            Log.e("exitdatasize", "" + AppController.getInstance().skip_exitsdkdatashowing.size());
                        }

                    }

                    // These are the flags later read by the intro pages and MoreActivity. The
                    // remaining settings come from the nested JsonData object.
                    appPrefrence.setAds_On_Off(response.body().getAdsShowFlag());
                    JsonData jsonData = response.body().getJsonData();
                    appPrefrence.setIntroActivity_ON_OFF_NativeBannerAds(response.body().getIntroActivity_ON_OFF_NativeBannerAds());
                    appPrefrence.setIntroActivity_ON_OFF_InterAds(response.body().getIntroActivity_ON_OFF_InterAds());
                    appPrefrence.setON_OFF_NativeBannerAds(response.body().getON_OFF_NativeBannerAds());
                    appPrefrence.setON_OFF_NativeAds(response.body().getON_OFF_NativeAds());

                    appPrefrence.setCF(jsonData.getCf());
                    appPrefrence.setCURL(jsonData.getCurl());

                    appPrefrence.setON_OFF_LocalAds(jsonData.getoNOFFLocalAds());
                    appPrefrence.setSplash_Priority(jsonData.getSplashpriority());
                    appPrefrence.setBackPress_Priority(jsonData.getBackPriority());

                    appPrefrence.setBack_cnt(jsonData.getBackCnt());
                    appPrefrence.setFront_cnt(jsonData.getFrontCnt());
                    appPrefrence.setPRIVACY_POLICY(jsonData.getPrivacyPolicy());

                    appPrefrence.setEXIT_DIALOG_AD_ON_OFF(jsonData.getExitDialogAdOnOff());
                    Log.e("check1111", jsonData.getExitDialogAdOnOff());

                    if (!jsonData.getAmAppId().equals("")) {
                        appPrefrence.setAM_AppID(jsonData.getAmAppId());
                    }
                    appPrefrence.setAM_AppID(jsonData.getAmAppId());
                    appPrefrence.setAM_INTERTITIAL(jsonData.getAmInterstitial());
                    appPrefrence.setAM_BETA(jsonData.getAmAppOpen());
                    appPrefrence.setAM_NATIVE_BIG_HOME(jsonData.getAmNative());
                    appPrefrence.setAM_RECT_BIG_HOME(jsonData.getAmBanner());
                    appPrefrence.setAM_NATIVE_BANNER_HOME(jsonData.getAmNativeBanner());

                    // The response's ad list goes to the ad setup first. The interstitial and
                    // splash ads are loaded only after that.
                    new SDKInitForServerData(SplashScreen.this,
                            response.body().getAds(), "com.futuremind.recyclerviewfastscroll", 1);
                    AllAdsKeyPlace.LoadInterstitialAds(SplashScreen.this);
                    AllAdsKeyPlace.LoadSplashBetaAds(SplashScreen.this);

                    // matches requires the whole string to equal "true", with case counting.
                    // "True" or a null value still moves on. Only "true" shows the maintenance
                    // dialog, and in that case no routing happens at all.
                    if (appPrefrence.getCF() == null || !appPrefrence.getCF().matches("true")) {
                        MoveToNext();
                    } else {
                        AppController.MaintanceDialog(SplashScreen.this);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    MoveToNext();
                }
            }

            @Override
            public void onFailure(Call<SdkMainModel> call, Throwable t) {
                // On a network or conversion failure, routing goes ahead with the stored settings.
                MoveToNext();
                t.printStackTrace();
            }
        });
    }


    public void MoveToNext() {
        // The delay is 6000 ms when online and 2000 ms offline. It is chosen when MoveToNext is
        // called, not when the delay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AllAdsKeyPlace.Strcheckad = "StrClosed";
                // A splash priority of "Inter", in any case, opens the next screen directly with
                // my_boolean_key true. Any other value passes the intent, with my_boolean_key
                // false, to ChangeActivityWithBetaAds, and this method neither starts nor finishes
                // anything itself.
                if (appPrefrence.getSplash_Priority().equalsIgnoreCase("Inter")) {
                    if (isItFirestTime()) {
                        Intent intent = new Intent(SplashScreen.this, IntroActivity1.class)
                                .putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        // finish removes the splash, so Back from the next screen does not return
                        // to it.
                        finish();

                    } else {
                        Intent intent = new Intent(SplashScreen.this, StartActivity.class)
                                .putExtra("my_boolean_key", true);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                        finish();
                    }


                } else {
                    if (isItFirestTime()) {
                        Intent intent = new Intent(SplashScreen.this, IntroActivity1.class)
                                .putExtra("my_boolean_key", false);
                        AllAdsKeyPlace.ChangeActivityWithBetaAds(SplashScreen.this, intent, "True");

                    } else {
                        Intent intent = new Intent(SplashScreen.this, StartActivity.class)
                                .putExtra("my_boolean_key", false);
                        AllAdsKeyPlace.ChangeActivityWithBetaAds(SplashScreen.this, intent, "True");
                    }

                }


            }
        }, (Common.isNetworkConnected(SplashScreen.this) ? 6000 : 2000));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left during the delay does not open the next screen afterwards.
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isItFirestTime() {
        // firstTime defaults to true when it has never been written, so a fresh install sees the
        // intro. Once Skip or the last intro page writes false, this returns false.
        if (sharedPreferences.getBoolean("firstTime", true)) {
            return true;
        } else {
            return false;
        }
    }
}
