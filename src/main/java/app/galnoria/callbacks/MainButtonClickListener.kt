/*
 * Handles clicks on MainActivity's views, with one instance per caseIndex. Each case reaches into
 * the activity's shared state: its overlay dialog, its tutorial index and list, and its drawer.
 * The tutorial case advances tutorialIndex until the last step, then hides the tutorial views and
 * finishes in the background.
 */
package app.galnoria.callbacks

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.example.keyboard.Activity.SM_StartingActivity
import com.ralbero.galnoria.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * caseIndex is fixed at construction, so each instance always performs the same action.
 */
class MainButtonClickListener (val activity: MainActivity, val caseIndex:Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex){
            0->{
                with(activity){
                    startActivity(Intent(activity,SM_StartingActivity::class.java))
                }
            }
            1->{
                activity.overlayDialog.dismiss()
            }
            2->{
                activity.run {
                    // last tutorial step: hide the tutorial and finish it in the background
                    if(tutorialIndex==tutorials.size-1){
                        binding.tutorialLayout.visibility=View.GONE
                        binding.tutorialOverlay.visibility=View.GONE
                        // MainListenersCoroutine runs in a new IO-dispatcher scope that is not
                        // tied to the activity's lifecycle.
                        CoroutineScope(Dispatchers.IO).launch { MainListenersCoroutine(activity).run() }
                    }else {
                        // The index is incremented before showTutorial so that the next step is
                        // shown. With three tutorials, clicks move the index from 0 to 1 to 2, and
                        // the third click takes the hiding branch.
                        tutorialIndex++
                        showTutorial()
                    }
                }
            }
            else->{
                with(activity){
                    val inputManager: InputMethodManager = getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    // The keyboard is hidden through the window's token (the tabs' own text fields
                    // are in this window) before the drawer toggles. Flag 0 requests no extra hide
                    // options.
                    inputManager.hideSoftInputFromWindow(binding.drawerLayout.windowToken, 0)
                    // Closes the drawer when it is open and opens it otherwise.
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers() else binding.drawerLayout.openDrawer(binding.navigationView)
                }

            }
        }
    }
}
