/*
 * Shows one tutorial slide whose layout resource id is stored in the fragment arguments by
 * newInstance, read back in onCreate and inflated in onCreateView. Only the third tutorial layout
 * gets extra wiring: its three labels open YouTube videos, or, above a 1.25 system font scale, two
 * labels are hidden and the first opens a playlist. Every launch goes through the companion's
 * logging helper and falls back to a generic view intent when the first intent finds no handler.
 */
package com.ralbero.galnoria

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.safedk.android.utils.Logger

class SliderFragment : Fragment() {

    /**
     * Layout resource id to inflate; stays 0 when no arguments were set.
     */
    private var content = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (null != bundle) {
            // getInt returns 0 if the key is absent.
            content = bundle.getInt(CONTENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Uses the container for layout params without attaching, since the fragment manager
        // attaches the returned view.
        val v = inflater.inflate(content, container, false)

        if (content == R.layout.tutorial_slide_three) {
            // Stays false if the setting is missing, so the three-video layout is the default.
            var uiScale = false
            try {
                // A font scale of 1.3 gives true and the single playlist link; 1.0 or exactly 1.25
                // gives false.
                uiScale = 1.25f < Settings.System.getFloat(
                    v.context.contentResolver,
                    Settings.System.FONT_SCALE
                )
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
            }

            if (uiScale) {
                v.findViewById<View>(R.id.txtVideo2).visibility = View.GONE
                v.findViewById<View>(R.id.txtVideo3).visibility = View.GONE
                val tv = v.findViewById<TextView>(R.id.txtVideo1)
                tv.setText(R.string.opcs_videos)
                tv.setOnClickListener {
                    // Opens the playlist in the YouTube app, or in any other viewer if it is missing
                    try {
                        val i = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn")
                        )
                        // Restricting to the YouTube package makes startActivity throw
                        // ActivityNotFoundException when that app is absent, which sends control
                        // to the unrestricted intent below.
                        i.setPackage("com.google.android.youtube")
                        safedk_SliderFragment_startActivity_66f16fe6c2bb34c46a2864547a267cf0(this, i)
                    } catch (e: ActivityNotFoundException) {
                        safedk_SliderFragment_startActivity_66f16fe6c2bb34c46a2864547a267cf0(
                            this,
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn")
                            )
                        )
                    }
                }
            } else {
                val clickListener =
                    View.OnClickListener { view ->
                        var vid = "GDOVYXYVC14"
                        when (view.id) {
                            R.id.txtVideo1 -> vid = "GDOVYXYVC14"
                            R.id.txtVideo2 -> vid =
                                "OTXmub4x0Fk"

                            R.id.txtVideo3 -> vid =
                                "agQjkljcDEQ"
                        }

                        try {
                            // The vnd.youtube scheme needs a handler such as the YouTube app;
                            // without one the web watch URL is opened instead.
                            safedk_SliderFragment_startActivity_66f16fe6c2bb34c46a2864547a267cf0(
                                this,
                                Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$vid"))
                            )
                        } catch (e: ActivityNotFoundException) {
                            safedk_SliderFragment_startActivity_66f16fe6c2bb34c46a2864547a267cf0(
                                this,
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://www.youtube.com/watch?v=$vid")
                                )
                            )
                        }
                    }
                // One shared listener serves all three labels, telling them apart by view id.
                v.findViewById<View>(R.id.txtVideo1).setOnClickListener(clickListener)
                v.findViewById<View>(R.id.txtVideo2).setOnClickListener(clickListener)
                v.findViewById<View>(R.id.txtVideo3).setOnClickListener(clickListener)
            }
        }

        return v
    }

    companion object {
        private const val CONTENT = "content"


        /**
         * The value is later inflated as a layout resource id, so callers pass one such as
         * R.layout.tutorial_slide_three.
         */
        fun newInstance(position: Int): SliderFragment {
            val frag = SliderFragment()

            val b = Bundle()
            b.putInt(CONTENT, position)

            // Arguments are restored when the fragment is recreated, so the layout id survives
            // where a constructor parameter would not.
            frag.arguments = b

            return frag
        }

        // Logs the call for SafeDK, then starts the activity unless the intent is null
        @JvmStatic
        fun safedk_SliderFragment_startActivity_66f16fe6c2bb34c46a2864547a267cf0(
            fragment: SliderFragment,
            intent: Intent?
        ) {
            Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ralbero/galnoria/SliderFragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
