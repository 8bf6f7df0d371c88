/*
 * Checks DatabaseUtil's schema handling on config.db. A fresh file is created at version 2 with
 * both the Config and engineers tables. A hand-made version 1 file is upgraded to 2, gaining
 * engineers while keeping its Config rows. Each test deletes the file first, so the open helper
 * sees exactly the state the test sets up.
 */
package vip.yivi.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseUtilTest {

	/**
	 * Looks the table up in sqlite_master, where a count of 1 means it exists. Try-with-resources
	 * closes the cursor.
	 */
	private static boolean hasTable(SQLiteDatabase db, String name) {
		try (Cursor cursor = db.rawQuery("select 1 from sqlite_master where type = 'table' and name = ?", new String[]{name})) {
			return cursor.getCount() == 1;
		}
	}

	@Test
	public void freshInstallHasConfigAndEngineers() {
		Context context = RuntimeEnvironment.getApplication();
		context.deleteDatabase("config.db");
		SQLiteDatabase db = new DatabaseUtil(context).getWritableDatabase();
		assertEquals(2, db.getVersion());
		assertTrue(hasTable(db, "Config"));
		assertTrue(hasTable(db, "engineers"));
		db.close();
	}

	@Test
	public void versionOneInstallGainsEngineersAndKeepsItsRows() {
		Context context = RuntimeEnvironment.getApplication();
		context.deleteDatabase("config.db");
		// Builds a version 1 file by hand with only Config and one row, so opening it through
		// DatabaseUtil must run the upgrade from 1 to 2.
		SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("config.db"), null);
		old.execSQL("create table Config(id integer primary key autoincrement,gcscode VARCHAR(50),token text,fullName VARCHAR(50),mobile VARCHAR(20),soliderStation VARCHAR(50),serviceCode VARCHAR(50),tradeCode VARCHAR(10),serviceName VARCHAR(50),soliderName VARCHAR(50))");
		old.execSQL("insert into Config(gcscode, token) values (?, ?)", new Object[]{"V1", "kept"});
		old.setVersion(1);
		old.close();

		SQLiteDatabase db = new DatabaseUtil(context).getWritableDatabase();
		assertEquals(2, db.getVersion());
		assertTrue(hasTable(db, "engineers"));
		// The V1 row must survive, so the upgrade may not drop or recreate Config.
		try (Cursor cursor = db.rawQuery("select token from Config where gcscode = ?", new String[]{"V1"})) {
			assertTrue(cursor.moveToFirst());
			assertEquals("kept", cursor.getString(0));
		}
		db.close();
	}
}
