/*
 * Stores the app's settings in three Preferences DataStores: account, company and device. Each
 * typed getter either suspends for the store's current value or returns a Flow that emits again
 * whenever that store changes, and each setter goes through the generic write helpers with a key
 * string from DataStoreKey. Clearing company settings also clears account settings, but neither
 * touches the device store, so the app instance id, the authenticated-once flag, the QR
 * explanation flag and the what's-new version survive both. Nullable setters differ: some store an
 * empty string for null, others remove the key.
 */
package de.ixvorix.bonus.services.dataStore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Each instance creates its own account and company stores, and DataStore allows only one active
 * instance per file in a process, so this class is expected to be built once and shared.
 */
class DataStoreService(val context: Context) {

    /*
        Private variables
     */
    private val dataStoreAccount = PreferenceDataStoreFactory.create(
        migrations = listOf(
            CustomAccountSharedPreferencesMigration(
                context,
                sharedPrefsName = "value"
            )
        ),
        produceFile = {
            context.preferencesDataStoreFile("accountSettings")
        }
    )

    /**
     * Like the account store, this one migrates from the shared preferences file named "value"
     * through its own migration class, and it keeps its data in the file companySettings.
     */
    private val dataStoreCompany = PreferenceDataStoreFactory.create(
        migrations = listOf(
            CustomCompanySharedPreferencesMigration(
                context,
                sharedPrefsName = "value"
            )
        ),
        produceFile = {
            context.preferencesDataStoreFile("companySettings")
        }
    )

    /**
     * No migration is given here, so nothing from the "value" shared preferences reaches the
     * device store; its file is deviceSettings.
     */
    private val Context.dataStoreDevice by preferencesDataStore(
        name = "deviceSettings"
    )

    private fun readBoolean(
        dataStore: DataStore<Preferences>,
        key: String,
        defaultValue: Boolean = false
    ): Flow<Boolean> {
        // An unset key yields defaultValue, which is false unless the caller passes another value.
        return this.read(dataStore, key = booleanPreferencesKey(key), defaultValue = defaultValue)
    }

    /**
     * Function for reading a preference value from a datastore.
     */
    fun <T> read(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
        defaultValue: T
    ): Flow<T> {
        // The map runs on every change to the store, including changes to other keys, so
        // collectors may see the same value more than once; the default applies only when the key
        // is absent.
        return dataStore.data
            .map { preferences ->
                preferences[key] ?: defaultValue
            }
    }

    fun readInt(
        dataStore: DataStore<Preferences>,
        key: String,
        defaultValue: Int = 0
    ): Flow<Int> {
        // An unset key yields 0, so getUserId returns 0 when no user id has been stored.
        return this.read(dataStore, key = intPreferencesKey(key), defaultValue = defaultValue)
    }

    /**
     * Unlike the generic read, this overload has no default and emits null for a missing key;
     * Kotlin picks it because the key is a plain String rather than a Preferences.Key.
     */
    private fun read(dataStore: DataStore<Preferences>, key: String): Flow<String?> {
        return dataStore.data
            .map { preferences ->
                preferences[stringPreferencesKey(key)]
            }
    }


    /**
     * Function for clearing the account settings datastore.
     * This function resets all user-related data, but does not remove company-related data.
     * For a full reset, use clearCompanySettings
     */
    suspend fun clearAccountSettings() {
        // Removes every key in the account store, including the token, email and sync cursors.
        dataStoreAccount.edit { settings ->
            settings.clear()
        }
    }

    /**
     * Function for clearing the company settings datastore
     */
    suspend fun clearCompanySettings() {
        dataStoreCompany.edit { settings ->
            settings.clear()
        }
        // The company store is cleared first and then the account store, so account data never
        // outlives a company reset.
        this.clearAccountSettings()
    }

    /**
     * Function for clearing the device settings datastore
     */
    suspend fun clearDeviceSettings() {
        // This also drops the app instance id, so the next getAppInstanceId call generates a new
        // one.
        context.dataStoreDevice.edit { settings ->
            settings.clear()
        }
    }

    /**
     * Function for removing a single preference key from the datastore
     */
    suspend fun clearKeyInAccountSetting(key: String) {
        dataStoreAccount.edit { settings ->
            val prefKey = stringPreferencesKey(key)
            // The check only avoids an edit on a missing key; edit still runs and persists either
            // way.
            if(settings.contains(prefKey)) {
                settings.remove(prefKey)
            }
        }
    }

    /**
     * Function for removing a single preference key from the datastore
     */
    suspend fun clearKeyInDeviceSetting(key: String) {
        context.dataStoreDevice.edit { settings ->
            val prefKey = stringPreferencesKey(key)
            if(settings.contains(prefKey)) {
                settings.remove(prefKey)
            }
        }
    }

