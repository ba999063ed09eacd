package generalUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.facebook.AccessToken;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.media.player.core.VideoSurfaceView;
import com.startapp.android.publish.video.player.StreamRailVideoPlayer;
import com.startapp.android.publish.video.player.VideoPlayerInterface;

import english.funny.game.listen.R;
import english.study.TestSupport;
import english.study.model.BaiHocSumary;
import english.study.ui.learn.FgVoca;

import generalUtils.ads.banner.AdBannerLoader;
import generalUtils.ads.banner.StartAppBannerView;
import generalUtils.ui.containers.ActivityContainer;
import generalUtils.ui.containers.ActivityContainerBackActionbar;
import generalUtils.ui.customViews.ListViewLoad;
import generalUtils.ui.customViews.ViewPagerLoad;
import generalUtils.ui.dialogs.DialogHelper;
import generalUtils.util.FacebookShareHelper;
import generalUtils.util.PrefUtils;
import generalUtils.util.ResultCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private final List<String> events = new ArrayList<String>();

    @Before
    public void setUp() {
        TestSupport.freshApp();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StreamRailVideoPlayer player(ShadowMediaPlayer.MediaInfo media) {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> media);
        StreamRailVideoPlayer player = new StreamRailVideoPlayer(RuntimeEnvironment.getApplication(),
                new VideoSurfaceView(RuntimeEnvironment.getApplication()));
        player.setPreparedListener(() -> events.add("prepared"));
        player.setBufferingStartedListener(() -> events.add("buffering"));
        player.setBufferingFinishedListener(() -> events.add("buffered"));
        player.setCompletionListener(() -> events.add("completed"));
        player.setErrorListener(error -> events.add("error " + error.code));
        player.setVideoLocation("file:///sdcard/ad.mp4");
        idle();
        return player;
    }

    @Test
    public void streamRailPlayerReportsPlaybackStatesToItsListeners() {
        ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(1000, 0);
        media.scheduleBufferUnderrunAtOffset(300, 100);
        StreamRailVideoPlayer player = player(media);
        assertEquals("[buffering, buffered, prepared]", events.toString());
        assertTrue(player.isReady());

        events.clear();
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[buffering, buffered, completed]", events.toString());

        events.clear();
        ShadowMediaPlayer.MediaInfo broken = new ShadowMediaPlayer.MediaInfo(1000, 0);
        broken.scheduleErrorAtOffset(200, 1, 0);
        player(broken).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(events.contains("error " + VideoPlayerInterface.ErrorCode.UNKNOWN));
    }

    @Test
    public void facebookHelperLogsInWhenNeededAndHandsOnTokenAndVideos() {
        AccessToken.setCurrentAccessToken(null);
        FacebookShareHelper helper = new FacebookShareHelper();
        helper.init(Robolectric.buildActivity(Activity.class).setup().get(), null);
        helper.requestMyInfo(new ResultCallback<AccessToken>() {
            @Override
            public void onSuccess(AccessToken token) {
                events.add("token " + token.getPermissions().contains("email"));
            }
        });
        helper.getAllVideos(new ResultCallback<String>() {
            @Override
            public void onSuccess(String videos) {
                events.add("videos " + videos);
            }
        });
        idle();
        assertEquals("[token true, videos {\"data\":[]}]", events.toString());
        assertTrue(AccessToken.getCurrentAccessToken().getPermissions().contains("user_videos"));
    }

    private static View bannerAfterFallback(int bannerType) {
        PrefUtils.putInt("BANNER_TYPE", bannerType);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdBannerLoader.showBanner(activity, container);
        idle();
        assertEquals(1, container.getChildCount());
        return container.getChildAt(0);
    }

    @Test
    public void bannerFallsBackToTheOtherNetwork() {
        assertTrue(bannerAfterFallback(1) instanceof StartAppBannerView);
        assertTrue(bannerAfterFallback(3) instanceof AdView);
    }

    @Test
    public void containerHostsTheGivenFragmentAndBackBarGoesBack() {
        Bundle data = new Bundle();
        data.putParcelable("BAI_HOC", new BaiHocSumary(1));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityContainer.class)
                .putExtra("CLAZZ", FgVoca.class).putExtra("DATA", data);
        ActivityContainer container = Robolectric.buildActivity(ActivityContainer.class, intent).setup().get();
        assertTrue(container.getSupportFragmentManager().findFragmentById(R.id.layoutContent) instanceof FgVoca);

        intent.setClass(RuntimeEnvironment.getApplication(), ActivityContainerBackActionbar.class);
        ActivityContainerBackActionbar back = Robolectric.buildActivity(ActivityContainerBackActionbar.class, intent).setup().get();
        back.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(back.isFinishing());
    }

    @Test
    public void loadViewsShowProgressThenContentOrEmptyText() {
        ListViewLoad list = new ListViewLoad(RuntimeEnvironment.getApplication());
        View listProgress = list.findViewById(R.id.progressBar);
        assertEquals(View.VISIBLE, listProgress.getVisibility());
        list.setAdapter(new ArrayAdapter<String>(RuntimeEnvironment.getApplication(), 0));
        assertEquals(View.GONE, listProgress.getVisibility());
        list.setVisibleError();
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());

        ViewPagerLoad pager = new ViewPagerLoad(RuntimeEnvironment.getApplication());
        View pages = pager.findViewById(R.id.pager);
        View empty = pager.findViewById(R.id.tvEmpty);
        pager.setVisibleLoader();
        assertEquals(View.GONE, pages.getVisibility());
        assertEquals(View.VISIBLE, pager.findViewById(R.id.progressBar).getVisibility());
        pager.setAdapter(pagerOf(0));
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, pages.getVisibility());
        pager.setAdapter(pagerOf(2));
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.VISIBLE, pages.getVisibility());
    }

    private static PagerAdapter pagerOf(final int count) {
        return new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
    }

    private static boolean asksForReviewAt(int playCount) {
        PrefUtils.putInt("PLAY_COUNT", playCount);
        Dialog before = ShadowDialog.getLatestDialog();
        DialogHelper.showRateDialogIfNeeded(Robolectric.buildActivity(Activity.class).setup().get());
        assertEquals(playCount + 1, PrefUtils.getInt("PLAY_COUNT", 0));
        return ShadowDialog.getLatestDialog() != before;
    }

    @Test
    public void rateDialogAtTheFifteenthPlayThenEveryThirtiethUntilReviewed() {
        assertTrue(!asksForReviewAt(14) && asksForReviewAt(15) && !asksForReviewAt(16));
        assertTrue(asksForReviewAt(30) && asksForReviewAt(60));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(PrefUtils.getBoolean("HAS_VOTE_APP", false));
        assertTrue(!asksForReviewAt(90));
    }
}
