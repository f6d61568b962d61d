package host

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.ixvorix.bonus.services.SharedPref
import host.Screen.nodes
import host.Screen.roots
import host.Screen.settle
import host.Screen.shown
import host.Screen.texts
import host.Screen.tree
import host.Screen.views
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.BackendStub
import java.io.File
import java.net.URLConnection
import java.util.Collections
import java.util.IdentityHashMap
import java.util.UUID
import kotlin.concurrent.thread

/**
 * The start: the backend stand-in, then the app as Android starts it, under Robolectric. The target
 * (system property `start.target`) is empty for the launcher, an activity class, or a URL opened as
 * an ACTION_VIEW intent; `start.extras` holds string extras as `am start` takes them (`--es key
 * value`). It plays the device's part: the touchscreen, the system's windows and pickers, the
 * notification shade and link handling. Commands on standard input: `tap <text | #N | notification
 * <title>>`, `longtap <text>`, `type <label>: <text>`, `scroll down|up|right|left`, `back`, `push key=value;…`, `open <url>`,
 * `start <activity class> [--es key value]…`,
 * `pick <file>`, `wait [ms]`, `shot`, `quit`. After each step the screen's texts are printed and a
 * PNG is saved in target/screenshots. Run by build-support/start.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launcher {
    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var step = 0
    private var answered: Any? = null
    private val activity get() = stack.last().get()
    private val app get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** The controls that show no text, as the last report numbered them for `tap #N`. */
    private var unlabelled = listOf<Any>()
    private var toastsShown = 0
    private val notificationsShown: MutableSet<Notification> = Collections.newSetFromMap(IdentityHashMap())

    /** The system picker or camera that the app launched last, until it is answered. */
    private var picker: Pair<Activity, Intent>? = null
    private var messaging: FirebaseMessagingService? = null

    private lateinit var stub: BackendStub
    private var fcmTokensSeen = 0

    @Test
    fun run() {
        stub = BackendStub().start().pointTheAppHere()
        println("backend stand-in at ${stub.origin}, realtime socket at port ${stub.realtime.port}, company id ${stub.companyId}")
        // Frames come at the display's pace, so an endless animation doesn't hold a step.
        ShadowChoreographer.setPaused(true)
        // A crash ends the app as on a device, with the trace that logcat would show.
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            println("FATAL EXCEPTION: ${thread.name}")
            error.printStackTrace(System.out)
            stub.close()
            Runtime.getRuntime().halt(1)
        }
        ProcessStart.installProviders()
        // The token that Firebase fetched from its servers for this device
        ProcessStart.fcmToken("fcm-${UUID.randomUUID()}")
        Robolectric.setupContentProvider(PickedFiles::class.java, PickedFiles.AUTHORITY)
        start(intent(System.getProperty("start.target").orEmpty(), System.getProperty("start.extras").orEmpty()))
        report("start")
        for (line in generateSequence(::readLine)) {
            val (command, argument) = line.trim().split(' ', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (command) {
                "tap" -> tap(argument)
                "longtap" -> longTap(argument)
                "type" -> type(argument.substringBefore(':').trim(), argument.substringAfter(':').trim())
                "scroll" -> scroll(argument)
                "back" -> back()
                "push" -> push(argument)
                "start" -> deliver(intent(argument.substringBefore(' '), argument.substringAfter(' ', "")))
                "open" -> deliver(Intent(Intent.ACTION_VIEW, Uri.parse(argument)).setPackage(app.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                "pick" -> pick(argument)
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

    /**
     * An intent as `am start` takes it: the launcher's for no target, an activity class, or a URL
     * to view, with string extras as `--es <key> <value>`.
     */
    private fun intent(target: String, extras: String): Intent {
        val intent = when {
            "://" in target -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName)
            target.isNotEmpty() -> Intent().setClassName(app.packageName, target)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        }
        extras.split(' ').filter { it.isNotEmpty() }.chunked(3).forEach { (flag, key, value) -> if (flag == "--es") intent.putExtra(key, value) }
        // A start with a token stands for the older screens' hand-over after their login: their
        // company-id screen left the session's company in SharedPref.
        intent.getStringExtra("token")?.let(stub::companyIdent)?.let { SharedPref.write(app, SharedPref.companyIdKey, it) }
        return intent
    }

    private fun start(intent: Intent) {
        val info = activity(intent).takeUnless { intent.hasExtra("android.support.customtabs.extra.SESSION") }
        if (info == null && intent.scheme.orEmpty().startsWith("http")) return println("  [opened in the browser: ${intent.data}]")
        if (info == null) return println("  [opened outside the app: ${intent.action} ${intent.dataString.orEmpty()}]")
        @Suppress("UNCHECKED_CAST")
        stack += Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, intent).setup()
        settle(1000)
    }

    private fun activity(intent: Intent): ActivityInfo? = app.packageManager.resolveActivity(intent, 0)?.activityInfo
        ?.takeIf { it.packageName == app.packageName }

    /** An intent to an activity of the app, with the launch flags and mode that Android honours (host.LaunchMode). */
    private fun deliver(intent: Intent) {
        val info = activity(intent)
        val existing = stack.lastOrNull { !it.get().isFinishing && it.get().javaClass.name == info?.name }
        if (existing != null && LaunchMode.clearsTop(existing.get(), intent)) while (stack.last() !== existing) finish(stack.last())
        if (existing != null && LaunchMode.takesNewIntent(existing.get(), intent, onTop = existing === stack.last())) {
            existing.newIntent(intent)
            return settle(1000)
        }
        if (existing != null && LaunchMode.clearsTop(existing.get(), intent)) finish(existing)
        start(intent)
    }

    private fun finish(controller: ActivityController<out Activity>) {
        stack.remove(controller)
        controller.get().finish()
        controller.pause().stop().destroy()
    }

    /** Starts what the app started, and drops what finished, as Android's activity stack does. */
    private fun follow() {
        shadowOf(activity).nextStartedActivity?.let { intent ->
            val shared = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) else intent
            when {
                intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS -> Unit // the system dialog, see permissionDialog
                shared?.action == Intent.ACTION_SEND -> println("  [share: ${shared.getCharSequenceExtra(Intent.EXTRA_TEXT) ?: shared.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)}]")
                intent.action == Intent.ACTION_CHOOSER -> println("  [chooser: ${shared?.action} ${shared?.dataString.orEmpty()} ${shared?.type.orEmpty()}]")
                activity(intent) == null && shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.requestCode >= 0 }?.intent === intent -> {
                    shadowOf(activity).nextStartedActivityForResult
                    picker = activity to intent
                    println("  [system picker: ${intent.action} ${intent.type ?: ""}; answer with pick <file>]")
                }
                else -> deliver(intent)
            }
        }
        for (gone in stack.filter { it.get().isFinishing }) if (stack.size > 1) stack.remove(gone).also { gone.pause().stop().destroy() }
    }

    private fun windows() = Screen.windows(activity)

    private fun labels(node: SemanticsNode) = texts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** A view's texts and descriptions, its children's included. */
    private fun labels(view: View, shown: Boolean = true): List<String> = views(view).filter { it.isShown || !shown }.flatMap {
        listOfNotNull(it.contentDescription?.toString(), (it as? TextView)?.text?.toString(), (it as? TextView)?.hint?.toString())
    }.filter { it.isNotBlank() }

    /** Touches go to the top window only, as the focused window takes them. */
    private fun tap(text: String) {
        permissionDialog()?.takeIf { text == "Allow" || text == "Don't allow" }?.let { request ->
            answered = request
            val granted = text == "Allow"
            if (granted) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
            val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { result })
            return
        }
        if (text.startsWith("notification ")) return tapNotification(text.removePrefix("notification "))
        val top = windows().first()
        val control: Any? = if (text.startsWith("#")) unlabelled.getOrNull((text.drop(1).toIntOrNull() ?: 0) - 1)?.let(::current)
        else nodes(top, true).firstOrNull { node -> labels(node).any { it == text } && SemanticsActions.OnClick in node.config }
            ?: views(top).filter { it.isShown && (it.contentDescription?.toString() == text || it is TextView && (it.text.toString() == text || shown(it) == text)) }
                .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable } }
        when {
            control is SemanticsNode && SemanticsProperties.Disabled in control.config -> println("\"$text\" is disabled")
            control is SemanticsNode -> control.config[SemanticsActions.OnClick].action?.invoke()
            control is View && !control.isEnabled -> println("\"$text\" is disabled")
            control is View -> control.performClick()
            !tapWords(top, text) -> println("nothing to tap with the text \"$text\"")
        }
    }

    /** A numbered control as it stands now: Compose's node by its id, or the view. */
    private fun current(control: Any): Any? = when (control) {
        is Pair<*, *> -> (control.first as RootForTest).semanticsOwner.rootSemanticsNode.let(::tree).firstOrNull { it.id == control.second }
        else -> control
    }

    /** Words inside a longer text (a link) are touched where they are drawn, as a finger would. */
    private fun tapWords(window: View, words: String): Boolean {
        touch(window, wordsAt(window, words) ?: return false, 60)
        return true
    }

    /** A finger held on the words, as a long press. */
    private fun longTap(words: String) {
        val top = windows().first()
        touch(top, wordsAt(top, words) ?: return println("nothing to long-press with the text \"$words\""), ViewConfiguration.getLongPressTimeout() + 200L)
    }

    /** Where the words are drawn in the window: the middle of their part on their first line. */
    private fun wordsAt(window: View, words: String): Offset? {
        val composed = nodes(window, false).firstNotNullOfOrNull { node ->
            val start = texts(node).firstOrNull { words in it }?.indexOf(words) ?: return@firstNotNullOfOrNull null
            val layouts = mutableListOf<TextLayoutResult>()
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
            // the words' part on their first line, where a wrapped link starts
            val layout = layouts.firstOrNull() ?: return@firstNotNullOfOrNull null
            val last = minOf(start + words.length, layout.getLineEnd(layout.getLineForOffset(start))) - 1
            val box = layout.getBoundingBox(start).let { first -> first.copy(right = layout.getBoundingBox(last).right) }
            // boundsInWindow is of the Compose root; the root may sit lower in the window.
            val origin = IntArray(2).also { (node.root as? RootForTest as? View)?.getLocationInWindow(it) }
            node.positionInRoot + box.center + Offset(origin[0].toFloat(), origin[1].toFloat())
        }
        val point = composed ?: views(window).filterIsInstance<TextView>().firstOrNull { it.isShown && words in it.text }?.let { view ->
            val start = view.text.indexOf(words)
            val layout = view.layout ?: return@let null
            val line = layout.getLineForOffset(start)
            val end = minOf(start + words.length, layout.getLineEnd(line)) - 1
            val x = (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(end)) / 2 + view.totalPaddingLeft
            val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + view.totalPaddingTop
            val origin = IntArray(2).also(view::getLocationInWindow)
            Offset(origin[0] + x, origin[1] + y)
        }
        return point
    }

    /** A finger on [point] of the window: the event's raw position is on the screen, as Compose reads it. */
    private fun touch(window: View, point: Offset, holdMs: Long) {
        val at = IntArray(2).also(window::getLocationOnScreen)
        fun event(down: Long, action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x + at[0], point.y + at[1], 0)
            .apply { offsetLocation(-at[0].toFloat(), -at[1].toFloat()) }
        val down = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(event(down, MotionEvent.ACTION_DOWN))
        settle(holdMs)
        window.dispatchTouchEvent(event(down, MotionEvent.ACTION_UP))
    }

    /** A permission request is the system's dialog, answered by `tap Allow` or `tap Don't allow`. */
    private fun permissionDialog() = shadowOf(activity).lastRequestedPermission?.takeIf { it !== answered }

    private fun type(label: String, text: String) {
        val top = windows().first()
        nodes(top, true).firstOrNull { node -> SemanticsActions.SetText in node.config && texts(node).any { it == label } }
            ?.let { it.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text)); return }
        nodes(top, true).firstOrNull { node -> SemanticsActions.SetProgress in node.config && labels(node).any { it == label } }
            ?.let { it.config[SemanticsActions.SetProgress].action?.invoke(text.toFloat()); return }
        views(top).filterIsInstance<EditText>().firstOrNull { it.isShown && it.hint?.toString() == label }
            ?.let { it.setText(text); return }
        println("no field labelled \"$label\"")
    }

    /**
     * `scroll down|up` moves the top window's largest scrollable list or column by most of its
     * height; `scroll right|left [text]` the row that holds the text (else the first row) by most
     * of its width.
     */
    private fun scroll(argument: String) {
        val top = windows().first()
        val direction = if (argument.startsWith("up") || argument.startsWith("left")) -1 else 1
        if (argument.startsWith("left") || argument.startsWith("right")) {
            val text = argument.substringAfter(' ', "")
            nodes(top, false).filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.HorizontalScrollAxisRange in it.config }
                .firstOrNull { row -> text.isEmpty() || tree(row).any { node -> texts(node).any { text in it } } }
                ?.let { it.config[SemanticsActions.ScrollBy].action?.invoke(direction * it.size.width * 0.8f, 0f); return }
            return println("no row to scroll")
        }
        // A reversed list (a chat's, newest at the bottom) scrolls the other way: up is to its end.
        nodes(top, false).filter { SemanticsActions.ScrollBy in it.config && SemanticsProperties.VerticalScrollAxisRange in it.config }
            .maxByOrNull { it.size.height }?.let {
                val drawn = if (it.config[SemanticsProperties.VerticalScrollAxisRange].reverseScrolling) -direction else direction
                it.config[SemanticsActions.ScrollBy].action?.invoke(0f, drawn * it.size.height * 0.8f)
                return
            }
        views(top).filter { it.isShown && it.canScrollVertically(direction) }.maxByOrNull { it.height }
            ?.let { it.scrollBy(0, (direction * it.height * 0.8f).toInt()); return }
        println("nothing to scroll")
    }

    /** Back goes to the top window: a dialog or sheet, a popup, else the activity. */
    private fun back() {
        val top = windows().first()
        if (top === activity.window.decorView) {
            return (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
        }
        ShadowDialog.getShownDialogs().firstOrNull { it.window?.decorView === top }?.let { it.onBackPressed(); return }
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    /** A data message for the app's messaging service, as Firebase's service hands it on. */
    private fun push(spec: String) {
        val data = Bundle()
        spec.split(';').filter { '=' in it }.forEach { data.putString(it.substringBefore('=').trim(), it.substringAfter('=')) }
        val service = messaging ?: app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.let {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(it.name) as Class<FirebaseMessagingService>).create().get()
            }?.also { messaging = it } ?: return println("the app has no messaging service")
        thread { service.onMessageReceived(RemoteMessage(data)) }.join()
    }

    private fun notificationManager() = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun Notification.title() = extras.getCharSequence(Notification.EXTRA_TITLE)?.toString()

    /** A tap in the notification shade sends the notification's content intent. */
    private fun tapNotification(title: String) {
        val posted = notificationManager().activeNotifications.lastOrNull { it.notification.title() == title }
            ?: return println("no notification titled \"$title\"")
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) {
            app.getSystemService(NotificationManager::class.java)!!.cancel(posted.tag, posted.id)
        }
        val intent = posted.notification.contentIntent?.let { shadowOf(it).savedIntent } ?: return
        deliver(intent)
    }

    /** Answers the last picker or camera with a file, as the system's would (relative names from stubs/). */
    private fun pick(name: String) {
        val file = File(name).takeIf { it.isFile } ?: File("stubs", name)
        val (owner, request) = picker ?: return println("no picker is open")
        if (!file.isFile) return println("no file $name")
        picker = null
        val result = if (request.action == MediaStore.ACTION_IMAGE_CAPTURE) {
            val output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
            app.contentResolver.openOutputStream(output)!!.use { file.inputStream().copyTo(it) }
            null
        } else {
            Intent().setData(PickedFiles.uri(file))
        }
        shadowOf(owner).receiveResult(request, Activity.RESULT_OK, result)
    }

    private fun report(step: String) {
        println("=== ${this.step} $step — ${activity.javaClass.simpleName}")
        val windows = windows()
        Screen.texts(activity).forEach { println("  $it") }
        // The top window's controls that show no text, numbered for `tap #N`
        val top = windows.first()
        unlabelled = roots(top).flatMap { root ->
            tree(root.semanticsOwner.rootSemanticsNode).filter { SemanticsActions.OnClick in it.config && labels(it).isEmpty() }
                .map { root to it.id }
        } + views(top).filter { it.isShown && it.isClickable && it !is RootForTest && labels(it).isEmpty() }
        if (unlabelled.isNotEmpty()) println("  " + unlabelled.withIndex().joinToString(" ") { (i, control) -> "[#${i + 1}${kind(current(control))}]" })
        windows.flatMap(::views).filterIsInstance<WebView>().filter { it.isShown }.forEach { println("  [web: ${shadowOf(it).lastLoadedUrl}]") }
        shadowOf(app).shownToasts.drop(toastsShown).forEach { println("  [toast: ${toastText(it)}]") }
        toastsShown = shadowOf(app).shownToasts.size
        notificationManager().activeNotifications.map { it.notification }.filter { notificationsShown.add(it) }.forEach {
            println("  [notification: ${it.title()} — ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}]")
        }
        stub.fcmTokens.values.drop(fcmTokensSeen).forEach { println("  [FCM token registered at the stand-in: $it]") }
        fcmTokensSeen = stub.fcmTokens.size
        permissionDialog()?.let { println("  [system dialog: allow ${it.requestedPermissions.joinToString()}? Allow / Don't allow]") }
        screenshot(windows)
        this.step++
    }

    private fun kind(control: Any?): String = when (control) {
        is SemanticsNode -> listOfNotNull(control.config.getOrNull(SemanticsProperties.Role)?.toString(),
            "disabled".takeIf { SemanticsProperties.Disabled in control.config })
        is View -> listOfNotNull(control.javaClass.simpleName, "disabled".takeIf { !control.isEnabled })
        else -> emptyList()
    }.joinToString(", ").let { if (it.isEmpty()) it else " $it" }

    /** A custom toast shows its view's texts, a plain one its text. */
    private fun toastText(toast: Toast): String = toast.view?.let { labels(it, shown = false).joinToString(" / ") }
        ?: ShadowToast::class.java.getDeclaredField("text").apply { isAccessible = true }.get(Shadow.extract(toast)).toString()

    private fun screenshot(windows: List<View>) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (window in windows.reversed().drop(1)) {
            if (window.width < root.width || window.height < root.height) canvas.drawColor(0x66000000)
            canvas.save()
            canvas.translate((root.width - window.width) / 2f, (root.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        val file = File("target/screenshots/step-$step.png").apply { parentFile?.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  [screenshot ${file.path}]")
    }
}

/** The system's media and document provider that a picker hands its file from, as a content URI. */
class PickedFiles : ContentProvider() {
    companion object {
        const val AUTHORITY = "host.pickedfiles"
        fun uri(file: File): Uri = Uri.Builder().scheme("content").authority(AUTHORITY).path(file.absolutePath).build()
    }

    private fun file(uri: Uri) = File(uri.path!!)
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = URLConnection.guessContentTypeFromName(uri.lastPathSegment)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?) =
        MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(file(uri).name, file(uri).length())) }
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
