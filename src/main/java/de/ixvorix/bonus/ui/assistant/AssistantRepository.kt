/*
 * Wraps the assistant endpoints of HttpV2Service, which all sit under one base path, and turns
 * each backend reply into a Kotlin Result. Either private toResult overload maps success to
 * Result.success and any failure to Result.failure carrying HttpStatusException, with status 0
 * when the reply has none.
 */
package de.ixvorix.bonus.ui.assistant

import de.ixvorix.bonus.models.Empty
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource

/**
 * The AI assistant's conversations: the greeting and suggested questions, starting a
 * conversation, sending a question (the answer streams in over Pusher), reading the
 * conversation and rating it. Failures carry the HTTP status as [HttpStatusException].
 */
class AssistantRepository(private val backend: HttpV2Service) {
    suspend fun getStartData(): Result<AssistantStartData> = backend.get<AssistantStartData>("$ASSISTANT/start").toResult()

    /**
     * Starting a conversation posts an empty map as its body.
     */
    suspend fun startConversation(): Result<StartConversationResponse> =
        backend.post<Map<String, String>, StartConversationResponse>("$ASSISTANT/conversations", emptyMap()).toResult()

    /**
     * The conversation id goes both into the path and into the request body.
     */
    suspend fun postPrompt(conversationId: String, text: String): Result<Empty> =
        backend.post<PostPromptRequest, Empty>("$ASSISTANT/conversations/$conversationId/messages", PostPromptRequest(conversationId, text)).toResult()

    suspend fun getConversation(conversationId: String): Result<ConversationData> =
        backend.get<ConversationData>("$ASSISTANT/conversations/$conversationId").toResult()

    suspend fun postRating(conversationId: String, rating: ConversationRating?): Result<Empty> =
        backend.post<PostRatingRequest, Empty>("$ASSISTANT/conversations/$conversationId/rating", PostRatingRequest(rating)).toResult()

    private fun <T> ApiResponse<T>.toResult(): Result<T> = when (this) {
        is ApiResponse.Success -> Result.success(body)
        is ApiResponse.Error -> Result.failure(HttpStatusException(statusCode ?: 0, message))
    }

    /**
     * Success is judged by data alone: any Resource with non-null data, even an error one,
     * succeeds, and a null message gets a fixed fallback text.
     */
    private fun <T> Resource<T>.toResult(): Result<T> = data?.let { Result.success(it) }
        ?: Result.failure(HttpStatusException((this as? Resource.Error)?.code ?: 0, message ?: "Assistant request failed"))

    private companion object {
        const val ASSISTANT = "/api/v6/employees/currentUser/assistant"
    }
}
