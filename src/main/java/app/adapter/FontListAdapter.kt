package app.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import com.ralbero.galnoria.R
import app.galnoria.callbacks.LambdaDispatcher
import app.binding.FontItemBinding
import app.views.ViewFinder

class FontListAdapter : RecyclerView.Adapter<FontListAdapter.FontHolder>() {

    /**
     * Asset-relative font paths, filled directly by callers. No notify is issued for changes.
     */
    val fontPaths = arrayListOf<String>()

    var selectedIndex = 0
    var onFontSelected: LambdaDispatcher? = null

    override fun getItemCount(): Int {
        return fontPaths.size
    }

    override fun onBindViewHolder(holder: FontHolder, position: Int) {
        val font = fontPaths[position]
        val context = holder.binding.rootLayout.context

        // Loads from assets on every bind. Throws RuntimeException if the path is not a readable
        // font asset.
        val typeFace = Typeface.createFromAsset(context.assets, font)
        val textView = holder.binding.fontText
        textView.typeface = typeFace
        if (selectedIndex == position) {
            textView.setTextColor(ContextCompat.getColor(context, R.color.blue500))
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color.text_primary_dark))
        }
        // Captures the bound position. The listener's notifyDataSetChanged rebinds all rows,
        // keeping the captured positions current.
        holder.binding.rootLayout.setOnClickListener(FontClickListener(this, position, typeFace))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontHolder {
        val view = LayoutInflater.from(parent.context).inflate(2131558544, parent, false)
        // Fails at holder creation, rather than at bind, if the layout lacks the text view.
        val fontText = ViewFinder.findChildView(2131362977, view) as MaterialTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362977)
            )
        // The layout root must be a ConstraintLayout, or this throws ClassCastException.
        val rootLayout = view as ConstraintLayout
        val binding = FontItemBinding(6, rootLayout, fontText)
        return FontHolder(binding)
    }

    class FontHolder(val binding: FontItemBinding) :
        RecyclerView.ViewHolder(binding.rootLayout)
}
