/*
 * Wraps a DataStoreService and a kind code as a no-argument Kotlin function, so choosing the
 * settings file waits until invoke runs.
 */
package de.ixvorix.bonus.services.dataStore;

import kotlin.jvm.functions.Function0;

// Resolves one of the service's settings files, selected by kind.
public final class DataStoreServiceTask implements Function0 {
    public final int kind;
    public final DataStoreService service;

    public DataStoreServiceTask(DataStoreService dataStoreService, int kind) {
        this.kind = kind;
        this.service = dataStoreService;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 picks the account file; every other value, negatives included, falls through
        // to the company file.
        switch (this.kind) {
            case 0:
                return DataStoreService.getAccountSettingsFile(this.service);
            default:
                return DataStoreService.getCompanySettingsFile(this.service);
        }
    }
}
