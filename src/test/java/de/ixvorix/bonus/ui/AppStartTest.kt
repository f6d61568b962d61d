package de.ixvorix.bonus.ui

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import de.ixvorix.bonus.services.HttpV2Service
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.BackendStub

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        val stub = BackendStub().start().also { System.setProperty(HttpV2Service.BACKEND_PROPERTY, it.origin) }
    }

    @get:Rule
    val rule = createAndroidComposeRule<ContentActivity>()

    @Test
    fun theLauncherShowsTheIntro() {
        rule.waitForIdle()
        rule.onNodeWithText("Welcome").assertExists()
    }
}
