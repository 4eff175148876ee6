/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.openalliance.ad.inter.data.INativeAd;

/** A native ad's video: a dark box that keeps the ad bound to it. */
public class NativeVideoView extends View {
	private INativeAd nativeAd;

	public NativeVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(40, 40, 60));
	}

	public void setNativeAd(INativeAd ad) {
		nativeAd = ad;
	}
}
