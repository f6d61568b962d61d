/*
 * Serializable payload for one streamed text chunk, carrying its delta string.
 */
package de.ixvorix.bonus.ui.assistant

import kotlinx.serialization.Serializable

@Serializable
data class TextDeltaData(override val id:String,override val type:String,val delta:String,override val timestamp:Int) :
    EventPayload
