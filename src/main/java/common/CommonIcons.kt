package common

import androidx.compose.ui.graphics.vector.ImageVector
import icons.icon

/*
 * Icons of the voucher's PDF box: plain placeholder shapes, one solid shape each, drawn in black so
 * that the tint of the caller applies.
 */

/** A document: a page. */
object FileIcon {
    private val vector by lazy { icon("File") { moveTo(5f, 2f); lineTo(15f, 2f); lineTo(19f, 6f); lineTo(19f, 22f); lineTo(5f, 22f); close() } }

    fun imageVector(): ImageVector = vector
}

/** Open: an arrow pointing up and right. */
object ActionIcon {
    private val vector by lazy { icon("Action") { moveTo(8f, 3f); lineTo(21f, 3f); lineTo(21f, 16f); lineTo(16f, 11f); lineTo(6f, 21f); lineTo(3f, 18f); lineTo(13f, 8f); close() } }

    fun imageVector(): ImageVector = vector
}
