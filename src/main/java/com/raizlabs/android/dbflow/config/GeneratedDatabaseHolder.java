package com.raizlabs.android.dbflow.config;

import com.example.minong.dbflow.AppDataBase;
import com.example.minong.dbflow.SearchHistoryBean;
import com.example.minong.dbflow.SearchHistoryBean_Table;

/**
 * What DBFlow's annotation processor generates from AppDataBase and SearchHistoryBean_Table,
 * written by hand: the app's database and its tables, which FlowManager.init loads.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        DatabaseDefinition appDataBase = new DatabaseDefinition(AppDataBase.NAME, AppDataBase.VERSION);
        appDataBase.addModelAdapter(new SearchHistoryBean_Table(appDataBase));
        putDatabaseForTable(SearchHistoryBean.class, appDataBase);
    }
}
