package generalUtils.ads;

import generalUtils.util.PrefUtils;

public class AdSelector {
	/** The network that shows the banner: 1 AdMob, 2 Adflex, 3 StartApp, 4 InMobi. */
	public static int bannerType() {
		return PrefUtils.getInt("BANNER_TYPE", 1);
	}
}
