/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter;

import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;

public interface INativeAdLoader {
	void setListener(NativeAdListener listener);

	void loadAds(int deviceType, boolean test);
}
