/*
 * Shows the list of keyboard styles and grants timed unlocks through an ad gate. On creation it
 * loads saved unlock records into a ref shared by every callback and marks matching styles
 * unlocked while their expiry is in the future. It then shows a loading dialog and asks the gate
 * about the style named in the intent extras, handing the result to UnlockDialogCallback. Later
 * taps on a locked row by a non-premium user at position below 5 or 20 and above ask the gate
 * again through PurchaseConfirmCallback.
 */
package com.example.keyboard

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity


import com.example.keyboard.utils.StyleModel

import databinding.UnlockStyleBinding

import kotlin.jvm.internal.Ref

import providers.LazyFactory

import styledata.PrefsStore
import styledata.SessionHolder
import styledata.UnlockRecord
import unlock.UnlockGate

class UnlockStyleActivity : AppCompatActivity() {

    /**
     * Each member is built on first use; the int chooses which object the shared factory class
     * makes.
     */
    val binding = lazy(ActivityLazyInitializer(this, 0))
    val prefsStore = lazy(SessionProvider(this, 0))
    /**
     * Reuses the process-wide SessionHolder if one exists; otherwise it makes one and stores it
     * for later calls.
     */
    val wordList = lazy { SessionHolder.instance ?: SessionHolder(this, prefsStore.value as PrefsStore).also { SessionHolder.instance = it } }
    val styles = lazy(ActivityLazyInitializer(this, 1))
    val adapter = lazy(SessionProvider(this, 1))
    val unlockGate = lazy(LazyFactory(2))
    val loadingDialog = lazy(ActivityLazyInitializer(this, 2))

    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView((binding.value as UnlockStyleBinding).root)

        val listRef = Ref.ObjectRef<ArrayList<UnlockRecord>>()
        listRef.element = (prefsStore.value as PrefsStore).loadList(UnlockRecord::class.java, "unlock_list")
        val now = System.currentTimeMillis()

        for (record in listRef.element) {
            for (style in styles.value as ArrayList<StyleModel>) {
                if (record.name.equals(style.name, true) && record.shortName.equals(style.shortName, true)) {
                    // Names match ignoring case, so a record "Neon"/"NE" unlocks a style
                    // "neon"/"ne" until its expiry passes.
                    style.unlocked = record.expiresAt > now
                }
            }
        }

        (loadingDialog.value as AlertDialog).show()

        // A missing extra becomes "", which matches only a style whose names are also empty.
        val styleName = intent.getStringExtra("name") ?: ""
        val styleShort = intent.getStringExtra("short_name") ?: ""
        var selectedIndex = -1
        // The last matching style wins; with no match the index stays -1 and is still passed to
        // the callback.
        for ((index, style) in (styles.value as ArrayList<StyleModel>).withIndex()) {
            if (styleName.equals(style.name, true) && styleShort.equals(style.shortName, true)) {
                selectedIndex = index
            }
        }

        (unlockGate.value as UnlockGate).request(this, UnlockDialogCallback(this, selectedIndex, listRef))

        (binding.value as UnlockStyleBinding).backButton.setOnClickListener {
            // The back button acts the same as the system back action.
            onBackPressed()
        }

        // A locked style's row asks the gate for an ad, as the screen does on opening.
        (adapter.value as StyleListAdapter).clickHandler = { position ->
            val style = (styles.value as ArrayList<StyleModel>)[position as Int]
            val isPremium = (prefsStore.value as PrefsStore).prefs.getBoolean("ispremium", true)
            if (!isPremium && (5 > position || position >= 20) && !style.unlocked) {
                (loadingDialog.value as AlertDialog).show()
                (unlockGate.value as UnlockGate).request(this, PurchaseConfirmCallback(this, listRef, style))
            }
        }
        (binding.value as UnlockStyleBinding).recycler.setAdapter(adapter.value as StyleListAdapter)

        (adapter.value as StyleListAdapter).apply {
            // The adapter gets the same list object the callbacks change, so notifyDataSetChanged
            // shows their changes.
            styleList = styles.value as ArrayList<StyleModel>
            notifyDataSetChanged()
        }
    }

    companion object {
        /**
         * Callbacks read this value, but it affects none of their results.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        // Index of the last record matching the style's names, or -1.
        @JvmStatic
        fun indexOfStyle(list: ArrayList<UnlockRecord>, style: StyleModel): Int {
            var index = -1
            // The loop runs to the end rather than stopping early, so with duplicate records the
            // later index is returned.
            for (i in list.indices) {
                val record = list[i]
                if (style.name.equals(record.name, true) && style.shortName.equals(record.shortName, true)) {
                    index = i
                }
            }
            return index
        }
    }
}
