/*
 * Keeps three static composable lambdas for the login screen, each drawing one text from a
 * different string resource. Each field is a ComposableContent around a ComposableLambdaDispatch
 * and is read through its getLambda getter. The dispatch side calls the matching invokeLambda
 * method, which forwards to a private body. The shouldExecute and skipToGroupEnd steps in each
 * body work as on the company ID screen.
 */
package de.ixvorix.bonus.ui.onboarding.login;

import app.bonus.drawing.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import resources.StringResources;

import composition.ComposableContent;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import kotlin.Unit;

// Memoized Composables
public final class ComposableSingletons$LoginViewKt {
  public static final ComposableSingletons$LoginViewKt INSTANCE = new ComposableSingletons$LoginViewKt();

  /**
   * The number in the field name matches the third constructor argument without its minus sign.
   * Its getter and invoke method use the same number.
   */
  private static Function2 lambda$951499242 = new ComposableContent(new ComposableLambdaDispatch(10), false, -951499242);

  private static Function2 lambda$741553972 = new ComposableContent(new ComposableLambdaDispatch(11), false, -741553972);

  private static Function2 lambda$169454145 = new ComposableContent(new ComposableLambdaDispatch(12), false, -169454145);

  public final Function2 getLambda$_951499242$app_release() {
    return lambda$951499242;
  }

  public final Function2 getLambda$_741553972$app_release() {
    return lambda$741553972;
  }

  public final Function2 getLambda$_169454145$app_release() {
    return lambda$169454145;
  }

  // Called by the shared lambda dispatch class
  public static Unit invokeLambda951499242(Composer $composer, int $changed) {
    return lambda$951499242$lambda$0($composer, $changed);
  }

  /**
   * Forwards to body lambda$2, not lambda$1: the body suffix follows the field order, not the
   * order of these invoke methods.
   */
  public static Unit invokeLambda169454145(Composer $composer, int $changed) {
    return lambda$169454145$lambda$2($composer, $changed);
  }

  public static Unit invokeLambda741553972(Composer $composer, int $changed) {
    return lambda$741553972$lambda$1($composer, $changed);
  }

  // Static Composables
  private static final Unit lambda$951499242$lambda$0(Composer $composer, int $changed) {
    ComposerImpl composerImpl = (ComposerImpl) $composer;
    if (composerImpl.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
      // Uses the same resource id as the company ID screen's text, so both screens show the same
      // string.
      Text.draw(StringResources.stringResource(composerImpl, 2131886874), null, 0L, null, 0L, null,
          null, null, 0L, null, 0L,
          0, false, 0, 0, null, composerImpl,
          0, 0, 262142);
    }
    else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit lambda$741553972$lambda$1(Composer $composer, int $changed) {
    ComposerImpl composerImpl = (ComposerImpl) $composer;
    if (composerImpl.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
      // The only difference from the other two bodies is the resource id.
      Text.draw(StringResources.stringResource(composerImpl, 2131886876), null, 0L, null, 0L, null,
          null, null, 0L, null, 0L,
          0, false, 0, 0, null, composerImpl,
          0, 0, 262142);
    }
    else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit lambda$169454145$lambda$2(Composer $composer, int $changed) {
    ComposerImpl composerImpl = (ComposerImpl) $composer;
    if (composerImpl.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
      Text.draw(StringResources.stringResource(composerImpl, 2131886878), null, 0L, null, 0L, null,
          null, null, 0L, null, 0L,
          0, false, 0, 0, null, composerImpl,
          0, 0, 262142);
    }
    else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
