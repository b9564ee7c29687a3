/*
 * Receives each host call together with the result it answers through.
 */
package methodchannel

interface MethodCallHandler {
    fun onMethodCall(call: MethodCallData, result: MethodResult)
}
