/*
 * Wraps the Facebook SDK for one activity: login, link and video sharing, reading the current
 * access token and listing the user's uploaded videos. When a request lacks a token or permission,
 * it is stored as pendingAction together with the arguments needed to redo it, and a login is
 * started or awaited. The login callback, or a change of profile, then calls handlePendingAction
 * to replay it. The activity must call init first and forward onResume, onPause, onStop and
 * onActivityResult, because login and share results reach callbackManager only through
 * onActivityResult.
 */
package generalUtils.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import english.funny.game.listen.R;

import java.io.File;
import java.util.Arrays;

public class FacebookShareHelper
{

	private Activity		activity;

	private CallbackManager	callbackManager;
	private ProfileTracker	profileTracker;
	private ShareDialog		shareDialog;
	public Handler handler;
	/**
	 * Computed once in init from ShareDialog.canShow, so shareLink does not ask again on each
	 * call.
	 */
	private boolean			canShowLinkDialog;
	private boolean			canShowPhotoDialog;

	public void init(Activity activity, Bundle savedInstanceState)
	{
		this.activity = activity;
		handler = new Handler();

		// Restores an action left pending before the activity was recreated; a missing or unknown
		// name falls back to NONE.
		if (savedInstanceState != null)
		{
			try
			{
				String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
				
				if (name == null)
					this.pendingAction = PendingAction.NONE;
				else
					this.pendingAction = PendingAction.valueOf(name);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				this.pendingAction = PendingAction.NONE;
			}
		}

		// Initializes the SDK before any SDK object below is created.
		FacebookSdk.sdkInitialize(activity.getApplicationContext());

		callbackManager = CallbackManager.Factory.create();

		

		// Login success replays the pending action. A cancel tells the user that permission was
		// not granted and drops the action, but only when something was pending.
		LoginManager.getInstance()
				.registerCallback(callbackManager, new FacebookCallback<LoginResult>()
				{
					@Override
					public void onSuccess(LoginResult loginResult)
					{
						Logger.log("LoginManager login success");
						handlePendingAction();
					}

					@Override
					public void onCancel()
					{
						if (pendingAction != PendingAction.NONE)
						{
							showCancelledAlert();
							pendingAction = PendingAction.NONE;
						}
					}

					@Override
					public void onError(FacebookException exception)
					{
						if (exception != null)
							exception.printStackTrace();
						// Other kinds of FacebookException leave pendingAction set, so a later
						// login or profile change can still replay it.
						if (pendingAction != PendingAction.NONE
								&& exception instanceof FacebookAuthorizationException)
						{
							showCancelledAlert();
							pendingAction = PendingAction.NONE;
						}
					}

					private void showCancelledAlert()
					{
						new AlertDialog.Builder(activity)
								.setTitle(R.string.Cancelled)
								.setMessage(R.string.permission_not_granted)
								.setPositiveButton(R.string.OK, null)
								.show();
					}
				});

		shareDialog = new ShareDialog(activity);
		// this part is optional
		shareDialog.registerCallback(callbackManager, shareCallback);

		if (savedInstanceState != null)
		{
			String name = savedInstanceState.getString(PENDING_ACTION_BUNDLE_KEY);
			if (name != null)
				this.pendingAction = PendingAction.valueOf(name);
			else
				this.pendingAction = PendingAction.NONE;
		}
		// Any change of the current profile also replays. Because handlePendingAction resets to
		// NONE first, the second of the login and profile triggers finds NONE and does nothing.
		profileTracker = new ProfileTracker()
		{
			
			@Override
			protected void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile)
			{
				handlePendingAction();				
			}
		};
		canShowLinkDialog = ShareDialog.canShow(ShareLinkContent.class);
		canShowPhotoDialog = ShareDialog.canShow(SharePhotoContent.class);
	}
	
	public void onResume()
	{
		AppEventsLogger.activateApp(activity);
		// Tracking runs from onResume to onStop, so profile changes while stopped do not replay
		// anything.
		profileTracker.startTracking();
	}

	public void onPause()
	{
		AppEventsLogger.deactivateApp(activity);
	}
	
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Without this forward, neither the login callback nor shareCallback would ever fire.
		callbackManager.onActivityResult(requestCode, resultCode, data);
	}
	
	public void onStop()
	{
		profileTracker.stopTracking();
	}

	// private handler method

	private void handlePendingAction() 
	{
		// Copies and then clears the action before dispatch. An action that still cannot complete
		// sets pendingAction again itself; for example, shareLink without permission stores
		// POST_STATUS_UPDATE again.
		PendingAction previouslyPendingAction = this.pendingAction;
		// These actions may re-set pendingAction if they are still pending, but we assume they
		// will succeed.
		this.pendingAction = PendingAction.NONE;

		switch (previouslyPendingAction) 
		{
		
			case NONE:
				break;
			case POST_PHOTO:
				break;
			case POST_STATUS_UPDATE:
				shareLink(this.pendingTitle, this.pendingDescription, this.pendingUrl, this.pendingImageUrl, this.useShareDialog);
				break;
			case POST_VIDEO_UPDATE:
				shareVideo(this.pendingVideoPath);
				break;
			case GET_COMMENT_ID:
				break;
			case GET_LIST_COMMENT:
				break;
			case GET_MY_INFO:
				requestMyInfo(this.myInfoCallback);
				break;
			case GET_ALL_VIDEO:
				// Checks again for user_videos, since a login can succeed without that permission;
				// otherwise the stored callback gets onError(null).
				if (hasUserVideosPermission())
					getAllVideos(this.videoListCallback);
				else if (this.videoListCallback != null)
					this.videoListCallback.onError(null);
				break;
			default:
				break;
		
		}
	}
	
	// share link

	private PendingAction pendingAction = PendingAction.NONE;
	/**
	 * Key under which init reads the name of the saved pendingAction.
	 */
	private final String PENDING_ACTION_BUNDLE_KEY = "com.facebook.samples.hellofacebook:PendingAction";

	/**
	 * Shared by ShareDialog and ShareApi. Only errors reach the user, as an alert with the
	 * exception message; cancel and success are only logged.
	 */
	private FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() 
	{
		@Override
		public void onCancel() 
		{
			
			Log.d("FacebookCallback", "Canceled");
		}

		@Override
		public void onError(FacebookException error) 
		{
			error.printStackTrace();
			Log.d("FacebookCallback", String.format("Error: %s", error.toString()));
			String title = activity.getString(R.string.Error);
			String alertMessage = error.getMessage();
			showAlert(title, alertMessage);
		}

		@Override
		public void onSuccess(Sharer.Result result) 
		{
			Log.d("FacebookCallback", "Posted Success!");
		}
	};
	
	private String pendingTitle;
	private String pendingDescription;
	private String pendingUrl;
	private String pendingImageUrl;
	boolean useShareDialog;
	/**
	 * Saved state stores these by name and restores them with valueOf, so renaming a constant
	 * stops saved actions from being restored.
	 */
	private enum PendingAction
	{
		NONE,
		POST_PHOTO,
		POST_STATUS_UPDATE,
		GET_COMMENT_ID,
		GET_LIST_COMMENT,
		GET_FRIENDS,
		GET_ALL_VIDEO,
		GET_MY_INFO,
		POST_VIDEO_UPDATE
	}
	
	/**
	 * url and imageUrl are optional. The dialog is used when it can show links and the caller asks
	 * for it. Otherwise the content is posted directly if there is a profile with publish_actions.
	 * If not, the arguments are stored as pending without starting a login, so the post runs only
	 * after a later login or profile change.
	 */
	private void shareLink(String title, String description, String url, String imageUrl, boolean useShareDialog)
	{
		Profile profile = Profile.getCurrentProfile();
		ShareLinkContent.Builder builder = new ShareLinkContent.Builder()
											.setContentTitle(title)
											.setContentDescription(description);
		if (url != null)
			builder.setContentUrl(Uri.parse(url));
		if (imageUrl != null)
			builder.setImageUrl(Uri.parse(imageUrl));		
		ShareLinkContent linkContent = builder.build();
		
		if (this.canShowLinkDialog && useShareDialog)
			shareDialog.show(linkContent);
		else
		{
			if (profile!=null && hasPublishPermission())
			{
				ShareApi.share(linkContent, shareCallback);
			}
			else
			{
				this.pendingAction = PendingAction.POST_STATUS_UPDATE;				
				this.pendingTitle = title;
				this.pendingDescription = description;
				this.pendingUrl = url;
				this.pendingImageUrl = imageUrl;
				this.useShareDialog = useShareDialog;
			}
		}
	}

	private String pendingVideoPath;
	private void shareVideo(String videoPath)
	{
		// videoPath must be a local file path, because it is turned into a file Uri.
		Uri videoFileUri = Uri.fromFile(new File(videoPath));
		
		ShareVideo shareVideo = new ShareVideo.Builder()
			.setLocalUrl(videoFileUri)			
			.build();
		ShareVideoContent content = new ShareVideoContent.Builder()
			.setVideo(shareVideo)
			.build();
		Profile profile = Profile.getCurrentProfile();
		
		// Unlike shareLink, the dialog is used whenever it can show video content, and callers
		// cannot opt out.
		if (ShareDialog.canShow(ShareVideoContent.class))
			shareDialog.show(content);
		else
		{
			if (profile!=null && hasPublishPermission())
			{
				ShareApi.share(content, shareCallback);
			}
			else
			{
				this.pendingAction = PendingAction.POST_VIDEO_UPDATE;				
				this.pendingVideoPath = videoPath;
			}
		}
	}
	
	private boolean hasPublishPermission()
	{
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		// Direct posting through ShareApi needs the publish_actions permission on the current
		// token.
		return accessToken != null && accessToken.getPermissions().contains("publish_actions");
	}

	private void showAlert(final String title, final String alertMessage)
	{
		new AlertDialog.Builder(activity)
				.setTitle(title)
				.setMessage(alertMessage)
				.setPositiveButton(R.string.OK, null)
				.show();
	}

	// get my info 
	private ResultCallback<AccessToken> myInfoCallback;
	/**
	 * Does nothing for a null callback. With an existing token it calls back at once, before
	 * returning. Otherwise it stores the callback, marks GET_MY_INFO and starts a read-permission
	 * login; the replay calls this method again and then finds the token.
	 */
	public void requestMyInfo(ResultCallback<AccessToken> myInfoCallback) {
		if (myInfoCallback == null)
			return;
		
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if ( accessToken != null)
		{
			myInfoCallback.onSuccess(accessToken);
			// Drops any callback stored by an earlier call, so a later replay cannot call it
			// twice.
			this.myInfoCallback = null;
			return;
		}
		this.myInfoCallback = myInfoCallback;
		this.pendingAction = PendingAction.GET_MY_INFO;		
		LoginManager.getInstance().logInWithReadPermissions(activity,
				Arrays.asList("public_profile", "email"));
	}

	
	// all video

	private ResultCallback<String>	videoListCallback;

	private boolean hasUserVideosPermission()
	{
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		return accessToken != null && accessToken.getPermissions().contains("user_videos");
	}

	public void getAllVideos(final ResultCallback<String> videoListCallback)
	{
		// Marked before the permission check, even on the path that calls the API directly. The
		// response handler clears the mark only if it is still GET_ALL_VIDEO, so an action set in
		// the meantime survives.
		this.pendingAction = PendingAction.GET_ALL_VIDEO;
		AccessToken accessToken = AccessToken.getCurrentAccessToken();
		if (accessToken != null && hasUserVideosPermission())
		{
			/* make the API call */
			GraphRequest.Callback myCallback = new GraphRequest.Callback()
			{
				public void onCompleted(GraphResponse response)
				{

					/* handle the result */

					if (pendingAction == PendingAction.GET_ALL_VIDEO)
					{
						pendingAction = PendingAction.NONE;
					}
					// The handler reports to the callback passed into this call, not to the field,
					// which it clears.
					FacebookShareHelper.this.videoListCallback = null;

					// A null response and a response error both show a toast and call
					// onError(null); only success passes on the raw JSON text.
					if (response == null)
					{
						AppUtils.showToast("Has error");
						videoListCallback.onError(null);
					}
					else if (response.getError() == null)
					{
						videoListCallback.onSuccess(response.getRawResponse());
					}
					else
					{
						AppUtils.showToast("Has error");
						videoListCallback.onError(null);
					}
				}
			};

			String graphPath = "me/videos/uploaded";
			GraphRequest request = new GraphRequest(accessToken, graphPath, null, HttpMethod.GET, myCallback);
			// Runs asynchronously, so the callback fires after this method has returned.
			request.executeAsync();
		}
		else
		{
			// With no token or no user_videos permission, it keeps the callback and starts a
			// login; handlePendingAction retries after the login or profile change.
			this.videoListCallback = videoListCallback;
			LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("user_videos"));
		}
	}
	
	
	

}
