/*
 * Defines Room schema migrations for the local database, one object per version step from 1 up to
 * 9, each running raw SQL on the SupportSQLiteDatabase it receives. Room chains them by their
 * start and end versions, so a database at version 3 runs 3→4 through 8→9 in turn. Each step
 * assumes the table shape left by the steps before it. Most steps add nullable columns or create
 * tables; MIGRATION_3_4 instead rebuilds RedemptionEntity by copying it out, dropping it,
 * recreating it and copying the rows back.
 */
package de.ixvorix.bonus.dao

/**
 * ADD COLUMN gives no default here, so every existing row reads NULL in each of these nine
 * columns.
 */
val MIGRATION_1_2 = object : androidx.room.migration.Migration(1, 2) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'website_url' TEXT")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'agb_url' TEXT")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'check_balance_url' TEXT")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'remaining_balance' INTEGER")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'point_of_sale' TEXT")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'expired_at' INTEGER")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'show_marketplace_warning' INTEGER")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'max_vouchers_per_order' INTEGER")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'bonus_id' INTEGER")
    }
}

/**
 * IF NOT EXISTS leaves an already present table untouched, and id is a plain primary key without
 * autoincrement, so each row must bring its own id.
 */
val MIGRATION_2_3 = object : androidx.room.migration.Migration(2, 3) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Create the DashboardItemEntity table
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS DashboardItemEntity (
                `id` INTEGER PRIMARY KEY NOT NULL,
                `type` TEXT,
                `bonusesType` TEXT,
                `poolType` TEXT,
                `object` TEXT,
                `rank` INTEGER
            )
            """.trimIndent()
        )
    }
}

/**
 * The rebuilt table keeps remaining_balance and bonus_id from MIGRATION_1_2 but not website_url,
 * agb_url, check_balance_url, point_of_sale, expired_at, show_marketplace_warning or
 * max_vouchers_per_order. Those columns and their values do not come through the copy.
 */
val MIGRATION_3_4 = object : androidx.room.migration.Migration(3, 4) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Step 1: Add new columns
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'additionalInformationList' TEXT")
        // These columns must be added before the backup is taken, because the copy-back SELECT
        // names them. Without them in the backup, that INSERT would fail with no such column.
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'buttonList' TEXT")
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'accordionList' TEXT")
        // Every copied row needs non-NULL values in the columns the new table declares NOT NULL,
        // such as amount_text, name, status and the voucher flags. A single NULL there makes the
        // copy-back INSERT throw after the original table has already been dropped.
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'bonusType' TEXT")

        // Step 2: Backup the original table
        db.execSQL(
            """
            CREATE TEMPORARY TABLE RedemptionEntityBackup AS 
            SELECT * FROM RedemptionEntity;
        """
        )

        // Step 3: Drop the original table
        db.execSQL("DROP TABLE RedemptionEntity;")

        // Step 4: Recreate the table with the correct structure
        db.execSQL(
            """
            CREATE TABLE RedemptionEntity (
                id INTEGER PRIMARY KEY NOT NULL,
                amount_text TEXT NOT NULL,
                created_at INTEGER,
                digital INTEGER NOT NULL,
                name TEXT NOT NULL,
                requiredAmount INTEGER NOT NULL,
                shipped_at INTEGER,
                show_voucher INTEGER NOT NULL,
                status INTEGER NOT NULL,
                status_text TEXT NOT NULL,
                voucher_barcode_title TEXT,
                voucher_card_img TEXT,
                voucher_card_number TEXT,
                voucher_card_number_title TEXT,
                voucher_has_barcode INTEGER NOT NULL,
                voucher_has_pdf INTEGER NOT NULL,
                voucher_pin TEXT,
                voucher_pin_title TEXT,
                voucher_show_barcode INTEGER NOT NULL,
                voucher_show_card_number INTEGER NOT NULL,
                voucher_show_pdf INTEGER NOT NULL,
                voucher_show_pin INTEGER NOT NULL,
                remaining_balance INTEGER,
                bonus_id INTEGER,
                additionalInformationList TEXT,
                buttonList TEXT,
                accordionList TEXT,
                bonusType TEXT
            );
        """
        )

        // Step 5: Migrate data back into the new table
        db.execSQL(
            """
            INSERT INTO RedemptionEntity (
                id, amount_text, created_at, digital, name, requiredAmount, 
                shipped_at, show_voucher, status, status_text, voucher_barcode_title, 
                voucher_card_img, voucher_card_number, voucher_card_number_title, 
                voucher_has_barcode, voucher_has_pdf, voucher_pin, voucher_pin_title, 
                voucher_show_barcode, voucher_show_card_number, voucher_show_pdf, 
                voucher_show_pin, remaining_balance, bonus_id, additionalInformationList, 
                buttonList, accordionList, bonusType
            )
            SELECT 
                id, amount_text, created_at, digital, name, requiredAmount, 
                shipped_at, show_voucher, status, status_text, voucher_barcode_title, 
                voucher_card_img, voucher_card_number, voucher_card_number_title, 
                voucher_has_barcode, voucher_has_pdf, voucher_pin, voucher_pin_title, 
                voucher_show_barcode, voucher_show_card_number, voucher_show_pdf, 
                voucher_show_pin, remaining_balance, bonus_id, additionalInformationList, 
                buttonList, accordionList, bonusType
            FROM RedemptionEntityBackup;
        """
        )

        // Step 6: Drop the temporary backup table
        db.execSQL("DROP TABLE RedemptionEntityBackup;")
    }
}


/**
 * AUTOINCREMENT keeps ids rising and never reuses the id of a deleted row. Rows inserted without
 * status or retryCount start as 'pending' and 0.
 */
val MIGRATION_4_5 = object : androidx.room.migration.Migration(4, 5) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {

        // strftime('%s','now') gives whole seconds S, so the default createdAt is S*1000
        // milliseconds and always ends in 000. The column stays nullable, so an explicit NULL is
        // stored as given.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS AnalyticsEventEntity (
                `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `companyId` TEXT,
                `sessionId` TEXT,
                `name` TEXT NOT NULL,
                `properties` TEXT,
                `status` TEXT NOT NULL DEFAULT 'pending',
                `retryCount` INTEGER NOT NULL DEFAULT 0,
                `createdAt` INTEGER NULL DEFAULT (strftime('%s','now') * 1000)
            )
            """.trimIndent()
        )
    }
}

