/*
 * Packs many unrelated one-argument callbacks into one class: the constructor stores a target f
 * and an integer tag e, and invoke dispatches on e, casting f and the argument p to the types that
 * branch needs. Most branches call one method or set one property on f and return Unit; tags 6 and
 * 7 return a Boolean. The secondary constructor fixes the tag at 14. Tag 18 rebuilds, shows or
 * hides child views of a container from successive k6.h values, keeping the last value in g to
 * detect changes. A tag outside 0 to 18 writes to p instead of f.
 */
package app.callbacks

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedDispatcher
import androidx.appcompat.widget.AppCompatTextView
import e6.c1_2
import e6.n0_2
import e6.p0_2
import app.model.H3_2
import app.model.I3_2
import app.model.P3_2
import app.model.Q1_2
import java.util.concurrent.CancellationException

/**
 * f is cast differently per tag, so pairing a tag with an f of another type fails with
 * ClassCastException only when invoke runs.
 */
class ViewCallbacks(@JvmField val f: Any, @JvmField val e: Int) : kotlin.jvm.internal.l_2<Any?>(1), a9.l_2<Any?, Any?> {

    /**
     * Sets tag 14, so invoke passes f and its argument to c1_2.i.
     */
    constructor(owner: c1_2, f: i6.p_2) : this(f, 14)


