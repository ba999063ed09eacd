/*
 * Shows the end-of-round screen for a lesson: it sizes the header image to the screen width, plays
 * a game-over sound, loads a banner and may ask for a rating. From here the player can go home,
 * replay the same lesson in the practice screen, or open the Google Play Games leaderboards. When
 * the player is not signed in, the leaderboard request is remembered in pendingRankShow and
 * completed by onSignInSucceeded.
 */
package english.study.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

import english.funny.game.listen.R;
import english.study.audio.SoundPlayer;
import english.study.model.BaiHocSumary;

import generalUtils.ads.banner.AdBannerLoader;
import generalUtils.ui.MyApplication;
import generalUtils.ui.dialogs.DialogHelper;

public class ActivityGameOver extends BaseGameActivity {
	@InjectView(R.id.adsLayout) FrameLayout adsLayout;
	@InjectView(R.id.imvGameOver) ImageView imvGameOver;
	private BaiHocSumary lesson;
	/**
	 * Set when the rank button starts a sign-in; a failed sign-in leaves it set, so a later
	 * successful sign-in still opens the leaderboards.
	 */
	boolean pendingRankShow = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gameover);
		ButterKnife.inject(this);
		//size image
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

		// Keeps a 446:263 width-to-height ratio at full width; a screen 1080 px wide gives 1080 *
		// 263 / 446 = 636 px.
		int height = (displayMetrics.widthPixels * 263) / 446;
		ViewGroup.LayoutParams layoutParams = imvGameOver.getLayoutParams();
		layoutParams.height =height;
		imvGameOver.setLayoutParams(layoutParams);
		SoundPlayer.playAssetSound(MyApplication.getAppContext(),"amthanh/gameover.ogg");
		//lay data
		lesson = getIntent().getParcelableExtra("BAI_HOC");
		//load ad
		AdBannerLoader.showBanner(this, adsLayout);
		DialogHelper.showRateDialogIfNeeded(this);
	}
	/**
	 * Xử lý khi click home
	 */
	@OnClick(R.id.btnHome)public void btnHomeClick(){
		finish();
	}
	/**
	 * chơi lại màn chơi
	 */
	@OnClick(R.id.btnReload)public void btnReloadClick(){
		// Replays the same lesson and closes this screen so it is not left in the back stack.
		ActivityGameLuyenTap.launch(this, lesson);
		finish();
	}
	/**
	 * show leaderboard
	 */
	@OnClick(R.id.btnRank)public void btnRankClick(){
		if (isSignedIn()){
			pendingRankShow = false;
			Intent intent = Games.Leaderboards.getAllLeaderboardsIntent(getApiClient());
			startActivityForResult(intent, 0);
		} 
		else{
			pendingRankShow = true;
			//sign in
			beginUserInitiatedSignIn();
		}

	}
	@Override
	public void onSignInFailed() {
	}
	@Override
	public void onSignInSucceeded() {
		if (pendingRankShow){
			Intent intent = Games.Leaderboards.getAllLeaderboardsIntent(getApiClient());
			startActivityForResult(intent, 0);
			pendingRankShow = false;
		} 
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the static sound player after the base activity's teardown.
		SoundPlayer.release();
	}
	public static void launch(Activity activity,BaiHocSumary lesson){
		
		Intent intent = new Intent(activity,ActivityGameOver.class);
		intent.putExtra("BAI_HOC", lesson);
		activity.startActivity(intent);
	}
}
