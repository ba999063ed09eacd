/*
 * Extends the StartApp Banner so that each received ad schedules a refresh request 45 seconds
 * later. It keeps its own listener registered with the superclass and forwards events to whatever
 * listener callers set, and it cancels the pending refresh when detached from the window.
 */
package generalUtils.ads.banner;

import android.content.Context;
import android.view.View;

import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

import generalUtils.ui.MyApplication;
import generalUtils.util.Logger;

@SuppressWarnings("deprecation")
public class StartAppBannerView extends Banner {

	private BannerListener userListener;
	private Runnable refreshRunnable;
	/**
	 * The refresh runnable calls back only while this is true; otherwise it records refreshPending
	 * instead.
	 */
	private boolean canRefresh = true;
	private boolean refreshPending = false;
	private RefreshCallback refreshCallback;

	public StartAppBannerView(Context context, final RefreshCallback cb) {
		super(context);

		refreshCallback = cb;
		refreshRunnable = new Runnable() {

			@Override
			public void run() {
				Logger.log("Startapp banner call refresh");
				if (refreshCallback != null) {
					if (canRefresh)
						refreshCallback.onRefresh();
					else
						refreshPending = true;
				}
			}
		};

		// Registered through super so the overridden setBannerListener below cannot replace this
		// forwarder.
		super.setBannerListener(new BannerListener() {

			@Override
			public void onReceiveAd(View view) {
				if (userListener != null)
					userListener.onReceiveAd(view);
				// Schedule a banner refresh after 45 seconds
				MyApplication.getHandler().postDelayed(refreshRunnable, 45000);
			}

			@Override
			public void onFailedToReceiveAd(View view) {
				if (userListener != null)
					userListener.onFailedToReceiveAd(view);
			}

			@Override
			public void onClick(View view) {
				if (userListener != null)
					userListener.onClick(view);
			}
		});
	}

	@Override
	public void setBannerListener(BannerListener b) {
		userListener = b;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		destroy();
	}

	public void destroy() {
		Logger.log("Startapp banner call destroy");
		MyApplication.getHandler().removeCallbacks(refreshRunnable);
		// Because run() checks refreshCallback for null, a runnable already taken off the queue
		// does nothing after destroy.
		refreshRunnable = null;
		refreshCallback = null;
	}

	public interface RefreshCallback {
		public void onRefresh();
	}
}
