/*
 * Runs one of many small, unrelated tasks on a thread that takes a Runnable, with the integer tag
 * choosing which task runs. Each branch of run() casts the untyped target and argument to the
 * types that branch expects, so a caller must pair every tag with matching objects or the cast
 * throws ClassCastException. Tags 0 through 28 each have their own branch, and every other value
 * falls through to the final else. The runnable keeps no state of its own beyond the three
 * constructor values; each task works only on the objects it was handed.
 */
package app.dispatch3

import activity.Callback
import activity.Host
import activity.Observer
import cache.Cache
import callbacks.Callback as Callback2
import camera2.Matcher
import camera2.Monitor
import camera2.Registry
import camera2.UseCaseManager
import cameracompat.CameraListSource
import cameracore.Consumer
import cameracore.Controller
import cameracore.Handler
import cameracore.Key
import cameracore.Result
import cameracore.UseCaseState
import cameraids.CameraInfo
import cameraids.Subscriber
import concurrent.FlowBuilder
import concurrent.Mapper
import connection.Listener as ListenerM8
import connection.State
import events.Event
import events.Listener
import flow.Flow
import fonts.Callback as CallbackP2
import futures.Dispatcher
import handlers.IntentHandler
import handlers.Scheduler
import holders.Holder
import listeners.Listener as ListenerC4
import logging.Logger
import model.Outcome
import model.Pending
import model.Store
import operations.Slot
import operations.SlotInfo
import payloads.Payload
import perfmetrics.SessionEvent
import perfmetrics.SessionMessage
import perfmetrics.Transition
import perfprefs.Prefs
import presence.CameraPresenter
import startup.Initializer
import transport.Priority
import transports.Transports
import websocket.Logger as LoggerO8
import workruntime.Manager
import workruntime.Processor
import workruntime.Request
import workruntime.ResultListener
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.room.TransactionExecutor
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.internal.measurement.H1_2
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.hardware.camera2.TotalCaptureResult
import android.media.ImageWriter
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.view.Surface
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * tag is fixed at construction and read once per run(); target and argument are Any? so one class
 * can carry every pairing.
 */
