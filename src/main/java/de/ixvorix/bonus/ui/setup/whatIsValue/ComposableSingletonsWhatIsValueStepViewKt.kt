/*
 * Holds one composable lambda that draws a fixed 45dp-high image with small start padding.
 * WhatIsValueStepView fetches it through the getter as the children of its inline text
 * placeholder.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

object ComposableSingletonsWhatIsValueStepViewKt {
  /**
   * The String parameter is the placeholder's alternate text handed in by inline content; the
   * lambda ignores it and always draws the same image.
   */
  private val `lambda$884427683`: @Composable (String) -> Unit = {
      Image(painterResource(R.drawable.value_valu_mini), null, Modifier.height(45.dp).padding(start = Dimension.Padding.xSmall))
  }

  /**
   * Returns the same stored lambda on every call.
   */
  public fun `getLambda$884427683$app_release`(): @Composable (String) -> Unit {
    return `lambda$884427683`
  }
}
