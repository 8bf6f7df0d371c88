/*
 * Robolectric tests of ConfigUtil against the app's SQLite database through a real application
 * context. They cover upsert by gcscode, lookup by a where clause with arguments, partial update,
 * delete and a raw insert. Each test uses its own gcscode values and reads results back through
 * inquireData, which maps the matching row to a Config or gives null.
 */
package vip.yivi.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigUtilTest {

	/**
	 * Builds the map that UpdateOrInsert takes, with fullName derived from the code, so row("C1",
	 * ...) gives fullName "Name C1". Mobile is never put here.
	 */
	private static Map<String, String> row(String gcscode, String token) {
		Map<String, String> map = new HashMap<>();
		map.put("gcscode", gcscode);
		map.put("token", token);
		map.put("fullName", "Name " + gcscode);
		return map;
	}

	@Test
	public void updateOrInsertSavesThenUpdatesTheRowOfItsGcscode() {
		ConfigUtil util = new ConfigUtil(RuntimeEnvironment.getApplication());
		util.UpdateOrInsert(row("C1", "first"));
		Config saved = util.inquireData("gcscode = ?", new String[]{"C1"});
		assertEquals("first", saved.getToken());
		assertEquals("Name C1", saved.getFullName());

		// The same gcscode again, so ConfigUtil must overwrite the existing row rather than add a
		// second, which the delete count below confirms.
		util.UpdateOrInsert(row("C1", "second"));
		assertEquals("second", util.inquireData("gcscode = ?", new String[]{"C1"}).getToken());
		// still one row
		assertEquals(1, util.delData("gcscode = ?", new String[]{"C1"}));
	}

	@Test
	public void inquireDataGivesNullWhenNothingMatches() {
		ConfigUtil util = new ConfigUtil(RuntimeEnvironment.getApplication());
		assertNull(util.inquireData("gcscode = ?", new String[]{"none"}));
	}

	@Test
	public void updateAndDelDataTouchOnlyTheMatchingRow() {
		ConfigUtil util = new ConfigUtil(RuntimeEnvironment.getApplication());
		util.UpdateOrInsert(row("U1", "a"));
		util.UpdateOrInsert(row("U2", "b"));
		Map<String, String> change = new HashMap<>();
		change.put("mobile", "555");
		util.update(change, "gcscode = ?", new String[]{"U1"});
		assertEquals("555", util.inquireData("gcscode = ?", new String[]{"U1"}).getMobile());
		// row() never puts mobile, so U2 keeps null, showing that the where clause limited the
		// update to U1.
		assertNull(util.inquireData("gcscode = ?", new String[]{"U2"}).getMobile());

		assertEquals(1, util.delData("gcscode = ?", new String[]{"U1"}));
		assertNull(util.inquireData("gcscode = ?", new String[]{"U1"}));
		assertEquals("b", util.inquireData("gcscode = ?", new String[]{"U2"}).getToken());
	}

	@Test
	public void addDataInsertsAndEmptiesTheCallersValues() {
		ConfigUtil util = new ConfigUtil(RuntimeEnvironment.getApplication());
		ContentValues values = new ContentValues();
		values.put("gcscode", "A1");
		values.put("serviceName", "desk");
		util.addData("Config", values);
		// addData empties the ContentValues it was handed, so a caller cannot reuse them after the
		// call.
		assertEquals(0, values.size());
		assertEquals("desk", util.inquireData("gcscode = ?", new String[]{"A1"}).getServiceName());
	}
}
