/*
 * Hand-written dependency wiring: each provide function builds one database, service or repository
 * from the objects passed in and remembers nothing, so the caller owns lifetimes and must reuse
 * the same instances. The graph runs from Context through AppDatabase, DataStoreService,
 * EventService and AppRouter into HttpV2Service, which every repository provider takes as its
 * backend. The messenger part is layered: ChatMessagesRepository feeds ConversationsRepository,
 * which feeds MessengerActionsRepository, ChatRealtimeService and MessengerPushHandler. Three
 * providers also attach observers to the process lifecycle so their objects react to the app
 * entering the foreground or background.
 */
package de.ixvorix.bonus.di

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.Room
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.dao.MIGRATION_1_2
import de.ixvorix.bonus.dao.MIGRATION_2_3
import de.ixvorix.bonus.dao.MIGRATION_3_4
import de.ixvorix.bonus.dao.MIGRATION_4_5
import de.ixvorix.bonus.dao.MIGRATION_5_6
import de.ixvorix.bonus.dao.MIGRATION_6_7
import de.ixvorix.bonus.dao.MIGRATION_7_8
import de.ixvorix.bonus.dao.MIGRATION_8_9
import de.ixvorix.bonus.repositories.AnalyticsRepository
import de.ixvorix.bonus.repositories.AppCompatibilityRepository
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRepository
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.repositories.IndicatorsRepository
import de.ixvorix.bonus.repositories.MagicOnboardingRepository
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.repositories.PointsRequestRepository
import de.ixvorix.bonus.repositories.PostsRepository
import de.ixvorix.bonus.repositories.ProfilePhotoRepository
import de.ixvorix.bonus.repositories.TagRepository
import de.ixvorix.bonus.repositories.TaskRepository
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository
import de.ixvorix.bonus.services.AnalyticsManager
import de.ixvorix.bonus.services.AppSessionTracker
import de.ixvorix.bonus.services.EventService
import de.ixvorix.bonus.services.FileCacheService
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.SharedPreferencesManager
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance
import de.ixvorix.bonus.services.messenger.ChatRealtimeService
import de.ixvorix.bonus.services.messenger.MessengerPushHandler
import de.ixvorix.bonus.ui.assistant.AssistantRepository
import de.ixvorix.bonus.ui.assistant.WebsocketManager
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase
import de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository
import de.ixvorix.bonus.ui.onboarding.base.AppRouter

