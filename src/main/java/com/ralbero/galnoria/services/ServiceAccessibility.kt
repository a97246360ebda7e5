/*
 * Runs as an accessibility service that draws its own overlay windows. Setup happens in
 * onServiceConnected. After that, three inputs drive the bubble: window-state events record the
 * app in front, changes to "mostrar" or "excluded_list" re-check visibility, and touches open the
 * panel, drag the bubble or drop it. Only updateBubble adds or removes the bubble window, while
 * showPanel resizes that same window between bubble size and full screen. The four style lists are
 * shared with the panel adapters and are refilled in place each time the panel opens.
 */
package com.ralbero.galnoria.services

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.content.SharedPreferences
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import app.fragments.DispatchFunction
import com.example.keyboard.utils.SessionManager
import com.ralbero.galnoria.R
import com.ralbero.galnoria.adapters.AlphabetsBubbleAdapter
import com.ralbero.galnoria.adapters.NumbersBubbleAdapter
import com.ralbero.galnoria.adapters.StyleClickListener
import com.ralbero.galnoria.databinding.BubbleCustomTabBinding
import com.ralbero.galnoria.databinding.CloseFloatingIconBinding
import com.ralbero.galnoria.databinding.LayoutBubblePager2Binding
import com.ralbero.galnoria.databinding.LayoutBubblePagerBinding
import com.ralbero.galnoria.databinding.LayoutFloatingBubbleBinding
import com.ralbero.galnoria.pojo.StyleModel
import com.ralbero.galnoria.utils.CommonFunctions
import com.ralbero.galnoria.utils.SQLiteDB
import kotlinx.coroutines.Job

/**
 * The floating bubble. While "mostrar" is on and the app in front is not in "excluded_list", a
 * bubble floats over it. Tapping it opens the panel of letter and number styles (favourites and
 * all); a chosen style becomes the default one and converts the text of the focused editable field.
 * The bubble can be dragged (app.fragments.DispatchFunction kind 1 moves it while the panel is
 * closed), and dropping it on the close target turns it off.
 */
