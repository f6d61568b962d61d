/*
 * Supplies WebsocketManager instances for Dagger: create wraps a provider, and each get call takes
 * its value, casts it to DataStoreService and passes it to newInstance, which constructs a new
 * manager every time.
 */
package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class WebsocketManager_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider dataStoreServiceProvider;

    private WebsocketManager_Factory(dagger.internal.Provider provider) {
        this.dataStoreServiceProvider = provider;
    }

    public static WebsocketManager_Factory create(dagger.internal.Provider provider) {
        return new WebsocketManager_Factory(provider);
    }

    public static WebsocketManager newInstance(DataStoreService dataStoreService) {
        return new WebsocketManager(dataStoreService);
    }

    @Override
    public WebsocketManager get() {
        return newInstance((DataStoreService) this.dataStoreServiceProvider.get());
    }
}
