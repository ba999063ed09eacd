package english.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import de.greenrobot.event.EventBus;

import english.funny.game.listen.R;
import english.study.db.LessonDao;
import english.study.model.BaiHocSumary;
import english.study.ui.ActivityHome;
import english.study.ui.game.ActivityGameLuyenTap;
import english.study.ui.setting.language.FgLanguage;

import generalUtils.pair.MessageEvent;
import generalUtils.ui.dialogs.ActivityDialogContainer;
import generalUtils.util.PrefUtils;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private ActivityController<ActivityHome> controller;
    private ActivityHome home;
    private GridView grid;

    @Before
    public void startHome() {
        TestSupport.freshApp();
        controller = Robolectric.buildActivity(ActivityHome.class).setup();
        home = controller.get();
        grid = (GridView) home.findViewById(R.id.gridLessons);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopHome() {
        controller.pause().stop().destroy();
    }

    private View cell(int position) {
        return grid.getAdapter().getView(position, null, grid);
    }

    private boolean unlocked(int position) {
        return cell(position).findViewById(R.id.layoutPass).getVisibility() == View.VISIBLE;
    }

    @Test
    public void gridShowsShippedLessonsAndStartsAnUnlockedOne() {
        assertEquals(3, grid.getAdapter().getCount());
        assertTrue(unlocked(0));
        assertEquals("Quiz 1", ((TextView) cell(0).findViewById(R.id.tvName)).getText().toString());
        assertFalse(unlocked(1));
        assertFalse(unlocked(2));

        grid.performItemClick(cell(1), 1, 1);
        assertNull(shadowOf(home).getNextStartedActivity());

        grid.performItemClick(cell(0), 0, 0);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ActivityGameLuyenTap.class.getName(), started.getComponent().getClassName());
        assertEquals(1, ((BaiHocSumary) started.getParcelableExtra("BAI_HOC")).id);
    }

    @Test
    public void failedDatabaseCopyIsNotOpenedAndIsRetried() throws Exception {
        TestSupport.freshApp();
        File databases = home.getDatabasePath("baihoc.db").getParentFile();
        for (File file : databases.listFiles()) {
            file.delete();
        }
        assertTrue(databases.delete() && databases.createNewFile());
        try {
            new LessonDao(home);
            fail("a database without its lessons was opened");
        } catch (IllegalStateException expected) {
        }
        databases.delete();
        assertEquals(3, new LessonDao(home).getSummaries().size());
    }

    @Test
    public void completedLessonSavesPointsAndHeartsAndUnlocksTheNext() {
        BaiHocSumary lesson = (BaiHocSumary) grid.getAdapter().getItem(0);
        lesson.points = 7;
        lesson.hearts = 2;
        EventBus.getDefault().post(new MessageEvent(1, lesson));

        assertTrue(unlocked(1));
        assertFalse(unlocked(2));
        assertEquals("7 Points", ((TextView) cell(0).findViewById(R.id.tvComplete)).getText().toString());
        BaiHocSumary saved = (BaiHocSumary) grid.getAdapter().getItem(0);
        assertEquals(2, saved.hearts);
    }

    @Test
    public void menuOpensRateAndOtherApps() {
        ListView menu = (ListView) home.findViewById(R.id.listMenu);
        menu.performItemClick(null, 2, 2);
        assertEquals("market://details?id=english.funny.game.listen", shadowOf(home).getNextStartedActivity().getDataString());

        menu.performItemClick(null, 3, 3);
        assertTrue(shadowOf(home).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
    }

    @Test
    public void choosingACountryStoresItsCode() {
        ActivityDialogContainer dialog = Robolectric.buildActivity(ActivityDialogContainer.class, menuLanguageIntent()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView countries = (ListView) ((ViewGroup) ((ViewGroup) dialog.findViewById(R.id.layoutContent)).getChildAt(0)).getChildAt(0);
        View flag = countries.getAdapter().getView(0, null, countries).findViewById(R.id.imvIcon);
        assertEquals(R.drawable.vn, shadowOf(((ImageView) flag).getDrawable()).getCreatedFromResId());
        assertEquals("Language", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());

        countries.performItemClick(null, 0, 0);
        assertEquals("VN", PrefUtils.getString("COUNTRY_CODE"));
        assertTrue(dialog.isFinishing());
    }

    private Intent menuLanguageIntent() {
        ListView menu = (ListView) home.findViewById(R.id.listMenu);
        menu.performItemClick(null, 1, 1);
        Intent language = shadowOf(home).getNextStartedActivity();
        assertEquals(FgLanguage.class, language.getSerializableExtra("CLAZZ"));
        return language;
    }
}
