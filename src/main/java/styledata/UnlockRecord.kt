package styledata

/**
 * A style unlocked until expiresAt (epoch milliseconds), saved in the "unlock_list" preference.
 */
class UnlockRecord(
    @JvmField val name: String,
    @JvmField val shortName: String,
    @JvmField var expiresAt: Long
)
