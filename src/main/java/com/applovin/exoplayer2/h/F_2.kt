/*
 * Wraps one deferred call in a Runnable: the four untyped values d to g are stored at
 * construction, and run chooses one of four static calls by c, casting each value to that call's
 * parameter type. A value of the wrong type only fails with ClassCastException when run executes,
 * not when the object is built.
 */
package com.applovin.exoplayer2.h

import com.yandex.mobile.ads.impl.fl0
import com.yandex.mobile.ads.impl.hp0
import com.yandex.mobile.ads.impl.sp0
import com.yandex.mobile.ads.impl.xx

import handlers.ResultHandler

import kotlin.jvm.internal.Ref

class F_2(
    val d: Any?,
    val e: Any?,
    val f: Any?,
    val g: Any?,
    val c: Int
) : Runnable {

    override fun run() {
        // c 0, 1 and 2 have their own calls; any other value goes to xx.e.
        when (c) {
            0 -> q_2.a_2.c(d as q_2.a_2, e as q_2, f as j_2, g as m_2)
            1 -> com.vungle.ads.internal.load.f_2.a(
                d as com.vungle.ads.internal.load.f_2.a_2,
                e as com.vungle.ads.internal.util.k_2,
                f as com.vungle.ads.internal.downloader.d_2,
                g as com.vungle.ads.internal.executor.f_2
            )
            2 -> sp0.a_2.d(d as sp0.a_2, e as sp0, f as fl0, g as hp0)
            else -> xx.e(d as Ref.ObjectRef<*>, e as xx, f as String?, g as ResultHandler)
        }
    }
}
