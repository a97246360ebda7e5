/*
 * A title-less dialog is built on a LinearLayout inflated from R.layout.picture, with a close
 * icon, a title and a message. Callers fill it through the put methods: text by resource id, a
 * custom view in place of child 1, and buttons from a shared layout.
 */
package com.ralbero.galnoria.fragments

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import com.ralbero.galnoria.R

class FrameView(private val contexts: Context):Dialog(contexts)
{
    // The window feature must be requested before any content is set
    init
    {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    /**
     * Kotlin runs initializers and init blocks in declaration order, so base must come before the
     * close handler and the msg and title lookups that read it.
     */
    private val base:LinearLayout =(View.inflate(context,R.layout.picture,null)as LinearLayout).also { setContentView(it) }

    private lateinit var buttons:View

    init
    {
        base.findViewById<View>(R.id.iv_close).setOnClickListener{
            dismiss()
        }
    }

    private val msg:TextView=base.findViewById(R.id.tv_msg)
    private val title:TextView=base.findViewById(R.id.tv_title)

    override fun dismiss() {
        shown = false
        super.dismiss()
    }

    override fun show() {
        super.show()
    }

    fun putMessage(resID:Int)
    {
        msg.setText(resID)
    }
    fun putTitle(resID:Int)
    {
        title.setText(resID)
    }
    fun  <T:View>putVista(layout:Int):T
    {
        // The view at index 1 is removed, but the new view is appended at the end. The cast to T
        // is unchecked, so T must match the inflated root.
        base.removeViewAt(1)
        val view = LayoutInflater.from(context).inflate(layout,base,false)
        base.addView(view)
        return view as T
    }
    fun putButtons(idButton:Int,resString:Int,listener: View.OnClickListener?)
    {
        // The buttons layout is inflated and appended only on the first call; later calls reuse
        // it.
        if(!::buttons.isInitialized)
        {
            buttons= View.inflate(base.context,R.layout.layout_buttons,null).also {
                base.addView(it)
            }
        }
        // Each call shows one button by id and sets its text and listener; passing null clears
        // that button's click handler.
        buttons.findViewById<Button>(idButton).also {
            it.visibility=View.VISIBLE
            it.setText(resString)
            it.setOnClickListener(listener)
        }
    }
    companion object{
        /**
         * This flag is shared by every instance, and dismissing any one of them sets it to false.
         */
        private var shown=false
    }
}
