/*
 * Subclasses BonusesViewModel and passes each constructor argument through by name, unchanged. It
 * adds no fields or methods, so all of its behaviour comes from the base class and from the
 * bonusesType value it is given.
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
 * Every dependency is forwarded to BonusesViewModel as is; this class keeps no references of its
 * own.
 */
class CashBonusesViewModel(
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
