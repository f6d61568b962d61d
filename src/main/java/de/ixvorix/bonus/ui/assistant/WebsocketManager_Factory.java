package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.services.dataStore.DataStoreService;

public final class WebsocketManager_Factory implements D8.c_2 {
    private final D8.c_2 dataStoreServiceProvider;

    private WebsocketManager_Factory(D8.c_2 provider) {
        this.dataStoreServiceProvider = provider;
    }

    public static WebsocketManager_Factory create(D8.c_2 provider) {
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
