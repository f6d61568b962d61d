/*
 * Models parsed Markdown blocks as a closed set of element types and renders each one as Compose
 * text. Each subtype carries its raw line text, and Content picks a typography, weight and layout
 * from the subtype, then passes the text through parseInlineMarkdown before display. The caller
 * supplies one color for all elements, and an optional alignment that only paragraphs use.
 */
package de.ixvorix.bonus.util

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

sealed class MarkdownElement {
    data class Header1(val text: String) : MarkdownElement()
    data class Header2(val text: String) : MarkdownElement()
    data class Header3(val text: String) : MarkdownElement()
    data class Header4(val text: String) : MarkdownElement()
    data class Paragraph(val text: String) : MarkdownElement()
    data class Bullet(val text: String) : MarkdownElement()
    /**
     * The number is shown as given, so the caller decides the numbering; for example, number 3
     * renders as the marker "3.".
     */
    data class Numbered(val text: String, val number: Int) : MarkdownElement()

    /**
     * Renders this element; every kind except Paragraph ignores textAlign, and null leaves the
     * Text default alignment.
     */
    @Composable
    fun Content(color: Color, textAlign: TextAlign? = null) {
        /**
         * A new subclass needs its own branch here, or it renders nothing.
         */
        when (this) {
            is Header1 -> {
                Text(
                    text = text.parseInlineMarkdown(),
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
            is Header2 -> {
                Text(
                    text = text.parseInlineMarkdown(),
                    color = color,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            is Header3 -> {
                // Header3 keeps the theme's default text style and differs from body text only by
                // its bold weight; Header4 below has neither, so it looks like a paragraph with no
                // alignment set.
                Text(
                    text = text.parseInlineMarkdown(),
                    color = color,
                    fontWeight = FontWeight.Bold,
                )
            }
            is Header4 -> {
                Text(
                    text = text.parseInlineMarkdown(),
                    color = color,
                )
            }
            is Bullet -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both texts use alignByBaseline, which overrides the row's centered
                    // alignment, so the marker sits on the first baseline of the item text even
                    // when that text wraps.
                    Text(
                        text = "•",
                        modifier = Modifier.alignByBaseline(),
                        color = color,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = text.parseInlineMarkdown(),
                        modifier = Modifier.alignByBaseline(),
                        color = color
                    )
                }
            }
            is Numbered -> {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Unlike the bullet, the number marker is not bold.
                    Text(
                        text = "$number.",
                        modifier = Modifier.alignByBaseline(),
                        color = color,
                    )
                    Text(
                        text = text.parseInlineMarkdown(),
                        modifier = Modifier.alignByBaseline(),
                        color = color
                    )
                }
            }
            is Paragraph -> {
                Text(
                    text = text.parseInlineMarkdown(),
                    color = color,
                    textAlign = textAlign
                )
            }
        }
    }
}
