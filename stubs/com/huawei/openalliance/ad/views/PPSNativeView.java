/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/** The root layout of a native ad's view; it keeps the ad registered with it. */
public class PPSNativeView extends FrameLayout {
	private INativeAd nativeAd;

	public PPSNativeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void register(INativeAd ad) {
		nativeAd = ad;
	}
}
