/*
 * Implements many single-argument callbacks in one Function1 class: the integer kind picks a body
 * in invoke, and the three slots hold the values that body captured, cast back to the types it
 * expects. The bodies cover text field selection input and its floating menu, stepping swipe and
 * scroll animations, placing a badge or dragged content, clipping an outlined-border label cutout,
 * registering saveable state, back callbacks and back stack entries, routing image load states,
 * drawing text field highlights and text, replacing spans, and applying edit commands. Several
 * kinds simply forward to functions elsewhere in the app. The secondary constructors reorder their
 * arguments into the slot positions their kind reads. Kinds 2, 24, 28 and the fallback read Ref
 * objects or state that outlive one call, so their results depend on earlier invocations.
 */
@file:Suppress("UNCHECKED_CAST")

package app.dispatch2

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.lifecycle.w_2

import app.activity.BackCallback
import app.activity.ResultLauncher
import app.alignment.HorizontalAligner
import app.anchors.AnchoredNode
import app.anchors.SizeSupplier
import app.animation.AnimationRun
import app.backpress.BackDispatcher
import app.bonus.drawing.AnimateToAction
import app.bonus.drawing.AnimatedSheetState
import app.bonus.drawing.ClosableState
import app.bonus.drawing.CompletionAction
import app.bonus.drawing.CutoutDefaults
import app.bonus.drawing.SpacingDefaults
import app.bonus.drawing.SwipeOffsetState
import app.camera.CameraHandle
import app.coroutines.CancellableJob
import app.coroutines.CoroutineBuilders
import app.coroutines.LaunchScope
import app.draw.DrawingScope
import app.draw.FillStyle
import app.drawcontext.DrawContextImpl
import app.drawtransform.DrawTransformImpl
import app.drawutil.ContextRestore
import app.editing.EditCommandProcessor
import app.geometry.PackedSize
import app.gestures.DragOrientation
import app.gestures.GestureConfig
import app.gestures.GestureTarget
import app.gestures.ScrollDeltaHandler
import app.gestures.ScrollLogicHolder
import app.gestures.ScrollNode
import app.graphics.ColorValue
import app.graphics.DrawCanvas
import app.graphics.ShadowStyle
import app.imagestate.EmptyState
import app.imagestate.ErrorState
import app.imagestate.ImageLoadState
import app.imagestate.LoadingState
import app.imagestate.SuccessState
import app.input.EditingValue
import app.input.InputSession
import app.input.OffsetMapper
import app.input.PasswordMask
import app.layout.LayoutScope
import app.layout.MeasureContext
import app.layout.PlacedItem
import app.layout.PlacementScope
import app.lists.ListContentScope
import app.menu.MenuItem
import app.menu.MenuKeys
import app.menu.MenuSeparator
import app.menuscope.MenuBuilderScope
import app.navhost.EntryNavigator
import app.navigation.BackStackEntry
import app.navigation.DestinationEntry
import app.navigation.GraphBuilder
import app.node.NodeDrawScope
import app.padding.Paddings
import app.paging.PagedItems
import app.pointer.PointerChange
import app.runtime.EffectScope
import app.runtime.NumberState
import app.runtime.ObservableValue
import app.runtime.StateSlot
import app.saveable.DisposableResult
import app.saveable.StateRegistry
import app.saveable.StateRegistryHolder
import app.semantics.ActionKeys
import app.semantics.LabeledAction
import app.semantics.SemanticsReceiver
import app.shapes.RectBuilder
import app.snapshot.ObservableList
import app.text.AnnotatedRange
import app.text.ParagraphSet
import app.text.SelectionRange
import app.text.SpanAttributes
import app.textstate.ContextMenuEntry
import app.textstate.FieldState
import app.textstyle.DecorationStyle
import app.textstyle.UnspecifiedForeground
import app.tokens.SizeTokens
import app.ui.AdjustmentRule
import app.ui.DisposeAction
import app.units.PixelDensity

