/*
 * Backs a RecyclerView of style cards from a list of StyleInfo entries that it owns and changes in
 * place. The favorite level, the activated flag, the example text and the trailing custom styles
 * are changed through the put and update methods, and each change is followed by the matching
 * notify call so that only the affected rows rebind. Lookups by id use binary search, so the list
 * must stay sorted in the order StyleInfo compares against an id. The showAsList flag switches
 * every card between a compact list row and a grid card, and clicks go to a GestorClick callback
 * with the position and the entry.
 */
package com.ralbero.galnoria;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AdapterCards extends RecyclerView.Adapter<AdapterCards.Card> {

    /**
     * Owned copy of the entries, whose indexes are the adapter positions; custom styles are
     * expected at its end.
     */
    private final List<StyleInfo> info = new ArrayList<>();
    private final GestorClick gestorClick;
    private boolean showAsList;
    private final SharedPreferences prefs;
    private Context context;

    AdapterCards(Context context, SharedPreferences prefs, StyleInfo[] infos, boolean showAsList, GestorClick gestor) {

        this.info.clear();
        this.info.addAll(Arrays.asList(infos));
        this.gestorClick = gestor;
        this.showAsList = showAsList;
        this.prefs = prefs;
        this.context = context;
    }

    void putFavorite(int lv, long id) {

        // Binary search needs info sorted by id, and a negative result means the id is absent, so
        // the call does nothing.
        final int idx = Collections.binarySearch(info, id);
        if (idx < 0) return;
        info.get(idx).fav = lv;
        notifyItemChanged(idx);
    }

    void putActivated(int pos) {

        // -1 means no selection, and positions past the end are ignored as well.
        if (pos == -1 || pos >= info.size()) return;
        info.get(pos).activate = true;
        notifyItemChanged(pos);
    }

    void putExample(String word, boolean everyone, int fonta) {


        // The analytics event is logged before the null check, so it is sent even when no example
        // gets updated.
        Bundle params = new Bundle();
        params.putString("origin", String.valueOf(info));
        ((MainActivity) context).analytics.logEvent("mainflow", params);

        // A single null entry aborts the whole update; otherwise every example is recomputed and
        // the full list rebinds.
        if (info.contains(null)) return;

        for (StyleInfo s : info)
            s.example = Util.getWordEmoji(word, s, null, fonta, everyone);
        notifyDataSetChanged();
    }

    /**
     * Same steps as putExample: log the event, stop on any null entry, recompute each example and
     * rebind everything.
     */
    void putEg(String sample, boolean duplicates, int size) {

        Bundle params = new Bundle();
        params.putString("origin", String.valueOf(info));
        ((MainActivity) context).analytics.logEvent("mainflow", params);

        if (info.contains(null)) return;
        for (StyleInfo io : info)
            io.example = Util.getWordEmoji(sample, io, null, size, duplicates);
        notifyDataSetChanged();

    }

    void putShowAsAList(boolean choice) {

        // Skipping an unchanged choice avoids a full rebind.
        if (showAsList == choice) return;
        showAsList = choice;
        notifyDataSetChanged();
    }

    void updateCustoms(StyleInfo[] i) {

        // custom styles sit at the end of the list; drop them and append the new ones
        int s = 0;
        while (info.size() - 1 >= 0 && info.get(info.size() - 1).custom) {
            info.remove(info.size() - 1);
            s++;
        }
        // Removal is reported from the new size: 10 entries whose last 3 are custom leave 7, so 3
        // items starting at position 7 are removed.
        notifyItemRangeRemoved(info.size(), s);

        info.addAll(Arrays.asList(i));
        // Appending 2 new customs to those 7 grows the list to 9, so the inserted range starts at
        // 9 - 2 = 7; an empty array inserts nothing.
        notifyItemRangeInserted(info.size() - i.length, i.length);
    }

    void reset() {
        // Only rows whose flag actually changed are notified, and an entry with a nonzero fav has
        // only fav cleared in this pass.
        for (int a = 0; a < info.size(); a++) {
            StyleInfo data = info.get(a);

            if (data.fav != 0) {
                data.fav = 0;
                notifyItemChanged(a);
            } else if (data.activate) {
                data.activate = false;
                notifyItemChanged(a);
            }
        }
    }

    StyleInfo getInfo(long id) {
        // Id 0 always yields null; otherwise the search runs once to test presence and again to
        // fetch, and an absent id gives null.
        return id == 0 ? null : (Collections.binarySearch(info, id) < 0 ? null : info.get(Collections.binarySearch(info, id)));
    }

    int isFavorite(long id) {
        // The id must be present, because a negative search result passed to get throws
        // IndexOutOfBoundsException.
        return info.get(Collections.binarySearch(info, id)).fav;
    }

    @Override
    public Card onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Card(View.inflate(parent.getContext(), R.layout.card, null));
    }

    @Override
    public void onBindViewHolder(@NonNull Card holder, int position) {

        holder.putTitle(info.get(position).nick);
        holder.ponEjemplo(info.get(position).example);
        holder.ponActivada(info.get(position).activate);
        holder.ponFav(info.get(position).fav);
        // Every bind hands the holder the adapter's callback.
        holder.gestor = gestorClick;
    }

    @Override
    public int getItemCount() {

        return info.size();
    }

    /**
     * Receives card clicks with the adapter position and the entry; the long-press result is what
     * onLongClick returns, deciding whether the press is consumed.
     */
    interface GestorClick {
        void onCardPressed(int pos, StyleInfo s);

        boolean onCardLongPressed(int pos, StyleInfo s);
    }

    private void showInterstitialAds() {
        if (!prefs.getBoolean("ispremium", false)) return;

    }

    class Card extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        private final TextView title, example, state, fav;
        private final CardView base;
        GestorClick gestor;
        private final ConstraintLayout layout;
        private ImageView ivFavourite, ivShare, ivWhatsapp;

        Card(View v) {
            super(v);

            ivFavourite = v.findViewById(R.id.iv_favourite);
            ivShare = v.findViewById(R.id.iv_share);
            ivWhatsapp = v.findViewById(R.id.iv_whatsapp);
            base = v.findViewById(R.id.carta);
            state = v.findViewById(R.id.state);
            example = v.findViewById(R.id.example);
            fav = v.findViewById(R.id.fav);
            title = v.findViewById(R.id.title);
            layout = v.findViewById(R.id.layout);

            base.setOnClickListener(this);
            base.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            showInterstitialAds();

            // -1 is RecyclerView's no-position value, and the size check stops a position past the
            // end of a list that has just shrunk.
            if (getAdapterPosition() == -1) return;

            if (info.size() > getAdapterPosition())
                gestor.onCardPressed(getAdapterPosition(), info.get(getAdapterPosition()));
        }

        @Override
        public boolean onLongClick(View v) {
            showInterstitialAds();

            // Without a valid position the press is left unconsumed.
            if (getAdapterPosition() == -1) return false;

            if (info.size() > getAdapterPosition())
                return gestor.onCardLongPressed(getAdapterPosition(), info.get(getAdapterPosition()));
            else return false;
        }

        void ponActivada(boolean idx) {

            if (idx) {
                state.setText(R.string.activate);
                state.setVisibility(View.VISIBLE);
                // Activated cards are raised to elevation 16 pixels, against 4 for the others.
                base.setElevation(16);
            } else {
                state.setVisibility(View.GONE);
                base.setElevation(4);
            }
        }

        void ponEjemplo(String val) {

            // List mode shows one start-aligned line, while grid mode centers up to three lines.
            if (showAsList) {

                example.setGravity(Gravity.START);
                example.setMaxLines(1);
            } else {

                example.setGravity(Gravity.CENTER_HORIZONTAL);
                example.setMaxLines(3);
            }

            example.setText(val);
        }

        void putTitle(String nick) {

            if (showAsList) title.setVisibility(View.GONE);
            else {
                title.setVisibility(View.VISIBLE);
                title.setText(nick);
            }
        }

        void ponFav(int nivel) {

            if (nivel == 0) {
                fav.setVisibility(View.GONE);

                // In grid mode a zero level hides the badge but keeps its space; in list mode it
                // takes none.
                fav.setVisibility(showAsList ? View.GONE : View.INVISIBLE);
            } else {
                fav.setVisibility(View.VISIBLE);
                fav.setText(String.valueOf(nivel));

            }
        }
    }
}
