/*
 * Reads and updates rows of the BaiHoc table for the lesson list and the score totals. Every
 * method opens the connection, runs one statement or query, and closes it again. Update methods
 * target a single row by _id. They print and swallow any SQLException and close the connection in
 * finally, so callers get no failure signal.
 */
package english.study.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;

import english.study.model.BaiHocSumary;

import java.util.ArrayList;

public class LessonDao extends DatabaseAccess {

	public LessonDao(Context context) {
		super(context);
	}

	public void markPassed(int id) {
		try {
			openDatabase();

			ContentValues updateValues = new ContentValues();
			updateValues.put("Pass", 1);

			// Sets Pass to 1 in the row whose _id matches; an unknown id updates zero rows without
			// error.
			database.update("BaiHoc", updateValues, "_id=" + id, null);

		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
	}

	public void updateScore(int id, int score) {
		try {
			openDatabase();
			ContentValues updateValues = new ContentValues();
			updateValues.put("NoScore", score);

			// Overwrites NoScore rather than adding to it.
			database.update("BaiHoc", updateValues, "_id=" + id, null);
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
	}

	public void updateStars(int id, int star) {
		try {
			openDatabase();
			ContentValues updateValues = new ContentValues();
			updateValues.put("NoStar", star);

			database.update("BaiHoc", updateValues, "_id=" + id, null);
		} catch (SQLException ex) {
			ex.printStackTrace();
		} finally {
			closeDatabase();
		}
	}

	public ArrayList<BaiHocSumary> getSummaries() {
		ArrayList<BaiHocSumary> summaries = new ArrayList<BaiHocSumary>();

		openDatabase();

		// Returns all lessons except the row whose _id is 156, in the order SQLite yields them.
		Cursor allSummary = database
				                    .rawQuery(
						                    "SELECT _id, Title, Summary, Pass, NoScore, NoStar FROM BaiHoc WHERE _id NOT LIKE 156",
						                    null);
		allSummary.moveToFirst();
		while (!allSummary.isAfterLast()) {
			BaiHocSumary ba = new BaiHocSumary(allSummary.getInt(0),
					allSummary.getString(1), allSummary.getString(2));
			// Any non-null Pass value, including 0, counts as passed.
			ba.passed = !allSummary.isNull(3);
			// A NULL score or star count reads as 0, so new lessons show 0 points and 0 hearts.
			ba.points = allSummary.isNull(4) ? 0 : allSummary.getInt(4);
			ba.hearts = allSummary.isNull(5) ? 0 : allSummary.getInt(5);
			summaries.add(ba);
			allSummary.moveToNext();
		}
		allSummary.close();

		closeDatabase();
		return summaries;
	}

	public int getTotalScore() {
		int result = 0;

		openDatabase();

		Cursor cursor = database.rawQuery(
				"SELECT SUM(NoScore) AS TotalScore FROM BaiHoc", null);

		// An aggregate without GROUP BY returns one row, so the first branch is the normal path;
		// both branches close the cursor and the connection.
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			result = cursor.getInt(0);
			cursor.close();
			closeDatabase();

		} else {
			cursor.close();
			closeDatabase();
		}

		return result;
	}

	public long getTotalStars() {
		long result = 0;

		openDatabase();

		Cursor cursor = database.rawQuery(
				"SELECT SUM(NoStar) AS TotalScore FROM BaiHoc", null);
		cursor.moveToFirst();
		if (!cursor.isAfterLast()) {
			// The sum is read as an int and widened to the long return type.
			result = cursor.getInt(0);
			cursor.close();
			closeDatabase();
		} else {
			cursor.close();
			closeDatabase();
		}
		return result;
	}
}
