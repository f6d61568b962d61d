@file:JvmName("UserMenuViewModelKt")

package de.ixvorix.bonus.vms

import android.content.Context

import coil.imageLoader

/** Deletes the app's cache directory and clears the image loader's disk and memory caches. */
fun clearAllCaches(context : Context){
    // A failure here is only logged, so the image loader caches below are still cleared.
    try {
        val cache = context.cacheDir
        cache.deleteRecursively()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    context.imageLoader.apply{
        diskCache?.clear()
        memoryCache?.clear()
    }
    print("Cleared Cache")
}
