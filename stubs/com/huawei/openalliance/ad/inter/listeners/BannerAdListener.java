/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.listeners;

public interface BannerAdListener {
	void onAdFailedToLoad(int errorCode);

	void onAdLoaded();

	void onAdClosed();
}
