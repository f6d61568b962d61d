/*
 * Runs one of many small deferred tasks, chosen by the code X fixed at construction, against the
 * object Y, which each case casts to the type it needs. The cases include view work (hover replay,
 * list auto-scroll, bottom sheet settling, soft keyboard), a sequential executor's drain loop, a
 * websocket writer thread, date-gated async lookups, background and upload scheduling for app
 * measurement, and timeouts for a wake lock and an RPC. Helpers a and b carry the socket close and
 * write loop for case 7, and c the drain loop for case 4.
 */
package B1;

import O5.P6_2;

import P5.i3_2;

import U5.K1_2;
import U5.P1_2;
import U5.R1_2;
import U5.S1_2;

import android.content.ComponentName;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.perf.metrics.AppStartTrace;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import javax.net.ssl.SSLException;

public final class A_2 implements Runnable {

	/**
	 * Selects the branch of run(); an instance always runs the same branch.
	 */
	public final int X;

	/**
	 * Its runtime type must match what the chosen case casts it to, or run() throws
	 * ClassCastException.
	 */
	public final Object Y;

	public A_2(int type, Object target) {
		this.X = type;
		this.Y = target;
	}

	/**
	 * Same as the two-argument form; the third argument is not kept.
	 */
	public A_2(int type, Object target, Object extra) {
		this.X = type;
		this.Y = target;
	}

	/**
	 * Fixes X at 9, so run() calls N() on the a field of the given object.
	 */
	public A_2(U5.X_2 runnable, boolean unused) {
		X = 9;
		Y = runnable;
	}

	/**
	 * An IOException from close() goes to d() instead of being thrown.
	 */
	public void a() {
		o8.a_2 webSocket = (o8.a_2) Y;
		Socket socket;

		try {
			if ((socket = webSocket.m0) != null)
				socket.close();
		} catch (IOException e) {
			webSocket.d(e);
		}
	}

