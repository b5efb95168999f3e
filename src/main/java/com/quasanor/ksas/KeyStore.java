package com.quasanor.ksas;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0;

public class KeyStore extends DatabaseHelper {

	public KeyStore(Context context) {
		super(context, CharMixer.replace("", 4), null, 1);
	}

	public boolean insertRecord(String id, String configData, String stringKey) {
		StringScrambler.lastIndexOf(4, "");
		SQLiteStatement statement = null;
		SQLiteStatement updateStatement = null;
		Context context = contextRef.get();
		String tag = StringScrambler.lastIndexOf(
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.z, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(2475, "") + id, null);
		context = contextRef.get();
		tag = StringScrambler.lastIndexOf(
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.c, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(3, "") + configData, null);
		context = contextRef.get();
		tag = StringScrambler.lastIndexOf(5, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(903, "") + stringKey, null);

		boolean inserted = false;

		if (database != null) {
			try {
				updateStatement = database
						.compileStatement(StringScrambler.lastIndexOf(741, ""));
				updateStatement.executeUpdateDelete();

				String insertStatementSource = StringScrambler.lastIndexOf(
						FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e, "");
				context = contextRef.get();
				tag = StringScrambler.lastIndexOf(225, "");
				Logger.log(context, tag, StringScrambler.lastIndexOf(285, "") + insertStatementSource, null);

				statement = database.compileStatement(insertStatementSource);
				statement.bindLong(1, Integer.valueOf(id));
				statement.bindString(2, stringKey);
				if (configData != null) {
					statement.bindString(3, configData);
				} else {
					statement.bindNull(3);
				}

				statement.bindLong(4, -1L);
				statement.bindLong(5, -1L);
				statement.bindLong(6, -1L);
				statement.bindLong(7, -1L);
				inserted = statement.executeInsert() != -1;
			} catch (SQLException e) {
				Logger.error(contextRef.get(), StringScrambler.lastIndexOf(-19,
						""), e.getMessage(), e);
				Logger.logWarningWithTrace(
						StringScrambler.lastIndexOf(475,
								""),
						e);
			} finally {
				closeStatement(updateStatement);
				closeStatement(statement);
			}
		}
		return inserted;
	}

	public String[] getPairValues() {
		StringScrambler.lastIndexOf(-3, "");
		String[] pair = new String[]{null, null};
		Cursor cursor = null;
		SQLiteDatabase readableDatabase = getReadableDatabase();
		if (readableDatabase != null) {
			String query = StringScrambler.lastIndexOf(125, "");
			Context context = contextRef.get();
			String tag = StringScrambler.lastIndexOf(4, "");
			Logger.log(context, tag, StringScrambler.lastIndexOf(191, "") + query, null);
			cursor = readableDatabase.rawQuery(query,
					new String[]{});
			try {
				// Only the first row is read
				if (cursor.moveToNext()) {
					pair[0] = cursor
							.getString(cursor
									.getColumnIndex(StringScrambler.lastIndexOf(
											FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.G,
											"")));
					pair[1] = cursor
							.getString(cursor
									.getColumnIndex(StringScrambler.lastIndexOf(1037, "")));
				}
			} catch (SQLiteException e) {
				Context errorContext = contextRef.get();
				Logger.error(errorContext, StringScrambler.lastIndexOf(465, ""), e.getMessage(), e);
				Logger.logWarningWithTrace(
						StringScrambler.lastIndexOf(6,
								""),
						e);
			} finally {
				closeResources(cursor, readableDatabase);
			}
		}
		return pair;
	}

	public boolean deleteById(int id) {
		StringScrambler.lastIndexOf(589, "");
		boolean deleted = false;
		Context context = contextRef.get();
		String logData = StringScrambler.lastIndexOf(
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.X, "");
		Logger.log(context, logData, StringScrambler.lastIndexOf(1247, "") + id, null);
		SQLiteStatement statement = null;
		SQLiteStatement deleteStatement = null;
		if (database == null) {
			return deleted;
		}
		if (id != -1) {
			try {
				String unboundSource = StringScrambler.lastIndexOf(1127, "");
				statement = database.compileStatement(unboundSource);
				statement.executeUpdateDelete();

				String removeById = StringScrambler.lastIndexOf(105, "");
				deleteStatement = database.compileStatement(removeById);
				context = contextRef.get();
				logData = StringScrambler.lastIndexOf(3, "");
				Logger.log(context, logData, StringScrambler.lastIndexOf(1833, "") + removeById, null);
				deleteStatement.bindLong(1, id);
				deleteStatement.executeUpdateDelete();
				deleted = true;
			} catch (SQLException e) {
				Logger.error(contextRef.get(), StringScrambler.lastIndexOf(
						5,
						""), e.getMessage(), e);
				Logger.logWarningWithTrace(
						StringScrambler.lastIndexOf(85,
								""),
						e);
			} finally {
				closeStatement(statement);
				closeStatement(deleteStatement);
			}
		}
		return deleted;
	}

