/*
 * Robolectric tests for the text-input client role of h0_2 (tag 4) over the editing plugin k_2,
 * and for the render-surface role (tag 6). The client switches which editable the plugin listens
 * to and maps framework bounds into device pixels. It restarts input only when the composing text
 * changes, and it targets platform views. A shadow input method manager counts the restarts.
 */
package androidx.camera.core.impl

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager
import editing.EditingState
import editing.InputConfiguration
import holder.Holder
import io.flutter.embedding.android.Z_2
import io.flutter.embedding.engine.renderer.l_2
import io.flutter.plugin.editing.j_2
import io.flutter.plugin.editing.k_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputMethodManager

/** Counts the input restarts that the system's input method manager is asked for. */
@Implements(InputMethodManager::class)
class CountingInputMethodManager : ShadowInputMethodManager() {
    @Implementation
    override fun restartInput(view: View) {
        restarts++
    }

    companion object {
        /**
         * This counter is shared across tests, so each test that reads it resets it first.
         */
        var restarts = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi", shadows = [CountingInputMethodManager::class])
class FlutterRolesTest {
    /**
     * Focusable so N can give it focus once it sits in an activity.
     */
    private val view = View(RuntimeEnvironment.getApplication()).apply { isFocusable = true }
    private val plugin = k_2(view)
    private val client = h0_2(4, plugin)

    @Test
    fun textInputClientIsSwitched() {
        val old = plugin.h
        old.L.add(plugin)
        plugin.m = Rect(1, 1, 2, 2)
        // K(7, config) marks a framework client with id 7 and unhooks the plugin from the old
        // editable. It then builds a new editable from the config's text with the plugin as its
        // only listener, sets i and clears m.
        client.K(7, InputConfiguration(Holder(EditingState("hello", 0, 5))))
        assertEquals(listOf(j_2.FRAMEWORK_CLIENT, 7), listOf(plugin.e.type, plugin.e.id))
        assertFalse(old.L.contains(plugin))
        assertEquals("hello", plugin.h.toString())
        assertEquals(listOf(plugin), plugin.h.L)
        assertTrue(plugin.i)
        assertNull(plugin.m)
        // A config without a state gives an empty editable.
        client.K(8, InputConfiguration(null))
        assertEquals("", plugin.h.toString())
    }

    @Test
    fun boundsAreMappedToPixels() {
        // Column-major identity plus translation (10, 5): the 100 by 20 box spans (10, 5) to (110,
        // 25), doubled to pixels at xhdpi.
        val transform = DoubleArray(16).apply { this[0] = 1.0; this[5] = 1.0; this[10] = 1.0; this[12] = 10.0; this[13] = 5.0; this[15] = 1.0 }
        client.L(100.0, 20.0, transform)
        assertEquals(Rect(20, 10, 220, 50), plugin.m)
        // With w = 2 the transform is not affine: every corner is divided by w.
        transform[15] = 2.0
        // Worked: (0,0) becomes (10,5)/2 = (5,2.5) and (100,20) becomes (55,12.5); doubling gives
        // the rect below.
        client.L(100.0, 20.0, transform)
        assertEquals(Rect(10, 5, 110, 25), plugin.m)
    }

    @Test
    fun inputRestartsOnlyWhenTheComposingTextChanges() {
        CountingInputMethodManager.restarts = 0
        plugin.o = EditingState("abc", 1, 3)
        // Range 1..3 covers "bc" before and after, so no restart. "bd" then differs, and shrinking
        // the range to "b" differs again.
        client.M(EditingState("xbc", 1, 3))
        assertEquals(0, CountingInputMethodManager.restarts)
        assertEquals("xbc", plugin.h.toString())
        client.M(EditingState("xbd", 1, 3))
        assertEquals(1, CountingInputMethodManager.restarts)
        client.M(EditingState("xbd", 1, 2))
        assertEquals(2, CountingInputMethodManager.restarts)
        // i ends false, and each call stores its state in o.
        assertFalse(plugin.i)
        val last = EditingState("q", 0, 0)
        client.M(last)
        assertSame(last, plugin.o)
    }

    @Test
    fun platformViewsAreTargeted() {
        CountingInputMethodManager.restarts = 0
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(view)
        // N(3, true) targets a virtual-display view: it focuses the view and restarts input once.
        client.N(3, true)
        assertTrue(view.isFocused)
        assertEquals(listOf(j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, 3), listOf(plugin.e.type, plugin.e.id))
        assertEquals(1, CountingInputMethodManager.restarts)
        plugin.j = android.view.inputmethod.BaseInputConnection(view, true)
        // N(4, false) targets a physical-display view and drops the stored connection j.
        client.N(4, false)
        assertEquals(listOf(j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, 4), listOf(plugin.e.type, plugin.e.id))
        assertNull(plugin.j)
    }

    @Test
    fun renderSurfaceAttachesOneRenderer() {
        val surface = Z_2(view)
        val surfaceRole = h0_2(6, surface)
        val first = l_2()
        val second = l_2()
        // f() registers the surface's listener M with the attached renderer.
        surfaceRole.x(first)
        surfaceRole.f()
        assertEquals(listOf(surface.M), first.listeners)
        // Attaching a second renderer detaches the first and removes its listeners.
        surfaceRole.x(second)
        assertTrue(first.listeners.isEmpty())
        assertSame(second, surface.K)
        surfaceRole.f()
        // u() detaches: the view goes transparent, the renderer loses its listeners and K is
        // cleared.
        surfaceRole.u()
        assertEquals(0f, view.alpha)
        assertTrue(second.listeners.isEmpty())
        assertNull(surface.K)
    }
}
