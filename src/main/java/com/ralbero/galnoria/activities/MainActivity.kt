/*
 * The main screen ties a view pager to a bottom navigation bar, keeps the two in step in both
 * directions, and reruns the banner task on each page change. The toolbar, drawer, option sheet
 * and permission dialogs get listener objects built with the activity and a number. A bubble
 * switch stores its on/off flag in the prefs3 preferences, and stores true only when both the
 * overlay permission and the accessibility service are in place. A first-run tutorial moves
 * through the tutorials list by tutorialIndex, and premium status hides the remove-ads button and
 * the banners.
 */
package com.ralbero.galnoria.activities

import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.galnoria.callbacks.ImagePickerResultHandler
import app.galnoria.callbacks.MainGalleryPickerProvider
import app.galnoria.callbacks.MainInitProvider
import app.galnoria.callbacks.MainButtonClickListener
import app.galnoria.callbacks.MainListenersCoroutine
import app.galnoria.callbacks.MainMenuClickListener
import app.galnoria.callbacks.MainOptionsClickListener
import app.galnoria.callbacks.TutorialCoroutine
import com.example.keyboard.utils.SessionManager as PrefsStore
import com.ralbero.galnoria.R
import com.ralbero.galnoria.adapter.BottomNavigationPagerAdapter
import com.ralbero.galnoria.base.BaseActivity
import com.ralbero.galnoria.databinding.ActivityMainTabsBinding
import com.ralbero.galnoria.databinding.DialogOverlayPermissionBinding
import com.ralbero.galnoria.databinding.DialogPermissionHelpBinding
import com.ralbero.galnoria.databinding.DialogReportExternalErrorBinding
import com.ralbero.galnoria.fragments.BottomSheetOptionDialog
import com.ralbero.galnoria.fragments.ChooseImageDialog
import com.ralbero.galnoria.model.Tutorial
import com.ralbero.galnoria.utils.CommonFunctions
import com.ralbero.galnoria.utils.checkAccessibilityPermission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen of the Kotlin version: the text, number, text-art and sticker tabs of
 * BottomNavigationPagerAdapter, the option sheet and the banner slots, the drawer and toolbar
 * buttons, the bubble switch with its two permission dialogs, and the first-run tutorial overlay
 * (handlers in app.galnoria.callbacks).
 */
class MainActivity : BaseActivity(), BottomSheetOptionDialog.OnClickBottomSheetList {

    override val className = "MainActivity"

    /**
     * Set at the start of onCreate; because it is lateinit, any use before that throws.
     */
    lateinit var binding: ActivityMainTabsBinding
    /**
     * The page on show, updated on every page change.
     */
    var selectedTab = 0
    /**
     * False while premium is on; updatePremium sets it before the banners are refreshed.
     */
    var showBanners = false

    /** The tutorial step on show, and whether the tutorial runs (cleared by MainListenersCoroutine). */
    var tutorialIndex = 0
    /**
     * Guards startTutorial, so a second call does not restart a tutorial that is already running.
     */
    var tutorialActive = false

    /** The tutorial's steps: one arrow, three texts. */
    @Suppress("UNCHECKED_CAST")
    val tutorials by lazy { MainInitProvider(this, 2)() as List<Tutorial> }

    /** Asks for the "display over other apps" permission when the bubble is switched on. */
    val overlayDialogBinding by lazy { MainInitProvider(this, 0)() as DialogOverlayPermissionBinding }
    /**
     * The dialogs are built when first shown, while onCreate already builds their bindings by
     * setting listeners on them.
     */
    val overlayDialog by lazy { MainInitProvider(this, 1)() as Dialog }

    /** Asks to turn the accessibility service on when the bubble is switched on. */
    val accessibilityDialogBinding by lazy { MainGalleryPickerProvider(this, 1)() as DialogPermissionHelpBinding }
    val accessibilityDialog by lazy { MainGalleryPickerProvider(this, 0)() as Dialog }

    /** The sticker tab's chooser: a new sticker from the camera, the gallery or a text. */
    var bottomSheetDialog: ChooseImageDialog? = null

    /** Shown while an image is picked for a sticker; ImagePickerResultHandler dismisses it. */
    val loadingDialog by lazy {
        // Not cancelable, so neither the back key nor a tap outside the dialog closes it.
        createDialog(layoutInflater.inflate(R.layout.dialog_data_loading, null)).apply { setCancelable(false) }
    }