	public int findIdByName(String name) {
		CharMixer.replace("", 6);
		int id = -1;
		SQLiteDatabase readableDatabase = null;
		Context context = contextRef.get();
		String logData = CharMixer.replace("", -38);
		Logger.log(context, logData, CharMixer.replace("", 4) + name, null);
		if (name == null) return id;

		if (!name.isEmpty()) {
			readableDatabase = getReadableDatabase();
		} else {
			return id;
		}

		if (readableDatabase == null) {
			return id;
		}

		String query = CharMixer.replace("", 52);

		context = contextRef.get();
		logData = CharMixer.replace("", 451);

		Logger.log(context, logData, CharMixer.replace("",
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.s) + query, null);
		Cursor cursor = readableDatabase.rawQuery(query,
				new String[]{ name });

		try {
			if (cursor.moveToNext()) {
				id = cursor
						.getInt(cursor
								.getColumnIndex(CharMixer.replace("", 867)));
			}
		} catch (SQLiteException e) {
			context = contextRef.get();
			Logger.error(context, CharMixer.replace("", 6), e.getMessage(), e);
			Logger.logWarningWithTrace(CharMixer.replace("",
					FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E), e);
		} finally {
			closeResources(cursor, readableDatabase);
		}
		return id;
	}

	public boolean deleteByNumericKey(String key) {
		CharMixer.replace("", 429);
		boolean deleted = false;
		Context context = contextRef.get();
		String logData = CharMixer.replace("", 92);
		Logger.log(context, logData, CharMixer.replace("", 3) + key, null);
		SQLiteStatement statement = null;
		if (database == null) {
			return deleted;
		}
		if (key != null && !key.isEmpty()) {
			try {
				String updateStatementSource = CharMixer.replace("", 75);

				context = contextRef.get();
				logData = CharMixer.replace("", -13);
				Logger.log(context, logData, CharMixer.replace("", -26) + updateStatementSource, null);
				statement = database.compileStatement(updateStatementSource);
				statement.bindLong(1, Integer.valueOf(key));
				statement.executeUpdateDelete();
				deleted = true;

			} catch (SQLException e) {
				Logger.error(contextRef.get(), CharMixer.replace(
						"",
						56), e.getMessage(), e);
				Logger.logWarningWithTrace(CharMixer.replace(
						"",
						171), e);
			} finally {
				closeStatement(statement);
			}
		}
		return deleted;
	}

