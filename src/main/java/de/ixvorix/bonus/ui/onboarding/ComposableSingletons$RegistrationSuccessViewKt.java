/*
 * Supplies one shared piece of composable content that shows a single localized text line. The
 * static initializer creates the ComposableContent once, and the getter returns it on every call.
 * content calls the body straight away: it renders the text, or moves to the end of the group when
 * the composer decides the body can be skipped.
 */
package de.ixvorix.bonus.ui.onboarding;

import app.bonus.drawing.Text;

import app.runtime.Composer;
import app.runtime.ComposerImpl;

import resources.StringResources;

import composable.ComposableContent;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import functions.Function2;

import core.Unit;

public final class ComposableSingletons$RegistrationSuccessViewKt {
  public static final ComposableSingletons$RegistrationSuccessViewKt INSTANCE = new ComposableSingletons$RegistrationSuccessViewKt();

  private static Function2 _lambda$_1258677977;

  static {
    ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(4);
    _lambda$_1258677977 = new ComposableContent(dispatch, false, -1258677977);
  }

  public static Unit content(Composer composer, int changed) {
    return lambda__1258677977$lambda$0(composer, changed);
  }

  private static final Unit lambda__1258677977$lambda$0(Composer composer, int changed) {
    // shouldRun turns false only when the two lowest bits of changed are exactly 2. For example,
    // changed = 2 or changed = 10 both give false, while changed = 1 gives true.
    boolean shouldRun = (changed & 3) != 2;
    int flags = changed & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    // Skips recomposition when nothing changed since the last pass
    if (composerImpl.shouldExecute(flags, shouldRun)) {
      Text.render(StringResources.stringResource(composerImpl, 2131886874), null, 0L, null, 0L, null, null, null, 0L,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
    } else {
      // In the skip branch, this jumps over the group's contents, so the text call is not made on
      // this pass.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns the single instance created at class initialization; it is never rebuilt.
   */
  public final Function2 getLambda$_1258677977$app_release() {
    return _lambda$_1258677977;
  }
}
