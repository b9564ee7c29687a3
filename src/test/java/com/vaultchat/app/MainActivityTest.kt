/*
 * Checks that the launch link reaches handler 3's consumeInitialLink once: the first call returns
 * it, later calls return null, and unknown methods answer notImplemented.
 */
package com.vaultchat.app

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchLinkIsHandedOutOnce() {
        val handler = launch("https://example.org/invite/42").handlers[3]
        assertEquals(listOf("https://example.org/invite/42"), send(handler, "consumeInitialLink"))
        assertEquals(listOf(null), send(handler, "consumeInitialLink"))
        assertEquals(listOf(NotImplemented), send(handler, "unknown"))
    }
}
