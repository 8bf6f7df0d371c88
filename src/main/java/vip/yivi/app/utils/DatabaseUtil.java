/*
 * Owns the SQLite file config.db and its schema. getInstance gives every caller one shared helper,
 * and the first getWritableDatabase call creates or upgrades the file. A fresh install gets the
 * Config table from createTable and then the engineers table by replaying the step from version 1
 * to 2. New and upgraded databases therefore end with the same two tables.
 */
package vip.yivi.app.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseUtil extends SQLiteOpenHelper{
	/**
	 * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, passing
	 * their stored version as oldVersion.
	 */
	private static final int DATABASE_VERSION = 2;
	private static final String DATABASE_NAME = "config.db";
	private static DatabaseUtil databaseUtil=null;

	public DatabaseUtil(Context mContext) {
		//调用父类SQLiteOpenHelper 下面三个参数
		//上下文， 数据库名，游标，数据库版本号
		super(mContext, DATABASE_NAME, null, DATABASE_VERSION);
	}
	/**
	 * The method is synchronized so that two threads cannot each create a helper. The context from
	 * the first call is the one kept.
	 */
	public synchronized static DatabaseUtil getInstance(Context context) {
		if (databaseUtil == null) {
			databaseUtil = new DatabaseUtil(context);
		}
		return databaseUtil;
	}
	/**
	 * Runs only when config.db does not exist yet. Calling onUpgrade(db,1,2) after createTable
	 * reuses the upgrade steps instead of repeating the engineers DDL here.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {     //创建表
		//用sql语句创建，配置表
		createTable(db);

		//升级数据库
		onUpgrade(db,1,2);
	}

	private void createTable(SQLiteDatabase db) {
		db.execSQL("create table Config(id integer primary key autoincrement,gcscode VARCHAR(50),token text,fullName VARCHAR(50),mobile VARCHAR(20),soliderStation VARCHAR(50),serviceCode VARCHAR(50),tradeCode VARCHAR(10),serviceName VARCHAR(50),soliderName VARCHAR(50))");
	}


	@Override
	//该方法在升级数据库版本会用到
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {     //升级表

		System.out.println("i="+oldVersion+"i1="+newVersion);
		// Steps one version at a time: each oldVersion runs the change from it to the next, so going
		// from 1 to 2 runs UpdateVersion2.
		while(oldVersion<newVersion){
			if (oldVersion == 1) {
				UpdateVersion2(db);
			}
			oldVersion++;
		}
	}
	/**
	 * This must run only once per database, because create table fails when engineers already
	 * exists. onUpgrade ensures this by running it only when stepping from version 1.
	 */
	public void UpdateVersion2(SQLiteDatabase db) {
		// 版本2：创建工程师表
		db.execSQL("create table engineers(id integer primary key autoincrement,gcscode VARCHAR(50),mobile VARCHAR(20),serviceCode VARCHAR(50),serviceName VARCHAR(50),soliderName VARCHAR(50))");
	}

}
