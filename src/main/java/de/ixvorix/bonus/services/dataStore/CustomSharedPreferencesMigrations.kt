package de.ixvorix.bonus.services.dataStore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Takes the token that the older screens keep in the SharedPreferences file [sharedPrefsName]
 * into the account store, once, and counts that login as finished. The old file is left as it
 * is, since those screens still read it.
 */
class CustomAccountSharedPreferencesMigration(
    private val context: Context,
    private val sharedPrefsName: String,
) : DataMigration<Preferences> {
    private val token = stringPreferencesKey(DataStoreKey.TOKEN.key)

    private fun oldToken() =
        context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getString(DataStoreKey.TOKEN.key, null)

    override suspend fun shouldMigrate(currentData: Preferences) =
        currentData[token] == null && !oldToken().isNullOrEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences = currentData.toMutablePreferences().apply {
        this[token] = oldToken().orEmpty()
        this[booleanPreferencesKey(DataStoreKey.AUTH_FLOW_IS_FINISHED.key)] = true
    }.toPreferences()

    override suspend fun cleanUp() = Unit
}

/**
 * Takes the company id and the dev switch ("dev" = "dev") of the older screens into the company
 * store, once; the old file is left as it is.
 */
class CustomCompanySharedPreferencesMigration(
    private val context: Context,
    private val sharedPrefsName: String,
) : DataMigration<Preferences> {
    private val companyId = stringPreferencesKey(DataStoreKey.COMPANY_ID.key)

    private val old get() = context.getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE)

    override suspend fun shouldMigrate(currentData: Preferences) =
        currentData[companyId] == null && !old.getString(DataStoreKey.COMPANY_ID.key, null).isNullOrEmpty()

    override suspend fun migrate(currentData: Preferences): Preferences = currentData.toMutablePreferences().apply {
        this[companyId] = old.getString(DataStoreKey.COMPANY_ID.key, null).orEmpty()
        this[booleanPreferencesKey(DataStoreKey.IS_DEV.key)] = old.getString(DataStoreKey.IS_DEV.key, null) == "dev"
    }.toPreferences()

    override suspend fun cleanUp() = Unit
}
