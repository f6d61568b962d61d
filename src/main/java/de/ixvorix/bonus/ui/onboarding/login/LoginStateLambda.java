/*
 * Acts as a single Function2 composable body for two error texts, chosen by lambdaId. 0 renders
 * LoginViewKt.emailErrorText and any other value renders passwordErrorText, each with the captured
 * LoginUiState.
 */
package de.ixvorix.bonus.ui.onboarding.login;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import de.ixvorix.bonus.ui.menu.passkeys.LoginUiState;

// Shared lambda class; lambdaId selects which composable body runs
public final class LoginStateLambda implements Function2 {
  public final int lambdaId;
  public final LoginUiState uiState;

  public LoginStateLambda(LoginUiState uiState, int lambdaId) {
    this.lambdaId = lambdaId;
    this.uiState = uiState;
  }

  @Override
  public final Object
  invoke(Object arg0, Object arg1) {
    int id = lambdaId;
    Composer composer = (Composer) arg0;
    // Unboxing requires arg1 to be a non-null Integer. Otherwise a ClassCastException or
    // NullPointerException is thrown before any text is drawn.
    int changed = (Integer) arg1;
    switch (id) {
      case 0:
        return LoginViewKt.emailErrorText(uiState, composer, changed);
      default:
        return LoginViewKt.passwordErrorText(uiState, composer, changed);
    }
  }
}
