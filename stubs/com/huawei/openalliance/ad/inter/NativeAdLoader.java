/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter;

import android.content.Context;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.ImageInfo;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Serves one native ad for each slot id; a null or empty slot id fails with error code 1. */
public class NativeAdLoader implements INativeAdLoader {
	/** The creative type of the ads served: 3 is a big image; a caller may ask for another. */
	public static int creativeType = 3;
	private final String[] adIds;
	private NativeAdListener listener;
	public boolean directReturnVideoAd;

	public NativeAdLoader(Context context, String[] adIds) {
		this.adIds = adIds;
	}

	public void enableDirectReturnVideoAd(boolean enabled) {
		directReturnVideoAd = enabled;
	}

	@Override
	public void setListener(NativeAdListener listener) {
		this.listener = listener;
	}

	@Override
	public void loadAds(int deviceType, boolean test) {
		Map<String, List<INativeAd>> adMap = new HashMap<String, List<INativeAd>>();
		for (String id : adIds) {
			if (id == null || id.isEmpty()) {
				listener.onAdFailed(1);
				return;
			}
			adMap.put(id, Collections.<INativeAd>singletonList(new NativeAd(id, creativeType)));
		}
		listener.onAdsLoaded(adMap);
	}

	static class NativeAd implements INativeAd {
		private final String slot;
		private final int type;
		private final List<ImageInfo> images = new ArrayList<ImageInfo>();
		public boolean autoDownloadApp;

		NativeAd(String slot, int type) {
			this.slot = slot;
			this.type = type;
			int count = (type == 8 || type == 108) ? 3 : 1;
			String url = String.valueOf(NativeAdLoader.class.getResource("/ad_placeholder.png"));
			for (int i = 0; i < count; i++) {
				images.add(new ImageInfo(url));
			}
		}

		@Override
		public void setAutoDownloadApp(boolean auto) {
			autoDownloadApp = auto;
		}

		@Override
		public List<ImageInfo> getImageInfos() {
			return images;
		}

		@Override
		public int getCreativeType() {
			return type;
		}

		@Override
		public String getTitle() {
			return "Ad " + slot;
		}

		@Override
		public String getLabel() {
			return "Ad " + slot;
		}
	}
}
