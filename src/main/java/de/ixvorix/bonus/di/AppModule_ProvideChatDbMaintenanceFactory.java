/*
 * Supplies a ChatDbMaintenance object built from the AppDatabase and a ChatMessagesRepository,
 * both pulled from providers inside get and passed to AppModule's provideChatDbMaintenance. The
 * database is resolved before the messages repository, following Java's left-to-right argument
 * order.
 */
package de.ixvorix.bonus.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;



import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.messenger.ChatMessagesRepository;
import de.ixvorix.bonus.services.messenger.ChatDbMaintenance;

public final class AppModule_ProvideChatDbMaintenanceFactory implements Provider<ChatDbMaintenance> {
  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ChatMessagesRepository> chatMessagesProvider;

  private AppModule_ProvideChatDbMaintenanceFactory(Provider<AppDatabase> databaseProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider) {
    this.databaseProvider = databaseProvider;
    this.chatMessagesProvider = chatMessagesProvider;
  }

  @Override
  public ChatDbMaintenance get() {
    return provideChatDbMaintenance(databaseProvider.get(), chatMessagesProvider.get());
  }

  public static AppModule_ProvideChatDbMaintenanceFactory create(
      Provider<AppDatabase> databaseProvider,
      Provider<ChatMessagesRepository> chatMessagesProvider) {
    // Stores both providers unresolved; no database or repository is touched until get runs.
    return new AppModule_ProvideChatDbMaintenanceFactory(databaseProvider, chatMessagesProvider);
  }

  public static ChatDbMaintenance provideChatDbMaintenance(AppDatabase database,
      ChatMessagesRepository chatMessages) {
    ChatDbMaintenance maintenance = AppModule.INSTANCE.provideChatDbMaintenance(database, chatMessages);
    // Throws instead of returning null if the module produced nothing.
    Preconditions.checkNotNullFromProvides(maintenance);
    return maintenance;
  }
}
