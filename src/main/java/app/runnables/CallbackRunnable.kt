/*
 * Runs one of nineteen small callbacks, chosen by kind, against an owner and a payload. Both are
 * held as Any and cast inside run to the types the chosen branch expects. Several branches settle
 * a TaskCompletionSource or future from a call's result or failure, or pass cancellation and
 * worker results between WorkManager futures. Others apply thread settings before running a task,
 * or forward the pair to a static helper. The kind 19 branch of MultiTaskRunnable creates a kind
 * 16 instance as the listener for its delegate's future.
 */
package app.runnables

import android.app.job.JobParameters
import android.content.Context
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.webkit.WebView

import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.vungle.ads.m0_2

import java.util.HashMap
import java.util.concurrent.Callable

/**
 * The kind, owner and payload must belong together; a mismatched pair is not caught at
 * construction and fails with ClassCastException only when run executes.
 */
class CallbackRunnable(val kind: Int, val owner: Any, val payload: Any) : Runnable
{
    override fun run()
    {
        // Any kind other than 0 to 18, including negative values, reaches the else branch, which
        // finishes the JobParameters job on the JobInfoSchedulerService with reschedule set to
        // false.
        when(kind)
        {
            0 -> {
                // The source gets either the value returned by firebaseMessaging.a() or the
                // Exception it throws, so whoever waits on its Task is released in both cases.
                val taskCompletionSource = payload as TaskCompletionSource<Any?>
                val firebaseMessaging = owner as FirebaseMessaging
                try {
                    taskCompletionSource.setResult(firebaseMessaging.a())
                } catch (exception: Exception) {
                    taskCompletionSource.setException(exception)
                }
            }
            /*
            * restores the stored token and drops it when its type cannot be parsed
            */
            1 -> {
                val storage = owner as D3.a_2
                val tag = D3.d_2.b_4.c as String
                val preferences = storage.b.a
                // Both preference entries must be present for anything to be restored; if either
                // is null, parsing is skipped, but the payload is still completed with null below.
                val tokenType = preferences.get().getString("com.google.firebase.appcheck.TOKEN_TYPE", null)
                val token = preferences.get().getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null)

                if (tokenType != null && token != null) {
                    try {
                        // valueOf throws IllegalArgumentException for any stored name that is not
                        // a constant of that enum, which sends control to the catch below.
                        when (D3.d_2.b.valueOf(tokenType)) {
                            D3.d_2.b.DEFAULT_APP_CHECK_TOKEN -> e8.w_2.A(token)
                            D3.d_2.b.UNKNOWN_APP_CHECK_TOKEN -> e8.w_2.u(token)
                            else -> Log.e(tag, "Reached unreachable section in #retrieveAppCheckToken()", null)
                        }
                    } catch (exception: IllegalArgumentException) {
                        Log.e(
                            tag,
                            "Failed to parse TokenType of stored token  with type [" + tokenType +
                                "] with exception: " + exception.message,
                            null
                        )
                        // Both keys are removed together, so a later run finds neither entry and
                        // skips parsing instead of failing on the same value again; apply writes
                        // in the background.
                        preferences.get().edit()
                            .remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                            .remove("com.google.firebase.appcheck.TOKEN_TYPE")
                            .apply()
                    }
                }

                (payload as TaskCompletionSource<Any?>).setResult(null)
            }
            2 -> {
                val g = owner as H3.p_2<Any?>
                val provider = payload as u4.b<Any?>

                // Holding g's lock keeps the test of g.b and the add together for all code that
                // locks on g: while g.b is null the provider itself is queued in g.a, and
                // afterwards its get() value goes straight into g.b.
                synchronized(g) {
                    if (g.b == null) g.a.add(provider) else g.b.add(provider.get())
                }
            }

            3 -> (owner as I.f_2.e_2).c(payload as Typeface)

            4 -> {
                val threadSettings = owner as I3.a_2
                // Priority and StrictMode policy apply to the calling thread, so they are set
                // before the payload runs on that same thread; a null policy leaves the current
                // StrictMode policy as it is.
                Process.setThreadPriority(threadSettings.e)
                val policy = threadSettings.f
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                (payload as Runnable).run()
            }

            /**
             * runs the task and reports a failure to the owning future
             */
            5 ->
            {
                val task = owner as Runnable
                try {
                    task.run()
                } catch (exception: Exception) {
                    (payload as I3.j_2.a).`this$0`.j(exception)
                }
             }
             /**
              * runs the callable and completes the owning future with its result or failure
              */
            6 ->
            {
                val callable = owner as Callable<*>
                val future = (payload as I3.j_2.a).`this$0`
                try {
                    // Because future.i is inside the try, an Exception thrown by i itself is also
                    // passed to j.
                    future.i(callable.call())
                } catch (exception: Exception) {
                    future.j(exception)
                }
            }

            7 ->
            {
                // This is the same test that branch 8 uses; when it holds, the payload is
                // cancelled with interruption allowed, otherwise nothing happens.
                if ((owner as T0.x_2).s.c is d1.a_2.b) {
                    (payload as d1.c_2<*>).cancel(true)
                }
            }
            8 -> {
                val foregroundTask = owner as c1.x_2
                val future = payload as d1.c_2<Any?>

                // Check cancellation (equivalent to isCancelled())
                if (foregroundTask.c.c !is d1.a_2.b) {
                    // When the test fails, the worker's getForegroundInfoAsync future is handed to
                    // future.k; when it holds, the payload is cancelled instead and foreground
                    // info is never requested.
                    val worker =
                        foregroundTask.f

                    val foregroundAsync =
                        worker.getForegroundInfoAsync()

                    future.k(foregroundAsync)
                } else {
                    future.cancel(true)
                }
            }
            // Kinds 9 to 15 and 17 only cast the pair and pass it to a static method on one of the
            // two classes.
            9 -> com.applovin.exoplayer2.b.g_2.a_2.i(
                owner as com.applovin.exoplayer2.b.g_2.a_2,
                payload as com.applovin.exoplayer2.c.e_2
            )

            10 -> com.applovin.exoplayer2.l.w_2.a(
                owner as com.applovin.exoplayer2.l.w_2,
                payload as com.applovin.exoplayer2.l.w_2.b
            )

            11 -> com.applovin.exoplayer2.m.n_2.a_2.g(
                owner as com.applovin.exoplayer2.m.n_2.a_2,
                payload as Exception
            )

            12 ->
                com.monetization.ads.exo.drm.f_2.a_2.c(
                    owner as com.monetization.ads.exo.drm.f_2.a_2,
                    payload as com.monetization.ads.exo.drm.f_2
                )

            13 -> com.vungle.ads.r_2.a(owner as com.vungle.ads.r_2, payload as m0_2)

            14 ->
            {
                com.vungle.ads.internal.ui.e_2.b(owner as com.vungle.ads.internal.ui.e_2, payload as WebView)
            }

            15 -> com.vungle.ads.internal.util.a_2.b(owner as Context, payload as com.vungle.ads.internal.util.a_2)

            16 -> {
                val constraintTrackingWorker = owner as ConstraintTrackingWorker
                val innerFuture = payload as s3.g_2<ListenableWorker.Result>

                // This runs on the background executor when the delegate's future completes. Under
                // lock d, a set flag e replaces the delegate's result with Retry; otherwise the
                // outer future f is given the inner future through k.
                synchronized(constraintTrackingWorker.d)
                {
                    if (constraintTrackingWorker.e)
                    {
                        constraintTrackingWorker.f.i(
                            ListenableWorker.Result.Retry()
                        )
                    }
                    else
                    {
                        constraintTrackingWorker.f.k(innerFuture)
                    }
                }
            }

            17 -> {
                val entries = payload as HashMap<*, *>
                t5.a_2.a(owner as t5.a_2, entries)
            }

            18 -> {
                val task = owner as Runnable
                val completion = payload as y0.q_2
                try {
                    // The finally block makes completion.a() run even when the task throws; the
                    // exception then continues to propagate to the caller.
                    task.run()
                } finally {
                    completion.a()
                }
            }

            else -> (owner as JobInfoSchedulerService).jobFinished(payload as JobParameters, false)
        }
    }
}
