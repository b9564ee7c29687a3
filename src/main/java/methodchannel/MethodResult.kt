/*
 * success carries a reply that may be null; notImplemented declines the call.
 */
package methodchannel

/** The host's answer to one call; the host hands it in. */
interface MethodResult {
    fun success(result: Any?)

    fun notImplemented()
}
