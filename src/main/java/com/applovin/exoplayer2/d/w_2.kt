/*
 * Serves as one object for several unrelated interface roles, with the constructor value c
 * choosing which branch each override takes. The same instance can act as an extractor factory, a
 * bundle decoder, a listener dispatcher, a non-negative Long check and a success callback. c is
 * fixed at construction, so each instance always takes the same branch in every method. The
 * companion helpers build strings from their arguments and hand them to a logger, or write values
 * into a caller's map.
 */
package com.applovin.exoplayer2.d

import android.graphics.Color
import android.net.Uri
import android.os.Bundle

import com.applovin.exoplayer2.e.h_2
import com.applovin.exoplayer2.e.i.ac
import com.applovin.exoplayer2.h.ad
import com.applovin.exoplayer2.x_2
import com.applovin.impl.sdk.y_2
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.google.android.gms.internal.ads.zzea
import com.google.android.gms.internal.measurement.zzki
import com.google.android.gms.measurement.internal.zzge
import com.google.android.gms.tasks.OnSuccessListener

import definitions.Definition
import definitions.DefinitionSource

import kotlin.jvm.internal.Intrinsics

import logging.Logging

import org.json.JSONObject

import validation.ValueValidator

class w_2(val c: Int):
    com.applovin.exoplayer2.l.h,
    com.applovin.exoplayer2.e.l_2,
    com.applovin.exoplayer2.g_2.a_2,
    OnSuccessListener<Any?>,
    ValueValidator {

    override fun a(
        uri: Uri?,
        map: MutableMap<String, MutableList<String>>?
    ): Array<h_2>? {
        // Passes this instance along, so the static a gets the same object whose c value picks the
        // branches below.
        return com.applovin.exoplayer2.e.B_2.a(this, uri, map)
    }

    override fun accept(listener: Any?) {
        // c == 0 calls b on the listener and any other value calls a; a listener of another type
        // throws ClassCastException.
        when (c) {
            0 -> (listener as g_2.a_2).b()
            else -> (listener as g_2.a_2).a()
        }
    }

    override fun isValid(value: Any?): Boolean {
        // Zero and positive values pass, and negatives fail; null or a non-Long value throws at
        // the cast instead of returning false.
        return (value as Long) >= 0L
    }

    override fun createExtractors(): Array<h_2?> {
        // Only 2, 4 and 5 have their own factory; every other c, including 0, gets the e.i.w_2
        // extractors.
        return when (c) {
            2 -> com.applovin.exoplayer2.e.b.b.d()
            4 -> com.applovin.exoplayer2.e.g.e_2.e()
            5 -> ac.e()
            else -> com.applovin.exoplayer2.e.i.w_2.b()
        }
    }

    override fun fromBundle(bundle: Bundle?): com.applovin.exoplayer2.g_2 {
        // The cases 8, 9, 11 and 12 each pick a decoder; any other c falls back to x_2.c.
        return when (c) {
            8 -> ad.b(bundle)
            9 -> com.applovin.exoplayer2.i.a_2.b(bundle)
            11 -> com.applovin.exoplayer2.j.c_2.c_3.d(bundle)
            12 -> com.applovin.exoplayer2.m.o_2.b(bundle)
            else -> x_2.c(bundle)
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is concatenated as the text "null" rather than throwing.
        Logging.log("Starting InAppMessaging runtime with Installation ID " + (result as String?))
    }

    companion object {
        @JvmStatic
        fun b(
            value: Int,
            first: Int,
            second: Int,
            third: Int
        ) = zzki.zzx(value) + first + (second + third)

        @JvmStatic
        fun d(
            definitionContent: DefinitionSource?,
            sourceName: String?,
            loggingRule: String?,
            json: JSONObject?
        ): Definition {
            // checkNotNullParameter throws NullPointerException when its first argument is null,
            // naming the second in the message; here the names come from the caller's strings.
            Intrinsics.checkNotNullParameter(definitionContent, sourceName)
            Intrinsics.checkNotNullParameter(json, loggingRule)
            // Only definitionContent is used for the result; the json object is checked and then
            // ignored.
            return definitionContent!!.create()

        }

        @JvmStatic
        fun e(
            source: com.applovin.impl.mediation.g_2,
            builder: StringBuilder,
            text: String?,
            bundle: Bundle?
        ): String = builder.append(com.applovin.impl.mediation.g_2.b(source)).append(text).append(bundle).toString()

        @JvmStatic
        fun f(
            first: String?,
            second: String?,
            third: String?
        ): StringBuilder = StringBuilder(first!!).append(second).append(third)

        @JvmStatic
        fun g(
            red: Int,
            green: Int,
            blue: Int,
            map: HashMap<String?, Int?>,
            key: String?
        ) {
            // Color.rgb packs the parts into an opaque ARGB int, e.g. (255, 0, 0) gives
            // 0xFFFF0000.
            map[key] = Color.rgb(red, green, blue)
        }

        @JvmStatic
        fun h(
            value: Int,
            prefix: String,
            tag: String?
        ) {
            // The number goes after the prefix in decimal, e.g. "count=" and 3 become "count=3".
            zzea.zzf(tag, StringBuilder(prefix).append(value).toString())
        }

        @JvmStatic
        fun i(
            firstValue: Int,
            map: HashMap<String?, Int?>,
            firstKey: String?,
            secondValue: Int,
            secondKey: String?
        ) {
            map[firstKey] = firstValue
            // When both keys are equal, this second write replaces the first value.
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun j(
            zzge: zzge,
            message: String?
        ) {
            zzge.zzaA().zzd().zza(message)
        }

        @JvmStatic
        fun k(
            prefix: String?,
            suffix: String?,
            logger: y_2,
            tag: String?
        ) {
            // A null prefix throws at prefix!!; a null suffix is appended as "null".
            logger.b(tag, StringBuilder(prefix!!).append(suffix).toString())
        }

        @JvmStatic
        fun l(
            prefix: String?,
            suffix: String?,
            tag: String?
        ) {
            com.applovin.exoplayer2.l.q_2.c(tag, StringBuilder(prefix!!).append(suffix).toString())
        }

        @JvmStatic
        fun m(
            sb: StringBuilder,
            maxAdListener: MaxAdListener?,
            logger: y_2,
            mediationRouterClient: String?
        ) {
            // This changes the caller's builder, so the listener text stays in it after the call.
            sb.append(maxAdListener)
            logger.b(mediationRouterClient, sb.toString())
        }

        @JvmStatic
        fun n(
            builder: StringBuilder,
            mediation: String?,
            googleAdManagerMediationAdapter: GoogleAdManagerMediationAdapter
        ) {
            // The appended text stays in the caller's builder after the log call.
            builder.append(mediation)
            googleAdManagerMediationAdapter.log(builder.toString())
        }
    }
}
