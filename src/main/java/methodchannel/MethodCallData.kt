/*
 * Holds one host call and reads its arguments by key.
 */
package methodchannel

/** One call from the host: the method's name and its arguments by key. */
class MethodCallData(val method: String, private val arguments: Map<String, Any?>) {
    /**
     * The cast is unchecked, so a wrong T fails only where the value is used. A missing key gives
     * null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> argument(key: String): T? = arguments[key] as T?
}
