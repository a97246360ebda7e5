package app.galnoria.callbacks

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.ralbero.galnoria.activities.MainActivity
import com.ralbero.galnoria.activities.ExcludedActivity
import com.ralbero.galnoria.activities.VideoActivity
import com.zipoapps.premiumhelper.PremiumHelper

/**
 * caseIndex selects the action. Indices above 2 toggle the drawer and open the video screen.
 */
class MainOptionsClickListener(val activity: MainActivity, val caseIndex: Int):View.OnClickListener {
    override fun onClick(view: View?) {
        when(caseIndex){

            0->{
                activity.run {
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers() else binding.drawerLayout.openDrawer(binding.navigationView)
                }
                activity.startActivity(Intent(activity, ExcludedActivity::class.java))
            }

            1->{
                activity.accessibilityDialog.dismiss()
                // The dialog is dismissed before the system accessibility settings open, and the
                // SDK is then told not to treat the return as an app start.
                activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
                PremiumHelper.getInstance().ignoreNextAppStart()
            }
            2->{
                // The source tag and -1 (the default theme) are passed unchanged to the SDK's offer.
                PremiumHelper.getInstance().showPremiumOffering(activity,"main-remove-ads-toolbar",-1)
            }
            else->{
                activity.run {
                    if (binding.drawerLayout.isDrawerOpen(binding.navigationView)) binding.drawerLayout.closeDrawers() else binding.drawerLayout.openDrawer(binding.navigationView)
                }
                val intent = Intent(activity.applicationContext, VideoActivity::class.java)
                // from_setting marks this VideoActivity launch as coming from the options menu.
                intent.putExtra("from_setting", true)
                activity.startActivity(intent)
            }
        }
    }
}
