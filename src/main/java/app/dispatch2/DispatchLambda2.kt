/*
 * Bundles many two-argument callbacks into one class: each instance stores a selector and two
 * captured values, and invoke switches on the selector to cast those values and both call
 * arguments to the types that branch expects. Most branches forward to a composable function with
 * a Composer and a changed-flags Int. Others build a text-selection context menu, dispose slot
 * entries, split a grid's width into columns, or measure lazy items. Branch 24 creates an instance
 * with selector 25, so those two branches work as a pair. Callers must pair each selector with
 * values of matching types, because a mismatch only fails as a ClassCastException when invoke
 * runs.
 */
package app.dispatch2

import app.bonus.drawing.BorderStyle
import app.bonus.drawing.BorderStyleContent
import app.bonus.drawing.DrawingSpec
import app.bonus.drawing.DrawingSpecContent
import app.bonus.drawing.FirebaseEventContent
import app.bonus.drawing.StyleConfig
import app.bonus.drawing.StyleConfigContent
import app.classification.ActionTag
import app.collections.ListenerHolder
import app.common.LayoutResult
import app.compose.ComposeModifier
import app.compose.lazy.BoxScope
import app.compose.lazy.ItemFactory
import app.compose.lazy.ItemInfo
import app.compose.lazy.ItemsList
import app.compose.lazy.LazyItemContent
import app.compose.lazy.LazyMeasureScope
import app.compose.lazy.LazyState
import app.contextmenu.MenuScope
import app.coroutines.CoroutineScope
import app.foundation.grid.AdaptiveCells
import app.foundation.internal.Requirements
import app.dispatch2.ComposableContentWrapper
import app.foundation.layout.ComposeContentPadding
import app.foundation.layout.HorizontalArrangement
import app.platform.RemoteActionWrapper
import app.runtime.Composer
import app.runtime.ComposerImpl
import app.runtime.ComposerKt
import app.runtime.EmptyMarker
import app.runtime.ObserverHolder
import app.runtime.RecomposeScope
import app.runtime.ReusableObserver
import app.runtime.SlotWriter
import app.runtime.StateValue
import app.runtime.ValueHolder
import app.runtime.WritableValue
import app.runtime.lambdas.ComposableContent
import app.text.Selection
import app.text.Selections
import app.textmenu.ClassificationUi
import app.ui.ButtonKt2
import app.ui.RememberManager
import app.ui.layout.MeasureBlock
import app.ui.layout.MeasureScope
import app.ui.unit.Constraints
import app.ui.unit.Density
import app.ui.unit.LayoutDirection
import com.google.firebase.messaging.FirebaseEvent
import de.ixvorix.bonus.models.BonusesFilterItem
import de.ixvorix.bonus.models.BonusesFilterSection
import de.ixvorix.bonus.models.redemption.Redemption
import de.ixvorix.bonus.ui.ValueNavHostKt
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewKt
import de.ixvorix.bonus.ui.bonus.Filter.BonusesFilterViewModel
import de.ixvorix.bonus.ui.components.PopUpOverlayKt
import de.ixvorix.bonus.ui.coupon.CouponLambda
import de.ixvorix.bonus.ui.coupon.VoucherViewKt
import de.ixvorix.bonus.ui.dashboard.posts.PdfViewKt
import de.ixvorix.bonus.ui.dashboard.posts.Post
import de.ixvorix.bonus.ui.dashboard.posts.PostDetailViewKt
import de.ixvorix.bonus.ui.messenger.ConversationDetailViewKt
import de.ixvorix.bonus.ui.messenger.ConversationsViewKt
import de.ixvorix.bonus.ui.messenger.NewConversationViewKt
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel
import de.ixvorix.bonus.ui.setup.SetupPageModel
import de.ixvorix.bonus.ui.setup.SetupViewKt
import de.ixvorix.bonus.ui.tag.TagsViewKt
import de.ixvorix.bonus.ui.task.TaskTemplatesViewKt
import de.ixvorix.bonus.ui.task.request.TaskRequestViewKt
import de.ixvorix.bonus.vms.BonusesViewModel
import de.ixvorix.bonus.vms.PointsRequestViewModel
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import java.util.ArrayList

