/*
 * Stand-in for the Kommunicate chat SDK: its servers can't be had here. A visitor login succeeds locally
 * (remembered in the stand-in's own preferences) and a conversation opens the stand-in ConversationActivity.
 */
package io.kommunicate;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import io.kommunicate.callbacks.KMLoginHandler;
import io.kommunicate.users.KMUser;

public class Kommunicate {
    public static void init(Context context, String appId) {}

    /**
     * Always succeeds on the main thread without any server, so onFailure is never called.
     */
    public static void loginAsVisitor(Context context, KMLoginHandler handler) {
        KMUser.prefs(context).edit().putBoolean(KMUser.LOGGED_IN, true).apply();
        new Handler(Looper.getMainLooper()).post(() -> handler.onSuccess(new RegistrationResponse(), context));
    }

    public static void openConversation(Context context, Object callback) {
        context.startActivity(new Intent(context, ConversationActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
