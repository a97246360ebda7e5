/* Stand-in for the Applozic conversation screen: chat servers can't be had here, so it only says so. */
package com.applozic.mobicomkit.uiwidgets.conversation.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class ConversationActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows only a fixed message, where Applozic's screen shows the chat conversation.
        TextView text = new TextView(this);
        text.setGravity(Gravity.CENTER);
        text.setText("Support chat (stand-in): no chat server is reachable");
        setContentView(text);
    }
}
