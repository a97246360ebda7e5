/*
 * A single-choice list of eleven themes. It marks the saved theme, and a tap stores the tapped
 * index and closes the screen.
 */
package com.example.keyboard.Activity

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import com.example.keyboard.R

/**
 * Keyboard themes: the chosen one is saved as "key_name" in "MyPref", where the keyboard reads
 * it when it next shows.
 */
class ThemesActivity : AppCompatActivity() {

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_themes)
        val prefs = getSharedPreferences("MyPref", MODE_PRIVATE)
        val list = findViewById<ListView>(R.id.themes_list)
        // Array(11) gives indexes 0 to 10, labelled Theme 1 to Theme 11, which is the range of
        // indexes that gets stored.
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_single_choice, Array(11) { "Theme ${it + 1}" })
        list.choiceMode = ListView.CHOICE_MODE_SINGLE
        // A stored value outside 0..10 is clamped, so 14 checks Theme 11 and -2 checks Theme 1;
        // with nothing stored, Theme 1 is checked.
        list.setItemChecked(prefs.getInt("key_name", 0).coerceIn(0, 10), true)
        list.setOnItemClickListener { _, _, position, _ ->
            prefs.edit().putInt("key_name", position).apply()
            finish()
        }
    }
}
