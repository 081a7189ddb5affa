// Stand-in for the ad library's listener (org.pelbevik.store.ads), which is not served here.
package org.pelbevik.store.ads;

/**
 * What an ad view reports about its ad.
 */
public interface AdListener {
    void onAdLoaded();

    void onAdFailedToLoad(String adLabel);

    void onAdClicked();
}
