/*
 * Exception that carries a numeric status code alongside its message text.
 */
package de.ixvorix.bonus.ui.assistant

class HttpStatusException(val statusCode:Int, message:String) : Exception(message)