object AppModule {
    /**
     * Opens the Room file named value-app with one-step migrations registered. An installed
     * database is upgraded one version at a time, so one at version 3 runs 3→4, 4→5 and so on
     * through 8→9 in order. With no destructive fallback set, a stored version with no chain to
     * the current schema makes Room throw when the database is first opened. Changing the name
     * points Room at a different, empty file.
     */
    fun provideDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "value-app"
        ).addMigrations(
            MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5,
            MIGRATION_5_6, MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9
        ).build()
    }

    fun provideDataStoreService(context: Context): DataStoreService {
        return DataStoreService(context)
    }

    fun provideSharedPreferencesManager(context: Context): SharedPreferencesManager {
        return SharedPreferencesManager(context)
    }

    /**
     * Needs HttpV2Service, so the backend must be built before the file cache.
     */
    fun provideFileCacheService(context: Context, backend: HttpV2Service): FileCacheService {
        return FileCacheService(context, backend)
    }

    /**
     * AppRouter only needs DataStoreService, so it can be built before HttpV2Service, which takes
     * it as an argument.
     */
    fun provideAppRouter(dataStore: DataStoreService): AppRouter {
        return AppRouter(dataStore)
    }

    /**
     * The result is also passed to provideChatRealtimeService, so it must exist before the
     * messenger realtime layer is built.
     */
    fun provideCurrentUserRepository(
        backend: HttpV2Service,
        database: AppDatabase,
        dataStore: DataStoreService
    ): CurrentUserRepository {
        return CurrentUserRepository(backend, database, dataStore)
    }

    fun provideOnboardingRepository(backend: HttpV2Service): OnboardingRepository {
        return OnboardingRepository(backend)
    }

    fun provideMagicOnboardingRepository(
        backend: HttpV2Service,
        dataStore: DataStoreService
    ): MagicOnboardingRepository {
        return MagicOnboardingRepository(backend, dataStore)
    }

    fun provideAppCompatibilityRepository(backend: HttpV2Service): AppCompatibilityRepository {
        return AppCompatibilityRepository(backend)
    }

    fun provideTaskRepository(
        backend: HttpV2Service,
        database: AppDatabase,
        dataStore: DataStoreService
    ): TaskRepository {
        return TaskRepository(backend, database, dataStore)
    }

    fun provideBonusRepository(backend: HttpV2Service, eventService: EventService): BonusRepository {
        return BonusRepository(backend, eventService)
    }

    fun provideIndicatorsRepository(
        backend: HttpV2Service,
        dataStore: DataStoreService
    ): IndicatorsRepository {
        return IndicatorsRepository(backend, dataStore)
    }

    fun provideBonusesFilterRepository(backend: HttpV2Service): BonusesFilterRepository {
        return BonusesFilterRepository(backend)
    }

    fun provideTagRepository(backend: HttpV2Service): TagRepository {
        return TagRepository(backend)
    }

    /**
     * Takes no arguments, so it can be built first; both HttpV2Service and BonusRepository receive
     * it.
     */
    fun provideEventService(): EventService {
        return EventService()
    }

    /**
     * Needs the database, AppRouter, DataStoreService and EventService, so all four must be built
     * before it, and it in turn before any repository or FileCacheService.
     */
    fun provideHttpV2Service(
        app: Application,
        dataStore: DataStoreService,
        eventService: EventService,
        database: AppDatabase,
        appRouter: AppRouter
    ): HttpV2Service {
        return HttpV2Service(
            application = app,
            dataStoreService = dataStore,
            appDatabase = database,
            appRouter = appRouter,
            eventService = eventService
        )
    }

    fun provideAnalyticsRepository(
        backend: HttpV2Service,
        dataStore: DataStoreService
    ): AnalyticsRepository {
        return AnalyticsRepository(backend, dataStore)
    }

    /**
     * Depends on AnalyticsRepository, so the order is repository, then manager, then the session
     * tracker built from the manager.
     */
    fun provideAnalyticsManager(
        database: AppDatabase,
        dataStore: DataStoreService,
        analyticsRepository: AnalyticsRepository
    ): AnalyticsManager {
        return AnalyticsManager(
            database = database,
            dataStore = dataStore,
            analyticsRepository = analyticsRepository
        )
    }

    /**
     * Builds the tracker and subscribes it to process-wide lifecycle events in one step. Unlike
     * the realtime provider it does not switch threads, so it must be called on the main thread,
     * where the lifecycle registry accepts addObserver. Each call subscribes another tracker.
     */
    fun provideAppSessionTracker(
        analytics: AnalyticsManager,
        context: Context
    ): AppSessionTracker {
        val tracker = AppSessionTracker(analytics = analytics, applicationContext = context)
        // A newly added observer is brought up to the current lifecycle state at once, so if the
        // app is already in the foreground the tracker gets the create and start events it missed
        // right away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(tracker)
        return tracker
    }

    fun provideDashboardRepository(
        backend: HttpV2Service,
        database: AppDatabase
    ): DashboardRepository {
        return DashboardRepository(backend = backend, database = database)
    }

    fun provideProfilePhotoRepository(backend: HttpV2Service, dataStore: DataStoreService): ProfilePhotoRepository {
        return ProfilePhotoRepository(
            backend = backend,
            dataStore = dataStore
        )
    }

    fun providePointsRequestRepository(backend: HttpV2Service): PointsRequestRepository {
        return PointsRequestRepository(backend)
    }

    fun providePostsRepository(backend: HttpV2Service): PostsRepository {
        return PostsRepository(backend)
    }

    /**
     * Unlike the repositories, it takes no HttpV2Service, only DataStoreService.
     */
    fun provideWebsocketManager(dataStoreService: DataStoreService): WebsocketManager {
        return WebsocketManager(dataStoreService)
    }

    fun provideAssistantRepository(backend: HttpV2Service): AssistantRepository {
        return AssistantRepository(backend)
    }

    fun provideCouponRepository(
        backend: HttpV2Service,
        database: AppDatabase,
        dataStore: DataStoreService
    ): CouponRepository {
        return CouponRepository(backend, database, dataStore)
    }

    /**
     * Wraps PostsRepository, so providePostsRepository must run first.
     */
    fun providePostLikeUseCase(
        postsRepository: PostsRepository
    ): PostLikeUseCase {
        return PostLikeUseCase(postsRepository = postsRepository)
    }

    fun provideSurveysRepository(backend: HttpV2Service): SurveysRepository {
        return SurveysRepository(backend)
    }

    // Messenger subsystem.
    fun provideMessengerContactsRepository(backend: HttpV2Service): MessengerContactsRepository =
        MessengerContactsRepository(backend = backend)

    /**
     * Needs ConversationsRepository, so it is built after the chat repositories below even though
     * it appears first here.
     */
    fun provideMessengerActionsRepository(
        backend: HttpV2Service,
        database: AppDatabase,
        conversationsRepository: ConversationsRepository,
    ): MessengerActionsRepository = MessengerActionsRepository(
        backend = backend,
        database = database,
        conversationsRepository = conversationsRepository,
    )

    /**
     * Application is passed as the context, so the repository holds an app-wide context rather
     * than an activity's.
     */
    fun provideChatMessagesRepository(
        app: Application,
        backend: HttpV2Service,
        database: AppDatabase,
        dataStore: DataStoreService,
    ): ChatMessagesRepository = ChatMessagesRepository(
        appContext = app,
        backend = backend,
        database = database,
        dataStore = dataStore,
    )

    /**
     * Takes ChatMessagesRepository, so provideChatMessagesRepository must run first; the messages
     * repository takes no conversations repository, so there is no cycle.
     */
    fun provideConversationsRepository(
        backend: HttpV2Service,
        database: AppDatabase,
        dataStore: DataStoreService,
        chatMessages: ChatMessagesRepository,
    ): ConversationsRepository = ConversationsRepository(
        backend = backend,
        database = database,
        dataStore = dataStore,
        chatMessages = chatMessages,
    )

    fun provideChatRealtimeService(
        dataStore: DataStoreService,
        conversationsRepository: ConversationsRepository,
        chatMessages: ChatMessagesRepository,
        currentUserRepository: CurrentUserRepository,
    ): ChatRealtimeService {
        // The service is the single receiver of process start and stop: start calls
        // appDidBecomeActive, stop calls appDidEnterBackground.
        val realtime = ChatRealtimeService(
            dataStore = dataStore,
            conversationsRepository = conversationsRepository,
            chatMessages = chatMessages,
            currentUserRepository = currentUserRepository,
        )
        // Kept as a lambda so the same registration can either run now or be posted to the main
        // looper unchanged.
        val registerLifecycleObserver = {
            ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onStart(owner: LifecycleOwner) {
                    realtime.appDidBecomeActive()
                }

                override fun onStop(owner: LifecycleOwner) {
                    realtime.appDidEnterBackground()
                }
            })
        }
        // The lifecycle observer is registered on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Here the observer is added before returning; if the app is already started, adding
            // it delivers onStart at once, so appDidBecomeActive runs during this call.
            registerLifecycleObserver()
        } else {
            // Off the main thread the registration is only queued, so the service is returned
            // before it is hooked up, and its first appDidBecomeActive comes only after the main
            // looper runs the post.
            Handler(Looper.getMainLooper()).post(registerLifecycleObserver)
        }
        return realtime
    }

    /**
     * FCM inbound dispatcher for messenger pushes.
     */
    fun provideMessengerPushHandler(
        context: Context,
        realtime: ChatRealtimeService,
        conversationsRepository: ConversationsRepository,
        chatMessages: ChatMessagesRepository,
        database: AppDatabase,
    ): MessengerPushHandler = MessengerPushHandler(
        appContext = context,
        realtime = realtime,
        conversationsRepository = conversationsRepository,
        chatMessages = chatMessages,
        database = database,
    )

    /**
     * Runs chat database maintenance when the app goes to the background.
     */
    fun provideChatDbMaintenance(
        database: AppDatabase,
        chatMessages: ChatMessagesRepository,
    ): ChatDbMaintenance {
        // Registers without switching threads, so, like the session tracker, this must be called
        // on the main thread. Each call adds another observer and another maintenance instance.
        val maintenance = ChatDbMaintenance(database = database, chatMessages = chatMessages)
        // Hook into ProcessLifecycle so the maintenance fires on
        // process-stop events.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            // The process-level stop fires when the whole app leaves the foreground, not when a
            // single activity stops; with no onStart override, nothing runs on return to the
            // foreground.
            override fun onStop(owner: LifecycleOwner) {
                maintenance.onAppBackgrounded()
            }
        })
        return maintenance
    }
}
