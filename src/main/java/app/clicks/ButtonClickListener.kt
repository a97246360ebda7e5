/*
 * Routes one View click to one of sixteen behaviours, chosen by the integer action fixed at
 * construction, so one listener class serves many screens. The untyped target is cast inside the
 * chosen branch to the type that branch needs. A target that does not match its action code fails
 * with ClassCastException only when the view is tapped. Codes 0 to 14 have their own branches, and
 * every other value falls to the accessibility-service branch. Several branches start asynchronous
 * work by casting prebuilt suspend-lambda objects and launching them.
 */
package app.clicks

import actions.CropPermissionAction
import android.content.Context
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.example.keyboard.Activity.SM_SetInputMethodActivity
import com.example.keyboard.UnlockStyleActivity
import com.google.android.material.textfield.q_2
import com.ralbero.galnoria.activities.CroppedResultActivity
import com.ralbero.galnoria.activities.PermissionActivity
import com.ralbero.galnoria.services.ServiceAccessibility
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.E_2
import fragments.ConfirmDialog
import app.fragments.NumberStyleFragment
import fragments.OptionsDialog
import fragments.StickerPackNameDialog
import app.fragments.TextStyleFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import relaunch.ThemeSettings
import screen.ActionRow
import screen.ToggleRow

class ButtonClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (action) {
            0 -> {

                with(target as com.zipoapps.premiumhelper.ui.rate.e_2) {
                    val activity = requireActivity()
                    // The flag is true only when the arg_rate_source string equals "relaunch".
                    // Missing arguments or a missing key give null, which compares as false.
                    val isFromRelaunch = arguments?.getString("arg_rate_source", null) == "relaunch"
                    // The coroutine body is a compiled suspend lambda.
                    activity.lifecycleScope.launch(
                        block = E_2(isFromRelaunch, activity, null) as suspend CoroutineScope.() -> Unit
                    )
                    e_2.a().h_3.n("positive")
                    e_2.a().j.p("Rate_us_positive", *arrayOfNulls<Bundle>(0))
                    // d is set before dismissAllowingStateLoss, which is used because plain
                    // dismiss throws IllegalStateException once the instance state has been saved.
                    d = true
                    dismissAllowingStateLoss()
                }
            }
            1 -> {

                val activity = target as RelaunchPremiumActivity

                // The click does nothing when k is null. Otherwise the productId is passed with l
                // to activity.j.j.m, and ThemeSettings is launched in the activity's lifecycle
                // scope, which cancels it when the activity is destroyed.
                activity.k?.let { product ->
                    activity.j.j.m(activity.l, product.productId)
                    activity.lifecycleScope.launch(
                        block = ThemeSettings(activity, null) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            2 -> {

                (target as SM_SetInputMethodActivity).onSetInputMethodClick(v)
            }
            3 -> {

                (target as CroppedResultActivity).onBackPressed()
            }
            4 -> {

                (target as PermissionActivity).finishAffinity()
            }
            5 -> {

                (target as UnlockStyleActivity).onBackPressed()
            }
            6 -> {
                with(target as com.google.android.material.textfield.c_2) {
                    // A null i makes the click do nothing. Otherwise the text is cleared and q()
                    // is called.
                    i?.let { editText ->
                        editText.text?.clear()
                        q()
                    }
                }
            }
            7 -> {
                with(target as q_2) {
                    f?.let { editText ->
                        val selection: Int = editText.selectionEnd
                        // A PasswordTransformationMethod is removed to show the plain text.
                        // Anything else, including no method at all, is replaced by the shared
                        // password instance.
                        if (f?.transformationMethod is PasswordTransformationMethod) {
                            f?.transformationMethod = null
                        } else {
                            f?.transformationMethod = PasswordTransformationMethod.getInstance()
                        }
                        if (selection >= 0) {
                            f?.setSelection(selection)
                        }
                        q()
                    }
                }
            }
            8 -> {

                val dialog = target as ConfirmDialog

                // A null onPositive just dismisses. When set, the callback runs while the dialog
                // is still attached.
                dialog.onPositive?.invoke()

                dialog.dismiss()
            }
            9 -> {

                val dialog = target as StickerPackNameDialog

                // Trimming makes spaces-only input count as empty: "   " becomes "", which shows
                // the toast and leaves the dialog open.
                val stickerName = dialog.binding.packNameInput.text.toString().trim()
                if (stickerName == "") {
                    Toast.makeText(
                        dialog.requireContext(),
                        "Please fill sticker pack name",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {

                    val imm = dialog.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                    imm?.hideSoftInputFromWindow(dialog.binding.saveText.windowToken, 0)

                    dialog.dismiss()

                    // onSave gets the trimmed name, the current epoch milliseconds and the pack
                    // id. stickerPack must be non-null here, or !! throws NullPointerException
                    // after the dialog has already been dismissed.
                    dialog.onSave?.invoke(dialog.binding.packNameInput.text.toString().trim(),
                        System.currentTimeMillis(),
                        dialog.stickerPack?.id!!
                    )
                }
            }
            10 -> {

                OptionsDialog.handleClick(target as OptionsDialog)
            }
            11 -> {

                val dialog = target as NumberStyleFragment

                // Throws if the fragment is no longer attached.
                dialog.requireActivity()
                CropPermissionAction(dialog, 6).invoke()
            }
            12 -> {

                val dialog = target as TextStyleFragment

                // Same attachment check as action 11: onActionClick is not reached if the fragment
                // is detached.
                dialog.requireActivity()
                dialog.onActionClick()
            }
            13 -> {

                target as ActionRow

                target.action.invoke()
            }
            14 -> {

                val playstore = target as ToggleRow
                with(playstore.viewModel) {
                    // updateState receives a copy of the current state with its first constructor
                    // parameter set to true and all other fields unchanged.
                    updateState(state.copy(true))
                }
            }
            else -> {
                // Every action code outside 0 to 14 lands here.
                val accessibility = target as ServiceAccessibility
                accessibility.panelBinding.contentLayout.visibility = View.GONE
                accessibility.overlayBinding.container.visibility = View.GONE
                // Both views are already hidden before the task starts. The new Job replaces
                // ServiceAccessibility.hideJob, and the scope is created per click with no
                // lifecycle, so that stored Job is the only handle for cancelling it.
                ServiceAccessibility.hideJob = CoroutineScope(Dispatchers.Main).launch(
                    block = ServiceAccessibility.HidePanelsTask(accessibility, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

}
