/*
 * Acts as a no-argument provider whose kind picks the work done for the target; each branch casts
 * the target to the one type it expects, so a mismatched target throws ClassCastException. Kinds
 * 0, 1, 4, 5 and 6 inflate a layout, look up required children with ViewFinder and wrap the root
 * with some of those children in a binding, throwing NullPointerException that names the first
 * missing view; kind 7 wraps only the root. The rest open an external viewer, refresh an adapter's
 * list, share a SessionHolder, test a condition, defer to a ValueSource, or return the package
 * manager, the target view or a new PreferenceStore.
 */
package app.galnoria.callbacks

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import com.example.keyboard.UnlockStyleActivity
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textview.MaterialTextView
import com.ralbero.galnoria.activities.AboutActivity
import com.ralbero.galnoria.activities.CroppedResultActivity
import com.ralbero.galnoria.activities.HelpActivity
import com.ralbero.galnoria.activities.ManageExcludeActivity
import com.ralbero.galnoria.activities.PermissionActivity
import com.ralbero.galnoria.activities.SettingsActivity
import com.ralbero.galnoria.activities.StyleDetailsActivity
import com.ralbero.galnoria.activities.TutorialActivity
import com.ralbero.galnoria.hilt.ApplicationGlobal
import com.zipoapps.ads.PhShimmerBannerAdView
import app.binding.ImageTripleBinding
import app.binding.PermissionBinding
import app.binding.RootContainerBinding
import app.binding.SettingsBinding
import app.binding.StyleDetailsBinding
import app.binding.TextPairBinding
import app.fragments.TextStyleArtFragment
import app.fragments.TextStyleFragment
import app.session.SessionHolder
import app.source.ValueSource
import app.utils.LaunchHelper
import app.utils.PreferenceStore
import app.views.ViewFinder

// kind selects which value this provider produces for its target
class WordListCompanion(val target: Any, val kind: Int) : () -> Any? {

