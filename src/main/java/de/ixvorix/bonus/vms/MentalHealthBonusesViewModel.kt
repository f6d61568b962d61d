/*
 * A bonuses screen view model that adds nothing of its own: it takes the repositories, database,
 * data store and bonuses type, and forwards each of them unchanged to BonusesViewModel.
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
 * The caller chooses bonusesType, and it is forwarded as given, because this class sets no value
 * of its own.
 */
class MentalHealthBonusesViewModel(
    bonusRepo: BonusRepository,
    bonusesFilterRepository: BonusesFilterRepository,
    currentUserRepo: CurrentUserRepository,
    database: AppDatabase,
    dashboardRepository: DashboardRepository,
    dataStoreService: DataStoreService,
    bonusesType: BonusesType
) : BonusesViewModel(
    bonusRepo = bonusRepo,
    bonusesFilterRepository = bonusesFilterRepository,
    currentUserRepo = currentUserRepo,
    database = database,
    dashboardRepository = dashboardRepository,
    dataStoreService = dataStoreService,
    bonusesType = bonusesType
)
