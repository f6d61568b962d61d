/*
 * Packs a SetupViewModel and an action number into one Function0, so a single class can stand for
 * nine no-argument setup actions; invoke passes the view model to the chosen action and returns
 * that action's result.
 */
package de.ixvorix.bonus.ui.setup;

import functions.Function0;

public final class SetupViewCallback implements Function0 {
  // Selects which setup action this callback runs.
  public final int index;

  public final SetupViewModel viewModel;

  public SetupViewCallback(SetupViewModel viewModel, int index) {
    this.index = index;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Any index outside 0 to 7 falls to the default branch, so both 8 and -1 dismiss the default
    // bonus page.
    switch (index) {
      case 0: return SetupViewKt.advanceToNextPageFromView(viewModel);
      case 1: return SetupViewKt.hideDefaultBonus(viewModel);
      case 2: return SetupViewKt.dismissDefaultBonusAndAdvance(viewModel);
      case 3: return SetupViewKt.advanceToNextPage(viewModel);
      case 4: return SetupViewModel.advanceFromWhatIsValuePage(viewModel);
      case 5: return SetupViewModel.continueAfterAppCompatibility(viewModel);
      case 6: return SetupViewModel.markNotificationsRequestSeen(viewModel);
      case 7: return SetupViewModel.showDefaultBonusSelection(viewModel);
      default: return SetupViewModel.dismissDefaultBonusPage(viewModel);
    }
  }
}
