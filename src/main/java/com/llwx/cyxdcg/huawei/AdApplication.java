/*
 * Passes the application to ChggManager's appInit when the process starts.
 */
package com.llwx.cyxdcg.huawei;

import android.app.Application;

import com.xd.xng.ChggManager;

public class AdApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		ChggManager.getInstance().appInit(this);
	}
}
