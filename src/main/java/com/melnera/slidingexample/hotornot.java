/*
 * Wraps a SQLiteOpenHelper over data.db. open must be called before getdatabyID or search, and
 * close afterwards. Both queries go through read, which turns each row into a Contact.
 */
package com.melnera.slidingexample;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the entries of data.db, which MainActivity copies over from the assets. Each entry is a
 * run of rows with the same entry id, in _id order.
 */
public class hotornot {
	private static final String DATABASE_NAME = "data.db";
	private final Context ourContext;
	private DbHelper ourHelper;
	private SQLiteDatabase ourDatabase;

	private static class DbHelper extends SQLiteOpenHelper {
		DbHelper(Context context) {
			super(context, DATABASE_NAME, null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Creates the table that both queries read when the helper sets up a new database.
			db.execSQL("CREATE TABLE entries (_id INTEGER PRIMARY KEY AUTOINCREMENT, entry INTEGER, text TEXT)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	public hotornot(Context c) {
		ourContext = c;
	}

	public hotornot open() {
		ourHelper = new DbHelper(ourContext);
		// A writable handle, though only reads are made through it.
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		ourHelper.close();
	}

	public List<Contact> getdatabyID(int id) {
		return read("SELECT entry, text FROM entries WHERE entry = ? ORDER BY _id", String.valueOf(id));
	}

	public List<Contact> search(String word) {
		// The word is wrapped in % for a substring match, and a % or _ typed in the word also acts
		// as a wildcard.
		return read("SELECT entry, text FROM entries WHERE text LIKE ? ORDER BY _id", "%" + word + "%");
	}

	private List<Contact> read(String sql, String arg) {
		List<Contact> list = new ArrayList<Contact>();
		Cursor c = ourDatabase.rawQuery(sql, new String[] { arg });
		// An empty result gives an empty list, never null.
		while (c.moveToNext()) {
			Contact row = new Contact();
			row.id = c.getInt(0);
			row.text = c.getString(1);
			list.add(row);
		}
		c.close();
		return list;
	}
}
