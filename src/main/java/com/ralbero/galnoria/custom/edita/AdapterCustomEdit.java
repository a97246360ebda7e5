/*
 * Shows one editable cell per entry of a string array, hints each cell with consecutive letters
 * starting at 'A' or 'a', and writes every edit straight back into that array. The constructor
 * keeps the caller's array itself, so getValues returns the edited array and the caller sees
 * changes as they are typed. A value equal to its cell's letter is shown as empty text under the
 * hint, and an emptied cell stores its letter again.
 */
package com.ralbero.galnoria.custom.edita;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbero.galnoria.R;

public class AdapterCustomEdit extends RecyclerView.Adapter<AdapterCustomEdit.CaracterHolder> {

    private final char firstLetter;
    private final String[] values;

    AdapterCustomEdit(String[] values, boolean isUpper) {
        this.values = values;
        this.firstLetter = isUpper ? 'A' : 'a';
    }

    String[] getValues() {
        return values;
    }

    @Override
    public CaracterHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaracterHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_caracter, parent, false));
    }

    @Override
    public void onBindViewHolder(CaracterHolder holder, final int position) {
        // The position offsets the first letter: position 2 gives "C" in the upper grid and "c" in
        // the lower one.
        final String letterInPosition = String.valueOf((char) (firstLetter + position));
        holder.editText.setHint(letterInPosition);

        // A recycled holder drops the watcher of the position it showed before.
        holder.editText.removeTextChangedListener(holder.watcher);
        // Showing empty text for an unchanged letter lets the hint display it; the new watcher is
        // added only after this setText, so this text is not written back.
        holder.editText.setText(values[position].equals(letterInPosition) ? "" : values[position]);

        // The watcher captures this bind's position and letter, which is why a new one is made on
        // every bind.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field and the bare letter both store the letter, so clearing cell 0 of
                // the upper grid puts "A" back.
                if (s.toString().isEmpty() || s.toString().equals(letterInPosition)) {
                    values[position] = letterInPosition;
                } else {
                    values[position] = s.toString();
                }
            }
        };
        holder.editText.addTextChangedListener(holder.watcher);
    }

    @Override
    public int getItemCount() {
        return values.length;
    }

    class CaracterHolder extends RecyclerView.ViewHolder {

        final EditText editText;
        TextWatcher watcher;

        CaracterHolder(View itemView) {
            super(itemView);
            editText = (EditText) itemView;
        }
    }
}//cls
