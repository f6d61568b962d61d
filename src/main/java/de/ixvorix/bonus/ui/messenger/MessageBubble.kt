/*
 * Renders one chat message as a bubble that sits at the end edge for own messages and the start
 * edge for others. Depending on the flags, it shows an avatar, a sender name, a tappable quote
 * block, attachments (an image grid, a document list or a placeholder for failed uploads),
 * linkified text or a large single emoji, and a time row with read, upload or failure markers.
 * Tapping a failed bubble opens a dialog that always offers discard and offers retry only when
 * isHighlighted is true. The image grid reports its width back into remembered state, which later
 * caps the text under a single image. Helpers detect single-emoji text, add URL links and parse
 * participant colors with a fallback.
 */
package de.ixvorix.bonus.ui.messenger

import android.util.Patterns
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.MessageWithAttachments
import de.ixvorix.bonus.models.entities.ConversationAttachmentEntity
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import java.text.BreakIterator

/**
 * Used as both font size and line height, so the line box grows with the enlarged glyph.
 */
private val EMOJI_ONLY_FONT_SIZE = 60.sp

/**
 * The avatar slot and the name label are both gated by showSender, and only for incoming messages.
 * showAvatar then decides between a real avatar and an equally sized blank spacer. The callbacks
 * are only invoked from taps in the bubble, the quote and attachments, and from the failed-message
 * dialog.
 */
