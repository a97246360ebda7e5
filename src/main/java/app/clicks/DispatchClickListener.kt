/*
 * A second click router with the same shape as ButtonClickListener: an integer action chosen at
 * construction selects a branch, and the untyped target is cast to that branch's type only when
 * the click arrives. A mismatched target therefore throws ClassCastException at tap time. Branches
 * cover positive and negative dialog responses, opening an external viewer or share sheet,
 * switching text-sticker panels, closing dialogs through their callbacks, and ending the process
 * from the crash screen. Codes other than 0 to 14 reach the accessibility-service switch branch,
 * and the secondary constructor pins action 14.
 */
package app.clicks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import callbacks.DeferredAction
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.ralbero.galnoria.activities.HelpActivity
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.activities.TextStickerActivity
import com.ralbero.galnoria.services.ServiceAccessibility
import com.vungle.ads.M
import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.RateBarDialog
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.E_2
import crash.ErrorActivityConfig
import dropdown.DropdownView
import fragments.ConfirmDialog
import fragments.NumberStyleAction
import app.fragments.NumberStyleFragment
import app.fragments.StickerBottomSheet
import fragments.StickerPackNameDialog
import gate.ActionGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import popup.PopupBinder
import tracking.ExternalLaunchTracker

class DispatchClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                with(target as RateBarDialog) {
                    val activity = requireActivity()
                    // Unlike ButtonClickListener, the source is read as a boolean under
                    // "rate_source" with false as default. The trailing ?: false covers missing
                    // arguments.
                    val isFromRelaunch = arguments?.getBoolean("rate_source", false) ?: false

                    // The coroutine body is a compiled suspend lambda.
                    activity.lifecycleScope.launch(
                        block = E_2(isFromRelaunch, activity, null) as suspend CoroutineScope.() -> Unit
                    )

                    e_2.a().h_3.n("positive")
                    // Apart from this extra call with 5 and "rate", the sequence mirrors action 0
                    // of ButtonClickListener, including setting d before the state-loss-tolerant
                    // dismissal.
                    c(5, "rate")
                    e_2.a().j.p("Rate_us_positive", *arrayOfNulls<Bundle>(0))
                    d = true
                    dismissAllowingStateLoss()
                }
            }
            1 -> {
                // The negative path reports "negative" and dismisses without launching any
                // coroutine or setting d.
                with(target as com.zipoapps.premiumhelper.ui.rate.e_2) {
                    e_2.a().h_3.n("negative")
                    dismissAllowingStateLoss()
                }
            }
            2 -> {

                val dialog = target as DropdownView
                // The popup is bound only when swipeRefreshLayout exists. The list moves to the
                // first row after its header only when listView exists. show() runs in every case.
                dialog.swipeRefreshLayout?.let { swipeRefresh ->
                    PopupBinder.bind(dialog, swipeRefresh)
                }
                dialog.recyclerViewChats.listView?.let { listView ->
                    listView.setSelectionAfterHeaderView()
                }
                dialog.recyclerViewChats.show()
            }
            3 -> {
                (target as StartLikeProActivity).o()
            }
            4 -> {
                val fragment = target as Fragment
                // notifyLaunch runs before startActivity, so it fires even when the first launch
                // attempt throws.
                ExternalLaunchTracker.notifyLaunch()
                // Prefer the YouTube app, fall back to any viewer.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn")
                    )
                    // Pinning the package makes startActivity throw ActivityNotFoundException when
                    // that app is absent. The catch then retries with an unrestricted intent for
                    // the same URI.
                    intent.setPackage("com.google.android.youtube")
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    fragment.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://www.youtube.com/playlist?list=PLeGxDu4QXWum6rd8LnGnzpnNzYylJ61Zn")
                        )
                    )
                }
            }
            5 -> {
                val activity = target as HelpActivity
                // A DeferredAction built with code 2 is handed to ActionGate.perform together with
                // the same activity.
                ActionGate.perform(activity, DeferredAction(activity, 2))
            }
            6 -> {
                val activity = target as ManageExcludeActivity
                // The dialog is shown only if it exists. A null excludeDialog makes the click do
                // nothing.
                activity.excludeDialog?.show()
            }
            7 -> {
                val activity = target as TextStickerActivity
                // Only the third panel stays visible. selectTab receives the third tab and the
                // third indicator last in each group of four, after the first, second and fourth.
                activity.binding.thirdPanel.visibility = View.VISIBLE
                activity.binding.secondPanel.visibility = View.GONE
                activity.binding.firstPanel.visibility = View.GONE
                activity.binding.fourthPanel.visibility = View.GONE
                activity.selectTab(
                    activity.binding.firstTab, activity.binding.secondTab,
                    activity.binding.fourthTab, activity.binding.thirdTab,
                    activity.binding.firstTabIndicator, activity.binding.secondTabIndicator,
                    activity.binding.fourthTabIndicator, activity.binding.thirdTabIndicator
                )
            }
            8 -> {
                M.e(target as M, v)
            }
            9 -> {
                IntegrationInspectorActivity.d(target as IntegrationInspectorActivity, v)
            }
            10 -> {
                val dialog = target as ConfirmDialog
                // Mirrors the confirm path: onNegative, if set, runs before dismiss.
                dialog.onNegative?.invoke()
                dialog.dismiss()
            }
            11 -> {
                val dialog = target as StickerPackNameDialog
                // Throws if the fragment is no longer attached.
                dialog.requireActivity()
                // The keyboard is hidden with the cancel view's window token, and the dialog is
                // dismissed without calling onSave, so nothing is saved.
                val imm = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.hideSoftInputFromWindow(dialog.binding.cancelText.windowToken, 0)
                dialog.dismiss()
            }
            12 -> {
                val fragment = target as NumberStyleFragment
                fragment.requireActivity()
                // Same pattern as action 11 of ButtonClickListener, but with NumberStyleAction and
                // code 1.
                NumberStyleAction(fragment, 1).invoke()
            }
            13 -> {
                val sheet = target as StickerBottomSheet
                // Actions are disabled during share setup and re-enabled right after the chooser
                // is requested, because startActivity returns without waiting for the user.
                sheet.setActionsEnabled(false)
                sheet.requireActivity()
                // Allows sharing file URIs with other apps.
                StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "image/jpeg"
                // stickerImage is parsed as a URI string and sent as the stream extra, with the
                // MIME type fixed to image/jpeg.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(sheet.sticker.stickerImage))
                ExternalLaunchTracker.notifyLaunch()
                sheet.startActivity(Intent.createChooser(intent, "Share Sticker"))
                sheet.dismiss()
                sheet.setActionsEnabled(true)
            }
            14 -> {
                val activity = target as DefaultErrorActivity
                activity.finish()
                Process.killProcess(Process.myPid())
                System.exit(10)
            }
            else -> {
                val accessibility = target as ServiceAccessibility
                // The checked state chooses SwitchOnTask and the unchecked state SwitchOffTask.
                // Each runs on Dispatchers.IO in a fresh CoroutineScope whose Job is not kept, so
                // nothing here can cancel it.
                if (accessibility.panelBinding.toggleSwitch.isChecked) {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ServiceAccessibility.SwitchOnTask(accessibility, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    CoroutineScope(Dispatchers.IO).launch(
                        block = ServiceAccessibility.SwitchOffTask(accessibility, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
        }
    }

    /**
     * info is ignored and action is fixed to 14, so a listener built this way finishes the error
     * activity and ends the process when clicked.
     */
    constructor(activity: DefaultErrorActivity, info: ErrorActivityConfig) : this (
        activity, 14
    )
}
