package app.galnoria.callbacks

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.SettingsActivity
import com.zipoapps.premiumhelper.PremiumHelper

/**
 * One listener class serves several menu views. caseIndex picks the action, and every index above
 * 3 falls through to the drawer toggle plus the settings screen.
 */
class MainMenuClickListener(val activity: MainActivity, val caseIndex: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex){
            0->{
                with(activity) {
                    // toggle the navigation drawer, then the SDK's rate dialog
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers() else binding.drawerLayout.openDrawer(binding.navigationView)
                    PremiumHelper.getInstance().showRateDialog(supportFragmentManager, -1, null, null)
                }
            }

            1->{
                activity.overlayDialog.dismiss()
                // The dialog is dismissed before the system overlay-permission screen is started,
                // then the SDK is told not to treat the return as an app start.
                activity.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION))
                PremiumHelper.getInstance().ignoreNextAppStart()
            }
            2->{
                activity.accessibilityDialog.dismiss()
            }
          3->{
              // Index 4 here is MainInitProvider's own case index (the text sticker screen) and is
              // unrelated to this listener's caseIndex.
              MainInitProvider(activity,4)()
          }
            else->{
                with(activity) {
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers() else binding.drawerLayout.openDrawer(binding.navigationView)
                }
                activity.startActivity(Intent(activity, SettingsActivity::class.java))
            }
        }
    }
}
