/*
 * Supplier with no arguments that creates one DAO from a fixed database, with kind choosing which
 * DAO.
 */
package de.ixvorix.bonus.dao;

public final class AppDatabaseSupplier implements L9.a_2 {
    public final int kind;
    public final AppDatabase_Impl database;

    public AppDatabaseSupplier(AppDatabase_Impl appDatabase_Impl, int kind) {
        this.kind = kind;
        this.database = appDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 5 give the bonus, redemption, analytics, conversation, task and conversation
        // message DAOs in that order. Any other value, including a negative one, gives the
        // dashboard item DAO.
        switch (this.kind) {
            case 0:
                return AppDatabase_Impl.createBonusDao(this.database);
            case 1:
                return AppDatabase_Impl.createRedemptionDao(this.database);
            case 2:
                return AppDatabase_Impl.createAnalyticsDao(this.database);
            case 3:
                return AppDatabase_Impl.createConversationDao(this.database);
            case 4:
                return AppDatabase_Impl.createTaskDao(this.database);
            case 5:
                return AppDatabase_Impl.createConversationMessageDao(this.database);
            default:
                return AppDatabase_Impl.createDashboardItemDao(this.database);
        }
    }
}