import com.google.android.gms.internal.measurement.H1_2

import de.ixvorix.bonus.models.messenger.ContactDto
import de.ixvorix.bonus.ui.buildAuthGraph
import de.ixvorix.bonus.ui.help.wikiFolderItems
import de.ixvorix.bonus.ui.menu.drawCropOverlay
import de.ixvorix.bonus.ui.menu.onProfileImageResult
import de.ixvorix.bonus.ui.menu.passkeys.AuthManagerViewModel
import de.ixvorix.bonus.ui.menu.passkeys.passkeyListItems
import de.ixvorix.bonus.ui.messenger.NewConversationViewModel
import de.ixvorix.bonus.ui.messenger.onContactSelected
import de.ixvorix.bonus.ui.onboarding.qrCode.bindCameraEffect
import de.ixvorix.bonus.ui.onboarding.qrCode.onBarcodesDetected
import de.ixvorix.bonus.ui.tag.onTagCheckedChange
import de.ixvorix.bonus.ui.tag.tagListItems
import de.ixvorix.bonus.ui.task.request.onImageSelected
import de.ixvorix.bonus.ui.task.request.onPermissionResult
import de.ixvorix.bonus.ui.task.taskListItems
import de.ixvorix.bonus.vms.TagModel

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shared implementation of several single-argument lambdas: [kind] selects the body,
 * [first], [second] and [third] hold the captured values.
 */
