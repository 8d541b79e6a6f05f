/*
 * Wraps payloads in JSON text packages and parses them back with Gson. The payload is serialized
 * first and stored as a string body, then the TextPackage, with a random 32-hex id and client
 * info, is serialized again.
 */
package unnamed

import com.didichuxing.doraemonkit.kit.connect.data.PackageType

object PackageCodec {

    /**
     * Always tags the package as text content.
     */
    fun encode(type: PackageType, data: Any): String = buildPackage(type, data, "text")

    fun buildPackage(
        type: PackageType,
        data: Any,
        contentType: String
    ): String = toJson(
        TextPackage(
            packageId = RandomUtils.random32HexString(),
            packageType = type,
            body = toJson(data),
            client = ClientInfoProvider2.instance.clientInfo(),
            contentType = contentType
        )
    )

    fun toJson(data: Any): String = GsonUtils.toJson(data)

    fun parseLogin(text: String): LoginData = GsonUtils.fromJson(text, LoginData::class.java)

    fun encodeLogin(data: LoginData): String = encode(PackageType.LOGIN, data)

    fun parseTextPackage(text: String): TextPackage = GsonUtils.fromJson(text, TextPackage::class.java)

}
