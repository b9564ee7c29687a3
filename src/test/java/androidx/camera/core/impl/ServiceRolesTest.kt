/*
 * Robolectric tests for h0_2 roles that join service-style pieces. They cover providers that build
 * a backend context and an event store, a rescheduler over stored contexts, and a binder call with
 * a result callback. They also cover a codec, a flow forwarder, a data-store delegate, and a menu
 * bridge between ActionMenuView and Toolbar. Each role is picked by an int tag or by argument
 * types and is driven only through its one-letter methods.
 */
package androidx.camera.core.impl

import A.SuspendAction
import A3.ValueCollector
import android.content.ContentValues
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.view.MenuItem
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import backend.BackendContext
import channel.ContextHolder
import codec.MessageCodec
import continuation.Frame
import function.Block
import i0.h_2
import menuhost.MenuProvider
import menuhost.ProviderEntry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scheduling.ContextRescheduler
import service.ResultCallback
import service.ServiceClient
import service.ServiceOwner
import service.ServiceProxy
import service.ServiceRequest
import store.EventStore
import suspension.SuspendMarker
import task.TaskCompletion
import transport.TransportContext
import unit.NoResult
import update.UpdateAction

@RunWith(RobolectricTestRunner::class)
class ServiceRolesTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wraps x_2 (tag 0) in h0_2 (tag 0); get() yields the EventStore whose database the tests use.
     */
    private fun eventStore() = h0_2(0, com.cloudwebrtc.webrtc.x_2(0, ContextHolder(app))).get() as EventStore

    @Test
    fun providersBuildTheBackendAndTheStore() {
        assertSame(app, (h0_2(1, ContextHolder(app)).get() as BackendContext).context)
        // Runs without error only if both tables and the named columns exist; the cursor is closed
        // at once.
        eventStore().database.rawQuery(
            "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
            arrayOf()
        ).close()
    }

    @Test
    fun contextsWithEventsAreRescheduledAfterTheTransaction() {
        val store = eventStore()
        val db = store.database
        val scheduled = mutableListOf<List<Any>>()
        // The callback records each reschedule together with whether a transaction is still open.
        val rescheduler = h0_2(11, ContextRescheduler(store) { context, attempt, force ->
            scheduled += listOf(context.backendName, context.priority, context.extras, attempt, force, db.inTransaction())
        })
        // With no contexts, nothing is scheduled.
        rescheduler.w()
        assertTrue(scheduled.isEmpty())

        for ((id, name) in listOf(1L to "idle", 2L to "busy")) {
            db.insert("transport_contexts", null, ContentValues().apply { put("_id", id); put("backend_name", name); put("priority", 2); put("extras", "x") })
        }
        // Only context 2 gets events, so idle is skipped.
        repeat(3) { db.insert("events", null, ContentValues().apply { put("context_id", 2) }) }
        assertNull(rescheduler.w())
        // One call is made for busy, with attempt 1 and force false, after the transaction has
        // ended.
        assertEquals(listOf(listOf("busy", 2, "x", 1, false, false)), scheduled)
    }

    @Test
    fun remoteCallSendsTheRequestAndTakesTheAnswer() {
        val received = mutableListOf<Any?>()
        // Acts as the remote service: reads the callback binder first, records the rest, then
        // answers "granted" on that callback.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface(ServiceProxy.DESCRIPTOR)
                val callback = data.readStrongBinder()
                received.addAll(listOf(code, data.readInt(), data.readString(), data.readStrongBinder()))
                reply?.writeNoException()
                val answer = Parcel.obtain()
                answer.writeInterfaceToken(ResultCallback.DESCRIPTOR)
                answer.writeValue("granted")
                callback.transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, 0)
                answer.recycle()
                return true
            }
        }
        val completion = TaskCompletion()
        h0_2(ServiceOwner(), ServiceRequest("request")).y(ServiceClient(remote), completion)
        // Transaction code 2, then 1, the request text and a null binder, as written by y.
        assertEquals(listOf(2, 1, "request", null), received)
        assertEquals("granted", completion.task.result)
    }

    @Test
    fun codecAnswersACompletedTask() {
        val list = listOf("a", 1)
        // O answers at once with a completed task holding the same list.
        assertSame(list, h0_2(MessageCodec(), 0, 0).O(list).result)
    }

    @Test
    fun flowHandsEveryValueOn() {
        val collected = mutableListOf<Any?>()
        val collector = ValueCollector { value, _ -> collected += value; null }
        val upstream = SuspendAction { downstream, continuation -> listOf(1, 2, 3).forEach { downstream.emit(it, continuation) }; "done" }
        // Every value reaches the collector, and j answers NoResult rather than the upstream's own
        // "done".
        assertSame(NoResult.INSTANCE, h0_2(12, upstream).j(collector, null))
        assertEquals(listOf(1, 2, 3), collected)
        val suspended = SuspendAction { _, _ -> SuspendMarker.COROUTINE_SUSPENDED }
        // A suspension marker from upstream is passed back unchanged.
        assertSame(SuspendMarker.COROUTINE_SUSPENDED, h0_2(12, suspended).j(collector, null))
    }

    @Test
    fun dataStoreDelegatesItsUpdates() {
        val flow = A3.d_2 { _, _ -> null }
        val delegate = object : h_2 {
            // Runs the block only when it is an UpdateAction, so the 42 below shows the store
            // wrapped the lambda as one.
            override fun s(block: Block, frame: Frame?): Any? = if (block is UpdateAction) block.invoke(41, frame) else null
            override fun t() = flow
        }
        val store = h0_2(13, delegate)
        assertEquals(42, store.s({ value, _ -> value as Int + 1 }, null))
        // t() is forwarded as is.
        assertSame(flow, store.t())
    }

    @Test
    fun menuProvidersHandleAndPrepare() {
        val asked = mutableListOf<String>()
        fun provider(name: String, handles: Boolean) = ProviderEntry(object : MenuProvider {
            override fun handleItem(): Boolean = handles.also { asked += name }
            override fun prepare(menu: l.MenuModel) { asked += "prepare $name" }
        })
        val toolbar = Toolbar()
        toolbar.s0.L.addAll(listOf(provider("a", false), provider("b", true), provider("c", true)))
        val menuView = ActionMenuView()
        // Before l0 and g0 are set the role has nothing to reach: m answers false and n asks no
        // provider.
        val role = h0_2(14, menuView)
        val menu = l.MenuModel()
        val item: MenuItem? = null
        assertFalse(role.m(menu, item))
        role.n(menu)
        assertTrue(asked.isEmpty())

        menuView.l0 = h0_2(15, toolbar)
        menuView.g0 = com.cloudwebrtc.webrtc.x_2(16, toolbar)
        // m asks providers in order and stops at the first that handles: a says no, b says yes,
        // and c is never asked.
        assertTrue(role.m(menu, item))
        // n prepares every provider, in order.
        role.n(menu)
        assertEquals(listOf("a", "b", "prepare a", "prepare b", "prepare c"), asked)
        toolbar.s0.L.removeAt(1)
        toolbar.s0.L.removeAt(1)
        // With b and c removed only a is left, and it declines.
        assertFalse(role.m(menu, item))
    }
}
