/*
 * Test helpers shared by the app tests and HostRun: launch starts MainActivity with an optional
 * link, and send delivers one method call and collects every reply.
 */
package com.vaultchat.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import methodchannel.MethodCallData
import methodchannel.MethodCallHandler
import methodchannel.MethodResult
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** What send() records for a notImplemented answer. */
object NotImplemented

/** Starts MainActivity as the launcher does, with the link as the intent's data. */
fun launch(link: String? = null): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java, Intent().setData(link?.let(Uri::parse))).setup().get()

/** Sends one call, lets the main looper run what is due, and gives every answer the handler gave. */
fun send(handler: MethodCallHandler, method: String, vararg arguments: Pair<String, Any?>): List<Any?> {
    val answers = mutableListOf<Any?>()
    // Repeated argument keys keep the last value, as mapOf does.
    handler.onMethodCall(MethodCallData(method, mapOf(*arguments)), object : MethodResult {
        override fun success(result: Any?) {
            answers += result
        }

        override fun notImplemented() {
            answers += NotImplemented
        }
    })
    // Runs tasks already due so that replies posted to the main looper are collected; delayed
    // tasks stay queued.
    shadowOf(Looper.getMainLooper()).idle()
    return answers
}
