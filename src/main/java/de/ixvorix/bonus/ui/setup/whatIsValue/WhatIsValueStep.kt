/*
 * Pairs the string resource ids for one intro step.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.annotation.StringRes

/**
 * Both fields must be string resource ids.
 */
data class WhatIsValueStep(
  @StringRes
  public val titleRes: Int,
  @StringRes
  public val descriptionRes: Int
)
