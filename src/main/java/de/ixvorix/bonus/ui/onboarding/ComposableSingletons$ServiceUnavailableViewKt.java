/*
 * Builds a fixed screen body as one column node that centres its children horizontally and spaces
 * them by the theme's small padding. The children run top to bottom: a weighted spacer, a title, a
 * message and a second weighted spacer. The static initializer creates the single
 * ComposableContent held in the field and returned by the getter, and content runs the body
 * directly. Both text lines read their styles from the same typography composition local.
 */
package de.ixvorix.bonus.ui.onboarding;

import node.NodeFactory;
import app.dispatch.UiNodeConstants;

import app.bonus.drawing.Text;
import app.bonus.drawing.Typography;
import app.bonus.drawing.TokenRegistry;

import text.TextColorHolder;

import app.runtime.NullableFactory;
import app.runtime.Composer;
import app.runtime.ComposerSnapshot;
import app.runtime.ComposerImpl;
import app.runtime.ComposerKt;

import resources.StringResources;

import composable.ComposableContent;

import ui.ComposeModifierLayout;
import ui.Alignment;
import ui.ModifierCompanion;
import ui.ComposeModifier;

import de.ixvorix.bonus.ui.messenger.ComposableLambdaDispatch;
import de.ixvorix.bonus.ui.theme.Dimension;

import layout.ComposeArrangement;
import layout.PaddingModifiers;
import layout.LayoutArrangements;
import layout.WeightModifier;
import layout.ColumnMeasurePolicy;
import layout.MeasurePolicy;

import checks.PreconditionsUtil;

import style.TextAlignment;

import functions.Function2;

import core.Unit;

public final class ComposableSingletons$ServiceUnavailableViewKt {
  public static final ComposableSingletons$ServiceUnavailableViewKt INSTANCE = new ComposableSingletons$ServiceUnavailableViewKt();

  private static Function2 _lambda$_675254778;

  static {
    ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(5);
    _lambda$_675254778 = new ComposableContent(dispatch, false, -675254778);
  }

  public static Unit content(Composer composer, int changed) {
    return lambda__675254778$lambda$0(composer, changed);
  }

  private static final Unit lambda__675254778$lambda$0(Composer composer, int changed) {
    // shouldRun is false only when the low two bits of changed equal 2; for example, changed = 6
    // gives 6 & 3 = 2.
    boolean shouldRun = (changed & 3) != 2;
    int flags = changed & 1;
    ComposerImpl composerImpl = (ComposerImpl) composer;
    if (composerImpl.shouldExecute(flags, shouldRun)) {
      ComposeArrangement top = LayoutArrangements.top;
      // The measure policy is built before the node is started so it can be written onto the node
      // below. The trailing 48 is passed through unchanged.
      MeasurePolicy measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(
          LayoutArrangements.spacedBy(Dimension.Padding.INSTANCE.getSmall_D9Ej5fM()), Alignment.centerHorizontally,
          composerImpl, 48);
      // The key hash, the current composition-local map and the materialized modifier are all read
      // before startReusableNode and then stored on the node by the set calls.
      int keyHash = Long.hashCode(composerImpl.compositeKeyHashCode);
      ComposerSnapshot localMap = composerImpl.currentCompositionLocalMap();
      ComposeModifier modifier = ComposeModifierLayout.materialize(composerImpl, ModifierCompanion.INSTANCE);
      NodeFactory factory = UiNodeConstants.factory;
      // Emits the column node, reusing an existing one unless inserting
      composerImpl.startReusableNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      // These writes come after the node is created or reused and before any child is emitted.
      // They apply the measure policy, the locals, the key hash, an init step and the modifier, in
      // that order.
      ComposerKt.set(UiNodeConstants.setMeasurePolicy, composerImpl, measurePolicy);
      ComposerKt.set(UiNodeConstants.setCompositionLocals, composerImpl, localMap);
      ComposerKt.setCompositeKeyHash(composerImpl, keyHash, UiNodeConstants.setCompositeKeyHash);
      ComposerKt.init(UiNodeConstants.initialize, composerImpl);
      ComposerKt.set(UiNodeConstants.setModifier, composerImpl, modifier);
      // Each weight must be above zero, or throwIllegalArgument is called. The value is then
      // capped at Float.MAX_VALUE before it is wrapped in a WeightModifier.
      float topWeight = 1.0F;
      if (!(1.0F > 0.0)) {
        PreconditionsUtil.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      PaddingModifiers.spacer(composerImpl, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : topWeight, true));
      String title = StringResources.stringResource(composerImpl, 2131886869);
      // One composition local supplies both styles: the title uses titleStyle and the message uses
      // bodyStyle. Both lines pass TextAlignment(3), so they align the same way.
      NullableFactory typographyLocal = TokenRegistry.localTypography;
      TextColorHolder titleStyle = ((Typography) composerImpl.consume(typographyLocal)).titleStyle;
      Text.render(title, null, 0L, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, titleStyle,
          composerImpl, 0, 0, 130046);
      String message = StringResources.stringResource(composerImpl, 2131886868);
      TextColorHolder bodyStyle = ((Typography) composerImpl.consume(typographyLocal)).bodyStyle;
      Text.render(message, null, 0L, null, 0L, null, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle,
          composerImpl, 0, 0, 130046);
      // The bottom spacer weighs 1.5 against the top spacer's 1.0, a ratio of 2 to 3.
      float bottomWeight = 1.5F;
      if (!(1.5F > 0.0)) {
        PreconditionsUtil.throwIllegalArgument("invalid weight; must be greater than zero");
      }
      PaddingModifiers.spacer(composerImpl, new WeightModifier(1.5F > Float.MAX_VALUE ? Float.MAX_VALUE : bottomWeight, true));
      // This closes the node opened by startReusableNode. Without it, the column's group would
      // stay open when the body returns.
      composerImpl.end(true);
    } else {
      // When the body is skipped, the node emission is skipped as well, including all four
      // children.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  public final Function2 getLambda$_675254778$app_release() {
    return _lambda$_675254778;
  }
}
