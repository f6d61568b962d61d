/*
 * Wires the application's object graph with Dagger and Hilt. A root singleton component owns
 * lazily built, cached services and repositories. Nested components for retained activity state,
 * activities, fragments, views, services and view models reach that root through constructor
 * references. Control enters through builder(); build() creates SingletonCImpl, and each component
 * then hands out builders for its children, passing every ancestor along so a child reads the
 * parent's providers directly. Objects come from SwitchingProvider classes that pick a
 * construction branch by integer id. Singleton providers are wrapped in DoubleCheck and shared
 * after first use, while each view model provider builds a new object on every call.
 */
package de.ixvorix.bonus;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;


import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Provider;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.di.AppModule_ProvideAnalyticsManagerFactory;
import de.ixvorix.bonus.di.AppModule_ProvideAnalyticsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideAppCompatibilityRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideAppRouterFactory;
import de.ixvorix.bonus.di.AppModule_ProvideAppSessionTrackerFactory;
import de.ixvorix.bonus.di.AppModule_ProvideBonusRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideBonusesFilterRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideChatDbMaintenanceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideChatMessagesRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideChatRealtimeServiceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideConversationsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideCouponRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideCurrentUserRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideDashboardRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideDataStoreServiceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideDatabaseFactory;
import de.ixvorix.bonus.di.AppModule_ProvideEventServiceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideFileCacheServiceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideHttpV2ServiceFactory;
import de.ixvorix.bonus.di.AppModule_ProvideIndicatorsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideMagicOnboardingRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideMessengerActionsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideMessengerContactsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideMessengerPushHandlerFactory;
import de.ixvorix.bonus.di.AppModule_ProvideOnboardingRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvidePointsRequestRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvidePostLikeUseCaseFactory;
import de.ixvorix.bonus.di.AppModule_ProvidePostsRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideProfilePhotoRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideSharedPreferencesManagerFactory;
import de.ixvorix.bonus.di.AppModule_ProvideSurveysRepositoryFactory;
import de.ixvorix.bonus.di.AppModule_ProvideTaskRepositoryFactory;
import de.ixvorix.bonus.repositories.AnalyticsRepository;
import de.ixvorix.bonus.repositories.AppCompatibilityRepository;
import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.BonusesFilterRepository;
import de.ixvorix.bonus.repositories.CouponRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.repositories.IndicatorsRepository;
import de.ixvorix.bonus.repositories.MagicOnboardingRepository;
import de.ixvorix.bonus.repositories.NotificationRepository;
import de.ixvorix.bonus.repositories.OnboardingRepository;
import de.ixvorix.bonus.repositories.PointsRequestRepository;
import de.ixvorix.bonus.repositories.PostsRepository;
import de.ixvorix.bonus.repositories.ProfilePhotoRepository;
import de.ixvorix.bonus.repositories.TaskRepository;
import de.ixvorix.bonus.repositories.TaskTemplatesRepository;
import de.ixvorix.bonus.repositories.WikiRepository;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository;
import de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository;
import de.ixvorix.bonus.services.AnalyticsManager;
import de.ixvorix.bonus.services.AnalyticsViewModel;
import de.ixvorix.bonus.services.AnalyticsViewModel_HiltModules;
import de.ixvorix.bonus.services.AnalyticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.services.AnalyticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.services.AppSessionTracker;
import de.ixvorix.bonus.services.EventService;
import de.ixvorix.bonus.services.FileCacheService;
import de.ixvorix.bonus.services.HttpV2Service;
import de.ixvorix.bonus.services.SharedPreferencesManager;
import de.ixvorix.bonus.services.dataStore.DataStoreService;
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance;
import de.ixvorix.bonus.services.messenger.ChatRealtimeService;
import de.ixvorix.bonus.services.messenger.MessengerPushHandler;
import de.ixvorix.bonus.ui.ContentActivity;
import de.ixvorix.bonus.ui.ContentActivity_MembersInjector;
import de.ixvorix.bonus.ui.ContentViewModel;
import de.ixvorix.bonus.ui.ContentViewModel_HiltModules;
import de.ixvorix.bonus.ui.ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.assistant.AssistantRepository;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel_HiltModules;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.assistant.AssistantViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.assistant.WebsocketManager;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel_HiltModules;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.BonusDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel_HiltModules;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel_HiltModules;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel_HiltModules;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel_HiltModules;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.bonus.PoolPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.components.MainNavigationBarViewModel;
import de.ixvorix.bonus.ui.components.MainNavigationBarViewModel_HiltModules;
import de.ixvorix.bonus.ui.components.MainNavigationBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.components.MainNavigationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel_HiltModules;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel;
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel_HiltModules;
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel_HiltModules;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.coupon.VoucherViewModel;
import de.ixvorix.bonus.ui.coupon.VoucherViewModel_HiltModules;
import de.ixvorix.bonus.ui.coupon.VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.coupon.VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel;
import de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.WikiWebViewModel;
import de.ixvorix.bonus.ui.dashboard.WikiWebViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.WikiWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.WikiWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel_HiltModules;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel_HiltModules;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel_HiltModules;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel_HiltModules;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel_HiltModules;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel_HiltModules;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.ConversationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel_HiltModules;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.base.AppRouter;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewModel;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.login.LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel_HiltModules;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.setup.SetupViewModel;
import de.ixvorix.bonus.ui.setup.SetupViewModel_HiltModules;
import de.ixvorix.bonus.ui.setup.SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.setup.SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel_HiltModules;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewModel;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewModel_HiltModules;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.ui.task.TaskTemplatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.ChangePasswordViewModel;
import de.ixvorix.bonus.vms.ChangePasswordViewModel_HiltModules;
import de.ixvorix.bonus.vms.ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.CouponsViewModel;
import de.ixvorix.bonus.vms.CouponsViewModel_HiltModules;
import de.ixvorix.bonus.vms.CouponsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.CouponsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.HeaderViewModel;
import de.ixvorix.bonus.vms.HeaderViewModel_HiltModules;
import de.ixvorix.bonus.vms.HeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.HeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.HelpHubViewModel;
import de.ixvorix.bonus.vms.HelpHubViewModel_HiltModules;
import de.ixvorix.bonus.vms.HelpHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.HelpHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.PointsRequestViewModel;
import de.ixvorix.bonus.vms.PointsRequestViewModel_HiltModules;
import de.ixvorix.bonus.vms.PointsRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.PointsRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel_HiltModules;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.ProfileImageEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.TaskDetailViewModel;
import de.ixvorix.bonus.vms.TaskDetailViewModel_HiltModules;
import de.ixvorix.bonus.vms.TaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.TaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.TaskNotificationViewModel;
import de.ixvorix.bonus.vms.TaskNotificationViewModel_HiltModules;
import de.ixvorix.bonus.vms.TaskNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.TaskNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.TasksViewModel;
import de.ixvorix.bonus.vms.TasksViewModel_HiltModules;
import de.ixvorix.bonus.vms.TasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.UserMenuViewModel;
import de.ixvorix.bonus.vms.UserMenuViewModel_HiltModules;
import de.ixvorix.bonus.vms.UserMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.UserMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.WikiArticleViewModel;
import de.ixvorix.bonus.vms.WikiArticleViewModel_HiltModules;
import de.ixvorix.bonus.vms.WikiArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.WikiArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.WikiFolderViewModel;
import de.ixvorix.bonus.vms.WikiFolderViewModel_HiltModules;
import de.ixvorix.bonus.vms.WikiFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.WikiFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import de.ixvorix.bonus.vms.WikiLinkViewModel;
import de.ixvorix.bonus.vms.WikiLinkViewModel_HiltModules;
import de.ixvorix.bonus.vms.WikiLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import de.ixvorix.bonus.vms.WikiLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey;

import java.util.Map;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;

import java.util.Collections;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

/**
 * Serves only as a namespace and entry point. The constructor is private and no code here creates
 * an instance, so everything is reached through the static builder() and the nested static
 * classes. Those classes can call each other's private constructors because they share this
 * enclosing class.
 */
