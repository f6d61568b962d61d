/*
 * Declares no-argument accessors that let any holder of an implementation fetch the bonus
 * repository, app database, dashboard, bonus-filter and current-user repositories, and the data
 * store service.
 */
package de.ixvorix.bonus.vms;

import de.ixvorix.bonus.dao.AppDatabase;
import de.ixvorix.bonus.repositories.BonusRepository;
import de.ixvorix.bonus.repositories.BonusesFilterRepository;
import de.ixvorix.bonus.repositories.CurrentUserRepository;
import de.ixvorix.bonus.repositories.DashboardRepository;
import de.ixvorix.bonus.services.dataStore.DataStoreService;

public interface BonusesViewModelEntryPoint {
    BonusRepository bonusRepo();
    AppDatabase database();
    DashboardRepository dashboardRepository();
    BonusesFilterRepository bonusesFilterRepository();
    CurrentUserRepository currentUserRepo();
    DataStoreService dataStoreService();
}
