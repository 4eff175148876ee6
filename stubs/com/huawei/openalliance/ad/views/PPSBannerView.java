/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.openalliance.ad.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;

/** A solid banner of its BannerSize; a click on it closes it, as the real banner's close button does. */
public class PPSBannerView extends View {
	private String adId;
	private BannerSize bannerSize = BannerSize.BANNER;
	private BannerAdListener listener;

	public PPSBannerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundColor(Color.rgb(255, 160, 0));
	}

	public void setAdId(String adId) {
		this.adId = adId;
	}

	public void setBannerSize(BannerSize size) {
		bannerSize = size;
	}

	public void setAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		if (adId == null || adId.isEmpty()) {
			listener.onAdFailedToLoad(1);
			return;
		}
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.onAdClosed();
			}
		});
		listener.onAdLoaded();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(resolveSize((int) (bannerSize.getWidth() * density), widthMeasureSpec),
				resolveSize((int) (bannerSize.getHeight() * density), heightMeasureSpec));
	}
}
