package de.ixvorix.bonus.models

/**
 * A message on the EventService, e.g. ("serviceUnavailable", "serviceUnavailable").
 */
data class Event(val name: String, val data: String)
