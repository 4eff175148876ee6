/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.listeners;

public interface InterstitialAdListener {
	void onAdLoaded();

	void onAdFailed(int errorCode);
}
