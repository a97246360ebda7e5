/*
 * A start screen whose rows hand off to system screens: back closes it, one row opens the
 * input-method settings, one shows the system keyboard chooser, and one opens OtherSettings.
 */
package com.example.keyboard.Activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.example.keyboard.databinding.SmActivityStartingBinding

/**
 * The keyboard's start screen: enable the keyboard in the system settings, switch to it, or open
 * its other settings.
 */
class SM_StartingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = SmActivityStartingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // This is the system list where installed keyboards are turned on or off.
        binding.enableRel.setOnClickListener { startActivity(Intent(Settings.ACTION_INPUT_METHOD_SETTINGS)) }
        // The picker lists only keyboards that are already enabled, so the enable row has to be
        // used before this one can offer this keyboard.
        binding.switchRel.setOnClickListener {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showInputMethodPicker()
        }
        binding.switchOther.setOnClickListener { startActivity(Intent(this, OtherSettings::class.java)) }
    }
}
