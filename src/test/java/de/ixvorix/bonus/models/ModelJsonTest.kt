/*
 * Checks the JSON shape of requests against the backend's snake_case keys, the defaults filled in
 * for absent fields, the per-field lookups of ValidationError, and that BonusSaver round-trips a
 * Bonus.
 */
package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.messenger.ConversationMessageDto
import de.ixvorix.bonus.models.messenger.CursorPageDto
import de.ixvorix.bonus.models.messenger.ReceiptRequest
import de.ixvorix.bonus.models.messenger.SendMessageRequest
import de.ixvorix.bonus.repositories.LoginRequest
import de.ixvorix.bonus.repositories.LogoutRequest
import de.ixvorix.bonus.repositories.RegisterRequest
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ModelJsonTest {
    /**
     * ignoreUnknownKeys only matters for decoding: fields the models do not declare are skipped
     * instead of failing.
     */
    private val json = Json { ignoreUnknownKeys = true }
    /**
     * Encodes with the serializer of the reified T and returns only the top-level key names, so
     * these tests compare names, not values.
     */
    private inline fun <reified T> keys(value: T): Set<String> =
        json.encodeToJsonElement(kotlinx.serialization.serializer<T>(), value).jsonObject.keys

    @Test
    fun requestsUseTheBackendsKeys() {
        assertEquals(setOf("email", "password", "device_name"), keys(LoginRequest("a@b.c", "pw", "android")))
        assertEquals(setOf("installation_id", "os"), keys(LogoutRequest("vid", "android")))
        // The booleans and the confirmation are keys too: all seven arguments must be written.
        assertEquals(
            setOf("password", "password_confirmation", "cagb", "cds", "device_name", "registrationcode", "email"),
            keys(RegisterRequest("pw", "pw", true, true, "android", "CODE", "a@b.c")),
        )
        assertEquals(
            setOf("text", "type", "client_uuid", "parent_chat_message_id"),
            keys(SendMessageRequest("hi", "text", "uuid", 4)),
        )
        // The id 7 is written as a JSON number; content reads it back as the text 7.
        val receipt = json.encodeToJsonElement(ReceiptRequest.serializer(), ReceiptRequest(lastReadChatMessageId = 7)) as JsonObject
        assertEquals("7", receipt["last_read_chat_message_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun cursorPagesAndMessagesDecodeWithDefaults() {
        // An empty object must decode, with items defaulting to an empty list and hasMore to
        // false.
        val empty = json.decodeFromString(CursorPageDto.serializer(ConversationMessageDto.serializer()), "{}")
        assertTrue(empty.items.isEmpty())
        assertFalse(empty.hasMore)
        val page = json.decodeFromString(
            CursorPageDto.serializer(ConversationMessageDto.serializer()),
            """{"items":[{"id":3,"chat_conversation_id":9,"client_uuid":"u","attachments":[{"id":1,"mime_type":"image/jpeg"}]}],
               "next_cursor":"c2","next_before":"b1","has_more":true}""",
        )
        assertEquals("c2", page.nextCursor)
        assertEquals("b1", page.nextBefore)
        assertTrue(page.hasMore)
        val message = page.items.single()
        assertEquals(9L, message.chatConversationId)
        // type is absent from the input, so the value text comes from the default.
        assertEquals("text", message.type)
        assertEquals("image/jpeg", message.attachments.single().mimeType)
    }

    @Test
    fun validationErrorsAnswerPerField() {
        val error = json.decodeFromString(
            ValidationError.serializer(),
            """{"message":"invalid","errors":{"email":["Taken","Too long"],"password":[]}}""",
        )
        assertEquals("Taken", error.getFirstError("email"))
        assertTrue(error.hasError("password"))
        // An empty list still counts as an error for the field, but it yields no first message.
        assertNull(error.getFirstError("password"))
        assertFalse(error.hasError("companyId"))
        assertTrue(error.hasAnyError())
    }

    @Test
    fun aSavedBonusRestoresWithItsTypeAndMinimumAmount() {
        val bonus = Bonus(
            id = 7, name = "Book voucher", description = "d", imgUrl = "u", imgName = "n", digital = true,
            bookmarked = false, amounts = listOf(Amount(1, 2500, "25 €")), selectableAsDefault = true,
            type = "voucher", minRequiredAmount = 1000,
        )
        // A SaverScope that answers true accepts every value as saveable; save must give non-null,
        // and restore must give back an equal Bonus, including type and minRequiredAmount.
        val saved = with(BonusSaver.saver) { SaverScope { true }.save(mutableStateOf(bonus)) }!!
        assertEquals(bonus, BonusSaver.saver.restore(saved)!!.value)
    }
}
