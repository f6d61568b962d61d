/*
 * Creates DefaultBonusListViewModel objects for the injection graph. get pulls a bonus repository
 * and a current user repository from the two stored providers, casts them, and hands them to
 * newInstance, which calls the constructor. Each get builds a new view model, while create and the
 * constructor only store providers.
 */
package de.ixvorix.bonus.ui.bonus;

import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import dagger.internal.Provider;

public final class DefaultBonusListViewModel_Factory implements Provider {
    private final Provider bonusRepoProvider;
    private final Provider currentUserRepositoryProvider;

    private DefaultBonusListViewModel_Factory(Provider provider, Provider provider2) {
        this.bonusRepoProvider = provider;
        this.currentUserRepositoryProvider = provider2;
    }

    public static DefaultBonusListViewModel_Factory create(Provider provider, Provider provider2) {
        return new DefaultBonusListViewModel_Factory(provider, provider2);
    }

    public static DefaultBonusListViewModel newInstance(BonusRepository bonusRepository, CurrentUserRepository currentUserRepository) {
        return new DefaultBonusListViewModel(bonusRepository, currentUserRepository);
    }

    @Override // inject.Provider
    public DefaultBonusListViewModel get() {
        return newInstance((BonusRepository) this.bonusRepoProvider.get(), (CurrentUserRepository) this.currentUserRepositoryProvider.get());
    }
}