public final class DaggerValueApplication_HiltComponents_SingletonC {
  private DaggerValueApplication_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no module set; build() on it fails until
   * applicationContextModule(...) has supplied one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the single input the root component needs. A builder can be built more than once: each
   * build() passes the same module to a new SingletonCImpl, and each such component has its own
   * DoubleCheck caches, so two builds never share a database, data store or repository.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; build() refuses to proceed while it is still null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // checkNotNull throws a NullPointerException right here on a null argument, so the mistake
      // surfaces at the setter call rather than at build() or at the first Context lookup.
      // Returning this lets the setter and build() be chained.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public ValueApplication_HiltComponents.SingletonC build() {
      // checkBuilderRequirement throws an IllegalStateException naming ApplicationContextModule if
      // the setter was never called. This keeps every later Context lookup in SingletonCImpl and
      // ViewModelCImpl from reading a null module.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The constructor only assigns the singleton providers and calls none of them, so nothing is
      // built yet. The database, data store and other services are created only when first
      // requested, for instance when injectValueApplication fills the application's fields.
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Creates the innermost component, for a View that lives inside a Fragment. Its four ancestors
   * are fixed when FragmentCImpl.viewWithFragmentComponentBuilder() makes this builder from its
   * own stored fields, so the chain always matches that fragment's activity and retained
   * component. Only the View is left to the caller.
   */
  public static final class ViewWithFragmentCBuilder implements ValueApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The only caller-supplied input; it stays null until view(...) is called and build() checks
     * it.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View fails here with a NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ViewWithFragmentC build() {
      // Fails with IllegalStateException if view(...) was skipped. Otherwise the View goes to the
      // component constructor together with the four ancestors, taken unchanged from this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a fragment component under a given activity component. The singleton, retained and
   * activity parents come from ActivityCImpl.fragmentComponentBuilder(), so a fragment always
   * attaches to the activity that created the builder. It shares that activity's retained
   * component and, through it, the same view model factory inputs.
   */
  public static final class FragmentCBuilder implements ValueApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Null until fragment(...) is called; build() rejects a builder whose fragment was never set.
     */
    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment(...) was skipped; otherwise the new FragmentCImpl
      // receives this builder's three parents unchanged.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a component for a View whose parent is the activity rather than a fragment. It has no
   * fragment ancestor, so nothing fragment-level is reachable from it. Instances come only from
   * ActivityCImpl.viewComponentBuilder().
   */
  public static final class ViewCBuilder implements ValueApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      // Only the singleton, retained and activity parents are passed on; there is no fragment in
      // this chain.
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds an activity component below a retained component. Because the retained parent is fixed
   * here, every activity built from the same ActivityRetainedCImpl sees the same retained
   * lifecycle object, while each build() still yields a new ActivityCImpl.
   */
  public static final class ActivityCBuilder implements ValueApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity(...) is set; build() checks it before constructing the component.
     */
    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // After the requirement check, the Activity goes to the component constructor alongside both
      // parents; each call builds a separate ActivityCImpl.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);}
  }

  /**
   * Builds the per-view-model component. Both inputs are required and may be set in either order.
   * The parents are only the singleton and retained components, so view models built here can draw
   * on application-wide services but never on an activity, fragment or view component.
   */
  public static final class ViewModelCBuilder implements ValueApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The handle that every view model taking a SavedStateHandle receives from the resulting
     * component; null until savedStateHandle(...) runs.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ViewModelC build() {
      // The checks run in this order, so when both inputs are missing the exception names
      // SavedStateHandle first. Setting only the handle still fails, on the lifecycle check.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component keeps the handle in a field so that several view model branches in its
      // SwitchingProvider can read the exact handle given here.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);}
  }

