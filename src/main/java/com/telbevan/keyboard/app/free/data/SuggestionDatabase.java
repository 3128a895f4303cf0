package com.telbevan.keyboard.app.free.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The words the keyboard has learned, per language, with how often each was typed.
 */
public class SuggestionDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    /**
     * The result of the last searchWords: column 0 is the word.
     */
    public Cursor cursor;

    public SuggestionDatabase(Context context) {
        super(context, "suggestions.db", null, 1);
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE words (id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT NOT NULL, "
                + "language TEXT NOT NULL, frequency INTEGER NOT NULL DEFAULT 1)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The id of the word in that language, or 0 when it is not stored.
     */
    public Integer getIdByDesc(String word, String lang) {
        try (Cursor found = database.rawQuery("SELECT id FROM words WHERE word = ? AND language = ?",
                new String[]{word, lang})) {
            return found.moveToFirst() ? found.getInt(0) : 0;
        }
    }

    public void setFrequency(String word, Integer id, String lang) {
        database.execSQL("UPDATE words SET frequency = frequency + 1 WHERE id = ? AND word = ? AND language = ?",
                new Object[]{id, word, lang});
    }

    public void insertWord(String word, String lang) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("language", lang);
        values.put("frequency", 1);
        database.insert("words", null, values);
    }

    /**
     * Leaves in cursor the words of that language that start with prefix, most frequent first.
     */
    public void searchWords(String prefix, String lang) {
        if (cursor != null) {
            cursor.close();
        }
        cursor = database.rawQuery("SELECT word FROM words WHERE language = ? AND substr(word, 1, length(?)) = ? "
                + "ORDER BY frequency DESC", new String[]{lang, prefix, prefix});
    }
}
