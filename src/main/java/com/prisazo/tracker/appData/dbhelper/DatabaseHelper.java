/*
 * Opens numbers.db and, on first use, builds it from the SQL file in assets. Its queries cover STD
 * codes by city or code, ISD codes by country or code, the operator and circle of a number's first
 * four digits, and a search history that can be added to, read newest first and deleted by id.
 * Each query opens its own cursor and closes it before returning.
 */
package com.prisazo.tracker.appData.dbhelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.prisazo.tracker.appData.countrypicker.CCPCountry;
import com.prisazo.tracker.appData.model.Contact;
import com.prisazo.tracker.appData.model.HistoryItem;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The app's local database: Indian STD codes, ISD codes, mobile number series and the search
 * history. City and country columns are COLLATE NOCASE, so look-ups by name ignore letter case.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    private final Context context;

    public DatabaseHelper(Context context) {
        // onCreate runs only while numbers.db does not exist, so the tables are built once per
        // install; at version 1 onUpgrade is never called.
        super(context, "numbers.db", null, 1);
        this.context = context;
    }

    /**
     * Builds the tables and their rows from assets/numbers.sql, whose statements end with ";" and a
     * line break.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open("numbers.sql")) {
            // Each statement must end with ";" and a newline; a file saved with "\r\n" line
            // endings would give statements that still contain the "\r".
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter(";\n");
            while (scanner.hasNext()) {
                // execSQL runs one statement per call, which is why the file is split first.
                db.execSQL(scanner.next());
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void openDataBase() {
        // Forces the database to be created and filled now rather than at the first query.
        getWritableDatabase();
    }

    public String[] getCityVal() { return column("SELECT city FROM std_code ORDER BY city"); }

    public String[] getStdCodes() { return column("SELECT code FROM std_code ORDER BY code"); }

    public String[] getCountryVal() { return column("SELECT country FROM isd_code ORDER BY country"); }

    /**
     * DISTINCT because several countries can share one code.
     */
    public String[] getIsdCodes() { return column("SELECT DISTINCT code FROM isd_code ORDER BY code"); }

    public List<Contact> getCity(String code) {
        return contacts("SELECT city, code FROM std_code WHERE code = ?", code, false);
    }

    public List<Contact> getSTDCODEVal(String city) {
        return contacts("SELECT city, code FROM std_code WHERE city = ?", city, false);
    }

    public List<Contact> getCountry(String isd) {
        // true puts the code in the ISD field of each Contact.
        return contacts("SELECT country, code FROM isd_code WHERE code = ?", isd, true);
    }

    public List<Contact> getISDCODEVal(String country) {
        return contacts("SELECT country, code FROM isd_code WHERE country = ?", country, true);
    }

    /** Every country with its code, by name, for the country code picker. */
    public List<CCPCountry> getCountries() {
        List<CCPCountry> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT country, code FROM isd_code ORDER BY country", null);
        while (c.moveToNext()) {
            list.add(new CCPCountry(c.getString(0), c.getString(1)));
        }
        c.close();
        return list;
    }

    /**
     * The operator and circle of a mobile number's series (its first four digits), or null when
     * the series is not in the table.
     */
    public String[] getSeries(String number) {
        // The number must have at least four characters, otherwise substring throws; "9876543210"
        // looks up series "9876".
        Cursor c = getReadableDatabase().rawQuery("SELECT operator, circle FROM number_series WHERE series = ?",
                new String[]{number.substring(0, 4)});
        // Only the first matching row is used.
        String[] found = c.moveToFirst() ? new String[]{c.getString(0), c.getString(1)} : null;
        c.close();
        return found;
    }

    public void addSearchHistory(String number, String operator, String location, String time) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        values.put("operator", operator);
        values.put("location", location);
        values.put("time", time);
        getWritableDatabase().insert("search_history", null, values);
    }

    /** The saved searches, newest first. */
    public List<HistoryItem> getSearchHistory() {
        List<HistoryItem> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery("SELECT id, number, operator, location, time FROM search_history ORDER BY id DESC", null);
        while (c.moveToNext()) {
            list.add(new HistoryItem(c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)));
        }
        c.close();
        return list;
    }

    /** Returns the number of rows deleted. */
    public int deleteSearchHistory(int id) {
        // 0 when no row has that id.
        return getWritableDatabase().delete("search_history", "id = ?", new String[]{String.valueOf(id)});
    }

    private String[] column(String sql) {
        Cursor c = getReadableDatabase().rawQuery(sql, null);
        // Sized from the row count, so each row fills one slot in query order.
        String[] values = new String[c.getCount()];
        for (int i = 0; c.moveToNext(); i++) {
            values[i] = c.getString(0);
        }
        c.close();
        return values;
    }

    /** Name and code of each matching row; an ISD code goes in iconVal, an STD code in stdcode. */
    private List<Contact> contacts(String sql, String arg, boolean isd) {
        List<Contact> list = new ArrayList<>();
        Cursor c = getReadableDatabase().rawQuery(sql, new String[]{arg});
        while (c.moveToNext()) {
            // Contact takes the name, then the STD code, then the ISD code; the unused one is
            // null.
            list.add(isd ? new Contact(c.getString(0), null, c.getString(1))
                    : new Contact(c.getString(0), c.getString(1), null));
        }
        c.close();
        return list;
    }
}
