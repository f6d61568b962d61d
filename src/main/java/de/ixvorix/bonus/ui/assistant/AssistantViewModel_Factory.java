/*
 * Supplies AssistantViewModel instances for Dagger from five providers, one per constructor
 * dependency. create stores the providers, and each get call resolves all five, casts them to the
 * parameter types and hands them to newInstance, which constructs a new view model per call.
 */
package de.ixvorix.bonus.ui.assistant;

import android.content.Context;

import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class AssistantViewModel_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider contextProvider;
    private final dagger.internal.Provider assistantRepositoryProvider;
    private final dagger.internal.Provider currentUserRepositoryProvider;
    private final dagger.internal.Provider dataStoreServiceProvider;
    private final dagger.internal.Provider websocketManagerProvider;

    /**
     * Parameters arrive in newInstance order: context, websocket manager, repository, data store,
     * current user. That differs from the field declaration order, so a caller of create following
     * the field order would wire the wrong providers and get ClassCastException in get.
     */
    private AssistantViewModel_Factory(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5) {
        this.contextProvider = provider;
        this.websocketManagerProvider = provider2;
        this.assistantRepositoryProvider = provider3;
        this.dataStoreServiceProvider = provider4;
        this.currentUserRepositoryProvider = provider5;
    }

    public static AssistantViewModel_Factory create(dagger.internal.Provider provider, dagger.internal.Provider provider2, dagger.internal.Provider provider3, dagger.internal.Provider provider4, dagger.internal.Provider provider5) {
        return new AssistantViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AssistantViewModel newInstance(Context context, WebsocketManager websocketManager, AssistantRepository assistantRepository, DataStoreService dataStoreService, CurrentUserRepository currentUserRepository) {
        return new AssistantViewModel(context, websocketManager, assistantRepository, dataStoreService, currentUserRepository);
    }

    @Override
    public AssistantViewModel get() {
        // Java evaluates these arguments left to right, so the providers are resolved starting
        // with context.
        return newInstance((Context) this.contextProvider.get(), (WebsocketManager) this.websocketManagerProvider.get(), (AssistantRepository) this.assistantRepositoryProvider.get(), (DataStoreService) this.dataStoreServiceProvider.get(), (CurrentUserRepository) this.currentUserRepositoryProvider.get());
    }
}
