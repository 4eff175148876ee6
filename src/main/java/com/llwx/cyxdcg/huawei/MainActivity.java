/*
 * Passes the launch activity to ChggManager's activityInit once the framework's onCreate has run.
 */
package com.llwx.cyxdcg.huawei;

import android.app.Activity;
import android.os.Bundle;

import com.xd.xng.ChggManager;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ChggManager.getInstance().activityInit(this);
	}
}
