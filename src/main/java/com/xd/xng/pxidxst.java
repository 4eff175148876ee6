package com.xd.xng;

/**
 * The app-wide ad switch (GGType: 0 turns every ad off, 1 keeps 60 s between native
 * interstitials, 3 scales the native interstitial's close icon) and the debug flag (GD: 1 shows
 * messages as toasts). ChggManager.appInit sets both from the manifest meta-data.
 */
public class pxidxst {
	/**
	 * Nulling this makes getInstance start over with GGType 0, which turns every ad off.
	 */
	public static pxidxst instance=null;
	public int GGType;
	int GD;

	public static pxidxst getInstance()
	{
		if(instance==null)
			instance=new pxidxst();
		return instance;
	}

	public int getGD() {
		return GD;
	}
}
