/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter;

import android.app.AlertDialog;
import android.content.Context;

import com.huawei.hms.ads.AdParam;
import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;

/** Loads for any non-empty slot id and shows a plain dialog naming the slot. */
public class InterstitialAd {
	private final Context context;
	private String adId;
	private InterstitialAdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
		this.context = context;
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setAdListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdParam param) {
		if (adId == null || adId.isEmpty()) {
			listener.onAdFailed(1);
			return;
		}
		loaded = true;
		listener.onAdLoaded();
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		new AlertDialog.Builder(context).setMessage("Interstitial ad " + adId)
				.setPositiveButton(android.R.string.ok, null).show();
	}
}
