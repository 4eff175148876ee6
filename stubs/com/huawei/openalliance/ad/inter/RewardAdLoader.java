/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Serves one reward ad for each slot id; a null or empty slot id fails with error code 1. */
public class RewardAdLoader {
	private final String[] adIds;
	private RewardAdListener listener;

	public RewardAdLoader(Context context, String[] adIds) {
		this.adIds = adIds;
	}

	public void setListener(RewardAdListener listener) {
		this.listener = listener;
	}

	public void loadAds(int deviceType, boolean test) {
		Map<String, List<IRewardAd>> adMap = new HashMap<String, List<IRewardAd>>();
		for (String id : adIds) {
			if (id == null || id.isEmpty()) {
				listener.onAdFailed(1);
				return;
			}
			adMap.put(id, Collections.<IRewardAd>singletonList(new RewardAd()));
		}
		listener.onAdsLoaded(adMap);
	}

	/** Showing it is a full watch: shown, rewarded, completed, closed. */
	static class RewardAd implements IRewardAd {
		public boolean mute;
		private boolean shown;

		@Override
		public boolean isValid() {
			return !shown;
		}

		@Override
		public void setMute(boolean mute) {
			this.mute = mute;
		}

		@Override
		public void show(Context context, IRewardAdStatusListener listener) {
			shown = true;
			listener.onAdShown();
			listener.onRewarded();
			listener.onAdCompleted();
			listener.onAdClosed();
		}
	}
}
