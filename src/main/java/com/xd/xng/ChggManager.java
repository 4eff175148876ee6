/*
 * Connects a host's ad interface to the Huawei HiAd SDK through one shared instance, showing
 * banner, native interstitial, plain interstitial, small native icon and rewarded video ads as
 * views added to the current Activity's content. appInit must run first: it sets
 * applicationContext, which getResId needs, and reads ad IDs and layout numbers from string
 * resources and manifest meta-data. activityInit must then store the Activity, because every show
 * method casts context to Activity and posts its view work with runOnUiThread. Timestamps such as
 * stattime, bannstatime and vidjgtime throttle repeated calls. Kept containers let each new ad, or
 * a hide call, remove the view left by the previous one, and gdhblm callbacks report show,
 * failure, click, close and reward.
 */
package com.xd.xng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.huawei.hms.ads.AdParam;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.INativeAdLoader;
import com.huawei.openalliance.ad.inter.InterstitialAd;
import com.huawei.openalliance.ad.inter.NativeAdLoader;
import com.huawei.openalliance.ad.inter.RewardAdLoader;
import com.huawei.openalliance.ad.inter.data.BannerSize;
import com.huawei.openalliance.ad.inter.data.INativeAd;
import com.huawei.openalliance.ad.inter.data.IRewardAd;
import com.huawei.openalliance.ad.inter.listeners.BannerAdListener;
import com.huawei.openalliance.ad.inter.listeners.IRewardAdStatusListener;
import com.huawei.openalliance.ad.inter.listeners.InterstitialAdListener;
import com.huawei.openalliance.ad.inter.listeners.NativeAdListener;
import com.huawei.openalliance.ad.inter.listeners.RewardAdListener;
import com.huawei.openalliance.ad.views.PPSBannerView;
import com.huawei.openalliance.ad.views.PPSNativeView;
import com.huawei.openalliance.addemo.AdIds;
import com.huawei.openalliance.addemo.util.NativeViewFactory;
import com.huawei.openalliance.addemo.util.UiHelper;
import com.llwx.cyxdcg.huawei.R;
import com.xd.ittjfsq.MchGGinterface;
import com.xd.ittjfsq.gdhblm;

import java.util.List;
import java.util.Map;

/**
 * A single instance is reached through getInstance, and the ad IDs are static, so every caller
 * reads the same configuration once appInit has filled it in.
 */
