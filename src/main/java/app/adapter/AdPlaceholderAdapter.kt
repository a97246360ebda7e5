/*
 * Inflates a card row layout for a RecyclerView and checks it before wrapping it in a view holder
 * that keeps no bindings. onCreateViewHolder looks up two text views through ViewFinder and throws
 * if either is absent, naming the missing resource in the message.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import views.ViewFinder

class AdPlaceholderAdapter : RecyclerView.Adapter<AdPlaceholderAdapter.AdPlaceholderHolder>() {

    override fun getItemCount(): Int {
        return 0
    }

    override fun onBindViewHolder(holder: AdPlaceholderHolder, position: Int) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdPlaceholderHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558545, parent, false)
        // Both text views must be present in the inflated layout
        var missingId = 2131362979
        // missingId holds the ID about to be checked, so the exception names the first text view
        // that was not found.
        if (ViewFinder.findView(2131362979, view) as MaterialTextView? != null) {
            missingId = 2131362980
            if (ViewFinder.findView(2131362980, view) as MaterialTextView? != null) {
                // The cast throws ClassCastException if the layout root is not a CardView.
                val cardView = view as CardView
                return AdPlaceholderHolder(cardView)
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    class AdPlaceholderHolder(root: View) : RecyclerView.ViewHolder(root)
}
