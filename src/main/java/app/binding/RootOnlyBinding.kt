/*
 * Inflates the root_only layout with no parent and keeps only its root view, exposed as
 * rootLayout.
 */
package app.binding

import android.view.LayoutInflater
import android.view.View
import com.ralbero.galnoria.R

/**
 * Binds R.layout.root_only, the start screen: only its root is used.
 */
class RootOnlyBinding private constructor(val rootLayout: View) {

    companion object {
        fun inflate(inflater: LayoutInflater) = RootOnlyBinding(inflater.inflate(R.layout.root_only, null, false))
    }
}