 override fun invoke(): Any? {
  when (kind) {
   0 -> {
    val src = target as AboutActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = AboutActivity.initMarker
     // With a null parent and attachToRoot false, inflate returns the layout's own root,
     // unattached, for the caller to place.
     val rootView = inflater.inflate(0x7f0d001c, null, false)

     // i is set to each id just before its lookup, so when a lookup returns null and control drops
     // out of the nested ifs, i still names that view; if the icon is missing, for example, the
     // chain stops at the second check and the message reports the icon's id.
     var i = 0x7f0a0127
     val mainLayout = ViewFinder.findChild(0x7f0a0127, rootView) as ConstraintLayout?
     if (mainLayout != null) {
      i = 0x7f0a0217
      val icon = ViewFinder.findChild(0x7f0a0217, rootView) as AppCompatImageView?
      if (icon != null) {
       i = 0x7f0a022a
       val backIcon = ViewFinder.findChild(0x7f0a022a, rootView) as AppCompatImageView?
       if (backIcon != null) {
        i = 0x7f0a049b
        val abtVersion = ViewFinder.findChild(0x7f0a049b, rootView) as AppCompatTextView?
        if (abtVersion != null) {
         i = 0x7f0a04b9
         val appName = ViewFinder.findChild(0x7f0a04b9, rootView) as AppCompatTextView?
         if (appName != null) {
          i = 0x7f0a04bd
          val tagline = ViewFinder.findChild(0x7f0a04bd, rootView) as AppCompatTextView?
          if (tagline != null) {
           i = 0x7f0a04bf
           val website = ViewFinder.findChild(0x7f0a04bf, rootView) as AppCompatTextView?
           if (website != null) {
            // Only the tagline and website views are kept; the other five children must still
            // exist or the method throws.
            return TextPairBinding(rootView as ConstraintLayout, tagline, website)
           }
          }
         }
        }
       }
      }
     }
     // Reached only when some lookup returned null; getResourceName turns the numeric id into its
     // readable resource name for the message.
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   1 -> {
    val src = target as CroppedResultActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = CroppedResultActivity.croppedBitmap
     val rootView = inflater.inflate(0x7f0d001f, null, false)

     // The cropped result screen follows the same id-tracking chain over four children.
     var i = 0x7f0a00c0
     val adViewBottom = ViewFinder.findChild(0x7f0a00c0, rootView) as PhShimmerBannerAdView?
     if (adViewBottom != null) {
      i = 0x7f0a021b
      val cancelBtn = ViewFinder.findChild(0x7f0a021b, rootView) as ShapeableImageView?
      if (cancelBtn != null) {
       i = 0x7f0a0224
       val resultIv = ViewFinder.findChild(0x7f0a0224, rootView) as AppCompatImageView?
       if (resultIv != null) {
        i = 0x7f0a0233
        val saveBtn = ViewFinder.findChild(0x7f0a0233, rootView) as ShapeableImageView?
        if (saveBtn != null) {
         // The ad view is required but not kept; the three image views go into the binding with
         // the root.
         return ImageTripleBinding(
            rootView as ConstraintLayout, cancelBtn, resultIv, saveBtn
         )
        }
       }
      }
     }
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   2 -> {
    val src = target as HelpActivity
    val reflectionBinding = HelpActivity.initMarker
    // First asks the YouTube app for the playlist by pinning its package; if that app is absent,
    // startActivity throws ActivityNotFoundException and the catch block sends the same address
    // without a package so any other handler can take it.
    try {
     LaunchHelper.beforeExternalLaunch()
     val intent = Intent(
      Intent.ACTION_VIEW,
      Uri.parse("https://www.youtube.com/playlist?list=YOUR_PLAYLIST_ID")
     )
     intent.setPackage("com.google.android.youtube")
     src.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
     val params = Bundle()
     params.putString("Error", e.message.toString())
     src.startActivity(
      Intent(
       Intent.ACTION_VIEW,
       Uri.parse("https://www.youtube.com/playlist?list=YOUR_PLAYLIST_ID")
      )
     )
    }
    return Unit
   }

   3 -> {
    val reflectionBinding = ManageExcludeActivity.initMarker
    val src = target as ManageExcludeActivity
    // Returns the activity's PackageManager unchanged; no view or layout is involved in this kind.
    return src.packageManager
   }

   4 -> {
    val src = target as PermissionActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = PermissionActivity.pendingTask
     val rootView = inflater.inflate(0x7f0d0025, null, false)

     // Same id-tracking pattern as kind 0: i names the view being looked up when the chain stops.
     var i = 0x7f0a00f4
     val ironGuy = ViewFinder.findChild(0x7f0a00f4, rootView) as MaterialButton?
     if (ironGuy != null) {
      i = 0x7f0a00f7
      val spidey = ViewFinder.findChild(0x7f0a00f7, rootView) as MaterialButton?
      if (spidey != null) {
       i = 0x7f0a01f0
       val horizontalGuideline = ViewFinder.findChild(0x7f0a01f0, rootView) as Guideline?
       if (horizontalGuideline != null) {
        i = 0x7f0a01f1
        val verticalGuideline = ViewFinder.findChild(0x7f0a01f1, rootView) as Guideline?
        if (verticalGuideline != null) {
         i = 0x7f0a026b
         val ironIv = ViewFinder.findChild(0x7f0a026b, rootView) as ShapeableImageView?
         if (ironIv != null) {
          i = 0x7f0a032a
          val marvel = ViewFinder.findChild(0x7f0a032a, rootView) as MaterialTextView?
          if (marvel != null) {
           i = 0x7f0a034d
           val spideyTxt = ViewFinder.findChild(0x7f0a034d, rootView) as MaterialTextView?
           if (spideyTxt != null) {
            i = 0x7f0a0464
            val toolbar = ViewFinder.findChild(0x7f0a0464, rootView) as MaterialToolbar?
            if (toolbar != null) {
             // All eight children are required, yet only the two buttons and the toolbar are kept;
             // a missing guideline or text view still throws.
             return PermissionBinding(
                rootView as ConstraintLayout,
                ironGuy,
                spidey,
                toolbar
             )
            }
           }
          }
         }
        }
       }
      }
     }
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   5 -> {
    val src = target as SettingsActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = SettingsActivity.initMarker
     val rootView = inflater.inflate(0x7f0d0029, null, false)

     // The longest chain here: twenty children are required, and a single missing one aborts the
     // whole binding with its id in the message.
     var i = 0x7f0a01db
     val swipeAni = ViewFinder.findChild(0x7f0a01db, rootView) as FrameLayout?
     if (swipeAni != null) {
      i = 0x7f0a03d9
      val themeAni = ViewFinder.findChild(0x7f0a03d9, rootView) as FrameLayout?
      if (themeAni != null) {
       i = 0x7f0a03f3
       val thumbDrop = ViewFinder.findChild(0x7f0a03f3, rootView) as AppCompatSpinner?
       if (thumbDrop != null) {
        i = 0x7f0a03f4
        val swipeDrop = ViewFinder.findChild(0x7f0a03f4, rootView) as AppCompatSpinner?
        if (swipeDrop != null) {
         i = 0x7f0a041e
         val swipeSwitch = ViewFinder.findChild(0x7f0a041e, rootView) as SwitchMaterial?
         if (swipeSwitch != null) {
          i = 0x7f0a0420
          val themeSwitch = ViewFinder.findChild(0x7f0a0420, rootView) as SwitchMaterial?
          if (themeSwitch != null) {
           i = 0x7f0a0464
           val toolbar = ViewFinder.findChild(0x7f0a0464, rootView) as MaterialToolbar?
           if (toolbar != null) {
            i = 0x7f0a0492
            val aboutTxt = ViewFinder.findChild(0x7f0a0492, rootView) as MaterialTextView?
            if (aboutTxt != null) {
             i = 0x7f0a0499
             val floatTxt = ViewFinder.findChild(0x7f0a0499, rootView) as MaterialTextView?
             if (floatTxt != null) {
              i = 0x7f0a04ad
              val helpTxt = ViewFinder.findChild(0x7f0a04ad, rootView) as MaterialTextView?
              if (helpTxt != null) {
               i = 0x7f0a04b3
               val loopTxt = ViewFinder.findChild(0x7f0a04b3, rootView) as MaterialTextView?
               if (loopTxt != null) {
                i = 0x7f0a04b5
                val manageTxt = ViewFinder.findChild(0x7f0a04b5, rootView) as MaterialTextView?
                if (manageTxt != null) {
                 i = 0x7f0a04b7
                 val settingsTxt = ViewFinder.findChild(0x7f0a04b7, rootView) as MaterialTextView?
                 if (settingsTxt != null) {
                  i = 0x7f0a04db
                  // s1 to s7 are kept as plain views with no cast, so any view type at these ids
                  // is accepted.
                  val s1 = ViewFinder.findChild(0x7f0a04db, rootView)
                  if (s1 != null) {
                   i = 0x7f0a04dc
                   val s2 = ViewFinder.findChild(0x7f0a04dc, rootView)
                   if (s2 != null) {
                    i = 0x7f0a04dd
                    val s3 = ViewFinder.findChild(0x7f0a04dd, rootView)
                    if (s3 != null) {
                     i = 0x7f0a04de
                     val s4 = ViewFinder.findChild(0x7f0a04de, rootView)
                     if (s4 != null) {
                      i = 0x7f0a04df
                      val s5 = ViewFinder.findChild(0x7f0a04df, rootView)
                      if (s5 != null) {
                       i = 0x7f0a04e0
                       val s6 = ViewFinder.findChild(0x7f0a04e0, rootView)
                       if (s6 != null) {
                        i = 0x7f0a04e1
                        val s7 = ViewFinder.findChild(0x7f0a04e1, rootView)
                        if (s7 != null) {
                         // The six text views are checked but not kept; the binding gets the root,
                         // the two frames, spinners and switches, the toolbar and s1 to s7.
                         return SettingsBinding(
                            rootView as ConstraintLayout,
                            swipeAni,
                            themeAni,
                            thumbDrop,
                            swipeDrop,
                            swipeSwitch,
                            themeSwitch,
                            toolbar
                           ,
                            s1, s2, s3, s4, s5, s6, s7
                         )
                        }
                       }
                      }
                     }
                    }
                   }
                  }
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   6 -> {
    val src = target as StyleDetailsActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = StyleDetailsActivity.initMarker
     val rootView = inflater.inflate(0x7f0d002f, null, false)

     // Kind 6 checks nine children in the same chain; the first FrameLayout id here is the one
     // kind 5 reads as swipeAni, and each lookup runs against this kind's freshly inflated root.
     var i = 0x7f0a019a
     val fontEdt = ViewFinder.findChild(0x7f0a019a, rootView) as AppCompatEditText?
     if (fontEdt != null) {
      i = 0x7f0a01bb
      val fontFab = ViewFinder.findChild(0x7f0a01bb, rootView) as FloatingActionButton?
      if (fontFab != null) {
       i = 0x7f0a01db
       val fontImage = ViewFinder.findChild(0x7f0a01db, rootView) as FrameLayout?
       if (fontImage != null) {
        i = 0x7f0a021c
        val imgDelete = ViewFinder.findChild(0x7f0a021c, rootView) as ShapeableImageView?
        if (imgDelete != null) {
         i = 0x7f0a0221
         val imgRename = ViewFinder.findChild(0x7f0a0221, rootView) as ShapeableImageView?
         if (imgRename != null) {
          i = 0x7f0a0464
          val toolbar = ViewFinder.findChild(0x7f0a0464, rootView) as MaterialToolbar?
          if (toolbar != null) {
           i = 0x7f0a04a5
           val appTv = ViewFinder.findChild(0x7f0a04a5, rootView) as MaterialTextView?
           if (appTv != null) {
            i = 0x7f0a04b0
            val cameraTv = ViewFinder.findChild(0x7f0a04b0, rootView) as MaterialTextView?
            if (cameraTv != null) {
             i = 0x7f0a04bb
             val galleryTv = ViewFinder.findChild(0x7f0a04bb, rootView) as MaterialTextView?
             if (galleryTv != null) {
              // Of the three text views only cameraTv is kept; appTv and galleryTv must still
              // exist or the method throws.
              return StyleDetailsBinding(
                 rootView as ConstraintLayout,
                 fontEdt,
                 fontFab,
                 fontImage,
                 imgDelete,
                 imgRename,
                 toolbar,
                 cameraTv
              )
             }
            }
           }
          }
         }
        }
       }
      }
     }
     throw NullPointerException(
        "Missing required view with ID: " + rootView.resources.getResourceName(i)
     )
    }
   }

   7 -> {
    val src = target as TutorialActivity
    kotlin.run {
     val inflater = src.layoutInflater
     val reflectionBinding = TutorialActivity.initMarker
     val rootView = inflater.inflate(0x7f0d0032, null, false)
     // Unlike the other layouts, no child is looked up: the binding holds only the root, which
     // must be a ConstraintLayout or the cast throws.
     if (rootView == null) {
      throw NullPointerException("rootView")
     }
     return RootContainerBinding(rootView as ConstraintLayout)
    }
   }

   8 -> {
    val reflectionBinding = UnlockStyleActivity.initMarker
    val app = SessionHolder.instance
    val reposLazy = target as UnlockStyleActivity
    // Reading storageLazy.value forces the lazy storage on every call, even when a shared holder
    // already exists and repos goes unused.
    val repos = reposLazy.storageLazy.value

    // shared instance is created once and reused
    if (SessionHolder.instance == null) {
     // The holder is built from the activity and its storage only on the first call; later calls
     // reuse it with whatever activity first created it.
     SessionHolder.instance = SessionHolder(reposLazy, repos)
    }
    // The elvis fallback runs only if instance is null again at this read; the holder it builds is
    // returned but not stored.
    return SessionHolder.instance ?: SessionHolder(reposLazy, repos)
   }

   9 -> {
    val src = target as TextStyleArtFragment

    val repos = src.adapter

    // When the fragment has no adapter, the safe call skips the update and the branch still
    // returns Unit.
    repos?.setStyles(TextStyleArtFragment.styles)

    return Unit
   }

   10 -> {
    val src = target as TextStyleFragment

    val repos = TextStyleFragment.favSelected

    // favSelected picks which shared list the word adapter shows: favoriteWords when true,
    // otherwise styledWords.
    if (repos) {
     src.wordAdapter.submitList(TextStyleFragment.favoriteWords)
    } else {
     src.wordAdapter.submitList(TextStyleFragment.styledWords)
    }

    return Unit

   }

   11 -> {
    // Hands back the target itself; a target that is not a View throws ClassCastException here.
    val src = target as View

    return src
   }

   12 -> {
    val reflectionBinding = ApplicationGlobal.instance
    val src = target as ApplicationGlobal

    val app = PreferenceStore()
    // also runs the getSharedPreferences call for its effect only and discards the result; the
    // caller gets a new PreferenceStore on every call.
    return app.also {
     src.getSharedPreferences("app_session", Context.MODE_PRIVATE)
    }

   }

   13 -> {
    val src = target as androidx.room.c_2

    // True unless l() is true while o() is false; when l() is false, o() is never called. For
    // example, l() true and o() true gives true, while l() true and o() false gives false.
    return !(src.a.l() && !src.a.o())
   }

   else -> {
    // Every kind not matched above, including negative values, lands here, so the target must be a
    // ValueSource.
    val src = target as ValueSource

    return src.provide()
   }
  }
 }
}
