package de.ixvorix.bonus.di;

import inject.InstanceProvider;

import checks.NullChecks;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance;

/**
 * Needs the database and the chat messages repository. Both providers are resolved, in that order,
 * on every get().
 */
public final class AppModule_ProvideChatDbMaintenanceFactory implements InstanceProvider<ChatDbMaintenance> {
  private final InstanceProvider<AppDatabase> databaseProvider;

  private final InstanceProvider<ChatMessagesRepository> chatMessagesProvider;

  /**
   * Private, so create() is the only way to build one. Providers are kept unresolved until get().
   */
  private AppModule_ProvideChatDbMaintenanceFactory(InstanceProvider<AppDatabase> databaseProvider,
      InstanceProvider<ChatMessagesRepository> chatMessagesProvider) {
    this.databaseProvider = databaseProvider;
    this.chatMessagesProvider = chatMessagesProvider;
  }

  @Override
  public ChatDbMaintenance get() {
    return provideChatDbMaintenance(databaseProvider.get(), chatMessagesProvider.get());
  }

  public static AppModule_ProvideChatDbMaintenanceFactory create(
      InstanceProvider<AppDatabase> databaseProvider,
      InstanceProvider<ChatMessagesRepository> chatMessagesProvider) {
    return new AppModule_ProvideChatDbMaintenanceFactory(databaseProvider, chatMessagesProvider);
  }

  public static ChatDbMaintenance provideChatDbMaintenance(AppDatabase database,
      ChatMessagesRepository chatMessages) {
    ChatDbMaintenance maintenance = AppModule.INSTANCE.provideChatDbMaintenance(database, chatMessages);
    // Only a result that passes this check reaches the caller.
    NullChecks.checkProvided(maintenance);
    return maintenance;
  }
}
