/*
 * Keeps one static composable lambda for the company ID screen, and its body draws a single text
 * from a string resource. The lambda is a ComposableContent that wraps a ComposableLambdaDispatch
 * and is read through getLambda$_283701630$app_release. The dispatch side calls
 * invokeLambda283701630, which forwards to the private body.
 */
package de.ixvorix.bonus.ui.onboarding.companyId;

import app.bonus.drawing.Text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import resources.StringResources;

import composition.ComposableContent;

import kotlin.jvm.functions.Function2;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;

import kotlin.Unit;

// Memoized Composables
public final class ComposableSingletons$CompanyIdViewKt {
  public static final ComposableSingletons$CompanyIdViewKt INSTANCE = new ComposableSingletons$CompanyIdViewKt();

  private static Function2 lambda$283701630 = new ComposableContent(new ComposableLambdaDispatch(9), false, -283701630);

  public final Function2 getLambda$_283701630$app_release() {
    return lambda$283701630;
  }

  // Called by the shared lambda dispatch class
  public static Unit invokeLambda283701630(Composer $composer, int $changed) {
    return lambda$283701630$lambda$0($composer, $changed);
  }

  // Static Composables
  private static final Unit lambda$283701630$lambda$0(Composer $composer, int $changed) {
    ComposerImpl composerImpl = (ComposerImpl) $composer;
    // shouldExecute receives whether ($changed & 3) differs from 2, plus the low bit. For $changed
    // = 2 these are false and 0, so the composer may skip. For $changed = 3 they are true and 1.
    if (composerImpl.shouldExecute(($changed & 0x3) != 0x2, $changed & 0x1)) {
      Text.draw(StringResources.stringResource(composerImpl, 2131886874), null, 0L, null, 0L, null,
          null, null, 0L, null, 0L,
          0, false, 0, 0, null, composerImpl,
          0, 0, 262142);
    }
    else {
      // Without drawing, the composer must still be moved past this group so that its position
      // stays in step.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
