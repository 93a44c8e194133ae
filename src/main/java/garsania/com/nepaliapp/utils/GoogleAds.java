/*
 * Wraps ad loading: one request, built once when the class loads, is reused for every banner and
 * interstitial load, and the most recently created interstitial is kept in a shared static field.
 */
package garsania.com.nepaliapp.utils;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class GoogleAds {
  private static AdRequest adRequest = new AdRequest.Builder().build();
  public static InterstitialAd interstitialAd;

  public static void showBannerAds(AdView adView) {
    adView.loadAd(adRequest);
  }

  /**
   * Creates a fresh interstitial on each call and shows it as soon as it loads, so nothing is
   * displayed if loading fails.
   */
  public static void showInterstitialAds(Context context) {
    interstitialAd = new InterstitialAd(context);
    final InterstitialAd loadingAd = interstitialAd;
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    interstitialAd.loadAd(adRequest);
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdLoaded() {
        super.onAdLoaded();
        // Shows the instance that has loaded, even if a later call replaced the field.
        loadingAd.show();
      }
    });
  }
}
