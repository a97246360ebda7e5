/*
 * Runs one of many unrelated actions, chosen by kind, on a single target object. The longest
 * branch starts a ConstraintTrackingWorker's delegate. It reads the class name, builds the
 * delegate, loads its work spec and checks constraints, then starts it with a CallbackRunnable
 * kind 16 listener. Each early exit settles the outer future f with Failure or Retry. Another
 * branch recreates an Activity, with a reflection workaround below API 28. Another persists a
 * queue to SharedPreferences. Kind 0 reads notification delegation settings for Firebase
 * Messaging. The secondary constructors fix kind at 3 for a lambda and at 21.
 */
package app.runnables

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.b0_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.Lifecycle
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

import B4.F_2
import B4.K_2
import app.fragments.TextStyleFragment

class MultiTaskRunnable(val target: Any, val kind: Int) : Runnable
{
    // The lambda is stored as target, and branch 3 invokes it; its return value is discarded.
    constructor(function: () -> Any?) : this(function, 3)
    // Only the first argument is kept; the other two are not stored.
    constructor(target: p4.i_2.a_2, unusedFirst: t4.h, unusedSecond: t4.a_2) : this(target, 21)

    override fun run()
    {
        // Any kind outside 0 to 22 reaches the else branch. It builds a new ThreadPoolExecutor on
        // every run, with zero core threads, at most one thread, zero keep-alive and an unbounded
        // queue. The task runs on at most one thread, which ends once it goes idle.
        when (kind)
        {
            22 -> (target as v4.b).c()
            21 -> {
                target as p4.i_2.a_2
                throw NullPointerException()
            }

            // Only the item at position 0 of the adapter is rebound.
            20 -> (target as TextStyleFragment).wordAdapter.notifyItemChanged(0)

            19 -> {
                val constraintTrackingWorker = target as ConstraintTrackingWorker
                val future = constraintTrackingWorker.f

                // Check cancellation (equivalent to isCancelled())
                if (future.c !is d1.a_2.b)
                {
                    // The delegate's class name comes from the worker's input data under this key;
                    // a null or empty name ends the work with Failure.
                    val className = constraintTrackingWorker.inputData.b(
                        "androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
                    )

                    val logger = androidx.work.l_2.e()

                    if (className.isNullOrEmpty()) {
                        logger.c(
                            f1.a_2.a,
                            "No worker to delegate to."
                        )

                        constraintTrackingWorker.f.i(
                            ListenableWorker.Result.Failure()
                        )
                    }
                    else
                    {
                        // The factory result is stored in g; the null test just below ensures that
                        // g!! at startWork is reached only when the factory returned a worker.
                        constraintTrackingWorker.g = constraintTrackingWorker.workerFactory.a(
                            constraintTrackingWorker.applicationContext,
                            className,
                            constraintTrackingWorker.c
                        )

                        if (constraintTrackingWorker.g == null)
                        {
                            logger.a(
                                f1.a_2.a,
                                "No worker to delegate to."
                            )

                            constraintTrackingWorker.f.i(
                                ListenableWorker.Result.Failure()
                            )
                        }
                        else
                        {
                            // The work spec is looked up by this worker's id string; a missing
                            // spec ends with Failure and, unlike the other exits, writes no log
                            // entry.
                            val workManager = T0.p_2
                                .c(constraintTrackingWorker.applicationContext)
                            val workDatabase = workManager.c

                            val workSpecDao = workDatabase.x()
                            val workSpec = workSpecDao.s(
                                constraintTrackingWorker.id.toString()
                            )

                            if (workSpec == null)
                            {
                                constraintTrackingWorker.f.i(
                                    ListenableWorker.Result.Failure()
                                )
                            }
                            else
                            {
                                // The spec is handed to the tracker before the same id is tested.
                                // A false result settles f with Retry rather than Failure, so
                                // WorkManager schedules the work again.
                                val tracker = m4.f_2(
                                    workManager.k,
                                    constraintTrackingWorker
                                )

                                tracker.e(listOf(workSpec))

                                if (!tracker.b(constraintTrackingWorker.id.toString()))
                                {
                                    logger.a(
                                        f1.a_2.a,
                                        "Constraints not met for delegate $className. Requesting retry."
                                    )

                                    constraintTrackingWorker.f.i(
                                        ListenableWorker.Result.Retry()
                                    )
                                }
                                else
                                {
                                    logger.a(
                                        f1.a_2.a,
                                        "Constraints met for delegate $className"
                                    )

                                    try
                                    {
                                        // startWork returns the delegate's future. The kind 16
                                        // listener runs on backgroundExecutor when it completes
                                        // and copies its outcome into f, unless flag e is set by
                                        // then.
                                        val innerFuture = constraintTrackingWorker.g!!.startWork()

                                        innerFuture.addListener(
                                            CallbackRunnable(16, constraintTrackingWorker, innerFuture),
                                            constraintTrackingWorker.backgroundExecutor
                                        )
                                    }
                                    catch (throwable: Throwable)
                                    {
                                        val message = "Delegated worker $className threw exception in startWork."

                                        logger.b(
                                            f1.a_2.a,
                                            message,
                                            throwable
                                        )

                                        // The same lock d and flag e decide the outcome when
                                        // startWork itself throws: a set flag gives Retry, a clear
                                        // flag gives Failure.
                                        synchronized(constraintTrackingWorker.d)
                                        {
                                            if (constraintTrackingWorker.e)
                                            {
                                                logger.a(
                                                    f1.a_2.a,
                                                    "Constraints were unmet, Retrying."
                                                )

                                                constraintTrackingWorker.f.i(
                                                    ListenableWorker.Result.Retry()
                                                )
                                            }
                                            else
                                            {
                                                constraintTrackingWorker.f.i(
                                                    ListenableWorker.Result.Failure()
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Kinds 18 to 11 and kind 4 only cast the target and call one method on it or on its
            // class.
            18 -> com.vungle.ads.internal.util.a_2.a(target as com.vungle.ads.internal.util.a_2)
            17 -> com.vungle.ads.internal.k_2.d(target as com.vungle.ads.internal.k_2)
            16 -> com.vungle.ads.internal.d_2.a.a(target as com.vungle.ads.internal.d_2)
            15 -> com.vungle.ads.v_2.a.e(target as com.vungle.ads.v_2)
            14 -> com.vungle.ads.r_2.b(target as com.vungle.ads.r_2)
            13 -> (target as com.google.android.material.timepicker.c_2).h()
            12 -> com.applovin.exoplayer2.ui.f_2.u(target as com.applovin.exoplayer2.ui.f_2)
            11 -> com.applovin.exoplayer2.m.a.i_2.a(target as com.applovin.exoplayer2.m.a.i_2)
            10 -> {
                // c.a(c.a, true) runs only while flag d is set, and d is then cleared in either
                // case, so a repeat run does nothing until d is set again.
                val c = target as c6.c_2
                if (c.d)
                {
                    c.a(c.a, true)
                }

                c.d = false
            }
            9 -> {
                // Each child is passed with releaseViewVisitor to e8.w_2.X before every view is
                // removed; a null child at an index below the count throws
                // IndexOutOfBoundsException.
                val m = target as b6.m_2
                // The child count is read again on every pass.
                var i = 0
                while (i < m.childCount) {
                    val child = m.getChildAt(i)
                        ?: throw IndexOutOfBoundsException()
                    i++
                    e8.w_2.X(m.releaseViewVisitor, child)
                }
                m.removeAllViews()
            }
            8 -> {
                // Both counters are read once before any change. Example: with d = 0 and c = 0, e
                // becomes true, ON_PAUSE is dispatched, and then ON_STOP follows in the same run
                // with f set. With d = 1 and c = 0, ON_STOP is dispatched only if e was already
                // true.
                val tracker = target as androidx.lifecycle.A_2
                val startedActivitiesOfPrevious = tracker.d
                val startedActivitiesOfNext = tracker.c
                val registry = tracker.h

                if (startedActivitiesOfPrevious == 0)
                {
                    tracker.e = true
                    registry.f(Lifecycle.Event.ON_PAUSE)
                }

                if (startedActivitiesOfNext == 0 && tracker.e)
                {
                    registry.f(Lifecycle.Event.ON_STOP)
                    tracker.f = true
                }
            }
            7 -> {
                val cplb = target as ContentLoadingProgressBar
                // The start time is read but not stored.
                System.currentTimeMillis()
                // The bar becomes visible at once, whatever its state before.
                cplb.visibility = View.VISIBLE
            }
            6 -> (target as b0_2).c(false)
            // Nothing is collapsed when the toolbar's O or O's d is null; the null-propagating
            // calls stop there.
            5 -> target
                .let { (it as Toolbar).O?.d }
                ?.collapseActionView()
            4 -> V0.d_2.b(target as V0.d_2)
            3 -> (target as Function0<*>).invoke()
            2 -> {
                // A finishing activity is left alone. On API 28 and above, recreate is called
                // directly. Below 28, the recreate, or on API 26 and 27 the reflective method
                // call, is wrapped. The wrapper registers a lifecycle callback, posts F.b to the
                // main thread first, and always posts F.c_2 afterwards.
                val a = target as Activity

                if (!a.isFinishing) {
                    val sdk = Build.VERSION.SDK_INT

                    if (sdk >= 28) {
                        a.recreate()
                    } else {
                        val needFix = (sdk == 26 || sdk == 27)
                        val clearReferencesMethod = F.e_2.f

                        // On API 26 and 27 the reflective method must exist, and on every API
                        // below 28 at least one of the two fields must exist; otherwise the plain
                        // recreate at the end runs.
                        val methodOk = !needFix || clearReferencesMethod != null
                        val fieldsOk = (F.e_2.e != null) ||
                                (F.e_2.d != null)

                        if (methodOk && fieldsOk) {
                            try {
                                val instrumentation = F.e_2.c.get(a)
                                if (instrumentation != null) {
                                    val activityThread = F.e_2.b.get(a)
                                    if (activityThread != null) {
                                        val application = a.application
                                        val lifecycleCallback = F.e_2.a_2(a)
                                        application.registerActivityLifecycleCallbacks(lifecycleCallback)

                                        val mainThread = F.e_2.g
                                        mainThread.post(F.b(lifecycleCallback, instrumentation))

                                        // If invoke or recreate throws, finally still posts F.c_2;
                                        // the outer catch then takes the exception, and control
                                        // falls through to the plain recreate.
                                        try {
                                            if (needFix) {
                                                clearReferencesMethod!!.invoke(
                                                    activityThread, instrumentation, null, null, 0, false, null, null, false, false
                                                )
                                            } else {
                                                a.recreate()
                                            }
                                        } finally {
                                            mainThread.post(F.c_2(application, lifecycleCallback))
                                        }

                                        // Returning here keeps the plain recreate below from
                                        // running a second time after the wrapped path has
                                        // finished.
                                        return
                                    }
                                }
                            } catch (throwable: Throwable) {
                                // Falls back to a plain recreate below.
                            }
                        }

                        a.recreate()
                    }
                }
            }
            1 -> {
                val queue = target as K_2
                // Under the lock on queue.d, every item is followed by separator queue.c, so items
                // x and y with "," are stored as "x,y,"; an empty queue stores an empty string.
                // commit writes synchronously before the lock is released.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    val key = queue.b
                    val builder = StringBuilder()
                    for (item in queue.d) {
                        builder.append(item)
                        builder.append(queue.c)
                    }
                    editor.putString(key, builder.toString()).commit()
                }
            }
            0 -> initializeProxyNotification(target as FirebaseMessaging)

            else -> ThreadPoolExecutor(
                0,
                1,
                0L,
                TimeUnit.MILLISECONDS,
                LinkedBlockingQueue()
            ).execute(
                androidx.appcompat.app.i_2(target as Context, 1))
        }
    }

    // The whole method is skipped once "proxy_notification_initialized" is true in the
    // "com.google.firebase.messaging" preferences, which are opened with mode 0 from the
    // application context, or from the given context when that is null.
    private fun initializeProxyNotification(firebaseMessaging: FirebaseMessaging)
    {
        val context = firebaseMessaging.d
        val applicationContext: Context? = context.applicationContext

        if (!(applicationContext ?: context)
                .getSharedPreferences(
                    "com.google.firebase.messaging",
                    0
                )
                .getBoolean(
                    "proxy_notification_initialized",
                    false
                )
        )
        {
            // Delegation defaults to true; only a manifest meta-data entry under this key can
            // change it, and a NameNotFoundException keeps the default.
            var isNotificationDelegationEnabled = true
            try
            {
                val appContext = context.applicationContext
                val packageManager = appContext.packageManager

                if (packageManager != null)
                {
                    val applicationInfo = packageManager.getApplicationInfo(
                        appContext.packageName,
                        PackageManager.GET_META_DATA
                    )
                    val metaData = applicationInfo?.metaData

                    if
                    (
                        metaData != null &&
                        metaData.containsKey("firebase_messaging_notification_delegation_enabled")
                    )
                    {
                        isNotificationDelegationEnabled =
                            metaData.getBoolean("firebase_messaging_notification_delegation_enabled")
                    }
                }
            }
            catch (ignored: PackageManager.NameNotFoundException) { }

            // isAtLeastQ means API 29 or higher; only then is F_2 run, synchronously on the
            // calling thread. The Task in either branch is created and then discarded, so nothing
            // waits on it.
            if (PlatformVersion.isAtLeastQ())
            {
                val task = TaskCompletionSource<Void>()

                F_2(context, isNotificationDelegationEnabled, task).run()

                task.task
            }
            else
            {
                Tasks.forResult<Void>(null)
            }
        }
    }

}
