/*
 * Function object that passes an item id and size to the view model's updateHeight.
 */
package de.ixvorix.bonus.ui.assistant

private class UpdateHeightFunction(
    private val viewModel: AssistantViewModel
) : (String, Int) -> Unit {
    override fun invoke(id: String, size: Int) { viewModel.updateHeight(id, size) }
}
