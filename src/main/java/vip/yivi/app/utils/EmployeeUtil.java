package vip.yivi.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the engineers table, which exists only from database version 2.
 */
public class EmployeeUtil {
    public DatabaseUtil util;
    public SQLiteDatabase db;
    public static String table = "engineers";
    public Context mContext;


    public EmployeeUtil(Context context) {
        this.mContext = context;
        util = DatabaseUtil.getInstance(mContext);
        db = util.getWritableDatabase();
        // The database is shared with ConfigUtil, so this instance holds its own reference, which
        // getClose releases.
        db.acquireReference();
    }

    /**
     * 添加数据
     *
     * @param values 属性值
     * @return 返回long
     */
    public long insert(ContentValues values) {
        // Returns the new row id, or -1 if the insert fails.
        return db.insert(table, "", values);
    }

    /**
     * 修改数据
     *
     * @param where      修改条件
     * @param whereArgs  条件值数组
     * @param conValues  属性值
     * @return 返回int
     */
    public int Update(String where, String[] whereArgs, ContentValues conValues) {
        // Returns the number of rows changed.
        return db.update(table, conValues, where, whereArgs);
    }

    /**
     * 删除数据
     *
     * @param condition      删除条件
     * @param conditionValue 条件值数组
     * @return 返回int
     */
    public int delete(String condition, String[] conditionValue) {
        return db.delete(table, condition, conditionValue);
    }


    /**
     * @param selection     条件字段
     * @param selectionArgs 条件字段
     * @param limit         返回条数限制
     * @return 返回List<Employee>
     */


    public List<Employee> queryEmployee(String selection, String[] selectionArgs, String limit) {
        List<Employee> employeeList = new ArrayList<>();
        // This column order fixes the getString indexes below.
        String[] columns = new String[]{"gcscode", "mobile", "serviceCode", "serviceName", "soliderName"};
        // limit is passed as the SQL LIMIT text, and null returns every match.
        Cursor cursor = db.query(table, columns, selection, selectionArgs, null, null, null, limit);
        while (cursor.moveToNext()) {
            String gcscode = cursor.getString(0);
            String mobile = cursor.getString(1);
            String serviceCode = cursor.getString(2);
            String serviceName = cursor.getString(3);
            String soliderName = cursor.getString(4);

            Employee employee = new Employee();
            employee.setGcscode(gcscode);
            employee.setMobile(mobile);
            employee.setServiceCode(serviceCode);
            employee.setServiceName(serviceName);
            employee.setSoliderName(soliderName);
            employeeList.add(employee);
        }
        cursor.close();
        return employeeList;
    }


    public Employee getEmployeeBycode(String code) {
        // Returns at most one row, or null when the code has no entry. There is no ORDER BY, so
        // when several rows match, which one comes back is not fixed.
        List<Employee> employeeList = queryEmployee("gcscode = ?", new String[]{code}, "1");
        if (employeeList.size() > 0) return employeeList.get(0);
        else return null;
    }

    /**
     * Updates every row matching where, or inserts one row when none match. where is not applied
     * to the insert, so conValues must then hold the key columns itself.
     */
    public void updateOrinsert(String where, String[] whereArgs, ContentValues conValues) {
        if (hasdata(where, whereArgs)) {
            Update(where, whereArgs, conValues);
        } else insert(conValues);
    }

    /**
     * 查询表的中是否存在
     *
     * @param condition
     * @param conditionValue
     * @return
     */
    private boolean hasdata(String condition, String[] conditionValue) {
        boolean val = false;
        Cursor cursor = db.query(table, new String[]{"id"}, condition, conditionValue, null, null, null);
        if (cursor.getCount() > 0) {
            val = true;
        }
        cursor.close();
        return val;
    }

    /**
     * 关闭数据库: releases this instance's reference; the shared database stays open while others
     * hold it.
     */
    public void getClose() {
        if (db != null) {
            db.close();
        }
    }

}
