/*
 * Robolectric tests for h0_2, whose constructors pick a role from an int tag or from the type of
 * their single argument, checking what the one-letter accessors of each role give back. The scan
 * role, tag 3, copies a RawResult into entry objects. The ContentInfo role wraps clip data. Other
 * roles keep the object they were given in field K. The last test builds interface proxies whose
 * default methods really run while the abstract ones give a chosen answer.
 */
package androidx.camera.core.impl

import android.content.ClipData
import android.content.ClipDescription
import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.ContentInfo
import android.widget.TextView
import clip.ContentUriSource
import device.CameraDeviceApi28
import model.AddressEntry
import model.PhoneEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import scan.AddressInfo
import scan.EmailInfo
import scan.GeoInfo
import scan.OrgInfo
import scan.PersonInfo
import scan.PhoneInfo
import scan.ProfileInfo
import scan.RawResult
import scan.Schedule
import widget.ContactData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class DataRolesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun scanResultIsReadIntoEntries() {
        val scan = RawResult().apply {
            flags = 4; id = 9; name = "name"; label = "label"; data = byteArrayOf(1)
            // Two corners whose extremes give the bounding rectangle checked below.
            points = arrayOf(Point(2, 5), Point(7, 1))
            phone = PhoneInfo().apply { number = "555"; type = 2 }
            geo = GeoInfo().apply { latitude = 1.5; longitude = -2.0 }
            schedule = Schedule().apply { start = "9:00"; end = "10:00" }
            person = PersonInfo().apply {
                first = "Ann"; primaryOrg = OrgInfo().apply { value = "Org" }; secondaryOrg = OrgInfo().apply { value = "Unit" }
            }
            profile = ProfileInfo().apply {
                title = "Dr"
                // The null phone slot is dropped when entries are built, leaving only "1".
                phones = arrayOf(null, PhoneInfo().apply { number = "1" })
                addresses = arrayOf(AddressInfo().apply { lines = arrayOf("Main St") })
            }
        }
        val reader = h0_2(3, scan)
        assertEquals(listOf(4, 9, "name", "label"), listOf(reader.a(), reader.c(), reader.r(), reader.E()))
        assertSame(scan.data, reader.D())
        assertSame(scan.points, reader.d())
        // B() is the box around the points: left and right are the smallest and largest x (2, 7),
        // top and bottom the smallest and largest y (1, 5).
        assertEquals(Rect(2, 1, 7, 5), reader.B())
        assertEquals("555", reader.e().number)
        assertEquals(-2.0, reader.k().longitude, 0.0)
        // q() maps the schedule's end to second, and flag is false for this schedule.
        assertEquals("10:00", reader.q().second)
        assertFalse(reader.q().flag)

        val profile = reader.A()
        assertEquals("Dr", profile.title)
        // An unset profile name stays null, while unset emails and urls come back as empty lists.
        assertNull(profile.name)
        assertEquals(listOf("1"), profile.phones.map { (it as PhoneEntry).number })
        assertEquals(listOf(emptyList<Any>(), emptyList<Any>()), listOf(profile.emails, profile.urls))
        assertEquals("Main St", (profile.addresses.single() as AddressEntry).lines.single())

        val person = reader.F()
        assertEquals(listOf("Ann", "Org", "Unit"), listOf(person.first, person.primaryOrg.value, person.secondaryOrg.value))

        // With no parts filled, every nested accessor answers null. That includes B(), since there
        // are no points to bound.
        val empty = h0_2(3, RawResult())
        assertEquals(
            listOf(null, null, null, null, null, null, null, null, null, null),
            listOf(empty.B(), empty.A(), empty.F(), empty.e(), empty.g(), empty.k(), empty.l(), empty.q(), empty.o(), empty.v())
        )
    }

    @Test
    fun scanProfileKeepsItsNameAndEmails() {
        val scan = RawResult().apply {
            email = EmailInfo().apply { address = "a@b.c"; subject = "Hi" }
            profile = ProfileInfo().apply {
                name = scan.NameInfo().apply { first = "Ann"; seventh = "Lee" }
                // The null e-mail is dropped, so one entry remains.
                emails = arrayOf(EmailInfo().apply { address = "x@y.z" }, null)
                urls = arrayOf("https://example.org")
            }
        }
        val reader = h0_2(3, scan)
        // g() carries the scan's own e-mail, apart from the profile's list.
        assertEquals("Hi", reader.g().subject)
        val profile: ContactData = reader.A()
        assertEquals(listOf("Ann", "Lee"), listOf(profile.name.first, profile.name.seventh))
        assertEquals(1, profile.emails.size)
        assertEquals(listOf("https://example.org"), profile.urls)
    }

    @Test
    fun contentInfoIsWrapped() {
        val clip = ClipData.newPlainText("label", "text")
        val info = ContentInfo.Builder(clip, ContentInfo.SOURCE_CLIPBOARD).setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT).build()
        val content = h0_2(info)
        assertSame(clip, content.b())
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, content.h())
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, content.p())
        assertSame(info, content.i())
        // The wrapper's text nests the platform object's text inside ContentInfoCompat{...}.
        assertEquals("ContentInfoCompat{$info}", content.toString())
        // Tag 7 with the same object selects another role whose text lacks that prefix.
        assertFalse(h0_2(7, info).toString().startsWith("ContentInfoCompat"))
        // A null ContentInfo is refused at construction with NullPointerException.
        assertThrows(NullPointerException::class.java) { h0_2(null as ContentInfo?) }

        val uri = Uri.parse("content://media/1")
        // Three arguments select the URI role, and K holds a ContentUriSource built on the given
        // URI.
        val source = h0_2(uri, ClipDescription("image", arrayOf("image/png")), null).K as ContentUriSource
        assertEquals(uri, source.info.contentUri)
    }

    @Test
    fun smallWrappersHoldTheirObjects() {
        val view = TextView(app)
        assertSame(view, (h0_2(view).K as textview.TextViewHelper).view)

        val cameras = app.getSystemService(CameraManager::class.java)!!
        // Registers camera 0 in the shadow manager so openCamera can find it.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        var opened: CameraDevice? = null
        cameras.openCamera("0", object : CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) { opened = camera }
            override fun onDisconnected(camera: CameraDevice) {}
            override fun onError(camera: CameraDevice, error: Int) {}
        }, Handler(Looper.getMainLooper()))
        // The open callback is posted to the main looper; idling runs it so opened is set before
        // the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(opened, (h0_2(opened, null as Handler?).K as CameraDeviceApi28).device)
        // A null device is refused at construction, like a null ContentInfo.
        assertThrows(NullPointerException::class.java) { h0_2(null as CameraDevice?, null as Handler?) }
    }

    @Test
    fun dialPadCharacters() {
        assertEquals(listOf('#', '*', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'), (0..127).filter { h0_2.I(it) }.map { it.toChar() })
    }

    @Test
    fun useCaseAttachState() {
        val state = h0_2("camera-id")
        // The string constructor keeps a LinkedHashMap of entries by id in K, so iteration follows
        // insertion order.
        val map = state.K as LinkedHashMap<String, g0_2>
        val (sessionA, sessionB, detached) = listOf(a0_2(), a0_2(), a0_2())
        // Inserted as b, off, a; c is the flag that G and J look at, and off has neither c nor d
        // set.
        map["b"] = g0_2(sessionB, j0()).apply { c = true; d = true }
        map["off"] = g0_2(detached, j0())
        map["a"] = g0_2(sessionA, j0()).apply { c = true }
        // G() keeps only entries with c set, in insertion order, so b comes before a and off is
        // skipped. H() gives their b fields in the same order.
        assertEquals(listOf(sessionB, sessionA), state.G().toList())
        assertEquals(listOf(map["b"]!!.b, map["a"]!!.b), state.H().toList())
        // G() returns a read-only view, so clearing it throws.
        assertThrows(UnsupportedOperationException::class.java) { state.G().clear() }
        // J is true only for a known id whose c is set.
        assertTrue(state.J("a"))
        assertFalse(state.J("off"))
        assertFalse(state.J("unknown"))

        val replacement = a0_2()
        // P on a known id swaps in the new session and leaves c and d set. On an unknown id it
        // adds nothing.
        state.P("b", replacement, j0())
        assertTrue(map["b"]!!.c && map["b"]!!.d)
        assertSame(replacement, map["b"]!!.a)
        state.P("unknown", replacement, j0())
        assertFalse(map.containsKey("unknown"))
        // z().b lists the sessions with c set after the swap, still in key order.
        assertEquals(listOf(replacement, sessionA), state.z().b)
    }

    /** Implements a camera interface as the camera would: defaults run, the rest answer [answer]. */
    private fun <T> implement(type: Class<T>, answer: (Method) -> Any?): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            if (method.isDefault) InvocationHandler.invokeDefault(proxy, method, *(args ?: arrayOf())) else answer(method)
        })

    @Test
    fun cameraInterfaceDefaults() {
        // Every abstract method of r_2 answers null.
        val info = implement(r_2::class.java) { null }
        // Only e is answered; the checks below show a() on both views reaching that answer.
        val camera = implement(t_2::class.java) { if (it.name == "e") info else null }
        assertSame(info, camera.a())
        assertSame(info, (camera as A.n_2).a())
        // c(), j() and k() are answered by their default bodies alone: true, the shared p_2.a, and
        // the receiver itself.
        assertTrue(camera.c())
        assertSame(p_2.a, camera.j())
        assertSame(info, info.k())
        assertNull(implement(n_2::class.java) { null }.e())
        // Option constants pair a key string with a value class.
        assertEquals(listOf("camerax.core.camera.useCaseConfigFactory", m0_2::class.java), listOf(o_2.i.a, o_2.i.b))
        assertEquals(Integer::class.java, o_2.j.b)
        assertEquals(b0_2::class.java, o_2.k.b)
        assertEquals(11, q_2.l.kind)
    }
}
