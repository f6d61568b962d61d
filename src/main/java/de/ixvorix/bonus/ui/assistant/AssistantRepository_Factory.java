/*
 * Supplies AssistantRepository instances for Dagger: create wraps a provider, and each get call
 * asks it for a value, casts that to HttpV2Service and passes it to newInstance, which builds a
 * new repository every time.
 */
package de.ixvorix.bonus.ui.assistant;

import de.ixvorix.bonus.services.HttpV2Service;

public final class AssistantRepository_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider backendProvider;

    private AssistantRepository_Factory(dagger.internal.Provider provider) {
        this.backendProvider = provider;
    }

    public static AssistantRepository_Factory create(dagger.internal.Provider provider) {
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