@Composable
fun MessageBubble(
    item: MessageWithAttachments,
    isOwn: Boolean,
    showSender: Boolean,
    info: MessageSenderInfo?,
    quote: MessageQuoteInfo?,
    status: MessageReadStatus?,
    showName: Boolean,
    showAvatar: Boolean,
    isHighlighted: Boolean,
    onTapQuote: () -> Unit,
    onTapAttachment: (ConversationAttachmentEntity) -> Unit,
    onRetry: () -> Unit,
    onDiscard: () -> Unit,
    onLongPress: () -> Unit,
) {
    val message = item.message
    // sortedBy is stable, so attachments with equal sortOrder keep their incoming order. The sort
    // is redone on every recomposition.
    val sortedAttachments = item.attachments.sortedBy { it.sortOrder }
    val hapticFeedback = LocalHapticFeedback.current

    var showMenu by remember { mutableStateOf(false) }
    // Stays null until AttachmentImageGrid reports a width through its callback, so document-only
    // messages never get a text width cap.
    var imageGridWidth by remember { mutableStateOf<Dp?>(null) }

    val hasText = !message.text.isNullOrEmpty()
    val hasAttachments = sortedAttachments.isNotEmpty()
    // sendState is compared as a plain string. A null value is treated as sent (see the
    // read-status check below), and "uploading" shows a spinner.
    val isFailed = message.sendState == "failed"
    // Failed attachments that cannot be retried are replaced by a placeholder text.
    val showFailedPlaceholder = isFailed && hasAttachments && !isHighlighted
    val showAttachments = hasAttachments && !showFailedPlaceholder
    // Bubbles with attachments or a quote use tight outer padding and pad their text content instead.
    val isCompact = showAttachments || quote != null

    // Checks hasAttachments rather than showAttachments, so even a hidden failed attachment
    // disables emoji-only mode. A message whose text is one emoji gets a transparent bubble and
    // 60sp text.
    val isEmojiOnly = !hasAttachments && quote == null && hasText && message.text.orEmpty().isSingleEmoji()

    val screenWidth = LocalWindowInfo.current.containerSize.width
    // containerSize is in pixels, so 78% of it is converted to dp. For example, 1080px at density
    // 2.625 gives 842.4px, which is about 320.9dp.
    val maxBubbleWidth = with(LocalDensity.current) { (screenWidth * 0.78f).toDp() }

    val spacing = Dimension.Padding

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = if (isOwn) Alignment.TopEnd else Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.widthIn(max = maxBubbleWidth),
            verticalAlignment = Alignment.Bottom,
        ) {
            // Sender avatar for incoming messages.
            if (!isOwn && showSender && info != null) {
                if (showAvatar) {
                    // The 28dp spacer keeps consecutive incoming bubbles horizontally aligned when
                    // only some of them show an avatar.
                    MessengerAvatar(28.dp, info.avatarUrl, false)
                } else {
                    Spacer(modifier = Modifier.size(28.dp))
                }
                Spacer(modifier = Modifier.width(spacing.xSmall))
            }

            // The own color composites 30% primary over the surface color, giving an opaque tint
            // instead of letting the list background show through.
            val bubbleColor = when {
                isEmojiOnly -> Color.Transparent
                isOwn -> MaterialTheme.colorScheme.primary.copy(alpha = 0.3f)
                    .compositeOver(MaterialTheme.colorScheme.surface)
                else -> ValueColor.UI.neutral100
            }

            // IntrinsicSize.Max shrinks the bubble to its content's width (within the row's
            // maximum) instead of the full row maximum.
            Column(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(bubbleColor)
                    .combinedClickable(
                        onLongClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onLongPress()
                        },
                        onClick = {
                            if (isFailed) {
                                // Only failed messages react to a plain tap, and they open the
                                // retry/discard dialog. A long press always gives haptic feedback
                                // and then calls onLongPress.
                                showMenu = true
                            }
                        },
                    )
                    .padding(
                        horizontal = if (isCompact) spacing.xxSmall else spacing.small12,
                        vertical = if (isCompact) spacing.xxSmall else spacing.xSmall,
                    )
                    .width(IntrinsicSize.Max),
                verticalArrangement = Arrangement.spacedBy(spacing.xSmall),
                horizontalAlignment = if (isOwn) Alignment.End else Alignment.Start,
            ) {
                // Display name label
                if (showName && !isOwn && showSender) {
                    // Skipped when the name is null or empty. The compact padding lines the label
                    // up with the padded text content below.
                    val name = info?.name
                    if (!name.isNullOrEmpty()) {
                        Text(
                            text = name,
                            modifier = Modifier.padding(
                                start = if (isCompact) spacing.xSmall else 0.dp,
                                top = if (isCompact) spacing.xxSmall else 0.dp,
                            ),
                            color = participantColor(info?.colorHex, ValueColor.UI.darkCyan),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                }

                // Quoted message block
                if (quote != null) {
                    // isCompact is already true whenever a quote exists, so this extra horizontal
                    // inset is applied only when attachments are also shown.
                    QuotedMessageBlock(
                        quote = quote,
                        onTap = onTapQuote,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = if (showAttachments) spacing.xSmall else 0.dp),
                    )
                }

                // Attachments: images, failed placeholder, or document list
                if (showFailedPlaceholder) {
                    Text(
                        text = stringResource(R.string.messenger_attachment_removed_placeholder),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyLarge,
                    )
                } else if (showAttachments) {
                    // If any attachment is an image, the whole list goes to the grid, including
                    // non-image entries. The document list is used only when none are images.
                    val wantsImage = sortedAttachments.any { it.mimeType.startsWith("image/") }
                    if (wantsImage) {
                        AttachmentImageGrid(
                            sortedAttachments,
                            maxBubbleWidth -
                                (if (!isOwn && showSender && info != null) 36.dp else 0.dp) -
                                spacing.xxSmall * 2,
                            onTapAttachment,
                            { imageGridWidth = it },
                        )
                    } else {
                        AttachmentDocList(sortedAttachments, onTapAttachment)
                    }
                }

                // A single image limits the width of the text below it to the image's width.
                val singleImageWidth = imageGridWidth?.takeIf {
                    // The cap applies only with exactly one image attachment and after the grid
                    // has reported its width. Before that first report the text is uncapped, so
                    // the width can change on a later recomposition.
                    showAttachments && sortedAttachments.size == 1 &&
                        sortedAttachments[0].mimeType.startsWith("image/")
                }

                // Compact bubbles have tight outer padding, so the text and time row get their
                // inset here instead.
                Column(
                    modifier = (if (singleImageWidth != null) Modifier.widthIn(max = singleImageWidth) else Modifier)
                        .padding(horizontal = if (isCompact) spacing.xSmall else 0.dp)
                        .padding(bottom = if (isCompact) spacing.xxSmall else 0.dp),
                    verticalArrangement = Arrangement.spacedBy(spacing.xSmall),
                    horizontalAlignment = if (isOwn) Alignment.End else Alignment.Start,
                ) {
                    // Message text with link detection
                    if (hasText) {
                        val text = message.text.orEmpty()
                        if (isEmojiOnly) {
                            Text(
                                text = text,
                                fontSize = EMOJI_ONLY_FONT_SIZE,
                                lineHeight = EMOJI_ONLY_FONT_SIZE,
                            )
                        } else {
                            // Keyed on text, so URL scanning reruns only when the message text
                            // changes, not on every recomposition.
                            val linkified = remember(text) { linkifiedMessageText(text) }
                            Text(
                                text = linkified,
                                color = MaterialTheme.colorScheme.onSurface,
                                style = MaterialTheme.typography.bodyLarge,
                            )
                        }
                    }

                    // Timestamp + status row
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(spacing.xxxSmall),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = formatMessageTime(message.createdAt),
                            color = ValueColor.UI.neutral600,
                            style = MaterialTheme.typography.labelSmall,
                        )

                        // Read status icon (own messages only, non-pending)
                        if (isOwn && message.sendState == null && status != null) {
                            ReadStatusIcon(status = status)
                        }

                        // Uploading indicator
                        if (message.sendState == "uploading") {
                            CircularProgressIndicator(
                                modifier = Modifier.size(12.dp),
                                color = ValueColor.UI.neutral600,
                                strokeWidth = 1.5.dp,
                            )
                        }

                        // Failed indicator
                        if (isFailed) {
                            Icon(
                                imageVector = Icons.Filled.Error,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = ValueColor.UI.lightRed,
                            )
                        }
                    }
                }
            }
        }
    }

    // Retry/discard dialog for failed messages
    if (showMenu) {
        // Composed outside the bubble's Box. Dismissing it by tapping outside only closes it
        // without calling either callback.
        AlertDialog(
            onDismissRequest = { showMenu = false },
            confirmButton = {
                if (isHighlighted) {
                    // Without isHighlighted there is no confirm button, so discard is the only
                    // action left.
                    TextButton(
                        onClick = {
                            showMenu = false
                            onRetry()
                        },
                    ) {
                        Text(stringResource(R.string.messenger_context_retry))
                    }
                }
            },
            dismissButton = {
                TextButton(
                    onClick = {
                        showMenu = false
                        onDiscard()
                    },
                ) {
                    Text(stringResource(R.string.messenger_context_discard))
                }
            },
            title = { Text(stringResource(R.string.messenger_send_failed_title)) },
            text = {
                if (!isHighlighted && hasAttachments) {
                    // Explains the missing retry option in the same case that
                    // showFailedPlaceholder covers in the bubble.
                    Text(stringResource(R.string.messenger_attachment_removed_placeholder))
                }
            },
            containerColor = ValueColor.Background.light,
            titleContentColor = ValueColor.Text.dark,
            textContentColor = ValueColor.Text.dark,
        )
    }
}

