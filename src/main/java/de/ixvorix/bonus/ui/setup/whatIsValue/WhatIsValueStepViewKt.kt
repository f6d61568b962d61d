/*
 * Renders one intro step as a vertically scrollable, centred column. It shows a bold display-size
 * headline built from the step's title, a bold app-name string and an inline image. Below it are
 * the step's description and a fixed bottom gap. The image comes from the lambda in
 * ComposableSingletonsWhatIsValueStepViewKt, linked to the text through a placeholder key.
 */
package de.ixvorix.bonus.ui.setup.whatIsValue

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * Resolves both resource ids of step at composition time, so it must run inside a composition with
 * access to resources.
 */
@Composable
fun WhatIsValueStepView(step: WhatIsValueStep) {
  // Scrolling keeps long texts reachable when a step is taller than its pager page.
  Column(
    modifier = Modifier.verticalScroll(rememberScrollState()).padding(vertical = Dimension.Padding.medium),
    verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The resulting text reads title, then the app name with a space on each side, then the inline
    // image slot.
    val annotatedString = buildAnnotatedString {
      withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
        append(stringResource(step.titleRes))
      }
      // This span also sets onSurface explicitly, although the Text below uses the same color.
      withStyle(SpanStyle(color = MaterialTheme.colorScheme.onSurface, fontWeight = FontWeight.Bold)) {
        append(" ${stringResource(R.string.valu)} ")
      }
      // The key must match the inlineContent map key below; the alternate text is what the library
      // passes to the children lambda.
      appendInlineContent("imageId", "\uFFFD")
    }
    // The placeholder reserves 100sp by 35sp in the line, centred vertically on the text. The
    // image drawn into it is sized by its own 45dp height modifier.
    val inlineContent: Map<String, InlineTextContent> = mapOf(
      "imageId" to InlineTextContent(
        placeholder = Placeholder(
          width = 100.sp,
          height = 35.sp,
          placeholderVerticalAlign = PlaceholderVerticalAlign.Center,
        ),
        children = ComposableSingletonsWhatIsValueStepViewKt.`getLambda$884427683$app_release`(),
      )
    )
    // The explicit fontSize of 40sp takes precedence over the displaySmall size, while the style's
    // other attributes still apply.
    Text(
        text = annotatedString,
        inlineContent = inlineContent,
        fontSize = 40.sp,
        color = MaterialTheme.colorScheme.onSurface,
        style = MaterialTheme.typography.displaySmall,
    )



    Text(
      text = stringResource(step.descriptionRes),
      color = MaterialTheme.colorScheme.onSurface,
      style = MaterialTheme.typography.bodyMedium,
    )
    // Adds a trailing gap of 100dp plus xSmall, on top of the column's spacing, so the scrolled
    // content ends well below the description.
    Spacer(modifier = Modifier.height(100.dp  + Dimension.Padding.xSmall ))
  }
}
