/*
 * Shows the result screen after a lesson is finished. It reads the lesson and the time left from
 * the launching intent, sizes the banner image to the screen width, lights one heart per life left
 * and shows one point per five seconds left. A Play Games sign-in starts at creation. On success
 * it submits two database totals to leaderboards, and it opens the leaderboard list if the rank
 * button was pressed while signed out. launch plays a win sound and starts the screen with both
 * extras.
 */
package english.study.ui.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.android.gms.games.Games;
import com.google.example.games.basegameutils.BaseGameActivity;

import english.funny.game.listen.R;
import english.study.audio.SoundPlayer;
import english.study.db.LessonDao;
import english.study.model.BaiHocSumary;

import generalUtils.ads.banner.AdBannerLoader;
import generalUtils.ui.MyApplication;
import generalUtils.ui.dialogs.DialogHelper;
import generalUtils.util.Logger;

public class ActivityLevelComplete extends BaseGameActivity {
    @InjectView(R.id.adsLayout)
    FrameLayout adsLayout;
    @InjectView(R.id.imvGameOver)
    ImageView imvGameOver;
    @InjectView(R.id.tvScore)
    TextView tvScore;
    @InjectView(R.id.imvHeart1)
    ImageView imvHeart1;
    @InjectView(R.id.imvHeart2)
    ImageView imvHeart2;
    @InjectView(R.id.imvHeart3)
    ImageView imvHeart3;
    /**
     * Comes from the "BAI_HOC" extra and is expected non-null, because onCreate reads its hearts
     * and btnGoClick reads its id.
     */
    private BaiHocSumary lesson;
    /**
     * Set when rank is tapped while signed out, so that onSignInSucceeded opens the leaderboards
     * once sign-in completes; it is cleared once they are shown.
     */
    private boolean pendingRankShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The lesson is read first, so it is set before the base class setup runs.
        lesson = getIntent().getParcelableExtra("BAI_HOC");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_complete);
        ButterKnife.inject(this);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Keeps the image at a 150:384 ratio of the screen width using integer division. For
        // example, 1080 px wide gives 162000 / 384 = 421 px tall.
        int gameOverHeight = dm.widthPixels * 150 / 384;
        ViewGroup.LayoutParams layoutParams = imvGameOver.getLayoutParams();
        layoutParams.height = gameOverHeight;
        imvGameOver.setLayoutParams(layoutParams);
        // With 3 hearts all images are lit, with 2 hearts 1 and 2 are lit, and with 1 heart only
        // heart 1 is lit. A value of 0 or the -1 used for failure leaves all three unlit.
        int heart = lesson.hearts;
        if (heart == 3) {
            imvHeart3.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart3.setImageResource(R.drawable.heart_normal);
        }
        if (heart >= 2) {
            imvHeart2.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart2.setImageResource(R.drawable.heart_normal);
        }
        if (heart >= 1) {
            imvHeart1.setImageResource(R.drawable.heart_active);
        } else {
            imvHeart1.setImageResource(R.drawable.heart_normal);
        }
        // The extra is in milliseconds and defaults to 0 when absent. For example, 23500 ms
        // becomes 23 s, which gives 23 / 5 = 4 points.
        int timeRemain = (int) (getIntent().getLongExtra("TIME_REMAIN", 0) / 1000);
        // one point for every five seconds left
        int point = timeRemain / 5;
        String scoreText;
        // The singular word is used for both 0 and 1 point.
        if (point > 1) {
            scoreText = String.format("%ds remaining ==> %d Points", timeRemain, point);
        } else {
            scoreText = String.format("%ds remaining ==> %d Point", timeRemain, point);
        }
        tvScore.setText(scoreText);
        // Sign-in starts right away, so the scores are submitted without a button press when it
        // succeeds.
        beginUserInitiatedSignIn();
        AdBannerLoader.showBanner(this, adsLayout);
        DialogHelper.showRateDialogIfNeeded(this);
    }

    @OnClick(R.id.btnHome)
    public void btnHomeClick() {
        finish();
    }

    @OnClick(R.id.btnGo)
    public void btnGoClick() {
        // The next lesson is built from id + 1 alone and marked passed before the practice game is
        // opened; this screen then closes.
        BaiHocSumary lessonNext = new BaiHocSumary(lesson.id + 1);
        lessonNext.passed = true;
        ActivityGameLuyenTap.launch(this, lessonNext);
        finish();
    }

    @OnClick(R.id.btnRank)
    public void btnRankClick() {
        // When already signed in, the leaderboard list opens directly with request code 0, and any
        // pending request is dropped.
        if (isSignedIn()) {
            pendingRankShow = false;
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 0);
        } else {
            pendingRankShow = true;
            beginUserInitiatedSignIn();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared sound player that launch used for the win sound.
        SoundPlayer.release();
    }

    public static void launch(Activity activity, BaiHocSumary lesson, long timeRemain) {
        // The win sound starts through the application context before the new screen is started.
        SoundPlayer.playAssetSound(MyApplication.getAppContext(), "amthanh/win1.ogg");
        Intent intent = new Intent(activity, ActivityLevelComplete.class);
        intent.putExtra("BAI_HOC", lesson);
        intent.putExtra("TIME_REMAIN", timeRemain);
        activity.startActivity(intent);
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
        Logger.log("onSignInSucceeded: point = " + lesson.points);
        if (pendingRankShow) {
            startActivityForResult(Games.Leaderboards.getAllLeaderboardsIntent(getApiClient()), 0);
            pendingRankShow = false;
        }
        // Both submitted values are totals over the whole database rather than this lesson's
        // result. The total score goes to the level board and the total stars go to the best-level
        // board.
        LessonDao dao = new LessonDao(MyApplication.getAppContext());
        int level = dao.getTotalScore();
        Games.Leaderboards.submitScore(getApiClient(), "YOUR_LEADERBOARD_ID_LEVEL", level);
        long bestLevel = dao.getTotalStars();
        Games.Leaderboards.submitScore(getApiClient(), "YOUR_LEADERBOARD_ID_BEST_LEVEL", bestLevel);
    }
}
