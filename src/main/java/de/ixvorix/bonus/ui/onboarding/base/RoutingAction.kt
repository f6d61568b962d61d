package de.ixvorix.bonus.ui.onboarding.base

/**
 * Describes where the user should be routed after the onboarding. Denotes a specific route (i.e. task-page, wiki-article, etc.)
 */
sealed class RoutingAction {
    data class TaskId(val id: String) : RoutingAction()
    data class SurveyId(val id: String) : RoutingAction()
    /**
     * This route needs no id.
     */
    object Redemptions : RoutingAction() // Redemption page
    data class WikiArticle(val id: Int) : RoutingAction()
    data class WikiFolder(val id: Int) : RoutingAction()
    /**
     * Conversation ids are Long; wiki and post ids are Int; task and survey ids are String.
     */
    data class MessengerConversation(val id: Long) : RoutingAction()
    data class Post(val id: Int) : RoutingAction()
}