  /**
   * Builds a component for an Android Service. Its only parent is the singleton, since services
   * sit outside any activity, so nothing activity- or view-model-scoped is reachable from it.
   */
  public static final class ServiceCBuilder implements ValueApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      // Each build() creates a new ServiceCImpl that shares the singleton's cached providers.
      return new ServiceCImpl(singletonCImpl, service);}
  }

  /**
   * Builds the retained component, which sits between the singleton and activity components. The
   * SavedStateHandleHolder is its one required input.
   */
  public static final class ActivityRetainedCBuilder implements ValueApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ValueApplication_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if savedStateHandleHolder(...) was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Each build() yields a new retained component with its own DoubleCheck-held lifecycle, so
      // two retained components never share a RetainedLifecycleImpl.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Component for a view inside a fragment. It keeps references to all four ancestors and declares
   * no bindings or builders of its own in this class.
   */
  public static final class ViewWithFragmentCImpl extends ValueApplication_HiltComponents.ViewWithFragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Component for one Fragment. It stores its ancestors and offers two things: the view model
   * factory, borrowed from its activity, and a builder for views nested in this fragment.
   */
  public static final class FragmentCImpl extends ValueApplication_HiltComponents.FragmentC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference passed to ViewWithFragmentCBuilder so the nested view component records this
     * fragment as its fragment parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so a fragment uses the same view model keys and the same
      // singleton and retained parents as its activity. Each call goes through ActivityCImpl,
      // which builds a new factory and key map every time rather than caching one.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // A new builder per call, seeded with this fragment and its ancestors; callers then set the
      // View and call build().
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * Component for a view attached directly to an activity; it only stores its three ancestors.
   */
  public static final class ViewCImpl extends ValueApplication_HiltComponents.ViewC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for one Activity. It injects ContentActivity's fields from singleton providers and
   * supplies the view model factory together with the key set naming the classes that factory can
   * build. It also creates builders for fragment and view children.
   */
  public static final class ActivityCImpl extends ValueApplication_HiltComponents.ActivityC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference handed to FragmentCBuilder and ViewCBuilder so children record this activity
     * as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectContentActivity(ContentActivity contentActivity) {
      // Delegates to the private helper, which returns the instance; the return value is dropped
      // here.
      injectContentActivity2(contentActivity);
    }

    @Override
    public void injectLogoutActivity(LogoutActivity logoutActivity) {
    }

    @Override
    public InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Builds the factory from two parts: the key map from getViewModelKeys() and a new
      // ViewModelCBuilder tied to the singleton and retained components. Nothing is cached, so
      // each call rebuilds the 55-entry key map. Because the builder's parents skip the activity,
      // a view model built through it never holds a reference to this ActivityCImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Returns a new builder each time; callers must still set a SavedStateHandle and a
      // ViewModelLifecycle before build().
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The new fragment builder takes this activity and its retained and singleton components
      // from this component's fields.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets four fields on the activity in a fixed order, each from a DoubleCheck provider, so
     * every activity gets the same EventService, DataStoreService, AppDatabase and
     * ChatRealtimeService. A call may create objects. On a fresh component, the first fetch builds
     * EventService, the second builds the data store, and the third builds the database from the
     * application Context.
     */
    private ContentActivity injectContentActivity2(ContentActivity instance) {
      ContentActivity_MembersInjector.injectEventService(instance, singletonCImpl.provideEventServiceProvider.get());
      ContentActivity_MembersInjector.injectDataStoreService(instance, singletonCImpl.provideDataStoreServiceProvider.get());
      ContentActivity_MembersInjector.injectDatabase(instance, singletonCImpl.provideDatabaseProvider.get());
      // Fetching ChatRealtimeService last on a fresh component builds ConversationsRepository,
      // which pulls in HttpV2Service with its router and ChatMessagesRepository.
      // CurrentUserRepository is built after those; the event service, data store and database
      // fetched above come from the cache.
      ContentActivity_MembersInjector.injectChatRealtime(instance, singletonCImpl.provideChatRealtimeServiceProvider.get());
      return instance;
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The initial size of 55 equals the number of put calls below. Keys are class-name strings,
      // so the map can be filled without loading each view model class. LazyClassKeyMap.of then
      // answers lookups by Class through that class's name.
      MapBuilder<String, Object> builder = MapBuilder.newMapBuilder(55);
      // One entry per view model the factory may build, with the Boolean that each
      // KeyModule.provide() returns as the value. This map and
      // ViewModelCImpl.getHiltViewModelMap() list the same 55 classes in the same alphabetical
      // order, and a class listed here with no provider entry there would have nothing to build
      // it.
      builder.put(AnalyticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AnalyticsViewModel_HiltModules.KeyModule.provide());
      builder.put(AssistantViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AssistantViewModel_HiltModules.KeyModule.provide());
      builder.put(AuthManagerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AuthManagerViewModel_HiltModules.KeyModule.provide());
      builder.put(BonusDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(BonusesFilterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, BonusesFilterViewModel_HiltModules.KeyModule.provide());
      builder.put(ChangePasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChangePasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(CompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CompanyIdViewModel_HiltModules.KeyModule.provide());
      builder.put(ContentViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ContentViewModel_HiltModules.KeyModule.provide());
      builder.put(ConversationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(ConversationEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationEditViewModel_HiltModules.KeyModule.provide());
      builder.put(ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationViewModel_HiltModules.KeyModule.provide());
      builder.put(ConversationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ConversationsViewModel_HiltModules.KeyModule.provide());
      builder.put(CouponsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CouponsViewModel_HiltModules.KeyModule.provide());
      builder.put(DashboardSurveysViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardSurveysViewModel_HiltModules.KeyModule.provide());
      builder.put(DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DashboardViewModel_HiltModules.KeyModule.provide());
      builder.put(DefaultBonusListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DefaultBonusListViewModel_HiltModules.KeyModule.provide());
      builder.put(DefaultBonusViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DefaultBonusViewModel_HiltModules.KeyModule.provide());
      builder.put(DownloadingFileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadingFileViewModel_HiltModules.KeyModule.provide());
      builder.put(DownloadingImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DownloadingImageViewModel_HiltModules.KeyModule.provide());
      builder.put(ForgotCompanyIdViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotCompanyIdViewModel_HiltModules.KeyModule.provide());
      builder.put(ForgotPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(ForgotRegistrationCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ForgotRegistrationCodeViewModel_HiltModules.KeyModule.provide());
      builder.put(HeaderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HeaderViewModel_HiltModules.KeyModule.provide());
      builder.put(HelpHubViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpHubViewModel_HiltModules.KeyModule.provide());
      builder.put(LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoginViewModel_HiltModules.KeyModule.provide());
      builder.put(MainNavigationBarViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MainNavigationBarViewModel_HiltModules.KeyModule.provide());
      builder.put(NewConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NewConversationViewModel_HiltModules.KeyModule.provide());
      builder.put(PointsRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PointsRequestViewModel_HiltModules.KeyModule.provide());
      builder.put(PoolPointsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PoolPointsViewModel_HiltModules.KeyModule.provide());
      builder.put(PostDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(PostsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostsViewModel_HiltModules.KeyModule.provide());
      builder.put(ProfileImageEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileImageEditViewModel_HiltModules.KeyModule.provide());
      builder.put(QRCodeExplanationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QRCodeExplanationViewModel_HiltModules.KeyModule.provide());
      builder.put(QRCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QRCodeViewModel_HiltModules.KeyModule.provide());
      builder.put(QuickMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, QuickMenuViewModel_HiltModules.KeyModule.provide());
      builder.put(RegisterEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegisterEmailViewModel_HiltModules.KeyModule.provide());
      builder.put(RegistrationSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegistrationSuccessViewModel_HiltModules.KeyModule.provide());
      builder.put(RegistrationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RegistrationViewModel_HiltModules.KeyModule.provide());
      builder.put(ResendEmailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResendEmailViewModel_HiltModules.KeyModule.provide());
      builder.put(ResetPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ResetPasswordViewModel_HiltModules.KeyModule.provide());
      builder.put(SetupViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetupViewModel_HiltModules.KeyModule.provide());
      builder.put(SurveyViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SurveyViewModel_HiltModules.KeyModule.provide());
      builder.put(TaskDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaskDetailViewModel_HiltModules.KeyModule.provide());
      builder.put(TaskNotificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaskNotificationViewModel_HiltModules.KeyModule.provide());
      builder.put(TaskTemplatesViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TaskTemplatesViewModel_HiltModules.KeyModule.provide());
      builder.put(TasksViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, TasksViewModel_HiltModules.KeyModule.provide());
      builder.put(UniversalLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UniversalLinkViewModel_HiltModules.KeyModule.provide());
      builder.put(UserMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, UserMenuViewModel_HiltModules.KeyModule.provide());
      builder.put(VoucherUpdateBalanceViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherUpdateBalanceViewModel_HiltModules.KeyModule.provide());
      builder.put(VoucherViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, VoucherViewModel_HiltModules.KeyModule.provide());
      builder.put(WhatIsValueViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WhatIsValueViewModel_HiltModules.KeyModule.provide());
      builder.put(WikiArticleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WikiArticleViewModel_HiltModules.KeyModule.provide());
      builder.put(WikiFolderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WikiFolderViewModel_HiltModules.KeyModule.provide());
      builder.put(WikiLinkViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WikiLinkViewModel_HiltModules.KeyModule.provide());
      builder.put(WikiWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WikiWebViewModel_HiltModules.KeyModule.provide());
      // The raw Map cast turns the String-keyed result into the declared Map<Class<?>, Boolean>
      // type; lookups still go by class name through LazyClassKeyMap.
      return (Map) LazyClassKeyMap.of(builder.build());
    }
  }

  /**
   * Component built through ViewModelCBuilder for view model creation. Its constructor fills 55
   * provider fields, one per view model class, and getHiltViewModelMap() hands them to the factory
   * by class. It also builds a few helper objects on demand, new on each call, for the view models
   * that need them.
   */
  public static final class ViewModelCImpl extends ValueApplication_HiltComponents.ViewModelC {

    /**
     * Kept so branches 3, 8, 9, 10, 16, 37, 42, 48 and 49 of SwitchingProvider.get() pass on the
     * same handle that was given to the builder.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider so a branch can read savedStateHandle and call this
     * component's helper methods such as notificationRepository().
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Each provider field below is package-visible and starts null. The constructor's three
     * initialize calls assign all 55 before the component is returned, so getHiltViewModelMap()
     * never reads a null provider afterwards.
     */
    Provider<AnalyticsViewModel> analyticsViewModelProvider;

    Provider<AssistantViewModel> assistantViewModelProvider;

    Provider<AuthManagerViewModel> authManagerViewModelProvider;

    Provider<BonusDetailViewModel> bonusDetailViewModelProvider;

    Provider<BonusesFilterViewModel> bonusesFilterViewModelProvider;

    Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    Provider<CompanyIdViewModel> companyIdViewModelProvider;

    Provider<ContentViewModel> contentViewModelProvider;

    Provider<ConversationDetailViewModel> conversationDetailViewModelProvider;

    Provider<ConversationEditViewModel> conversationEditViewModelProvider;

    Provider<ConversationViewModel> conversationViewModelProvider;

    Provider<ConversationsViewModel> conversationsViewModelProvider;

    Provider<CouponsViewModel> couponsViewModelProvider;

    Provider<DashboardSurveysViewModel> dashboardSurveysViewModelProvider;

    Provider<DashboardViewModel> dashboardViewModelProvider;

    Provider<DefaultBonusListViewModel> defaultBonusListViewModelProvider;

    Provider<DefaultBonusViewModel> defaultBonusViewModelProvider;

    Provider<DownloadingFileViewModel> downloadingFileViewModelProvider;

    Provider<DownloadingImageViewModel> downloadingImageViewModelProvider;

    Provider<ForgotCompanyIdViewModel> forgotCompanyIdViewModelProvider;

    Provider<ForgotPasswordViewModel> forgotPasswordViewModelProvider;

    Provider<ForgotRegistrationCodeViewModel> forgotRegistrationCodeViewModelProvider;

    Provider<HeaderViewModel> headerViewModelProvider;

    Provider<HelpHubViewModel> helpHubViewModelProvider;

    Provider<LoginViewModel> loginViewModelProvider;

    Provider<MainNavigationBarViewModel> mainNavigationBarViewModelProvider;

    Provider<NewConversationViewModel> newConversationViewModelProvider;

    Provider<PointsRequestViewModel> pointsRequestViewModelProvider;

    Provider<PoolPointsViewModel> poolPointsViewModelProvider;

    Provider<PostDetailViewModel> postDetailViewModelProvider;

    Provider<PostsViewModel> postsViewModelProvider;

    Provider<ProfileImageEditViewModel> profileImageEditViewModelProvider;

    Provider<QRCodeExplanationViewModel> qRCodeExplanationViewModelProvider;

    Provider<QRCodeViewModel> qRCodeViewModelProvider;

    Provider<QuickMenuViewModel> quickMenuViewModelProvider;

    Provider<RegisterEmailViewModel> registerEmailViewModelProvider;

    Provider<RegistrationSuccessViewModel> registrationSuccessViewModelProvider;

    Provider<RegistrationViewModel> registrationViewModelProvider;

    Provider<ResendEmailViewModel> resendEmailViewModelProvider;

    Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    Provider<SetupViewModel> setupViewModelProvider;

    Provider<SurveyViewModel> surveyViewModelProvider;

    Provider<TaskDetailViewModel> taskDetailViewModelProvider;

    Provider<TaskNotificationViewModel> taskNotificationViewModelProvider;

    Provider<TaskTemplatesViewModel> taskTemplatesViewModelProvider;

    Provider<TasksViewModel> tasksViewModelProvider;

    Provider<UniversalLinkViewModel> universalLinkViewModelProvider;

    Provider<UserMenuViewModel> userMenuViewModelProvider;

    Provider<VoucherUpdateBalanceViewModel> voucherUpdateBalanceViewModelProvider;

    Provider<VoucherViewModel> voucherViewModelProvider;

    Provider<WhatIsValueViewModel> whatIsValueViewModelProvider;

    Provider<WikiArticleViewModel> wikiArticleViewModelProvider;

    Provider<WikiFolderViewModel> wikiFolderViewModelProvider;

    Provider<WikiLinkViewModel> wikiLinkViewModelProvider;

    Provider<WikiWebViewModel> wikiWebViewModelProvider;

    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // The providers are assigned in three batches: ids 0 to 24, 25 to 49 and 50 to 54. Together
      // the batches cover every field. Each id must equal the case label for the class stored in
      // that field, because the switch in get() is the only link between a field and its
      // constructor call.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
      initialize3(savedStateHandleParam, viewModelLifecycleParam);


    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Creating a SwitchingProvider builds nothing; the view model is constructed only when get()
      // is called. Here id 0 selects the AnalyticsViewModel branch.
      this.analyticsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.assistantViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.authManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bonusDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bonusesFilterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.companyIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.contentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.conversationDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.conversationEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.conversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.conversationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.couponsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.dashboardSurveysViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.defaultBonusListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.defaultBonusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.downloadingFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.downloadingImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.forgotCompanyIdViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.forgotPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.forgotRegistrationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.headerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.helpHubViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.mainNavigationBarViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.newConversationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.pointsRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.poolPointsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.postDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.postsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.profileImageEditViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.qRCodeExplanationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.qRCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.quickMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.registerEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.registrationSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.resendEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.setupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.surveyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.taskDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.taskNotificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.taskTemplatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.tasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.universalLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.userMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.voucherUpdateBalanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.voucherViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.whatIsValueViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.wikiArticleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.wikiFolderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.wikiLinkViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.wikiWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
    }

    /**
     * Returns a new AssistantRepository on each call, backed by the shared HttpV2Service; only
     * AssistantViewModel (branch 1) asks for one.
     */
    public AssistantRepository assistantRepository() {
      return new AssistantRepository(singletonCImpl.provideHttpV2ServiceProvider.get());
    }

    /**
     * Reads the application Context from the singleton's module and rejects null with
     * checkNotNullFromProvides, then builds a new NotificationRepository. Branches 7, 43 and 45
     * each call it, so ContentViewModel, TaskNotificationViewModel and TasksViewModel never share
     * a NotificationRepository, although all three use the same HttpV2Service.
     */
    public NotificationRepository notificationRepository() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
      Preconditions.checkNotNullFromProvides(context);
      return new NotificationRepository(context, singletonCImpl.provideHttpV2ServiceProvider.get());
    }

    /**
     * New on every call; only TaskTemplatesViewModel (branch 44) uses it.
     */
    public TaskTemplatesRepository taskTemplatesRepository() {
      return new TaskTemplatesRepository(singletonCImpl.provideHttpV2ServiceProvider.get());
    }

    /**
     * New on every call on top of the shared DataStoreService. Only branch 1 uses it, so each
     * AssistantViewModel gets its own WebsocketManager.
     */
    public WebsocketManager websocketManager() {
      return new WebsocketManager(singletonCImpl.provideDataStoreServiceProvider.get());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the assisted map is always empty.
      return Collections.emptyMap();
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Maps each view model class name to its provider. Keys come from the BindsModule holders,
      // while getViewModelKeys() uses the KeyModule holders. The map is rebuilt on every call, but
      // the providers inside it are the same field objects set in the constructor.
      MapBuilder<String, Object> builder = MapBuilder.newMapBuilder(55);
      builder.put(AnalyticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, analyticsViewModelProvider);
      builder.put(AssistantViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, assistantViewModelProvider);
      builder.put(AuthManagerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, authManagerViewModelProvider);
      builder.put(BonusDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bonusDetailViewModelProvider);
      builder.put(BonusesFilterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, bonusesFilterViewModelProvider);
      builder.put(ChangePasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, changePasswordViewModelProvider);
      builder.put(CompanyIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, companyIdViewModelProvider);
      builder.put(ContentViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, contentViewModelProvider);
      builder.put(ConversationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationDetailViewModelProvider);
      builder.put(ConversationEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationEditViewModelProvider);
      builder.put(ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationViewModelProvider);
      builder.put(ConversationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, conversationsViewModelProvider);
      builder.put(CouponsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, couponsViewModelProvider);
      builder.put(DashboardSurveysViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardSurveysViewModelProvider);
      builder.put(DashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, dashboardViewModelProvider);
      builder.put(DefaultBonusListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, defaultBonusListViewModelProvider);
      builder.put(DefaultBonusViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, defaultBonusViewModelProvider);
      builder.put(DownloadingFileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadingFileViewModelProvider);
      builder.put(DownloadingImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, downloadingImageViewModelProvider);
      builder.put(ForgotCompanyIdViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgotCompanyIdViewModelProvider);
      builder.put(ForgotPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgotPasswordViewModelProvider);
      builder.put(ForgotRegistrationCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, forgotRegistrationCodeViewModelProvider);
      builder.put(HeaderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, headerViewModelProvider);
      builder.put(HelpHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, helpHubViewModelProvider);
      builder.put(LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, loginViewModelProvider);
      builder.put(MainNavigationBarViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, mainNavigationBarViewModelProvider);
      builder.put(NewConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, newConversationViewModelProvider);
      builder.put(PointsRequestViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, pointsRequestViewModelProvider);
      builder.put(PoolPointsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, poolPointsViewModelProvider);
      builder.put(PostDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postDetailViewModelProvider);
      builder.put(PostsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, postsViewModelProvider);
      builder.put(ProfileImageEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, profileImageEditViewModelProvider);
      builder.put(QRCodeExplanationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, qRCodeExplanationViewModelProvider);
      builder.put(QRCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, qRCodeViewModelProvider);
      builder.put(QuickMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, quickMenuViewModelProvider);
      builder.put(RegisterEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registerEmailViewModelProvider);
      builder.put(RegistrationSuccessViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registrationSuccessViewModelProvider);
      builder.put(RegistrationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, registrationViewModelProvider);
      builder.put(ResendEmailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resendEmailViewModelProvider);
      builder.put(ResetPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, resetPasswordViewModelProvider);
      builder.put(SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, setupViewModelProvider);
      builder.put(SurveyViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, surveyViewModelProvider);
      builder.put(TaskDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, taskDetailViewModelProvider);
      builder.put(TaskNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, taskNotificationViewModelProvider);
      builder.put(TaskTemplatesViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, taskTemplatesViewModelProvider);
      builder.put(TasksViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, tasksViewModelProvider);
      builder.put(UniversalLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, universalLinkViewModelProvider);
      builder.put(UserMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, userMenuViewModelProvider);
      builder.put(VoucherUpdateBalanceViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voucherUpdateBalanceViewModelProvider);
      builder.put(VoucherViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, voucherViewModelProvider);
      builder.put(WhatIsValueViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, whatIsValueViewModelProvider);
      builder.put(WikiArticleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wikiArticleViewModelProvider);
      builder.put(WikiFolderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wikiFolderViewModelProvider);
      builder.put(WikiLinkViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wikiLinkViewModelProvider);
      builder.put(WikiWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, wikiWebViewModelProvider);
      // LazyClassKeyMap lets the factory look up a provider by Class; the raw cast adapts the
      // String-keyed result to the declared type.
      return (Map) LazyClassKeyMap.of(builder.build());
    }

    /**
     * Builds one view model per get() call by switching on the id fixed at construction. It keeps
     * no instance, so two calls on the same provider return two different objects.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the branch in get(); the initialize methods use the values 0 to 54.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Shared dependencies come from singleton DoubleCheck providers and are the same objects
        // for every view model; objects from the viewModelCImpl helper methods are new on each
        // call. The unchecked cast to T holds only because each id is paired with the provider
        // field of the matching type.
        switch (id) {
          case 0: // de.ixvorix.bonus.services.AnalyticsViewModel 
          // AnalyticsManager comes from the singleton cache. If it was not built yet, this call
          // first builds the database, data store, HttpV2Service and analytics repository it
          // depends on.
          return (T) new AnalyticsViewModel(singletonCImpl.provideAnalyticsManagerProvider.get());

          case 1: { // de.ixvorix.bonus.ui.assistant.AssistantViewModel 
            // The Context is read from the singleton's ApplicationContextModule;
            // checkNotNullFromProvides throws a NullPointerException if that lookup yields null,
            // before any other dependency is fetched.
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Java evaluates the arguments left to right, so a new WebsocketManager and a new
            // AssistantRepository are made before the shared DataStoreService and
            // CurrentUserRepository are fetched.
            return (T) new AssistantViewModel(context, viewModelCImpl.websocketManager(), viewModelCImpl.assistantRepository(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get());
          }

          case 2: { // de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Five arguments, four of them singletons. The analytics manager is the same instance
            // that AppSessionTracker receives in the singleton component, and the router is the
            // one HttpV2Service holds.
            return (T) new AuthManagerViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideAppRouterProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get());
          }

          case 3: { // de.ixvorix.bonus.ui.bonus.BonusDetailViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Seven arguments; the last is this component's SavedStateHandle, so the view model
            // reads the handle the factory gave to ViewModelCBuilder. The database and dashboard
            // repository are the singleton instances.
            return (T) new BonusDetailViewModel(context, singletonCImpl.provideBonusRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 4: // de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel 
          // One dependency. BonusRepository is built once per SingletonCImpl from HttpV2Service
          // and EventService and then reused.
          return (T) new BonusesFilterViewModel(singletonCImpl.provideBonusRepositoryProvider.get());

          case 5: // de.ixvorix.bonus.vms.ChangePasswordViewModel 
          // The current user repository passed here is the same object that most other view models
          // in this switch receive.
          return (T) new ChangePasswordViewModel(singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 6: { // de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The Context is checked before the onboarding repository and data store are fetched.
            return (T) new CompanyIdViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());
          }

          case 7: { // de.ixvorix.bonus.ui.ContentViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // ContentViewModel mixes both kinds of dependency: a NotificationRepository built new
            // for it by viewModelCImpl, and the singleton router, data store, event service,
            // current user repository and ChatRealtimeService. The event service and
            // ChatRealtimeService are the same objects that ActivityCImpl injects into
            // ContentActivity.
            return (T) new ContentViewModel(context, singletonCImpl.provideAppRouterProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideEventServiceProvider.get(), viewModelCImpl.notificationRepository(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideChatRealtimeServiceProvider.get());
          }

          case 8: // de.ixvorix.bonus.ui.messenger.ConversationDetailViewModel 
          // The handle comes first here. The conversations, actions and contacts repositories and
          // the data store are singletons, the same instances that branches 9 and 26 use.
          return (T) new ConversationDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideConversationsRepositoryProvider.get(), singletonCImpl.provideMessengerActionsRepositoryProvider.get(), singletonCImpl.provideMessengerContactsRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 9: { // de.ixvorix.bonus.ui.messenger.ConversationEditViewModel 
            // Dependencies are fetched into locals in parameter order before the Context check, so
            // a failing Context lookup can only happen after the two repositories and
            // HttpV2Service already exist.
            ConversationsRepository conversationsRepository = singletonCImpl.provideConversationsRepositoryProvider.get();
            MessengerActionsRepository messengerActionsRepository = singletonCImpl.provideMessengerActionsRepositoryProvider.get();
            HttpV2Service httpV2Service = singletonCImpl.provideHttpV2ServiceProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ConversationEditViewModel(viewModelCImpl.savedStateHandle, conversationsRepository, messengerActionsRepository, httpV2Service, context);
          }

          case 10: { // de.ixvorix.bonus.ui.messenger.ConversationViewModel 
            // ConversationViewModel takes eight arguments. The singletons are fetched in this
            // order, so by the time MessengerPushHandler is first built, its realtime service,
            // repositories and database already exist and come from the cache.
            ChatMessagesRepository chatMessagesRepository = singletonCImpl.provideChatMessagesRepositoryProvider.get();
            ConversationsRepository conversationsRepository = singletonCImpl.provideConversationsRepositoryProvider.get();
            CurrentUserRepository currentUserRepository = singletonCImpl.provideCurrentUserRepositoryProvider.get();
            ChatRealtimeService chatRealtimeService = singletonCImpl.provideChatRealtimeServiceProvider.get();
            MessengerPushHandler messengerPushHandler = singletonCImpl.provideMessengerPushHandlerProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ConversationViewModel(viewModelCImpl.savedStateHandle, chatMessagesRepository, conversationsRepository, currentUserRepository, chatRealtimeService, messengerPushHandler, context, singletonCImpl.provideDataStoreServiceProvider.get());
          }

          case 11: // de.ixvorix.bonus.ui.messenger.ConversationsViewModel 
          // Three singletons and no handle; the conversations repository here is the one the
          // dashboard and conversation view models also receive.
          return (T) new ConversationsViewModel(singletonCImpl.provideConversationsRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 12: // de.ixvorix.bonus.vms.CouponsViewModel 
          return (T) new CouponsViewModel(singletonCImpl.provideCouponRepositoryProvider.get());

          case 13: // de.ixvorix.bonus.ui.dashboard.surveys.DashboardSurveysViewModel 
          return (T) new DashboardSurveysViewModel(singletonCImpl.provideSurveysRepositoryProvider.get());

          case 14: // de.ixvorix.bonus.ui.dashboard.DashboardViewModel 
          // Five singleton repositories and no SavedStateHandle, so every DashboardViewModel built
          // from one SingletonCImpl works on the same repository objects.
          return (T) new DashboardViewModel(singletonCImpl.provideDashboardRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideCouponRepositoryProvider.get(), singletonCImpl.provideIndicatorsRepositoryProvider.get(), singletonCImpl.provideConversationsRepositoryProvider.get());

          case 15: // de.ixvorix.bonus.ui.bonus.DefaultBonusListViewModel 
          // Both repositories come from the singleton cache; no Context or handle is involved.
          return (T) new DefaultBonusListViewModel(singletonCImpl.provideBonusRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 16: // de.ixvorix.bonus.ui.bonus.DefaultBonusViewModel 
          // The handle goes first; it is the one held by viewModelCImpl.
          return (T) new DefaultBonusViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideBonusRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 17: // de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel 
          // FileCacheService is a singleton built from the application Context and HttpV2Service
          // on first use.
          return (T) new DownloadingFileViewModel(singletonCImpl.provideFileCacheServiceProvider.get());

          case 18: // de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageViewModel 
          // The view model receives HttpV2Service directly rather than through a repository.
          return (T) new DownloadingImageViewModel(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 19: { // de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // This branch and branches 20, 21 and 38 have the same shape: a checked Context plus
            // the singleton onboarding repository.
            return (T) new ForgotCompanyIdViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get());
          }

          case 20: { // de.ixvorix.bonus.ui.onboarding.ForgotPasswordViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ForgotPasswordViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get());
          }

          case 21: { // de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ForgotRegistrationCodeViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get());
          }

          case 22: // de.ixvorix.bonus.vms.HeaderViewModel 
          // HeaderViewModel, ProfileImageEditViewModel (branch 31) and UserMenuViewModel (branch
          // 47) all receive the same ProfilePhotoRepository.
          return (T) new HeaderViewModel(singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideProfilePhotoRepositoryProvider.get());

          case 23: // de.ixvorix.bonus.vms.HelpHubViewModel 
          // Only the current user repository, shared with most other branches.
          return (T) new HelpHubViewModel(singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 24: { // de.ixvorix.bonus.ui.onboarding.login.LoginViewModel 
            // Locals keep the fetch order equal to the parameter order. The Context is checked
            // before AppRouter is fetched as the last argument.
            OnboardingRepository onboardingRepository = singletonCImpl.provideOnboardingRepositoryProvider.get();
            DataStoreService dataStoreService = singletonCImpl.provideDataStoreServiceProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new LoginViewModel(onboardingRepository, dataStoreService, context, singletonCImpl.provideAppRouterProvider.get());
          }

          case 25: // de.ixvorix.bonus.ui.components.MainNavigationBarViewModel 
          // SharedPreferencesManager is used only by this view model in this file; it is built
          // from the application Context on first use.
          return (T) new MainNavigationBarViewModel(singletonCImpl.provideSharedPreferencesManagerProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 26: // de.ixvorix.bonus.ui.messenger.NewConversationViewModel 
          // Both messenger repositories are singletons; the actions repository wraps the same
          // conversations repository used by branches 8 to 11.
          return (T) new NewConversationViewModel(singletonCImpl.provideMessengerContactsRepositoryProvider.get(), singletonCImpl.provideMessengerActionsRepositoryProvider.get());

          case 27: // de.ixvorix.bonus.vms.PointsRequestViewModel 
          // The points request repository is built only from HttpV2Service in the singleton
          // component.
          return (T) new PointsRequestViewModel(singletonCImpl.providePointsRequestRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 28: // de.ixvorix.bonus.ui.bonus.PoolPointsViewModel 
          // A single dependency, the shared current user repository.
          return (T) new PoolPointsViewModel(singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 29: { // de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // PostDetailViewModel and PostsViewModel share the singleton PostsRepository and
            // PostLikeUseCase. The use case itself wraps that same PostsRepository, built in
            // singleton branch 27.
            return (T) new PostDetailViewModel(context, singletonCImpl.providePostsRepositoryProvider.get(), singletonCImpl.providePostLikeUseCaseProvider.get(), singletonCImpl.provideIndicatorsRepositoryProvider.get());
          }

          case 30: { // de.ixvorix.bonus.ui.dashboard.posts.PostsViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Same repository and use case as branch 29, without the indicators repository.
            return (T) new PostsViewModel(context, singletonCImpl.providePostsRepositoryProvider.get(), singletonCImpl.providePostLikeUseCaseProvider.get());
          }

          case 31: // de.ixvorix.bonus.vms.ProfileImageEditViewModel 
          return (T) new ProfileImageEditViewModel(singletonCImpl.provideProfilePhotoRepositoryProvider.get());

          case 32: // de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationViewModel 
          // The data store is the only dependency; its singleton branch needs just the application
          // Context.
          return (T) new QRCodeExplanationViewModel(singletonCImpl.provideDataStoreServiceProvider.get());

          case 33: { // de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // QRCodeViewModel depends only on the application Context, which is still null-checked
            // before use.
            return (T) new QRCodeViewModel(context);
          }

          case 34: // de.ixvorix.bonus.ui.dashboard.QuickMenuViewModel 
          // The indicators repository and the database are both singletons; this view model
          // receives the database directly.
          return (T) new QuickMenuViewModel(singletonCImpl.provideIndicatorsRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get());

          case 35: { // de.ixvorix.bonus.ui.onboarding.RegisterEmailViewModel 
            // The data store is requested twice, into dataStoreService and dataStoreService2. The
            // provider is a DoubleCheck, so both locals hold the same object and the constructor's
            // second and fourth arguments are one instance.
            AppRouter appRouter = singletonCImpl.provideAppRouterProvider.get();
            DataStoreService dataStoreService = singletonCImpl.provideDataStoreServiceProvider.get();
            OnboardingRepository onboardingRepository = singletonCImpl.provideOnboardingRepositoryProvider.get();
            DataStoreService dataStoreService2 = singletonCImpl.provideDataStoreServiceProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new RegisterEmailViewModel(appRouter, dataStoreService, onboardingRepository, dataStoreService2, context);
          }

          case 36: // de.ixvorix.bonus.ui.onboarding.RegistrationSuccessViewModel 
          // Router and data store only; both are shared singletons.
          return (T) new RegistrationSuccessViewModel(singletonCImpl.provideAppRouterProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 37: { // de.ixvorix.bonus.ui.onboarding.registration.RegistrationViewModel 
            // The arguments are fetched in the order repository, data store, Context, router,
            // handle; the SavedStateHandle is this component's own field.
            OnboardingRepository onboardingRepository = singletonCImpl.provideOnboardingRepositoryProvider.get();
            DataStoreService dataStoreService = singletonCImpl.provideDataStoreServiceProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new RegistrationViewModel(onboardingRepository, dataStoreService, context, singletonCImpl.provideAppRouterProvider.get(), viewModelCImpl.savedStateHandle);
          }

          case 38: { // de.ixvorix.bonus.ui.onboarding.ResendEmailViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Context first, then the singleton onboarding repository.
            return (T) new ResendEmailViewModel(context, singletonCImpl.provideOnboardingRepositoryProvider.get());
          }

          case 39: { // de.ixvorix.bonus.ui.onboarding.resetPassword.ResetPasswordViewModel 
            // The repository is fetched before the Context check, so a null Context fails after
            // the repository exists.
            OnboardingRepository onboardingRepository = singletonCImpl.provideOnboardingRepositoryProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) new ResetPasswordViewModel(onboardingRepository, context);
          }

          case 40: { // de.ixvorix.bonus.ui.setup.SetupViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // SetupViewModel gets the Context plus four singletons. One of them is
            // AppCompatibilityRepository, which no other branch in this file uses.
            return (T) new SetupViewModel(context, singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideAppCompatibilityRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideBonusRepositoryProvider.get());
          }

          case 41: { // de.ixvorix.bonus.ui.dashboard.surveys.SurveyViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The Context is checked first; the surveys repository is the one
            // DashboardSurveysViewModel also receives.
            return (T) new SurveyViewModel(context, singletonCImpl.provideSurveysRepositoryProvider.get());
          }

          case 42: // de.ixvorix.bonus.vms.TaskDetailViewModel 
          // The handle plus the singleton TaskRepository, which TaskNotificationViewModel and
          // TasksViewModel also receive.
          return (T) new TaskDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideTaskRepositoryProvider.get());

          case 43: // de.ixvorix.bonus.vms.TaskNotificationViewModel 
          // Three singletons and a NotificationRepository built new by viewModelCImpl for this
          // view model.
          return (T) new TaskNotificationViewModel(singletonCImpl.provideTaskRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideDashboardRepositoryProvider.get(), viewModelCImpl.notificationRepository());

          case 44: // de.ixvorix.bonus.ui.task.TaskTemplatesViewModel 
          // The only dependency is a TaskTemplatesRepository that is new for each view model.
          return (T) new TaskTemplatesViewModel(viewModelCImpl.taskTemplatesRepository());

          case 45: // de.ixvorix.bonus.vms.TasksViewModel 
          // Shares TaskRepository and CurrentUserRepository with other branches but gets its own
          // NotificationRepository.
          return (T) new TasksViewModel(singletonCImpl.provideTaskRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get(), viewModelCImpl.notificationRepository());

          case 46: // de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel 
          // UniversalLinkViewModel is the only user here of MagicOnboardingRepository, which the
          // singleton builds from HttpV2Service and the data store.
          return (T) new UniversalLinkViewModel(singletonCImpl.provideMagicOnboardingRepositoryProvider.get(), singletonCImpl.provideOnboardingRepositoryProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideAppRouterProvider.get(), singletonCImpl.provideDatabaseProvider.get());

          case 47: { // de.ixvorix.bonus.vms.UserMenuViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // UserMenuViewModel takes nine arguments, the most of any branch. All except the
            // Context are singletons, including the ChatRealtimeService, database and data store
            // that ContentActivity also receives.
            return (T) new UserMenuViewModel(context, singletonCImpl.provideCurrentUserRepositoryProvider.get(), singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideAppRouterProvider.get(), singletonCImpl.provideAnalyticsManagerProvider.get(), singletonCImpl.provideProfilePhotoRepositoryProvider.get(), singletonCImpl.provideChatRealtimeServiceProvider.get());
          }

          case 48: // de.ixvorix.bonus.ui.coupon.VoucherUpdateBalanceViewModel 
          // The handle comes first, followed by the shared CouponRepository.
          return (T) new VoucherUpdateBalanceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCouponRepositoryProvider.get());

          case 49: { // de.ixvorix.bonus.ui.coupon.VoucherViewModel 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Argument order here is Context, handle, repository, which differs from
            // VoucherUpdateBalanceViewModel, where the handle comes first; each call follows its
            // own constructor's order.
            return (T) new VoucherViewModel(context, viewModelCImpl.savedStateHandle, singletonCImpl.provideCouponRepositoryProvider.get());
          }

          case 50: // de.ixvorix.bonus.ui.setup.whatIsValue.WhatIsValueViewModel 
          // Only the data store, shared with nearly every other branch.
          return (T) new WhatIsValueViewModel(singletonCImpl.provideDataStoreServiceProvider.get());

          case 51: // de.ixvorix.bonus.vms.WikiArticleViewModel 
          // WikiRepository comes from wikiRepositoryProvider, which the singleton fills by calling
          // the WikiRepository constructor directly (branch 32) rather than an AppModule method.
          // It is still cached and shared with branches 52 and 53.
          return (T) new WikiArticleViewModel(singletonCImpl.wikiRepositoryProvider.get(), singletonCImpl.provideHttpV2ServiceProvider.get());

          case 52: // de.ixvorix.bonus.vms.WikiFolderViewModel 
          return (T) new WikiFolderViewModel(singletonCImpl.wikiRepositoryProvider.get());

          case 53: // de.ixvorix.bonus.vms.WikiLinkViewModel 
          return (T) new WikiLinkViewModel(singletonCImpl.wikiRepositoryProvider.get());

          case 54: // de.ixvorix.bonus.ui.dashboard.WikiWebViewModel 
          // Only the data store; it is the same instance the other view models receive.
          return (T) new WikiWebViewModel(singletonCImpl.provideDataStoreServiceProvider.get());

          // Reached only if a provider was created with an id that has no branch; the
          // AssertionError carries that id. The initialize methods use only 0 to 54, so a new view
          // model needs both a new assignment and a case with the next id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for one Service; it keeps only the singleton parent and defines no injection methods
   * or builders in this class.
   */
  public static final class ServiceCImpl extends ValueApplication_HiltComponents.ServiceC {

    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component that sits above activities. It owns one ActivityRetainedLifecycle and builds
   * ActivityCImpl children, all of which share that lifecycle and this component's singleton
   * parent.
   */
  public static final class ActivityRetainedCImpl extends ValueApplication_HiltComponents.ActivityRetainedC {

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned in initialize before the constructor returns. The DoubleCheck wrapper means the
     * lifecycle object is created on the first get() and then reused.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Wrapping the switching provider in DoubleCheck makes repeated calls to
      // getActivityRetainedLifecycle() on one component return a single RetainedLifecycleImpl
      // instead of a new one each time.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call returns a new ActivityCBuilder; the activities built from them all share this
      // retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // The first call creates the lifecycle; later calls return the cached one.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Provider for the retained component with a single branch, selected by the id given at
     * construction.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // v8.ActivityRetainedLifecycle 
          // Every call here returns a new object; sharing comes only from the DoubleCheck wrapper
          // in initialize.
          return (T) new RetainedLifecycleImpl();

          // Any id other than 0 fails with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. All of its provider fields are DoubleCheck-wrapped, so each service, each
   * repository and the database are built at most once per SingletonCImpl, on the first get().
   * Their dependencies are fetched recursively through other fields. It injects ValueApplication,
   * exposes some instances through accessor methods, and creates builders for retained and service
   * components.
   */
  public static final class SingletonCImpl extends ValueApplication_HiltComponents.SingletonC {

    /**
     * The only source of Context in this file: every branch that needs a Context, here and in
     * ViewModelCImpl, reads it from this module.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Package-visible so the nested activity and view model components can read these providers
     * directly. All stay null until the constructor's initialize methods run.
     */
    Provider<AppDatabase> provideDatabaseProvider;

    Provider<DataStoreService> provideDataStoreServiceProvider;

    Provider<EventService> provideEventServiceProvider;

    Provider<AppRouter> provideAppRouterProvider;

    Provider<HttpV2Service> provideHttpV2ServiceProvider;

    Provider<AnalyticsRepository> provideAnalyticsRepositoryProvider;

    Provider<AnalyticsManager> provideAnalyticsManagerProvider;

    Provider<AppSessionTracker> provideAppSessionTrackerProvider;

    Provider<ChatMessagesRepository> provideChatMessagesRepositoryProvider;

    Provider<ChatDbMaintenance> provideChatDbMaintenanceProvider;

    Provider<ConversationsRepository> provideConversationsRepositoryProvider;

    Provider<CurrentUserRepository> provideCurrentUserRepositoryProvider;

    Provider<ChatRealtimeService> provideChatRealtimeServiceProvider;

    Provider<MessengerPushHandler> provideMessengerPushHandlerProvider;

    Provider<BonusRepository> provideBonusRepositoryProvider;

    Provider<BonusesFilterRepository> provideBonusesFilterRepositoryProvider;

    Provider<DashboardRepository> provideDashboardRepositoryProvider;

    Provider<OnboardingRepository> provideOnboardingRepositoryProvider;

    Provider<MessengerActionsRepository> provideMessengerActionsRepositoryProvider;

    Provider<MessengerContactsRepository> provideMessengerContactsRepositoryProvider;

    Provider<CouponRepository> provideCouponRepositoryProvider;

    Provider<SurveysRepository> provideSurveysRepositoryProvider;

    Provider<IndicatorsRepository> provideIndicatorsRepositoryProvider;

    Provider<FileCacheService> provideFileCacheServiceProvider;

    Provider<ProfilePhotoRepository> provideProfilePhotoRepositoryProvider;

    Provider<SharedPreferencesManager> provideSharedPreferencesManagerProvider;

    Provider<PointsRequestRepository> providePointsRequestRepositoryProvider;

    Provider<PostsRepository> providePostsRepositoryProvider;

    Provider<PostLikeUseCase> providePostLikeUseCaseProvider;

    Provider<AppCompatibilityRepository> provideAppCompatibilityRepositoryProvider;

    Provider<TaskRepository> provideTaskRepositoryProvider;

    Provider<MagicOnboardingRepository> provideMagicOnboardingRepositoryProvider;

    Provider<WikiRepository> wikiRepositoryProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      // Two initialize methods assign 33 providers: ids 0 to 24 in the first and 25 to 32 in the
      // second. The assignment order does not follow the ids and need not, because no provider is
      // called during construction; by the time any get() runs, every field is set.
      initialize(applicationContextModuleParam);
      initialize2(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // The database is id 2 and the data store id 3. Ids only name branches in
      // SwitchingProvider.get(), so a field's position in this list has no effect.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 2));
      this.provideDataStoreServiceProvider = DoubleCheck.provider(new SwitchingProvider<DataStoreService>(singletonCImpl, 3));
      this.provideEventServiceProvider = DoubleCheck.provider(new SwitchingProvider<EventService>(singletonCImpl, 6));
      this.provideAppRouterProvider = DoubleCheck.provider(new SwitchingProvider<AppRouter>(singletonCImpl, 7));
      this.provideHttpV2ServiceProvider = DoubleCheck.provider(new SwitchingProvider<HttpV2Service>(singletonCImpl, 5));
      this.provideAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsRepository>(singletonCImpl, 4));
      this.provideAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<AnalyticsManager>(singletonCImpl, 1));
      // AppSessionTracker has id 0 but is assigned after the providers it depends on; either order
      // would work, since nothing is fetched yet.
      this.provideAppSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<AppSessionTracker>(singletonCImpl, 0));
      this.provideChatMessagesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChatMessagesRepository>(singletonCImpl, 9));
      this.provideChatDbMaintenanceProvider = DoubleCheck.provider(new SwitchingProvider<ChatDbMaintenance>(singletonCImpl, 8));
      this.provideConversationsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ConversationsRepository>(singletonCImpl, 12));
      this.provideCurrentUserRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CurrentUserRepository>(singletonCImpl, 13));
      this.provideChatRealtimeServiceProvider = DoubleCheck.provider(new SwitchingProvider<ChatRealtimeService>(singletonCImpl, 11));
      this.provideMessengerPushHandlerProvider = DoubleCheck.provider(new SwitchingProvider<MessengerPushHandler>(singletonCImpl, 10));
      this.provideBonusRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusRepository>(singletonCImpl, 14));
      this.provideBonusesFilterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BonusesFilterRepository>(singletonCImpl, 15));
      this.provideDashboardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DashboardRepository>(singletonCImpl, 16));
      this.provideOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<OnboardingRepository>(singletonCImpl, 17));
      this.provideMessengerActionsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessengerActionsRepository>(singletonCImpl, 18));
      this.provideMessengerContactsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MessengerContactsRepository>(singletonCImpl, 19));
      this.provideCouponRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CouponRepository>(singletonCImpl, 20));
      this.provideSurveysRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<SurveysRepository>(singletonCImpl, 21));
      this.provideIndicatorsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<IndicatorsRepository>(singletonCImpl, 22));
      this.provideFileCacheServiceProvider = DoubleCheck.provider(new SwitchingProvider<FileCacheService>(singletonCImpl, 23));
      this.provideProfilePhotoRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProfilePhotoRepository>(singletonCImpl, 24));
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final ApplicationContextModule applicationContextModuleParam) {
      this.provideSharedPreferencesManagerProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesManager>(singletonCImpl, 25));
      this.providePointsRequestRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PointsRequestRepository>(singletonCImpl, 26));
      this.providePostsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PostsRepository>(singletonCImpl, 27));
      this.providePostLikeUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<PostLikeUseCase>(singletonCImpl, 28));
      this.provideAppCompatibilityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AppCompatibilityRepository>(singletonCImpl, 29));
      this.provideTaskRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<TaskRepository>(singletonCImpl, 30));
      this.provideMagicOnboardingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MagicOnboardingRepository>(singletonCImpl, 31));
      // WikiRepository is the last provider and the only one whose branch calls a constructor
      // instead of an AppModule method.
      this.wikiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WikiRepository>(singletonCImpl, 32));
    }

    @Override
    public void injectValueApplication(ValueApplication valueApplication) {
      injectValueApplication2(valueApplication);
    }

    @Override
    public BonusRepository bonusRepo() {
      // Accessor methods like this return the cached singleton, creating it on the first call.
      // They let code that is not itself injected reach the same instances the components use.
      return provideBonusRepositoryProvider.get();
    }

    @Override
    public BonusesFilterRepository bonusesFilterRepository() {
      // The only read of provideBonusesFilterRepositoryProvider in this file; no view model branch
      // takes this repository.
      return provideBonusesFilterRepositoryProvider.get();
    }

    @Override
    public CurrentUserRepository currentUserRepo() {
      return provideCurrentUserRepositoryProvider.get();
    }

    @Override
    public DashboardRepository dashboardRepository() {
      return provideDashboardRepositoryProvider.get();
    }

    @Override
    public MessengerPushHandler messengerPushHandler() {
      // Returns the same MessengerPushHandler that ConversationViewModel receives. The first call
      // may build the realtime service and messenger repositories it depends on.
      return provideMessengerPushHandlerProvider.get();
    }

    @Override
    public DataStoreService dataStoreService() {
      return provideDataStoreServiceProvider.get();
    }

    @Override
    public AppDatabase database() {
      // Returns the one AppDatabase that the repositories, ContentActivity and several view models
      // also use.
      return provideDatabaseProvider.get();
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Always returns an empty set, so no Boolean is contributed for this setting.
      return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call gives a new builder; each retained component built from one gets its own
      // lifecycle but shares this singleton's providers.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Services get a new builder per call, parented directly to this component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Fills two fields in order. On a fresh component, fetching the session tracker first builds
     * its whole chain: database, data store, event service, router, HttpV2Service, analytics
     * repository and analytics manager. Fetching ChatDbMaintenance next then builds only the chat
     * messages repository and the maintenance object, because the database, data store and
     * HttpV2Service are already cached.
     */
    private ValueApplication injectValueApplication2(ValueApplication instance) {
      ValueApplication_MembersInjector.injectTracker(instance, provideAppSessionTrackerProvider.get());
      ValueApplication_MembersInjector.injectChatDbMaintenance(instance, provideChatDbMaintenanceProvider.get());
      return instance;
    }

    /**
     * Singleton-level provider that builds the object for one id on each call. Every instance is
     * wrapped in DoubleCheck by initialize, so each branch runs once per SingletonCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction; the initialize methods use the values 0 to 32.
       */
      private final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: { // de.ixvorix.bonus.services.AppSessionTracker 
            // The analytics manager is fetched before the Context, so on first use its whole
            // dependency chain is built before the Context null check runs.
            AnalyticsManager analyticsManager = singletonCImpl.provideAnalyticsManagerProvider.get();
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            return (T) AppModule_ProvideAppSessionTrackerFactory.provideAppSessionTracker(analyticsManager, context);
          }

          case 1: // de.ixvorix.bonus.services.AnalyticsManager 
          // The arguments are fetched left to right: database, data store, then the analytics
          // repository, whose branch in turn needs HttpV2Service.
          return (T) AppModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideAnalyticsRepositoryProvider.get());

          case 2: { // de.ixvorix.bonus.dao.AppDatabase 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // This branch calls the factory on every invocation; the DoubleCheck wrapper around
            // provideDatabaseProvider is what keeps it to one AppDatabase per SingletonCImpl.
            return (T) AppModule_ProvideDatabaseFactory.provideDatabase(context);
          }

          case 3: { // de.ixvorix.bonus.services.dataStore.DataStoreService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Depends only on the Context. Nearly every other branch needs the data store, so it
            // is often built early in any chain.
            return (T) AppModule_ProvideDataStoreServiceFactory.provideDataStoreService(context);
          }

          case 4: // de.ixvorix.bonus.repositories.AnalyticsRepository 
          // AnalyticsRepository needs HttpV2Service, so on a fresh component this is where the
          // network service and its own dependencies get built.
          return (T) AppModule_ProvideAnalyticsRepositoryFactory.provideAnalyticsRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 5: // de.ixvorix.bonus.services.HttpV2Service 
          // Contexts.getApplication turns the module's Context into the Application object this
          // factory takes. HttpV2Service also pulls in the data store, event service, database and
          // router, which makes it the most widely shared dependency of the repositories below.
          return (T) AppModule_ProvideHttpV2ServiceFactory.provideHttpV2Service(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideEventServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideAppRouterProvider.get());

          case 6: // de.ixvorix.bonus.services.EventService 
          // EventService needs no dependencies, so it is a leaf of the graph.
          return (T) AppModule_ProvideEventServiceFactory.provideEventService();

          case 7: // de.ixvorix.bonus.ui.onboarding.base.AppRouter 
          // AppRouter depends only on the data store, and HttpV2Service in turn depends on it.
          return (T) AppModule_ProvideAppRouterFactory.provideAppRouter(singletonCImpl.provideDataStoreServiceProvider.get());

          case 8: // de.ixvorix.bonus.services.messenger.ChatDbMaintenance 
          // Fetching the chat messages repository here may build it; the maintenance object and
          // the chat view models then share that one instance.
          return (T) AppModule_ProvideChatDbMaintenanceFactory.provideChatDbMaintenance(singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideChatMessagesRepositoryProvider.get());

          case 9: // de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository 
          // Takes the Application, HttpV2Service, database and data store;
          // ConversationsRepository, ChatRealtimeService and MessengerPushHandler all receive the
          // result.
          return (T) AppModule_ProvideChatMessagesRepositoryFactory.provideChatMessagesRepository(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)), singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 10: { // de.ixvorix.bonus.services.messenger.MessengerPushHandler 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // The push handler receives the realtime service, and the realtime service's own
            // branch (11) fetches the conversations and chat messages repositories as well. All
            // three therefore refer to the same cached repository objects.
            return (T) AppModule_ProvideMessengerPushHandlerFactory.provideMessengerPushHandler(context, singletonCImpl.provideChatRealtimeServiceProvider.get(), singletonCImpl.provideConversationsRepositoryProvider.get(), singletonCImpl.provideChatMessagesRepositoryProvider.get(), singletonCImpl.provideDatabaseProvider.get());
          }

          case 11: // de.ixvorix.bonus.services.messenger.ChatRealtimeService 
          // No cycle arises: ChatRealtimeService depends on repositories and the data store but
          // not on MessengerPushHandler, which depends on it.
          return (T) AppModule_ProvideChatRealtimeServiceFactory.provideChatRealtimeService(singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideConversationsRepositoryProvider.get(), singletonCImpl.provideChatMessagesRepositoryProvider.get(), singletonCImpl.provideCurrentUserRepositoryProvider.get());

          case 12: // de.ixvorix.bonus.repositories.messenger.ConversationsRepository 
          // ConversationsRepository depends on ChatMessagesRepository, so requesting it first on a
          // fresh component builds the chat messages repository along the way.
          return (T) AppModule_ProvideConversationsRepositoryFactory.provideConversationsRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get(), singletonCImpl.provideChatMessagesRepositoryProvider.get());

          case 13: // de.ixvorix.bonus.repositories.CurrentUserRepository 
          // Built from HttpV2Service, the database and the data store; many view models and
          // ChatRealtimeService share the result.
          return (T) AppModule_ProvideCurrentUserRepositoryFactory.provideCurrentUserRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 14: // de.ixvorix.bonus.repositories.BonusRepository 
          // Takes the event service as well as HttpV2Service, unlike most other repositories here.
          return (T) AppModule_ProvideBonusRepositoryFactory.provideBonusRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideEventServiceProvider.get());

          case 15: // de.ixvorix.bonus.repositories.BonusesFilterRepository 
          return (T) AppModule_ProvideBonusesFilterRepositoryFactory.provideBonusesFilterRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 16: // de.ixvorix.bonus.repositories.DashboardRepository 
          // Needs the database in addition to HttpV2Service.
          return (T) AppModule_ProvideDashboardRepositoryFactory.provideDashboardRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get());

          case 17: // de.ixvorix.bonus.repositories.OnboardingRepository 
          return (T) AppModule_ProvideOnboardingRepositoryFactory.provideOnboardingRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 18: // de.ixvorix.bonus.repositories.messenger.MessengerActionsRepository 
          // The actions repository takes the conversations repository, so both work on one shared
          // conversations object.
          return (T) AppModule_ProvideMessengerActionsRepositoryFactory.provideMessengerActionsRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideConversationsRepositoryProvider.get());

          case 19: // de.ixvorix.bonus.repositories.messenger.MessengerContactsRepository 
          return (T) AppModule_ProvideMessengerContactsRepositoryFactory.provideMessengerContactsRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 20: // de.ixvorix.bonus.repositories.CouponRepository 
          // Built from HttpV2Service, the database and the data store; CouponsViewModel,
          // DashboardViewModel and both voucher view models share it.
          return (T) AppModule_ProvideCouponRepositoryFactory.provideCouponRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 21: // de.ixvorix.bonus.ui.dashboard.surveys.SurveysRepository 
          return (T) AppModule_ProvideSurveysRepositoryFactory.provideSurveysRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 22: // de.ixvorix.bonus.repositories.IndicatorsRepository 
          return (T) AppModule_ProvideIndicatorsRepositoryFactory.provideIndicatorsRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 23: { // de.ixvorix.bonus.services.FileCacheService 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // FileCacheService needs a checked Context and HttpV2Service; only
            // DownloadingFileViewModel receives it.
            return (T) AppModule_ProvideFileCacheServiceFactory.provideFileCacheService(context, singletonCImpl.provideHttpV2ServiceProvider.get());
          }

          case 24: // de.ixvorix.bonus.repositories.ProfilePhotoRepository 
          return (T) AppModule_ProvideProfilePhotoRepositoryFactory.provideProfilePhotoRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 25: { // de.ixvorix.bonus.services.SharedPreferencesManager 
            Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
            Preconditions.checkNotNullFromProvides(context);
            // Depends only on the Context, like the database and the data store.
            return (T) AppModule_ProvideSharedPreferencesManagerFactory.provideSharedPreferencesManager(context);
          }

          case 26: // de.ixvorix.bonus.repositories.PointsRequestRepository 
          return (T) AppModule_ProvidePointsRequestRepositoryFactory.providePointsRequestRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 27: // de.ixvorix.bonus.repositories.PostsRepository 
          return (T) AppModule_ProvidePostsRepositoryFactory.providePostsRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 28: // de.ixvorix.bonus.ui.dashboard.posts.PostLikeUseCase 
          // The use case wraps the cached PostsRepository from branch 27, the same instance that
          // PostsViewModel and PostDetailViewModel receive directly.
          return (T) AppModule_ProvidePostLikeUseCaseFactory.providePostLikeUseCase(singletonCImpl.providePostsRepositoryProvider.get());

          case 29: // de.ixvorix.bonus.repositories.AppCompatibilityRepository 
          return (T) AppModule_ProvideAppCompatibilityRepositoryFactory.provideAppCompatibilityRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          case 30: // de.ixvorix.bonus.repositories.TaskRepository 
          // Built from HttpV2Service, the database and the data store; three task view models
          // share it.
          return (T) AppModule_ProvideTaskRepositoryFactory.provideTaskRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDatabaseProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 31: // de.ixvorix.bonus.repositories.MagicOnboardingRepository 
          return (T) AppModule_ProvideMagicOnboardingRepositoryFactory.provideMagicOnboardingRepository(singletonCImpl.provideHttpV2ServiceProvider.get(), singletonCImpl.provideDataStoreServiceProvider.get());

          case 32: // de.ixvorix.bonus.repositories.WikiRepository 
          // A direct constructor call with the shared HttpV2Service; the DoubleCheck wrapper still
          // makes the result a singleton.
          return (T) new WikiRepository(singletonCImpl.provideHttpV2ServiceProvider.get());

          // Ids outside 0 to 32 have no branch and fail with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
