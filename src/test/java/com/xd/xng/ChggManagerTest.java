/*
 * Drives ChggManager on the Robolectric main looper and asserts on the views it attaches to the
 * activity's content frame, on dialogs and toasts, and on the order of events recorded in calls.
 * launch starts MainActivity and idles the looper so the startup work has run. reset clears the
 * static singletons and NativeAdLoader.creativeType, which would otherwise carry over into the
 * next test. Tests write the manager's public fields directly to get past its time gaps.
 */
package com.xd.xng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.llwx.cyxdcg.huawei.MainActivity;
import com.llwx.cyxdcg.huawei.R;
import com.xd.ittjfsq.gdhblm;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChggManagerTest {
	MainActivity activity;
	ChggManager ads;
	/**
	 * Each callback event is stored as a string so that a test can compare the whole sequence at
	 * once, e.g. "[show, award, close true]"; a failure is stored as "failed " plus its message.
	 */
	final List<String> calls = new ArrayList<String>();
	final gdhblm callback = new gdhblm() {
		public void onFailed(String message) { calls.add("failed " + message); }
		public void onCompleteAward() { calls.add("award"); }
		public void onGgShow() { calls.add("show"); }
		public void onClick() { calls.add("click"); }
		public void onClose(boolean rewarded) { calls.add("close " + rewarded); }
	};

	@Before
	public void launch() {
		activity = Robolectric.setupActivity(MainActivity.class);
		ads = ChggManager.getInstance();
		idle();
	}

	/** The application of the next test starts on fresh singletons. */
	@After
	public void reset() {
		NativeAdLoader.creativeType = 3;
		ChggManager.instance = null;
		pxidxst.instance = null;
	}

	static void idle() {
		// Runs every task now queued on the main looper; the tests idle after each ad call so that
		// posted UI work has finished before they assert.
		shadowOf(Looper.getMainLooper()).idle();
	}

	ViewGroup content() {
		return (ViewGroup) activity.findViewById(android.R.id.content);
	}

	@Test
	public void startReadsSettingsShowsBannerAndPreloadsVideo() {
		// These values are the settings read at start.
		assertEquals("hw_banner_slot", ChggManager.HW_BannerID);
		assertEquals("hw_native_insert_slot", ChggManager.HW_InsertADID);
		assertEquals("hw_reward_slot", ChggManager.HW_VIDEO_POS_ID);
		assertEquals("hw_insert_slot", ChggManager.HW_InsertADID_Insert);
		assertEquals(1, ads.BannerAD_Y);
		assertEquals(70, ads.icon_x);
		assertEquals(40, ads.jgtime);
		assertEquals(30, ads.hengfjg);
		assertEquals(150, ads.InsertCloseScale);
		assertEquals(80, ads.bannerScale);
		assertEquals(3, pxidxst.getInstance().GGType);
		assertEquals(0, ads.screenOrientation);
		assertSame(content(), ads.PPbannerView.getParent());
		assertTrue(ads.isSpingReady());
	}

	@Test
	@Config(qualifiers = "w800dp-h400dp")
	public void bannerIsSizedPlacedRefreshedAndRemoved() {
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ads.PPbannerView.getLayoutParams();
		assertEquals(320, lp.width);
		assertEquals(240, lp.leftMargin);
		assertEquals(Gravity.BOTTOM, lp.gravity);

		PPSBannerView first = ads.PPbannerView;
		// Right after start the call keeps the existing banner; setting bannstatime to 0 below
		// lets the next call replace it.
		ads.xelrj(null);
		idle();
		assertSame(first, ads.PPbannerView);

		ads.bannstatime = 0;
		ads.BannerAD_X = 10;
		ads.BannerAD_Y = 0;
		ads.xelrj(null);
		idle();
		lp = (FrameLayout.LayoutParams) ads.PPbannerView.getLayoutParams();
		assertNull(first.getParent());
		// 80 is 10 percent of the 800 px width, and BannerAD_Y 0 moves the banner from the bottom
		// to the top.
		assertEquals(80, lp.leftMargin);
		assertEquals(Gravity.TOP, lp.gravity);

		ads.hideHengfObg();
		idle();
		assertNull(ads.PPbannerView.getParent());
	}

	@Test
	public void bannerClosedBySdkIsRemoved() {
		// A click on the banner fires its onAdClosed, after which the manager has detached it.
		ads.PPbannerView.performClick();
		assertNull(ads.PPbannerView.getParent());
	}

	@Test
	public void fullInterstitialShowsOnlyForAServedSlot() {
		// InsertType 1 selects the full interstitial; with an empty slot id the load fails, so no
		// dialog appears.
		ads.InsertType = 1;
		ChggManager.HW_InsertADID_Insert = "";
		ads.zqxxzhmkr(callback);
		idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		ChggManager.HW_InsertADID_Insert = "hw_insert_slot";
		ads.zqxxzhmkr(callback);
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("hw_insert_slot"));
		assertNull(ads.nativeAdContainer);
	}

	@Test
	public void nativeInterstitialGivesAViewPerCreativeType() {
		// Each type is paired with a view its layout must contain: 6 and 106 the video view, 8 and
		// 108 the third image, the rest the first image. Type 5 is expected to leave the container
		// empty and send no event.
		int[] types = {6, 106, 3, 103, 7, 107, 8, 108, 10, 110};
		int[] views = {R.id.ad_video_view, R.id.ad_video_view, R.id.ad_image_iv, R.id.ad_image_iv,
				R.id.ad_image_iv, R.id.ad_image_iv, R.id.ad_image_iv3, R.id.ad_image_iv3,
				R.id.ad_image_iv, R.id.ad_image_iv};
		for (int i = 0; i < types.length; i++) {
			NativeAdLoader.creativeType = types[i];
			// Clearing stattime removes the gap since the last show, so each pass builds a new ad.
			ads.stattime = 0;
			ads.zqxxzhmkr(callback);
			idle();
			assertEquals(Gravity.CENTER,
					((FrameLayout.LayoutParams) ads.nativeAdContainer.getLayoutParams()).gravity);
			assertSame(content(), ads.nativeAdContainer.getParent());
			assertNotNull("type " + types[i], ads.nativeAdContainer.findViewById(views[i]));
		}
		NativeAdLoader.creativeType = 5;
		ads.stattime = 0;
		ads.zqxxzhmkr(callback);
		idle();
		assertEquals(0, ads.nativeAdContainer.getChildCount());
		assertTrue(calls.isEmpty());
	}

	@Test
	public void nativeInterstitialCloseIconIsScaledAndClosesTheAd() {
		ads.zqxxzhmkr(callback);
		idle();
		View close = ads.nativeAdContainer.findViewById(R.id.unlike_iv);
		// GGType 3 from start scales the close icon by InsertCloseScale 150 / 100 = 1.5; with
		// GGType 2 it stays at 1.
		assertEquals(1.5f, close.getScaleX(), 0.001f);

		pxidxst.getInstance().GGType = 2;
		ads.stattime = 0;
		ads.zqxxzhmkr(callback);
		idle();
		close = ads.nativeAdContainer.findViewById(R.id.unlike_iv);
		assertEquals(1f, close.getScaleX(), 0.001f);
		// The close icon's listener removes the ad view from the container.
		close.performClick();
		assertEquals(0, ads.nativeAdContainer.getChildCount());
	}

	@Test
	public void nativeInterstitialKeepsItsGaps() {
		ads.zqxxzhmkr(callback);
		idle();
		FrameLayout first = ads.nativeAdContainer;
		// A second call right after the first leaves the same container in place.
		ads.zqxxzhmkr(callback);
		idle();
		assertSame(first, ads.nativeAdContainer);

		pxidxst.getInstance().GGType = 1;
		// With jgtime at 0, only GGType 1's 60 s gap applies: 30 s after the last show is still
		// too soon, while 61 s later a new container is built.
		ads.jgtime = 0;
		ads.stattime = System.currentTimeMillis() - 30000;
		ads.zqxxzhmkr(callback);
		idle();
		assertSame(first, ads.nativeAdContainer);
		ads.stattime = System.currentTimeMillis() - 61000;
		ads.zqxxzhmkr(callback);
		idle();
		assertFalse(first == ads.nativeAdContainer);
	}

	@Test
	public void failedNativeInterstitialFallsBackToFullInterstitial() {
		// An empty native slot id fails with code 1; the failure is reported and the full
		// interstitial dialog is shown in its place.
		ChggManager.HW_InsertADID = "";
		ads.zqxxzhmkr(callback);
		idle();
		assertEquals("failed code:1", calls.get(0));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void iconAdIsPlacedSizedAndHidden() {
		ads.nativeCpingObg(10, 20, 15, callback);
		idle();
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ads.iconAdContainer.getLayoutParams();
		// Default display 320 x 470 px: the long edge 470 gives 70, and 70 * 18 / 30 = 42.
		assertEquals(70, lp.width);
		assertEquals(42, lp.height);
		// 32 is 10 percent of the 320 px width and 94 is 20 percent of the 470 px height.
		assertEquals(32, lp.leftMargin);
		assertEquals(94, lp.topMargin);
		assertNotNull(ads.iconAdContainer.findViewById(R.id.ad_image_iv));

		ads.hideNativeCpingObg();
		idle();
		assertNull(ads.iconAdContainer.getParent());
	}

	@Test
	public void iconRefreshThreadLoadsTheIconAd() throws InterruptedException {
		// A refresh interval of 1 starts the icon thread, and the second activityInit checks that
		// no second thread appears.
		ads.icon_flush = 1;
		ads.activityInit(activity);
		ads.activityInit(activity);
		try {
			// Waits up to 50 × 100 ms = 5 s, idling each time so that the thread's posted work can
			// run.
			for (int i = 0; i < 50 && ads.iconAdContainer == null; i++) {
				Thread.sleep(100);
				idle();
			}
			assertSame(content(), ads.iconAdContainer.getParent());
			int iconThreads = 0;
			// Counts the live threads whose stack passes through an anonymous ChggManager class.
			for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
				if (Arrays.toString(stack).contains("com.xd.xng.ChggManager$"))
					iconThreads++;
			assertEquals("a second start adds no icon thread", 1, iconThreads);
		} finally {
			// The thread never ends on its own; a zero interval makes its next tick throw.
			ads.icon_flush = 0;
		}
	}

	@Test
	public void rewardVideoReportsAFullWatch() {
		ads.rskqpm(callback);
		idle();
		// The reward ad fires shown, rewarded, completed and closed in that order; being ready
		// again afterwards shows that a new video was loaded.
		assertEquals("[show, award, close true]", calls.toString());
		assertTrue(ads.isSpingReady());

		ads.isVideoReady = false;
		// A second call right after a shown video adds no event, even with the video marked not
		// ready.
		ads.rskqpm(callback);
		idle();
		assertEquals(3, calls.size());
	}

	@Test
	public void rewardVideoNotReadyFailsAndLoadsAgain() {
		ads.isVideoReady = false;
		int loads = ads.loadcount;
		// A call with the video not ready fails with an empty message and starts exactly one load,
		// which makes the video ready again.
		ads.rskqpm(callback);
		idle();
		assertEquals("[failed ]", calls.toString());
		assertEquals(loads + 1, ads.loadcount);
		assertTrue(ads.isSpingReady());

		ads.isVideoReady = false;
		// With NoVideo set to 1, preloadSping starts no load and the video stays not ready.
		ads.NoVideo = 1;
		ads.preloadSping();
		assertEquals(loads + 1, ads.loadcount);
		assertFalse(ads.isSpingReady());
	}

	@Test
	public void adsOffStopsBannerNativeInterstitialIconAndVideo() {
		// With ads off, even a cleared banner gap leaves the same banner in place, no container is
		// built and no event, not even a failure, is sent.
		pxidxst.getInstance().GGType = 0;
		PPSBannerView banner = ads.PPbannerView;
		ads.bannstatime = 0;
		ads.xelrj(callback);
		ads.zqxxzhmkr(callback);
		ads.nativeCpingObg(10, 10, 15, callback);
		ads.rskqpm(callback);
		idle();
		assertSame(banner, ads.PPbannerView);
		assertNull(ads.nativeAdContainer);
		assertNull(ads.iconAdContainer);
		assertTrue(calls.isEmpty());
	}

	@Test
	public void debugMessagesAreToastsOnlyWithGD1() {
		// GD starts at 0, so no toast is shown.
		ads.DebugLog(activity, "quiet");
		assertNull(ShadowToast.getLatestToast());
		pxidxst.getInstance().GD = 1;
		ads.DebugLog(activity, "shown");
		assertEquals("shown", ShadowToast.getTextOfLatestToast());
	}
}
