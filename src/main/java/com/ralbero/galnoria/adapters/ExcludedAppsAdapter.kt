/*
 * Lists ExcludedAppModel entries, and each row shows the app's icon, its stored name and its
 * package name. The icon is looked up from PackageManager on every bind, while both texts come
 * straight from the model. Row clicks go to the ItemClickListener together with the row position.
 */
package com.ralbero.galnoria.adapters

import android.content.Context
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralbero.galnoria.R
import com.ralbero.galnoria.pojo.ExcludedAppModel

import java.util.ArrayList

class ExcludedAppsAdapter(
    val context: Context,
    val packageManager: PackageManager,
    val list: ArrayList<ExcludedAppModel>,
    private val clickListener: ItemClickListener
) : RecyclerView.Adapter<ExcludedAppsAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.application, viewGroup, false)
        return MyViewHolder(
            view,
            clickListener
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val model = list[position]
        // Flags 0 requests no extra metadata; a package that is no longer installed throws
        // NameNotFoundException, which becomes null here.
        val latestApplicationInfo = try {
            packageManager.getApplicationInfo(model.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // Without application info the platform's default activity icon is shown, so the row
        // always gets some icon.
        holder.ivAppIcon.setImageDrawable(
            latestApplicationInfo?.let { packageManager.getApplicationIcon(it) }
                ?: packageManager.defaultActivityIcon
        )
        // The name and package come from the stored model, so they still show when the app itself
        // is gone.
        holder.tvAppName.text = model.appName
        holder.tvPackageName.text = model.packageName
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class MyViewHolder(
        itemView: View,
        private var itemClickListener: ItemClickListener
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val ivAppIcon: ImageView = itemView.findViewById(R.id.iv_app_icon)
        var tvAppName: TextView = itemView.findViewById(R.id.tv_app_name)
        var tvPackageName: TextView = itemView.findViewById(R.id.tv_package_name)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // A row being removed or not yet laid out reports NO_POSITION; the click is dropped
            // instead of sending -1.
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            itemClickListener.onClick(view!!, adapterPosition)
        }
    }
}
