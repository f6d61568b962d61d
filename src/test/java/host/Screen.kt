package host

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the device shows of an activity: its windows and their texts, frame by frame as time passes. */
object Screen {
    /**
     * Runs the main looper frame by frame until [ms] have passed both on the device's clock and
     * in real time, so that the app's timers come due and network replies come in.
     */
    fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        val due = SystemClock.uptimeMillis() + ms
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < due) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
    }

    /** The activity's window and the windows above it (dialogs, sheets, popups), the top one first. */
    fun windows(activity: Activity): List<View> {
        @Suppress("UNCHECKED_CAST")
        val all = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
            .get(WindowManagerGlobal.getInstance()) as List<View>
        val base = activity.window.decorView
        return (listOf(base) + all.dropWhile { it !== base }.drop(1).filter { it.isShown }).reversed()
    }

    /** Compose's roots, measured and laid out as the next frame would, as drawing would. */
    fun roots(window: View): List<RootForTest> = views(window).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }

    fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    fun nodes(window: View, merged: Boolean): List<SemanticsNode> = roots(window).flatMap {
        tree(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    /** A view's text as the screen shows it: capitalised, or a password's dots. */
    fun shown(view: TextView) = (view.transformationMethod?.getTransformation(view.text, view) ?: view.text).toString()

    /** Every text that the activity's windows show, a field's error after `!`. */
    fun texts(activity: Activity): List<String> {
        val windows = windows(activity)
        val composeTexts = windows.flatMap { nodes(it, false) }.flatMap { texts(it) }
        val viewTexts = windows.flatMap(::views).filterIsInstance<TextView>().filter { it.isShown }
            .flatMap { listOfNotNull(shown(it), it.error?.let { error -> "! $error" }) }
        return (composeTexts + viewTexts).filter { it.isNotBlank() }.distinct()
    }

    /** Lets frames pass until the activity shows [text], for a minute at most (a loaded machine brings some late). */
    fun waitFor(activity: Activity, text: String) {
        val end = System.currentTimeMillis() + 60_000
        while (texts(activity).none { text in it }) {
            check(System.currentTimeMillis() < end) { "\"$text\" did not show: ${texts(activity)}" }
            settle(100)
        }
    }
}
