/*
 * A bottom sheet of menu options in which each row closes the sheet and then opens an about
 * screen, a video playlist, the intro, the help screen or a keyboard setup screen, or passes a
 * help request back to the host through OnClickBottomSheetList. Every row except the keyboard row
 * runs its action inside the callback given to AdMobUtil.buttonClickCount, and most of those
 * actions log a Firebase Analytics event first. The switch shows whether accessibility permission
 * is granted, read once each time the view is built.
 */
package com.ralbero.galnoria.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.keyboard.Activity.SM_StartingActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.mankirat.approck.lib.admob.AdMobUtil
import com.ralbero.galnoria.intro.IntroActivity
import com.ralbero.galnoria.setting.AboutActivity
import com.ralbero.galnoria.setting.HelpActivity
import com.ralbero.galnoria.databinding.DialogBottomSheetOptionsBinding
import com.ralbero.galnoria.utils.checkAccessibilityPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BottomSheetOptionDialog(
    context:Context? = null,
    var onClick: OnClickBottomSheetList? = null
) : Hilt_BottomSheetOptionDialog() {

    /**
     * Hilt injects this when the fragment attaches, so it is set before any click logs an event.
     */
    @Inject
    lateinit var firebaseAnalytics:FirebaseAnalytics

    /**
     * The sheet shows no help dialog itself and only forwards the request to whoever supplied this
     * callback.
     */
    interface OnClickBottomSheetList{
        fun onOpenHelpDialog()
    }
    private lateinit var binding: DialogBottomSheetOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetOptionsBinding.inflate(layoutInflater)
        // The switch gets no listener in listeners(), so it only reflects the permission state and
        // toggling it does nothing through this code.
        binding.swFloating.isChecked = checkAccessibilityPermission(requireContext())
        // A copy that the system restores (after a rotation) has no onClick host, so it closes.
        if (savedInstanceState != null) dismiss() else listeners()
        return binding.root
    }

    private fun listeners() {
        binding.clAppInfo.setOnClickListener {
            dismiss()
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("AppInfoScreen")
                startActivity(Intent(requireActivity(), AboutActivity::class.java))
            }
        }

        binding.clVideoPlaylist.setOnClickListener {
            dismiss()
            AdMobUtil.buttonClickCount(requireActivity()){
                try {
                    firebaseLogEvents("open youtube")
                    val intent = Intent(
                        Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=EXAMPLE_PLAYLIST_ID")
                    )
                    // Restricting the intent to the YouTube package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which the catch below
                    // handles.
                    intent.setPackage("com.google.android.youtube")
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // YouTube app not installed: open the playlist in any viewer
                    val bundle = Bundle()
                    // A null exception message is logged as the string "null".
                    bundle.putString("Error", e.message.toString())
                    firebaseLogEvents("youtube open error", bundle)
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/playlist?list=EXAMPLE_PLAYLIST_ID")))
                }
            }
        }

        binding.clRepeatTut.setOnClickListener {
            dismiss()
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("Intro screen Open")
                // Sets the firstTime extra to false for IntroActivity to read.
                startActivity(
                    Intent(requireActivity(), IntroActivity::class.java)
                        .putExtra("firstTime", false)
                )
            }
        }

        binding.clHelpFaq.setOnClickListener {
            dismiss()
            AdMobUtil.buttonClickCount(requireActivity()) {
                firebaseLogEvents("Help Screen")
                startActivity(Intent(requireActivity(), HelpActivity::class.java))
            }
        }
        binding.clHelp.setOnClickListener {
            dismiss()
            // If no host callback was supplied, tapping this row only closes the sheet.
            AdMobUtil.buttonClickCount(requireActivity()) {onClick?.onOpenHelpDialog() }
        }
        binding.clKeyboard.setOnClickListener {
            dismiss()
            // This is the only row that starts its screen directly, with no AdMobUtil wrapper and
            // no analytics event.
            startActivity(Intent(requireActivity(),SM_StartingActivity::class.java))
        }



    }

    /**
     * With no bundle, only the event name is logged, with no parameters.
     */
    fun firebaseLogEvents(name: String, bundle: Bundle?= null) {
        firebaseAnalytics.logEvent(name, bundle)
    }
}
