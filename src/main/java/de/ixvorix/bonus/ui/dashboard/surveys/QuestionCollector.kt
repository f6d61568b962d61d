/*
 * Applies each emitted survey question to the view model's selected-options and text state, then
 * prefetches the question that follows it.
 */
package de.ixvorix.bonus.ui.dashboard.surveys

import kotlinx.coroutines.flow.FlowCollector

internal class QuestionCollector(private val model: SurveyViewModel) : FlowCollector<SurveyQuestion?> {
    
    override suspend fun emit(question: SurveyQuestion?) {
        // A null question leaves the model state untouched.
        if (question == null) return
        
        // Keeps the options whose id appears in selectedOptions, in the order of options; a
        // missing options list gives an empty selection.
        val selectedOptionsList = question.options
            ?.filter { option ->
                question.selectedOptions?.contains(option.id) ?: false
            }
            ?: emptyList()
        
        model._selectedOptions.value = selectedOptionsList
        
        // Only TEXT questions carry their value into the text state; every other type resets it to
        // empty.
        val textValue = if (question.type == SurveyQuestionType.TEXT) {
            question.value ?: ""
        } else {
            ""
        }
        model._text.value = textValue
        
        // Prefetching happens only when a next question id exists.
        question.nextQuestionId?.let { nextId ->
            model.prefetchQuestion(nextId.toInt())
        }
    }
}
