/*
 * Creates a StartAppBannerView, forwards its load results to an optional AdCallback, and adds it
 * to the container on the application handler after clearing the container.
 */
package generalUtils.ads.banner;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.startapp.android.publish.banner.BannerListener;

import generalUtils.ads.AdCallback;
import generalUtils.ui.MyApplication;
import generalUtils.util.AppUtils;
import generalUtils.util.Logger;

public class StartAppBannerLoader {

	public static View createStartAppBanner(final Activity activity, final ViewGroup view,
			final AdCallback callback, StartAppBannerView.RefreshCallback refreshCb) {
		// The container must be a FrameLayout; any other ViewGroup fails this cast.
		final FrameLayout frame = (FrameLayout) view;
		final StartAppBannerView bannerView = new StartAppBannerView(activity, refreshCb);
		bannerView.setBannerListener(new BannerListener() {

			@Override
			public void onReceiveAd(View view) {
				if (callback != null)
					callback.onLoaded();
			}

			@Override
			public void onFailedToReceiveAd(View view) {
				Logger.log("Startapp: onFailedToReceiveAd banner");
				if (callback != null)
					callback.onFailed();
			}

			@Override
			public void onClick(View view) {
			}
		});
		MyApplication.getHandler().post(new Runnable() {

			@Override
			public void run() {
				frame.removeAllViews();

				// Sized to the full display width and a fixed AppUtils.dpToPx(50) height, whatever
				// the container's own width is.
				int height = AppUtils.dpToPx(50.0F);
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(activity
						.getResources().getDisplayMetrics().widthPixels, height);
				view.addView(bannerView, params);
			}
		});

		// Returned before the posted runnable has added it to the container.
		return bannerView;
	}
}
