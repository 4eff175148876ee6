/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.listeners;

public interface IRewardAdStatusListener {
	void onRewarded();

	void onAdShown();

	void onAdClicked();

	void onAdCompleted();

	void onAdClosed();

	void onAdError(int errorCode, int extra);
}
