/* Stand-in for the Applozic registration result (see Kommunicate stand-in). */
package com.applozic.mobicomkit.api.account.register;

/**
 * Holds no data, unlike Applozic's registration response.
 */
public class RegistrationResponse {
}
