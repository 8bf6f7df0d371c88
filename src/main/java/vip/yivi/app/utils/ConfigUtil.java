/*
 * Reads and writes rows of the Config table in the database shared through
 * DatabaseUtil.getInstance. The constructor opens that database once as writable, and the object
 * keeps it for its whole life. UpdateOrInsert is the upsert path: it copies the map into
 * ContentValues, asks hasdata whether a row with the same gcscode exists, then calls update or
 * addData. inquireData maps the first matching row into a Config and returns null when nothing
 * matches.
 */
package vip.yivi.app.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Iterator;
import java.util.Map;

public class ConfigUtil {

	private DatabaseUtil util; // 数据库管理工具类
	private SQLiteDatabase db; // 操作数据库，增删改查
	private String table; // 查询的表名

	/**
	 * The table name is fixed to "Config" here, and every method except addData uses it.
	 */
	public ConfigUtil(Context mContext) {
		this.table = "Config";
		util = DatabaseUtil.getInstance(mContext);     //获取数据库管理工具单例
		db = util.getWritableDatabase();     //创建或打开一个可写数据库
	}

	// 直接添加数据
	public void addData(String table, ContentValues values) {    //指定table 和values 对数据进行添加
		db.insert(table, null, values);
		// The caller's ContentValues is emptied after the insert, so it must be refilled before it
		// can be reused.
		values.clear();
	}

	// 删除配置信息，根据where条件删除
	public int delData(String condition, String[] conditionValue) {
		// Returns the number of rows deleted. A null condition deletes every row, as
		// SQLiteDatabase.delete does.
		return db.delete(table, condition, conditionValue);
	}

	// 修改配置数据，根据where更改数据
	public void update(Map<String, String> map, String condition, String[] conditionValue) {
		Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
		ContentValues construction = new ContentValues();// 适合于字段很多的方式
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			// Each map entry becomes one column assignment. A null key or value throws
			// NullPointerException from toString before anything is written.
			construction.put(entry.getKey().toString(), entry.getValue().toString());
		}
		db.update(table, construction, condition, conditionValue);// 实施修改table表的内容
	}

	// 查询配置信息
	public Config inquireData(String condition, String[] conditionValue) {    //获取数据
		Config item = null;
		Cursor cursor = db.query(table, new String[]{"gcscode", "token", "fullName", "mobile", "soliderStation", "serviceCode", "tradeCode", "serviceName", "soliderName"}, // 字段
				// 要获取的field字段，null会获取所有属性
				// 字段
				condition, // where 字句
				conditionValue, // where 字句 对应的参数
				null, // group by ,一般GROUP BY用作统计函数，例如MAX,COUNT,SUM
				null, // having,在分组后对每组的分析条件进行过滤，可以使用也可以不使用，一般和GROUP
				// BY一起用
				null);  // order by
		// Only the first row is read, so when several rows match, the rest are ignored.
		if (cursor.moveToFirst()) {//如果存在，则写入
			item = new Config();
			//读取数据库中的值
			String gcscode = cursor.getString(0);
			// Indexes 0 to 8 follow the order of the projection array above, not the table's
			// column order, so changing one means changing the other.
			String token = cursor.getString(1);
			String fullName = cursor.getString(2);
			String mobile = cursor.getString(3);
			String soliderStation = cursor.getString(4);
			String serviceCode = cursor.getString(5);
			String tradeCode = cursor.getString(6);
			String serviceName = cursor.getString(7);
			String soliderName = cursor.getString(8);

			//将读取到的值赋值给对象
			item.setGcscode(gcscode);
			item.setFullName(fullName);
			item.setToken(token);
			item.setMobile(mobile);
			item.setServiceCode(serviceCode);
			item.setServiceName(serviceName);
			item.setSoliderStation(soliderStation);
			item.setTradeCode(tradeCode);
			item.setSoliderName(soliderName);
		}
		cursor.close();
		return item;
	}

	//更新或添加数据
	public void UpdateOrInsert(Map<String, String> map) {
		Iterator<Map.Entry<String, String>> iterator = map.entrySet().iterator();
		ContentValues construction = new ContentValues();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			construction.put(entry.getKey().toString(), entry.getValue()
					.toString());
		}
		// Rows are matched on gcscode only. For example, a map with gcscode "A1" updates every row
		// whose gcscode is "A1", or inserts one row if none has it.
		String gcsCode = map.get("gcscode");
		String cond="gcscode = ?";
		String [] condValue =new String[]{gcsCode};
		// update builds its own ContentValues from the map, so construction is only used on the
		// insert path.
		if(hasdata(cond,condValue))update(map,cond,condValue);
		else addData(table,construction);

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
		Cursor cursor = db.query(table, new String[]{"id"}, condition, conditionValue,
				null, null, null);
		// Any positive count means the row is present. Only id is fetched because the values
		// themselves are not needed.
		if (cursor.getCount() > 0) {
			val = true;
		}
		cursor.close();
		return val;
	}

}
