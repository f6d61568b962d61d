/*
 * Robolectric tests that drive the older screens through their views and check what each screen
 * stores, which screen it opens next and what reached the BackendStub. One stub starts for the
 * whole class, so a test that aims the app elsewhere must point it back, and entries written into
 * its tokens stay for later tests. Requests answer on other threads, so each check polls with
 * until, which keeps running the main looper until the answer has been delivered.
 */
package de.ixvorix.bonus

import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.textfield.TextInputLayout
import de.ixvorix.bonus.services.HttpService
import de.ixvorix.bonus.services.SharedPref
import de.ixvorix.bonus.ui.ContentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import stubs.BackendStub

/** The older Java screens, each doing its job against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OldScreensTest {
    companion object {
        lateinit var stub: BackendStub

        /**
         * Runs once before any test, so every test shares this stub and whatever state earlier
         * tests left in it.
         */
        @BeforeClass @JvmStatic
        fun startBackend() {
            stub = BackendStub().start().pointTheAppHere()
        }
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun process() = host.ProcessStart.installProviders()

    /** Runs the main looper until Volley has delivered what [what] waits for. */
    private fun <T> until(what: () -> T?): T {
        // 6000 rounds with a 10 ms sleep give up after about 60 s plus idling time; idle runs what
        // is posted to the main looper, and the sleep lets the network threads move on.
        repeat(6000) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first non-null value ends the wait and is returned, so a check that stays null,
            // such as an empty string mapped to null, keeps polling.
            what()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * setup takes the activity through create, start and resume, so whatever onCreate starts at
     * once can be read straight after.
     */
    private inline fun <reified A : Activity> start(intent: Intent = Intent(app, A::class.java)): A =
        Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * Accepts a TextInputLayout, typing into its inner EditText, or a bare EditText; a missing id
     * fails on !! and any other view type fails on the cast.
     */
    private fun Activity.type(id: Int, text: String) = findViewById<View>(id)!!.let { (it as? TextInputLayout)?.editText ?: it as EditText }.setText(text)

    private fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()

    /**
     * nextStartedActivity hands each started intent out once, so a second call waits for the
     * activity started after it.
     */
    private fun Activity.next(): Intent = until { shadowOf(this).nextStartedActivity }

    @Test
    fun theCompanyIdLeadsToRegistrationAndIsStored() {
        val main = start<MainActivity>()
        // The spaces around the id must not stop it from leading to registration.
        main.type(R.id.txt_companyid, " ${stub.companyId} ")
        main.tap(R.id.btn_companyId)
        assertEquals(RegistrationActivity::class.java.name, main.next().component?.className)
        assertEquals("acme", SharedPref.read(app, SharedPref.companyIdKey))
    }

    @Test
    fun aStoredCompanySkipsToLoginAndAStoredTokenToTheApp() {
        SharedPref.write(app, SharedPref.companyIdKey, "acme")
        // Checked without until, because with a stored company the redirect already happens during
        // setup.
        assertEquals(LoginActivity::class.java.name, shadowOf(start<MainActivity>()).nextStartedActivity.component?.className)
        SharedPref.write(app, SharedPref.tokenKey, "stored-token")
        val app = shadowOf(start<MainActivity>()).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, app.component?.className)
        assertEquals("stored-token", app.getStringExtra("token"))
    }

    @Test
    fun theSixthTapOnTheLogoOrTheDevPrefixSwitchToTheDevInstance() {
        val main = start<MainActivity>()
        // Five taps must leave the dev flag unset; only the sixth sets it.
        repeat(5) { main.tap(R.id.imageView) }
        assertNull(SharedPref.read(app, SharedPref.devKey))
        main.tap(R.id.imageView)
        assertEquals("dev", SharedPref.read(app, SharedPref.devKey))

        main.type(R.id.txt_companyid, "DEV_${stub.companyId}")
        main.tap(R.id.btn_companyId)
        // Waits for the next screen, by which point the dev base URL has been chosen.
        main.next()
        assertEquals("https://acme.dev.rewards.example", HttpService.baseUrl)
    }

    private fun logIn(password: String) = start<LoginActivity>().apply {
        type(R.id.login_txt_email, "erika@acme.test")
        type(R.id.login_til_password, password)
        tap(R.id.btn_login)
    }

    @Test
    fun loginStoresTheTokenAndOpensTheAppWithTheCompany() {
        SharedPref.write(app, SharedPref.companyIdKey, "acme")
        val next = logIn("secret123").next()
        assertEquals(ContentActivity::class.java.name, next.component?.className)
        assertEquals(1, stub.tokens[next.getStringExtra("token")])
        assertEquals(next.getStringExtra("token"), SharedPref.read(app, SharedPref.tokenKey))
        // The app takes the company that the company-id screen stored.
        val content = start<ContentActivity>(next)
        // getCompanyId can give an empty string before the value is stored; mapping it to null
        // keeps until polling.
        assertEquals("acme", until { runBlocking { content.dataStoreService.getCompanyId() }?.ifEmpty { null } })
    }

    @Test
    fun aWrongPasswordShowsTheServersErrorAndAFailedRequestLetsTheUserRetry() {
        val login = logIn("wrong")
        val email = login.findViewById<EditText>(R.id.login_txt_email)!!
        assertEquals("These credentials do not match our records.", until { email.error }.toString())
        assertEquals(View.VISIBLE, login.findViewById<View>(R.id.btn_login)!!.visibility)

        // With the server out of reach, the button comes back in place of the spinner.
        BackendStub().start().apply { close() }.pointTheAppHere()
        // The stub just started and closed leaves its address unanswered, so this login fails;
        // finally restores the shared stub for the tests that follow.
        try {
            val offline = logIn("secret123")
            until { offline.findViewById<View>(R.id.btn_login)!!.takeIf { it.visibility == View.VISIBLE } }
            assertEquals(View.GONE, offline.findViewById<View>(R.id.loading_login)!!.visibility)
        } finally {
            stub.pointTheAppHere()
        }
    }

    private fun register(code: String): Intent {
        val registration = start<RegistrationActivity>()
        registration.type(R.id.reg_txt_registrationcode, code)
        registration.type(R.id.reg_til_password, "password2025")
        // Both checkboxes are ticked so that the code is the only input that differs between the
        // two registration tests.
        registration.findViewById<CheckBox>(R.id.reg_cb_nutzung)!!.isChecked = true
        registration.findViewById<CheckBox>(R.id.reg_cb_datenschutz)!!.isChecked = true
        registration.tap(R.id.btn_registration)
        return registration.next()
    }

    @Test
    fun registrationWithAnEmailOnFileIsDone() {
        val next = register("REG-2025")
        assertEquals(RegisteredActivity::class.java.name, next.component?.className)
        assertEquals("jonas@acme.test", next.getStringExtra("email"))
        val registered = start<RegisteredActivity>(next)
        assertEquals("jonas@acme.test", registered.findViewById<TextView>(R.id.regged_tv_email)!!.text.toString())
        registered.tap(R.id.btn_companyId)
        assertEquals(next.getStringExtra("token"), registered.next().getStringExtra("token"))
    }

    @Test
    fun registrationWithoutAnEmailAsksForOneAndAddsIt() {
        val next = register("REG-2024")
        assertEquals(MailCollectionActivity::class.java.name, next.component?.className)
        val mail = start<MailCollectionActivity>(next)
        mail.type(R.id.mail_txt, "max@acme.test")
        mail.tap(R.id.btn_save)
        val registered = mail.next()
        assertEquals(RegisteredActivity::class.java.name, registered.component?.className)
        assertEquals("max@acme.test", registered.getStringExtra("email"))
        // The added email must reach the stub's employee 2, not only the next screen.
        assertEquals("max@acme.test", stub.employee(2)["email"]?.jsonPrimitive?.content)
    }

    @Test
    fun resendCodeForgotPasswordAndForgotCompanyIdConfirmAndLeadBack() {
        for ((screen, back) in listOf(
            ResendCodeActivity::class.java to RegistrationActivity::class.java,
            ForgotPasswordActivity::class.java to LoginActivity::class.java,
            ForgotCompanyIdActivity::class.java to MainActivity::class.java,
        )) {
            val activity = Robolectric.buildActivity(screen).setup().get()
            activity.type(R.id.resend_txt_email, "erika@acme.test")
            activity.tap(R.id.btn_resend)
            // isShowing filters out the dialog dismissed in the previous round, which
            // getLatestDialog can still return.
            val dialog = until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(back.name, activity.next().component?.className)
            // Dismissing here is what lets the next round's until wait for that screen's own
            // dialog.
            dialog.dismiss()
        }
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        stub.tokens["logout-token"] = 3
        SharedPref.write(app, SharedPref.tokenKey, "logout-token")
        val logout = start<LogoutActivity>()
        // The stored token is gone as soon as setup ends, while the server-side logout is awaited
        // below.
        assertNull(SharedPref.read(app, SharedPref.tokenKey))
        assertEquals(LoginActivity::class.java.name, shadowOf(logout).nextStartedActivity.component?.className)
        // until needs a non-null value, so the string stands for the token having left
        // stub.tokens.
        until { "logout-token".takeIf { it !in stub.tokens } }
    }

    @Test
    fun theTempTokenOpensTheWebAppAndTheFcmTokenIsRegistered() {
        stub.tokens["web-token"] = 1
        host.ProcessStart.fcmToken("fcm-token")
        val loggingIn = start<LoggingInActivity>(Intent(app, LoggingInActivity::class.java).putExtra("token", "web-token"))
        val browser = loggingIn.next().data!!
        assertEquals("/webapp", browser.path)
        assertEquals("androidapp", browser.getQueryParameter("dref"))
        // The token in the URL need not be the one passed in; it only has to be one that the stub
        // maps to 1.
        assertEquals(1, stub.tokens[browser.getQueryParameter("token")])
        // The FCM token must be registered under this installation's id.
        assertEquals("fcm-token", until { stub.fcmTokens[SharedPref.getUniqueInstallationId(app)] })
    }
}
