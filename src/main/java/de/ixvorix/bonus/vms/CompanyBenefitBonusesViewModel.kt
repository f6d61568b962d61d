/*
 * Subclasses BonusesViewModel and passes each constructor argument through by name, unchanged. It
 * declares nothing of its own, so its behaviour comes entirely from the base class and from the
 * bonusesType supplied when it is created.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService

/**
 * Every dependency goes straight to BonusesViewModel; this class holds no separate references to
 * them.
 */
class CompanyBenefitBonusesViewModel(
    bonusRepo: BonusRepository,
    bonusesFilterRepository: BonusesFilterRepository,
    currentUserRepo: CurrentUserRepository,
    database: AppDatabase,
    dashboardRepository: DashboardRepository,
    dataStoreService: DataStoreService,
    bonusesType: BonusesType,
) :
    BonusesViewModel(
        bonusRepo = bonusRepo,
        bonusesFilterRepository = bonusesFilterRepository,
        currentUserRepo = currentUserRepo,
        database = database,
        dashboardRepository = dashboardRepository,
        dataStoreService = dataStoreService,
        bonusesType = bonusesType
    )
