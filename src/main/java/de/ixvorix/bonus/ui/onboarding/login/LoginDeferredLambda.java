/*
 * Wraps a focus manager and an action in one Function0 whose behaviour lambdaId picks at invoke
 * time. 0 runs LoginViewKt.clearFocusAndInvoke, and any other value, negatives included, runs
 * clearFocusAndSubmit. Both receive the stored manager and action.
 */
package de.ixvorix.bonus.ui.onboarding.login;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;

// Shared lambda class; lambdaId selects which handler runs
public final class LoginDeferredLambda implements Function0 {
  public final int lambdaId;
  public final FocusManager focusManager;
  public final Function0 action;

  public LoginDeferredLambda(FocusManager focusManager, Function0 action, int lambdaId) {
    this.lambdaId = lambdaId;
    this.focusManager = focusManager;
    this.action = action;
  }

  @Override
  public final Object
  invoke() {
    switch (lambdaId) {
      case 0:
        return LoginViewKt.clearFocusAndInvoke(focusManager, action);
      default:
        return LoginViewKt.clearFocusAndSubmit(focusManager, action);
    }
  }
}
