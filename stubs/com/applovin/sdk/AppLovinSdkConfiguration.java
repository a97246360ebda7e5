/* Stand-in for the AppLovin SDK's configuration, handed to the initialization listener (see AppLovinSdk). */
package com.applovin.sdk;

/**
 * Declares no methods, unlike the AppLovin SDK's configuration.
 */
public interface AppLovinSdkConfiguration {
}
