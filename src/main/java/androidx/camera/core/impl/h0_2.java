/*
 * Wraps one payload object K behind many callback and provider interfaces, and the int J records
 * which constructor built it. Most methods cast K to the one type they need, so calling a method
 * meant for another kind throws ClassCastException. The scan getters copy RawResult fields into
 * entry objects, returning null when a field is absent. The map methods keep per-id records in
 * insertion order. The text-input methods update an editing plugin's fields in a set order, and
 * the surface methods swap the renderer attached to a view. Only get() and toString() branch on J.
 */
package androidx.camera.core.impl;

import A.BoundsAccumulator;
import A.Logging;
import A.SuspendAction;

import activity.ActivityListener;
import adapter.CollectorBridge;
import backend.BackendContext;
import callbacks.MenuCallback;
import channel.ChannelHandler;
import channel.ContextHolder;
import clip.ContentUriSource;
import codec.MessageCodec;
import compat.CompatHolder;
import continuation.Frame;
import coroutine.Resumable;
import device.CameraDeviceApi28;
import device.CameraDeviceBase;
import editing.EditingState;
import editing.InputConfiguration;
import factory.KindFactory;
import function.Block;
import helper.KindHelper;
import holder.Holder;
import menuhost.ProviderEntry;
import model.AddressEntry;
import model.EmailEntry;
import model.ExtendedEntry;
import model.GeoEntry;
import model.OrgEntry;
import model.PairEntry;
import model.PhoneEntry;
import observe.Observer;
import parcelling.ParcelHelper;
import result.TemplateData;
import scan.AddressInfo;
import scan.BinderProxy;
import scan.EmailInfo;
import scan.ExtendedInfo;
import scan.GeoInfo;
import scan.NameInfo;
import scan.OrgInfo;
import scan.PersonInfo;
import scan.PhoneInfo;
import scan.ProfileInfo;
import scan.RawResult;
import scan.Schedule;
import scan.TemplateInfo;
import scan.UrlInfo;
import scheduling.ContextRescheduler;
import service.ResultCallback;
import service.ServiceClient;
import service.ServiceOwner;
import service.ServiceProxy;
import service.ServiceRequest;
import store.CursorReaders;
import store.EventStore;
import store.SchemaManager;
import store.StoreConfig;
import suspension.SuspendMarker;
import target.EditTarget;
import task.ResultTask;
import task.TaskCompletion;
import textview.TextViewHelper;
import transport.TransportContext;
import unit.NoResult;
import update.UpdateAction;
import widget.ContactData;
import widget.MenuPresenterCallback;
import wrap.Wrapper;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.camera2.CameraDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class h0_2
    implements ChannelHandler,
        ActivityListener,
        io.flutter.view.u_2,
        MenuCallback,
        A3.d_2,
        io.flutter.embedding.android.Y_2,
        i0.h_2,
        l.k_2,
        MenuPresenterCallback,
        Observer,
        Wrapper {
  /**
   * Kind tag set by each constructor and read only by get() and toString(). Kind 1 builds a
   * backend context, kind 2 prints the content info, and any other value takes the default branch.
   */
  public final int J;
  /**
   * Payload whose runtime type depends on the constructor used; constructors are the only code
   * here that assigns it.
   */
  public Object K;

  /**
   * The caller must pair kind with a payload of the type that later calls cast K to.
   */
  public h0_2(int kind, Object payload) {
    J = kind;
    K = payload;
  }

  /** True for the characters '0'-'9', '#' and '*'. */
  public static boolean I(int character) {
    // For example, I('5') and I('#') are true, while I('+') and I('a') are false.
    return ('0' <= character && character <= '9') || character == '#' || character == '*';
  }

  /**
   * Returns null when the result has no profile. A null phone, email or address array yields an
   * empty list, and null elements inside those arrays are skipped.
   */
  @Override
  public ContactData A() {
    ProfileInfo profile = ((RawResult) K).profile;
    if (profile != null) {
      NameInfo name = profile.name;
      ContactData nameData;
      if (name == null) {
        nameData = null;
      } else {
        nameData =
            new ContactData(
                name.first, name.second, name.third, name.fourth, name.fifth, name.sixth,
                name.seventh);
      }
      ArrayList phones = new ArrayList<>();
      PhoneInfo[] phoneNumbers = profile.phones;
      if (phoneNumbers != null) {
        for (int index = 0; index < phoneNumbers.length; index++) {
          PhoneInfo phone = phoneNumbers[index];
          if (phone != null) {
            phones.add(new PhoneEntry(phone.number, phone.type));
          }
        }
      }
      ArrayList emails = new ArrayList<>();
      EmailInfo[] emailInfos = profile.emails;
      if (emailInfos != null) {
        for (int index = 0; index < emailInfos.length; index++) {
          EmailInfo email = emailInfos[index];
          if (email != null) {
            emails.add(new EmailEntry(email.type, email.address, email.subject, email.body));
          }
        }
      }
      String[] urls = profile.urls;
      // Arrays.asList gives a fixed-size list backed by the urls array, while the other three
      // lists are fresh ArrayLists.
      List urlList = urls != null ? Arrays.asList(urls) : new ArrayList<>();
      ArrayList addressList = new ArrayList<>();
      AddressInfo[] addresses = profile.addresses;
      if (addresses != null) {
        for (int index = 0; index < addresses.length; index++) {
          AddressInfo address = addresses[index];
          if (address != null) {
            addressList.add(new AddressEntry(address.type, address.lines));
          }
        }
      }
      return new ContactData(
          nameData, profile.title, profile.subtitle, phones, emails, urlList, addressList);
    }
    return null;
  }

  /** Smallest rectangle that holds all points. */
  @Override
  public Rect B() {
    Point[] points = ((RawResult) K).points;
    if (points != null) {
      // Each extreme starts at the opposite limit so the first point sets all four. For example,
      // points (3,1) and (0,5) give Rect(0,1,3,5). An empty array leaves the limits untouched,
      // giving left and top Integer.MAX_VALUE and right and bottom Integer.MIN_VALUE.
      int maxX = Integer.MIN_VALUE;
      int minX = Integer.MAX_VALUE;
      int minY = Integer.MAX_VALUE;
      int maxY = Integer.MIN_VALUE;
      for (Point point : points) {
        minX = Math.min(minX, point.x);
        maxX = Math.max(maxX, point.x);
        minY = Math.min(minY, point.y);
        maxY = Math.max(maxY, point.y);
      }
      return new Rect(minX, minY, maxX, maxY);
    }
    return null;
  }

  @Override
  public byte[] D() {
    return ((RawResult) K).data;
  }

  @Override
  public String E() {
    return ((RawResult) K).label;
  }

  /**
   * Builds person contact data, or returns null without a person; each org slot is filled only
   * when that org is present, so either slot may be null.
   */
  @Override
  public ContactData F() {
    PersonInfo person = ((RawResult) K).person;
    OrgEntry secondEntry = null;
    if (person != null) {
      OrgInfo primary = person.primaryOrg;
      OrgEntry firstEntry = primary == null ? null : new OrgEntry(primary.value);
      OrgInfo secondary = person.secondaryOrg;
      if (secondary != null) {
        secondEntry = new OrgEntry(secondary.value);
      }
      return new ContactData(
          person.first,
          person.second,
          person.third,
          person.fourth,
          person.fifth,
          firstEntry,
          secondEntry);
    }
    return null;
  }

  /**
   * Collects the a field of each record whose c flag is set, in the map's insertion order, and
   * returns a view that rejects changes.
   */
  public Collection G() {
    ArrayList list = new ArrayList<>();
    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) K).entrySet()) {
      if (((g0_2) entry.getValue()).c) {
        list.add(((g0_2) entry.getValue()).a);
      }
    }
    return Collections.unmodifiableCollection(list);
  }

  /**
   * Same walk as G(), but collects each flagged record's b field instead.
   */
  public Collection H() {
    ArrayList list = new ArrayList<>();
    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) K).entrySet()) {
      if (((g0_2) entry.getValue()).c) {
        list.add(((g0_2) entry.getValue()).b);
      }
    }
    return Collections.unmodifiableCollection(list);
  }

  /**
   * An id that is not in the map gives false instead of failing on a null record.
   */
  public boolean J(String id) {
    LinkedHashMap map = (LinkedHashMap) K;
    if (!map.containsKey(id)) {
      return false;
    }
    return ((g0_2) map.get(id)).c;
  }

  /**
   * Binds a new framework text-input client. It resets the plugin with c(), stores the
   * configuration and target, hands the plugin to the outgoing editable's d(), and then builds a
   * replacement editable seeded from the linked editing state, if there is one.
   */
  public void K(int clientId, InputConfiguration configuration) {
    io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) K;
    plugin.c();
    plugin.f = configuration;
    plugin.e = new EditTarget(io.flutter.plugin.editing.j_2.FRAMEWORK_CLIENT, clientId);
    plugin.h.d(plugin);
    Holder holder = configuration.linkedState;
    plugin.h =
        new io.flutter.plugin.editing.g_2(
            holder != null ? (EditingState) holder.value : null, plugin.a);
    // Runs after the new editable is in place, so d() on the plugin sees the new h.
    plugin.d(configuration);
    plugin.i = true;
    if (plugin.e.type == io.flutter.plugin.editing.j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW) {
      plugin.p = false;
    }
    // Clears the pixel bounds from L(), because they belonged to the previous client.
    plugin.m = null;
    io.flutter.plugin.editing.g_2 editable = plugin.h;
    // The new editable's J decides at registration time whether the plugin goes on list M (J above
    // zero) or list L.
    if (editable.J > 0) {
      editable.M.add(plugin);
      return;
    }
    editable.L.add(plugin);
  }

  /** Maps the editable area through the 4x4 transform and stores its bounds in pixels. */
  public void L(double width, double height, double[] transform) {
    io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) K;
    double[] bounds = new double[4];
    // Indices 12 and 13 hold the x and y translation and index 15 holds w, as in a column-major
    // 4x4 matrix. The transform counts as affine when indices 3 and 7 are zero and w is one.
    boolean affine = transform[3] == 0.0 && transform[7] == 0.0 && transform[15] == 1.0;
    double translateX = transform[12];
    double scale = transform[15];
    // bounds holds minX, maxX, minY and maxY, as the Rect below reads them, and is seeded with the
    // transformed origin. For example, translation (10,20) with w 1 starts it as {10,10,20,20}.
    bounds[0] = bounds[1] = translateX / scale;
    bounds[2] = bounds[3] = transform[13] / scale;
    BoundsAccumulator accumulator = new BoundsAccumulator(affine, transform, bounds);
    // The other three corners of the width-by-height area go to the accumulator, which was built
    // around the same bounds array.
    accumulator.add(width, 0.0);
    accumulator.add(width, height);
    accumulator.add(0.0, height);
    // Logical units are scaled by display density. Left and top truncate while right and bottom
    // round up, so for non-negative values the pixel rect covers the whole area. For example, 10.5
    // to 20.2 at density 2 gives 21 to 41.
    double scaleFactor = plugin.a.getContext().getResources().getDisplayMetrics().density;
    plugin.m =
        new Rect(
            (int) (bounds[0] * scaleFactor),
            (int) (bounds[2] * scaleFactor),
            (int) Math.ceil(bounds[1] * scaleFactor),
            (int) Math.ceil(bounds[3] * scaleFactor));
  }

  /**
   * Applies a new editing state from the framework and restarts input when a restart is pending or
   * the text in the non-empty range has changed.
   */
  public void M(EditingState state) {
    io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) K;
    View view = plugin.a;
    // A range comparison happens only when no restart is already pending. A missing previous
    // state, or one without a non-empty range, leaves the flag as it was.
    if (!plugin.i) {
      EditingState previous = plugin.o;
      if (previous != null) {
        int start = previous.rangeStart;
        if (start >= 0) {
          int end = previous.rangeEnd;
          if (end > start) {
            int length = end - start;
            int newEnd = state.rangeEnd;
            int newStart = state.rangeStart;
            // Input restarts unless the old range text equals the new one.
            boolean changed = true;
            // The lengths must match before any characters are compared. For example, old "hello"
            // with range 1 to 3 and new "yelp" with range 1 to 3 both hold "el", so changed ends
            // false and no restart happens.
            if (length == newEnd - newStart) {
              int index = 0;
              while (true) {
                if (index >= length) {
                  changed = false;
                  break;
                }
                if (previous.text.charAt(index + start) != state.text.charAt(index + newStart)) {
                  break;
                }
                index++;
              }
            }
            plugin.i = changed;
          }
        }
      }
    }
    // Saved as the baseline that the next call compares its range against.
    plugin.o = state;
    plugin.h.e(state);
    if (plugin.i) {
      plugin.b.restartInput(view);
      // Cleared after the restart so that one change triggers only one restartInput.
      plugin.i = false;
    }
  }

  /**
   * A virtual-display view takes focus and restarts input at once. A physical-display view only
   * switches the target and clears j.
   */
  public void N(int viewId, boolean virtualDisplay) {
    io.flutter.plugin.editing.k_2 plugin = (io.flutter.plugin.editing.k_2) K;
    if (virtualDisplay) {
      View view = plugin.a;
      view.requestFocus();
      plugin.e =
          new EditTarget(io.flutter.plugin.editing.j_2.VIRTUAL_DISPLAY_PLATFORM_VIEW, viewId);
      plugin.b.restartInput(view);
      plugin.i = false;
      return;
    }
    plugin.e =
        new EditTarget(io.flutter.plugin.editing.j_2.PHYSICAL_DISPLAY_PLATFORM_VIEW, viewId);
    plugin.j = null;
  }

  /**
   * Returns a task that is already complete, with the value cast to List as its result. A null
   * codec payload throws before the task is made, and a non-List value throws ClassCastException.
   */
  public ResultTask O(Object value) {
    MessageCodec codec = (MessageCodec) K;
    List list = (List) value;
    Objects.requireNonNull(codec);
    ResultTask task = new ResultTask();
    task.setResult(list);
    return task;
  }

  /**
   * Replaces the record for a known id with one built from the new config and state, keeping the
   * old record's c and d fields. Unknown ids are ignored, so this method never adds entries.
   */
  public void P(String id, a0_2 config, j0 state) {
    LinkedHashMap map = (LinkedHashMap) K;
    if (!map.containsKey(id)) {
      return;
    }
    g0_2 entry = new g0_2(config, state);
    g0_2 previous = (g0_2) map.get(id);
    entry.c = previous.c;
    entry.d = previous.d;
    map.put(id, entry);
  }

  @Override
  public int a() {
    return ((RawResult) K).flags;
  }

  /**
   * b(), h(), i() and p() need the ContentInfo payload that the kind-2 constructor stores.
   */
  @Override
  public ClipData b() {
    return ((ContentInfo) K).getClip();
  }

  @Override
  public int c() {
    return ((RawResult) K).id;
  }

  @Override
  public Point[] d() {
    return ((RawResult) K).points;
  }

  @Override
  public PhoneEntry e() {
    PhoneInfo phone = ((RawResult) K).phone;
    if (phone != null) {
      return new PhoneEntry(phone.number, phone.type);
    }
    return null;
  }

  /**
   * Passes the view's M to the attached renderer's a(); does nothing while no renderer is
   * attached.
   */
  @Override
  public void f() {
    io.flutter.embedding.android.Z_2 surfaceView = (io.flutter.embedding.android.Z_2) K;
    io.flutter.embedding.engine.renderer.l_2 renderer = surfaceView.K;
    if (renderer != null) {
      renderer.a(surfaceView.M);
    }
  }

  @Override
  public EmailEntry g() {
    EmailInfo email = ((RawResult) K).email;
    if (email == null) {
      return null;
    }
    return new EmailEntry(email.type, email.address, email.subject, email.body);
  }

  /**
   * Kind 1 expects a ContextHolder payload. Every other kind takes the event-store branch, which
   * casts K to x_2 and takes the schema from its get().
   */
  @Override
  public Object get() {
    switch (J) {
      case 1:
        {
          Context context = (Context) ((ContextHolder) K).value;
          KindFactory factory = new KindFactory(12);
          KindHelper helper = new KindHelper(12);
          return new BackendContext(context, factory, helper);
        }
      default:
        {
          KindFactory factory = new KindFactory(12);
          KindHelper helper = new KindHelper(12);
          StoreConfig config = StoreConfig.DEFAULT;
          Object schema = ((com.cloudwebrtc.webrtc.x_2) K).get();
          return new EventStore(factory, helper, config, (SchemaManager) schema);
        }
    }
  }

  @Override
  public int h() {
    return ((ContentInfo) K).getFlags();
  }

  @Override
  public ContentInfo i() {
    return (ContentInfo) K;
  }

  /**
   * Runs the payload action with the collector wrapped in a bridge. The suspend marker is passed
   * through so the caller suspends, and any completed result is replaced by NoResult.INSTANCE.
   */
  @Override
  public Object j(A3.ValueCollector collector, Resumable continuation) {
    CollectorBridge bridge = new CollectorBridge(collector, 1);
    Object result = ((SuspendAction) K).j(bridge, continuation);
    if (result == SuspendMarker.COROUTINE_SUSPENDED) {
      return result;
    }
    return NoResult.INSTANCE;
  }

  @Override
  public GeoEntry k() {
    GeoInfo geo = ((RawResult) K).geo;
    if (geo != null) {
      return new GeoEntry(geo.latitude, geo.longitude);
    }
    return null;
  }

  @Override
  public PairEntry l() {
    UrlInfo url = ((RawResult) K).url;
    if (url != null) {
      return new PairEntry(url.title, url.url, false);
    }
    return null;
  }

  /**
   * Reaches through the menu view's listener, which must be an h0_2 wrapping a Toolbar, and
   * returns true as soon as one provider entry handles the item. Without a listener it returns
   * false.
   */
  @Override
  public boolean m(l.MenuModel menu, MenuItem item) {
    MenuPresenterCallback listener = ((ActionMenuView) K).l0;
    if (listener != null) {
      for (ProviderEntry entry : ((Toolbar) ((h0_2) listener).K).s0.L) {
        if (entry.provider.handleItem()) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Forwards the menu to the menu view's callback when one is set.
   */
  @Override
  public void n(l.MenuModel menu) {
    com.cloudwebrtc.webrtc.x_2 callback = ((ActionMenuView) K).g0;
    if (callback != null) {
      callback.n(menu);
    }
  }

  @Override
  public ExtendedEntry o() {
    ExtendedInfo info = ((RawResult) K).extended;
    if (info != null) {
      return new ExtendedEntry(
          info.first,
          info.second,
          info.third,
          info.fourth,
          info.fifth,
          info.sixth,
          info.seventh,
          info.eighth,
          info.ninth,
          info.tenth,
          info.eleventh,
          info.twelfth,
          info.thirteenth,
          info.fourteenth);
    }
    return null;
  }

  @Override
  public int p() {
    return ((ContentInfo) K).getSource();
  }

  @Override
  public PairEntry q() {
    Schedule schedule = ((RawResult) K).schedule;
    if (schedule != null) {
      return new PairEntry(schedule.start, schedule.end, false);
    }
    return null;
  }

  @Override
  public String r() {
    return ((RawResult) K).name;
  }

  /**
   * Wraps the block in an UpdateAction with a null second argument, then hands it to the payload's
   * s().
   */
  @Override
  public Object s(Block block, Frame frame) {
    UpdateAction action = new UpdateAction(block, null);
    return ((i0.h_2) K).s(action, frame);
  }

  @Override
  public A3.d_2 t() {
    return ((i0.h_2) K).t();
  }

  @Override
  public String toString() {
    // Only kind 2 gets the ContentInfoCompat text; other kinds use Object's default.
    switch (J) {
      case 2:
        return "ContentInfoCompat{" + (ContentInfo) K + "}";
      default:
        return super.toString();
    }
  }

  /**
   * Hides the view by setting its alpha to zero, passes M to the renderer's f(), and then drops
   * the renderer so later f() and u() calls skip it.
   */
  @Override
  public void u() {
    io.flutter.embedding.android.Z_2 surfaceView = (io.flutter.embedding.android.Z_2) K;
    surfaceView.J.setAlpha(0.0f);
    io.flutter.embedding.engine.renderer.l_2 renderer = surfaceView.K;
    if (renderer != null) {
      renderer.f(surfaceView.M);
    }
    surfaceView.K = null;
  }

  @Override
  public TemplateData v() {
    TemplateInfo template = ((RawResult) K).template;
    if (template != null) {
      return new TemplateData(template.type, template.name, template.value);
    }
    return null;
  }

  /** Schedules every transport context that still has stored events. */
  @Override
  public Object w() {
    ContextRescheduler rescheduler = (ContextRescheduler) K;
    SQLiteDatabase db = rescheduler.store.getDatabase();
    // The transaction is marked successful only after the cursor has been read, and endTransaction
    // in finally ends it whether or not the read throws.
    db.beginTransaction();
    List list;
    try {
      // DISTINCT over the join gives one row per context, however many events it has, and skips
      // contexts with no events.
      list =
          (List)
              EventStore.readCursor(
                  db.rawQuery(
                      "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                      new String[0]),
                  CursorReaders.TRANSPORT_CONTEXTS);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    // Scheduling runs after the transaction has ended, so the database is not held during the
    // scheduler calls.
    for (TransportContext context : (List<TransportContext>) list) {
      rescheduler.scheduler.schedule(context, 1, false);
    }
    return null;
  }

  @Override
  public void x(io.flutter.embedding.engine.renderer.l_2 flutterRenderer) {
    // The outgoing renderer gets f(M) before the new one is stored, the same step u() takes when
    // it detaches.
    io.flutter.embedding.android.Z_2 surfaceView = (io.flutter.embedding.android.Z_2) K;
    io.flutter.embedding.engine.renderer.l_2 previous = surfaceView.K;
    if (previous != null) {
      previous.f(surfaceView.M);
    }
    surfaceView.K = flutterRenderer;
  }

  /**
   * Builds a parcel holding the proxy's interface token, a callback around the given completion,
   * the request, and a null binder, then sends it with transaction code 2. The receiving side must
   * read these in the same order.
   */
  @Override
  public void y(Object client, Object completion) {
    com.google.android.gms.common.internal.a_2 serviceClient = (ServiceClient) client;
    TaskCompletion taskCompletion = (TaskCompletion) completion;
    ResultCallback callback = new ResultCallback(taskCompletion, 1);
    BinderProxy proxy = (ServiceProxy) serviceClient.q();
    ServiceRequest request = (ServiceRequest) K;
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(proxy.descriptor);
    ParcelHelper.writeStrongInterface(parcel, callback);
    ParcelHelper.writeParcelable(parcel, request);
    parcel.writeStrongBinder(null);
    proxy.transact(parcel, 2);
  }

  /**
   * Adds the a field of each record whose c flag is set, in insertion order, to a new attach
   * state, then logs a debug message.
   */
  public Z_2 z() {
    Z_2 attachState = new Z_2();
    ArrayList list = new ArrayList<>();
    for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) K).entrySet()) {
      g0_2 value = (g0_2) entry.getValue();
      if (value.c) {
        attachState.a(value.a);
        list.add((String) entry.getKey());
      }
    }
    list.toString();
    Logging.debug("UseCaseAttachState");
    return attachState;
  }

  /**
   * Kind 21 stores the codec that O() casts K to.
   */
  public h0_2(MessageCodec codec, int first, int second) {
    J = 21;
    K = codec;
  }

  /**
   * Kind 25 keeps the request, which y() writes into the parcel.
   */
  public h0_2(ServiceOwner owner, ServiceRequest request) {
    J = 25;
    K = request;
  }

  /**
   * Kind 0 starts the empty insertion-ordered record map that G(), H(), J(), P() and z() read.
   */
  public h0_2(String name) {
    J = 0;
    K = new LinkedHashMap<>();
  }

  /**
   * Kind 28 chooses a device wrapper by API level: from Android P the device is wrapped directly,
   * and on earlier versions the handler goes along inside an x_2.
   */
  public h0_2(CameraDevice cameraDevice, Handler handler) {
    J = 28;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      K = new CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
    } else {
      K = new CameraDeviceBase(cameraDevice, new com.cloudwebrtc.webrtc.x_2(29, handler));
    }
  }

  /**
   * Kind 23 leaves K null.
   */
  public h0_2() {
    J = 23;
  }

  public h0_2(TextView textView) {
    J = 20;
    K = new TextViewHelper(textView);
  }

  /**
   * Kind 5 uses ContentUriSource from Android N_MR1 and a CompatHolder on older versions.
   */
  public h0_2(Uri uri, ClipDescription clipDescription, Uri linkUri) {
    J = 5;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      K = new ContentUriSource(uri, clipDescription, linkUri);
    } else {
      K = new CompatHolder(uri, clipDescription, linkUri, 3);
    }
  }

  /**
   * Kind 2 rejects a null ContentInfo at construction, before any accessor casts it.
   */
  public h0_2(ContentInfo info) {
    J = 2;
    Objects.requireNonNull(info);
    K = info;
  }
}
