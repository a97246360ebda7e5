/*
 * Adapter for the grid of custom styles: it wraps the activity's list and shows each entry's name,
 * nick and 1-based number. Add, remove, rename and map changes edit that list in place and notify
 * the `RecyclerView`. Add, remove and rename also set the "cambio" flag in "prefs3". Taps go to
 * the `GestorClick` registered through `putManager`, together with the holder's current position.
 */
package com.ralbero.galnoria.custom;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.edsergeev.TextFloatingActionButton;
import com.ralbero.galnoria.R;
import com.ralbero.galnoria.StyleInfo;

import java.util.List;

public class ListCustomsAdapter
        extends RecyclerView.Adapter<ListCustomsAdapter.CustomHolder> {
    /**
     * The same list object the activity passed in, not a copy.
     */
    private final List<StyleInfo> customizedStyles;
    private final Context context;
    private GestorClick gestor;
    private SharedPreferences prefs;

    ListCustomsAdapter(List<StyleInfo> styles, Context context){
        this.customizedStyles = styles;
        this.context = context;
        prefs = context.getSharedPreferences("prefs3",Context.MODE_PRIVATE);
    }

    void removesStyle(int pos){
        StyleInfo estilo = customizedStyles.remove(pos);
        notifyItemRemoved(pos);
        notifiItem();
        // Uses the removed element's id, captured before it left the list.
        removeFav(estilo.id);
    }

    /**
     * Scans quick slots "estiloRapido1" to "estiloRapidoN", where N is the "slots" preference
     * (default 6). The first slot holding the id is reset to 0, and the scan then stops, so only
     * one slot is cleared per call.
     */
    private void removeFav(long id) {
        SharedPreferences prefs = context.getSharedPreferences("prefs3",Context.MODE_PRIVATE);
        int cantidad_fav = prefs.getInt("slots",6);
        for (int i= 1; i <= cantidad_fav; i++){
            if (prefs.getLong("estiloRapido" + i,0) == id){
                prefs.edit().putLong("estiloRapido" + i,0).apply();
                break;
            }
        }
    }

    void putStyle(StyleInfo nuevo){
        customizedStyles.add(nuevo);
        // The new element is at the end, so its index is size - 1.
        notifyItemInserted(customizedStyles.size()-1);
        notifiItem();
    }

    void changeStyle(int posicion,String[] mapMay, String[] mapMin){
        customizedStyles.get(posicion).mapMay = mapMay;
        customizedStyles.get(posicion).mapMin = mapMin;
        notifyItemChanged(posicion);
    }

    void renameStyle(int posicion,String name,String nmbr){
        customizedStyles.get(posicion).name = name;
        customizedStyles.get(posicion).nick = nmbr;
        notifyItemChanged(posicion);
        notifiItem();
    }

    void putManager(GestorClick gestorClick){
        gestor = gestorClick;
    }

    @Override
    public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_box_fav,parent,false);
        return new CustomHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CustomHolder holder, int position) {
        holder.nombre.setText(customizedStyles.get(position).name);
        holder.estilo.setText(customizedStyles.get(position).nick);
        // Shows a 1-based number; for example, the first element shows "1".
        holder.numero.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return customizedStyles.size();
    }

    class CustomHolder
            extends RecyclerView.ViewHolder{
        final TextView nombre;
        final TextView estilo;
        final TextFloatingActionButton numero;

        CustomHolder(View itemView) {
            super(itemView);
            nombre = itemView.findViewById(R.id.tv_fav_desc);
            estilo = itemView.findViewById(R.id.cuad_fav_ejem);
            estilo.setVisibility(View.VISIBLE);
            numero = itemView.findViewById(R.id.fav_desc);
            itemView.setOnClickListener(v -> {
                showInterstitialAds();
                int pos = getAdapterPosition();
                // `getAdapterPosition` returns `NO_POSITION` while a holder is being removed or
                // laid out; skipping that case avoids an out-of-range list lookup.
                if (pos == RecyclerView.NO_POSITION) return;
                gestor.clickStyle(pos
                        ,customizedStyles.get(pos));
            });
        }
    }

    /**
     * Callback the activity implements to open its style dialog for the tapped element.
     */
    interface GestorClick{
        void clickStyle(int position, StyleInfo item);
    }

    /**
     * Marks in "prefs3" that the custom list changed; the log line only traces the call.
     */
    private void notifiItem(){
        Log.d("BW","notificaItemCambiado: ");
        context.getSharedPreferences("prefs3",Context.MODE_PRIVATE)
                .edit().putBoolean("cambio",true).apply();
    }

    private void showInterstitialAds(){
        prefs.getBoolean("ispremium", false);
    }
}
