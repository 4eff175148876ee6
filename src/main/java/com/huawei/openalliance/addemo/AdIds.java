package com.huawei.openalliance.addemo;

/**
 * Slot ids of the native banner and the reward ad.
 */
public class AdIds {
	public static final String nativeBannerAdId = "native_banner_slot";
	public static final String rewardAdId = "reward_slot";
}
