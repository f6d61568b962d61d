/*
 * Forwards the same way as ReservedBottomSpaceSetter: each call passes the value to
 * setReservedBottomSpace.
 */
package de.ixvorix.bonus.ui.assistant

private class SetReservedBottomSpaceFunction(
    private val viewModel: AssistantViewModel
) : (Int) -> Unit {
    override fun invoke(space: Int) { viewModel.setReservedBottomSpace(space) }
}
