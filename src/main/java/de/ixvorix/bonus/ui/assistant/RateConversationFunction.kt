/*
 * Function object that passes each chosen rating to the view model's rateConversation.
 */
package de.ixvorix.bonus.ui.assistant

private class RateConversationFunction(
    private val viewModel: AssistantViewModel
) : (ConversationRating) -> Unit {
    override fun invoke(rating: ConversationRating) { viewModel.rateConversation(rating) }
}
