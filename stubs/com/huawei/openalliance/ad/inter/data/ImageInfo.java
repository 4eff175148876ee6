/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.data;

public class ImageInfo {
	private final String url;

	public ImageInfo(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}
}
