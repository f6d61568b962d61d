/*
 * Describes one setup screen: its type, optional resource ids for image, headline, description and
 * button labels, a literal description text, and optional button and next-view callbacks.
 */
package de.ixvorix.bonus.ui.setup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class SetupPageModel(
    val type: SetupPageType,
    @DrawableRes val astronautImageRes: Int? = null,
    @StringRes val headlineStringRes: Int? = null,
    @StringRes val descriptionStringRes: Int? = null,
    val description: String? = null,
    @StringRes val primaryBtnStringRes: Int? = null,
    @StringRes val secondaryBtnStringRes: Int? = null,
    val onTapPrimaryBtn: (() -> Unit)? = null,
    val onTapSecondaryBtn: (() -> Unit)? = null,
    val onNextView: (() -> Unit)? = null
)
