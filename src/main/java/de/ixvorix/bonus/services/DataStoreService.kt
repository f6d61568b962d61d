/*
 * Stores string values under string keys in one store named "settings", reached through the given
 * context. Each method first resolves the store via getDataStore; the suspending methods change
 * entries inside its a block, while read returns a flow of the key's value.
 */
package de.ixvorix.bonus.services

import android.content.Context

import com.google.android.gms.internal.measurement.k3_2

import kotlinx.coroutines.flow.map

import w3.h_2

import wc.a_2

import y3.b_2

import z3.e_2

class DataStoreService(
        val context: Context
) {

    private val dataStore: a_2 = k3_2.s0("settings")

    private fun getDataStore(context: Context): h_2 = (dataStore as b_2).a(context, ::dataStore)

    suspend fun clearAll() {
        this.getDataStore(this.context).a {
            it.clear()
        }
    }

    suspend fun clearKey(key: String) {
        this.getDataStore(this.context).a {
            val storedKey = e_2<String>(key)
            // Removal runs only when the key is present, so an absent key is left as it is.
            if (it.contains(storedKey)) {
                it.remove(storedKey)
            }
        }
    }

    fun read(key: String): hd.e_2<String?> {
        val storedKey = e_2<String>(key)

        val data = getDataStore(context)

        return data.b().map {
            // A key that is not stored yields null here.
            it[storedKey]
        }
    }

    suspend fun write(name: String, value: String)
    {

        val storedKey = e_2<String>(name)

        getDataStore(this.context).a()
        {

            it.let {

                it[storedKey] = value
            }
        }
    }
}