class DispatchLambda2 : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Any value outside 0 to 28 falls through to the BoxScope branch
     * at the end.
     */
    val selector: Int
    /**
     * The two captured values. Their types depend on the selector, and each branch casts them
     * back.
     */
    val first: Any?
    val second: Any?

    constructor(selector: Int, first: Any?, second: Any?) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    /**
     * The arguments come in a different order here, but they land in the same fields. The call at
     * 185 passes content, wrapper and 25, so branch 25 reads the wrapper from first and the
     * content from second.
     */
    constructor(second: ComposableContent, first: Any?, selector: Int) {
        this.selector = selector
        this.second = second
        this.first = first
    }

    constructor(first: Any?, second: Any?, unused: Int, selector: Int) {
        this.selector = selector
        this.first = first
        this.second = second
    }

    override fun invoke(argument1: Any?, argument2: Any?): Any? = when (selector) {
        // The incoming Int is only type-checked. The call always passes ComposerKt.rememberKey(49)
        // instead of forwarding it.
        0 -> { val modifier = first as ComposeModifier; val content = second as ComposableContent; val composer = argument1 as Composer; argument2 as Int
            ButtonKt2.Surface(modifier, content, composer, ComposerKt.rememberKey(49))
            Unit }
        // Builds the selection context menu. Classifier items are added around the items that
        // launch adds, and the extra classification UI is shown last.
        1 -> { val state = first as TextFieldState; val scope = second as CoroutineScope; val menu = argument1 as MenuScope; val context = argument2 as Context
            val editable = state.isEditable()
            val selectedText = state.selectedText()
            var classification: TextClassification? = null
            val foldedText = if (selectedText != null) selectedText.text else null
            val textSelection = state.selection
            val mappedRange: Selection?
            if (textSelection != null) {
                // The packed selection keeps the start in the high 32 bits and the end in the low
                // 32 bits. Each end is mapped through the transform separately and then packed
                // again. For example, 0x0000000300000007 is a selection from 3 to 7 in the
                // original text.
                val rawSelection = textSelection.packedValue
                val transform = state.transform
                mappedRange = Selection(
                    Selections.pack(
                        transform.originalToTransformed((rawSelection shr 32).toInt()),
                        transform.originalToTransformed((rawSelection and 0xFFFFFFFFL).toInt())
                    )
                )
            } else mappedRange = null
            val wrapper = state.classifier
            val launch = DispatchLambda(state, scope, context, 1)
            // The classifier path needs API level 28 or higher and a text, a range and a
            // classifier wrapper. If any of these is missing, the else branch at 148 only adds the
            // launch items, and shows the classification UI when both text and range exist.
            if (Build.VERSION.SDK_INT >= 28 && foldedText != null && mappedRange != null && wrapper != null) {
                val rangeValue = mappedRange.packedValue
                val handle = wrapper.bridge
                val cache = wrapper.cache
                // A cached result is reused only if both its selection and its text match the
                // current ones. The cache is closed whether or not the result matched, so it is
                // consumed once.
                if (cache.isActive) {
                    val result = wrapper.cacheState.value as TextClassificationResult?
                    classification = if (result != null && Selection.equals(rangeValue, result.selection) && foldedText == result.text) result.textClassification else null
                    cache.close(null)
                }
                if (classification == null) launch.invoke(menu)
                else {
                    // One primary item goes before the launch items. It uses index 0 when the
                    // classification has actions. Otherwise it uses -1, and only when there is an
                    // icon or label plus an intent or click listener.
                    if (classification.actions.isNotEmpty()) menu.items.add(ActionTag(handle, classification, 0))
                    else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) && (classification.intent != null || classification.onClickListener != null)) menu.items.add(ActionTag(handle, classification, -1))
                    launch.invoke(menu)
                    val actions: List<RemoteAction> = classification.actions
                    val size = actions.size
                    // Every action goes through RemoteActionWrapper.use, but only actions after
                    // the first get their own item, because action 0 was already added as the
                    // primary item at 140.
                    for (index in 0 until size) { RemoteActionWrapper.use(actions[index]); if (index > 0) menu.items.add(ActionTag(handle, classification, index)) }
                }
                ClassificationUi.show(menu, context, editable, foldedText, mappedRange.packedValue)
            } else { launch.invoke(menu); if (foldedText != null && mappedRange != null) ClassificationUi.show(menu, context, editable, foldedText, mappedRange.packedValue) }
            Unit }
        // Branches 2 to 5 and 8 all forward the captured item to its renderer. They ignore the
        // incoming Int and pass ComposerKt.rememberKey(1).
        2 -> { val action = first as FirebaseEventContent; val item = second as FirebaseEvent; val composer = argument1 as Composer; argument2 as Int
            action.render(item, composer, ComposerKt.rememberKey(1)); Unit }
        3 -> { val action = first as BorderStyleContent; val item = second as BorderStyle; val composer = argument1 as Composer; argument2 as Int
            action.render(item, composer, ComposerKt.rememberKey(1)); Unit }
        4 -> { val action = first as DrawingSpecContent; val item = second as DrawingSpec; val composer = argument1 as Composer; argument2 as Int
            action.render(item, composer, ComposerKt.rememberKey(1)); Unit }
        5 -> { val action = first as StyleConfigContent; val style = second as StyleConfig; val composer = argument1 as Composer; argument2 as Int
            action.render(style, composer, ComposerKt.rememberKey(1)); Unit }
        // argument1 is the slot index and argument2 is the slot's value. The ValueHolder test
        // comes first, so a value that matches several types takes only that branch. A
        // ReusableObserver is left alone.
        6 -> { val owner = first as RememberManager; val holder = second as SlotWriter; val index = argument1 as Int
            if (argument2 is ValueHolder) { val value = argument2; (owner.key as ListenerHolder).add(value) }
            else if (argument2 !is ReusableObserver) { if (argument2 is ObserverHolder) { ComposerKt.dispose(holder, index, argument2) ; owner.release(argument2) }
                else if (argument2 is RecomposeScope) { ComposerKt.dispose(holder, index, argument2) ; argument2.invalidate() } }
            Unit }
        7 -> TagsViewKt.recomposeTagItem(first as String, second as Int, argument1 as Composer, argument2 as Int)
        8 -> { val action = first as ListItemContent; val item = second as ListItemModel; val composer = argument1 as Composer; argument2 as Int
            action.render(item, composer, ComposerKt.rememberKey(1)); Unit }
        9 -> ValueNavHostKt.favoriteBonusesContent(first as BonusesViewModel, second as (Any?) -> Unit, argument1 as Composer, argument2 as Int)
        10 -> ValueNavHostKt.recomposeNavActions(first as (Any?) -> Unit, second as (Any?) -> Unit, argument1 as Composer, argument2 as Int)
        // This is not a composable call: the call arguments carry the new Boolean selection state
        // and the filter item being toggled.
        11 -> BonusesFilterViewKt.toggleMultiSelection(first as BonusesFilterViewModel, second as BonusesFilterSection, argument1 as Boolean, argument2 as BonusesFilterItem)
        12 -> { val padding = first as ComposeContentPadding; val content = second as (Any?, Any?) -> Any?
            PopUpOverlayKt.fullScreenDialogContent(content, padding, argument1 as Composer, argument2 as Int) }
        13 -> VoucherViewKt.recomposeVoucherTitle(first as Context, second as Redemption, argument1 as Composer, argument2 as Int)
        14 -> VoucherViewKt.recomposeRedemptionDetails(first as Redemption, second as StateValue, argument1 as Composer, argument2 as Int)
        15 -> PdfViewKt.recomposePdfPage(first as StateValue, second as Context, argument1 as Composer, argument2 as Int)
        16 -> PostDetailViewKt.PostDetailDataBody(first as Post, second as (Any?) -> Unit, argument1 as Composer, argument2 as Int)
        17 -> ConversationDetailViewKt.profileImageSheet(first as String, second as WritableValue, argument1 as Composer, argument2 as Int)
        18 -> ConversationsViewKt.renderMessengerScaffold(first as () -> Unit, second as (Any?) -> Unit, argument1 as Composer, argument2 as Int)
        19 -> NewConversationViewKt.recomposeRecipientList(first as List<*>, second as (Any?) -> Unit, argument1 as Composer, argument2 as Int)
        20 -> NewConversationViewKt.recomposeNewConversationScreen(first as NewConversationViewModel, second as () -> Unit, argument1 as Composer, argument2 as Int)
        21 -> SetupViewKt.composeSetupPageContent(first as () -> Unit, second as SetupPageModel, argument1 as Composer, argument2 as Int)
        22 -> TaskTemplatesViewKt.taskTemplatesViewContent(first as ComposeModifier, second as StateValue, argument1 as Composer, argument2 as Int)
        23 -> TaskRequestViewKt.taskRequestScreen(first as PointsRequestViewModel, second as () -> Unit, argument1 as Composer, argument2 as Int)
        24 -> { val measurable = first as MeasureBlock; val content = second as ComposableContent; val scope = argument1 as MeasureScope
            val constraints = argument2 as Constraints
            // The measure scope and raw constraints are wrapped so the subcomposed content can
            // read them. The child lambda uses selector 25, which runs that content with this
            // wrapper.
            val wrapped = ComposableContentWrapper(scope, constraints.value)
            val child = DispatchLambda2(content, wrapped, 25)
            // The slot id passed to subcompose is Unit. The measured result comes from the
            // captured MeasureBlock with the same constraints.
            measurable.measure_3p2s80s(scope, scope.subcompose(ComposableContent(child, true, -431986394), Unit), constraints.value) }
        25 -> { val content = second as ComposableContent; val wrapper = first as ComposableContentWrapper; val composer = argument1 as ComposerImpl; val changed = argument2 as Int
            // Bits 0 and 1 of changed decide whether this call may skip. For example, changed = 2
            // gives skipping false and flag 0, while changed = 3 gives skipping true and flag 1.
            // When shouldExecute refuses, skipToGroupEnd keeps the slot table in step.
            val skipping = (changed and 3) != 2; val flag = changed and 1
            if (composer.shouldExecute(flag, skipping)) content.invoke(wrapper, composer, 0)
            else composer.skipToGroupEnd(); Unit }
        26 -> { val layout = first as AdaptiveCells; val arrangement = second as HorizontalArrangement; val scope = argument1 as Density
            val constraints = argument2 as Constraints
            // An unbounded width cannot be split into columns, so this fails before any
            // arithmetic.
            if (Constraints.maxWidth(constraints.value) == Int.MAX_VALUE) Requirements.fail("LazyVerticalGrid's width should be bound by parent.")
            val width = Constraints.maxWidth(constraints.value); val spacing = scope.toPx(arrangement.spacing())
            // Column count is how many minimum-size cells plus gaps fit, with at least one column.
            // Example: width 1000, spacing 10 and minSize 200 px give (1000 + 10) / (200 + 10) = 4
            // columns.
            val columns = Math.max((width + spacing) / (scope.toPx(layout.minSize) + spacing), 1)
            // The gaps are removed first, and then the leftover pixels are spread one each over
            // the first columns. Continuing the example: available = 1000 - 3 * 10 = 970, base =
            // 242 and remainder = 2, so the sizes are 243, 243, 242 and 242, which add up to 970.
            val available = width - (columns - 1) * spacing; val base = available / columns; val remainder = available % columns
            val list = ArrayList<Int>(columns)
            for (index in 0 until columns) list.add((if (index < remainder) 1 else 0) + base)
            // The arrangement fills positions from the sizes, always left to right here,
            // regardless of the actual layout direction.
            val sizes = list.toIntArray(); val positions = IntArray(sizes.size); arrangement.arrange(scope, width, sizes, LayoutDirection.Ltr, positions)
            LayoutResult(19, sizes, positions) }
        27 -> { val state = first as LazyState; val item = second as ItemInfo; val composer = argument1 as Composer; val changed = argument2 as Int
            val skipping = (changed and 3) != 2; val flag = changed and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(flag, skipping)) {
                val items = state.itemsProvider.invoke() as ItemsList
                var index = item.index; val key = item.key
                // The stored index may be stale after the list changes. If it is out of range or
                // points at a different key, the item is found again by key, and its index is
                // updated only when the key still exists.
                if (index >= items.size() || items.keyAt(index) != key) { index = items.indexOf(key); if (index != -1) item.index = index }
                // Different group keys for the found and missing cases keep the two shapes apart
                // in the slot table. If the key is gone, an empty group is written.
                if (index != -1) { composerImpl.startReplaceableGroup(-1664741271) ; LazyItemContent(items, state.scope, index, item.key, composerImpl, 0) }
                else composerImpl.startReplaceableGroup(-1668376610)
                composerImpl.end(false)
                val changedItem = composerImpl.changed(item); var rememberedValue = composerImpl.rememberedValue()
                // A new CouponLambda is remembered when the item changed or nothing was stored
                // yet. Otherwise the earlier instance is reused, and it is then handed to
                // sideEffect along with the item key.
                if (changedItem || rememberedValue === EmptyMarker.value) { rememberedValue = CouponLambda(21, item); composerImpl.updateRememberedValue(rememberedValue) }
                ComposerKt.sideEffect(key, rememberedValue as (Any?) -> Any?, composerImpl)
            } else composerImpl.skipToGroupEnd()
            Unit }
        28 -> { val state = first as LazyState; val factory = second as ItemFactory
            val holder = argument1 as MeasureScope; val constraints = argument2 as Constraints
            // The lazy state and measure scope are combined into one scope before the factory
            // measures with the raw constraint value.
            factory.measure(LazyMeasureScope(state, holder), constraints.value) }
        else -> {
            // Fallback for every other selector: it runs the captured content in the BoxScope
            // using the same skip test as branch 25.
            val content = second as ComposableContent; val scope = first as BoxScope
            val composer = argument1 as Composer; val changed = argument2 as Int
            val skipping = (changed and 3) != 2; val flag = changed and 1
            val composerImpl = composer as ComposerImpl
            if (composerImpl.shouldExecute(flag, skipping)) content.invoke(scope, composerImpl, 0)
            else composerImpl.skipToGroupEnd()
            Unit }
    }
}
