/*
 * Immutable pair of support addresses, plain and VIP, with value equality.
 */
package app.clicks

data class SupportEmailContainer(
    val supportEmail: String, val vipSupportEmail: String
)