class DispatchLambda(
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val kind: Int,
) : Function1<Any?, Any?> {

  /**
   * Packs the node, job and logic holder into the first, second and third slots in the order kind
   * 23 reads them.
   */
  constructor(scrollNode: ScrollNode, config: GestureConfig, job: CancellableJob, logicHolder: ScrollLogicHolder) :
    this(scrollNode, job, logicHolder, 23)

  /**
   * Reorders the arguments so the target is first, the replacement second and the matched flag
   * third, which is the layout kind 28 reads.
   */
  constructor(matched: Ref.BooleanRef, target: AnnotatedRange, replacement: SpanAttributes?) :
    this(target, replacement, matched, 28)

  /**
   * Stores the previous position, handler and velocity refs in the slot order kind 24 reads.
   */
  constructor(previous: Ref.FloatRef, handler: ScrollDeltaHandler, velocity: Ref.FloatRef, target: GestureTarget) :
    this(previous, handler, velocity, 24)

  /**
   * Each branch casts the slots and argument to the types it needs, so a mismatch throws
   * ClassCastException. Most kinds return Unit; 10, 11 and 26 return a disposable object, 28
   * returns a range, and forwarding kinds return the called function's result.
   */
  override operator fun invoke(argument: Any?): Any? {
    return when (kind) {
      0 -> {
        val manager = first as H1_2
        val adjustment = second as AdjustmentRule
        val consumed = third as Ref.BooleanRef
        val change = argument as PointerChange
        val position = change.position
        val selectionController = manager.h0 as TextFieldSelectionController
        // The pointer position updates the selection only when the controller is enabled, the text
        // is non-empty and a layout result exists. Otherwise the change stays unconsumed and the
        // flag is left as it was.
        if (selectionController.enabled() &&
          selectionController.value().annotatedString.text.length != 0 &&
          selectionController.state?.layoutResult() != null
        ) {
          manager.p(selectionController.value(), position, false, adjustment)
          change.consume()
          // Recorded in the shared BooleanRef so that whoever holds the same ref can tell that
          // this event moved the selection.
          consumed.element = true
        }
        Unit
      }
      1 -> {
        val selectionController = first as TextFieldSelectionController
        val scope = second as LaunchScope
        val context = third as Context
        val menuScope = argument as MenuBuilderScope
        val items = menuScope.items
        val separator = MenuSeparator.instance
        // The same separator is added before and after the entries, so the group is fenced even
        // when no entry qualifies.
        items.add(separator)

        // Cut needs a non-collapsed selection, an editable field, no password mask and a
        // clipboard. For example, selection 2..5 in an editable plain field qualifies, but a
        // cursor at 3..3 does not.
        val canCut = !SelectionRange.isCollapsed(selectionController.value().selection) &&
          selectionController.editable() &&
          selectionController.visualTransformation !is PasswordMask &&
          selectionController.clipboard != null
        // Clicks run SelectionMenuAction through LaunchingLambda in the captured scope: code 1 for
        // cut, 2 for copy and 3 for paste.
        val cutAction = LaunchingLambda(scope, SelectionMenuAction(selectionController, null, 1))
        val cutResources = context.resources
        val cutClick = MenuClickLambda(0, cutAction, null)
        if (canCut) {
          val label = cutResources.getString(android.R.string.cut)
          items.add(MenuItem(MenuKeys.cut, label, android.R.attr.actionModeCutDrawable, cutClick))
        }

        // Copy drops the editable requirement, so a read-only field with a selection still offers
        // it.
        val canCopy = !SelectionRange.isCollapsed(selectionController.value().selection) &&
          selectionController.visualTransformation !is PasswordMask &&
          selectionController.clipboard != null
        val copyAction = LaunchingLambda(scope, SelectionMenuAction(selectionController, null, 2))
        val copyResources = context.resources
        val copyClick = MenuClickLambda(0, copyAction, null)
        if (canCopy) {
          val label = copyResources.getString(android.R.string.copy)
          items.add(MenuItem(MenuKeys.copy, label, android.R.attr.actionModeCopyDrawable, copyClick))
        }

        // Paste ignores the selection and depends on canPasteState, whose value is cast to
        // Boolean, so a non-Boolean value throws.
        val canPaste = selectionController.editable() &&
          (selectionController.canPasteState.value as Boolean) &&
          selectionController.clipboard != null
        val pasteAction = LaunchingLambda(scope, SelectionMenuAction(selectionController, null, 3))
        val pasteResources = context.resources
        val pasteClick = MenuClickLambda(0, pasteAction, null)
        if (canPaste) {
          val label = pasteResources.getString(android.R.string.paste)
          items.add(MenuItem(MenuKeys.paste, label, android.R.attr.actionModePasteDrawable, pasteClick))
        }

        // Compares lengths, not positions. For text of length 10, a selection 0..10 hides Select
        // all and 2..5 shows it.
        val canSelectAll = SelectionRange.length(selectionController.value().selection) !=
          selectionController.value().annotatedString.text.length
        // Select all is the only entry that gives MenuClickLambda a second lambda (SelectionLambda
        // kind 0) as its third argument; the others pass null.
        val selectAllFinished = SelectionLambda(selectionController, 0)
        val selectAll = SelectionLambda(selectionController, 1)
        val selectAllResources = context.resources
        val selectAllClick = MenuClickLambda(0, selectAll, selectAllFinished)
        if (canSelectAll) {
          val label = selectAllResources.getString(android.R.string.selectAll)
          items.add(MenuItem(MenuKeys.selectAll, label, android.R.attr.actionModeSelectAllDrawable, selectAllClick))
        }

        // Autofill is offered only from API 26 on, and only for an editable field whose selection
        // is collapsed, meaning a plain cursor.
        if (Build.VERSION.SDK_INT >= 26) {
          val autofill = ContextMenuEntry.Autofill
          val canAutofill = selectionController.editable() &&
            SelectionRange.isCollapsed(selectionController.value().selection)
          val autofillAction = SelectionLambda(selectionController, 2)
          val autofillResources = context.resources
          val autofillClick = MenuClickLambda(0, autofillAction, null)
          if (canAutofill) {
            val key = autofill.key
            val label = autofillResources.getString(autofill.labelRes)
            val iconAttr = autofill.iconAttr
            items.add(MenuItem(key, label, iconAttr, autofillClick))
          }
        }
        items.add(separator)
        Unit
      }
      2 -> {
        val previous = first as Ref.FloatRef
        val swipeState = second as SwipeOffsetState
        val velocity = third as Ref.FloatRef
        val animation = argument as AnimationRun
        // The animation reports an absolute value, so the step is the difference from the previous
        // one. For example, previous 10 and current 25 give a delta of 15.
        val delta = (animation.currentValue.value as Number).toFloat() - previous.element
        val before = swipeState.offset.floatValue()
        // Consumed is measured from the actual offset change because moveTo may stop short. If it
        // moves 8 of 15, the gap of 7 exceeds 0.5 and the animation is cancelled.
        swipeState.moveTo(before + delta)
        val consumed = swipeState.offset.floatValue() - before
        // previous follows the animation value even when the sheet did not fully move, so the next
        // delta is relative to the animation, not to the sheet.
        previous.element = (animation.currentValue.value as Number).toFloat()
        // The velocity is converted to a Float and kept in the shared ref, so it is still
        // available to the ref's holder after the animation stops.
        velocity.element = (animation.typeConverter.toValue.invoke(animation.velocityVector) as Number).toFloat()
        if (abs(delta - consumed) > 0.5f) {
          animation.cancel()
        }
        Unit
      }
      3 -> {
        val badge = first as PlacedItem
        val density: PixelDensity = second as MeasureContext
        val anchor = third as PlacedItem
        val placement = argument as PlacementScope
        // A badge wider than the threshold in pixels uses the wide gaps; otherwise both gaps use
        // the compact value.
        val wide = badge.width > density.roundToPx(SizeTokens.wideThreshold)
        val horizontalGap = if (wide) SpacingDefaults.wideHorizontalGap else SpacingDefaults.compactGap
        val verticalGap = if (wide) SpacingDefaults.wideVerticalGap else SpacingDefaults.compactGap
        // The anchor is placed at the origin, and the badge position below is computed relative to
        // it.
        PlacementScope.placeRelative(placement, anchor, 0, 0)
        // x is the smaller of the anchor's right edge minus the horizontal gap and the alignment
        // line minus the badge width. The positive-infinity fallback converts to Int.MAX_VALUE, so
        // with that fallback the first term wins.
        val x = min(
          anchor.width - density.roundToPx(horizontalGap),
          placement.valueFor(SpacingDefaults.horizontalAnchor, Float.POSITIVE_INFINITY).toInt() - badge.width,
        )
        val y = -badge.height
        // The badge starts one badge height above the anchor, moved down by the vertical gap, but
        // never above the vertical line value. For height 20 and gap 4 px this gives -16; the
        // negative-infinity fallback converts to Int.MIN_VALUE and never wins.
        PlacementScope.placeRelative(
          placement, badge, x,
          max(density.roundToPx(verticalGap) + y, placement.valueFor(SpacingDefaults.verticalAnchor, Float.NEGATIVE_INFINITY).toInt()),
        )
        Unit
      }
      4 -> {
        val scope = first as LaunchScope
        val sheetState = second as AnimatedSheetState
        val onDone = third as Function0<Any?>
        val target = argument as Float
        // Launches animating the sheet to the target value, and registers CompletionAction with
        // onDone on the launched job so it runs once the job completes.
        CoroutineBuilders.launchDefault(scope, null, null, AnimateToAction(sheetState, target, null, 2), 3)
          .invokeOnCompletion(CompletionAction(sheetState, onDone, 1))
        Unit
      }
      5 -> {
        val labelSize = first as SizeSupplier
        val paddings = second as Paddings
        val alignment = third as HorizontalAligner
        val drawScope = argument as NodeDrawScope
        // The label size packs float bits, with the width in the high 32 bits and the height in
        // the low 32. A width of 0 or less takes the else branch and draws the content without
        // clipping.
        val packedLabelSize = (labelSize.get() as PackedSize).packed
        val labelWidth = Float.fromBits((packedLabelSize shr 32).toInt())
        if (labelWidth > 0f) {
          val cutoutPadding = drawScope.toPx(CutoutDefaults.labelPadding)
          val canvasScope = drawScope.canvasScope
          val startPadding = drawScope.toPx(paddings.startPadding(drawScope.layoutDirection))
          val endPadding = drawScope.toPx(paddings.endPadding(drawScope.layoutDirection))
          // The label is aligned inside the width left after both paddings, then shifted by the
          // start padding. For canvas 300, paddings 16 and 16, label 100 and an aligner result of
          // 0, the label starts at 16.
          val labelStart = alignment.align(
            labelWidth.roundToInt(),
            (Float.fromBits((canvasScope.size() shr 32).toInt()) - startPadding - endPadding).roundToInt(),
            drawScope.layoutDirection,
          ) + startPadding
          val halfWidth = labelWidth / 2f
          val center = labelStart + halfWidth
          // The cutout reaches cutoutPadding beyond each side of the label and is clamped to the
          // range 0 to the canvas width. Vertically it is centred on y = 0 and spans half the
          // label height each way.
          val leftEdge = center - halfWidth - cutoutPadding
          val left = if (leftEdge < 0f) 0f else leftEdge
          val rightEdge = center + halfWidth + cutoutPadding
          val canvasWidth = Float.fromBits((canvasScope.size() shr 32).toInt())
          val right = if (rightEdge > canvasWidth) canvasWidth else rightEdge
          val labelHeight = Float.fromBits((packedLabelSize and 0xffffffffL).toInt())
          val top = -labelHeight / 2f
          val bottom = labelHeight / 2f
          val drawContext = canvasScope.drawContext
          val previousSize = drawContext.currentSize()
          // The save is paired with ContextRestore in the finally, so the saved size is restored
          // even if drawContent throws.
          drawContext.canvas().save()
          try {
            ((drawContext.transform as DrawTransformImpl).context as DrawContextImpl).canvas()
              .clipRect(left, top, right, bottom, 0)
            drawScope.drawContent()
          } finally {
            ContextRestore.restoreSize(drawContext, previousSize)
          }
        } else {
          drawScope.drawContent()
        }
        Unit
      }
      6 -> {
        val label = first as String
        val scope = second as LaunchScope
        val closableState = third as ClosableState
        val semantics = argument as SemanticsReceiver
        val action = LaunchingLambda(3, scope, closableState)
        // The label and a LaunchingLambda (kind 3) bound to the scope and closable state are set
        // as the primary action.
        semantics.set(ActionKeys.primaryAction, LabeledAction(label, action))
        Unit
      }
      7 -> {
        val scope: LayoutScope = first as MeasureContext
        val node = second as AnchoredNode
        val placeable = third as PlacedItem
        val placement = argument as PlacementScope
        // During lookahead the target value's anchor position is used, so lookahead layout sees
        // the destination. Otherwise the current offset from requireOffset is used.
        val offset = if (scope.isLookingAhead()) {
          node.dragState.anchors().positionOf(node.dragState.targetValue.value)
        } else {
          node.dragState.requireOffset()
        }
        val orientation = node.orientation
        // Only the axis matching the orientation moves. For example, Horizontal with offset 42.6
        // places the item at (43, 0).
        val x = if (orientation == DragOrientation.Horizontal) offset else 0f
        val y = if (orientation == DragOrientation.Vertical) offset else 0f
        // The flag is set only around this place call and reset afterwards, so later placements in
        // the same scope are unaffected.
        placement.frameOfReferencePlacement = true
        PlacementScope.place(placement, placeable, x.roundToInt(), y.roundToInt())
        placement.frameOfReferencePlacement = false
        Unit
      }
      // Kinds 8, 9 and 12 to 22 forward the three slots and the argument, cast to the called
      // function's parameter types, and return that function's result.
      8 -> tagListItems(first as ObservableValue, second as Function0<Any?>, third as Function1<Any?, Any?>, argument as ListContentScope)
      9 -> onTagCheckedChange(first as TagModel, second as Function0<Any?>, third as Function1<Any?, Any?>, argument as Boolean)
      10 -> {
        val holder = first as StateRegistryHolder
        val key = second
        val registry = third as StateRegistry
        val registries = holder.registries
        // A key may hold only one registry at a time, so reusing a live key fails require with
        // IllegalArgumentException. Any saved state for the key is dropped before the registry is
        // stored.
        require(!registries.containsKey(key)) { "Key $key was used multiple times " }
        holder.savedStates.remove(key)
        registries.set(key, registry)
        // The returned DisposableResult (kind 0) keeps the holder, key and registry so the
        // registration can be undone on disposal.
        DisposableResult(holder, key, registry, 0)
      }
      11 -> {
        val dispatcher = first as BackDispatcher
        val owner = second as w_2
        val callback = third as BackCallback
        // The callback is added bound to the owner, and DisposeAction kind 6 holding the callback
        // is returned for later removal.
        dispatcher.addCallback(owner, callback)
        DisposeAction(6, callback)
      }
      12 -> buildAuthGraph(first as GraphBuilder, second as Function1<Any?, Any?>, third as Function1<Any?, Any?>, argument as DestinationEntry)
      13 -> wikiFolderItems(first as List<*>, second as List<*>, third as Function1<Any?, Any?>, argument as ListContentScope)
      14 -> drawCropOverlay(first as Bitmap, second as NumberState, third as StateSlot, argument as DrawingScope)
      15 -> onProfileImageResult(first as StateSlot, second as StateSlot, third as StateSlot, argument as Boolean)
      16 -> passkeyListItems(first as StateSlot, second as ObservableValue, third as AuthManagerViewModel, argument as ListContentScope)
      17 -> onContactSelected(first as NewConversationViewModel, second as ObservableValue, third as ObservableValue, argument as ContactDto)
      18 -> bindCameraEffect(first as w_2, second as StateSlot, third as Context, argument as EffectScope)
      19 -> onBarcodesDetected(first as AtomicBoolean, second as CameraHandle, third as Function1<Any?, Any?>, argument as List<*>)
      20 -> taskListItems(first as PagedItems, second as ObservableValue, third as Function1<Any?, Any?>, argument as ListContentScope)
      21 -> onPermissionResult(first as Context, second as ResultLauncher, third as Uri, argument as Boolean)
      22 -> onImageSelected(first as LaunchScope, second as Function2<Any?, Any?, Any?>, third as Context, argument as Uri)
      23 -> {
        val scrollNode = first as ScrollNode
        val job = second as CancellableJob
        val logicHolder = third as ScrollLogicHolder
        val delta = argument as Float
        // direction is 1 when reversed and -1 otherwise. The delta is flipped, converted to an
        // offset via reverseDelta and scrolled with source 1, then the result is converted back
        // and multiplied by direction again, so consumed uses delta's sign convention.
        val direction = if (scrollNode.reverseDirection) 1f else -1f
        val adjustedDelta = direction * delta
        val logic = scrollNode.scrollingLogic
        val offset = logic.toOffset(logic.reverseDelta(adjustedDelta))
        val dispatchLogic = logicHolder.logic
        val consumed = logic.offsetToFloat(
          logic.reverseOffset(dispatchLogic.scrollBy(dispatchLogic.scrollScope, offset, 1)),
        ) * direction
        // When less than the requested magnitude is consumed, for example 30 of 50 px at an edge,
        // the job is cancelled with a message naming both numbers.
        if (abs(consumed) < abs(delta)) {
          job.cancel(
            CoroutineBuilders.cancellationException(
              "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
              null,
            ),
          )
        }
        Unit
      }
      24 -> {
        val previous = first as Ref.FloatRef
        val handler = second as ScrollDeltaHandler
        val velocity = third as Ref.FloatRef
        val animation = argument as AnimationRun
        val delta = (animation.currentValue.value as Number).toFloat() - previous.element
        // Same stepping as kind 2, but the handler returns the consumed amount directly. A
        // shortfall above 0.5 cancels the animation.
        val consumed = handler.scrollBy(delta)
        previous.element = (animation.currentValue.value as Number).toFloat()
        velocity.element = (animation.typeConverter.toValue.invoke(animation.velocityVector) as Number).toFloat()
        if (abs(delta - consumed) > 0.5f) {
          animation.cancel()
        }
        Unit
      }
      25 -> {
        val onLoading = first as Function1<Any?, Any?>?
        val onSuccess = second as Function1<Any?, Any?>?
        val onError = third as Function1<Any?, Any?>?
        val state = argument as ImageLoadState
        // Each state goes to the callback for its type, and a null callback is skipped. EmptyState
        // does nothing, and any other subtype throws NoWhenBranchMatchedException.
        when (state) {
          is LoadingState -> onLoading?.invoke(state)
          is SuccessState -> onSuccess?.invoke(state)
          is ErrorState -> onError?.invoke(state)
          is EmptyState -> {}
          else -> throw NoWhenBranchMatchedException()
        }
        Unit
      }
      26 -> {
        val entries = first as ObservableList
        val entry = second as BackStackEntry
        val navigator = third as EntryNavigator
        // The entry is added immediately, and DisposableResult kind 2 holding the navigator, entry
        // and list is returned for disposal.
        entries.add(entry)
        DisposableResult(navigator, entry, entries, 2)
      }
      27 -> {
        val state = first as FieldState
        val selection = (second as EditingValue).selection
        val offsetMapping = third as OffsetMapper
        val drawScope = argument as DrawingScope
        // Nothing is drawn, neither highlight nor text, until a layout result exists.
        val layoutHolder = state.layoutResult()
        if (layoutHolder != null) {
          val canvas = drawScope.drawContext().canvas()
          val previewSelection = (state.previewSelectionRange.value as SelectionRange).packed
          val previewDeletion = (state.previewDeletionRange.value as SelectionRange).packed
          val layout = layoutHolder.value
          val input = layout.input
          val paragraphs = layout.paragraphs
          val paint = state.highlightPaint
          val selectionColor = state.selectionColor
          // Only one highlight is painted per draw. A preview selection wins, then a preview
          // deletion, then the real selection.
          if (!SelectionRange.isCollapsed(previewSelection)) {
            paint.setColor(selectionColor)
            // Offsets are mapped from the original text into the transformed text. A range whose
            // ends map to the same position paints nothing.
            val start = offsetMapping.originalToTransformed(SelectionRange.min(previewSelection))
            val end = offsetMapping.originalToTransformed(SelectionRange.max(previewSelection))
            if (start != end) {
              canvas.drawPath(layout.pathForRange(start, end), paint)
            }
          } else if (!SelectionRange.isCollapsed(previewDeletion)) {
            val styleColor = input.style.color()
            // 16L marks an unset color
            val textColor = if (styleColor != 16L) ColorValue(styleColor).packed else ColorValue.unspecified
            // The deletion preview uses the text colour at 20 percent of its alpha; for example,
            // alpha 1.0 becomes 0.2.
            paint.setColor(ColorValue.withAlpha(ColorValue.alpha(textColor) * 0.2f, textColor))
            val start = offsetMapping.originalToTransformed(SelectionRange.min(previewDeletion))
            val end = offsetMapping.originalToTransformed(SelectionRange.max(previewDeletion))
            if (start != end) {
              canvas.drawPath(layout.pathForRange(start, end), paint)
            }
          } else if (!SelectionRange.isCollapsed(selection)) {
            paint.setColor(selectionColor)
            val start = offsetMapping.originalToTransformed(SelectionRange.min(selection))
            val end = offsetMapping.originalToTransformed(SelectionRange.max(selection))
            if (start != end) {
              canvas.drawPath(layout.pathForRange(start, end), paint)
            }
          }
          val layoutSize = layout.size
          // Clipping applies when the layout box is narrower or shorter than the paragraphs, or
          // lines were cut off, unless overflow equals 3.
          val clip = ((layoutSize shr 32).toInt() < paragraphs.width ||
            paragraphs.didExceedMaxLines ||
            (layoutSize and 0xffffffffL).toInt() < paragraphs.height) &&
            input.overflow != 3
          if (clip) {
            // The layout size holds integer width and height in its halves. They are converted to
            // floats and repacked as float bits for the rectangle, with origin 0L.
            val bounds = RectBuilder.fromOffsetAndSize(
              0L,
              ((layoutSize shr 32).toInt().toFloat().toRawBits().toLong() shl 32) or
                ((layoutSize and 0xffffffffL).toInt().toFloat().toRawBits().toLong() and 0xffffffffL),
            )
            // This save is matched by the restore in the finally below, which checks the same clip
            // flag, so saves and restores stay balanced.
            canvas.save()
            DrawCanvas.clipToRect(canvas, bounds)
          }
          val spanStyle = input.style.spanStyle
          val foreground = spanStyle.foreground
          val decoration = spanStyle.decoration ?: DecorationStyle.none
          val shadow = spanStyle.shadow ?: ShadowStyle.none
          val drawStyle = spanStyle.drawStyle ?: FillStyle.instance
          try {
            // A brush foreground paints with its alpha, or 1.0 for the unspecified instance.
            // Without a brush, a solid colour is used, and the unspecified instance falls back to
            // ColorValue.unspecified.
            val brush = foreground.brush()
            val unspecified = UnspecifiedForeground.instance
            if (brush != null) {
              ParagraphSet.paintWithBrush(
                paragraphs, canvas, brush,
                if (foreground !== unspecified) foreground.alpha() else 1.0f,
                shadow, decoration, drawStyle,
              )
            } else {
              val color = if (foreground !== unspecified) foreground.color() else ColorValue.unspecified
              ParagraphSet.paintWithColor(paragraphs, canvas, color, shadow, decoration, drawStyle)
            }
          } finally {
            if (clip) {
              canvas.restore()
            }
          }
        }
        Unit
      }
      28 -> {
        val previousMatched = third as Ref.BooleanRef
        val target = first as AnnotatedRange
        val replacement = second as SpanAttributes?
        val range = argument as AnnotatedRange
        // Ranges arrive one per call in order. A range is replaced only when the previous range
        // equalled the target and this one is a SpanAttributes range with the target's bounds; the
        // replacement is used, or a new SpanAttributes when it is null.
        val result = if (previousMatched.element) {
          val item = range.item
          val end = range.end
          val start = range.start
          if (item is SpanAttributes && start == target.start && end == target.end) {
            AnnotatedRange(replacement ?: SpanAttributes(), start, end)
          } else {
            range
          }
        } else {
          range
        }
        // The flag is set after the decision, so the next call sees whether this range equalled
        // the target. For the sequence [target, span with the same bounds], the second range is
        // replaced.
        previousMatched.element = target == range
        result
      }
      else -> {
        // Kinds outside 0 to 28 apply edit commands. The processor produces the new value, and the
        // session is read from its ref on every call, so a replaced or cleared session is
        // honoured.
        val processor = first as EditCommandProcessor
        val onValueChange = second as Function1<Any?, Any?>
        val sessionRef = third as Ref.ObjectRef<*>
        val commands = argument as List<*>
        val session = sessionRef.element as InputSession?
        val newValue = processor.apply(commands)
        // The session is updated before onValueChange is called, and a null session skips that
        // update.
        session?.updateState(null, newValue)
        onValueChange.invoke(newValue)
        Unit
      }
    }
  }
}
