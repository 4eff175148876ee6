/*
 * Implementations get one-time setup through appInit with the Application and activityInit with an
 * Activity. Ad requests report back through a gdhblm callback, and the host activity forwards its
 * lifecycle events and results through the remaining methods.
 */
package com.xd.ittjfsq;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

/**
 * The ad interface that a game calls; each ad channel implements it.
 */
public interface MchGGinterface {
	void appInit(Application context);

	void activityInit(Activity context);

	void xelrj(gdhblm callback);

	void zqxxzhmkr(gdhblm callback);

	void nativeCpingObg(int x, int y, int size, gdhblm callback);

	void hideNativeCpingObg();

	void hideHengfObg();

	void rskqpm(gdhblm callback);

	void fsSpingObj(gdhblm callback);

	void preloadSping();

	boolean isSpingReady();

	void onStart();

	void onResume();

	void onPause();

	void onStop();

	void onRestart();

	void onNewIntentInvoked(Intent intent);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onDestroy();
}
