/* Stand-in for the Huawei ads SDK, which no registry here serves: a plain version that lets the app run. */
package com.huawei.hms.ads;

public class AdParam {
	public static class Builder {
		public AdParam build() {
			return new AdParam();
		}
	}
}
