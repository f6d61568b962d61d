/*
 * One Mutex for the whole process. Messenger database writes, such as those in
 * MessengerActionsRepository, lock it so that they run one at a time.
 */
package de.ixvorix.bonus.repositories.messenger

import kotlinx.coroutines.sync.Mutex

object MessengerDbWriter {
    val mutex = Mutex()
}
