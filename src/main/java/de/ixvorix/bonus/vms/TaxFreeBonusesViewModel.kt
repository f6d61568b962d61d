/*
 * Declares a view model for tax-free bonuses that adds no behaviour of its own: it hands every
 * dependency and the bonuses type unchanged to BonusesViewModel, so all loading, filtering and
 * state come from that base class.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService

class TaxFreeBonusesViewModel : BonusesViewModel {

    /**
     * The caller supplies bonusesType, so this constructor does not fix the type itself.
     */
    constructor(
        bonusRepo: BonusRepository,
        bonusesFilterRepository: BonusesFilterRepository,
        currentUserRepo: CurrentUserRepository,
        database: AppDatabase,
        dashboardRepository: DashboardRepository,
        dataStoreService: DataStoreService,
        bonusesType: BonusesType
    ) : super(
        bonusRepo,
        bonusesFilterRepository,
        currentUserRepo,
        database,
        dashboardRepository,
        dataStoreService,
        bonusesType
    )

}
