/*
 * Groups small behaviours behind one class whose constructor value c picks among validation rules,
 * plus a bundle decoder, an event forwarder and a release hook. The companion helpers read a
 * binder from a parcel, fetch a checked list element, add a style span, fill a map, build log
 * messages, and link a set of text fields through one shared focus listener.
 */
package com.applovin.exoplayer2.i.a

import android.os.Bundle
import android.os.Parcel
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.EditText

import com.applovin.exoplayer2.g_2
import com.applovin.impl.sdk.y_2
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.ads.zzgxd
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.measurement.internal.zzge
import com.monetization.ads.exo.drm.z_2
import com.yandex.mobile.ads.impl.xn

import focus.FocusRequest

import validation.ListValidator
import validation.ValueValidator

class e_2(val c: Int): g_2.a_2, xn, com.monetization.ads.exo.drm.g_2.b, ValueValidator, ListValidator {

    /**
     * The event must be an f_2.a_2, or the cast throws.
     */
    override fun a(event: Any?) {
        (event as com.monetization.ads.exo.drm.f_2.a_2).a()
    }

    override fun isValid(value: Any?): Boolean = when (c) {
        // 20 wants a strictly positive Double, so 0.0 fails; 28 takes the closed range, so 1.0
        // passes and 1.0001 fails.
        20 -> (value as Double) > 0.0
        28 -> (value as Double) in 0.0..1.0
        else -> (value as Long) >= 0L
    }

    override fun fromBundle(bundle: Bundle?): g_2 = com.applovin.exoplayer2.j.c_2.e_2.b(bundle)

    /**
     * A null list throws at list!!, and an empty list fails.
     */
    override fun isValid(list: MutableList<Any?>?) = list!!.size >= 1

    override fun release() {
        z_2.a()
    }

    companion object {

        @JvmStatic
        fun b(value: Int, first: Int, second: Int) =
            zzgxd.zzD(value) + first + second

        @JvmStatic
        fun d(parcel: Parcel?): IObjectWrapper? {
            // The parcel is recycled just after its binder is read, so the caller must not use it
            // again.
            val binder = parcel!!.readStrongBinder()
            val wrapper = IObjectWrapper.Stub.asInterface(binder)
            parcel.recycle()
            return wrapper
        }

        @JvmStatic
        fun e(
            zzbl: zzbl,
            expected: Int,
            list: MutableList<Any?>,
            index: Int
        ): Any? {
            // zzh.zzh runs before the lookup; an index outside the list throws
            // IndexOutOfBoundsException.
            zzh.zzh(zzbl.name, expected, list)
            return list[index]
        }

        @JvmStatic
        fun f(
            style: Int,
            builder: SpannableStringBuilder,
            start: Int,
            end: Int,
            flags: Int
        ) {
            builder.setSpan(StyleSpan(style), start, end, flags)
        }

        @JvmStatic
        fun g(
            firstValue: Int,
            map: HashMap<String?, Int?>,
            firstKey: String?,
            secondValue: Int,
            secondKey: String?
        ) {
            map[firstKey] = firstValue
            // When both keys are equal, the second value wins.
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun h(
            zzge: zzge,
            message: String?
        ) {
            zzge.zzaA().zzk().zza(message)
        }

        @JvmStatic
        fun i(
            suffix: String?,
            prefix: String,
            tag: String?
        ) {
            // Plain concatenation, so a null suffix turns into "prefixnull".
            zzea.zzf(tag, prefix.plus(suffix))
        }

        @JvmStatic
        fun j(
            first: String?,
            second: String?,
            third: String?,
            logger: y_2,
            tag: String?
        ) {
            // A null first throws at first!!; null second or third parts are appended as "null".
            logger.b(tag, StringBuilder(first!!).append(second).append(third).toString())
        }

        @JvmStatic
        fun k(
            builder: StringBuilder,
            message: String?,
            adapter: GoogleMediationAdapter
        ) {
            // The message stays in the caller's builder after logging.
            builder.append(message)
            adapter.log(builder.toString())
        }

        @JvmStatic
        fun l(
            vararg texts: EditText?
        ) {
            // With no fields there is nothing to link or focus.
            if(texts.isEmpty())
                return
            // One listener object, made from the whole array, is shared by every field; a null
            // field throws at editText!!.
            com.google.android.material.datepicker.e_2(texts, 0).also {
                texts.forEach { editText ->
                    editText!!.onFocusChangeListener = it
                }
            }
            // Focus goes to the first field right away, and a FocusRequest with 1 is also posted
            // to run after the current message.
            texts[0]!!.apply {
                requestFocus()
                post(FocusRequest(this, 1))
            }
        }
    }
}
