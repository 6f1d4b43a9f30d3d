/*
 * Ad and preference helper; each screen makes its own instance, so its state belongs to that
 * screen. layout_strip builds an empty strip and remembers it, and the AdMob and RevMob banner
 * methods add their views into that strip, so a screen must create and attach the strip before
 * asking for a banner. The interstitial methods show a full-screen ad as soon as it loads, and the
 * preference methods share the private "MyPref" file across screens.
 */
package com.brarolio.qrcodeadhascann;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.revmob.RevMob;
import com.revmob.ads.banner.RevMobBanner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class AdClass {

    /**
     * Set only by layout_strip; a second call sends later banners to the newer strip.
     */
    LinearLayout  layout;
    Context c;
    AdView adView;
    AdView adView1;
    RevMob revmob;
    RevMobBanner banner;
     private StartAppAd startAppAd;


    InterstitialAd interstitial;
    String AD_UNIT_ID;
    String AD_UNIT_ID1;
    String AD_UNIT_ID_full_page;
    String AD_UNIT_ID_full_page1 ;


    // StartApp developer ID


    public static final String developer_ID = "YOUR_STARTAPP_DEVELOPER_ID";


    // StartApp app ID


    public static final String app_ID = "YOUR_STARTAPP_APP_ID";

   /**
    * AD_UNIT_ID feeds the smart banner and AD_UNIT_ID1 the standard banner, while the two
    * full-page IDs feed AdMobInterstitial and AdMobInterstitial1 in that order.
    */
   public AdClass(){

       // AdMob ad unit IDs

       AD_UNIT_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID";
       AD_UNIT_ID1 = "ca-app-pub-XXXXXXXXXXXXXXXX/BANNER_UNIT_ID_1";
       AD_UNIT_ID_full_page = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID";
       AD_UNIT_ID_full_page1 = "ca-app-pub-XXXXXXXXXXXXXXXX/INTERSTITIAL_UNIT_ID_1";

    }


  public static final String folder_name="QR_code_scanner";




    /**
     * The strip fills the parent's width and wraps its height, so it grows to the banner's height
     * once one is added.
     */
    public LinearLayout layout_strip(Context context){

        c=context;

        Log.d("TASG", "entered layout code");
        layout= new LinearLayout(c);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layout.setLayoutParams(params);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        return layout;
    }

    /**
     * Requires layout_strip on this instance first. SMART_BANNER fits the screen width, unlike the
     * fixed BANNER size in AdMobBanner1.
     */
    public void AdMobBanner(Context c) {
        adView = new AdView(c);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(AD_UNIT_ID);

        layout.addView(adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


    }

    public void AdMobBanner1(Context c) {
        adView1 = new AdView(c);
        adView1.setAdSize(AdSize.BANNER);
        adView1.setAdUnitId(AD_UNIT_ID1);

        layout.addView(adView1);

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();
        adView1.loadAd(adRequest1);

    }

    /**
     * Each call replaces the field with a fresh ad, which is shown as soon as it loads; a failed
     * load shows nothing. AdMobInterstitial1 follows the same flow with the second unit ID and its
     * own field.
     */
    public void AdMobInterstitial(Context c) {
      interstitial = new InterstitialAd(c);
        interstitial.setAdUnitId(AD_UNIT_ID_full_page);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial.show();

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
    }
    public void AdMobInterstitial1(Context c) {
        interstitial1 = new InterstitialAd(c);
        interstitial1.setAdUnitId(AD_UNIT_ID_full_page1);


        AdRequest adRequest = new AdRequest.Builder()
                .build();
        interstitial1.loadAd(adRequest);
        interstitial1.setAdListener(new AdListener() {
            public void onAdLoaded() {
                super.onAdLoaded();
                interstitial1.show();

            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);

            }
        });
    }
    InterstitialAd interstitial1;


    /**
     * Like the AdMob banners, this needs layout_strip first because the banner goes into the
     * stored strip.
     */
    public void RevMobBanner(Activity activity) {
        revmob = RevMob.start(activity);
        banner = revmob.createBanner(activity);
        layout.addView(banner);
    }

    public void RevMobFullPageAd(Activity activity) {
        revmob = RevMob.start(activity);
        revmob.showFullscreen(activity);
    }
    /**
     * Most screens call this early in onCreate; the final init argument is false here, while
     * repetativeLines passes true for value 4.
     */
    public void StartAppAds(Activity activity) {
        startAppAd = new StartAppAd(activity);

        StartAppSDK.init(activity, developer_ID,
                app_ID, false);
        startAppAd.disableSplash();
    }
    /**
     * Page2's button handler loads before it shows, but this method shows first and then loads.
     */
    public void StartAppFullPage(Activity activity) {
        startAppAd = new StartAppAd(activity);


        StartAppSDK.init(activity, developer_ID,
                app_ID, false);
        startAppAd.showAd();
        startAppAd.loadAd();
    }

    /**
     * The URL's id parameter is the app's package name, e.g. id=com.brarolio.qrcodeadhascann,
     * opened by whatever handles ACTION_VIEW.
     */
    public void rateMe(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id="
                        + activity.getApplicationContext().getPackageName())));
    }

    /**
     * Values 1, 2 and 3 each start cls from activity; 4 initializes StartApp with the final
     * argument true; any other value does nothing.
     */
    public void repetativeLines( int value,Context context,Activity activity,Class cls){

        switch (value) {
            case 1:

                activity.startActivity(new Intent(activity, cls));
                break;
            case 2:
                activity.startActivity(new Intent(activity, cls));
                break;
            case 3:
                activity.startActivity(new Intent(activity, cls));
                break;

            case 4:
                StartAppSDK.init(activity, developer_ID,
                        app_ID, true);
                break;

            default:
                break;
        }
    }
   /**
    * commit writes synchronously and its success result is ignored; MainActivity uses this to
    * store "onetime" as 1.
    */
   public void sharedPreferenceAccepting(Activity activity,String key,int value){

       SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
       SharedPreferences.Editor editor = sharedpreferences.edit();
       editor.putInt(key, value);
       editor.commit();
    }
    /**
     * Gives 0 for a key that was never written, so a caller such as Exit1 cannot tell it apart
     * from a stored 0.
     */
    public int sharedPreferenceReturning(Activity activity,String key){

        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, 0);
    }
    /**
     * The type name is matched ignoring case. For "int", "42" stores 42, while "abc" throws
     * NumberFormatException before anything is written; any type name other than int or string
     * writes nothing.
     */
    public void sharedPreferenceAcceptingIntegerAndString(Activity activity,String name_of_dataType,String key,String enter_value){

        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();


        switch (name_of_dataType.toLowerCase()){
            case "int":

                editor.putInt(key,Integer.parseInt(enter_value));
                editor.commit();
                break;

            case "string":

                editor.putString(key, enter_value);
                editor.commit();
                break;

        }
    }
    public int sharedPreferenceReturningInteger(Activity activity,String key){

        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        return sharedpreferences.getInt(key, 0);
    }

    /**
     * A missing key yields "1.0", not null.
     */
    public String sharedPreferenceReturningString(Activity activity,String key){

        SharedPreferences sharedpreferences = activity.getSharedPreferences("MyPref",Context.MODE_PRIVATE);
        return sharedpreferences.getString(key, "1.0");
    }






}
