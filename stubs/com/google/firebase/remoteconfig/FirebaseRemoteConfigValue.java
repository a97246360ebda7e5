/* Stand-in for a Firebase Remote Config value (see FirebaseRemoteConfig): an in-app default. */
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    /**
     * The real interface also has asLong, asDouble and asBoolean.
     */
    String asString();
}
