package english.study.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import generalUtils.util.FileUtils;

import java.io.IOException;

/**
 * The lesson database, copied on first use from the one shipped in assets (1.db):
 * table BaiHoc(_id, Title, Summary, Pass, NoScore, NoStar).
 */
public class DatabaseHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "baihoc.db";
	private static DatabaseHelper instance;

	private DatabaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
	}

	public static synchronized DatabaseHelper getInstance(Context context) {
		if (instance == null) {
			Context appContext = context.getApplicationContext();
			if (!appContext.getDatabasePath(DB_NAME).exists()) {
				try {
					FileUtils.copyDatabase(appContext, DB_NAME, 1);
				} catch (IOException e) {
					e.printStackTrace();
					appContext.getDatabasePath(DB_NAME).delete();
					throw new IllegalStateException("Cannot copy the lesson database", e);
				}
			}
			instance = new DatabaseHelper(appContext);
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
