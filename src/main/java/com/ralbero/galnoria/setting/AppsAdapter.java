/*
 * RecyclerView adapter for application rows showing a name, an optional package name and an icon.
 * Each row tap goes to the GestorClicks callback with the position, item and view. setApplications
 * replaces the list. addApp and removeApp change that same list in place and send matching item
 * notifications. getPackagesExcluded collects the package names of the non-null entries. Every
 * bind also logs an analytics event.
 */
package com.ralbero.galnoria.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralbero.galnoria.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppsAdapter extends RecyclerView.Adapter<AppsAdapter.ViewHolder> {

    /**
     * This is null until setApplications is called. getItemCount tolerates null, but addApp,
     * removeApp and getPackagesExcluded need the list set. addApp also needs a modifiable list.
     */
    private List<Application> applications;
    private final GestorClicks gestor;
    private final boolean showPackages;
    private FirebaseAnalytics analytics;
    private Context context;
    private SharedPreferences prefs;

    public AppsAdapter(Context context, FirebaseAnalytics analytics, boolean showPackages, GestorClicks gestor) {
        this.gestor = gestor;
        this.showPackages = showPackages;
        this.analytics = analytics;
        this.context = context;
        this.prefs = context.getSharedPreferences("prefs3", Context.MODE_PRIVATE);
    }

    public void setApplications(List<Application> applications) {
        this.applications = applications;
        notifyDataSetChanged();
    }

    /**
     * Null entries are skipped, and the order follows the list.
     */
    public ArrayList<String> getPackagesExcluded() {
        final ArrayList<String> packages = new ArrayList<>();
        for (Application application : applications) {
            if (application != null) {
                packages.add(application.getPackagename());
            }
        }
        return packages;
    }

    public void addApp(Application... apps)
    {
        // The size is captured before adding, so the notified range starts at the first new index.
        // With 3 items and 2 added, positions 3 and 4 are inserted.
        int previousCount = applications.size();
        applications.addAll(Arrays.asList(apps));
        notifyItemRangeInserted(previousCount, apps.length);
    }

    public void removeApp(int position)
    {
        // The position must be within the list, or remove throws IndexOutOfBoundsException.
        applications.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        return new ViewHolder(View.inflate(parent.getContext(),R.layout.application,null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The event carries the whole list's toString plus this row's name. It fires on every
        // bind, including when recycled rows are bound again during scrolling.
        if(!(applications == null || applications.get(position).getName() == null || applications.get(position).getName().equals(""))) {
            Bundle bundle = new Bundle();
            bundle.putString("origin", "MainActivity");
            bundle.putString("app", applications.toString());
            bundle.putString("mainflowdetail", applications.get(position).getName().toString());
            analytics.logEvent("mainflow", bundle);
        }
        if(!(applications == null || applications.get(position).getName() == null || applications.get(position).getName().equals("")))
        {

            holder.putName(applications.get(position).getName());

        }

        // The package text is set only when showPackages is on and the package name is non-empty.
        if(showPackages)
            if(!(applications == null || applications.get(position).getPackagename() == null || applications.get(position).getPackagename().equals("")))
                holder.putPackage(applications.get(position).getPackagename());
        if(!(applications == null || applications.get(position).getIcon() == null)) holder.putIcon(applications.get(position).getIcon());
    }

    @Override
    public int getItemCount() {
        return applications == null ? 0 : applications.size();
    }

    /**
     * Receives the adapter position, the bound item and the tapped row view.
     */
    interface GestorClicks{
        void onAppPulsed(int position, Application app, View v);
    }

    private void showInterstitialAds()
    {
        prefs.getBoolean("ispremium", false);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        private final TextView txtName;
        private final TextView txtPackage;
        private final ImageView image;

        public ViewHolder(View itemView){
            super(itemView);

            image = itemView.findViewById(R.id.image);
            txtName = itemView.findViewById(R.id.name);
            txtPackage = itemView.findViewById(R.id.descripcion);

            //Remover el view en caso de no incluir el nombre del paquete
            if (!showPackages) {
                txtPackage.setVisibility(View.GONE);
            }

            itemView.setOnClickListener(this);
        }

        public void putName(String name){
            txtName.setText(name);
        }

        public void putPackage(String packagename){
            txtPackage.setText(packagename);
        }

        public void putIcon(Drawable icon){
            // A null icon leaves the current image in place.
            if(icon!=null) image.setImageDrawable(icon);
        }

        @Override
        public void onClick(View view){
            showInterstitialAds();
            int position = getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while a row is being removed or pending a
            // layout, and the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) return;
            gestor.onAppPulsed(position, applications.get(position), view);
        }
    }
}
