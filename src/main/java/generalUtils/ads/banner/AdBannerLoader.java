/*
 * Places a banner ad into a container, choosing the ad network from AdSelector.bannerType() and
 * falling back to the other network once when the first one fails. Network availability is checked
 * first, so offline calls do nothing or return null. StartApp banners periodically ask for a
 * refresh, which re-enters showBanner and picks the network again.
 */
package generalUtils.ads.banner;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;

import generalUtils.ads.AdCallback;
import generalUtils.ads.AdSelector;
import generalUtils.util.Logger;
import generalUtils.util.NetworkUtils;

public class AdBannerLoader {

	public static void showBanner(final Activity activity, final ViewGroup addTo) {
		if (!NetworkUtils.isNetworkAvailable())
			return;
		// Re-running showBanner replaces the container's children, which detaches the old StartApp
		// banner and cancels its pending refresh.
		StartAppBannerView.RefreshCallback refreshCb = new StartAppBannerView.RefreshCallback() {

			@Override
			public void onRefresh() {
				showBanner(activity, addTo);
			}
		};
		final int type = AdSelector.bannerType();
		AdCallback callback = new AdCallback() {

			@Override
			public void onFailed() {
				Logger.log("BannerAdsManager: loadfail type = " + type);
				// Fall back to the other ad network
				switch (type) {
				case 1:
					Logger.log("BannerAdsManager: loadfail TYPE_ADMOB");
					// Fallbacks pass a null callback, so a failed fallback stops there instead of
					// bouncing between networks.
					StartAppBannerLoader.createStartAppBanner(activity, addTo, null, refreshCb);
					break;
				case 2:
					Logger.log("BannerAdsManager: loadfail Adflex");
					AdMobBannerLoader.createBanner(activity, addTo, null);
					break;
				case 3:
					Logger.log("BannerAdsManager: loadfail TYPE_START_APP");
					AdMobBannerLoader.createBanner(activity, addTo, null);
					break;
				case 4:
					Logger.log("BannerAdsManager: loadfail TYPE_INMOBI");
					AdMobBannerLoader.createBanner(activity, addTo, null);
					break;
				default:
					Logger.log("BannerAdsManager: loadfail default: " + type);
					break;
				}
			}
		};
		switch (type) {
		case 1:
			AdMobBannerLoader.createBanner(activity, addTo, callback);
			break;
		// Every type other than 1, including unknown ones, starts with StartApp; unknown types
		// only log on failure and get no fallback.
		default:
			StartAppBannerLoader.createStartAppBanner(activity, addTo, callback, refreshCb);
			break;
		}
	}

	public static View getBanner(FragmentActivity activity, ViewGroup addTo, AdSize size, String code) {
		if (!NetworkUtils.isNetworkAvailable())
			return null;
		return AdMobBannerLoader.createSizedBanner(activity, addTo, size, code);
	}
}
