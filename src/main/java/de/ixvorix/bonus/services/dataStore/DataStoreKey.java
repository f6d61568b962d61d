/*
 * Maps each persisted setting to the string key it is stored under, exposed through getKey.
 * Several constants differ from their key, for example COMPANY_ID uses "valueCompanyId" and IS_DEV
 * uses "dev". Renaming a constant therefore leaves the stored key unchanged, while editing a
 * string changes the key that every lookup through getKey uses. getEntries offers the constants as
 * a Kotlin entries list.
 */
package de.ixvorix.bonus.services.dataStore;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DataStoreKey {
    HAS_SEEN_DEFAULT_BONUS("hasSeenDefaultBonus"),
    REDEMPTION_LAST_MODIFIED_SINCE("redemption_last_modified_since_v3"),
    TASK_LAST_MODIFIED_SINCE("task_lastmodifiedsince"),
    CONVERSATIONS_SYNC_CURSOR("CONVERSATIONS_SYNC_CURSOR"),
    HAS_SEEN_NOTIFICATIONS_REQUEST("HAS_SEEN_NOTIFICATIONS_REQUEST"),
    LAST_VERSION_PROMPTED_FOR_WHATS_NEW("LAST_VERSION_PROMPTED_FOR_WHATS_NEW"),
    RELOAD_FAV_BONUSES("RELOAD_FAV_BONUSES"),
    OVERRIDE_ONBOARDING_SHOW_DEFAULT_BONUS("OVERRIDE_ONBOARDING_SHOW_DEFAULT_BONUS"),
    COMPANY_ID("valueCompanyId"),
    EMAIL("EMAIL"),
    IS_DEV("dev"),
    TOKEN("valueToken"),
    WAS_AUTHENTICATED_ONCE("WAS_AUTHENTICATED_ONCE"),
    SHOW_QR_CODE_EXPLANATION("SHOW_QR_CODE_EXPLANATION"),
    IS_NEWLY_REGISTERED("IS_NEWLY_REGISTERED"),
    AUTH_FLOW_IS_FINISHED("AUTH_FLOW_IS_FINISHED"),
    APP_INSTANCE_ID("APP_INSTANCE_ID"),
    IS_VALID_AFTER_REGISTRATION("IS_VALID_AFTER_REGISTRATION"),
    DASHBOARD_NOTIFICATION_COUNTER("DASHBOARD_NOTIFICATION_COUNTER"),
    PROFILE_PHOTO_THUMBNAIL_URL("PROFILE_PHOTO_THUMBNAIL_URL"),
    USER_ID("USER_ID"),;

    /**
     * Built once at class initialization from values(), so the list follows declaration order and
     * getEntries returns the same list object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;

    DataStoreKey(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() { return $ENTRIES; }

    public String getKey() { return key; }
}