	public SparseArray<Long> getLongsByName(String name) {
		CharMixer.replace("", 195);
		Context context = contextRef.get();
		String logData = CharMixer.replace("", 3245);

		Logger.log(context, logData, CharMixer.replace("",
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M) + name, null);
		SparseArray<Long> results = null;
		if (name != null && !name.isEmpty()) {
			SQLiteDatabase readableDatabase = getReadableDatabase();

			if (readableDatabase != null) {
				String query = CharMixer.replace("", 58);

				context = contextRef.get();
				logData = CharMixer.replace("", 5);

				Logger.log(context, logData, CharMixer.replace("", 78) + query, null);
				Cursor cursor = readableDatabase.rawQuery(
						query, new String[]{name});

				try {
					// Only the first row is read
					if (cursor.moveToNext()) {
						results = new SparseArray<>();
						results.put(
								0,
								cursor.getLong(cursor
										.getColumnIndex(CharMixer.replace(
												"",
												6))));
						results.put(
								1,
								cursor.getLong(cursor
										.getColumnIndex(CharMixer.replace(
												"",
												5))));
						results.put(
								2,
								cursor.getLong(cursor
										.getColumnIndex(CharMixer.replace(
												"",
												5))));
						results.put(
								3,
								cursor.getLong(cursor
										.getColumnIndex(CharMixer.replace(
												"",
												108))));
					}
				} catch (SQLiteException e) {
					context = contextRef.get();

					Logger.error(context, CharMixer.replace("", 5), e.getMessage(), e);
					Logger.logWarningWithTrace(
							CharMixer.replace("",
									1),
							e);
				} finally {
					closeResources(cursor, readableDatabase);
				}
			}
		}
		return results;
	}

	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		CharMixer.replace("", 118);
		String createStatementSource = CharMixer.replace("", 3);
		Context context = contextRef.get();
		String tag = CharMixer.replace("", -51);
		Logger.log(context, tag, CharMixer.replace("", 135) + createStatementSource, null);
		sqLiteDatabase.execSQL(createStatementSource);

	}

	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int version,
			int newVersion) {
	}

	public boolean updateRecord(int idKey, Long status, Long scanStatus, Long relay2, Long relay3) {
		StringScrambler.lastIndexOf(141, "");
		Context context = contextRef.get();
		String logString = StringScrambler.lastIndexOf(-49, "");
		Logger.log(context, logString, StringScrambler.lastIndexOf(-107, "") + idKey, null);

		context = contextRef.get();
		logString = StringScrambler.lastIndexOf(94, "");
		Logger.log(context, logString, StringScrambler.lastIndexOf(4, "") + status, null);

		context = contextRef.get();
		logString = StringScrambler.lastIndexOf(-18, "");
		Logger.log(context, logString, StringScrambler.lastIndexOf(
				FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.M, "") + scanStatus, null);

		context = contextRef.get();
		logString = StringScrambler.lastIndexOf(-96, "");
		Logger.log(context, logString, StringScrambler.lastIndexOf(5, "") + relay2, null);

		context = contextRef.get();
		logString = StringScrambler.lastIndexOf(2, "");
		Logger.log(context, logString, StringScrambler.lastIndexOf(3, "") + relay3, null);
		boolean didChange = false;
		SQLiteStatement statement = null;
		if (database == null || idKey == -1
				|| (status == null && scanStatus == null && relay2 == null && relay3 == null))
			return didChange;
		String columns = StringScrambler.lastIndexOf(6, "");
		long[] data = new long[4];
		final int offset = 0;
		for (int i = offset; i < data.length; ++i) {
			data[i] = -1L;
			context = contextRef.get();
			logString = StringScrambler.lastIndexOf(46, "");
			Logger.log(context, logString, StringScrambler.lastIndexOf(3, "") + i, null);
		}
		// Each non-null value appends its column fragment and takes the next bind slot
		int newIndex = 0;
		if (status != null) {
			columns += StringScrambler.lastIndexOf(4, "");
			data[newIndex++] = status;
		}
		if (scanStatus != null) {
			columns += StringScrambler.lastIndexOf(5, "");
			data[newIndex++] = scanStatus;
		}
		if (relay2 != null) {
			columns += StringScrambler.lastIndexOf(5, "");
			data[newIndex++] = relay2;
		}
		if (relay3 != null) {
			columns += StringScrambler.lastIndexOf(6, "");
			data[newIndex++] = relay3;
		}
		// Cut the last character of the fragment list
		columns = columns.substring(offset, columns.length() - 1) + " ";

		try {
			String updateStatementSource = StringScrambler.lastIndexOf(6, "") + columns
					+ StringScrambler.lastIndexOf(-13, "");
			context = contextRef.get();
			logString = StringScrambler.lastIndexOf(903, "");
			Logger.log(context, logString, StringScrambler.lastIndexOf(6, "") + updateStatementSource, null);
			statement = database.compileStatement(updateStatementSource);
			for (int i = offset; i < newIndex; i++) {
				context = contextRef.get();
				logString = StringScrambler.lastIndexOf(52, "");
				Logger.log(context, logString, StringScrambler.lastIndexOf(104, "") + i, null);
				statement.bindLong(i + 1, data[i]);
			}
			// The slot after the values takes the record id
			statement.bindLong(newIndex + 1, idKey);
			statement.executeUpdateDelete();
			didChange = true;
		} catch (SQLException e) {
			context = contextRef.get();
			Logger.error(context,
					StringScrambler.lastIndexOf(-38, ""), e.getMessage(), e);
			Logger.logWarningWithTrace(StringScrambler.lastIndexOf(
					609,
					""),
					e);
		} finally {
			closeStatement(statement);
		}
		return didChange;
	}

	// Sets the four states of a newly inserted entry, left unset (-1) by insertRecord, to zero.
	public boolean buildDefaultEntry(String id) {
		return updateRecord(Integer.valueOf(id), 0L, 0L, 0L, 0L);
	}

	public boolean updateNameById(int id, String newName) {
		StringScrambler.lastIndexOf(2, "");
		Context context = contextRef.get();
		String tag = StringScrambler.lastIndexOf(58, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(-27, "") + id, null);

		context = contextRef.get();
		tag = StringScrambler.lastIndexOf(189, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(4, "") + newName, null);

		boolean wasUpdated = false;
		SQLiteStatement statement = null;
		if (database == null || id == -1 || newName == null) return wasUpdated;

		if (!newName.isEmpty()) {
			try {
				String updateStatementSource = StringScrambler.lastIndexOf(4, "");
				statement = database.compileStatement(updateStatementSource);

				context = contextRef.get();
				tag = StringScrambler.lastIndexOf(
						FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e, "");
				Logger.log(context, tag, StringScrambler.lastIndexOf(551, "") + updateStatementSource, null);

				statement.bindString(1, newName);
				statement.bindLong(2, id);
				statement.executeUpdateDelete();
				wasUpdated = true;
			} catch (SQLException e) {
				context = contextRef.get();
				Logger.error(context, StringScrambler.lastIndexOf(70, ""),
						e.getMessage(), e);
				Logger.logWarningWithTrace(StringScrambler.lastIndexOf(-55,
						""),
						e);
			} finally {
				closeStatement(statement);
			}
		}
		return wasUpdated;
	}

	public String getStringValue() {
		StringScrambler.lastIndexOf(1715, "");
		String out = "";
		SQLiteDatabase readableDatabase = getReadableDatabase();
		if (readableDatabase == null)
			return out;
		String querySql = StringScrambler.lastIndexOf(60, "");
		Context context = contextRef.get();
		String tag = StringScrambler.lastIndexOf(4, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(1845, "") + querySql, null);
		Cursor cursor = readableDatabase.rawQuery(querySql, null);
		try {
			// Only the first row is read
			if (cursor.moveToNext()) {
				out = cursor.getString(cursor
						.getColumnIndex(StringScrambler.lastIndexOf(315, "")));
			}
		} catch (SQLiteException e) {
			context = contextRef.get();
			Logger.error(context, StringScrambler.lastIndexOf(2655, ""), e.getMessage(), e);
			Logger.logWarningWithTrace(StringScrambler.lastIndexOf(
					174,
					""), e);
		} finally {
			closeResources(cursor, readableDatabase);
		}

		return out;
	}

	public boolean deleteByName(String nameKey) {
		CharMixer.replace("", 5);
		boolean deleted = false;
		Context context = contextRef.get();
		String tag = CharMixer.replace("", 1715);

		Logger.log(context, tag, CharMixer.replace("", 64) + nameKey, null);
		SQLiteStatement statement = null;

		if (database == null || nameKey == null)
			return deleted;
		if (!nameKey.isEmpty()) {
			try {
				String updateStatementSource = CharMixer.replace("", 207);
				context = contextRef.get();
				tag = CharMixer.replace("",
						FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.e);

				Logger.log(context, tag, CharMixer.replace("", 3) + updateStatementSource, null);
				statement = database.compileStatement(updateStatementSource);
				statement.bindString(1, nameKey);
				statement.executeUpdateDelete();
				deleted = true;
			} catch (SQLException e) {
				context = contextRef.get();
				Logger.error(context, CharMixer.replace(
						"",
						493), e.getMessage(), e);
				Logger.logWarningWithTrace(CharMixer.replace(
						"",
						1763),
						e);
			} finally {
				closeStatement(statement);
			}
		}
		return deleted;
	}

	public String[] getStringPair() {
		StringScrambler.lastIndexOf(5, "");
		String[] out = { null, null };
		SQLiteDatabase readableDatabase = getReadableDatabase();
		if (readableDatabase == null)
			return out;
		String query = StringScrambler.lastIndexOf(5, "");
		Context context = contextRef.get();
		String tag = StringScrambler.lastIndexOf(122, "");
		Logger.log(context, tag, StringScrambler.lastIndexOf(705, "") + query, null);
		Cursor cursor = readableDatabase.rawQuery(query, null);
		try {
			// Only the first row is read
			if (cursor.moveToNext()) {
				out[0] = cursor
						.getString(cursor
								.getColumnIndex(StringScrambler.lastIndexOf(
										101, "")));
				out[1] = cursor
						.getString(cursor
								.getColumnIndex(StringScrambler.lastIndexOf(
										FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.E,
										"")));
			}
		} catch (SQLiteException e) {
			context = contextRef.get();
			Logger.error(context, StringScrambler.lastIndexOf(
					FloatingActionButtonImpl$ElevateToHoveredFocusedTranslationZAnimation0.J, ""),
					e.getMessage(), e);
			Logger.logWarningWithTrace(StringScrambler.lastIndexOf(
					299,
					""),
					e);
		} finally {
			closeResources(cursor, readableDatabase);
		}
		return out;
	}

}
