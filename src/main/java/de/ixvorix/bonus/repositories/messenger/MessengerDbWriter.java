package de.ixvorix.bonus.repositories.messenger;

import sync.Mutex;
import sync.MutexFactory;

public final class MessengerDbWriter {
    /**
     * One process-wide holder whose mutex is created once, when the class loads.
     */
    public static final MessengerDbWriter INSTANCE = new MessengerDbWriter();
    private static final Mutex mutex = MutexFactory.create();
    public static final int $stable = 8;

    private MessengerDbWriter() {
    }

    /**
     * Every caller gets the same Mutex instance, so locking it excludes all other holders.
     */
    public final Mutex getMutex() {
        return mutex;
    }
}
