package unnamed

/**
 * The monitor's RSA public key and its key id, as the strategy config last delivered them; both
 * are empty until then.
 */
class AppKeys {
    @Volatile
    private var publicKey: String = ""

    @Volatile
    private var keyId: String = ""

    fun setKeys(publicKey: String?, keyId: String?) {
        this.publicKey = publicKey.orEmpty()
        this.keyId = keyId.orEmpty()
    }

    /** The id of the public key, sent with data encrypted under it. */
    fun getAppSecret(): String = keyId

    fun getPublicKey(): String = publicKey

    companion object {
        @JvmField
        val instance = AppKeys()

        @JvmStatic
        fun getInstance(): AppKeys = instance
    }
}
