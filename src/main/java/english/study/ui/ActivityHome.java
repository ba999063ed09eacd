package english.study.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import de.greenrobot.event.EventBus;

import english.funny.game.listen.R;
import english.study.db.LessonDao;
import english.study.model.BaiHocSumary;
import english.study.model.HeaderItem;
import english.study.model.MenuItem2;
import english.study.rows.RowLesson;
import english.study.rows.RowMenuCategory;
import english.study.rows.RowMenuItem;
import english.study.ui.game.ActivityGameLuyenTap;
import english.study.ui.setting.language.FgLanguage;

import generalUtils.pair.MessageEvent;
import generalUtils.ui.GeneralActivity;
import generalUtils.ui.dialogs.ActivityDialogContainer;
import generalUtils.util.AppUtils;

public class ActivityHome extends GeneralActivity {
	private RowLesson lessonRow;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
		EventBus.getDefault().register(this);

		GridView gridLessons = (GridView) findViewById(R.id.gridLessons);
		lessonRow = new RowLesson(this, 0);
		lessonRow.setItems(new LessonDao(this).getSummaries());
		gridLessons.setAdapter(lessonRow);
		gridLessons.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BaiHocSumary lesson = (BaiHocSumary) parent.getItemAtPosition(position);
				if (lesson.passed) {
					ActivityGameLuyenTap.launch(ActivityHome.this, lesson);
				}
			}
		});

		ListView listMenu = (ListView) findViewById(R.id.listMenu);
		RowMenuCategory menu = new RowMenuCategory(this, 0);
		RowMenuItem menuItem = new RowMenuItem(this, 1);
		menu.add(menu, new HeaderItem(getString(R.string.menu)));
		menu.add(menuItem, new MenuItem2(getString(R.string.language), R.drawable.menu_ic, MenuItem2.MenuAction.LANGUGE));
		menu.add(menuItem, new MenuItem2(getString(R.string.rate), R.drawable.menu_ic, MenuItem2.MenuAction.RATE));
		menu.add(menuItem, new MenuItem2(getString(R.string.other_app), R.drawable.menu_ic, MenuItem2.MenuAction.OTHER_APP));
		listMenu.setAdapter(menu);
		listMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				onMenuClick((MenuItem2) parent.getItemAtPosition(position));
			}
		});
	}

	private void onMenuClick(MenuItem2 item) {
		switch (item.action) {
		case LANGUGE:
			ActivityDialogContainer.start(this, item.label, null, FgLanguage.class);
			break;
		case RATE:
			AppUtils.openAppStore(this, getPackageName());
			break;
		case OTHER_APP:
			AppUtils.openPublisherPage(this);
			break;
		default:
			break;
		}
	}

	/** A lesson was completed: save its points and hearts and unlock the next one. */
	public void onEventMainThread(MessageEvent event) {
		if (event.code == 1) {
			BaiHocSumary lesson = (BaiHocSumary) event.payload;
			LessonDao dao = new LessonDao(this);
			dao.updateScore(lesson.id, lesson.points);
			dao.updateStars(lesson.id, lesson.hearts);
			dao.markPassed(lesson.id + 1);
			lessonRow.setItems(dao.getSummaries());
		}
	}

	@Override
	protected void onDestroy() {
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
}
