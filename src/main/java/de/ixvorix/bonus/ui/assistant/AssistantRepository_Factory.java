package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.services.HttpV2Service;

public final class AssistantRepository_Factory implements D8.c_2 {
    private final D8.c_2 backendProvider;

    private AssistantRepository_Factory(D8.c_2 provider) {
        this.backendProvider = provider;
    }

    public static AssistantRepository_Factory create(D8.c_2 provider) {
        return new AssistantRepository_Factory(provider);
    }

    public static AssistantRepository newInstance(HttpV2Service httpV2Service) {
        return new AssistantRepository(httpV2Service);
    }

    @Override
    public AssistantRepository get() {
        return newInstance((HttpV2Service) this.backendProvider.get());
    }
}
