/*
 * Holds process-wide settings and the single Application and AppDatabase references for the app.
 * init must run before getApplication or getAppDatabase, which return null until then. It stores
 * the Application and builds the database from it. BASE_URL, XMPP_CHAT_HISTORY_URL and XMPP.Host
 * first read a JVM system property and fall back to the built-in default when that property is
 * unset; the other values are fixed.
 */
package com.solrivia.nx.core;

import android.app.Application;

import com.solrivia.nx.core.domain.database.AppDatabase;

public class AppCore {
    public static final boolean DevMode = true;

    public static final String BASE_URL = System.getProperty("nx.base_url", "http://203.0.113.10:6300/zuul/");

    public static final String VIDEO_URL = "http://www.nx-portal.example:6080/";

    public static final String XMPP_CHAT_HISTORY_URL = System.getProperty("nx.chat_history_url", "http://203.0.113.10:9090/");

    public static final String DatabaseName = "nx-database";

    private static Application sApplication;

    private static AppDatabase sAppDatabase;

    public static void init(Application application) {
        sApplication = application;
        // The database is built from the stored Application, so each call to init replaces both
        // references and builds a new database instance.
        sAppDatabase = AppDatabase.buildDatabase(sApplication);
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static AppDatabase getAppDatabase() {
        return sAppDatabase;
    }

    public static class XMPP{
        public static final String Domain ="xmpp-server.example";
        public static final String Host =System.getProperty("nx.xmpp_host", "www.nx-portal.example");
        public static final String OnlineStatus ="online";
        public static final String XmppPassword ="XMPP_PASSWORD_PLACEHOLDER";
        public static final String Resource ="Smack";
        public static final int Port =5222;
        public static final int Priority =127;
    }
}
