/*
 * Creates and seeds the chalisa table the first time the database is opened, then serves its rows
 * as CardItem objects built by readItem. Each row belongs to one CategoryId and carries a Hidden
 * flag: getItems lists visible rows first, getHiddenCount counts those still hidden, and
 * unlockItems clears the flag for a whole category. Every query opens the database lazily through
 * SQLiteOpenHelper, so the first call of any of them may run onCreate.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import models.CardItem;

/**
 * The chalisas of each category, kept in SQLite. A category's hidden rows come last in its list
 * until unlockItems shows them.
 */
public class ChalisaRepository extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "chalisa.db";
    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases, which leaves their
     * table and rows unchanged.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE = "chalisa";

    /**
     * Sample rows: category, title, description (~ red, $ blue, ^ ends the colour), image, hidden.
     */
    private static final Object[][] SAMPLE_ROWS = {
            {1, "Morning Chalisa", "~Opening^\nWe bow at dawn to the $giver of strength^.\nMay the day begin in peace.", null, 0},
            {1, "Chalisa of Courage", "~Verse one^\nFear leaves the heart that remembers the $brave one^.\nHis name is a shield.", "chalisa_art", 0},
            {1, "Chalisa of Wisdom", "~Verse one^\nLight the lamp of $learning^ within us.\nLet the mind stay clear.", null, 0},
            {1, "Evening Chalisa", "~Closing^\nAs the sun sets we give thanks for the $day^ that was.", null, 1},
            {1, "Night Chalisa", "~Rest^\nGuard our sleep and keep the home $safe^ till morning.", null, 1},
            {2, "Chalisa of the Mother", "~Praise^\nThe $mother^ of all holds the world with kindness.", null, 0},
            {2, "Chalisa of Plenty", "~Praise^\nMay the house be full and the $hands^ open to give.", null, 0},
            {2, "Chalisa of Healing", "~Prayer^\nTouch the weary and make them $whole^ again.", null, 1},
    };

    public ChalisaRepository(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Id is INTEGER PRIMARY KEY, so SQLite numbers rows in insertion order: on a new database
        // the sample rows get Ids 1 to 8, making Chalisa of Courage 2 and Chalisa of Plenty 7.
        db.execSQL("CREATE TABLE " + TABLE + " (Id INTEGER PRIMARY KEY, CategoryId INTEGER NOT NULL, "
                + "Title TEXT NOT NULL, Description TEXT NOT NULL, ShowImage INTEGER NOT NULL, "
                + "Image TEXT, Hidden INTEGER NOT NULL)");
        for (Object[] row : SAMPLE_ROWS) {
            ContentValues values = new ContentValues();
            values.put("CategoryId", (Integer) row[0]);
            values.put("Title", (String) row[1]);
            values.put("Description", (String) row[2]);
            // ShowImage is derived, true only when an image name is given; among the sample rows
            // only Chalisa of Courage gets it.
            values.put("ShowImage", row[3] != null);
            values.put("Image", (String) row[3]);
            values.put("Hidden", (Integer) row[4]);
            db.insert(TABLE, null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one version of the schema so far, so nothing to upgrade.
    }

    /**
     * The category's items, its hidden ones at the end.
     */
    public List<CardItem> getItems(int categoryId) {
        List<CardItem> items = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "CategoryId=?",
                new String[]{String.valueOf(categoryId)}, null, null, "Hidden, Id")) {
            while (cursor.moveToNext()) {
                items.add(readItem(cursor));
            }
        }
        return items;
    }

    public CardItem getItem(int id) {
        try (Cursor cursor = getReadableDatabase().query(TABLE, null, "Id=?",
                new String[]{String.valueOf(id)}, null, null, null)) {
            // An unknown id yields null, so callers must check for it.
            return cursor.moveToFirst() ? readItem(cursor) : null;
        }
    }

    public int getHiddenCount(int categoryId) {
        // queryNumEntries returns a long, narrowed here to int; the seed leaves 2 hidden in
        // category 1 and 1 in category 2.
        return (int) DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE,
                "CategoryId=? AND Hidden=1", new String[]{String.valueOf(categoryId)});
    }

    public void unlockItems(int categoryId) {
        ContentValues values = new ContentValues();
        values.put("Hidden", 0);
        // Every row of the category is set to 0, visible ones included, so a second call changes
        // nothing.
        getWritableDatabase().update(TABLE, values, "CategoryId=?", new String[]{String.valueOf(categoryId)});
    }

    private static CardItem readItem(Cursor cursor) {
        CardItem item = new CardItem();
        // Columns are found by name, so their order in the table does not matter; a missing column
        // throws IllegalArgumentException.
        item.Id = cursor.getInt(cursor.getColumnIndexOrThrow("Id"));
        item.Title = cursor.getString(cursor.getColumnIndexOrThrow("Title"));
        item.Description = cursor.getString(cursor.getColumnIndexOrThrow("Description"));
        item.ShowImage = cursor.getInt(cursor.getColumnIndexOrThrow("ShowImage")) != 0;
        item.Image = cursor.getString(cursor.getColumnIndexOrThrow("Image"));
        return item;
    }
}