    /**
     * Unchecked casts are needed for the generic types in tags 0 and 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?) : Any? = when(e) {
        0 -> {
            (f as kotlin.jvm.internal.u_2<Any?>).c = p as A9.h
            Unit
        }
        1 -> {
            val bytes = E9.c_2.a
            (f as F9.d_2).l = true
            Unit
        }
        2 -> {
            (f as M5.c_2).b()
            Unit
        }
        3 -> {
            (f as OnBackPressedDispatcher).let {
                // Only fills c while it is still null; lastOrNull picks the last entry of b_4
                // whose a is true, and leaves c null if there is none.
                if (it.c == null) {

                    it.c = it.b_4.lastOrNull { callback ->
                            callback.a
                    }

                }
            }
            Unit
        }
        4 -> {
            when (val ex = p as Throwable?) {
                null -> {

                    (f as androidx.work.j_2).let {
                        // With a null p, require throws IllegalArgumentException unless c is
                        // already done.
                        require(it.c.isDone)
                    }
                }
                is CancellationException -> {
                    (f as androidx.work.j_2).let {
                        it.c.cancel(true)
                    }
                }
                else -> {
                    (f as androidx.work.j_2).let {
                        // Passes the cause when one exists, else the throwable itself: a wrapper
                        // with cause X forwards X.
                        it.c.j(ex.cause ?: ex)
                    }
                }
            }
            Unit
        }
        5 -> {
            (f as s3.g_2).cancel(false)
            Unit
        }
        // The answer comes from j() whenever it is non-null, even if it lacks DATA_CHANGE; only a
        // null j() falls back to the last entry of f, where DATA_CHANGE or ANY_CHANGE yields true,
        // and an empty f or any other entry yields false.
        6 -> {
            (p as C6.c_2).let { c ->
                c.a.c().j()?.let {
                    it.contains(I3_2.DATA_CHANGE)
                } ?: (f as N8.i_2<H3_2>).lastOrNull()?.let {
                    when (it) {
                        H3_2.DATA_CHANGE -> true
                        H3_2.ANY_CHANGE -> true
                        else -> false
                    }
                } ?: false

            }
        }
        // Returns true when a of p equals a of f.
        7 -> {
            (p as b6.j_2).let { o ->
                (f as E5.a_2).a.let {
                    o.a == it
                }
            }
        }
        8 -> {
            (f as ba.b).cancel()
            Unit
        }
        9 -> {
            (f as e6.l_2).invoke()
            Unit
        }
        // Any Number is accepted: an Int 1 becomes 1.0f by way of Double.
        10 -> {
            (f as View).alpha = ((p as Number).toDouble()).toFloat()
            Unit
        }
        // Values outside Int range are clamped before conversion, so 3000000000L becomes
        // 2147483647 instead of wrapping.
        11 -> {
            (f as i6.k_2).setColumnCount((p as Number).toLong().coerceIn(Int.MIN_VALUE.toLong()..Int.MAX_VALUE.toLong()).toInt())
            Unit
        }
        12 -> {
            p as Boolean
            (f as i6.o_2).apply {
                // G5.s_2.a runs only when disabling a view that has focus, and before setEnabled
                // is called.
                if (!p && isFocused) {
                    G5.s_2.a(this)
                }
                `setEnabled$div_release`(p)
            }
            Unit
        }
        13 -> {
            (f as n0_2).invoke(p as Exception, p0_2.e)
            Unit
        }
        14 -> {
            c1_2.i(f as i6.p_2, p as Q1_2)
            Unit
        }
        15 -> {
            (f as S5.f_2).setScale(p as P3_2)
            Unit
        }
        // true installs the shared i6.F_2.a listener and false removes any listener; tag 17 does
        // the same on viewPager.
        16 -> {
            (f as i6.s_2).setOnInterceptTouchEventListener(if (!(p as Boolean)) null else i6.F_2.a)
            Unit
        }
        17 -> {
            (f as i6.A_2).viewPager.setOnInterceptTouchEventListener(if (!(p as Boolean)) null else i6.F_2.a)
            Unit
        }
        18 -> {
            (f as k6.g_2).let { gift ->
                (p as k6.h).let { trickler ->
                    gift.g.let { copper ->
                        trickler.a.let { year ->
                            gift.c.let { rod ->
                                if (copper == null || copper.a != year) {
                                    // When there is no earlier value or its a differs from the new
                                    // one, views e and f are both removed from c and cleared, so
                                    // the code below rebuilds whichever one is needed.
                                    gift.e?.apply {
                                        rod.removeView(this)
                                    }
                                    gift.e = null
                                    gift.f?.apply {
                                        rod.removeView(this)
                                    }
                                    gift.f = null
                                }
                                trickler.c.let { c ->
                                    trickler.b.let { b ->
                                        if (year) {
                                            // f is built only once and added filling c (-1 is
                                            // MATCH_PARENT); later calls just update its text.
                                            if (gift.f == null) {
                                                gift.f =
                                                    k6.a_2(
                                                        rod.context,
                                                        G7.h(gift, 3),
                                                        V5.d_2(gift, 7)
                                                    ).also {
                                                        rod.addView(
                                                            it,
                                                            ViewGroup.LayoutParams(-1, -1)
                                                        )
                                                    }
                                            }
                                            gift.f?.run {
                                                trickler.e.let {
                                                    // Example with d "A" and e "B": b 1 and c 2 give
                                                    // "A\n\nB", b 0 and c 2 give "B", and c 0 gives "A".
                                                    if (b > 0 && c > 0) "${trickler.d}\n\n$it" else if (c > 0) it else trickler.d
                                                }.let {
                                                    e.text = it
                                                }
                                            }
                                        } else {
                                            // When year is false, the text view exists only while
                                            // trickler.b() is non-empty; an empty result removes
                                            // it.
                                            if (trickler.b().isNotEmpty()) {
                                                if (gift.e == null) {
                                                    gift.e =
                                                        AppCompatTextView(rod.context, null).apply tv@{
                                                            setBackgroundResource(2131231090)
                                                            textSize = 12F
                                                            setTextColor(Color.BLACK)
                                                            gravity = Gravity.CENTER
                                                            elevation = resources.getDimension(2131165431)
                                                            setOnClickListener(J7.g_2(gift, 14))
                                                        }.let { textView ->
                                                            val metrics = rod.context.resources.displayMetrics
                                                            // The text view is a square of e6.b.y(24, metrics)
                                                            // with e6.b.y(8, metrics) margin on every side,
                                                            // wrapped in a K6.g_2 that fills c.
                                                            val size = e6.b.y(24, metrics)
                                                            val params = ViewGroup.MarginLayoutParams(size, size).apply {
                                                                e6.b.y(8, metrics).also {
                                                                    topMargin = it
                                                                    leftMargin = it
                                                                    rightMargin = it
                                                                    bottomMargin = it
                                                                }
                                                            }
                                                            K6.g_2(rod.context, null, 0).apply {
                                                                addView(
                                                                    textView,
                                                                    params
                                                                )
                                                            }.also {
                                                                rod.addView(
                                                                    it,
                                                                    -1,
                                                                    -1
                                                                )
                                                            }
                                                        }
                                                }
                                            } else {
                                                gift.e?.apply {
                                                    rod.removeView(this)
                                                }
                                                gift.e = null
                                            }

                                            (gift.e?.getChildAt(0)
                                                as? AppCompatTextView)?.run {
                                                // The first child of e is the text view added at
                                                // creation; its text and background are refreshed on
                                                // every call, not only when it is built.
                                                text = trickler.b()

                                                // Both c and b above zero pick 2131231551, only c
                                                // picks 2131231550, otherwise 2131231090, the same
                                                // background it was created with.
                                                setBackgroundResource(
                                                    if (c > 0 && b > 0) 2131231551
                                                    else if (c > 0) 2131231550
                                                    else 2131231090
                                                )
                                            }
                                        }
                                    }
                                }


                                // Stored after the views are updated, so the next call compares
                                // its a against this value.
                                gift.g = trickler

                            }
                        }

                    }

                }
            }
            Unit
        }
        else -> {
            (p as x9.a_2).b = N8.u_2.c
            // Any other tag reaches this branch, which sets b on p (as x9.a_2) to N8.u_2.c without
            // touching f.
            Unit
        }
    }
}
