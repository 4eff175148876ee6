/*
 * Each public method picks a layout and the ids of its image views and hands them to createAdView.
 * That method inflates the layout in the parent's context without attaching it, registers the ad
 * with the root, sets the title, starts one background image load per id through UiHelper, and
 * wires the close icon. The video variant passes no image ids and binds the ad to its
 * NativeVideoView instead. The caller attaches the returned view; the close icon removes it only
 * from that same parent.
 */
package com.huawei.openalliance.addemo.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.views.NativeVideoView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.llwx.cyxdcg.huawei.R;

/**
 * Builds the view of a native ad for its creative type. Each view's close icon unlike_iv removes
 * it from its container.
 */
public class NativeViewFactory {
	public static View createVideoAdView(INativeAd nativeAd, ViewGroup parent) {
		View adRootView = createAdView(R.layout.native_ad_video, nativeAd, parent);
		((NativeVideoView) adRootView.findViewById(R.id.ad_video_view)).setNativeAd(nativeAd);
		return adRootView;
	}

	public static View createBigImgAdView(INativeAd nativeAd, ViewGroup parent) {
		return createAdView(R.layout.native_ad_img, nativeAd, parent, R.id.ad_image_iv);
	}

	public static View createSmallImgAdView(INativeAd nativeAd, ViewGroup parent) {
		// createBigImgAdView, this method and createIconAdView all build the same view from the
		// same layout.
		return createAdView(R.layout.native_ad_img, nativeAd, parent, R.id.ad_image_iv);
	}

	public static View createThreeImgAdView(INativeAd nativeAd, ViewGroup parent) {
		return createAdView(R.layout.native_ad_three_img, nativeAd, parent,
				R.id.ad_image_iv, R.id.ad_image_iv2, R.id.ad_image_iv3);
	}

	public static View createIconAdView(INativeAd nativeAd, ViewGroup parent) {
		return createAdView(R.layout.native_ad_img, nativeAd, parent, R.id.ad_image_iv);
	}

	/** The icon ad: the image fills the small box. */
	public static View createBigImgAdView1(INativeAd nativeAd, ViewGroup parent) {
		return createAdView(R.layout.native_ad_fill, nativeAd, parent, R.id.ad_image_iv);
	}

	/**
	 * The i-th id gets the ad's i-th image info, so the ad must carry at least as many infos as
	 * ids (three for the three-image layout). The layout's root must be a PPSNativeView for the
	 * cast below.
	 */
	private static View createAdView(int layoutId, INativeAd nativeAd, final ViewGroup parent,
			int... imageIds) {
		final View adRootView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent,
				false);
		((PPSNativeView) adRootView).register(nativeAd);
		((TextView) adRootView.findViewById(R.id.ad_title_tv)).setText(nativeAd.getTitle());
		for (int i = 0; i < imageIds.length; i++) {
			UiHelper.loadImg(nativeAd.getImageInfos().get(i),
					adRootView.findViewById(imageIds[i]));
		}
		adRootView.findViewById(R.id.unlike_iv).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				parent.removeView(adRootView);
			}
		});
		return adRootView;
	}
}
