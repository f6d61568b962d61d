/*
 * Progress callback that prints the bytes received against the total on each call.
 */
package de.ixvorix.bonus.services

internal class DownloadProgressLogger : suspend (Long, Long) -> Unit {
    override suspend fun invoke(bytes: Long, total: Long) {
        println("Received $bytes bytes from $total")
    }
}
