package de.ixvorix.bonus.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import de.ixvorix.bonus.services.HttpV2Service
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStub
import java.time.Duration

/** The app as it starts from its launcher, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        lateinit var stub: BackendStub

        /** Before the rule starts the activity, which asks the backend at once. */
        @BeforeClass @JvmStatic
        fun startBackend() {
            stub = BackendStub().start().also { System.setProperty(HttpV2Service.BACKEND_PROPERTY, it.origin) }
        }
    }

    @get:Rule
    val rule = createAndroidComposeRule<ContentActivity>()

    @Before
    fun process() = host.ProcessStart.installProviders()

    /** Waits in real time, and moves the looper's clock on, so delayed work comes due. */
    private fun waitFor(text: String) = rule.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun logIn(password: String) {
        rule.onNodeWithText("Enter company id").performClick()
        rule.onNode(hasSetTextAction()).performTextInput(stub.companyId)
        rule.onNode(hasText("Next") and hasClickAction()).performClick()
        waitFor("Welcome back")
        rule.onNode(hasSetTextAction() and hasText("E-mail")).performTextInput("erika@acme.test")
        rule.onNode(hasSetTextAction() and hasText("Password")).performTextInput(password)
        rule.onNode(hasText("Log in") and hasClickAction()).performScrollTo().performClick()
    }

    @Test
    fun theLauncherShowsTheIntro() {
        rule.onNodeWithText("Welcome").assertExists()
    }

    @Test
    fun aNewUserGivesTheCompanyIdLogsInAndSeesTheirPoints() {
        logIn("secret123")
        waitFor("You have")
        rule.waitUntil(15_000) { rule.onAllNodesWithText("500").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theTaxFreeBonusesOpenFromTheDashboard() {
        // granted already, so no setup page covers the dashboard
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ActivityScenario.launch<ContentActivity>(Intent(rule.activity, ContentActivity::class.java).putExtra("token", "erika-phone"))
        waitFor("Browse")
        rule.onAllNodes(hasText("Browse") and hasClickAction()).onFirst().performClick()
        waitFor("Digital")
    }

    @Test
    fun aPostLinkOpensThePostInItsSheet() {
        logIn("secret123")
        waitFor("You have")
        val link = Uri.parse("https://acme.app.rewards.example/employee/posts/41")
        ActivityScenario.launch<ContentActivity>(Intent(Intent.ACTION_VIEW, link).setClass(rule.activity, ContentActivity::class.java))
        waitFor("Show your voucher at the desk.")
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        logIn("wrong")
        waitFor("These credentials do not match our records.")
    }
}
