package host

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import de.ixvorix.bonus.services.HttpV2Service
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.BackendStub
import java.io.File
import java.time.Duration

/**
 * The start: the backend stand-in, then the app as Android starts it, under Robolectric. The target
 * (system property `start.target`) is empty for the launcher, an activity class, or a URL opened as
 * an ACTION_VIEW intent; `start.extras` holds string extras as `am start` takes them (`--es key
 * value`). Commands on standard input: `tap <text>`, `type <label>: <text>`, `back`, `wait [ms]`,
 * `shot`, `quit`. After each step the screen's texts are printed and a PNG is saved in
 * target/screenshots. Run by build-support/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var step = 0
    private var answered: Any? = null
    private val activity get() = stack.last().get()

    @Test
    fun run() {
        val stub = BackendStub().start()
        System.setProperty(HttpV2Service.BACKEND_PROPERTY, stub.origin)
        println("backend stand-in at ${stub.origin}, company id ${stub.companyId}")
        ProcessStart.installProviders()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val target = System.getProperty("start.target").orEmpty()
        val intent = when {
            "://" in target -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName)
            target.isNotEmpty() -> Intent().setClassName(app.packageName, target)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        // String extras as `am start` takes them: --es <key> <value>
        System.getProperty("start.extras").orEmpty().split(' ').filter { it.isNotEmpty() }.chunked(3)
            .forEach { (flag, key, value) -> if (flag == "--es") intent.putExtra(key, value) }
        start(intent)
        report("start")
        for (line in generateSequence(::readLine)) {
            val (command, argument) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "tap" -> tap(argument)
                "type" -> type(argument.substringBefore(':').trim(), argument.substringAfter(':').trim())
                "back" -> ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.onBackPressed()
                    ?: (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
                "wait" -> settle(argument.toLongOrNull() ?: 1000)
                "shot", "" -> Unit
                "quit" -> break
                else -> println("unknown command: $line")
            }
            settle(300)
            follow()
            report(line)
        }
        stub.close()
    }

    private fun start(intent: Intent) {
        if (intent.hasExtra("android.support.customtabs.extra.SESSION")) return println("opened in the browser: ${intent.data}")
        val info = activity(intent) ?: return println("opened outside the app: $intent")
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(info) as Class<Activity>, intent).setup()
        settle(1000)
    }

    private fun activity(intent: Intent): String? = intent.component?.className
        ?: ApplicationProvider.getApplicationContext<android.app.Application>().packageManager.resolveActivity(intent, 0)?.activityInfo?.name

    /** Starts what the app started, and drops what finished, as Android's activity stack does. */
    private fun follow() {
        shadowOf(activity).nextStartedActivity?.let { start(it) }
        for (gone in stack.filter { it.get().isFinishing }) if (stack.size > 1) stack.remove(gone).also { gone.pause().stop().destroy() }
    }

    /** Runs the main looper in steps of a frame for [ms] of real time, so network replies come in. */
    private fun settle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(16)
        }
    }

    /** The activity's window and, above it, a dialog it shows. */
    private fun windows(): List<View> =
        listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView, activity.window.decorView)

    /** Compose's roots, measured and laid out as the next frame would, as drawing would. */
    private fun roots(): List<RootForTest> = windows().flatMap(::views).filterIsInstance<RootForTest>().onEach { it.measureAndLayoutForTest() }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun nodes(merged: Boolean): List<SemanticsNode> = roots().flatMap {
        tree(if (merged) it.semanticsOwner.rootSemanticsNode else it.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun tree(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { tree(it) }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)

    private fun tap(text: String) {
        permissionDialog()?.takeIf { text == "Allow" || text == "Don't allow" }?.let { request ->
            answered = request
            val granted = text == "Allow"
            if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            return
        }
        nodes(true).firstOrNull { node ->
            (texts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).any { it == text } &&
                SemanticsActions.OnClick in node.config
        }
            ?.let { it.config[SemanticsActions.OnClick].action?.invoke(); return }
        windows().flatMap(::views).filter { it.isShown && (it.contentDescription?.toString() == text || it is TextView && (it.text.toString() == text || shown(it) == text)) }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } }
            ?.let { it.performClick(); return }
        println("nothing to tap with the text \"$text\"")
    }

    /** A permission request is the system's dialog, answered by `tap Allow` or `tap Don't allow`. */
    private fun permissionDialog() = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    /** A view's text as the screen shows it: capitalised, or a password's dots. */
    private fun shown(view: TextView) = (view.transformationMethod?.getTransformation(view.text, view) ?: view.text).toString()

    private fun type(label: String, text: String) {
        nodes(true).firstOrNull { node -> SemanticsActions.SetText in node.config && texts(node).any { it == label } }
            ?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); return }
        windows().flatMap(::views).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint?.toString() == label }
            ?.let { it.setText(text); return }
        println("no field labelled \"$label\"")
    }

    private fun report(step: String) {
        println("=== ${this.step} $step — ${activity.javaClass.simpleName}")
        val composeTexts = nodes(false).flatMap { texts(it) }
        val viewTexts = windows().flatMap(::views).filterIsInstance<TextView>().filter { it.isShown }
            .flatMap { listOfNotNull(shown(it), it.error?.let { error -> "! $error" }) }
        (composeTexts + viewTexts).filter { it.isNotBlank() }.distinct().forEach { println("  $it") }
        permissionDialog()?.let { println("  [system dialog: allow ${it.requestedPermissions.joinToString()}? Allow / Don't allow]") }
        screenshot()
        this.step++
    }

    private fun screenshot() {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        windows().firstOrNull { it !== root }?.let { dialog ->
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
        }
        val file = File("target/screenshots/step-$step.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [screenshot ${file.path}]")
    }
}