    /** The gallery/camera pick of a sticker image; its result opens the crop screen. */
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickerResultHandler(this, 1))

    /** The floating bubble's on/off flag, read by services.ServiceAccessibility. */
    private val bubblePrefs by lazy { getSharedPreferences("prefs3", Context.MODE_PRIVATE) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainTabsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The page order of this adapter has to match the order of the bottom menu's items, since
        // both directions map pages and items by index.
        binding.viewPager.adapter = BottomNavigationPagerAdapter(supportFragmentManager)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectedTab = position
                // Checking the item by hand does not fire the bar's selection listener, so a swipe
                // causes no second page change.
                binding.bottomNavigation.menu.getItem(position).isChecked = true
                // Each page change reruns the banner task.
                refreshBanners()
            }
        })
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val menu = binding.bottomNavigation.menu
            // The tapped item's index picks the page, so the third item gives page 2. The item
            // comes from this same menu, so first always finds it.
            binding.viewPager.currentItem = (0 until menu.size()).first { menu.getItem(it) == item }
            // Returning true lets the bar show the item as selected.
            true
        }
        binding.optionsButton.setOnClickListener {
            // This activity is both the sheet's host and its list listener, so the help row comes
            // back to onOpenHelpDialog.
            BottomSheetOptionDialog(this, this).show(supportFragmentManager, "BottomSheetOptionDialog")
        }

        // toolbar
        binding.settingsButton.setOnClickListener(MainButtonClickListener(this, 3))
        binding.keyboardButton.setOnClickListener(MainButtonClickListener(this, 0))
        binding.removeAdsButton.setOnClickListener(MainOptionsClickListener(this, 2))
        // drawer
        binding.navMenu.txtBlockedApps.setOnClickListener(MainOptionsClickListener(this, 0))
        binding.navMenu.txtHelp.setOnClickListener(MainOptionsClickListener(this, 3))
        binding.navMenu.txtRateApp.setOnClickListener(MainMenuClickListener(this, 0))
        binding.navMenu.txtSettingsss.setOnClickListener(MainMenuClickListener(this, 4))
        // the bubble switch and its permission dialogs
        overlayDialogBinding.btnAccept.setOnClickListener(MainMenuClickListener(this, 1))
        overlayDialogBinding.btnQuit.setOnClickListener(MainButtonClickListener(this, 1))
        accessibilityDialogBinding.txtOk.setOnClickListener(MainOptionsClickListener(this, 1))
        // Cancel and the close icon get the same listener and the same number, so both act alike.
        accessibilityDialogBinding.txtCancel.setOnClickListener(MainMenuClickListener(this, 2))
        accessibilityDialogBinding.imgClose.setOnClickListener(MainMenuClickListener(this, 2))
        // the first-run tutorial: a tap on the overlay shows the next step
        binding.tutorialOverlay.setOnClickListener(MainButtonClickListener(this, 2))
        // The tutorial check runs on the IO dispatcher inside lifecycleScope, so it is cancelled
        // if the activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { TutorialCoroutine(this@MainActivity).run() }
    }

    override fun onResume() {
        super.onResume()
        // When the user comes back from the permission settings screens, the switch is redrawn
        // from the stored flag and the current permissions.
        refreshServiceSwitch()
    }

    override fun updatePremium(isEnabled: Boolean) {
        super.updatePremium(isEnabled)
        // Premium on means no banners: isEnabled true gives showBanners false and hides the
        // remove-ads button.
        showBanners = !isEnabled
        binding.removeAdsButton.visibility = if (isEnabled) View.GONE else View.VISIBLE
        refreshBanners()
    }

    private fun refreshBanners() {
        // Launched on lifecycleScope's main dispatcher, so the task is cancelled along with the
        // activity.
        lifecycleScope.launch { BannerVisibilityTask(this@MainActivity).run() }
    }

    /**
     * Switching the bubble on asks first for the overlay permission, then for the accessibility
     * service; with both, the switch sets the bubble's flag.
     */
    private fun onServiceSwitched(on: Boolean) {
        // The overlay permission is checked first, and the accessibility check is reached only
        // once overlays are allowed. Turning the switch off always falls through to the last
        // branch and stores false.
        when {
            on && !canDrawOverlays() -> {
                // The switch flips back off while a permission is missing, and the stored flag is
                // left as it was: with the flag false and overlays denied, it stays false.
                binding.serviceSwitch.isChecked = false
                overlayDialog.show()
            }
            on && !checkAccessibilityPermission(this) -> {
                binding.serviceSwitch.isChecked = false
                accessibilityDialog.show()
            }
            else -> bubblePrefs.edit().putBoolean("mostrar", on).apply()
        }
    }

    /** Shows the bubble's state (back from the permission screens too) without asking again. */
    private fun refreshServiceSwitch() {
        // The listener is removed first, so that setting isChecked here does not run
        // onServiceSwitched, show a dialog or rewrite the flag.
        binding.serviceSwitch.setOnCheckedChangeListener(null)
        // The switch is on only if the flag and both permissions hold. With the flag true but
        // accessibility turned off, the switch shows off while the flag stays true.
        binding.serviceSwitch.isChecked = bubblePrefs.getBoolean("mostrar", false) &&
                canDrawOverlays() && checkAccessibilityPermission(this)
        // Reattached so that the user's own taps are handled again.
        binding.serviceSwitch.setOnCheckedChangeListener { _, isChecked -> onServiceSwitched(isChecked) }
    }

    /** The overlay permission exists from Android 6; before, every app has it. */
    private fun canDrawOverlays() = Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(this)

    /** A dialog of the app's dialogs' width (an AlertDialog's) showing view. */
    fun createDialog(view: View): Dialog = AlertDialog.Builder(this).setView(view).create()

    /** Starts the tutorial at its first step (TutorialToggleTask); a running one goes on. */
    fun startTutorial() {
        // A second call while the tutorial runs returns here and keeps the current step.
        if (tutorialActive) return
        tutorialActive = true
        tutorialIndex = 0
        binding.tutorialOverlay.visibility = View.VISIBLE
        showTutorial()
    }

    /** Shows the step tutorialIndex. */
    fun showTutorial() {
        // tutorialIndex must lie inside tutorials; an index at or past its size throws
        // IndexOutOfBoundsException.
        val step = tutorials[tutorialIndex]
        binding.tutorialText.text = step.text
        binding.tutorialText.visibility = View.VISIBLE
        // Each step sets both the text and the arrow image, and makes both visible.
        binding.tutorialArrow.setImageResource(step.drawableId)
        binding.tutorialArrow.visibility = View.VISIBLE
    }

    /** Gives back the buttons the tutorial took (TutorialToggleTask) once it is over. */
    fun resetTabs() {
        binding.serviceSwitch.isEnabled = true
        binding.textStyleButton.isEnabled = true
        binding.numberStyleButton.isEnabled = true
        binding.stickerButton.isEnabled = true
        binding.settingsButton.visibility = View.VISIBLE
    }

    /** The excluded apps the bubble skips (the list the excluded-apps screen edits). */
    fun getExcludedAppsStore(): CommonFunctions =
        CommonFunctions.getInstance(this, PrefsStore.getInstance(this, "prefs3"))

    /** Opens the sticker chooser (the sticker tab's empty picture asks for a tap). */
    fun showImageChooser() {
        // Each call makes a new chooser that replaces the stored one. Its three rows call the
        // providers with this activity and a number.
        bottomSheetDialog = ChooseImageDialog().apply {
            onCameraClickListeners = { MainInitProvider(this@MainActivity, 3)() }
            onFileClickListeners = { MainGalleryPickerProvider(this@MainActivity, 2)() }
            onTextClickListeners = { MainInitProvider(this@MainActivity, 4)() }
        }
        bottomSheetDialog?.show(supportFragmentManager, "ChooseImagePicker")
    }

    /** Back from the permission screen with every permission granted (ImagePickerResultHandler 0). */
    fun onPermissionsGranted() = showImageChooser()

    /** The option sheet's help row: the known problems of other apps and phones. */
    override fun onOpenHelpDialog() {
        // Each call builds a fresh binding and dialog, and the close icon dismisses only this
        // dialog.
        val help = DialogReportExternalErrorBinding.inflate(layoutInflater)
        val dialog = createDialog(help.root)
        help.imgClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    companion object {
        /** Reloads of the open tabs, set by the tabs and called when the connection changes. */
        var updateAdapter: (() -> Unit)? = null
        var updateAdapterStyle: (() -> Unit)? = null
        var updateAdapterNumberStyle: (() -> Unit)? = null

        /** Ends the tutorial: stores it as seen and gives back the tabs (TutorialToggleTask). */
        @JvmStatic
        fun finishTutorial(activity: MainActivity) {
            // A new IO scope outside the activity's lifecycle, so destroying the activity does not
            // cancel this work.
            CoroutineScope(Dispatchers.IO).launch { MainListenersCoroutine(activity).run() }
        }
    }
}