class TaggedRunnable(
    val tag: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {

    /**
     * Always builds tag 5, which removes the slot from the list; the SlotInfo parameter is
     * accepted but not stored.
     */
    constructor(list: ArrayList<Slot>, slot: Slot, info: SlotInfo) : this(5, list, slot)

    override fun run() {
        // Any tag outside 0..28, including negative ones, reaches the else branch rather than
        // failing.
        when (tag) {
            0 -> {
                val s = target as Holder
                val r = argument as Subscriber
                // The holder's owner must be a SpacerKt, or the cast throws before anything is
                // subscribed.
                val replay = (s.owner as SpacerKt).replay
                replay.subscribe(r)
            }
            1 -> {
                val s = target as Session
                val r = argument as Subscriber?
                if (s.subscriber != null && s.subscriber === r) {
                    s.subscriber = null
                    s.pendingRequest = null
                }
                s.disposable?.dispose()
                s.disposable = null
            }
            2 -> {
                val s = target as Initializer
                val r = argument as CountDownLatch
                // Upload failures are swallowed so that countDown below always runs; without this,
                // a thread awaiting the latch could block forever.
                try {
                    val t = s.transport
                    val b = t.context
                    val priority = Priority.HIGHEST
                    val context = b.withPriority(priority)
                    Transports.getInstance().uploader.upload(context, 1)
                } catch (ignored: Exception) {
                }
                r.countDown()
            }
            3 -> {
                val s = target as Processor
                val r = argument as Outcome
                // The listener list is walked while holding the processor's lock, the same lock
                // branch 14 takes, so the list cannot change mid-loop; each listener gets false as
                // its second argument.
                synchronized(s.lock) {
                    for (listener in s.listeners) {
                        (listener as ResultListener).onExecuted(r, false)
                    }
                }
            }
            4 -> {
                val s = target as Scheduler
                val r = argument as Request
                val store = s.store as Store
                store.stopWork(r, 3)
            }
            5 -> {
                val s = target as ArrayList<Slot>
                val r = argument as Slot
                // The contains check makes a second run for the same slot a no-op, so its state is
                // applied at most once.
                if (s.contains(r)) {
                    s.remove(r)
                    HashUtils.applyState(r.fragment.view, r.state)
                }
            }
            6 -> {
                val s = target as Runnable
                val r = argument as TransactionExecutor
                try {
                    // The finally block schedules the next task even if this one throws; the
                    // exception still propagates after scheduleNext.
                    s.run()
                } finally {
                    r.scheduleNext()
                }
            }
            7 -> {
                val s = target as Host
                val r = argument as Callback
                s.lifecycle.addObserver(Observer(0, r, s))
            }
            8 -> {
                val s = target as Cache
                val r = argument as LongSparseArray<*>
                Mapper.map(s, r)
            }
            9 -> {
                // Passing false tells the job scheduler not to reschedule this job.
                val s = target as JobInfoSchedulerService
                val r = argument as JobParameters
                s.jobFinished(r, false)
            }
            10 -> {
                val s = target as IntentHandler
                val r = argument as Intent
                s.handle(r)
            }
            11 -> {
                val s = target as FirebaseMessaging
                val r = argument as Completer
                try {
                    // The completer receives either the result or the exception, so whoever waits
                    // on it always completes.
                    r.setResult(s.a())
                } catch (e: Exception) {
                    r.setException(e)
                }
            }
            12 -> {
                // The target's type and method are used as named; any exception is routed to the
                // completer as in branch 11.
                val s = target as com.google.firebase.messaging.l_2
                val r = argument as Completer
                try {
                    r.setResult(s.c())
                } catch (e: Exception) {
                    r.setException(e)
                }
            }
            13 -> {
                val s = target as List<*>
                val r = argument as Payload
                // Every listener receives the same r.value, in list order.
                for (listener in s) {
                    (listener as ListenerC4).accept(r.value)
                }
            }
            14 -> {
                val s = target as Manager
                val id = (argument as UUID).toString()
                val workDatabase = s.workDatabase
                val workSpecDao = workDatabase.workSpecDao()
                val dependencyDao = workDatabase.dependencyDao()
                // Walk the work and everything depending on it; states 3 and 4 are left as they are
                val idsToProcess = mutableListOf(id)
                while (idsToProcess.isNotEmpty()) {
                    // removeLast makes the walk depth-first: for work A with dependents B and C,
                    // the list goes [A], then [B, C], then C is processed before B. An id
                    // reachable by two paths is visited twice.
                    val workSpecId = idsToProcess.removeLast()
                    val state = workSpecDao.getState(workSpecId)
                    if (state != 3 && state != 4) {
                        val db = workSpecDao.db
                        // The check runs before beginTransaction; if executeUpdateDelete throws,
                        // endTransaction runs without setTransactionSuccessful and the update is
                        // rolled back.
                        db.assertNotSuspendingTransaction()
                        val cancelStatement = workSpecDao.setCancelledStatement
                        val statement = cancelStatement.acquire()
                        statement.bindString(1, workSpecId)
                        try {
                            db.beginTransaction()
                            try {
                                statement.executeUpdateDelete()
                                db.setTransactionSuccessful()
                            } finally {
                                db.endTransaction()
                            }
                        } finally {
                            // The acquired statement is released even when the transaction fails,
                            // so the shared statement is not leaked.
                            cancelStatement.release(statement)
                        }
                    }
                    // Dependents are queued even for ids in state 3 or 4, so the walk continues
                    // past work it leaves untouched.
                    idsToProcess.addAll(dependencyDao.getDependentWorkIds(workSpecId))
                }
                val processor = s.processor
                // Recording the id and taking the runner from cleanUpWorker happen together under
                // the lock; interrupt is called only after the lock is released.
                val runner = synchronized(processor.lock) {
                    Logger.get().debug(Processor.TAG, "Processor cancelling $id")
                    processor.cancelledIds.add(id)
                    processor.cleanUpWorker(id)
                }
                Processor.interrupt(id, runner, 1)
                // Each scheduler is told about the original id only, not about the dependents
                // found above.
                for (scheduler in s.schedulers) {
                    scheduler.cancel(id)
                }
            }
            15 -> {
                val s = target as Listener
                val r = argument as Event
                s.onEvent(r)
            }
            16 -> {
                val s = target as ListenerM8
                val r = argument as State
                s.onConnectionStateChange(r)
            }
            17 -> {
                val s = target as LoggerO8
                val r = argument as Exception
                // The error is reported with a fixed message and null for the second argument.
                s.notifyError("An exception was thrown by the websocket", null, r)
            }
            18 -> {
                val s = target as CallbackP2
                val r = argument as Typeface
                s.deliver(r)
            }
            19 -> {
                val s = target as Registry
                val r = argument as Key
                val callbacks = s.captureCallbacks
                (callbacks.callbacks as HashSet<Key>).remove(r)
                (callbacks.executors as ArrayMap<Key, *>).remove(r)
            }
            20 -> {
                val s = target as Registry
                val r = argument as Callback2
                // A Flow is built from the registry and its next sequence value, and the resulting
                // future is handed with r to Dispatcher.propagate.
                Dispatcher.propagate(FlowBuilder.getFuture(Flow(s, s.nextSequence())), r)
            }
            21 -> {
                val s = target as Monitor
                val r = argument as TotalCaptureResult
                // Finished matchers are gathered first and removed after the loop, because
                // removing from a HashSet while iterating it throws
                // ConcurrentModificationException.
                val done = HashSet<Matcher>()
                val listeners = s.listeners as HashSet<Matcher>
                for (listener in listeners) {
                    if (listener.onCaptureResult(r)) {
                        done.add(listener)
                    }
                }
                if (done.isNotEmpty()) {
                    listeners.removeAll(done)
                }
            }
            22 -> {
                val s = target as Handler
                val r = argument as Result
                s.handle(r)
            }
            23 -> {
                val s = target as Surface
                val r = argument as SurfaceTexture
                // The surface is released before the texture it was made from.
                s.release()
                r.release()
            }
            24 -> {
                val s = target as UseCaseManager
                val r = argument as String
                s.debugLog("Use case $r INACTIVE", null)
                val states = s.attachState.useCaseInfos as LinkedHashMap<String, UseCaseState>
                // An unknown use case is ignored; a known one is dropped from the map only when it
                // is neither active nor attached.
                if (states.containsKey(r)) {
                    val state = states[r] as UseCaseState
                    state.active = false
                    if (!state.attached) {
                        states.remove(r)
                    }
                }
                // The capture session is updated in every case, even when r was not in the map.
                s.updateCaptureSession()
            }
            25 -> {
                val s = target as CameraPresenter
                val r = argument as Callback2
                try {
                    // One CameraInfo is made per id, in list order; ids "0" and "1" give two
                    // entries.
                    val ids = (s.cameraManager as CameraListSource).getCameraIdList()
                    val cameras = ArrayList<CameraInfo>(ids.size)
                    for (id in ids) {
                        cameras.add(CameraInfo(mutableListOf(id), null))
                    }
                    Log.d("Camera2PresenceSrc", "[FetchData] Refreshed camera list: " + cameras.joinToString())
                    s.updateCameras(cameras, null)
                    r.set(cameras)
                } catch (e: CameraAccessExceptionCompat) {
                    Log.e("Camera2PresenceSrc", "[FetchData] Failed to get camera list for refresh.", e)
                    val error = CameraUnavailableException(e)
                    s.updateCameras(null, error)
                    r.setException(error)
                }
            }
            26 -> {
                val s = target as Controller
                val r = argument as Pending
                // The controller is released first, then the active flag is cleared, then the
                // writer is closed if there is one.
                s.release()
                (r.active as AtomicBoolean).set(false)
                val writer = r.writer as ImageWriter?
                writer?.close()
            }
            27 -> {
                val s = target as Prefs
                val r = argument as Context?
                if (s.preferences == null && r != null) {
                    s.preferences = r.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            28 -> {
                val s = target as AppStartTrace
                val r = argument as SessionMessage
                // r.g() is cast to SessionEvent and passed with FOREGROUND_BACKGROUND.
                s.Y.c(r.g() as SessionEvent, Transition.FOREGROUND_BACKGROUND)
            }
            else -> {
                val s = target as H1_2
                // Here the argument is the consumer and the target is the value it accepts.
                val r = argument as Consumer
                r.accept(s)
            }
        }
    }
}
