/*
 * Runs one of many unrelated single-argument behaviours, chosen by caseIndex, with captured
 * holding the one object that behaviour needs. Each branch casts input and captured to the types
 * it expects, so if the index does not match the captured value, a ClassCastException is thrown
 * only when invoke runs, not at construction. The branches cover alignment-line collection, window
 * insets, semantics, credential error hand-off, config loading, HTTP client plugins and engine
 * shutdown, and color clamping. Apart from the captured objects, the only shared state touched is
 * the GlobalFlags.scheduled flag.
 */
package app.dispatch

import client.ClientScope
import client.RegistryFactory
import collections.IdSet
import colors.ColorSpec
import colors.ColorSpecs
import concurrency.ClosableDispatcher
import concurrency.CoroutineDelays
import concurrency.JobHandle
import config.ConfigFetcher
import config.FetchFailure
import config.FileConfigSource
import creation.CredentialCreator
import de.ixvorix.bonus.repositories.DispatchFunction
import drawing.InputEventState
import engine.HttpSender
import functions.UnaryFunction
import futures.PendingResult
import graphics.ColorHolder
import insets.InsetsRules
import insets.InsetsValues
import insets.KeyedInsetsType
import insets.RectKeys
import layers.DrawLayer
import loader.ConfigLoader
import modifier.ChainElement
import palette.ColorComponents
import platform.GlobalFlags
import platform.HostNode
import app.compose.ItemEvent
import platform.LayerHost
import platform.NodeDescriptions
import platform.PlatformHost
import platform.PlatformLambda
import plugins.ClientPlugin
import plugins.EngineLogging
import plugins.InstallScope
import plugins.PluginRegistry
import plugins.TimeoutLogging
import plugins.TimeoutPlugin
import plugins.TimeoutSettings
import registration.CredentialRegistrar
import registration.RegistrationErrorTask
import render.RenderScope
import render.RenderValue
import request.RequestData
import retrieval.CredentialRetriever
import retrieval.RetrievalErrorTask
import semantics.SemanticNode
import semantics.SemanticTarget
import semantics.SemanticValue
import semantics.SemanticWriters
import app.coroutine.SessionSuspendLambda
import signals.FlowEmitter
import app.runtime.ComposeScope
import app.runtime.WritableValue
import storage.StorageProvider
import store.AttributeMap
import tasks.IndexedTask
import tracking.TrackedEntry
import units.Measurement
import values.FloatSupplier
import vectors.ItemVector
import writer.ConfigWriter

import android.content.res.Resources
import android.graphics.Rect

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException

import java.io.Closeable
import java.io.File
import java.net.SocketTimeoutException

/**
 * Both constructor values are read-only, so one instance always runs the same branch; the arity of
 * 1 matches the single input parameter.
 */
