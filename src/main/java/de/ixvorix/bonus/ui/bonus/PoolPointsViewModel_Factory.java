/*
 * Builds PoolPointsViewModel instances for dependency injection. It resolves the current-user
 * repository from its provider on every get call, so each request produces a new view model.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.repositories.CurrentUserRepository;

public final class PoolPointsViewModel_Factory implements dagger.internal.Provider {
    private final dagger.internal.Provider currentUserRepoProvider;

    private PoolPointsViewModel_Factory(dagger.internal.Provider currentUserRepoProvider) {
        this.currentUserRepoProvider = currentUserRepoProvider;
    }

    /**
     * This is the only way to obtain a factory, because the constructor is private.
     */
    public static PoolPointsViewModel_Factory create(dagger.internal.Provider provider) {
        return new PoolPointsViewModel_Factory(provider);
    }

    public static PoolPointsViewModel newInstance(CurrentUserRepository currentUserRepository) {
        return new PoolPointsViewModel(currentUserRepository);
    }

    @Override
    public PoolPointsViewModel get() {
        // The provided object is cast to CurrentUserRepository; a provider yielding another type
        // fails here with ClassCastException.
        return newInstance((CurrentUserRepository) this.currentUserRepoProvider.get());
    }
}
