/*
 * Binds FAQ Firestore documents to cards, with the question from "preg" and the answer from "res".
 * An optional "color" field sets the question background, but only outside night mode. The
 * document list is fixed at construction.
 */
package com.ralbero.galnoria.setting;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentSnapshot;
import com.ralbero.galnoria.R;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    private final List<DocumentSnapshot> list;
    private final boolean night;

    HelpAdapter(List<DocumentSnapshot> list, boolean nightModeOn) {
        this.list = list;
        this.night = nightModeOn;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.help_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DocumentSnapshot snapshot = list.get(position);
        // Color.parseColor throws IllegalArgumentException for an unparseable value, so "color"
        // must use a form such as "#RRGGBB".
        if(snapshot.contains("color") && !night)
            holder.ques.setBackgroundColor(Color.parseColor(snapshot.getString("color")));
        holder.ques.setText(snapshot.getString("preg"));
        // The stored answer holds literal backslash-n and backslash-t pairs, which become a real
        // newline and tab. For example, "a\\nb" shows as two lines. Every document must have
        // "res", or replace is called on null.
        holder.resp.setText(snapshot.getString("res").replace("\\n", "\n").replace("\\t", "\t"));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView ques;
        final TextView resp;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ques = itemView.findViewById(R.id.help_question);
            resp = itemView.findViewById(R.id.help_response);
        }
    }
}
