/*
 * Robolectric tests of EmployeeUtil's engineers table. They cover insert and lookup by code,
 * queries with an optional cap, bulk update, delete and upsert. They also check that getClose
 * leaves the database usable by a ConfigUtil made earlier. Rows come from engineer(), and each
 * test uses distinct codes.
 */
package vip.yivi.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmployeeUtilTest {

	/**
	 * Derives the other columns from the arguments. For example, engineer("E1", "S1", "Li") gives
	 * mobile "138E1" and serviceName "Station S1", which the lookup test checks field by field.
	 */
	private static ContentValues engineer(String gcscode, String serviceCode, String soliderName) {
		ContentValues values = new ContentValues();
		values.put("gcscode", gcscode);
		values.put("mobile", "138" + gcscode);
		values.put("serviceCode", serviceCode);
		values.put("serviceName", "Station " + serviceCode);
		values.put("soliderName", soliderName);
		return values;
	}

	@Test
	public void insertedEngineerIsFoundByCode() {
		EmployeeUtil util = new EmployeeUtil(RuntimeEnvironment.getApplication());
		// insert must give a positive number when the row is added.
		assertTrue(util.insert(engineer("E1", "S1", "Li")) > 0);
		Employee employee = util.getEmployeeBycode("E1");
		assertEquals("E1", employee.getGcscode());
		assertEquals("138E1", employee.getMobile());
		assertEquals("S1", employee.getServiceCode());
		assertEquals("Station S1", employee.getServiceName());
		assertEquals("Li", employee.getSoliderName());
		// An unknown code gives null, not an Employee with empty fields.
		assertNull(util.getEmployeeBycode("unknown"));
		util.getClose();
	}

	@Test
	public void queryUpdateAndDeleteWorkOnTheMatchingRows() {
		EmployeeUtil util = new EmployeeUtil(RuntimeEnvironment.getApplication());
		util.insert(engineer("Q1", "S2", "Wang"));
		util.insert(engineer("Q2", "S2", "Zhao"));
		String[] station = {"S2"};
		assertEquals(2, util.queryEmployee("serviceCode = ?", station, null).size());
		// The third argument caps the rows: null returns both S2 engineers, while "1" returns one.
		assertEquals(1, util.queryEmployee("serviceCode = ?", station, "1").size());

		ContentValues moved = new ContentValues();
		moved.put("serviceCode", "S3");
		// Update returns the number of rows changed. Both S2 rows move to S3, so a second S2 query
		// finds none.
		assertEquals(2, util.Update("serviceCode = ?", station, moved));
		assertEquals(0, util.queryEmployee("serviceCode = ?", station, null).size());
		assertEquals(1, util.delete("gcscode = ?", new String[]{"Q1"}));
		// After Q1 is deleted, only Q2 is left under S3, so the name shows which row went.
		assertEquals("Zhao", util.queryEmployee("serviceCode = ?", new String[]{"S3"}, null).get(0).getSoliderName());
	}

	@Test
	public void updateOrinsertInsertsThenUpdates() {
		EmployeeUtil util = new EmployeeUtil(RuntimeEnvironment.getApplication());
		String[] code = {"O1"};
		util.updateOrinsert("gcscode = ?", code, engineer("O1", "S4", "Sun"));
		assertEquals("Sun", util.getEmployeeBycode("O1").getSoliderName());
		// The second call with the same where clause updates instead of inserting, so one O1 row
		// remains and it carries the new name.
		util.updateOrinsert("gcscode = ?", code, engineer("O1", "S4", "Zhou"));
		assertEquals(1, util.queryEmployee("gcscode = ?", code, null).size());
		assertEquals("Zhou", util.getEmployeeBycode("O1").getSoliderName());
	}

	@Test
	public void getCloseLeavesTheSharedDatabaseOpenForConfigUtil() {
		// The ConfigUtil is made before getClose runs, so its later upsert and lookup show that
		// getClose did not close the database both helpers use.
		ConfigUtil config = new ConfigUtil(RuntimeEnvironment.getApplication());
		new EmployeeUtil(RuntimeEnvironment.getApplication()).getClose();
		Map<String, String> row = new HashMap<>();
		row.put("gcscode", "CLOSE1");
		config.UpdateOrInsert(row);
		assertEquals("CLOSE1", config.inquireData("gcscode = ?", new String[]{"CLOSE1"}).getGcscode());
	}
}
