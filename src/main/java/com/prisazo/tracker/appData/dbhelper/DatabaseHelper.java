package com.prisazo.tracker.appData.dbhelper;

import android.content.Context;

import com.prisazo.tracker.appData.model.Contact;
import com.prisazo.tracker.appData.model.HistoryItem;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    public DatabaseHelper(Context context) {
    }

    public void openDataBase() {
    }

    public String[] getCityVal() { return new String[0]; }

    public String[] getStdCodes() { return new String[0]; }

    public String[] getCountryVal() { return new String[0]; }

    public String[] getIsdCodes() { return new String[0]; }

    public List<Contact> getCity(String code) { return new ArrayList<>(); }

    public List<Contact> getSTDCODEVal(String city) { return new ArrayList<>(); }

    public List<Contact> getCountry(String isd) { return new ArrayList<>(); }

    public List<Contact> getISDCODEVal(String country) { return new ArrayList<>(); }

    public List<HistoryItem> getSearchHistory() { return new ArrayList<>(); }

    public int deleteSearchHistory(int id) { return 0; }
}
