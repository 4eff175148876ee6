/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.data;

import java.util.List;

public interface INativeAd {
	void setAutoDownloadApp(boolean auto);

	List<ImageInfo> getImageInfos();

	int getCreativeType();

	String getTitle();

	String getLabel();
}
