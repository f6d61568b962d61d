/*
 * Turns a lightweight markdown string into styled Compose text. parseMarkdown HTML-decodes each
 * line and sorts it by prefix into header, bullet, numbered or paragraph elements. It groups
 * consecutive elements into sections, split by lines that hold only a non-breaking space.
 * EnhancedMarkdownText lays out those sections as nested columns. parseInlineMarkdown builds an
 * AnnotatedString with link, bold and italic spans, while stripMarkdown removes markers with
 * regexes to leave plain text.
 */
package de.ixvorix.bonus.util

import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import de.ixvorix.bonus.ui.theme.Dimension

/**
 * Each section from parseMarkdown becomes an inner column with fixed xSmall spacing between its
 * elements, while padding sets the gap between sections; color and textAlign are passed unchanged
 * to every element.
 */
@Composable
fun EnhancedMarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null,
    color: Color = MaterialTheme.colorScheme.onSurface,
    padding: Dp = Dimension.Padding.xSmall,
) {
    val elementsList = parseMarkdown(markdown)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(padding),
        horizontalAlignment = Alignment.Start
    ) {
        elementsList.forEach { elements ->
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
                horizontalAlignment = Alignment.Start
            ) {
                elements.forEach { element ->
                    element.Content(color, textAlign)
                }
            }
        }
    }
}

private fun isSectionSeparator(s: String): Boolean {
    // Only a whitespace-only line holding a non-breaking space (e.g. from "&nbsp;") splits
    // sections. A truly empty line is not a separator and is dropped as an empty paragraph
    // instead.
    return s.isNotEmpty() && s.contains('\u00A0') && s.isBlank()
}

/**
 * Matches are collected in priority order (links, then bold, then italic), and a later match is
 * kept only if it overlaps no earlier one, so "[**x**](u)" yields just the link, whose text keeps
 * the literal "**x**".
 */
fun String.parseInlineMarkdown(): AnnotatedString {
    val text = this
    return buildAnnotatedString {
        var currentIndex = 0

        data class Match(
            val range: IntRange,
            val type: String,
            val text: String,
            val url: String? = null
        )

        // Regex patterns
        val linkPattern = Regex("""\[(.*?)\]\((.*?)\)""")
        val boldPattern = Regex("""\*\*(.*?)\*\*""")
        val italicPattern = Regex("""_([^_]+?)_""")

        val matches = mutableListOf<Match>()

        linkPattern.findAll(text).forEach {
            matches.add(Match(it.range, "link", it.groupValues[1], it.groupValues[2]))
        }
        boldPattern.findAll(text).forEach {
            // Two closed ranges overlap when each starts no later than the other ends.
            if (matches.none { m -> m.range.first <= it.range.last && m.range.last >= it.range.first }) {
                matches.add(Match(it.range, "bold", it.groupValues[1]))
            }
        }
        italicPattern.findAll(text).forEach {
            if (matches.none { m -> m.range.first <= it.range.last && m.range.last >= it.range.first }) {
                matches.add(Match(it.range, "italic", it.groupValues[1]))
            }
        }

        // Sorting by start lets one pass copy the plain gaps between matches: for "a **b** c" the
        // bold match covers 2..6, so "a " is appended plain, "b" bold, currentIndex becomes 7 and
        // " c" is added after the loop.
        matches.sortedBy { it.range.first }.forEach { match ->

            if (currentIndex < match.range.first) {
                append(text.substring(currentIndex, match.range.first))
            }

            when (match.type) {
                "link" -> {
                    // A null url becomes an empty string; link text is drawn blue and underlined.
                    val index = pushLink(
                        LinkAnnotation.Url(
                            match.url ?: "",
                            TextLinkStyles(SpanStyle(color = Color.Blue, textDecoration = TextDecoration.Underline))
                        )
                    )
                    // Popping in finally closes the span even if append throws, so the builder's
                    // style stack stays balanced.
                    try {
                        append(match.text)
                    } finally {
                        pop(index)
                    }
                }

                "bold" -> {
                    val index = pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
                    try {
                        append(match.text)
                    } finally {
                        pop(index)
                    }
                }

                "italic" -> {
                    val index = pushStyle(SpanStyle(fontStyle = FontStyle.Italic))

                    try {
                        append(match.text)
                    } finally {
                        pop(index)
                    }
                }
            }

            // Jumping past the whole match leaves the markup characters such as "**" or "](url)"
            // out of the output.
            currentIndex = match.range.last + 1
        }

        if (currentIndex < text.length) {
            append(text.substring(currentIndex))
        }
    }
}