    /**
     * Returns the stored id, or creates and persists a random UUID on first use.
     */
    suspend fun getAppInstanceId(): String {
        var appInstanceId: String? =
            read(context.dataStoreDevice, DataStoreKey.APP_INSTANCE_ID.key).first()

        if(appInstanceId == null) {
            val prefKey = stringPreferencesKey(DataStoreKey.APP_INSTANCE_ID.key)
            // edit returns the preferences as they stand after the transaction, so the id is read
            // from that result rather than from a second read.
            appInstanceId = context.dataStoreDevice.edit { settings ->
                if(settings[prefKey] == null) {
                    // The null check runs again inside the transaction, so if two callers both saw
                    // null, the second keeps the id the first one wrote instead of replacing it.
                    settings[prefKey] = UUID.randomUUID().toString()
                }
            }[prefKey]!!
        }

        return appInstanceId
    }

    fun getAuthFlowIdFinishedFlow(): Flow<Boolean> {
        // Emits false until the flag is written, because readBoolean defaults to false.
        return readBoolean(dataStoreAccount, DataStoreKey.AUTH_FLOW_IS_FINISHED.key)
    }

    suspend fun getAuthFlowIfFinished(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.AUTH_FLOW_IS_FINISHED.key).first()
    }

    suspend fun getCompanyId(): String? {
        // After setCompanyId(null) this returns an empty string, not null, because that setter
        // stores "" for null.
        return read(dataStoreCompany, DataStoreKey.COMPANY_ID.key).first()
    }

    fun getCompanyIdFlow(): Flow<String?> {
        return read(dataStoreCompany, DataStoreKey.COMPANY_ID.key)
    }

    fun getConversationsSyncCursorFlow(): Flow<String?> {
        return read(dataStoreAccount, DataStoreKey.CONVERSATIONS_SYNC_CURSOR.key)
    }

    suspend fun getDashboardNotificationCounter(): Int {
        // Defaults to 0 when the counter has never been written.
        return readInt(dataStoreAccount, DataStoreKey.DASHBOARD_NOTIFICATION_COUNTER.key).first()
    }

    fun getDashboardNotificationCounterFlow(): Flow<Int> {
        return readInt(dataStoreAccount, DataStoreKey.DASHBOARD_NOTIFICATION_COUNTER.key)
    }

    suspend fun getEmail(): String? {
        // Returns an empty string, not null, after setEmail(null).
        return read(dataStoreAccount, DataStoreKey.EMAIL.key).first()
    }

    fun getEmailFlow(): Flow<String?> {
        return read(dataStoreAccount, DataStoreKey.EMAIL.key)
    }

    suspend fun getHasSeenDefaultBonus(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.HAS_SEEN_DEFAULT_BONUS.key).first()
    }

    suspend fun getHasSeenNotificationsRequest(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.HAS_SEEN_NOTIFICATIONS_REQUEST.key).first()
    }

    suspend fun getIsDev(): Boolean {
        // IS_DEV lives in the company store, so clearCompanySettings resets it to false, but
        // clearAccountSettings leaves it.
        return readBoolean(dataStoreCompany, DataStoreKey.IS_DEV.key).first()
    }

    fun getIsDevFlow(): Flow<Boolean> {
        return readBoolean(dataStoreCompany, DataStoreKey.IS_DEV.key)
    }

    suspend fun getIsNewlyRegistered(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.IS_NEWLY_REGISTERED.key).first()
    }

    suspend fun getIsValidAfterRegistration(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.IS_VALID_AFTER_REGISTRATION.key).first()
    }

    suspend fun getLastVersionPromptedForWhatsNew(): String? {
        // Read from the device store, so it stays set across account and company resets and is
        // null only if never written.
        return read(context.dataStoreDevice, DataStoreKey.LAST_VERSION_PROMPTED_FOR_WHATS_NEW.key).first()
    }

    suspend fun getOverrideOnboardingShowDefaultBonus(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.OVERRIDE_ONBOARDING_SHOW_DEFAULT_BONUS.key).first()
    }

    suspend fun getProfilePhotoThumbnailUrl(): String? {
        // Returns null after setProfilePhotoThumbnailUrl(null), because that setter removes the
        // key instead of storing "".
        return read(dataStoreAccount, DataStoreKey.PROFILE_PHOTO_THUMBNAIL_URL.key).first()
    }

    suspend fun getRedemptionLastModifiedSince(): String? {
        return read(dataStoreAccount, DataStoreKey.REDEMPTION_LAST_MODIFIED_SINCE.key).first()
    }

    suspend fun getReloadFavBonuses(): Boolean {
        return readBoolean(dataStoreAccount, DataStoreKey.RELOAD_FAV_BONUSES.key).first()
    }

    /* This value is stored in the device settings. */
    suspend fun getShowQrCodeExplanation(): Boolean {
        // Defaults to true, so the explanation shows until setShowQrCodeExplanation(false) is
        // called.
        return readBoolean(
            context.dataStoreDevice,
            DataStoreKey.SHOW_QR_CODE_EXPLANATION.key,
            defaultValue = true
        ).first()
    }

    /**
     * When the key is unset this flow emits true, as getShowQrCodeExplanation returns true.
     */
    fun getShowQrCodeExplanationFlow(): Flow<Boolean> {
        return readBoolean(
            context.dataStoreDevice,
            DataStoreKey.SHOW_QR_CODE_EXPLANATION.key,
            defaultValue = true
        )
    }

    suspend fun getTaskLastModifiedSince(): String? {
        return read(dataStoreAccount, DataStoreKey.TASK_LAST_MODIFIED_SINCE.key).first()
    }

    suspend fun getToken(): String? {
        // Returns an empty string, not null, after setToken(null), so callers checking for a
        // missing token must handle both.
        return read(dataStoreAccount, DataStoreKey.TOKEN.key).first()
    }

    fun getTokenFlow(): Flow<String?> {
        return read(dataStoreAccount, DataStoreKey.TOKEN.key)
    }

    suspend fun getUserId(): Int {
        // Returns 0 when no user id is stored.
        return readInt(dataStoreAccount, DataStoreKey.USER_ID.key).first()
    }

    fun getUserIdFlow(): Flow<Int> {
        return readInt(dataStoreAccount, DataStoreKey.USER_ID.key)
    }

    /* This value is stored in the device settings. */
    suspend fun getWasAuthenticatedOnce(): Boolean {
        // Kept in the device store, so it stays true after the account and company settings are
        // cleared.
        return readBoolean(
            context.dataStoreDevice,
            DataStoreKey.WAS_AUTHENTICATED_ONCE.key
        ).first()
    }


    /**
     * Function for saving an integer value to a datastore.
     */
    suspend fun writeInt(dataStore: DataStore<Preferences>, name: String, value: Int) {
        // Wraps the name in an int key, so reading the same name with a boolean or string key
        // finds no value.
        this.write(dataStore, key = intPreferencesKey(name), value = value)
    }

    /**
     * Function for writing a preference value to a datastore.
     */
    suspend fun <T> write(
        dataStore: DataStore<Preferences>,
        key: Preferences.Key<T>,
        value: T
    ) {
        // edit is an atomic read-modify-write and suspends until the change is persisted, so a
        // read started after this returns sees the new value.
        dataStore.edit { settings ->
            settings[key] = value
        }
    }

    /**
     * Counterpart of the private string read; it only takes non-null values, which is why callers
     * map null to "" or remove the key.
     */
    private suspend fun write(dataStore: DataStore<Preferences>, key: String, value: String) {
        dataStore.edit { settings ->
            settings[stringPreferencesKey(key)] = value
        }
    }

    private suspend fun writeBoolean(
        dataStore: DataStore<Preferences>,
        key: String,
        value: Boolean
    ) {
        // Stores the value under a boolean key; getters read it back with readBoolean and the same
        // key name.
        this.write(dataStore, key = booleanPreferencesKey(key), value = value)
    }


    suspend fun setAuthenticatedOnce(value: Boolean) {
        this.writeBoolean(context.dataStoreDevice, DataStoreKey.WAS_AUTHENTICATED_ONCE.key, value)
    }

    suspend fun setAuthFlowIsFinished(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.AUTH_FLOW_IS_FINISHED.key, value)
    }

    suspend fun setCompanyId(value: String?) {
        // A null company id is stored as "", so the key stays present and getCompanyIdFlow emits
        // "" rather than null.
        this.write(dataStoreCompany, DataStoreKey.COMPANY_ID.key, value ?: "")
    }

    /**
     * Setting cursor to null will delete the key from the store
     */
    suspend fun setConversationsSyncCursor(value: String?) {
        // Here null removes the key, so getConversationsSyncCursorFlow emits null rather than "".
        if(value == null) {
            this.clearKeyInAccountSetting(DataStoreKey.CONVERSATIONS_SYNC_CURSOR.key)
        } else {
            this.write(dataStoreAccount, DataStoreKey.CONVERSATIONS_SYNC_CURSOR.key, value)
        }
    }

    suspend fun setDashboardNotificationCounter(value: Int) {
        this.writeInt(dataStoreAccount, DataStoreKey.DASHBOARD_NOTIFICATION_COUNTER.key, value)
    }

    suspend fun setEmail(value: String?) {
        // As with the company id, null becomes an empty string.
        this.write(dataStoreAccount, DataStoreKey.EMAIL.key, value ?: "")
    }

    suspend fun setHasSeenDefaultBonus(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.HAS_SEEN_DEFAULT_BONUS.key, value)
    }

    suspend fun setHasSeenNotificationsRequest(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.HAS_SEEN_NOTIFICATIONS_REQUEST.key, value)
    }

    suspend fun setIsDev(value: Boolean) {
        this.writeBoolean(dataStoreCompany, DataStoreKey.IS_DEV.key, value)
    }

    suspend fun setIsNewlyRegistered(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.IS_NEWLY_REGISTERED.key, value)
    }

    suspend fun setIsValidAfterRegistration(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.IS_VALID_AFTER_REGISTRATION.key, value)
    }

    suspend fun setLastVersionPromptedForWhatsNew(value: String) {
        this.write(context.dataStoreDevice, DataStoreKey.LAST_VERSION_PROMPTED_FOR_WHATS_NEW.key, value)
    }

    suspend fun setOverrideOnboardingShowDefaultBonus(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.OVERRIDE_ONBOARDING_SHOW_DEFAULT_BONUS.key, value)
    }

    suspend fun setProfilePhotoThumbnailUrl(value: String?) {
        // write returns Unit, which is not null, so run executes only when value is null; for
        // example, null removes the key and getProfilePhotoThumbnailUrl then returns null.
        value?.let {
            this.write(dataStoreAccount, DataStoreKey.PROFILE_PHOTO_THUMBNAIL_URL.key, it)
        } ?: run {
            this.clearKeyInAccountSetting(DataStoreKey.PROFILE_PHOTO_THUMBNAIL_URL.key)
        }
    }

    suspend fun setRedemptionLastModifiedSince(value: String) {
        this.write(dataStoreAccount, DataStoreKey.REDEMPTION_LAST_MODIFIED_SINCE.key, value)
    }

    suspend fun setReloadFavBonuses(value: Boolean) {
        this.writeBoolean(dataStoreAccount, DataStoreKey.RELOAD_FAV_BONUSES.key, value)
    }

    suspend fun setShowQrCodeExplanation(value: Boolean) {
        this.writeBoolean(context.dataStoreDevice, DataStoreKey.SHOW_QR_CODE_EXPLANATION.key, value)
    }

    suspend fun setTaskLastModifiedSince(value: String) {
        this.write(dataStoreAccount, DataStoreKey.TASK_LAST_MODIFIED_SINCE.key, value)
    }

    suspend fun setToken(value: String?) {
        // The token is written even for null, as "", and only then does the early return skip the
        // device flag.
        this.write(dataStoreAccount, DataStoreKey.TOKEN.key, value ?: "")
        // Also update wasAuthenticatedOnce in dataStoreDevice
        if(value == null) return

        // Reads before writing to skip a needless edit; for example, the first non-null token with
        // the flag false writes true, and later calls see true and do nothing.
        if(!this.getWasAuthenticatedOnce()) {
            this.setAuthenticatedOnce(true)
        }
    }

    suspend fun setUserId(value: Int) {
        this.writeInt(dataStoreAccount, DataStoreKey.USER_ID.key, value)
    }

    suspend fun setAppInstanceId(value: String) {
        // Replaces any id that getAppInstanceId generated earlier.
        this.write(context.dataStoreDevice, DataStoreKey.APP_INSTANCE_ID.key, value)
    }


    // The flows as properties, the way the view models read them.
    @get:JvmName("companyIdFlowProperty") val companyIdFlow: Flow<String?> get() = getCompanyIdFlow()
    /**
     * The JvmName is needed because a property named emailFlow compiles to a JVM getter
     * getEmailFlow(), which would clash with the function of that name; each access builds a new
     * Flow over the same store.
     */
    @get:JvmName("emailFlowProperty") val emailFlow: Flow<String?> get() = getEmailFlow()
    @get:JvmName("userIdFlowProperty") val userIdFlow: Flow<Int> get() = getUserIdFlow()
    @get:JvmName("tokenFlowProperty") val tokenFlow: Flow<String?> get() = getTokenFlow()
    @get:JvmName("showQrCodeExplanationFlowProperty") val showQrCodeExplanationFlow: Flow<Boolean> get() = getShowQrCodeExplanationFlow()
    @get:JvmName("dashboardNotificationCounterFlowProperty") val dashboardNotificationCounterFlow: Flow<Int> get() = getDashboardNotificationCounterFlow()
}
