package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/*
 * Icons of the dashboard's quick menu: plain placeholder shapes, one solid shape each, drawn in
 * black so that the tint of the caller applies.
 */
internal fun icon(name: String, shape: PathBuilder.() -> Unit): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()

/** A gift: a square box. */
object BonusIcon {
    private val vector by lazy { icon("Bonus") { moveTo(4f, 8f); lineTo(20f, 8f); lineTo(20f, 21f); lineTo(4f, 21f); close() } }

    fun getImageVector(): ImageVector = vector
}

/** A question: a circle. */
object FaqIcon {
    private val vector by lazy {
        icon("Faq") { moveTo(2f, 12f); arcToRelative(10f, 10f, 0f, true, true, 20f, 0f); arcToRelative(10f, 10f, 0f, true, true, -20f, 0f) }
    }

    fun getImageVector(): ImageVector = vector
}

/** A voucher: a wide ticket. */
object VoucherIcon {
    private val vector by lazy { icon("Voucher") { moveTo(2f, 6f); lineTo(22f, 6f); lineTo(22f, 18f); lineTo(2f, 18f); close() } }

    fun getImageVector(): ImageVector = vector
}

/** Send: an arrow head pointing right. */
val SendMessage: ImageVector by lazy { icon("SendMessage") { moveTo(3f, 3f); lineTo(21f, 12f); lineTo(3f, 21f); lineTo(6f, 12f); close() } }

/** The corner banner of a bonus tile: a star-like diamond. */
object BannerIcons {
    private val vector by lazy { icon("Banner") { moveTo(12f, 2f); lineTo(15f, 12f); lineTo(12f, 22f); lineTo(9f, 12f); close() } }

    fun bannerIcon(): ImageVector = vector
}