/**
 * Renders a quoted message block showing the sender name and snippet.
 */
@Composable
fun QuotedMessageBlock(
    quote: MessageQuoteInfo,
    onTap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = Dimension.Padding
    // height(IntrinsicSize.Min) gives the row its content's height, so the accent bar's
    // fillMaxHeight matches the text column instead of stretching to the maximum available height.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.surface.copy(alpha = 0.6f))
            .clickable(onClick = onTap)
            .padding(spacing.xSmall)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(spacing.xSmall),
    ) {
        // Accent bar
        Box(
            modifier = Modifier
                .width(3.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(2.dp))
                .background(quote.accentColor),
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(spacing.xxxSmall),
        ) {
            // An empty sender name is omitted rather than leaving a blank line above the snippet.
            if (quote.senderName.isNotEmpty()) {
                Text(
                    text = quote.senderName,
                    color = quote.accentColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Longer snippets are cut off after two lines.
            Text(
                text = quote.snippet,
                color = ValueColor.UI.neutral800,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Detects if a string consists of exactly one emoji character.
 */
fun String.isSingleEmoji(): Boolean {
    // BreakIterator's character instance finds the first user-perceived character boundary. If
    // that boundary is not the end of the string, there is more than one character. For example,
    // "ab" gives a boundary at 1, not 2, so the result is false.
    if (isEmpty()) return false
    val iterator = BreakIterator.getCharacterInstance()
    iterator.setText(this)
    iterator.first()
    val next = iterator.next()
    if (next != length) return false

    // Only the first code point is range-checked. Any code points after it are accepted as long as
    // the whole string forms one character. For example, "a" passes the boundary check but is
    // outside every range, so the result is false.
    val codePoint = codePointAt(0)
    val count = codePointCount(0, length)

    // Emoticons, miscellaneous symbols, dingbats, etc. (rough heuristic)
    return (codePoint in 0x1F000..0x1FAFF ||
            codePoint in 0x2600..0x27BF ||
            codePoint in 0x2B00..0x2BFF ||
            codePoint == 0x2764) &&
            (count > 1 || codePoint > 9100)
}

/**
 * Builds an annotated string with URL detection for message text.
 */
private fun linkifiedMessageText(text: String): AnnotatedString {
    return buildAnnotatedString {
        append(text)
        // Match offsets can be used directly as annotation ranges because the text was appended
        // unchanged at offset 0.
        val regex = Patterns.WEB_URL.matcher(text)
        while (regex.find()) {
            val url = text.substring(regex.start(), regex.end())
            // Matches without a scheme, such as a bare host name, link to an https address while
            // the displayed text stays as typed.
            val href = if (url.contains("://")) url else "https://$url"
            addLink(
                url = LinkAnnotation.Url(
                    href,
                    TextLinkStyles(
                        SpanStyle(
                            color = ValueColor.UI.blue,
                            textDecoration = TextDecoration.Underline,
                        ),
                    ),
                ),
                start = regex.start(),
                end = regex.end(),
            )
        }
    }
}

/**
 * Parses a hex color string to a Compose [Color], falling back to a default.
 */
fun participantColor(colorHex: String?, default: Color): Color {
    // parseColor throws IllegalArgumentException for strings it cannot parse, and runCatching
    // turns that into the default. A null value returns the default before any parsing.
    if (colorHex == null) return default
    return runCatching {
        Color(android.graphics.Color.parseColor(colorHex))
    }.getOrDefault(default)
}
