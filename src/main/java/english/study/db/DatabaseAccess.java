/*
 * Keeps one writable SQLite connection taken from the shared DatabaseHelper. Subclasses call
 * openDatabase before a query and closeDatabase afterwards.
 */
package english.study.db;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseAccess {
	protected SQLiteDatabase database;
	protected DatabaseHelper databaseHelper;

	public DatabaseAccess(Context context) {
		this.databaseHelper = DatabaseHelper.getInstance(context);
	}

	/**
	 * Open the database connection.
	 */
	public void openDatabase() throws SQLException {
		// Open the database.
		if (database == null || !database.isOpen()) {
			// Reuses an open connection and reopens only when none exists or the last one was
			// closed.
			this.database = this.databaseHelper.getWritableDatabase();
		}
	}

	/**
	 * Close the database connection.
	 */
	public void closeDatabase() {
		// Requires a prior openDatabase; otherwise database is still null.
		this.database.close();
	}
}
