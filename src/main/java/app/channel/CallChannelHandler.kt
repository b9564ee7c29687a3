/*
 * Routes platform method calls to native Android work, with the constructor's handlerId choosing
 * which set of method names an instance answers. Set 0 plays and stops a looping ringtone. Set 1
 * configures call audio, starts and stops a call foreground service, opens battery settings and
 * reports device and permission details. Set 2 starts and stops a keep-alive service and shows or
 * cancels call notifications. Set 3 hands over a one-shot launch string, set 4 asks another
 * package for a premium flag by ordered broadcast, and any other id runs a device and app
 * integrity check; shared state such as the player and audio manager lives on the activity.
 */
package app.channel

import R.NotificationHelper
import R.i
import methodchannel.MethodCallData
import methodchannel.MethodCallHandler
import methodchannel.MethodResult
import permissions.PermissionCompat
import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Debug
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import com.vaultchat.app.MainActivity
import com.vaultchat.app.VaultCallForegroundService
import com.vaultchat.app.VaultKeepAliveService
import java.io.File
import java.security.MessageDigest

/**
 * Holds no state of its own: every branch reads or writes fields and helpers on the given
 * activity, and handlerId is fixed at construction, so one instance only ever serves one of the
 * six method sets.
 */
class CallChannelHandler(
    val activity: MainActivity,
    val handlerId: Int) : MethodCallHandler {
    /**
     * Each recognised method replies through result exactly once, mostly with success(null) even
     * when the native work failed and was swallowed, so callers cannot tell success from a silent
     * failure; unknown names get notImplemented.
     */
    override fun onMethodCall(
        call: MethodCallData, result: MethodResult) {
        when (handlerId) {
                0 -> {
                    when (call.method) {
                        "startIncomingRingtone" -> {
                            // Only one ringtone player may exist at a time: a repeated start while
                            // one is stored does nothing but still replies success.
                            if (activity.mediaPlayer == null) {
                                var mp: MediaPlayer? = null
                                try {
                                    // Falls back to the default notification sound when no ringtone is set.
                                    val ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                                        ?: RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                                    // prepare runs synchronously before start, so start only
                                    // happens on a player whose data source loaded; isLooping
                                    // keeps it ringing until stopIncomingRingtone or another stop
                                    // call.
                                    mp = MediaPlayer()
                                    mp.setDataSource(activity, ringtoneUri)
                                    mp.setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
                                    mp.isLooping = true
                                    mp.prepare()
                                    mp.start()
                                    // Stored only after start succeeds, so any earlier exception
                                    // leaves activity.mediaPlayer null and a later start call can
                                    // try again.
                                    activity.mediaPlayer = mp
                                } catch (_: Exception) {
                                    // The player that failed was never stored, so it is released here.
                                    mp?.release()
                                    activity.stopMediaPlayer()
                                }
                            }
                            // Replies success whether playback began, was already running or
                            // failed in the catch.
                            result.success(null)
                        }
                        "stopIncomingRingtone" -> {
                            // Stopping and clearing the player is left to the activity, which the
                            // configure-audio branch also calls before switching into call mode.
                            activity.stopMediaPlayer()
                            result.success(null)
                        }

                        else -> result.notImplemented()
                    }
                }

                1 -> {
                    when (call.method) {
                        "resetVoiceCallAudio" -> {
                            activity.stopCallAudio()
                            result.success(null)
                        }
                        "configureVoiceCallAudio" -> {
                            // A null audio manager skips every setting below, yet the call still
                            // replies success.
                            val am = activity.audioManager
                            if (am != null) {
                                try {
                                    // The looping ringtone is stopped first so it does not keep
                                    // playing once the audio mode switches to the call.
                                    activity.stopMediaPlayer()
                                    // Communication mode with the speakerphone off and the
                                    // microphone unmuted sets up a two-way voice call on the
                                    // earpiece; focus is requested only after these settings are
                                    // in place.
                                    am.mode = AudioManager.MODE_IN_COMMUNICATION
                                    am.isSpeakerphoneOn = false
                                    am.isMicrophoneMute = false

                                    // Any exception from these steps is swallowed, so a partly
                                    // applied configuration still answers success.
                                    activity.requestCallAudioFocus(am)
                                } catch (_: Exception) {
                                }
                            }
                            result.success(null)
                        }
                        "boostMicrophoneForCall" -> {
                            // Does no native work and only answers success.
                            result.success(null)
                        }
                        "getAndroidCallCompatibilityReport" -> {
                            // Each probe has its own try so one failure does not lose the whole
                            // report, and each falls back differently: microphone to false,
                            // notifications to true, battery to null.
                            val microphoneGranted = try {
                                PermissionCompat.check(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
                            } catch (_: Exception) {
                                false
                            }
                            val notificationsEnabled = try {
                                NotificationHelper(activity).manager.areNotificationsEnabled()
                            } catch (_: Exception) {
                                true
                            }
                            val batteryUnrestricted = try {
                                // Reports whether this package is exempt from battery
                                // optimizations; if the lookup throws, the map carries null rather
                                // than false.
                                val pm = activity.getSystemService(Context.POWER_SERVICE) as PowerManager
                                pm.isIgnoringBatteryOptimizations(activity.packageName)
                            } catch (_: Exception) {
                                null
                            }
                            // Build fields are read directly, so the map holds the running
                            // device's values, and isIgnoringBatteryOptimizations may be null as
                            // described above.
                            result.success(
                                mapOf(
                                    "sdkInt" to Build.VERSION.SDK_INT,
                                    "androidVersion" to Build.VERSION.RELEASE,
                                    "manufacturer" to Build.MANUFACTURER,
                                    "brand" to Build.BRAND,
                                    "model" to Build.MODEL,
                                    "device" to Build.DEVICE,
                                    "microphoneGrantedNative" to microphoneGranted,
                                    "notificationsEnabledNative" to notificationsEnabled,
                                    "isIgnoringBatteryOptimizations" to batteryUnrestricted
                                )
                            )
                        }

                        "startForegroundCallService" -> {
                            // A missing or null peerLabel argument becomes an empty string, so the
                            // extra is always present on the intent.
                            val peerLabel = call.argument<String>("peerLabel").orEmpty()
                            try {
                                val serviceIntent = Intent(
                                    activity,
                                    VaultCallForegroundService::class.java
                                ).apply {
                                    putExtra("peer_label", peerLabel)
                                }
                                // From API 26 the start goes through i.q; older releases use the
                                // plain startService call.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    i.q(activity, serviceIntent)
                                } else {
                                    @Suppress("DEPRECATION") activity.startService(serviceIntent)
                                }
                            } catch (_: Exception) {
                            }
                            // Any failure to start the service is swallowed and the caller still
                            // gets success.
                            result.success(null)
                        }

                        "stopForegroundCallService" -> {
                            // The finally block cancels notification id 2001 even when stopService
                            // throws, and a failed cancel is swallowed as well.
                            try {
                                activity.stopService(
                                    Intent(
                                        activity,
                                        VaultCallForegroundService::class.java
                                    )
                                )
                            } catch (_: Exception) {
                            } finally {
                                try {
                                    NotificationHelper(activity).manager.cancel(null, 2001)
                                } catch (_: Exception) {
                                }
                            }
                            result.success(null)
                        }

                        "getDeviceModel" -> {
                            // Only the model string is returned, unlike the full report above.
                            result.success(Build.MODEL)
                        }

                        "openBatteryOptimizationSettings" -> {
                            // First tries the system list of battery optimization exemptions; if
                            // no activity handles it, falls back to this app's details screen
                            // through a package: URI.
                            try {
                                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS).apply {
                                    // NEW_TASK is added to both intents, and if both launches fail
                                    // the call still answers success.
                                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                }
                                activity.startActivity(intent)
                            } catch (_: Exception) {
                                try {
                                    val fallbackIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                        data = Uri.parse("package:${activity.packageName}")
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    }
                                    activity.startActivity(fallbackIntent)
                                } catch (_: Exception) {
                                }
                            }
                            result.success(null)
                        }

                        else -> result.notImplemented()
                    }
                }

                2 -> {
                    when (call.method) {
                        "start" -> {
                            try {
                                // Same version split as the call service: i.q from API 26,
                                // startService below it.
                                val intent = Intent(activity, VaultKeepAliveService::class.java)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    i.q(activity, intent)
                                } else {
                                    @Suppress("DEPRECATION")
                                    activity.startService(intent)
                                }
                            } catch (_: Exception) {}
                            result.success(null)
                        }
                        "stop" -> {
                            try {
                                // Stop failures are swallowed and the caller gets success either
                                // way.
                                activity.stopService(Intent(activity, VaultKeepAliveService::class.java))
                            } catch (_: Exception) {}
                            result.success(null)
                        }
                        "showIncomingCallNotification" -> {
                            // The boolean picks the kind of notification: false for incoming here,
                            // true for missed below.
                            activity.showCallNotification(false)
                            result.success(null)
                        }
                        "showMissedCallNotification" -> {
                            activity.showCallNotification(true)
                            result.success(null)
                        }
                        "cancelCallNotification" -> {
                            // Cancels notification id 2003 directly; unlike the service branches,
                            // this call has no try around it.
                            NotificationHelper(activity).manager.cancel(null, 2003)
                            result.success(null)
                        }
                        else -> result.notImplemented()
                    }
                }

                3 -> {
                    when (call.method) {
                        "consumeInitialLink" -> {
                            // Read then clear, so the value is handed out once: a second call
                            // returns null until the activity sets a new string.
                            val value = activity.launchDataString
                            activity.launchDataString = null
                            result.success(value)
                        }

                        else -> result.notImplemented()
                    }
                }

                4 -> {
                    when (call.method) {
                        "isVaultGuardPremiumEnabled" -> {
                            // Three paths can answer, namely the timeout, the broadcast receiver
                            // and the catch block, and this flag lets only the first of them
                            // reply.
                            var completed = false
                            // The timeout runs on the main looper, and with a null scheduler the
                            // ordered broadcast's result receiver is also called on the main
                            // thread, so the paths that check the flag all run on one thread.
                            val handler = Handler(Looper.getMainLooper())
                            // Answers false if no reply arrives before the timeout.
                            val timeout = Runnable {
                                if (!completed) {
                                    completed = true
                                    result.success(false)
                                }
                            }

                            // Passed as the final receiver of the ordered broadcast, so it runs
                            // after every other receiver has had the chance to set result extras.
                            val receiver = object : BroadcastReceiver() {
                                override fun onReceive(context: Context?, intent: Intent?) {
                                    if (completed) return
                                    completed = true
                                    handler.removeCallbacks(timeout)
                                    // getResultExtras(false) returns null when no receiver added
                                    // extras; that, or a missing key, yields false. For example,
                                    // if nothing in the target package answers, premium comes back
                                    // false.
                                    val premium = getResultExtras(false)?.getBoolean(
                                        "premium",
                                        false
                                    ) ?: false
                                    result.success(premium)
                                    }
                                }

                            try {
                                // The timeout is posted before sending, so it is already pending
                                // if the send itself throws or no receiver ever replies; without a
                                // reply within 900 ms the answer is false.
                                handler.postDelayed(timeout, 900L)
                                val intent = Intent("com.vaultguard.SECURITY_PREMIUM_STATUS").apply {
                                    // setPackage limits delivery to receivers in that one package.
                                    setPackage("com.vaultpanic.app")
                                }
                                // No receiver permission, the final receiver above, a null
                                // scheduler, an initial code of 0 and no initial data or extras.
                                activity.sendOrderedBroadcast(
                                    intent,
                                    null,
                                    receiver,
                                    null,
                                    0,
                                    null,
                                    null
                                )
                            } catch (_: Exception) {
                                // If sending fails, the pending timeout is removed and false is
                                // sent at once, unless another path has already replied.
                                handler.removeCallbacks(timeout)
                                if (!completed) {
                                    completed = true
                                    result.success(false)
                                }
                            }
                        }

                        else -> result.notImplemented()
                    }
                }

                else -> {
                    // The integrity check runs only for handler ids outside 0 to 4.
                    when (call.method) {
                        "check" -> {
                            // "blocked" marks hard integrity failures, "warning" softer device findings.
                            val findings = mutableListOf<String>()
                            // Every check below runs even after an earlier one has set blocked, so
                            // findings lists each failed check in the order they run.
                            var blocked = false

                            // From API 28 the signers come from signingInfo.apkContentsSigners;
                            // older releases use the deprecated signatures field. A null in either
                            // path gives an empty list.
                            fun getSigningSignatures(): List<Signature> {
                                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    val packageInfo = activity.packageManager.getPackageInfo(
                                        activity.packageName,
                                        PackageManager.GET_SIGNING_CERTIFICATES
                                    )
                                    val info = packageInfo.signingInfo
                                    info?.apkContentsSigners?.asList() ?: emptyList()
                                } else {
                                    @Suppress("DEPRECATION")
                                    val packageInfo = activity.packageManager.getPackageInfo(
                                        activity.packageName,
                                        PackageManager.GET_SIGNATURES
                                    )
                                    packageInfo.signatures?.asList() ?: emptyList()
                                }
                            }

                            fun isTrustedSignature(signatures: List<Signature>): Boolean {
                                // Each signature's bytes are hashed with SHA-256 and turned into
                                // two uppercase hex digits per byte; for example, byte -1 becomes
                                // "FF", since formatting a Byte with %x treats it as unsigned.
                                val digest = MessageDigest.getInstance("SHA-256")
                                val trustedSha256 =
                                    "F38AB819A183BAEB8C5C34C546E4ED2AA5A3F35C82CC2954C6404747E9BD1B23"
                                val currentHashes = signatures.map { sig ->
                                    digest.digest(sig.toByteArray()).joinToString("") { byte ->
                                        "%02x".format(byte).uppercase()
                                    }
                                }
                                // Exactly one signer is accepted: an empty list fails, and two
                                // signers fail even if one of them matches.
                                return currentHashes.size == 1 && currentHashes.single() == trustedSha256
                            }

                            // A lookup or hashing exception also blocks, with a different message
                            // so the two cases can be told apart.
                            try {
                                val signingSignatures = getSigningSignatures()
                                val isSignatureTrusted = isTrustedSignature(signingSignatures)
                                if (!isSignatureTrusted) {
                                    blocked = true
                                    findings.add("VaultChat APK signature validation failed.")
                                }
                            } catch (_: Exception) {
                                blocked = true
                                findings.add("VaultChat APK signature could not be validated.")
                            }

                            val appInfo = activity.applicationInfo
                            // Checks both the manifest debuggable flag and the live debugger
                            // state; any one of the three is enough to block.
                            val isDebuggable = (appInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
                            if (isDebuggable || Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                                blocked = true
                                findings.add("Debugger or debuggable application state detected.")
                            }

                            val rootPaths = listOf(
                                "/system/bin/su",
                                "/system/xbin/su",
                                "/sbin/su",
                                "/su/bin/su",
                                "/system/app/Superuser.apk",
                                "/system/app/Magisk.apk",
                                "/data/adb/magisk"
                            )
                            // Any single path that exists counts; if TAGS is null, hasTestKeys is
                            // false rather than an error.
                            val rootArtifactsFound = rootPaths.any { path -> File(path).exists() }
                            val hasTestKeys = (Build.TAGS?.contains("test-keys") == true)
                            if (rootArtifactsFound || hasTestKeys) {
                                blocked = true
                                findings.add("Root-related system state detected.")
                            }

                            // Scans the process memory map for known hooking frameworks.
                            fun detectInlineHooking(): Boolean {
                                // Any exception while reading is treated as no detection, so an
                                // unreadable maps file never blocks.
                                return try {
                                    val mapsFile = File("/proc/self/maps")
                                    if (!mapsFile.canRead()) {
                                        false
                                    } else {
                                        val suspiciousTokens =
                                            listOf("frida", "xposed", "lsposed", "substrate", "riru", "zygisk")
                                        // useLines closes the file when done, and any stops at the
                                        // first line holding a token in any letter case, so a line
                                        // containing "Frida" matches.
                                        mapsFile.useLines { lines ->
                                            lines.any { line ->
                                                suspiciousTokens.any { token ->
                                                    line.contains(token, ignoreCase = true)
                                                }
                                            }
                                        }
                                    }
                                } catch (_: Exception) {
                                    false
                                }
                            }

                            if (detectInlineHooking()) {
                                blocked = true
                                findings.add("Runtime hooking/instrumentation indicator detected.")
                            }

                            // A null property is reported the same way as an empty one; both set
                            // the warning but not blocked.
                            val verifiedBootState =
                                MainActivity.getSystemProperty("ro.boot.verifiedbootstate")
                            var verifiedBootUnhealthy = false
                            if (verifiedBootState == null) {
                                verifiedBootUnhealthy = true
                                findings.add("Verified Boot state could not be confirmed.")
                            } else {
                                // Only "red" blocks; "green" adds nothing, and every other value
                                // only sets the warning. For example, "orange" adds "Verified Boot
                                // reports a non-green state (orange)."
                                when (verifiedBootState) {
                                    "green" -> Unit
                                    "" -> {
                                        verifiedBootUnhealthy = true
                                        findings.add("Verified Boot state could not be confirmed.")
                                    }

                                    "yellow", "orange" -> {
                                        verifiedBootUnhealthy = true
                                        findings.add("Verified Boot reports a non-green state ($verifiedBootState).")
                                    }

                                    "red" -> {
                                        blocked = true
                                        findings.add("Verified Boot reports verification failure.")
                                    }

                                    else -> {
                                        verifiedBootUnhealthy = true
                                        findings.add("Verified Boot reports an unknown state.")
                                    }
                                }
                            }

                            // Only the exact string "0" counts as unlocked, so a null or "1" adds
                            // no finding.
                            val bootloaderLocked =
                                MainActivity.getSystemProperty("ro.boot.flash.locked")
                            if (bootloaderLocked == "0") {
                                verifiedBootUnhealthy = true
                                findings.add("Bootloader appears unlocked.")
                            }

                            val fingerprint = Build.FINGERPRINT
                            // Each test is a name heuristic on the build strings; a match sets
                            // only the warning, not blocked.
                            val looksVirtual =
                                fingerprint.startsWith("generic") ||
                                        fingerprint.contains("emulator", ignoreCase = true) ||
                                        Build.MODEL.contains("Emulator", ignoreCase = true) ||
                                        Build.MODEL.contains("Android SDK built for", ignoreCase = true) ||
                                        Build.PRODUCT.contains("sdk", ignoreCase = true)
                            if (looksVirtual) {
                                verifiedBootUnhealthy = true
                                findings.add("Virtualized/emulated Android environment detected.")
                            }

                            // Replies with both flags and the ordered findings. For example, a
                            // device with su present and boot state orange gives blocked true,
                            // warning true and two findings.
                            result.success(
                                mapOf("blocked" to blocked, "warning" to verifiedBootUnhealthy, "findings" to findings))
                        }

                        else -> result.notImplemented()
                    }
                }
            }
    }
}
