package de.ixvorix.bonus.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getBoundsInRoot
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStub
import de.ixvorix.bonus.ui.components.pdf.renderPdfFirstPage
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The app as it starts from its launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    lateinit var stub: BackendStub

    /** A fresh stand-in for each test, before the compose rule's activity asks it for anything. */
    @get:Rule(order = 0)
    val backend = object : ExternalResource() {
        override fun before() {
            stub = BackendStub().start().pointTheAppHere()
        }

        override fun after() = stub.close()
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<ContentActivity>()

    @Before
    fun process() = host.ProcessStart.installProviders()

    /**
     * Waits in real time, and runs the main looper with its clock moved on, so delayed work comes
     * due and what a background thread hands to the main thread (a response, a download) goes on.
     */
    private fun waitUntil(condition: () -> Boolean) = rule.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        condition()
    }

    private fun waitFor(text: String) = waitUntil { rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun enterCompanyId() {
        rule.onNodeWithText("Enter company id").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(stub.companyId)
        rule.onNode(hasText("Next") and hasClickAction()).performClick()
    }

    private fun logIn(password: String, email: String = "erika@acme.test") {
        enterCompanyId()
        waitFor("Welcome back")
        rule.onNode(hasSetTextAction() and hasText("E-mail")).performTextInput(email)
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        // a list that holds all it shows has nothing to scroll
        rule.onNode(hasText("Log in") and hasClickAction()).apply { if (!isDisplayed()) performScrollTo() }.performClick()
    }

    @Test
    fun theLauncherShowsTheIntro() {
        rule.onNodeWithText("Welcome").assertExists()
    }

    @Test
    fun aNewUserGivesTheCompanyIdLogsInAndSeesTheirPoints() {
        logIn("secret123")
        waitFor("You have")
        waitUntil { rule.onAllNodesWithText("500").fetchSemanticsNodes().isNotEmpty() }
    }

    /** Erika's seeded session, on the tax-free bonuses. */
    private fun openTaxFreeBonuses() {
        // granted already, so no setup page covers the dashboard
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch<ContentActivity>(Intent(rule.activity, ContentActivity::class.java).putExtra("token", "erika-phone"))
        waitFor("Browse")
        rule.onAllNodes(hasText("Browse") and hasClickAction()).onFirst().performClick()
        waitFor("Digital")
    }

    @Test
    fun theFiltersShowAllOpensTheSectionTapped() {
        openTaxFreeBonuses()
        rule.onNode(hasText("Clear") and hasClickAction()).performClick()
        waitFor("Show all")
        rule.onNode(hasText("Show all") and hasClickAction() and hasAnyAncestor(isDialog())).performClick()
        waitFor("Done")
        rule.onNodeWithText("Books").assertExists()
    }

    @Test
    fun aRedemptionPastTheMonthlyLimitShowsTheStandInsMessage() {
        // this month's three redemptions, from another of Erika's devices
        repeat(3) {
            val connection = URL("${stub.origin}/api/v5/employees/currentUser/pools/tax_free/bonuses/2/redeem").openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Authorization", "Bearer erika-phone")
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write("""{"amount": 201}""".toByteArray()) }
            assertEquals(200, connection.responseCode)
        }
        openTaxFreeBonuses()
        rule.onNode(hasSetTextAction()).performTextInput("Cinema")
        // a bonus card: a clickable container that shows only the bonus's image
        @Suppress("DEPRECATION")
        val card = hasClickAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.IsContainer) and !hasText("", substring = true)
        waitUntil { rule.onAllNodes(card).fetchSemanticsNodes().size == 1 }
        rule.onNode(card).performClick()
        waitFor("Two tickets for any film.")
        // the detail's, above the dashboard's tile that the back stack keeps
        rule.onAllNodes(hasText("Redeem") and hasClickAction()).onFirst().performClick()
        waitFor("Do you want to redeem this voucher?")
        rule.onNodeWithContentDescription("Zustimmen").performClick()
        rule.onAllNodes(hasText("Redeem") and hasClickAction()).onLast().performClick()
        waitFor("You have reached this month's redemption limit.")
    }

    @Test
    fun aPdfVoucherOpensWithoutLosingTheSession() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch<ContentActivity>(Intent(rule.activity, ContentActivity::class.java).putExtra("token", "erika-phone"))
        waitFor("Browse")
        rule.onAllNodes(hasText("My vouchers") and hasClickAction()).onFirst().performClick()
        waitFor("Book voucher")
        rule.onAllNodes(hasText("Book voucher") and hasClickAction()).onFirst().performClick()
        waitFor("Open voucher PDF")
        rule.onNode(hasText("Open voucher PDF") and hasClickAction()).performClick()
        val pdf = File(rule.activity.cacheDir, "Voucher_Pdf_900.pdf")
        waitUntil { pdf.exists() }
        assertTrue(pdf.readText().startsWith("%PDF"))
        rule.onNodeWithText("Your Book voucher voucher").assertExists()
        // Its page shows: the voucher's text, dark on the white page.
        val page = runBlocking { renderPdfFirstPage(pdf, 1000) }!!
        val pixels = IntArray(page.width * page.height).also { page.getPixels(it, 0, page.width, 0, 0, page.width, page.height) }
        assertTrue(pixels.count { android.graphics.Color.red(it) < 100 } in 1 until pixels.size / 4)
    }

    @Test
    fun aLinkOpensItsItemInTheRunningAppAndWhenItStartsTheApp() {
        logIn("secret123")
        waitFor("Browse")
        // A link opened while the app runs goes where Android's launch mode sends it (host.LaunchMode).
        val vouchers = Intent(Intent.ACTION_VIEW, Uri.parse("https://acme.app.rewards.example/employee/vouchers"))
            .setPackage(rule.activity.packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val shown = if (!host.LaunchMode.takesNewIntent(rule.activity, vouchers, onTop = true)) Robolectric.buildActivity(ContentActivity::class.java, vouchers).setup().get()
            else rule.activity.also { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, vouchers) }
        waitUntil { host.Screen.texts(shown).contains("Redeemable") }
        val link = Uri.parse("https://acme.app.rewards.example/employee/posts/41")
        ActivityScenario.launch<ContentActivity>(Intent(Intent.ACTION_VIEW, link).setClass(rule.activity, ContentActivity::class.java))
        waitFor("Show your voucher at the desk.")
    }

    @Test
    fun forgotPasswordSendsTheMailRequestAndGoesBack() {
        rule.onNodeWithText("Enter company id").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(stub.companyId)
        rule.onNode(hasText("Next") and hasClickAction()).performClick()
        waitFor("Welcome back")
        rule.onNodeWithText("Forgot password?").performClick()
        waitFor("Forgot password")
        rule.onNode(hasSetTextAction()).performTextInput("erika@acme.test")
        rule.onNode(hasText("Send") and hasClickAction()).performClick()
        waitFor("Welcome back")
        // the seeded token and the one that the request issued
        assertEquals(2, stub.resetTokens.values.count { it == "erika@acme.test" })
    }

    @Test
    fun aResetLinkSetsANewPasswordThatLogsIn() {
        val link = Uri.parse("https://acme.app.rewards.example/reset-password/reset-erika?email=erika@acme.test")
        ActivityScenario.launch<ContentActivity>(Intent(Intent.ACTION_VIEW, link).setClass(rule.activity, ContentActivity::class.java)).use {
            waitFor("Choose a new password")
            // the reset state is the app's, so each open ContentActivity shows the sheet
            rule.onAllNodes(hasSetTextAction() and hasText("New password")).onFirst().performTextInput("brandnew99")
            rule.onAllNodes(hasSetTextAction() and hasText("Repeat password")).onFirst().performTextInput("brandnew99")
            rule.onAllNodes(hasText("Save") and hasClickAction()).onFirst().performClick()
            waitUntil { stub.employee(1)["password"] == JsonPrimitive("brandnew99") }
        }
        assertTrue(stub.resetTokens.isEmpty())
        logIn("brandnew99")
        waitFor("You have")
    }

    /** The account's passkeys, from the avatar in the tab bar. */
    private fun openPasskeys() {
        rule.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and hasClickAction() and !hasText("", substring = true)).performClick()
        waitFor("My passkeys")
        rule.onNode(hasText("My passkeys") and hasClickAction()).performClick()
        waitFor("Add passkey")
    }

    @Test
    fun aPasskeyAddedInTheAccountSignsInAfterLogoutAndIsDeleted() {
        // granted already, so no setup page covers the dashboard
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logIn("lena2024", email = "lena@acme.test")
        waitFor("You have")
        openPasskeys()
        rule.onNode(hasText("Add passkey") and hasClickAction()).performClick()
        waitFor("${Build.MANUFACTURER} ${Build.MODEL}")
        rule.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Log out")
        rule.onNode(hasText("Log out") and hasClickAction()).performClick()
        // The login screen, the company id kept, asks the device for a passkey of the site at once.
        waitFor("You have")
        openPasskeys()
        waitFor("Last used on")
        rule.onNode(hasText("Delete") and hasClickAction()).performClick()
        rule.onNode(hasText("OK") and hasClickAction()).performClick()
        waitUntil { rule.onAllNodesWithText("${Build.MANUFACTURER} ${Build.MODEL}").fetchSemanticsNodes().isEmpty() }
        assertTrue(rule.onAllNodesWithText("Delete").fetchSemanticsNodes().isEmpty())
    }

    /** Another employee's request at the stand-in, with their own session. */
    private fun asLena(method: String, path: String, body: String): String {
        fun call(method: String, path: String, body: String, token: String?): String {
            val connection = URL(stub.origin + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
            return connection.inputStream.bufferedReader().readText()
        }
        val token = Json.parseToJsonElement(call("POST", "/api/app/login", """{"email": "lena@acme.test", "password": "lena2024"}""", null))
            .jsonObject["token"]!!.jsonPrimitive.content
        return call(method, path, body, token)
    }

    /** Drawn natively, so that texts are measured as on a device. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun anotherEmployeesMessageAndReceiptReachTheOpenConversation() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logIn("secret123")
        waitFor("Chat with your colleagues.")
        rule.onNode(hasText("Chat with your colleagues.")).performClick()
        waitFor("Lena Schmidt")
        rule.onNode(hasText("Lena Schmidt") and hasClickAction()).performClick()
        waitFor("Sure, at noon.")
        val sent = asLena("POST", "/api/v6/messenger/conversations/31/messages", """{"text": "Are you coming?", "client_uuid": "lena-1"}""")
        waitFor("Are you coming?")
        // It comes into view at the bottom, above the input, its bubble as wide as its one line.
        val bubble = rule.onNodeWithText("Are you coming?").assertIsDisplayed()
        assertTrue(rule.onNode(hasSetTextAction()).getBoundsInRoot().top - bubble.getBoundsInRoot().bottom < 40.dp)
        val layout = mutableListOf<TextLayoutResult>()
        bubble.performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layout) }
        assertEquals(1, layout.single().lineCount)
        // Erika's own last message is read once Lena's receipt arrives.
        val id = Json.parseToJsonElement(sent).jsonObject["id"]!!.jsonPrimitive.content
        asLena("POST", "/api/v6/messenger/conversations/31/receipts", """{"last_read_chat_message_id": $id}""")
        waitUntil { rule.onAllNodesWithContentDescription("READ").fetchSemanticsNodes().isNotEmpty() }
        // The first message goes out of view; a tapped quote of it brings it back.
        repeat(12) { asLena("POST", "/api/v6/messenger/conversations/31/messages", """{"text": "Line $it"}""") }
        asLena("POST", "/api/v6/messenger/conversations/31/messages", """{"text": "About lunch", "parent_chat_message_id": 1001}""")
        waitFor("About lunch")
        // the message itself, not its quote, which names the sender
        val original = hasText("Hi Erika, lunch today?") and !hasText("Lena Schmidt")
        assertTrue(rule.onAllNodes(original).fetchSemanticsNodes().isEmpty())
        rule.onNode(hasText("Hi Erika, lunch today?") and hasClickAction()).performClick()
        waitUntil { rule.onAllNodes(original).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theAssistantsAnswerArrivesThroughTheSocket() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        logIn("secret123")
        waitFor("Chat with your colleagues.")
        // the dashboard's assistant item, in its one vertical list, which the sync may still replace
        val dashboard = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        waitUntil {
            runCatching { rule.onNode(dashboard).performScrollToNode(hasText("Ask now")) }
            rule.onAllNodes(hasText("Ask now") and hasClickAction()).fetchSemanticsNodes().size == 1
        }
        rule.onNode(hasText("Ask now") and hasClickAction()).performClick()
        waitFor("Hello! Ask me about your bonuses.")
        val start = SystemClock.uptimeMillis()
        ask("Where are my vouchers?")
        // The device's clock moves on slowly here, so the view model's 5 s poll can't bring the answer.
        waitForAnswer("Where are my vouchers?")
        assertTrue(SystemClock.uptimeMillis() - start < 5_000)

        // A question during another's answer is turned away; Try again keeps the answer before it.
        waitUntil { stub.assistantStreams.isEmpty() }
        val long = "Which of my bonuses are tax free this month and which can I still redeem before the end of the year?"
        ask(long)
        ask("And next month?")
        waitFor("Try again")
        waitForAnswer(long)
        // the stream's end reloads the conversation, which holds no turned-away question
        waitUntil { rule.onAllNodesWithText("And next month?").fetchSemanticsNodes().isEmpty() }
        rule.onNode(hasText("Try again") and hasClickAction()).performClick()
        rule.onNode(hasText("You asked: $long", substring = true)).assertExists()
        waitForAnswer("And next month?")
    }

    /**
     * Sends a question with the sheet's send button, its one control that shows neither text nor
     * description, once it shows: not while an answer is awaited, before its stream starts.
     */
    private fun ask(question: String) {
        waitUntil { rule.onAllNodes(hasSetTextAction() and hasText("Assistant")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasSetTextAction() and hasText("Assistant")).performTextInput(question)
        val showsNothing = SemanticsMatcher("shows nothing") {
            it.config.getOrNull(SemanticsProperties.Text).isNullOrEmpty() && it.config.getOrNull(SemanticsProperties.ContentDescription).isNullOrEmpty()
        }
        val send = hasClickAction() and hasAnyAncestor(isDialog()) and showsNothing and !hasSetTextAction()
        rule.waitUntil(60_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            rule.onAllNodes(send).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onNode(send).performClick()
    }

    private fun waitForAnswer(question: String) = rule.waitUntil(60_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(50)
        rule.onAllNodes(hasText("You asked: $question", substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        logIn("wrong")
        waitFor("These credentials do not match our records.")
    }
}
