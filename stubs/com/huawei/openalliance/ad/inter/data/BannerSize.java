/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.inter.data;

public class BannerSize {
	public static final BannerSize BANNER = new BannerSize(320, 50);
	private final int widthDp;
	private final int heightDp;

	public BannerSize(int widthDp, int heightDp) {
		this.widthDp = widthDp;
		this.heightDp = heightDp;
	}

	public int getWidth() {
		return widthDp;
	}

	public int getHeight() {
		return heightDp;
	}
}
