/*
 * Wraps URLUtil.isValidUrl so any exception it throws yields false.
 */
package de.ixvorix.bonus.util

import android.webkit.URLUtil

internal fun isValidUrl(urlString: String): Boolean {
    return try {
        URLUtil.isValidUrl(urlString)
    } catch (e: Exception) {
        false
    }
}
