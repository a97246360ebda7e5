/*
 * Declares only a file-private string constant named TAG and nothing else.
 */
package com.ralbero.galnoria.activities

private const val TAG = "SettingsActivity"
