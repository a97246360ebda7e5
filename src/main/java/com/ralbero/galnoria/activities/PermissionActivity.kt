/*
 * A permission gate. Allow requests every required permission at once, and the result opens the
 * main screen only when all of them are granted. Close calls finishAffinity, which ends this
 * activity together with the activities below it in the task that share its affinity.
 */
package com.ralbero.galnoria.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.example.keyboard.Activity.OtherSettings
import com.ralbero.galnoria.R
import utils.isPermissionGranted

/**
 * Where the guide video leads while a permission the app needs is missing: Allow asks for them
 * and, once all are granted, opens the main screen; Close leaves the app.
 */
class PermissionActivity : AppCompatActivity() {

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. The result map is ignored and all permissions are checked again, so after a
     * partial grant the user stays here and can tap Allow again.
     */
    private val request = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        if (isPermissionGranted(this, OtherSettings.requiredPermissions())) {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_permission)
        findViewById<View>(R.id.btn_allow).setOnClickListener { request.launch(OtherSettings.requiredPermissions()) }
        findViewById<View>(R.id.btn_close).setOnClickListener { finishAffinity() }
    }
}
