/*
 * Supplies a view model with no logic of its own: every constructor argument, including the
 * bonuses type, goes unchanged and in the same order to BonusesViewModel.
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
 * The bonusesType comes from the caller rather than being fixed here, so this subclass does not
 * pin a type by itself.
 */
class VacationBonusesViewModel(
    bonusRepo: BonusRepository,
    bonusesFilterRepository: BonusesFilterRepository,
    currentUserRepo: CurrentUserRepository,
    database: AppDatabase,
    dashboardRepository: DashboardRepository,
    dataStoreService: DataStoreService,
    bonusesType: BonusesType,
) : BonusesViewModel(
    bonusRepo,
    bonusesFilterRepository,
    currentUserRepo,
    database,
    dashboardRepository,
    dataStoreService,
    bonusesType
)