class SwitchLambda(
    val caseIndex: Int,
    val captured: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(1), UnaryFunction {
    /**
     * The result type depends on the branch: Unit for side effects, Boolean for appends and
     * predicates, and the built object otherwise, so callers must know which branch they hold.
     */
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val owner = input as LayoutOwner
            val calculator = captured as LineCalculator
            // Owners whose placeOrder equals Integer.MAX_VALUE contribute no lines at all.
            if (owner.placeOrder() != Integer.MAX_VALUE) {
                // Dirty line state is recalculated first, so the entries read below are current.
                if (owner.lineState().dirty) {
                    owner.recalculate()
                }
                for (entry in owner.lineState().lines.entries) {
                    LineCalculator.addLine(calculator, entry.key, entry.value.toInt(), owner.innerLayer())
                }
                // Walks upward from the parent of the owner's inner layer to the calculator
                // owner's inner layer, adding each layer's lines at their position in that layer;
                // the !! means that layer must be an ancestor, or a null parent throws.
                var layer = owner.innerLayer().parentLayer!!
                while (layer != (calculator.owner as LayoutOwner).innerLayer()) {
                    for (line in calculator.linesOf(layer).keys) {
                        LineCalculator.addLine(calculator, line, calculator.positionOf(layer, line), layer)
                    }
                    layer = layer.parentLayer!!
                }
            }
            Unit
        }
        1 -> {
            val element = input as ChainElement
            (captured as ItemVector).add(element)
            // The append is always reported as true.
            true
        }
        2 -> {
            (input as RenderScope).resolve((captured as RenderValue).value)
        }
        3 -> {
            val scope = input as ValueScope
            val hostView = (captured as HostNode).hostView
            // Nothing is written unless at least one observer is registered.
            if (hostView.insetsListener.observers.count() > 0) {
                val defaults = InsetsRules.defaults
                // For example, a packed size of (100 shl 32) or 200 yields width 100 and height
                // 200.
                val size = scope.target().packedSize()
                val valuesByType = hostView.insetsListener.insetsValues
                // width in the high 32 bits, height in the low 32 bits
                val width = (size shr 32).toInt()
                val height = (size and 4294967295L).toInt()
                for (type in InsetsRules.types) {
                    // The !! requires every type in InsetsRules.types to have an entry in
                    // insetsValues.
                    val found = valuesByType.get(type)!!
                    val values = found as InsetsValues
                    val keyedType = type as KeyedInsetsType
                    InsetsRules.write(scope, keyedType.startKey, values.startValue, width, height)
                    // Start and end values are always written; source and target values are
                    // written only while the animating state is true.
                    if (values.animatingState.getValue() as Boolean) {
                        InsetsRules.write(scope, values.sourceKey, values.sourceValue, width, height)
                        InsetsRules.write(scope, values.targetKey, values.targetValue, width, height)
                    }
                    InsetsRules.write(scope, keyedType.endKey, values.endValue, width, height)
                }
                val rectStates = hostView.insetsListener.rectStates
                if (rectStates.isNotEmpty()) {
                    val rectKeys = hostView.insetsListener.rectKeys
                    val items = rectStates.items
                    val count = rectStates.count
                    // rectKeys is read in step with rectStates, so it must hold at least count
                    // entries in the same order.
                    for (i in 0 until count) {
                        val state = items[i] as WritableValue
                        val keys = rectKeys.get(i) as RectKeys
                        val value = state.getValue() as Rect
                        scope.put(keys.leftKey(), value.left)
                        scope.put(keys.topKey(), value.top)
                        scope.put(keys.rightKey(), value.right)
                        scope.put(keys.bottomKey(), value.bottom)
                    }
                }
            }
            Unit
        }
        4 -> {
            (captured as IdSet).contains((input as SemanticNode).id)
        }
        5 -> {
            NodeDescriptions.describe(input as SemanticNode, captured as Resources)
        }
        6 -> {
            val scope = input as ComposeScope
            val host = captured as PlatformHost
            // Produces a new PlatformLambda bound to the captured host.
            PlatformLambda(0, host)
        }
        7 -> {
            val atomicBoolean = GlobalFlags.scheduled
            // compareAndSet lets only the caller that flips the flag from false to true emit the
            // signal; while the flag stays true, further calls emit nothing.
            if (atomicBoolean.compareAndSet(false, true)) {
                (captured as FlowEmitter).signal(Unit)
            }
            Unit
        }
        8 -> {
            val state = input as InputEventState
            val host = captured as LayerHost
            val canvas = state.context().canvas()
            val drawBlock = host.drawBlock
            // Drawing is skipped when the host has no draw block.
            if (drawBlock != null) {
                drawBlock.invoke(canvas, state.context().layer as DrawLayer)
            }
            Unit
        }
        9 -> {
            val entry = input as TrackedEntry
            // A pending value is released and then cleared, so a later call cannot release it
            // twice.
            val pending = entry.pending
            if (pending != null) {
                entry.release(pending)
                entry.pending = null
            }
            val itemEvent = captured as ItemEvent
            val snapshotStateList = itemEvent.entries
            val mutableVector = snapshotStateList.content
            val size = snapshotStateList.size
            var index = 0
            // Linear search by equality, leaving index at -1 when not found; with entries [a, b,
            // c] and entry b, index is 1 and two entries remain after removal.
            while (true) {
                if (index >= size) {
                    index = -1
                    break
                }
                if ((mutableVector[index] as Trackable) == entry) {
                    break
                }
                index++
            }
            if (index >= 0) {
                snapshotStateList.removeAt(index)
            }
            // onEmpty fires whenever the list is empty after this step, including when the entry
            // was not found and the list was already empty.
            if (snapshotStateList.size == 0) {
                itemEvent.onEmpty.invoke()
            }
            Unit
        }
        10 -> {
            SemanticWriters.writeValue(input as SemanticTarget, (captured as SemanticValue).value)
            Unit
        }
        11 -> {
            SemanticWriters.writeText(input as SemanticTarget, captured as String)
            Unit
        }
        12 -> {
            (input as MutableList<Any?>).add((captured as FloatSupplier).invoke() as Float)
            true
        }
        13 -> {
            val exception = input as GetCredentialException
            val retriever = captured as CredentialRetriever
            // The error is handed to the retriever's executor instead of being handled on the
            // calling thread; the creator and registrar branches below do the same.
            retriever.executor().execute(RetrievalErrorTask(retriever, exception, 0))
            Unit
        }
        14 -> {
            val exception = input as CreateCredentialException
            val creator = captured as CredentialCreator
            creator.executor.execute(IndexedTask(16, creator, exception))
            Unit
        }
        15 -> {
            val exception = input as CreateCredentialException
            val registrar = captured as CredentialRegistrar
            registrar.executor.execute(RegistrationErrorTask(registrar, exception, 0))
            Unit
        }
        16 -> {
            val cause = input as Throwable?
            val configFetcher = captured as ConfigFetcher
            val source = configFetcher.source
            // Failure state is set only for a non-null cause, but the source is closed in both
            // cases.
            if (cause != null) {
                configFetcher.state.update(FetchFailure(cause))
            }
            // Checking isInitialized avoids creating the lazy source just to close it.
            if (source.isInitialized()) {
                source.value.close()
            }
            Unit
        }
        17 -> {
            // Builds a file-backed config source from the provider's context and the given file.
            FileConfigSource((captured as StorageProvider).context, input as File)
        }
        18 -> {
            val scope = input as ClientScope
            // The plugin registry map is fetched from the scope's attributes with the shared key
            // and factory.
            val store = scope.attributes.obtain(PluginRegistry.key, RegistryFactory.instance) as AttributeMap
            val settings = scope.settings
            val plugin = captured as ClientPlugin
            // The !! requires a config registered under this plugin's key.
            val config = settings.pluginConfigs[plugin.key]!!
            val prepared = plugin.prepare(config as UnaryFunction)
            plugin.install(prepared, scope)
            // The prepared plugin is stored only after install returns, so a throwing install
            // leaves no registry entry.
            store.put(plugin.key, prepared)
            Unit
        }
        19 -> {
            (captured as HttpSender).close()
            Unit
        }
        20 -> {
            val cause = input as Throwable?
            val value = ((captured as U8.d_2) as HttpSender).dispatcher.value
            // ClosableDispatcher is checked before Closeable, and any exception from closing is
            // discarded so shutdown continues.
            try {
                if (value is ClosableDispatcher) {
                    value.close()
                } else if (value is Closeable) {
                    value.close()
                }
            } catch (e3: Throwable) {
                // ignore
            }
            Unit
        }
        21 -> {
            val cause = input as Throwable?
            // walk down to the root cause
            var root = cause
            // For example, an IOException whose cause is a SocketTimeoutException ends the walk at
            // the timeout.
            while (root?.cause != null) {
                root = root.cause
            }
            if (root is SocketTimeoutException) {
                val request = captured as RequestData
                val logger = TimeoutLogging.logger
                val timeoutKey = TimeoutPlugin.key
                // When no timeout settings exist, the message shows "unknown"; the new exception
                // keeps the original cause.
                val settings = request.timeoutSettings() as TimeoutSettings?
                io.ktor.client.network.sockets.SocketTimeoutException("Socket timeout has expired [url=" + request.url + ", socket_timeout=" + (settings?.socketTimeoutMillis ?: "unknown") + "] ms", cause)
            } else {
                // Non-timeout causes, including null, are returned unchanged.
                cause
            }
        }
        22 -> {
            (captured as DispatchFunction).invoke(input as InstallScope)
            Unit
        }
        23 -> {
            val cause = input as Throwable?
            val job = captured as X9.w0_2
            // A non-null cause cancels the request with an engine-failure cancellation; a null
            // cause means normal completion and completes the job.
            if (cause != null) {
                EngineLogging.logger.trace("Cancelling request because engine Job failed with error: $cause")
                job.cancel(CoroutineDelays.createCancellation("Engine failed", cause))
            } else {
                EngineLogging.logger.trace("Cancelling request because engine Job completed")
                job.complete()
            }
            Unit
        }
        24 -> {
            val cause = input as Throwable?
            (captured as JobHandle).cancel(null)
            Unit
        }
        25 -> {
            // Predicate comparing input with captured by equals.
            input == captured
        }
        26 -> {
            val components = input as ColorComponents
            var lightness = components.lightness
            // Lightness and alpha are clamped to [0, 1] and both chroma axes to [-0.5, 0.5]; for
            // example, lightness 1.2 and greenRed -0.7 become 1.0 and -0.5.
            if (lightness < 0.0f) {
                lightness = 0.0f
            }
            if (lightness > 1.0f) {
                lightness = 1.0f
            }
            var greenRed = components.greenRed
            if (greenRed < -0.5f) {
                greenRed = -0.5f
            }
            if (greenRed > 0.5f) {
                greenRed = 0.5f
            }
            val blueYellow = components.blueYellow
            val blueYellowAtLeast = if (blueYellow < -0.5f) -0.5f else blueYellow
            val blueYellowClamped = if (blueYellowAtLeast > 0.5f) 0.5f else blueYellowAtLeast
            val alpha = components.alpha
            val alphaAtLeast = if (alpha < 0.0f) 0.0f else alpha
            // The clamped color is built in the perceptual space and then converted to the
            // captured ColorSpec.
            h1.r_2(h1.r_2.convert(ColorHolder.fromComponents(lightness, greenRed, blueYellowClamped, if (alphaAtLeast > 1.0f) 1.0f else alphaAtLeast, ColorSpecs.perceptual), captured as ColorSpec))
        }
        27 -> {
            (captured as MeasureNode).applyMeasurement(input as Measurement)
            Unit
        }
        28 -> {
            val loader = input as ConfigLoader
            val writer = captured as ConfigWriter
            // A load job is launched on the writer's scope only while the writer is attached;
            // otherwise the loader is ignored.
            if (writer.attached) {
                CoroutineDelays.launchJob(writer.scope(), null, null, SessionSuspendLambda(writer, loader, null, 29), 3)
            }
            Unit
        }
        else -> {
            (captured as PendingResult).cancel(false)
            Unit
        }
    }
}
