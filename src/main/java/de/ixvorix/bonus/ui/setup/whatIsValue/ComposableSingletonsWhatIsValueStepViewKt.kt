package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

object ComposableSingletonsWhatIsValueStepViewKt {
  /**
   * Held once in this object, so the same lambda instance is reused each time the inline image is
   * composed.
   */
  private val `lambda$884427683`: Function3<String, Composer, Int, Unit> =
      composableLambdaInstance(884427683, false, {
          it: String, composer: Composer, changed: Int ->
        if ((composer.shouldExecute(((changed and 17) != 16), (changed and 1)))) {
          // A null content description keeps the image out of screen readers. It is drawn 45 dp
          // tall with xSmall start padding.
          Image(painterResource(R.drawable.value_valu_mini, composer, 6), null, Modifier.height(45.dp).padding(start = Dimension.Padding.xSmall), null, null, 0.0f, null, composer, 56, 120)
        } else {
          composer.skipToGroupEnd()
        }
      })

  public fun `getLambda$884427683$app_release`(): Function3<String, Composer, Int, Unit> {
    return `lambda$884427683`
  }
}
