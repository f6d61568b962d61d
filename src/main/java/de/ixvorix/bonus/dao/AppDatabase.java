/*
 * Room database that declares seven DAO accessors, which the generated AppDatabase_Impl
 * implements.
 */
package de.ixvorix.bonus.dao;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
    public static final int $stable = 8;

    public abstract AnalyticsDao analyticsDao();

    public abstract BonusDao bonusDao();

    public abstract ConversationDao conversationDao();

    public abstract ConversationMessageDao conversationMessageDao();

    public abstract DashboardItemDao dashboardItemDao();

    public abstract RedemptionDao redemptionDao();

    public abstract TaskDao taskDao();
}