/**
 * Rows already stored read NULL for triggerType.
 */
val MIGRATION_5_6 = object : androidx.room.migration.Migration(5, 6) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Add new column
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'triggerType' TEXT")
    }
}

/**
 * Creates the four chat tables and their indexes. IF NOT EXISTS keeps a table that already exists
 * as it is, without altering it to this shape.
 */
val MIGRATION_6_7 = object : androidx.room.migration.Migration(6, 7) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // lastMessageSenderId and lastMessageAttachmentCount are NOT NULL, so even a conversation
        // without messages needs values there.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS ConversationEntity (
                `id` INTEGER PRIMARY KEY NOT NULL,
                `isDirect` INTEGER NOT NULL,
                `title` TEXT,
                `customTitle` TEXT,
                `imgUrl` TEXT,
                `access` TEXT NOT NULL,
                `allowLeave` INTEGER NOT NULL,
                `createdBy` INTEGER NOT NULL,
                `unreadMessageCount` INTEGER NOT NULL,
                `mutedUntil` INTEGER,
                `updatedAt` INTEGER NOT NULL,
                `deletedAt` INTEGER,
                `lastMessageText` TEXT,
                `lastMessageType` TEXT,
                `lastMessageCreatedAt` INTEGER,
                `lastMessageSenderId` INTEGER NOT NULL,
                `lastMessageAttachmentCount` INTEGER NOT NULL,
                `lastMessageAttachmentType` TEXT,
                `lastOpenedAt` INTEGER
            )
            """.trimIndent()
        )

        // Messages point to their conversation only through chatConversationId. No FOREIGN KEY is
        // declared, so deleting a conversation row leaves its messages in place.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS ConversationMessageEntity (
                `id` INTEGER PRIMARY KEY NOT NULL,
                `chatConversationId` INTEGER NOT NULL,
                `userId` INTEGER NOT NULL,
                `clientUuid` TEXT,
                `type` TEXT NOT NULL,
                `text` TEXT,
                `systemType` TEXT,
                `parentChatMessageId` INTEGER,
                `sendState` TEXT,
                `createdAt` INTEGER NOT NULL,
                `updatedAt` INTEGER NOT NULL,
                `deletedAt` INTEGER
            )
            """.trimIndent()
        )
        // The composite index lets a query filter by conversation and read its messages in
        // createdAt order straight from the index. Its name follows Room's index_<table>_<columns>
        // pattern.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationMessageEntity_chatConversationId_createdAt` ON ConversationMessageEntity (`chatConversationId`, `createdAt`)")

        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS ConversationAttachmentEntity (
                `id` INTEGER PRIMARY KEY NOT NULL,
                `messageId` INTEGER NOT NULL,
                `originalName` TEXT NOT NULL,
                `mimeType` TEXT NOT NULL,
                `size` INTEGER NOT NULL,
                `url` TEXT NOT NULL,
                `thumbnailUrl` TEXT,
                `sortOrder` INTEGER NOT NULL,
                `localSourceUrl` TEXT
            )
            """.trimIndent()
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationAttachmentEntity_messageId` ON ConversationAttachmentEntity (`messageId`)")

        // localId is a local AUTOINCREMENT key, and no unique constraint covers (conversationId,
        // userId), so one user can have several rows in the same conversation.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS ConversationParticipantEntity (
                `localId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                `conversationId` INTEGER NOT NULL,
                `userId` INTEGER NOT NULL,
                `name` TEXT,
                `avatarUrl` TEXT,
                `role` TEXT,
                `colorHex` TEXT,
                `active` INTEGER NOT NULL,
                `joinedAt` INTEGER,
                `leftAt` INTEGER,
                `lastReadChatMessageId` INTEGER NOT NULL,
                `lastReceivedChatMessageId` INTEGER NOT NULL
            )
            """.trimIndent()
        )
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_ConversationParticipantEntity_conversationId` ON ConversationParticipantEntity (`conversationId`)")
    }
}

/**
 * Conversations already stored read NULL in both new columns until they are written.
 */
val MIGRATION_7_8 = object : androidx.room.migration.Migration(7, 8) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        // Both columns are nullable.
        db.execSQL("ALTER TABLE ConversationEntity ADD COLUMN 'messagesSyncCursor' TEXT")
        db.execSQL("ALTER TABLE ConversationEntity ADD COLUMN 'messagesNextBefore' TEXT")
    }
}

/**
 * Adds nullable voucher_url, the final step up to version 9.
 */
val MIGRATION_8_9 = object : androidx.room.migration.Migration(8, 9) {
    override fun migrate(db: androidx.sqlite.db.SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE RedemptionEntity ADD COLUMN 'voucher_url' TEXT")
    }
}