/**
 * Returns one list per section; a section is flushed only when it is non-empty, so several
 * separator lines in a row never create empty sections.
 */
fun parseMarkdown(text: String): List<List<MarkdownElement>> {
    val elementsList = mutableListOf<List<MarkdownElement>>()
    val currentElementsList = mutableListOf<MarkdownElement>()

    val parts = text.lines()

    for (part in parts) {
        // Each line is HTML-decoded first, so entities such as "&nbsp;" become characters before
        // the prefix checks below.
        val html = Html.fromHtml(part, Html.FROM_HTML_MODE_LEGACY)
        val str = html.toString()
        if (isSectionSeparator(str)) {
            if (currentElementsList.isNotEmpty()) {
                elementsList.add(currentElementsList.toList())
                currentElementsList.clear()
            }
            continue
        }

        // "## x" does not start with "# ", so the one-level check cannot catch deeper headers;
        // "#### " lines become Header3 as well.
        if (str.startsWith("# ")) {
            currentElementsList.add(MarkdownElement.Header1(str.substring(2)))
        } else if (str.startsWith("## ")) {
            currentElementsList.add(MarkdownElement.Header2(str.substring(3)))
        } else if (str.startsWith("### ")) {
            currentElementsList.add(MarkdownElement.Header3(str.substring(4)))
        } else if (str.startsWith("#### ")) {
            currentElementsList.add(MarkdownElement.Header3(str.substring(5)))
        } else if (str.startsWith("\\- ") || str.startsWith("* ")) {
            // substringAfter(' ') drops the marker and its one space, so "* item" becomes "item".
            currentElementsList.add(MarkdownElement.Bullet(str.substringAfter(' ')))
        } else if ((Regex("^\\d+\\\\\\.\\s.+").matches(str))) {
            // numbered items come with an escaped dot, e.g. "1\. text"
            val numberIndex = str.indexOf("\\.")
            // For "12\. Buy milk", indexOf finds "\." at 2, the number is "12" and the text after
            // ". " is "Buy milk"; the whole line is kept if no "\." is found.
            val number =
                if (numberIndex != -1) str.substring(
                    0,
                    numberIndex
                ) else str
            val text = str.substringAfter(". ", str)
            currentElementsList.add(MarkdownElement.Numbered(text, number.toInt()))
        } else {
            // Empty lines are dropped here instead of ending a section.
            if (str.isNotEmpty()) {
                currentElementsList.add(MarkdownElement.Paragraph(str))
            }
        }
    }

    // The last section has no separator after it, so it is flushed here.
    if (currentElementsList.isNotEmpty()) {
        elementsList.add(currentElementsList.toList())
    }

    return elementsList
}

/**
 * Bold runs before the single-asterisk rule because that rule alone would turn "**x**" into "*x*";
 * the header and bullet patterns use MULTILINE so "^" anchors at each line.
 */
fun String.stripMarkdown(): String {
    return this.replace(Regex("^#{1,6}\\s+", RegexOption.MULTILINE), "") // headers
        .replace(Regex("\\*\\*(.+?)\\*\\*"), "$1") // bold
        .replace(Regex("\\*(.+?)\\*"), "$1") // italic
        .replace(Regex("^\\\\-\\s+", RegexOption.MULTILINE), "") // -
        .replace(Regex("^\\*\\s+", RegexOption.MULTILINE), "") // *
        .replace(Regex("\\[(.+?)\\]\\(.+?\\)"), "$1") // links
}