public class ChggManager 
	implements MchGGinterface {
	/**
	 * Tag used by the log calls outside the native-interstitial and icon paths; TG below holds the
	 * same text.
	 */
	String TAG = "HWAD";
	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	public static ChggManager instance=null;
	/**
	 * Filled from string resources by appInit; HW_BannerID serves both the PPS banner view and the
	 * native banner loader.
	 */
	public static String HW_BannerID="";
	public static String HW_InsertADID="";
	/**
	 * Read from manifest meta-data rather than a string resource, and used only by showInsertAD;
	 * HW_InsertADID is the native ID shared by the native interstitial and the icon.
	 */
	public static String HW_InsertADID_Insert="";
	
	public static String HW_SPLASH_POS_ID = "";     // 开屏广告id
	public static String HW_VIDEO_POS_ID = "";
	/**
	 * BannerAD_Y of 0 anchors the banner to the top and any other value anchors it to the bottom;
	 * BannerAD_X of 0 centres a landscape banner, otherwise it is a left margin in percent of
	 * screen width.
	 */
	public int BannerAD_Y=0;
	public int BannerAD_X=0;
	
	Context context;
	/**
	 * Tick counter for the icon refresh thread; the native interstitial and icon loaders reset it
	 * to 1 on success, so with icon_flush 30 the next refresh comes 29 ticks later.
	 */
	int jctount;
	
	public static ChggManager getInstance()
	{
		if(instance==null)
			instance=new ChggManager();
		return instance;
	}
	
	
	/**
	 * Lookups made outside the try block throw out of this method if a resource is missing
	 * (getResId then yields 0) or, for the numeric ones, is not a plain integer, so every one of
	 * these entries must exist.
	 */
	@Override
    public void appInit(Application context) {
		
		HiAd.getInstance(context).initLog(true,Log.INFO);
		// Must be assigned before the getResId calls below, which read resources through this
		// field.
		applicationContext=context;
		HW_BannerID=context.getResources().getString(
				getResId("HW_BannerID","string"));
		HW_InsertADID=context.getResources().getString(
				getResId("HW_InsertADID","string"));
		HW_VIDEO_POS_ID=context.getResources().getString(
				getResId("HW_VIDEO_POS_ID","string"));
		HW_SPLASH_POS_ID=context.getResources().getString(
				getResId("HW_SPLASH_POS_ID","string"));
		
		// The string resource is parsed as an integer, so a value such as "1" selects bottom
		// gravity for both banner paths.
		BannerAD_Y=Integer.valueOf(
				context.getResources().getString(
				getResId("BannerAD_Y","string")));   
		
		icon_x=Integer.valueOf(
				context.getResources().getString(
				getResId("icon_x","string")));   
		icon_y=Integer.valueOf(
				context.getResources().getString(
				getResId("icon_y","string")));   
		icon_flush=Integer.valueOf(
				context.getResources().getString(
				getResId("icon_flush","string")));   
						
		// Bundle.getInt gives 0 for an absent key, so a manifest without cpingzt turns jgtime from
		// its default 40 into 0; if metaData is null, the exception is caught and the remaining
		// fields keep their defaults.
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);

			// Number of seconds between native interstitials; loadnativeCp compares it, times
			// 1000, against the time since stattime.
			jgtime=appInfo.metaData.getInt("cpingzt");
			// Banner refresh interval in seconds; a positive value also makes activityInit request
			// a banner straight away.
			hengfjg=appInfo.metaData.getInt("hengfjg");
			InsertCloseScale=appInfo.metaData.getInt("InsertCloseScale");
			bannerScale=appInfo.metaData.getInt("bannerScale");
			BannerAD_X=appInfo.metaData.getInt("BannerAD_X");
			NoVideo=appInfo.metaData.getInt("NoVideo");
			InsertType=appInfo.metaData.getInt("InsertType");
			HW_InsertADID_Insert=appInfo.metaData.getString("HW_InsertADID_Insert");
			// Writes into the pxidxst singleton, whose GGType gates the banner, native, icon and
			// video methods and whose GD choice decides how DebugLog reports.
			pxidxst.getInstance().GGType=appInfo.metaData.getInt("GGType");
			pxidxst.getInstance().GD=appInfo.metaData.getInt("GD");
			System.out.println("===cpingzt======"+jgtime);
			System.out.println("===hengfjg======"+hengfjg);
			System.out.println("===InsertCloseScale======"+InsertCloseScale);
			System.out.println("===bannerScale======"+bannerScale);
			System.out.println("===NoVideo======"+NoVideo);
			System.out.println("===InsertType======"+InsertType);			
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
    }
	
	Context applicationContext;
	/**
	 * Returns 0 when no resource of that name and type exists in the app package; it depends on
	 * applicationContext, so it only works after appInit has begun.
	 */
	public int getResId(String name, String defType) {

		return applicationContext.getResources().getIdentifier(name, defType,
				applicationContext.getPackageName());
	}
	
	/**
	 * Value 1 sends zqxxzhmkr straight to the SDK interstitial; any other value tries a native
	 * interstitial first.
	 */
	public int InsertType;//1插屏，其他原生插屏
	public int NoVideo;//0加载激励视频
	public int icon_flush=0;  // 图标刷新间隔
	public int icon_x=0;  // 图标位置
	public int icon_y=0;
	
	/**
	 * Seconds between native interstitials; the 40 only survives if the meta-data read fails
	 * before cpingzt is read.
	 */
	long jgtime=40;  // 插屏时间
	/**
	 * Set on the UI thread as a native interstitial load starts, so the interval also counts from
	 * loads that fail.
	 */
	long stattime;
	
	boolean initOnce=false;
	/**
	 * Must run before any show method because context is cast to Activity everywhere; it may run
	 * again for a new Activity, which replaces the stored one.
	 */
	@Override
	public void activityInit(Activity context)
    {
		this.context=context;
		if(!initOnce)
		{			
			initOnce=true;
		}
		screenWidth=context.getWindowManager().getDefaultDisplay().getWidth();
		screenHeight=context.getWindowManager().getDefaultDisplay().getHeight();
		// 0竖屏，1横屏
		if(screenHeight>screenWidth)
		{
			screenOrientation=0;
		}
		else
		{
			screenOrientation=1;
		}
		if(hengfjg>0)
		{
			// bannstatime starts at 0, so the first call passes the interval check; a repeat
			// activityInit within hengfjg seconds of the last banner is ignored by xelrj.
			xelrj(null);
		}
		System.out.println("screenWidth:"+screenWidth);
		System.out.println("screenHeight:"+screenHeight);
		
		initOnce=true;
			preloadSping();
		// The icon refresh thread starts only for a positive icon_flush, and only once; it always
		// uses the latest activity.
		if(icon_flush>0 && !iconThreadStarted)
			jcicon();
    }
	/**
	 * Time of the icon thread's last tick, compared against the clock on every pass of its loop.
	 */
	long jccptime=0;
	boolean iconThreadStarted=false;
	/**
	 * Starts a thread whose loop never exits; it checks the clock on every pass and acts once at
	 * least 1000 ms have passed, so each tick is about a second apart. Because jctount starts at
	 * 0, the first tick loads an icon at once, and after that a load happens each time the counter
	 * is a multiple of icon_flush.
	 */
	void jcicon()
	{
		iconThreadStarted=true;
		new Thread(new Runnable() {   
		    @Override   
		    public void run() {   
			    while(true)
			    {
			    	if( System.currentTimeMillis()-jccptime<1000)
			    	{continue;}
					jccptime=System.currentTimeMillis();
			    	if(jctount%icon_flush==0)
			    	{
			    		// icon_x and icon_y are percentages of screen width and height, and 15 is
			    		// the size percentage passed to zqxxzhmkr1.
			    		zqxxzhmkr1(icon_x, icon_y,15, null);  
			    	}
						
					jctount++;
			    }

		    }   
		}).start();
	}
	
	/**
	 * getRealSize includes the system bars, so in landscape this can be wider than the width
	 * activityInit stored.
	 */
	public int getScreenWidth(Context context){  
	    Point point = new Point();  
	    ((Activity)context).getWindowManager().getDefaultDisplay().getRealSize(point);  
	    return point.x;  
	}  
	/**
	 * Number of loadVideo calls so far, shown only in debug messages.
	 */
	int loadcount;

	/**
	 * Shows or refreshes the PPS banner, doing nothing when GGType is 0 or when fewer than hengfjg
	 * seconds have passed since the last banner.
	 */
	@Override
	public void xelrj(gdhblm callback) {
		if(pxidxst.getInstance().GGType==0)
		{
			System.out.println("ggtype:0");
			return;
		}
		this.bannerCallback = callback;
		// With hengfjg 30, a call made 12000 ms after the last banner returns here because 12000 <
		// 30000.
		long bjgtime= System.currentTimeMillis()-bannstatime;
		if(bjgtime<hengfjg*1000)
		{
			System.out.println("banner flush time not count:"+bjgtime);
			return;
		}
		screenWidth = getScreenWidth(context);
		System.out.println("screenWidth:" + screenWidth);
		screenHeight = ((Activity) context).getWindowManager()
				.getDefaultDisplay().getHeight();
		// Stamped before the UI work is posted, so a second call arriving before the runnable runs
		// is already throttled.
		bannstatime = System.currentTimeMillis();
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {

				// Only one banner is kept on screen: the previous view is detached before a new
				// one is inflated.
				if (PPbannerView != null && PPbannerView.getParent() != null) {
					((ViewGroup) PPbannerView.getParent())
							.removeView(PPbannerView);
				}

				// Obtain the PPSBannerView object and add it to the layout.
				LayoutInflater inflater = LayoutInflater.from(context);
				// The banner view is pulled out of its inflated root because addContentView needs
				// a view with no parent.
				View adRootView = inflater.inflate(R.layout.activity_banner,
						null);
				PPbannerView = adRootView
						.findViewById(R.id.banner_view);
				((ViewGroup) adRootView).removeView(PPbannerView);

				FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				// Half the screen width, scaled by bannerScale percent: 2400 px with bannerScale
				// 80 gives 1200*80/100 = 960. It is used only in landscape, where BannerAD_X 0
				// gives leftMargin (2400-960)/2 = 720 and BannerAD_X 10 gives 240. Portrait keeps
				// full wrap_content with no margin.
				int w = (screenWidth / 2) * bannerScale / 100;
				System.out.println("w:" + w);
				if (screenWidth > screenHeight) {
					if (BannerAD_X == 0) {
						vlp = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
						vlp.leftMargin = (screenWidth - w) / 2;
					} else {
						vlp = new FrameLayout.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT);
						vlp.leftMargin = screenWidth * BannerAD_X / 100;
					}
				}

				// Gravity is replaced right away by the BannerAD_Y choice; topMargin stays 0, so
				// the banner sits flush against that edge.
				vlp.gravity = Gravity.TOP;

				if (BannerAD_Y == 0)
					vlp.gravity = Gravity.TOP;
				else
					vlp.gravity = Gravity.BOTTOM;
				System.out.println("HW_BannerID：" + HW_BannerID);
				System.out.println("BannerAD_Y：" + BannerAD_Y);
				System.out.println("vlp.topMargin：" + vlp.topMargin);
				((Activity) context).addContentView(PPbannerView, vlp);
				HiAd.getInstance(context).enableUserInfo(true);
				PPbannerView.setAdId(HW_BannerID);
				PPbannerView.setBannerSize(BannerSize.BANNER);
				PPbannerView.setAdListener(new BannerAdListener() {
					@Override
					public void onAdFailedToLoad(int errorCode) {
						System.out.println("banner==onAdFailedToLoad:" + errorCode);
					}

					@Override
					public void onAdLoaded() {
						System.out.println("banner==onAdLoaded:");
					}

					// Detaching on close means the next xelrj call, once the interval allows,
					// builds a fresh banner view.
					@Override
					public void onAdClosed() {
						System.out.println("banner==onAdClosed:");
						((ViewGroup) PPbannerView.getParent())
								.removeView(PPbannerView);
					}
				});
				PPbannerView.loadAd();
			}
		});
	}
	
	int bannerScale;  // banner广告尺寸
	int InsertCloseScale;   // 插屏图标缩放
	
	/**
	 * Native-ad version of the banner: it loads for HW_BannerID but reads the result list from the
	 * map under AdIds.nativeBannerAdId.
	 */
	private INativeAdLoader adLoader;
	private void loadAd() {
		// The ID of a native banner ad.
		adLoader = new NativeAdLoader(context, new String[] {HW_BannerID});
		// Ad loading listener.
		adLoader.setListener(new NativeAdListener() {     
			@Override
			public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
				if (!checkAdMap(adMap)) {
					Log.e(TAG, "NativeAdListener.onAdsLoaded, ad.size:"
							+ (adMap == null ? null : adMap.size()));
					DebugLog(context,"获取广告失败");
					return;
				}
				DebugLog(context,"获取广告成功");
				Log.e(TAG, "onAdsLoaded");
				addBannerAdView(adMap.get(AdIds.nativeBannerAdId));
			}

			@Override
			public void onAdFailed(int errorCode) {
				DebugLog(context,"获取广告失败，错误码:");

				Log.e(TAG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
			}
		});
		adLoader.loadAds(4, false);
		DebugLog(context,"开始获取广告");
	}
	/**
	 * Draws only the first ad in the list, and only if it has at least one image. The
	 * PPSNativeView is registered with the ad before content is filled in, so the SDK ties the ad
	 * to that view. In landscape the view is half the screen wide and centred: 2400 px gives width
	 * 1200 and leftMargin 600.
	 */
	private void addBannerAdView(List<INativeAd> nativeAdList) {
		if (nativeAdList == null || nativeAdList.isEmpty()) {
			Log.d(TAG, "addBannerAdView, nativeAdList is empty");
			return;
		}
		INativeAd nativeAd0 = nativeAdList.get(0);
		Log.d(TAG, "addBannerAdView, ad.id:" + AdIds.nativeBannerAdId + ", ad.size:"
				+ (nativeAdList == null ? 0 : nativeAdList.size()));
		if (nativeAd0 == null || nativeAd0.getImageInfos() == null || nativeAd0.getImageInfos().isEmpty()) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(context);
		View adRootView = inflater.inflate(R.layout.ad_item_banner, null);
		PPSNativeView nativeView = adRootView.findViewById(R.id.ad_root_layout);
		nativeView.register(nativeAd0);
		nativeAd0.setAutoDownloadApp(true);
		ImageView img = adRootView.findViewById(R.id.ad_image_iv);
		TextView label = adRootView.findViewById(R.id.ad_label_tv);
		UiHelper.loadImg(nativeAd0.getImageInfos().get(0), img);
		label.setText(nativeAd0.getLabel());
		
		FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		if (screenWidth > screenHeight)
		{
			vlp = new FrameLayout.LayoutParams(screenWidth/2,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			vlp.leftMargin=(screenWidth/2)/2;
		}	
		
		vlp.gravity = Gravity.TOP;
		if (BannerAD_Y == 0)
			vlp.gravity = Gravity.TOP;
		else
			vlp.gravity = Gravity.BOTTOM;
		System.out.println("BannerAD_Y："+BannerAD_Y);
		System.out.println("vlp.topMargin："+vlp.topMargin);
		((Activity)context).addContentView(adRootView, vlp);

	}
	/**
	 * Time of the last rewarded-video request that passed the 2-second throttle in rskqpm.
	 */
	long vidjgtime=0;
	/**
	 * Interstitial entry point: InsertType picks the SDK interstitial or the native interstitial
	 * path.
	 */
	@Override
	public void zqxxzhmkr(gdhblm callback)//插屏
	{
		repeattime=1;
		if(InsertType==1)
		{		
			showInsertAD(callback);
		}else
			loadnativeCp(callback);
	}
	
	//原生插屏////////////////////////////////////////////////
	FrameLayout nativeAdContainer;
	/**
	 * Holder for the icon ad; it is kept so the next icon load and hideNativeCpingObg can detach
	 * it.
	 */
	FrameLayout iconAdContainer;
	gdhblm adCallback;
	gdhblm iconAdCallback;
	gdhblm bannerCallback;
	/**
	 * bannstatime is the time of the last banner request; hengfjg is in seconds.
	 */
	long bannstatime,hengfjg;
	/**
	 * When GGType is 1, a fixed 60-second floor applies in addition to jgtime, both measured from
	 * stattime. With jgtime 40 the wait is then 60 s, and with jgtime 90 it is 90 s; other
	 * non-zero GGType values use jgtime alone.
	 */
	public void loadnativeCp(gdhblm callback) {
		if(pxidxst.getInstance().GGType==0)
		{
			System.out.println("ggtype:0");
			return;
		}
		if(pxidxst.getInstance().GGType==1)
		{
			if(System.currentTimeMillis()-stattime<60000)
			{
				DebugLog(context,"插屏时间间隔未到60秒");
				System.out.println(System.currentTimeMillis()-stattime);
				return;
			}
		}		
		if (System.currentTimeMillis() - stattime < jgtime * 1000) {
			DebugLog(context,"插屏时间间隔未到"+jgtime+"秒");
			System.out.println(System.currentTimeMillis() - stattime);
			return;
		}
		this.adCallback = callback;
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				stattime = System.currentTimeMillis();
				if (nativeAdContainer != null
						&& nativeAdContainer.getParent() != null) {
					((ViewGroup) nativeAdContainer.getParent())
							.removeView(nativeAdContainer);
				}
				// The empty container is attached before the load starts and stays on screen even
				// if nothing is drawn into it. In landscape it is 5/12 of the width (2400 gives
				// 1000 px); in portrait it spans the parent width. It is centred both ways.
				nativeAdContainer = new FrameLayout(context);
				int  swh=(screenWidth *5 / 12);			
				FrameLayout.LayoutParams vlp;
				if (screenHeight > screenWidth) {
				    swh = screenWidth *2/ 3;
					vlp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
									ViewGroup.LayoutParams.WRAP_CONTENT);
				} else {
					vlp = new FrameLayout.LayoutParams(swh,
							ViewGroup.LayoutParams.WRAP_CONTENT);
				}
				vlp.gravity = Gravity.CENTER;
				((Activity) context).addContentView(nativeAdContainer, vlp);
					
				System.out.println("zx---2");
				Log.i(TG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID);
				HiAd.getInstance(context).enableUserInfo(true);
				// A new loader is made on each call, and its result is read back under the same
				// HW_InsertADID key.
				NativeAdLoader adLoader = new NativeAdLoader(context, new String[] { HW_InsertADID});
				adLoader.enableDirectReturnVideoAd(true);
				adLoader.setListener(new NativeAdListener() {
					@Override
					public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
						if (!checkAdMap(adMap)) {
							Log.e(TG, "NativeAdListener.onAdsLoaded, ad.size:"
									+ (adMap == null ? null : adMap.size()));
							return;
						}
						// Resets the icon thread's counter so the next icon refresh is pushed back
						// a full interval.
						jctount=1;
						Log.e(TG, "onAdsLoaded");
						addNativeAdView(adMap.get(HW_InsertADID));
					}

					@Override
					public void onAdFailed(int errorCode) {
						Log.e(TG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
						DebugLog(context,"NativeAdListener.onAdFailed, errorCode:" + errorCode);
						// The caller hears of the native failure first, then the SDK interstitial
						// is tried with the same callback, so one request can produce two onFailed
						// calls.
						if (adCallback != null) {
							adCallback.onFailed("code:" + errorCode);
						}	
						
						//原生插屏失败时改用插屏广告
						showInsertAD(adCallback);
					}
				});
				adLoader.loadAds(4, false);
			}
		});
	}
	InterstitialAd interstitialAd;
	/**
	 * No throttle or GGType check applies here. A new InterstitialAd is built each time, shown as
	 * soon as it loads, and onGgShow fires right after show() is called.
	 */
	private void showInsertAD(gdhblm callback) {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				Log.i(TG, "++++++++++111++++++HW_InsertADID_Insert++id+" + HW_InsertADID_Insert);		
				interstitialAd = new InterstitialAd(context);
					interstitialAd.setAdId(HW_InsertADID_Insert);
					interstitialAd.setAdListener(new InterstitialAdListener() {
						@Override
						public void onAdLoaded() {
							if (interstitialAd != null &&
									interstitialAd.isLoaded()) {
								interstitialAd.show();
								if (callback != null) {
									callback.onGgShow();
								}
							}
							System.out.println("load success");
						}

						@Override
						public void onAdFailed(int errorCode) {
							DebugLog(context,
									"errorCode:" + errorCode);
							if (callback != null) {
								callback.onFailed("code:" + errorCode);
							}
						}
					});
					AdParam adParam = new AdParam.Builder().build();
					interstitialAd.loadAd(adParam);
				}

			
		});
	}
	
	
	/**
	 * Icon ad: the width is size percent of the screen width in landscape, or of the height in
	 * portrait, and the height is 18/30 of that. On a 2400x1080 landscape screen with size 15,
	 * width is 2400*12*15/100/12 = 360 and height 216; x 10 and y 5 give margins 240 and 54.
	 */
	public void zqxxzhmkr1(int x,int y,int size, gdhblm callback) {
		if(pxidxst.getInstance().GGType==0)
		{
			System.out.println("ggtype:0");
			return;
		}
		this.iconAdCallback = callback;
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
		
				if (iconAdContainer != null
						&& iconAdContainer.getParent() != null) {
					((ViewGroup) iconAdContainer.getParent())
							.removeView(iconAdContainer);
				}
				iconAdContainer = new FrameLayout(context);
				int  swh=(screenWidth *12*size/ 100)/12;	
				if (screenHeight > screenWidth) {
				    swh = (screenHeight*12*size/ 100)/12;
				}		
				FrameLayout.LayoutParams vlp = new FrameLayout.LayoutParams(swh, (swh*18)/30);
				vlp.leftMargin=screenWidth*x/100;
				vlp.topMargin=screenHeight*y/100;
				Log.i(TG,"swh:"+swh);
				((Activity) context).addContentView(iconAdContainer, vlp);
					
				System.out.println("zx---2");
				Log.i(TG, "++++++++++++++++loadInsertAd++id+" + HW_InsertADID);
				HiAd.getInstance(context).enableUserInfo(true);
				NativeAdLoader adLoader = new NativeAdLoader(context, new String[] { HW_InsertADID});
				adLoader.enableDirectReturnVideoAd(true);
				adLoader.setListener(new NativeAdListener() {
					@Override
					public void onAdsLoaded(Map<String, List<INativeAd>> adMap) {
						if (!checkAdMap(adMap)) {
							Log.e(TG, "NativeAdListener.onAdsLoaded, ad.size:"
									+ (adMap == null ? null : adMap.size()));
							return;
						}
						jctount=1;
						Log.e(TG, "onAdsLoaded");
						addIconAdView(adMap.get(HW_InsertADID));
					}

					@Override
					public void onAdFailed(int errorCode) {
						Log.e(TG, "NativeAdListener.onAdFailed, errorCode:" + errorCode);
						DebugLog(context,"NativeAdListener.onAdFailed, errorCode:" + errorCode);
						if (iconAdCallback != null) {
							iconAdCallback.onFailed("code:" + errorCode);
						}	
					}
				});
				adLoader.loadAds(4, false);
			}
		});
	}
	
	/**
	 * Rejects results that arrive after the Activity is finishing or destroyed, so no view is
	 * added to a dead window, and also rejects null or empty maps.
	 */
	private boolean checkAdMap(Map adMap) {
		if (((Activity)context).isDestroyed() || ((Activity)context).isFinishing()) {
			Log.e(TG, "checkAdMap failed, activity.isDestoryed:" + ((Activity)context).isDestroyed()
					+ ", activity.isFinishing:" + ((Activity)context).isFinishing());
			return false;
		}
		if (adMap == null || adMap.isEmpty()) {
			Log.e(TG, "checkAdMap failed, ad.size:" + (adMap == null ? null : 0));
			return false;
		}
		return true;
	}
	INativeAd iconAd;
	/**
	 * Draws the first ad with the big-image builder whatever its creative type, replacing any
	 * earlier child of iconAdContainer; ads without images are skipped and the container is left
	 * empty.
	 */
	private void addIconAdView(List<INativeAd> nativeAdList) {
		if (nativeAdList == null || nativeAdList.isEmpty()) {
			Log.d(TAG, "addNativeAdView, nativeAdList is empty");
			return;
		}
		iconAd = nativeAdList.get(0);
		iconAd.setAutoDownloadApp(true);
		Log.d(TAG, "addNativeAdView, ad.id:" + HW_InsertADID + ", ad.size:"
				+ (nativeAdList != null ? nativeAdList.size() : 0));
		if (iconAd == null 
				|| iconAd.getImageInfos() == null
				|| iconAd.getImageInfos().isEmpty())
		{
			return;
		}
		
		
		Log.d(TAG, "adRootView");		
		View adRootView = NativeViewFactory.createBigImgAdView1(iconAd,iconAdContainer);
		if (adRootView != null) {
			iconAdContainer.removeAllViews();
			iconAdContainer.addView(adRootView);	
			Log.d(TAG, "addViewadRootView");		


		}

	}
	
	/**
	 * Keeps the first ad in the nativeAd field and puts the view createNativeView builds into
	 * nativeAdContainer. When GGType is 3, the close icon is scaled by InsertCloseScale percent,
	 * so 150 makes it 1.5 times its size and 0 leaves it unchanged.
	 */
	private void addNativeAdView(List<INativeAd> nativeAdList) {
		if (nativeAdList == null || nativeAdList.isEmpty()) {
			Log.d(TAG, "addNativeAdView, nativeAdList is empty");
			return;
		}
		nativeAd = nativeAdList.get(0);
		nativeAd.setAutoDownloadApp(true);
		Log.d(TAG, "addNativeAdView, ad.id:" + HW_InsertADID + ", ad.size:"
				+ (nativeAdList != null ? nativeAdList.size() : 0));
		if (nativeAd == null 
				|| nativeAd.getImageInfos() == null
				|| nativeAd.getImageInfos().isEmpty())
		{
			return;
		}

		View adRootView = createNativeView(nativeAd);
		if (adRootView != null) {
			nativeAdContainer.removeAllViews();
			nativeAdContainer.addView(adRootView);


		}
		if (adRootView != null && pxidxst.getInstance().GGType==3) {
			ImageView unlike = adRootView.findViewById(R.id.unlike_iv);
			if(InsertCloseScale!=0)
			{
				unlike.setScaleX(InsertCloseScale/100f);
				unlike.setScaleY(InsertCloseScale/100f);
			}
		}

	}
	
	/**
	 * Picks a NativeViewFactory builder by creative type, each builder matching two codes. Any
	 * other code returns null, and the container then stays attached but empty.
	 */
	private View createNativeView(INativeAd nativeAd) {
		System.out.println(nativeAd.getCreativeType());
		if (nativeAd.getCreativeType() == 106 || nativeAd.getCreativeType() == 6) {
			return NativeViewFactory.createVideoAdView(nativeAd,nativeAdContainer);
		} else if (nativeAd.getCreativeType() == 103 || nativeAd.getCreativeType() == 3) {
			return NativeViewFactory.createBigImgAdView(nativeAd,nativeAdContainer);
		} else if (nativeAd.getCreativeType() == 107 || nativeAd.getCreativeType() == 7) {
			return NativeViewFactory.createSmallImgAdView(nativeAd,nativeAdContainer);
		} else if (nativeAd.getCreativeType() == 108 || nativeAd.getCreativeType() == 8) {
			return NativeViewFactory.createThreeImgAdView(nativeAd,nativeAdContainer);
		} else if (nativeAd.getCreativeType() == 110 || nativeAd.getCreativeType() == 10) {
			return NativeViewFactory.createIconAdView(nativeAd,nativeAdContainer);
		}

		return null;
	}
	
	/**
	 * Lets the caller place the icon at its own percentage position and size, with its own
	 * callback.
	 */
	@Override
	public void nativeCpingObg(int x, int y, int size, gdhblm callback) {
		zqxxzhmkr1(x, y, size, callback);
	}
	
	/**
	 * Detaches only the current icon container; a running refresh thread still adds a new one on
	 * its next due tick.
	 */
	@Override
	public void hideNativeCpingObg()
	{
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				if (iconAdContainer != null
						&& iconAdContainer.getParent() != null) {
					((ViewGroup) iconAdContainer.getParent())
							.removeView(iconAdContainer);
				}
				
				
			}
		});
	}

	/**
	 * After removal, the next xelrj call that passes the interval check inflates a new banner.
	 */
	@Override
	public void hideHengfObg() {
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				if (PPbannerView != null && PPbannerView.getParent() != null) {
					((ViewGroup) PPbannerView.getParent())
							.removeView(PPbannerView);
				}
			}
		});
	}
	/**
	 * True after onRewarded and cleared on onAdShown, then passed to onClose so the caller knows
	 * whether the video earned its reward.
	 */
	boolean vidiofinsh=false;
	gdhblm videoCallback;
	/**
	 * The callback is stored even when GGType is 0, in which case the method returns at once.
	 * Otherwise the throttle and the ready check run on the UI thread; a video that is not ready
	 * gets onFailed("") and starts a new preload.
	 */
	@Override
	public void rskqpm(gdhblm callback) {
		this.videoCallback = callback;
		if(pxidxst.getInstance().GGType==0)
		{
			System.out.println("ggtype:0");
			return;
		}
		((Activity) context).runOnUiThread(new Runnable() {
			public void run() {
				if (System.currentTimeMillis() - vidjgtime < 2000) {
					DebugLog(context,"视频时间间隔未到2秒");
					return;
				}
				vidjgtime = System.currentTimeMillis();
				// isVideoReady is set by the loader callbacks and cleared when an ad is taken for
				// showing; the ads are read from the vadMap they stored.
				if (isSpingReady()) {
					addRewardAdView(vadMap.get(HW_VIDEO_POS_ID));
				} else {
					if (videoCallback != null) {
						videoCallback.onFailed("");
					}
					System.out.println("视频尚未准备好，请稍后再试");

					preloadSping();
				}
			}
		});

	}
	/**
	 * Result map from the last successful rewarded load; rskqpm reads it only while isVideoReady
	 * is true.
	 */
	Map<String, List<IRewardAd>> vadMap;
	/**
	 * Clears isVideoReady before checking validity, so a loaded ad is taken at most once.
	 * onAdShown starts the next preload, so a new video is loading while this one plays.
	 */
	private void addRewardAdView(List<IRewardAd> rewardAdList) {
	if (rewardAdList == null || rewardAdList.isEmpty()) {
	Log.d(TAG, "addRewardAdView, rewardAdList is empty");
	Toast.makeText(context, "抱歉，暂无视频", Toast.LENGTH_SHORT).show();
	return;
	}
	Log.d(TAG, "addRewardAdView, ad.id:" + AdIds.rewardAdId + ", ad.size:"
	+ (rewardAdList == null ? 0 : rewardAdList.size()));
	IRewardAd rewardAd = rewardAdList.get(0);
	isVideoReady = false;
	if (rewardAd == null || !rewardAd.isValid()) {
		Toast.makeText(context, "抱歉，暂无视频", Toast.LENGTH_SHORT).show();
		return;
	}
	rewardAd.setMute(true);
	rewardAd.show(context,new IRewardAdStatusListener() {
		@Override
		public void onRewarded() {
			if (videoCallback != null) {
				videoCallback.onCompleteAward();
			}
			DebugLog(applicationContext,"获得奖励");
			vidiofinsh=true;
			System.out.println("onRewarded");
		}
	
		@Override
		public void onAdShown() {
			if (videoCallback != null) {
				videoCallback.onGgShow();
			}
			vidiofinsh=false;
			System.out.println("onAdShown");
			preloadSping();
		}
	
		@Override
		public void onAdClicked() {
			if (videoCallback != null) {
				videoCallback.onClick();
			}
		}
	
		@Override
		public void onAdCompleted() {
			System.out.println("onAdCompleted");
			DebugLog(applicationContext,"视频播放结束");
		}
	
		@Override
		public void onAdClosed() {
			if (videoCallback != null) {
				videoCallback.onClose(vidiofinsh);
			}
			System.out.println("onAdClosed");
			DebugLog(applicationContext,"关闭视频");
		}
	
		@Override
		public void onAdError(int errorCode, int extra) {
	
		}
	});
	}
	
	
	/**
	 * Set true only by a successful rewarded load and cleared by failures and by addRewardAdView.
	 */
	boolean isVideoReady;
	@Override
	public void fsSpingObj(gdhblm callback) {
	
	
	
	}

	/**
	 * NoVideo other than 0 turns off every rewarded preload, so isSpingReady stays false.
	 */
	@Override
	public void preloadSping() {
		if(NoVideo==0)
		    loadVideo();
	}

	@Override
	public boolean isSpingReady() {
		return isVideoReady;
	}

	private RewardAdLoader rewardAdLoader;
	/**
	 * Each call replaces rewardAdLoader with a new one; its callback stores the map and marks the
	 * video ready, or clears the flag on failure. A load that is still in flight when a second
	 * starts can finish and overwrite vadMap later.
	 */
	public void loadVideo() {

        System.out.println("VIDEO_POS_ID:"+HW_VIDEO_POS_ID);
        HiAd.getInstance(context).enableUserInfo(true);
        rewardAdLoader = new RewardAdLoader(context, new String[]{HW_VIDEO_POS_ID});
        rewardAdLoader.setListener( new RewardAdListener() {
            @Override
            public void onAdsLoaded(Map<String, List<IRewardAd>> adMap) {
                if (!checkAdMap(adMap)) {
                    Log.e(TAG, "RewardAdListener.onAdsLoaded, ad.size:"
                            + (adMap == null ? null : adMap.size()));
                    isVideoReady = false;
                    return;
                }
                vadMap = adMap;
                isVideoReady = true;
            }

            @Override
            public void onAdFailed(int errorCode) {
            	isVideoReady = false;
                DebugLog(context,"获取激励广告失败，错误码:" + errorCode);
                Log.e(TAG, "RewardAdListener.onAdFailed, errorCode:" + errorCode);
            }
        });
        rewardAdLoader.loadAds(4, false);
		
		loadcount++;
		DebugLog(applicationContext,"开始获取广告次数："+loadcount);
	}
	int screenOrientation;
	int screenWidth;
	int screenHeight;
	String TG="HWAD";
	/**
	 * With GD equal to 1 the message is shown as a long Toast, otherwise it is written to the log
	 * under TG; the caller's context is used for the Toast.
	 */
	public void DebugLog(Context context,String message) {
		if(pxidxst.getInstance().getGD()==1)
		{
			Toast.makeText(context, message,Toast.LENGTH_LONG).show();
		}
		else
		{
			Log.i(TG,message);
		}
	}
	
	/**
	 * Last native interstitial ad drawn by addNativeAdView.
	 */
	INativeAd nativeAd;
	int repeattime;


	/**
	 * This and the other lifecycle overrides below have empty bodies, so the stored Activity,
	 * attached views and icon thread stay as they were until the next ad call.
	 */
	@Override
	public void onStart() {
	}

	@Override
	public void onResume() {

	}

	@Override
	public void onPause() {

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onNewIntentInvoked(Intent intent) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	/**
	 * Banner view currently attached, if any; xelrj replaces it and hideHengfObg or the close
	 * listener detaches it.
	 */
	PPSBannerView PPbannerView;
	@Override
	public void onDestroy() {

	}


	
}
