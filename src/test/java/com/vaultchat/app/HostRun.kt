/*
 * A manual driver that replays a call file against a launched MainActivity, one line per call,
 * printing each reply.
 */
package com.vaultchat.app

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Plays the host: `mvn -q test -Dtest=HostRun -Dcalls=FILE [-Dlink=URI]` sends each line
 * `ID METHOD [key=value ...]` of FILE to MainActivity's handler ID and prints the answer.
 */
@RunWith(RobolectricTestRunner::class)
class HostRun {
    @Test
    fun run() {
        // An empty link property means launching without one.
        val activity = launch(System.getProperty("link")?.ifEmpty { null })
        for (line in File(System.getProperty("calls")).readLines().filter { it.isNotBlank() }) {
            val words = line.trim().split(Regex("\\s+"))
            // Each argument word must hold '=', and a word without one fails at the destructuring.
            // Only the first '=' splits, so values may contain more.
            val arguments = words.drop(2).map { word ->
                val (key, text) = word.split("=", limit = 2)
                key to when {
                    // true and false become booleans, and text with a dot that parses becomes a
                    // Double. So 1.5 becomes a number, but 42 stays a string.
                    text == "true" || text == "false" -> text.toBoolean()
                    text.contains('.') && text.toDoubleOrNull() != null -> text.toDouble()
                    else -> text
                }
            }
            val answers = send(activity.handlers[words[0].toInt()], words[1], *arguments.toTypedArray())
            for (answer in answers) {
                // Prints one line per reply, so a handler that answers twice prints twice.
                println("${words[0]} ${words[1]} -> " + if (answer == NotImplemented) "notImplemented" else "success($answer)")
            }
        }
    }
}