	/**
	 * Takes each buffer from queue engine.Y, blocking while it is empty, and writes it to o0 from
	 * array index 0 up to its limit, flushing every time. An interrupt during take() writes the
	 * buffers still queued, without removing them, and re-sets the interrupt flag; an interrupt
	 * caught by the check at the loop top only ends the loop and leaves the flag cleared.
	 * IOException from writing reaches the caller.
	 */
	public void b() throws IOException {
		o8.a_2 webSocket = (o8.a_2) Y;
		Ga.b_2 engine = webSocket.l0;

		try {
			while (true) {
				if (Thread.interrupted()) {
					break;
				}

				ByteBuffer byteBuffer = (ByteBuffer) engine.Y.take();
				webSocket.o0.write(byteBuffer.array(), 0, byteBuffer.limit());
				webSocket.o0.flush();
			}
		} catch (InterruptedException e) {
			// Flush whatever is still queued before giving up
			for (ByteBuffer byteBuffer : (LinkedBlockingQueue<ByteBuffer>) engine.Y) {
				webSocket.o0.write(byteBuffer.array(), 0, byteBuffer.limit());
				webSocket.o0.flush();
			}

			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Drains the executor's queue X on the calling thread. h0 is 4 while a worker runs and 1 once
	 * the queue is found empty; a call that sees 4 on entry returns at once, so one worker drains
	 * at a time. i0 counts worker starts, and each check of h0 and each poll hold the queue's
	 * monitor.
	 */
	public void c() {
		boolean workerRunning = false;
		boolean interrupted = false;
		try {
			while (true) {
				ArrayDeque queue = ((G.j_2) Y).X;
				Runnable runnable;
				synchronized (queue) {
					if (!workerRunning) {
						G.j_2 executor = (G.j_2) Y;
						if (executor.h0 == 4) {
							break;
						}

						executor.i0 += 1L;
						executor.h0 = 4;
						workerRunning = true;
					}

					runnable = (Runnable) ((G.j_2) Y).X.poll();
					if (runnable == null) {
						((G.j_2) Y).h0 = 1;
						break;
					}
				}

				// Clears the flag before each task so a task does not see one left by an earlier
				// task; the collected flag is restored when the loop ends or throws.
				interrupted |= Thread.interrupted();

				// A RuntimeException from a task is logged and the next task still runs; an Error
				// escapes to run().
				try {
					runnable.run();
				} catch (RuntimeException e) {
					P6_2.d("SequentialExecutor",
							"Exception while executing runnable " + runnable, e);
				}
			}
		} catch (Throwable th) {
			if (interrupted) {
				Thread.currentThread().interrupt();
			}

			throw th;
		}

		if (interrupted) {
			Thread.currentThread().interrupt();
		}
	}

	@Override
    public final void run() {
		switch (this.X) {
            case 0:
				{
					// Cancels any other pending post of this task, then replays the stored event
					// y1_3 through H(). Mouse events stop on hover exit or up, others only on up.
					// Hover move and hover enter replay as ACTION_HOVER_MOVE and any other action
					// as ACTION_MOVE, so a touch ACTION_DOWN replays as ACTION_MOVE.
					E_2 hoverHandler = (E_2) this.Y;
					hoverHandler.removeCallbacks(this);
					MotionEvent event = hoverHandler.y1_3;
					if (event != null) {
						boolean mouseEvent = event.getToolType(0) == MotionEvent.TOOL_TYPE_MOUSE;
						int action = event.getActionMasked();
						if (mouseEvent
								? action != MotionEvent.ACTION_HOVER_EXIT && action != MotionEvent.ACTION_UP
								: action != MotionEvent.ACTION_UP) {
							int hoverAction = action != MotionEvent.ACTION_HOVER_MOVE
									&& action != MotionEvent.ACTION_HOVER_ENTER
									? MotionEvent.ACTION_MOVE
									: MotionEvent.ACTION_HOVER_MOVE;

							E_2 hoverHandler1 = (E_2) this.Y;
							hoverHandler1.H(event, hoverAction, hoverHandler1.z1, false);
						}
					}
				}
				break;
            case 1:
				{
					C2.d_2 autoScroller = (C2.d_2) this.Y;
					l.W_2 listView = autoScroller.Z;
					C2.a_2 scroller = autoScroller.X;
					// Runs only while s0 is set; the first frame after q0 is set restarts the
					// scroller clock with e and f at now, g at -1 and h at 0.5.
					if (autoScroller.s0) {
						if (autoScroller.q0) {
							autoScroller.q0 = false;
							long startTime = scroller.e = AnimationUtils.currentAnimationTimeMillis();
							scroller.g = -1L;
							scroller.f = startTime;
							scroller.h = 0.5F;
						}

						// Stops when end time g has been set and now is past g plus i, or when e()
						// returns false.
						if (scroller.g > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i
								|| !autoScroller.e()) {
							autoScroller.s0 = false;
						} else {
							// The list gets one synthetic ACTION_CANCEL before the first scroll
							// step; clearing r0 keeps it to one.
							if (autoScroller.r0) {
								autoScroller.r0 = false;
								long uptimeMillis = SystemClock.uptimeMillis();
								MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis,
								MotionEvent.ACTION_CANCEL, 0.0F, 0.0F, 0);
								listView.onTouchEvent(obtain);
								obtain.recycle();
							}

							if (scroller.f == 0L) {
								throw new RuntimeException("Cannot compute scroll delta before calling start()");
							} else {
								long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
								float f = scroller.a(currentAnimationTimeMillis);
								long f2 = currentAnimationTimeMillis - scroller.f;
								scroller.f = currentAnimationTimeMillis;
								// The step is elapsed ms times 4v - 4v² times d, with v from
								// a(now); the factor is 0 at v 0 or 1 and peaks at 1 when v is
								// 0.5. With 16 ms elapsed, v 0.5 and d 2, the list scrolls by 32;
								// the cast truncates toward zero.
								float f3 = f2 * (-4.0F * f * f + 4.0F * f) * scroller.d;
								autoScroller.u0.scrollListBy((int) f3);
								Field viewCompatField = y2.N_2.a;
								// Reposting on the next animation frame repeats the step until a
								// later run clears s0.
								listView.postOnAnimation(this);
							}
						}
					}
				}
				break;
            case 2:
				{
					E7.n_2 n = (E7.n_2) this.Y;
					boolean a;
					// Calling a() and setting b share one hold of n's monitor; the inner
					// synchronized re-enters the same monitor.
					synchronized (n) {
						a = n.a();
						if (a) {
							synchronized (n) {
								n.b = true;
							}
						}
					}

					if (a) {
						E7.o_2 c = n.q.c();
						n.p.getClass();
						long currentTimeMillis = System.currentTimeMillis();
						// Before the date c.b only h() is called; from then on, the results of d()
						// and c() on k are combined, chained through a D7.b_2 on n.h, combined
						// again and given a listener.
						if (new Date(currentTimeMillis).before(c.b)) {
							n.h();
						} else {
							j7.c_2 clientDeferred = (j7.c_2) n.k;
							Y5.o_2 tokenResult = clientDeferred.d();
							Y5.o_2 installationIdResult = clientDeferred.c();
							Y5.o_2 firebaseInstallationsDeferred = i3_2.g(tokenResult, installationIdResult);
							Y5.o_2 firebaseInstallationsDeferred2 = firebaseInstallationsDeferred.e(n.h, new D7.b_2(n, tokenResult, installationIdResult, 2));
							Y5.o_2 forceRefreshDeferred = i3_2.g(firebaseInstallationsDeferred2);

							forceRefreshDeferred.l(n.h, new C7.d_2(5, n, firebaseInstallationsDeferred2));
						}
					}
				}
				break;
            case 3:
				{
					f4.m_2 m = (f4.m_2) this.Y;
					// Only a run whose getAndSet(null) returns non-null removes the callback from
					// handler Y; a later run sees null and skips it.
					if (((G.c_2) m.h0).X.getAndSet(null) != null) {
						((Handler) m.Y).removeCallbacks((G.c_2) m.h0);
					}
				}
				break;
            case 4:
				// If c() throws an Error, h0 is put back to 1 under the queue lock; left at 4,
				// every later c() would return without draining.
				try {
					this.c();
				} catch (Error e) {
					synchronized (((G.j_2) this.Y).X) {
						((G.j_2) this.Y).h0 = 1;
					}
					throw e;
				}
				break;
            case 5:
				((A6.d_2) this.Y).cancel(true);
				break;
            case 6:
				{
					H.l_2 listener = (H.l_2) this.Y;
					listener.Y = null;
					listener.X = null;
				}
				break;
            case 7:
				{
					o8.a_2 webSocket = (o8.a_2) this.Y;
					// The socket is always closed and q0 cleared afterwards. Only an SSLException
					// is reported through d(); any IOException then calls e() on l0.
					Thread.currentThread().setName("WebSocketWriteThread-" + Thread.currentThread().getId());

					try {
						this.b();
					} catch (IOException e) {
						if (e instanceof SSLException) {
							webSocket.d(e);
						}
						webSocket.l0.e();
					} finally {
						this.a();
						webSocket.q0 = null;
					}
				}
				break;
            case 8:
				{
					N2.d_2 dragHelper = (N2.d_2) this.Y;
					dragHelper.n(0);
				}
				break;
            case 9:
				((U5.X_2) this.Y).a.N();
				break;
            case 10:
				{
					U5.m1_2 service = ((U5.l1_2) this.Y).c;
					Context context = ((U5.m0_2) service.Y).X;
					service.R(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"));
				}
				break;
            case 11:
				{
					U5.m1_2 service = ((U5.l1_2) ((H.g_2) this.Y).Z).c;
					U5.j0_2 scheduler = ((U5.m0_2) service.Y).k0;
					U5.m0_2.l(scheduler);
					scheduler.P(new U5.k1_2(service, 0));
				}
				break;
            case 12:
				{
					// Logs the move to the background, sets preference x0 and i0 on the owner,
					// and, unless config.U() is true, records engagement time Y before calling c()
					// on the tracker's Z.
					U5.r1_2 backgroundTask = (U5.r1_2) this.Y;
					U5.u1_2 sessionManager = (U5.u1_2) backgroundTask.Z.Z;
					sessionManager.G();
					U5.m0_2 measurement = (U5.m0_2) sessionManager.Y;
					U5.Q_2 logger = measurement.j0;
					Context context = measurement.X;
					U5.m0_2.l(logger);
					logger.r0.b("Application going to the background");
					U5.b0_2 preferences = measurement.i0;
					U5.m0_2.h(preferences);
					preferences.x0.b(true);
					sessionManager.G();
					sessionManager.i0 = true;
					U5.g_2 config = measurement.h0;
					if (!config.U()) {
						long engagementTime = backgroundTask.Y;
						U5.t1_2 engagementTracker = sessionManager.k0;
						engagementTracker.e(engagementTime, false, false);
						((U5.s1_2) engagementTracker.Z).c();
					}
					long backgroundedAt = backgroundTask.X;
					U5.m0_2.l(logger);
					logger.q0.c("Application backgrounded at: timestamp_millis", backgroundedAt);
					U5.R0_2 events = measurement.q0;
					U5.m0_2.j(events);
					events.G();
					U5.m0_2 eventsOwner = (U5.m0_2) events.Y;
					events.H();
					U5.m1_2 service = eventsOwner.o();
					service.G();
					service.H();
                    // When N() is true the upload job is submitted only if m0() is at least
                    // 242600, so 242599 skips it and 242600 submits it; when N() is false it is
                    // always submitted.
                    upload: {
						if (service.N()) {
							P1_2 utils = ((U5.m0_2) service.Y).m0;
							U5.m0_2.h(utils);
							if (utils.m0() < 242600) {
								break upload;
							}
						}

						U5.m1_2 uploadService = eventsOwner.o();
						uploadService.G();
						uploadService.H();
						R1_2 appInfo = uploadService.W(true);
						uploadService.U(new U5.h1_2(uploadService, appInfo, 1));
					}

                    // With flag N0 on, the batch upload is scheduled after 1000 ms when g0()
                    // accepts the package, else after the value N() reads for it under E.
                    if (config.Q(null, U5.A_2.N0)) {
						P1_2 utils = measurement.m0;
						U5.m0_2.h(utils);
						long latency;
						if (utils.g0(context.getPackageName(), config.h0)) {
							latency = 1000L;
						} else {
							latency = config.N(context.getPackageName(), U5.A_2.E);
						}
						U5.m0_2.l(logger);
						logger.s0.c("[sgtm] Scheduling batch upload with minimum latency in millis", latency);
						U5.m0_2.g(measurement.y0);
						measurement.y0.K(latency);
					}
				}
				break;
            case 13:
				{
					// Builds the upload components in a set order, calling I() on each before
					// storing it; differing counters v0 and w0 only log a warning. q0 becomes true
					// after every component is stored.
					K1_2 controller = (K1_2) this.Y;
					controller.e().G();
					controller.o0 = new U5.c0_2(controller);
					U5.m_2 m = new U5.m_2(controller);
					m.I();
					controller.Z = m;
					U5.f0_2 f = controller.X;
					U5.g_2 g2 = controller.d0();
					s5.A_2.g(f);
					g2.i0 = f;
					U5.o1_2 o1 = new U5.o1_2(controller);
					o1.I();
					controller.m0 = o1;
					U5.c_2 c = new U5.c_2(controller);
					c.I();
					controller.j0 = c;
					U5.V_2 v = new U5.V_2(controller, 1);
					v.I();
					controller.l0 = v;
					U5.z1_2 z = new U5.z1_2(controller);
					z.I();
					controller.i0 = z;
					controller.h0 = new U5.X_2(controller);
					if (controller.v0 != controller.w0) {
						controller.d().k0.d("Not all upload components initialized", controller.v0, controller.w0);
					}
					controller.q0.set(true);
					controller.d().s0.b("UploadController is now fully initialized");
					controller.e().G();
					U5.m_2 m2 = controller.Z;

					K1_2.T(m2);
					m2.Q();
					U5.m_2 m3 = controller.Z;
					K1_2.T(m3);
					m3.G();
					m3.H();
					// When n0() is true and the configured age is not 0, trigger_uris rows whose
					// timestamp lies more than that many ms from now, in either direction, are
					// deleted; with 86400000, a row two days old goes and one an hour old stays.
					if (m3.n0()) {
						U5.z_2 z2 = U5.A_2.v0;
						if (((Long) z2.a(null)).longValue() != 0L) {
							SQLiteDatabase sQLiteDatabase = m3.v0();
							U5.m0_2 measurement = (U5.m0_2) m3.Y;
							measurement.o0.getClass();
							int delete = sQLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(z2.a(null))});
							if (delete > 0) {
								U5.Q_2 logger = measurement.j0;
								U5.m0_2.l(logger);
								logger.s0.c("Deleted stale trigger uris. rowsDeleted", delete);
							}
						}
					}

					// A first-open time still at 0 is set to now once; later runs find it non-zero
					// and keep it.
					if (controller.m0.m0.a() == 0L) {
						U5.Z_2 firstOpenTime = controller.m0.m0;
						controller.i().getClass();
						firstOpenTime.b(System.currentTimeMillis());
					}

					controller.N();
				}
				break;
            case 14:
				{
					U5.m0_2 b1 = (U5.m0_2) ((S1_2) this.Y).b;
					U5.m0_2.g(b1.y0);
					b1.y0.K((Long) U5.A_2.D.a(null));
				}
				break;
            case 15:
				{
					U5.m0_2 b1 = (U5.m0_2) this.Y;
					P1_2 c = b1.m0;
					U5.R0_2 q2 = b1.q0;
					U5.m0_2.h(c);
					c.G();
					// Only when b0() returns 1 does the work proceed: an existing q0 runner is
					// stopped with c() and a new U5.E0 runs on its own thread; otherwise a warning
					// is logged.
					if (c.b0() == 1L) {
						U5.m0_2.j(q2);
						q2.G();
						U5.n_2 n = q2.q0;
						if (n != null) {
							n.c();
						}
						U5.m0_2.j(q2);
						U5.E0 e0 = new U5.E0(q2, 3);
						new Thread(e0).start();
					} else {
						U5.Q_2 r = b1.j0;
						U5.m0_2.l(r);
						r.n0.b("registerTrigger called but app not eligible");
					}
				}
				break;
            case 16:
				{
					X5.a_2 wakeLock = (X5.a_2) this.Y;
					// Under lock a, a lock still held at timeout is logged and released with d();
					// if b() is still true after that, c is set to 1 and e() is called.
					synchronized (wakeLock.a) {
						if (wakeLock.b()) {
							Log.e("WakeLock", String.valueOf(wakeLock.j).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
							wakeLock.d();
							if (wakeLock.b()) {
								wakeLock.c = 1;
								wakeLock.e();
							}
						}
					}
				}
				break;
            case 17:
				synchronized (((Y5.m_2) this.Y).Z) {
					((Y5.b_2) ((Y5.m_2) this.Y).h0).p();
				}
				break;
            case 18:
				{
					a3.n_2 dialogFragment = (a3.n_2) this.Y;
					dialogFragment.Z0.onDismiss(dialogFragment.h1);
				}
				break;
            case 19:
				{
					a3.r_2 fragment = (a3.r_2) this.Y;
					if (fragment.L0 != null) {
						fragment.f().getClass();
					}
				}
				break;
            case 20:
				((a3.J_2) this.Y).y(true);
				break;
            case 21:
				{
					// Clears c, then runs c(b) again while the drag helper's f() is true;
					// otherwise, if N is 2, C(b) gets the same b.
					N0_2 n0 = (N0_2) this.Y;
					n0.c = false;
					BottomSheetBehavior w = (BottomSheetBehavior) n0.e;
					N2.d_2 dragHelper = w.O;
					if (dragHelper != null && dragHelper.f()) {
						n0.c(n0.b);
					} else if (w.N == 2) {
						w.C(n0.b);
					}
				}
				break;
            case 22:
				{
					l.W_2 a = (l.W_2) this.Y;
					a.s0 = null;
					a.drawableStateChanged();
				}
				break;
            case 23:
				{
					SearchView$SearchAutoComplete autoComplete = (SearchView$SearchAutoComplete) this.Y;
					// m0 marks a pending request; clearing it after showing makes each request
					// show the keyboard once.
					if (autoComplete.m0) {
						((InputMethodManager) autoComplete.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(autoComplete, 0);
						autoComplete.m0 = false;
					}
				}
				break;
			case 24:
				{
					ActionMenuView actionMenuView = ((Toolbar) this.Y).h0;
					if (actionMenuView != null) {
						l.i presenter = actionMenuView.z0;
						if (presenter != null) {
							presenter.k();
						}
					}
				}
				break;
			case 25:
				{
					IOException timeoutException = new IOException("TIMEOUT");
					// The warning is logged only when c() returns true for the TIMEOUT exception.
					if (((Y5.h_2) this.Y).c(timeoutException)) {
						Log.w("Rpc", "No response");
					}
				}
				break;
			case 26:
				((r5.o_2) this.Y).h();
				break;
			case 27:
				{
					q5.c_2 client = ((r5.o_2) ((l.l_2) this.Y).Y).d;
					String message = client.getClass().getName().concat(" disconnecting because it was signed out.");
					client.c(message);
				}
				break;
			case 28:
				{
					r5.w_2 connection = (r5.w_2) this.Y;
					connection.j.d(new p5.b_2(4));
				}
				break;
			default:
				{
					// Any X not matched above lands here; n0 gets a new A7.l_2 only while m0 is
					// still null.
					AppStartTrace trace = (AppStartTrace) this.Y;
					if (trace.m0 == null) {
						trace.n0 = new A7.l_2();
					}
				}
				break;
		}
	}
}
