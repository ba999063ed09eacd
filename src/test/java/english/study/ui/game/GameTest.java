package english.study.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import english.funny.game.listen.R;
import english.study.TestSupport;
import english.study.audio.SoundPlayer;
import english.study.db.LessonDao;
import english.study.model.BaiHocSumary;
import english.study.ui.learn.VocaActivity;

import generalUtils.StorageUtils;
import generalUtils.ui.dialogs.DialogLoading;
import generalUtils.util.FileUtils;
import generalUtils.util.PrefUtils;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        TestSupport.freshApp();
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        server = TestSupport.startLessonServer();
    }

    @After
    public void tearDown() {
        TestSupport.gate.countDown();
        server.stop(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent lessonIntent(Class<?> screen, int lessonId) {
        BaiHocSumary lesson = new BaiHocSumary(lessonId);
        lesson.passed = true;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("BAI_HOC", lesson);
    }

    private static ActivityGameLuyenTap launch(int lessonId) {
        return Robolectric.buildActivity(ActivityGameLuyenTap.class, lessonIntent(ActivityGameLuyenTap.class, lessonId)).setup().get();
    }

    /** The tutorial already seen and the lesson's audio already downloaded: the game starts at once. */
    private static ActivityGameLuyenTap startedGame() throws Exception {
        PrefUtils.putBoolean("IS_SHOWED_TUTO", true);
        String folder = StorageUtils.getDocDirPath() + "1/";
        FileUtils.ensureDirExists(folder);
        Files.copy(new File("stubs/6000tuvungtienganh/data/1/audio.zip").toPath(), new File(folder + "audio.zip").toPath());
        FileUtils.unzip(folder, "audio.zip", true);
        final ActivityGameLuyenTap game = launch(1);
        TestSupport.idleUntil(() -> game.sentences != null && game.tvSentence.getText().toString().contains("..."));
        assertNull(game.getSupportFragmentManager().findFragmentByTag("DialogLoading"));
        return game;
    }

    private static View key(ActivityGameLuyenTap game, String label) {
        ViewGroup keyboard = (ViewGroup) game.layoutContent.getChildAt(0);
        for (int i = 0; i < keyboard.getChildCount(); i++) {
            View key = keyboard.getChildAt(i);
            if (key instanceof Button && ((Button) key).getText().toString().equals(label)) {
                return key;
            }
        }
        throw new AssertionError("no key " + label);
    }

    private static void answer(ActivityGameLuyenTap game, String word) {
        for (char c : word.toUpperCase().toCharArray()) {
            key(game, String.valueOf(c)).performClick();
        }
        game.findViewById(R.id.btnDone).performClick();
        idle();
    }

    private static String currentWord(ActivityGameLuyenTap game) {
        return game.sentences.get(game.currentIndex).word;
    }

    @Test
    public void firstStartShowsTutorialThenDownloadsAndStartsOnDone() throws Exception {
        TestSupport.gate = new CountDownLatch(1);
        final ActivityGameLuyenTap game = launch(1);
        AlertDialog tutorial = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\n" + game.getString(R.string.click_learn_tuto) + "\n", shadowOf(tutorial).getMessage().toString());
        tutorial.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        final DialogLoading loading = (DialogLoading) game.getSupportFragmentManager().findFragmentByTag("DialogLoading");
        TestSupport.idleUntil(() -> loading.isVisible());
        final View done = loading.getView().findViewById(R.id.btnComplete);
        assertEquals("Downloading sounds: 0%", ((TextView) loading.getView().findViewById(R.id.tvProgress)).getText().toString());
        TestSupport.gate.countDown();
        TestSupport.idleUntil(() -> done.getVisibility() == View.VISIBLE && game.layoutTouch.getVisibility() == View.GONE);
        assertEquals("", game.tvSentence.getText().toString());

        done.performClick();
        idle();
        assertTrue(game.tvSentence.getText().toString().contains("..."));
        assertTrue(new File(StorageUtils.getDocDirPath() + "1/apple.mp3").exists());
    }

    @Test
    public void failedDownloadShowsConnectionMessage() throws Exception {
        PrefUtils.putBoolean("IS_SHOWED_TUTO", true);
        final ActivityGameLuyenTap game = launch(9);
        final String connection = game.getString(R.string.connection);
        TestSupport.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && connection.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
    }

    @Test
    public void keysTypeAndWrongAnswersCostHeartsUntilGameOver() throws Exception {
        ActivityGameLuyenTap game = startedGame();
        game.findViewById(R.id.btnDone).performClick();
        assertEquals(game.getString(R.string.result_not_empty), ShadowToast.getTextOfLatestToast());

        key(game, "Q").performClick();
        key(game, "X").performClick();
        key(game, game.getString(R.string.delete)).performClick();
        assertEquals("q", game.tvResult.getText().toString());

        for (int wrong = 1; wrong <= 2; wrong++) {
            answer(game, "zz");
            assertEquals(3 - wrong, game.vProgressTime.lives);
            assertEquals(game.getString(R.string.empty_result), game.tvResult.getText().toString());
        }
        assertNull(shadowOf(game).getNextStartedActivity());
        answer(game, "zz");
        assertEquals(0, game.vProgressTime.lives);
        assertEquals(ActivityGameOver.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void timeRunningOutEndsTheGame() throws Exception {
        ActivityGameLuyenTap game = startedGame();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(73));
        Intent over = shadowOf(game).getNextStartedActivity();
        assertEquals(ActivityGameOver.class.getName(), over.getComponent().getClassName());
        assertEquals(-1, ((BaiHocSumary) over.getParcelableExtra("BAI_HOC")).hearts);
    }

    @Test
    public void rightWordsAdvanceToLevelCompleteWithHeartsAndPoints() throws Exception {
        ActivityGameLuyenTap game = startedGame();
        answer(game, "zz");
        int sentences = game.sentences.size();
        for (int i = 0; i < sentences; i++) {
            assertEquals(i, game.currentIndex);
            answer(game, currentWord(game));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        Intent complete = shadowOf(game).getNextStartedActivity();
        assertEquals(ActivityLevelComplete.class.getName(), complete.getComponent().getClassName());
        BaiHocSumary lesson = complete.getParcelableExtra("BAI_HOC");
        long timeRemain = complete.getLongExtra("TIME_REMAIN", 0);
        assertEquals(2, lesson.hearts);
        assertEquals(timeRemain / 1000 / 5, lesson.points);
        assertTrue(timeRemain > 5000 && timeRemain < 72000);

        ActivityLevelComplete screen = Robolectric.buildActivity(ActivityLevelComplete.class, complete).setup().get();
        int seconds = (int) (timeRemain / 1000);
        assertEquals(seconds + "s remaining ==> " + seconds / 5 + " Points", screen.tvScore.getText().toString());
        assertEquals(R.drawable.heart_active, shadowOf(screen.imvHeart2.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.heart_normal, shadowOf(screen.imvHeart3.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void levelCompleteButtonsAndLeaderboards() {
        LessonDao dao = new LessonDao(RuntimeEnvironment.getApplication());
        dao.updateScore(1, 9);
        dao.updateStars(1, 3);
        ActivityLevelComplete screen = Robolectric.buildActivity(ActivityLevelComplete.class,
                lessonIntent(ActivityLevelComplete.class, 1)).setup().get();

        screen.findViewById(R.id.btnRank).performClick();
        Intent ranks = shadowOf(screen).getNextStartedActivity();
        assertEquals(9, ranks.getLongExtra("YOUR_LEADERBOARD_ID_LEVEL", -1));
        assertEquals(3, ranks.getLongExtra("YOUR_LEADERBOARD_ID_BEST_LEVEL", -1));

        screen.findViewById(R.id.btnGo).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityGameLuyenTap.class.getName(), next.getComponent().getClassName());
        assertEquals(2, ((BaiHocSumary) next.getParcelableExtra("BAI_HOC")).id);

        ActivityGameOver over = Robolectric.buildActivity(ActivityGameOver.class, lessonIntent(ActivityGameOver.class, 1)).setup().get();
        over.findViewById(R.id.btnReload).performClick();
        assertEquals(1, ((BaiHocSumary) shadowOf(over).getNextStartedActivity().getParcelableExtra("BAI_HOC")).id);
        over.findViewById(R.id.btnRank).performClick();
        assertEquals(9, shadowOf(over).getNextStartedActivity().getLongExtra("YOUR_LEADERBOARD_ID_LEVEL", -1));

        ActivityGameOver home = Robolectric.buildActivity(ActivityGameOver.class, lessonIntent(ActivityGameOver.class, 1)).setup().get();
        home.findViewById(R.id.btnHome).performClick();
        assertTrue(home.isFinishing());
    }

    private static DataSource played() {
        MediaPlayer player = ReflectionHelpers.getStaticField(SoundPlayer.class, "player");
        return shadowOf(player).getDataSource();
    }

    @Test
    public void learnShowsTheWordsAndTheGameRestartsOnReturn() throws Exception {
        PrefUtils.putString("COUNTRY_CODE", "VN");
        ActivityGameLuyenTap game = startedGame();
        answer(game, "zz");
        game.findViewById(R.id.btnLearn).performClick();
        Intent learn = shadowOf(game).getNextStartedActivity();
        assertEquals(VocaActivity.class.getName(), learn.getComponent().getClassName());

        VocaActivity voca = Robolectric.buildActivity(VocaActivity.class, learn).setup().get();
        idle();
        assertEquals("Quiz 1", voca.getActionBar().getTitle().toString());
        ListView words = (ListView) voca.findViewById(R.id.listView);
        assertEquals(3, words.getAdapter().getCount());
        View row = words.getAdapter().getView(0, null, words);
        TextView word = (TextView) row.findViewById(R.id.tv_voca);
        assertEquals("apple: quả táo", word.getText().toString());
        View sample = row.findViewById(R.id.v_sample1);
        assertEquals("I eat an apple every day", ((TextView) sample.findViewById(R.id.tvSentence)).getText().toString());
        assertEquals(View.VISIBLE, sample.findViewById(R.id.tvTranslation).getVisibility());
        assertEquals(View.VISIBLE, sample.findViewById(R.id.vDivider).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.v_sample2).findViewById(R.id.vDivider).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.v_sample3).getVisibility());

        String folder = StorageUtils.getDocDirPath() + "1/";
        word.performClick();
        assertEquals(DataSource.toDataSource(folder + "apple.mp3"), played());
        sample.performClick();
        assertEquals(DataSource.toDataSource(folder + "apple_1.mp3"), played());

        shadowOf(game).receiveResult(learn, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(0, game.currentIndex);
        assertEquals(3, game.vProgressTime.lives);
    }
}
