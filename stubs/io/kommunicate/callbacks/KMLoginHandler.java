/* Stand-in for the Kommunicate login callback (see Kommunicate stand-in). */
package io.kommunicate.callbacks;

import android.content.Context;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

public interface KMLoginHandler {
    void onSuccess(RegistrationResponse registrationResponse, Context context);
    void onFailure(RegistrationResponse registrationResponse, Exception exception);
}
