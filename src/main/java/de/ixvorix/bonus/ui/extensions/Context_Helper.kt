/*
 * Looks up string resources by name, optionally specialised by bonus type, trying the current
 * locale first and German second, and returning the name itself when neither has a value.
 */
package de.ixvorix.bonus.ui.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration

import androidx.annotation.StringRes

import de.ixvorix.bonus.models.dashboard.enums.BonusesType

import java.util.Locale

/**
 * Returns the first non-empty value from the current resources, then from a German-configured
 * context; the bare name comes back to signal that nothing was found.
 */
@SuppressLint("DiscouragedApi")
private fun Context.getStringWithFallback(name: String, vararg formatArgs: Any): String {
    // Try current locale
    val id_en = resources.getIdentifier(name, "string", packageName)
    // getIdentifier returns 0 when no string resource has that name.
    if (id_en != 0) {
        val value_en: String = if (formatArgs.isNotEmpty()) resources.getString(id_en, *formatArgs) else resources.getString(id_en)
        // An empty value counts as missing and moves the lookup on to German.
        if (value_en.isNotEmpty()) return value_en
    }

    // Fallback to German locale (de)
    val config = Configuration(resources.configuration)
    config.setLocale(Locale("de"))
    // Works on a copy of the configuration, so the app's own resources keep their locale.
    val localizedContext = createConfigurationContext(config)
    val id_de = localizedContext.resources.getIdentifier(name, "string", packageName)
    if (id_de != 0) {
        val value_de: String = if (formatArgs.isNotEmpty()) localizedContext.resources.getString(id_de, *formatArgs) else localizedContext.resources.getString(id_de)
        if (value_de.isNotEmpty()) return value_de
    }

    return name
}

/**
 * With a type, tries the key name_rawValue first, built from the resource entry name of id, and
 * falls back to the plain name when that key resolves to nothing.
 */
fun Context.getStringWithType(@StringRes id: Int, type: BonusesType?, vararg formatArgs: Any): String {
    val name = this.resources.getResourceEntryName(id)

    if (type == null) {
        return getStringWithFallback(name, *formatArgs)
    }

    val typeStringKey = "${name}_${type.rawValue}"
    val typeValue = getStringWithFallback(typeStringKey, *formatArgs)

    // A result equal to the key is how getStringWithFallback signals a miss, so a typed string
    // whose text equals its own key also falls back.
    return if (typeValue == typeStringKey) {
        getStringWithFallback(name, *formatArgs)
    } else {
        typeValue
    }
}
