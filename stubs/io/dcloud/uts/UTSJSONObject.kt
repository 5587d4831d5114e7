package io.dcloud.uts

/**
 * Stand-in for the uni-app runtime's JSON object (the runtime is not served): keys and values, read
 * back as numbers or strings.
 */
class UTSJSONObject {
    private val values = LinkedHashMap<String, Any?>()

    operator fun set(key: String, value: Any?) {
        values[key] = value
    }

    fun getNumber(key: String): Number? = values[key] as? Number

    fun getString(key: String): String? = values[key] as? String

    override fun toString() = values.toString()
}