class ServiceAccessibility : AccessibilityService(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /** True while the system has the service connected. */
        var isRunning = false

        /**
         * A pending job that hides the panel; a drag of the bubble cancels it (DispatchFunction).
         * This service closes the panel at once, so it starts none itself.
         */
        var hideJob: Job? = null
    }

    private lateinit var prefs: SharedPreferences
    private lateinit var sessionManager: SessionManager
    private lateinit var commonFunctions: CommonFunctions
    private lateinit var sqLiteDB: SQLiteDB
    private lateinit var windowManager: WindowManager
    lateinit var binding: LayoutFloatingBubbleBinding
    private lateinit var closeIcon: CloseFloatingIconBinding
    private lateinit var floatingParams: WindowManager.LayoutParams
    private lateinit var closeParams: WindowManager.LayoutParams
    /**
     * The three panel pages, built once in setUpPanel. loadStyles rebinds them by index 0 to 2, so
     * their order must match the tabs.
     */
    private val pages = ArrayList<View>()
    /**
     * The adapters hold these exact list objects, so the lists are cleared and refilled, never
     * replaced.
     */
    private val favAlphabets = ArrayList<StyleModel>()
    private val favNumbers = ArrayList<StyleModel>()
    private val allAlphabets = ArrayList<StyleModel>()
    private val allNumbers = ArrayList<StyleModel>()
    /**
     * Package of the last window change from another app. It stays null until the first such
     * event, which keeps the bubble hidden until then.
     */
    private var foregroundPackage: String? = null
    /**
     * Tracks whether binding.root is attached. Adding a view twice or removing an unattached one
     * throws, so adding and removing the bubble window both go through this flag.
     */
    private var bubbleShown = false

    /**
     * Order matters. Each of the session, helper and database singletons takes the ones made
     * before it, and the layout params must exist before the drag lambda reads them. The
     * preference listener is registered last, so no change reaches updateBubble before the views
     * exist. No bubble is shown here; it appears at the first window event from another app.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        isRunning = true
        prefs = getSharedPreferences("prefs3", Context.MODE_PRIVATE)
        sessionManager = SessionManager.getInstance(this, "prefs3")
        commonFunctions = CommonFunctions.getInstance(this, sessionManager)
        sqLiteDB = SQLiteDB.getInstance(this, sessionManager, commonFunctions)
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        floatingParams = overlayParams(Gravity.TOP or Gravity.START)
        closeParams = overlayParams(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
        // Raises the close target a tenth of the screen height above the bottom edge: 240 pixels
        // on a 2400-pixel-tall screen. dropBubble rebuilds the target box from the same offset.
        closeParams.y = resources.displayMetrics.heightPixels / 10
        val inflater = LayoutInflater.from(this)
        binding = LayoutFloatingBubbleBinding.inflate(inflater)
        closeIcon = CloseFloatingIconBinding.inflate(inflater)
        setUpPanel(inflater)
        // The first lambda reports the bubble's current window position, and dropBubble is passed
        // as the third.
        binding.imgBubble.registerDraggableTouchListener(
            { Point(floatingParams.x, floatingParams.y) },
            DispatchFunction(this, 1),
            { dropBubble() }
        )
        // The tap toggles: it opens the panel when clMain is not visible and closes it otherwise.
        binding.imgBubble.setOnClickListener { showPanel(binding.clMain.visibility != View.VISIBLE) }
        binding.clOutsideBubble.setOnClickListener { showPanel(false) }
        // Only switching off writes the preference; the change listener then hides the bubble
        // through updateBubble. Switching on writes nothing.
        binding.switchBubble.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked) prefs.edit().putBoolean("mostrar", false).apply()
        }
        prefs.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Accessibility overlay windows need no separate overlay permission. Because they are not
     * focusable, the app beneath keeps input focus and its keyboard. With no layout limits, the
     * bubble can be placed partly off screen.
     */
    private fun overlayParams(gravity: Int) = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSLUCENT
    ).also { it.gravity = gravity }

    /** Three pages: the favourite letters and numbers, all letters, all numbers. */
    private fun setUpPanel(inflater: LayoutInflater) {
        // Each adapter gets the list it shows and a StyleChoice over that same list, so a click
        // position indexes what the user sees. true marks letter styles and false marks number
        // styles.
        val favourites = LayoutBubblePager2Binding.inflate(inflater)
        favourites.rvAlphabetsList.adapter = AlphabetsBubbleAdapter(this, commonFunctions,
            AlphabetsBubbleAdapter.BUBBLE_FAV_ALPHABET, favAlphabets, StyleChoice(favAlphabets, true))
        favourites.rvNumbersList.adapter = AlphabetsBubbleAdapter(this, commonFunctions,
            AlphabetsBubbleAdapter.BUBBLE_FAV_NUMBER, favNumbers, StyleChoice(favNumbers, false))
        val letters = LayoutBubblePagerBinding.inflate(inflater)
        letters.rvList.adapter = AlphabetsBubbleAdapter(this, commonFunctions,
            AlphabetsBubbleAdapter.BUBBLE_ALL_ALPHABET, allAlphabets, StyleChoice(allAlphabets, true))
        val numbers = LayoutBubblePagerBinding.inflate(inflater)
        numbers.rvList.adapter = NumbersBubbleAdapter(this, commonFunctions, allNumbers, StyleChoice(allNumbers, false))
        pages.addAll(listOf(favourites.root, letters.root, numbers.root))
        // The pages are stored views that are reused, not recreated: instantiateItem adds the
        // stored view and returns it as the page key, and isViewFromObject compares keys by
        // identity.
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = pages.size
            override fun isViewFromObject(view: View, page: Any) = view === page
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                pages[position].also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, page: Any) =
                container.removeView(page as View)
        }
        // Tabs are added in page order, so tab index equals page index; attaching to tabLayouts
        // puts each tab straight into the strip.
        listOf(R.string.bubble_tab_favourites, R.string.bubble_tab_letters, R.string.bubble_tab_numbers)
            .forEachIndexed { index, title ->
                val tab = BubbleCustomTabBinding.inflate(inflater, binding.tabLayouts, true)
                tab.tvFav.setText(title)
                tab.tvFav.setOnClickListener { binding.viewPager.currentItem = index }
            }
    }

    /** Reloads the four lists from the styles database and the saved favourites. */
    private fun loadStyles() {
        // With no open database, the lists keep their old contents and the panel shows them.
        val db = sqLiteDB.sqLiteDatabase ?: return
        allAlphabets.clear()
        allAlphabets.addAll(commonFunctions.getAlphabetFullList(db))
        allNumbers.clear()
        allNumbers.addAll(commonFunctions.getNumbersFullList(db))
        favAlphabets.clear()
        // Favourites are picked from the freshly loaded full lists, so the full lists must be
        // filled first.
        favAlphabets.addAll(commonFunctions.getFavAlphabetList(allAlphabets))
        favNumbers.clear()
        favNumbers.addAll(commonFunctions.getFavNumbersList(allNumbers))
        // Binding to the stored page views finds the views setUpPanel made; nothing new is
        // inflated.
        val favourites = LayoutBubblePager2Binding.bind(pages[0])
        favourites.tvPlaceholder.visibility =
            if (favAlphabets.isEmpty() && favNumbers.isEmpty()) View.VISIBLE else View.GONE
        // All four lists were replaced as a whole, so each adapter is told to redraw everything.
        listOf(favourites.rvAlphabetsList, favourites.rvNumbersList,
            LayoutBubblePagerBinding.bind(pages[1]).rvList, LayoutBubblePagerBinding.bind(pages[2]).rvList)
            .forEach { it.adapter?.notifyDataSetChanged() }
    }

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        // Only window-state changes can mark a new app in front; other event types and a null
        // event are ignored.
        if (event?.eventType != AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) return
        val eventPackage = event.packageName?.toString() ?: return
        // The bubble's own windows do not count as the app in front.
        if (eventPackage == packageName) return
        foregroundPackage = eventPackage
        updateBubble()
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        // Other keys in prefs3 are ignored. A change to either key re-checks visibility against
        // the last known app.
        if (key == "mostrar" || key == "excluded_list") updateBubble()
    }

    /**
     * Shows the bubble only when "mostrar" is true, some app has been seen in front, and that app
     * is not excluded. For example, with "mostrar" true, a non-excluded app and bubbleShown false,
     * the panel is closed, the switch set on and the window added; moving to an excluded app then
     * removes it. When nothing changes, nothing is done.
     */
    private fun updateBubble() {
        val app = foregroundPackage
        val show = prefs.getBoolean("mostrar", false) && app != null &&
                !commonFunctions.excludeListContains(commonFunctions.getExcludedAppList(), app)
        if (show && !bubbleShown) {
            // Closing the panel first resets the window to bubble size. bubbleShown is still false
            // here, so showPanel only edits floatingParams and does not touch the window.
            showPanel(false)
            // Setting the switch on fires its listener, which writes nothing when checked.
            binding.switchBubble.isChecked = true
            windowManager.addView(binding.root, floatingParams)
        } else if (!show && bubbleShown) {
            windowManager.removeView(binding.root)
        }
        bubbleShown = show
    }

    /** The open panel covers the screen, so a tap outside it closes it. */
    private fun showPanel(open: Boolean) {
        // Lists reload only on opening, so the panel shows favourites saved since it was last
        // opened.
        if (open) loadStyles()
        binding.clMain.visibility = if (open) View.VISIBLE else View.GONE
        binding.clOutsideBubble.isClickable = open
        // Full screen while open, so the panel and the outside area cover the app below; bubble
        // size while closed, so the rest of the screen stays usable.
        val size = if (open) WindowManager.LayoutParams.MATCH_PARENT else WindowManager.LayoutParams.WRAP_CONTENT
        floatingParams.width = size
        floatingParams.height = size
        // A detached view cannot be updated. While the bubble is hidden, the new size waits in
        // floatingParams for the next addView.
        if (bubbleShown) windowManager.updateViewLayout(binding.root, floatingParams)
    }

    /**
     * Called with each new window position during a drag. The close target appears at the first
     * move and stays until dropBubble removes it; the parent check stops it being added twice.
     */
    fun moveBubble(x: Int, y: Int) {
        if (closeIcon.root.parent == null) windowManager.addView(closeIcon.root, closeParams)
        floatingParams.x = x
        floatingParams.y = y
        windowManager.updateViewLayout(binding.root, floatingParams)
    }

    /** A drop on the close target (at the bottom centre of the screen) turns the bubble off. */
    private fun dropBubble() {
        // UNSPECIFIED measuring gives each view its natural size, whatever its current layout.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(unspecified, unspecified)
        closeIcon.root.measure(unspecified, unspecified)
        // The bubble's screen box, from its window origin and image size: at 100,200 with an
        // 80-pixel image, it spans 100,200 to 180,280.
        val bubble = Rect(floatingParams.x, floatingParams.y,
            floatingParams.x + binding.imgBubble.measuredWidth, floatingParams.y + binding.imgBubble.measuredHeight)
        val metrics = resources.displayMetrics
        // The target mirrors closeParams: centred across the width, with its bottom edge
        // closeParams.y above the screen bottom. On a 1080 by 2400 screen with a 120-pixel icon
        // and closeParams.y of 240, the box spans 480,2040 to 600,2160.
        val left = (metrics.widthPixels - closeIcon.root.measuredWidth) / 2
        val bottom = metrics.heightPixels - closeParams.y
        val target = Rect(left, bottom - closeIcon.root.measuredHeight, left + closeIcon.root.measuredWidth, bottom)
        // The target is removed on every release, whether or not the drop hit it.
        if (closeIcon.root.parent != null) windowManager.removeView(closeIcon.root)
        // Any overlap counts as a hit. Writing "mostrar" false reaches onSharedPreferenceChanged,
        // which removes the bubble.
        if (Rect.intersects(bubble, target)) prefs.edit().putBoolean("mostrar", false).apply()
    }

    /** A chosen style becomes the default one and converts the focused editable field's text. */
    private inner class StyleChoice(
        private val list: ArrayList<StyleModel>,
        private val letters: Boolean
    ) : StyleClickListener {
        override fun onItemClick(view: View, position: Int) {
            // position indexes the list this listener shares with its adapter.
            val style = list[position]
            // The id is saved before the database check, so the choice is kept even when no text
            // gets converted.
            sessionManager.putLong(if (letters) "default_alphabet_id" else "default_number_ide", style._id)
            val db = sqLiteDB.sqLiteDatabase ?: return
            // With no active window root, or no focused editable node, nothing is converted.
            focusedField(rootInActiveWindow)?.let { field ->
                val text = field.text ?: return@let
                val args = Bundle()
                args.putCharSequence(
                    AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                    commonFunctions.convertWord(text.toString(), true,
                        commonFunctions.getDefaultAlphabet(db), commonFunctions.getDefaultNumber(db))
                )
                // ACTION_SET_TEXT replaces the field's whole text with the converted string, not
                // only a selection.
                field.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, args)
            }
            // The panel closes even when no field was found.
            showPanel(false)
        }

        /**
         * The bubble panel has no favourite or share actions, so these clicks do nothing.
         */
        override fun onFavouriteClick(ivFavourite: ImageView, position: Int) {}
        override fun onShareClick(ivShare: ImageView, previewText: CharSequence) {}
        override fun onWhatsappClick(ivWhatsapp: ImageView, previewText: CharSequence) {}
    }

    /**
     * Depth-first search for the first node that is both editable and focused; a null node or no
     * match gives null.
     */
    private fun focusedField(node: AccessibilityNodeInfo?): AccessibilityNodeInfo? {
        if (node == null) return null
        if (node.isEditable && node.isFocused) return node
        for (i in 0 until node.childCount) focusedField(node.getChild(i))?.let { return it }
        return null
    }

    override fun onInterrupt() {
    }

    override fun onDestroy() {
        isRunning = false
        // prefs is set only in onServiceConnected, so this check covers a service destroyed before
        // it connected.
        if (::prefs.isInitialized) prefs.unregisterOnSharedPreferenceChangeListener(this)
        // The bubble window is removed only if it is attached.
        if (bubbleShown) windowManager.removeView(binding.root)
        super.onDestroy()
    }
}
