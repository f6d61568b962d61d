/*
 * Supplies one shared piece of composable content that shows a single localized text line. The
 * static initializer builds a ComposableContent once and stores it in the field, and the getter
 * hands out that same object. content runs the body directly: it renders the string, or skips the
 * group when the composer says the work is not needed.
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

public final class ComposableSingletons$RegisterEmailViewKt {
  public static final ComposableSingletons$RegisterEmailViewKt INSTANCE = new ComposableSingletons$RegisterEmailViewKt();

  private static Function2 lambda$164594648;

  static {
    ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(3);
    lambda$164594648 = new ComposableContent(dispatch, false, 164594648);
  }

  public static Unit content(Composer composer, int changed) {
    return lambda_164594648$lambda$0(composer, changed);
  }

  private static final Unit lambda_164594648$lambda$0(Composer composer, int changed) {
    // Only the low two bits of changed matter here, and shouldRun is false only when they equal 2.
    // For example, changed = 6 gives 6 & 3 = 2, so shouldRun is false and shouldExecute decides
    // whether to skip.
    boolean shouldRun = (changed & 3) != 2;
    int flags = changed & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    // Skips recomposition when nothing changed since the last pass
    if (composerImpl.shouldExecute(flags, shouldRun)) {
      Text.render(StringResources.stringResource(composerImpl, 2131886874), null, 0L, null, 0L, null, null, null, 0L,
          null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
    } else {
      // When the body does not run, this skips the rest of the current group so the composer stays
      // in step.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns the instance built in the static initializer, so every caller gets the same object.
   */
  public final Function2 getLambda$164594648$app_release() {
    return lambda$164594648;
  }
}
