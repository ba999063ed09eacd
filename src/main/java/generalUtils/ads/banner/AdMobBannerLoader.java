/*
 * Builds AdMob AdView banners and attaches them to a container, replacing whatever it held.
 * createBanner uses the smart banner size and reports the load outcome through an optional
 * AdCallback, while createSizedBanner takes the size and ad unit id from the caller and reports
 * nothing back.
 */
package generalUtils.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import generalUtils.ads.AdCallback;
import generalUtils.ui.MyApplication;

public class AdMobBannerLoader {

	@SuppressWarnings("deprecation")
	public static AdView createBanner(Activity activity, ViewGroup view, final AdCallback callback) {
		AdView adView = new AdView(activity);
		adView.setAdUnitId("YOUR_ADMOB_BANNER_AD_UNIT_ID");
		adView.setAdSize(AdSize.SMART_BANNER);
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
				if (callback != null)
					callback.onFailed();
			}

			@Override
			public void onAdLoaded() {
				if (callback != null)
					callback.onLoaded();
			}
		});
		// Attaching and loading are posted to the application handler, so the returned view is not
		// yet in the container when this method returns.
		MyApplication.getHandler().post(new Runnable() {
			@Override
			public void run() {
				view.removeAllViews();
				view.addView(adView);
				adView.loadAd(new AdRequest.Builder()
						.addTestDevice("C9042B531088BB4F30B64D210D8EFED9")
						.addTestDevice("E8AF0B7A3764A109A2657E176ED412A0")
						.build());
			}
		});
		return adView;
	}

	@SuppressWarnings("deprecation")
	public static AdView createSizedBanner(Activity activity, ViewGroup view, AdSize size, String code) {
		// Unlike createBanner, this clears and fills the container directly on the calling thread,
		// with no handler post.
		view.removeAllViews();
		AdView adView = new AdView(activity);
		adView.setAdUnitId(code);
		adView.setAdSize(size);
		view.addView(adView);
		adView.loadAd(new AdRequest.Builder()
				.addTestDevice("C9042B531088BB4F30B64D210D8EFED9")
				.addTestDevice("E8AF0B7A3764A109A2657E176ED412A0")
				.build());
		return adView;
	}
}
