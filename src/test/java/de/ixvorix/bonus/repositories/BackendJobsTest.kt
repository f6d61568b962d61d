/*
 * Each test builds real repositories over one HttpV2Service, which shares an in-memory Room
 * database and a DataStoreService with them, and talks to a BackendStub the app is pointed at
 * before the service is built. Tests that need a session call signIn first, which stores the
 * company id and the token that login returns, so later requests carry them. Assertions check what
 * a repository returns or wrote to Room, and also what the stub recorded, such as issued tokens,
 * employees, uploads and points requests. The survey test instead drives SurveyViewModel on the
 * main looper through until. After each test, tearDown closes the current stub and the database.
 */
package de.ixvorix.bonus.repositories

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository
import de.ixvorix.bonus.services.EventService
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel
import de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.ui.onboarding.qrCode.Env
import de.ixvorix.bonus.util.Resource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.BackendStub

/** The jobs of the data layer, through the real repositories and HttpV2Service, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendJobsTest {
    /**
     * A var, because restartStub swaps in a stub started from another seed; tearDown then closes
     * whichever one is current.
     */
    private var stub = BackendStub().start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val dataStore = DataStoreService(app)
    /**
     * In-memory, so each test starts with empty tables; backend and every repository a test builds
     * share it, which lets a test read through a DAO what a repository wrote.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private val backend: HttpV2Service

    init {
        host.ProcessStart.releaseStrandedLocks()
        // Both calls run before backend is assigned, so the service is only built once the app
        // points at this stub.
        stub.pointTheAppHere()
        backend = HttpV2Service(app, dataStore, database, AppRouter(dataStore), EventService())
    }

    @After
    fun tearDown() {
        stub.close()
        database.close()
    }

    /**
     * The defaults are the employee the other tests sign in as; getOrThrow makes a failed login
     * fail here instead of in a later request.
     */
    private fun signIn(email: String = "erika@acme.test", password: String = "secret123") = runBlocking {
        dataStore.setCompanyId("acme")
        dataStore.setToken(OnboardingRepository(backend).login(email, password).getOrThrow().token)
    }

    /** Runs the main looper, where view models work, until [done]. */
    private fun until(done: () -> Boolean) {
        // A 60 s deadline; once it passes, check throws IllegalStateException with "timed out", so
        // the test fails instead of hanging.
        val end = System.currentTimeMillis() + 60_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idle runs everything already queued on the main looper; the 10 ms sleep gives
            // background work time to post more before done is checked again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun restartStub(seed: JsonObject) {
        stub.close()
        // The old stub is closed first; pointTheAppHere sends the existing backend's later
        // requests to the new one.
        stub = BackendStub(seed).start().pointTheAppHere()
    }

    @Test
    fun companyIdGivesTheTenantAndAnUnknownOneTheFieldError() = runBlocking {
        val onboarding = OnboardingRepository(backend)
        assertEquals("acme", onboarding.postCompanyId("ACME42").getOrThrow().identifier)
        // The cast throws if the failure is another exception type, so this also pins the
        // exception class.
        val unknown = onboarding.postCompanyId("NOPE").exceptionOrNull() as ValidationErrorException
        assertTrue(unknown.error.hasError("companyId"))
    }

    @Test
    fun aMagicLinkLeadsToRegistrationOrLogin() = runBlocking {
        val magic = MagicOnboardingRepository(backend, dataStore)
        // The link id decides the outcome: one link yields REGISTRATION with its code, another
        // yields LOGIN, and an unknown one yields a failed Result.
        val registration = magic.fetch("link-max-2024", "acme.app.rewards.example", Env.PROD).getOrThrow()
        assertEquals(MagicOnboardingIntent.REGISTRATION to "REG-2024", registration.intent to registration.registrationCode)
        assertEquals(MagicOnboardingIntent.LOGIN, magic.fetch("link-erika", "acme.app.rewards.example", Env.PROD).getOrThrow().intent)
        assertTrue(magic.fetch("forged", "acme.app.rewards.example", Env.PROD).isFailure)
    }

    @Test
    fun loginGivesATokenAndAWrongPasswordTheEmailError() = runBlocking {
        val onboarding = OnboardingRepository(backend)
        // The token must be one the stub issued; aRefusedTokenEndsTheSession clears this same set
        // to make tokens unknown.
        assertTrue(onboarding.login("erika@acme.test", "secret123").getOrThrow().token in stub.tokens)
        val wrong = onboarding.login("erika@acme.test", "wrong").exceptionOrNull() as ValidationErrorException
        assertTrue(wrong.error.hasError("email"))
    }

    @Test
    fun registrationWithTheCodeSignsInAndABadCodeIsAFieldError() = runBlocking {
        val onboarding = OnboardingRepository(backend)
        // A wrong code is refused with a field error on registrationcode, and then the same email
        // registers with the right code.
        val bad = onboarding.register("WRONG", "max@acme.test", "password1", "password1", true, true).exceptionOrNull()
        assertTrue((bad as ValidationErrorException).error.hasError("registrationcode"))
        val token = onboarding.register("REG-2024", "max@acme.test", "password1", "password1", true, true).getOrThrow()
        assertEquals("max@acme.test", token.email)
        assertEquals(true, token.validEmail)
        // The new account is employee 2 at the stub; casting to JsonPrimitive and taking content
        // drops the JSON quotes before comparing.
        assertEquals("password1", stub.employee(2)["password"]!!.let { (it as JsonPrimitive).content })
    }

    @Test
    fun currentUserLoadsWithPoolPointsAndStoresTheUserId() = runBlocking {
        signIn()
        val users = CurrentUserRepository(backend, database, dataStore)
        // fetchCurrentUser publishes into users.state and stores the user id; 500 is that user's
        // total points and 1 their id.
        users.fetchCurrentUser()
        assertEquals(500, users.state.value.currentUser!!.points)
        assertEquals(1, dataStore.getUserId())
        // A single pool's balance, fetched separately from the total above.
        assertEquals(120, users.fetchPoints(PoolType.COMPANY_BENEFIT).getOrThrow())
    }

    @Test
    fun dashboardItemsLandInRoomInTheirOrder() = runBlocking {
        signIn()
        DashboardRepository(backend, database).updateDashboardItems()
        // Room refuses queries on the main thread, which the Robolectric test thread is, unless
        // the builder allows them, so the DAO call moves to Dispatchers.IO.
        val items = withContext(Dispatchers.IO) { database.dashboardItemDao().getDashboardEntities() }
        // Sorted by rank rather than row order, and only the first three types are compared, so
        // later items don't affect the result.
        assertEquals(listOf("quick_menu", "tile", "slider"), items.sortedBy { it.rank }.map { it.type }.take(3))
    }

    @Test
    fun aRefusedTokenEndsTheSession() = runBlocking {
        signIn()
        // With the stub's issued tokens cleared, the stored bearer token is unknown to it on the
        // next request.
        stub.tokens.clear()
        CurrentUserRepository(backend, database, dataStore).fetchCurrentUser()
        // resetted on the service and an empty stored token show that the refusal ended the
        // session.
        assertTrue(backend.resetted)
        assertTrue(dataStore.getToken().isNullOrEmpty())
    }

    @Test
    fun bonusPageAndRedeemTakeThePointsAndTooFewPointsAreRefused() = runBlocking {
        signIn()
        val bonuses = BonusRepository(backend, backend.eventService)
        // Page 1 of TAX_FREE with an empty filter; the !! fails the test if no page comes back.
        val page = bonuses.getBonusPage(BonusesType.TAX_FREE, 1, null, BonusesFilterRequest())!!
        assertEquals(listOf("Book voucher", "Cinema ticket"), page.data.map { it.name })
        val redeemed = bonuses.redeemBonus(PoolType.TAX_FREE, 1, 102, null)
        assertTrue(redeemed is Resource.Success && redeemed.data!!.redemption_id != null)
        // A new CurrentUserRepository reads the TAX_FREE pool after the redemption: 450.
        assertEquals(450, CurrentUserRepository(backend, database, dataStore).fetchPoints(PoolType.TAX_FREE).getOrThrow())
        // The same arguments against TAX_FREE_BIRTHDAY come back as Resource.ValidationError with
        // a redeem field error, not as a thrown exception.
        val tooMuch = bonuses.redeemBonus(PoolType.TAX_FREE_BIRTHDAY, 1, 102, null)
        assertTrue((tooMuch as Resource.ValidationError).validationError!!.hasError("redeem"))
    }

    @Test
    fun redemptionsSyncAsDeltasAndWithdrawnOnesLeaveRoom() = runBlocking {
        signIn()
        val coupons = CouponRepository(backend, database, dataStore)
        // loadRedemptions writes into Room; getRedemption's flow reads it back, and first() takes
        // its current value.
        coupons.loadRedemptions()
        assertEquals("Book voucher", coupons.getRedemption(900).first()!!.name)
        // With redemption 901 deleted at the stub, the second sync must remove it from Room while
        // keeping 900.
        stub.delete("redemption", 901)
        coupons.loadRedemptions()
        assertNull(coupons.getRedemption(901).first())
        assertEquals("Book voucher", coupons.getRedemption(900).first()!!.name)
    }

    @Test
    fun tasksSyncIntoRoom() = runBlocking {
        signIn()
        TaskRepository(backend, database, dataStore).loadTasks()
        // A fresh TaskRepository reads task 71, showing that loadTasks persisted it in the shared
        // database.
        assertEquals("Team event", TaskRepository(backend, database, dataStore).getTask(71).first().name)
    }

    @Test
    fun pointsRequestUploadsTheProofAndAMissingProofIsAFieldError() = runBlocking {
        signIn()
        val requests = PointsRequestRepository(backend)
        assertEquals(listOf("Referral", "Idea"), requests.loadTaskTemplate().map { it.name })
        // With null as the proof bytes, the stub answers with a verification field error.
        val missing = requests.requestPoints(5, "Recommended Lena", null, null)
        assertTrue((missing as Resource.ValidationError).validationError!!.hasError("verification"))
        // Bytes that begin with a PDF header succeed; afterwards the stub holds exactly one points
        // request with the note, and one upload whose key ends in .pdf.
        assertTrue(requests.requestPoints(5, "Recommended Lena", null, "%PDF-1.4".toByteArray()) is Resource.Success)
        assertEquals("Recommended Lena", stub.pointsRequests.single()["note"])
        assertTrue(stub.uploads.keys.single().endsWith(".pdf"))
        // The request joins the tasks, pending, with the template's name and points and the note.
        val tasks = TaskRepository(backend, database, dataStore)
        tasks.loadTasks()
        val pending = tasks.getTask(72).first()
        // Status 2 and amount 200 are compared as strings, so all four fields fit one list
        // assertion; task 72 is the newly added request.
        assertEquals(listOf("Referral", "2", "200", "Recommended Lena"), listOf(pending.name, "${pending.status}", "${pending.amount}", pending.note))
    }

    @Test
    fun wikiFoldersAndArticlesWithTheirBreadcrumb() = runBlocking {
        signIn()
        val wiki = WikiRepository(backend)
        // getFolder with no argument gives the root, which holds exactly one subfolder.
        val root = wiki.getFolder().getOrThrow()
        assertEquals("Getting started", root.folders!!.single().name)
        assertEquals(listOf("Getting started", "Vouchers"), wiki.getArticle(11).getOrThrow().breadcrumb!!.map { it.name })
    }

    @Test
    fun messengerGroupsAreCreatedChangedAndLeft() = runBlocking {
        signIn()
        // signIn doesn't store the user id, so it is set here; after user 3 is removed, the
        // remaining participants are this user 1 and user 2.
        dataStore.setUserId(1)
        val conversations = ConversationsRepository(backend, database, dataStore, ChatMessagesRepository(app, backend, database, dataStore))
        val actions = MessengerActionsRepository(backend, database, conversations)
        // Creates a group with users 2 and 3 titled Lunch and returns its id; a null result fails
        // the test through !!.
        val group = actions.createConversation(listOf(2L, 3L), "Lunch")!!
        assertEquals("Lunch", conversations.observeConversation(group).first()!!.title)
        assertTrue(actions.removeParticipant(group, 3L, keepHistory = true))
        assertEquals(listOf(1L, 2L), database.conversationDao().getParticipants(group).map { it.userId })
        // Once the group is left, its flow emits null, so it no longer exists in Room.
        assertTrue(actions.leaveConversation(group))
        assertNull(conversations.observeConversation(group).first())
    }

    @Test
    fun newChatListsTheCompanysPeopleBySortName() = runBlocking {
        signIn()
        // Contact lists are keyed by search query; the empty query holds the initial list, and
        // getValue below throws if that key has no state.
        val contacts = MessengerContactsRepository(backend).apply { loadInitialIfNeeded("") }
        assertEquals(listOf("Max Beispiel", "Jonas Neu", "Lena Schmidt"), contacts.states.value.getValue("").contacts.map { it.name })
    }

    @Test
    fun aLikeIsCountedAndShownBeforeTheAnswer() = runBlocking {
        signIn()
        val posts = PostsRepository(backend)
        val preview = posts.getPostsPage(1).getOrThrow().data.first()
        var shown = 0
        // Likes an unliked post, passing its current count; onUpdate records the count it reports,
        // which must be 2, and errors are ignored.
        PostLikeUseCase(posts).execute(preview.id, false, preview.likesCount!!, true, onUpdate = { _, count -> shown = count }, onError = {})
        assertEquals(2, shown)
        // applyOverride merges the repository's local overrides into the preview, which marks it
        // liked.
        assertEquals(true, posts.applyOverride(preview, posts.overrides.value).liked)
        // A fresh getPost shows the stub recorded the like as well.
        assertEquals(true, posts.getPost(preview.id!!).getOrThrow().liked)
    }

    @Test
    fun conversationsComeInCursorPages() = runBlocking {
        val seed = BackendStub.loadSeed()
        val messenger = seed["messenger"]!!.jsonObject
        // Sixty groups with ids 101 to 160, each with members 1 and 3; the day in updated_at is n
        // % 28 + 1, so it runs from 1 to 28 and several groups share a day.
        val many = (1..60).map { n ->
            JsonObject(mapOf("id" to JsonPrimitive(100 + n), "is_direct" to JsonPrimitive(false), "title" to JsonPrimitive("Group $n"),
                "members" to JsonArray(listOf(JsonPrimitive(1), JsonPrimitive(3))), "created_by" to JsonPrimitive(3),
                "updated_at" to JsonPrimitive("2024-03-%02dT10:00:00Z".format(n % 28 + 1))))
        }
        // Restarted before signIn, so the session is made at the stub that holds the larger seed.
        restartStub(JsonObject(seed + ("messenger" to JsonObject(messenger + ("conversations" to JsonArray(messenger["conversations"]!!.jsonArray + many))))))
        signIn()
        dataStore.setUserId(1)
        val conversations = ConversationsRepository(backend, database, dataStore, ChatMessagesRepository(app, backend, database, dataStore))
        conversations.sync()
        // 63 is the three seeded conversations plus the sixty added, so sync must fetch every
        // page.
        assertEquals(63, conversations.observeConversations().first().size)
        // After the paged sync, every non-direct conversation must still have its title.
        assertFalse(conversations.observeConversations().first().any { it.title == null && !it.isDirect })
    }

    @Test
    fun aSurveyIsAnsweredAMissingAnswerComesBackAndItsTaskJoinsTheList() {
        signIn()
        val model = SurveyViewModel(app, SurveysRepository(backend))
        model.loadSurvey(60)
        until { model.step.value == SurveyViewModel.Step.Intro }
        model.getNextStep(model.surveyIntro.value!!.nextQuestionId, null, null)
        until { model.question.value?.id == 601 }
        // Picks the second option of question 601.
        model.setSelectedSingleChoiceQuestion(model.question.value!!.options!![1])
        model.onNextQuestion()
        until { model.question.value?.id == 602 }
        // Question 602 is passed without an answer.
        model.onNextQuestion()
        until { model.question.value?.id == 603 }
        model.onNextQuestionText()
        // Question 603 was submitted with no text; once loading ends, the step is still Question,
        // so that answer is asked for again.
        until { !model.loadingComplete.value }
        assertEquals(SurveyViewModel.Step.Question, model.step.value)
        model.setText("Dark mode")
        model.onNextQuestionText()
        until { model.step.value is SurveyViewModel.Step.Success }
        // The success step reports 20 points, and the stub's employee 1 goes from 500 to 520.
        assertEquals(20, (model.step.value as SurveyViewModel.Step.Success).info.points)
        assertEquals(520, stub.employee(1)["points"].toString().toInt())
        // The answered survey no longer appears in the overview.
        assertTrue(runBlocking { SurveysRepository(backend).getOverviewSurveys().getOrThrow() }.none { it.id == 60 })
        // the survey's task joins the list, which stays readable
        val tasks = TaskRepository(backend, database, dataStore)
        runBlocking { tasks.loadTasks() }
        // withTimeout caps each Room read at 60 s; task 72 is the survey's task, and task 70 must
        // still read correctly next to it.
        assertEquals("How do you like the app?", runBlocking { withTimeout(60_000) { tasks.getTask(72).first().name } })
        assertEquals("Welcome bonus", runBlocking { withTimeout(60_000) { tasks.getTask(70).first().name } })
    }
}
