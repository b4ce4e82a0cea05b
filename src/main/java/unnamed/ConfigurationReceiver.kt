/*
 * Tracks device and app state and reports each change as it happens. State comes from system
 * broadcasts in onReceive and from the setForeground and setScreenName calls. Every update
 * compares the fresh value with a cached nullable field. On a difference it logs, sets a
 * CrashReporter key and emits to pendingStops when observed, and then it stores the value.
 * pushRuntime reads whatever the fields hold at call time and sends them, together with build and
 * app constants, to configService.
 */
package unnamed

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.PowerManager
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.apollographql.apollo.api.Input
import java.util.Locale

/**
 * Caches the last seen value of each device attribute and reports only changes. Every reported
 * change is also emitted to pendingStops observers, if there are any.
 */
class ConfigurationReceiver(val application: Application) : BroadcastReceiver(), ConfigurationListener {
  private val log = Logger("ConfigurationService")
  /**
   * Resolved on the first pushRuntime call, not at construction.
   */
  private val configService by lazy { AppModule.configurationService() }
  /**
   * Each system service is fetched lazily, so it is only looked up when the branch that needs it
   * first runs.
   */
  private val audioManager by lazy { application.getSystemService(Context.AUDIO_SERVICE) as AudioManager }
  private val batteryManager by lazy { application.getSystemService(Context.BATTERY_SERVICE) as BatteryManager }
  private val connectivityManager by lazy { application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }
  private val locationManager by lazy { application.getSystemService(Context.LOCATION_SERVICE) as LocationManager }
  private val powerManager by lazy { application.getSystemService(Context.POWER_SERVICE) as PowerManager }
  private val telephonyManager by lazy { application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }

  /**
   * A null field means the value has not been observed yet. Because null != true, the first real
   * reading always counts as a change. Fields guarded by an API level stay null on older devices,
   * for example charging below M or backgroundLocationEnabled below P.
   */
  private var backgroundLocationEnabled: Boolean? = null
  private var powerSaveMode: Boolean? = null
  private var wakeLockSupported: Boolean? = null
  private var networkCountryIso: String? = null
  private var networkOperatorName: String? = null
  private var simCountryIso: String? = null
  private var simOperatorName: String? = null
  private var voiceCapable: Boolean? = null
  private var screenName: String? = null
  private var foreground: Boolean? = null
  private var batteryOk: Boolean? = null
  /**
   * Holds the locale's displayName for change tracking only. pushRuntime sends
   * Locale.getDefault().language instead of this field.
   */
  private var locale: String? = null
  private var powerConnected: Boolean? = null
  private var screenOn: Boolean? = null
  private var notificationVolume: Int? = null
  private var ringerMode: String? = null
  private var speakerphoneOn: Boolean? = null
  private var charging: Boolean? = null
  private var backgroundDataEnabled: Boolean? = null
  private var locationEnabled: Boolean? = null
  private var locationProviders: String? = null
  private var deviceIdle: Boolean? = null
  private var ignoringBatteryOptimizations: Boolean? = null
  private var interactive: Boolean? = null

  /**
   * Every reported change is emitted here while this has observers.
   */
  private val pendingStops = EventSignal<Unit>()

  /**
   * Takes a snapshot of the cached fields, so any attribute not yet seen by onReceive or the
   * setters is passed as null.
   */
  override fun pushRuntime() {
    log.debug("pushRuntime")
    // The arguments are positional, so their order alone maps each value to a RuntimeAttributes
    // field. Inserting or swapping one shifts every later value onto the wrong attribute. Failures
    // reach the onError handler and are logged, not thrown.
    configService.updateRuntime(RuntimeAttributes(
        Input.fromNullable(22602),
        Input.fromNullable(backgroundDataEnabled),
        Input.fromNullable(backgroundLocationEnabled),
        Input.fromNullable(batteryOk),
        Input.fromNullable("com.example.app"),
        Input.fromNullable(charging),
        Input.fromNullable(Build.BRAND),
        Input.fromNullable(deviceIdle),
        Input.fromNullable(Build.MANUFACTURER),
        Input.fromNullable(Build.MODEL),
        Input.absent(),
        Input.fromNullable(null),
        Input.fromNullable(AppPrefs.preferences().getString("FIREBASE_TOKEN", null)),
        Input.fromNullable(null),
        Input.fromNullable(foreground),
        Input.fromNullable(null),
        Input.fromNullable(null),
        Input.fromNullable(ignoringBatteryOptimizations),
        Input.fromNullable(interactive),
        Input.fromNullable(Locale.getDefault().language),
        Input.fromNullable(locationEnabled),
        Input.fromNullable(locationProviders),
        Input.fromNullable(networkCountryIso),
        Input.fromNullable(networkOperatorName),
        Input.fromNullable(notificationVolume),
        Input.fromNullable("Android"),
        Input.fromNullable(Build.VERSION.RELEASE),
        Input.fromNullable(powerConnected),
        Input.fromNullable(powerSaveMode),
        Input.fromNullable(ringerMode),
        Input.fromNullable(screenName),
        Input.fromNullable(screenOn),
        Input.fromNullable(Build.VERSION.SDK_INT),
        Input.fromNullable(simCountryIso),
        Input.fromNullable(simOperatorName),
        Input.fromNullable(speakerphoneOn),
        Input.fromNullable(null),
        Input.fromNullable(null),
        Input.fromNullable(voiceCapable),
        Input.fromNullable(wakeLockSupported),
        Input.fromNullable(null),
        Input.fromNullable(null)
    )).observeInBackground().subscribeSafely(onError = {
      log.error("pushRuntime", it)
    })
  }

  override fun setForeground(foreground: Boolean?) {
    // Null is compared like any other value, so a change from true to null is reported too.
    if (this.foreground != foreground) {
      reportBooleanChange("foreground", foreground)
    }
    // The value is stored even when unchanged, which leaves the cache the same.
    this.foreground = foreground
  }

  override fun setScreenName(screenName: String?) {
    if (this.screenName != screenName) {
      reportStringChange("screen name", screenName)
    }
    this.screenName = screenName
  }

  /**
   * Emits to observers when there are any.
   */
  private fun emitPendingStop() {
    // With no observers nothing is emitted, so changes made before anyone observes are not
    // replayed later.
    if (pendingStops.hasObservers()) {
      pendingStops.emit(Unit)
    }
  }

  /**
   * Pushes the value to CrashReporter and then runs emitPendingStop(). Callers
   * check for a change first.
   */
  private fun reportBooleanChange(name: String, value: Boolean?) {
    // The caller has already compared the value, so this method reports unconditionally. Calling
    // it without that check would report repeats.
    log.debug("configuration update, $name:$value")
    CrashReporter.setBoolean(name, value)
    emitPendingStop()
  }

  private fun reportStringChange(name: String, value: String?) {
    log.debug("configuration update, $name:$value")
    CrashReporter.setString(name, value)
    emitPendingStop()
  }

  /**
   * Callers must check SDK_INT >= N before calling, because restrictBackgroundStatus and its
   * constants exist only from that level.
   */
  @RequiresApi(Build.VERSION_CODES.N)
  private fun updateBackgroundData(netStatus: Int?) {
    // DISABLED means no restriction and WHITELISTED means this app is exempt, so both map to true.
    // ENABLED maps to false, and any other status becomes null, which is reported if a value was
    // known before.
    val backgroundDataEnabled = when (netStatus) {
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED -> true
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED -> true
      ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED -> false
      else -> null
    }
    if (this.backgroundDataEnabled != backgroundDataEnabled) {
      reportBooleanChange("background data enabled", backgroundDataEnabled)
    }
    this.backgroundDataEnabled = backgroundDataEnabled
  }

  override fun onReceive(context: Context?, intent: Intent?) {
    // The branches for battery, power and screen take their value from the action itself. Every
    // other branch re-reads the live state from a system service rather than from intent extras.
    when (intent?.action) {

      null -> {
        // This covers both a null intent and an intent without an action. Nothing is cached or
        // reported.
        log.debug("onReceive: null intent")
      }

      // BATTERY_LOW and BATTERY_OKAY are the only inputs to batteryOk, so it stays null until one
      // of them arrives.
      Intent.ACTION_BATTERY_LOW -> {
        val batteryOk = false
        if (this.batteryOk != batteryOk) {
          reportBooleanChange("battery ok", batteryOk)
        }
        this.batteryOk = batteryOk
      }

      Intent.ACTION_BATTERY_OKAY -> {
        val batteryOk = true
        if (this.batteryOk != batteryOk) {
          reportBooleanChange("battery ok", batteryOk)
        }
        this.batteryOk = batteryOk
      }

      Intent.ACTION_POWER_CONNECTED -> {
        val powerConnected = true
        if (this.powerConnected != powerConnected) {
          reportBooleanChange("power connected", powerConnected)
        }
        this.powerConnected = powerConnected
      }

      Intent.ACTION_POWER_DISCONNECTED -> {
        val powerConnected = false
        if (this.powerConnected != powerConnected) {
          reportBooleanChange("power connected", powerConnected)
        }
        this.powerConnected = powerConnected
      }

      Intent.ACTION_SCREEN_ON -> {
        val screenOn = true
        if (this.screenOn != screenOn) {
          reportBooleanChange("screen on", screenOn)
        }
        this.screenOn = screenOn
      }

      Intent.ACTION_SCREEN_OFF -> {
        val screenOn = false
        if (this.screenOn != screenOn) {
          reportBooleanChange("screen on", screenOn)
        }
        this.screenOn = screenOn
      }

      // Either audio action refreshes all three audio values. One broadcast can therefore report
      // up to three changes and emit three times.
      AudioManager.ACTION_SPEAKERPHONE_STATE_CHANGED, AudioManager.RINGER_MODE_CHANGED_ACTION -> {

        val notificationVolume = audioManager.getStreamVolume(AudioManager.STREAM_NOTIFICATION)

        if (this.notificationVolume != notificationVolume) {
          // The volume is an Int, so it bypasses the Boolean and String helpers and sets an
          // integer custom key directly.
          log.debug("configuration update, notification volume:$notificationVolume")
          CrashReporter.log.verbose("setValue notification volume=$notificationVolume")
          // A failure while setting the key is only logged as a warning. The emit and the cache
          // update below still run.
          try {
            CrashReporter.crashlytics().setCustomKey("notification volume", notificationVolume ?: 0)
          } catch (e: Exception) {
            CrashReporter.log.warn(e)
          }
          emitPendingStop()
        }
        this.notificationVolume = notificationVolume

        // Any ringer mode outside these three becomes null.
        val ringerMode = when (audioManager.ringerMode) {
          AudioManager.RINGER_MODE_NORMAL -> "normal"
          AudioManager.RINGER_MODE_VIBRATE -> "vibrate"
          AudioManager.RINGER_MODE_SILENT -> "silent"
          else -> null
        }
        if (this.ringerMode != ringerMode) {
          reportStringChange("ringer", ringerMode)
        }
        this.ringerMode = ringerMode

        val speakerphoneOn = audioManager.isSpeakerphoneOn
        if (this.speakerphoneOn != speakerphoneOn) {
          reportBooleanChange("speakerphone on", speakerphoneOn)
        }
        this.speakerphoneOn = speakerphoneOn

      }

      BatteryManager.ACTION_CHARGING,
      BatteryManager.ACTION_DISCHARGING -> {

        // BatteryManager.isCharging needs API 23. On older devices charging stays null and these
        // actions change nothing.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          val charging = batteryManager.isCharging
          if (this.charging != charging) {
            reportBooleanChange("charging", charging)
          }
          this.charging = charging
        }

      }

      Intent.ACTION_LOCALE_CHANGED -> {
        // displayName depends on both the default locale and the display language, for example
        // "English (United States)" for en_US. A change in either counts as a change.
        val locale = Locale.getDefault().displayName
        if (this.locale != locale) {
          reportStringChange("locale", locale)
        }
        this.locale = locale
      }

      LocationManager.PROVIDERS_CHANGED_ACTION, LocationManager.MODE_CHANGED_ACTION -> {

        // The list is deduplicated and then sorted, so a different order from the system does not
        // look like a change. For example, ["network", "gps", "passive"] becomes
        // "gps,network,passive".
        val locationProviders = locationManager.allProviders
            .toSet()
            .sorted()
            .joinToString(",")
        if (this.locationProviders != locationProviders) {
          reportStringChange("location providers", locationProviders)
        }
        this.locationProviders = locationProviders

        // Before API 28 there is no isLocationEnabled, so an enabled gps or network provider
        // counts as enabled.
        val locationEnabled = when {
          VERSION.SDK_INT >= VERSION_CODES.P -> locationManager.isLocationEnabled
          else -> locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
              locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
        if (this.locationEnabled != locationEnabled) {
          reportBooleanChange("location enabled", locationEnabled)
        }
        this.locationEnabled = locationEnabled

        // Location broadcasts also refresh background-data and charging state. They use the same
        // compare-and-report steps as the branches dedicated to those values.
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
          updateBackgroundData(connectivityManager.restrictBackgroundStatus)
        }

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          val charging = batteryManager.isCharging
          if (this.charging != charging) {
            reportBooleanChange("charging", charging)
          }
          this.charging = charging
        }

      }

      ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED -> {

        // Below N this action is ignored and backgroundDataEnabled keeps its previous value.
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
          updateBackgroundData(connectivityManager.restrictBackgroundStatus)
        }

      }

      TelephonyManager.ACTION_PHONE_STATE_CHANGED, TelephonyManager.ACTION_NETWORK_COUNTRY_CHANGED -> {

        // The four telephony strings are compared independently, so one broadcast can report
        // several changes. Each reported change emits to pendingStops separately.
        val networkCountryIso = telephonyManager.networkCountryIso
        if (this.networkCountryIso != networkCountryIso) {
          reportStringChange("network country", networkCountryIso)
        }
        this.networkCountryIso = networkCountryIso

        val networkOperatorName = telephonyManager.networkOperatorName
        if (this.networkOperatorName != networkOperatorName) {
          reportStringChange("network operator", networkOperatorName)
        }
        this.networkOperatorName = networkOperatorName

        val simCountryIso = telephonyManager.simCountryIso
        if (this.simCountryIso != simCountryIso) {
          reportStringChange("sim country", simCountryIso)
        }
        this.simCountryIso = simCountryIso

        val simOperatorName = telephonyManager.simOperatorName
        if (this.simOperatorName != simOperatorName) {
          reportStringChange("sim operator", simOperatorName)
        }
        this.simOperatorName = simOperatorName

        // isVoiceCapable needs API 22, so voiceCapable stays null below LOLLIPOP_MR1.
        if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP_MR1) {
          val voiceCapable = telephonyManager.isVoiceCapable
          if (this.voiceCapable != voiceCapable) {
            reportBooleanChange("voice capable", voiceCapable)
          }
          this.voiceCapable = voiceCapable
        }

      }

      PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> {

        // Device idle mode and battery-optimization status both need API 23.
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          val deviceIdle = powerManager.isDeviceIdleMode
          if (this.deviceIdle != deviceIdle) {
            reportBooleanChange("device idle", deviceIdle)
          }
          this.deviceIdle = deviceIdle
        }

        if (VERSION.SDK_INT >= VERSION_CODES.M) {
          // Checks whether this application's own package is exempt from battery optimizations.
          val ignoringBatteryOptimizations = powerManager.isIgnoringBatteryOptimizations(application.packageName)
          if (this.ignoringBatteryOptimizations != ignoringBatteryOptimizations) {
            reportBooleanChange("ignoring battery optimizations", ignoringBatteryOptimizations)
          }
          this.ignoringBatteryOptimizations = ignoringBatteryOptimizations
        }

        // This is read on every power broadcast, whatever the API level.
        val interactive = powerManager.isInteractive
        if (this.interactive != interactive) {
          reportBooleanChange("interactive", interactive)
        }
        this.interactive = interactive

        if (VERSION.SDK_INT >= VERSION_CODES.P) {
          // NO_CHANGE and THROTTLE_REQUESTS_WHEN_SCREEN_OFF leave background location available,
          // so they map to true. The modes that disable it or limit it to the foreground map to
          // false, and any unknown mode maps to null.
          val backgroundLocationEnabled = when (powerManager.locationPowerSaveMode) {
            PowerManager.LOCATION_MODE_NO_CHANGE -> true
            PowerManager.LOCATION_MODE_ALL_DISABLED_WHEN_SCREEN_OFF -> false
            PowerManager.LOCATION_MODE_GPS_DISABLED_WHEN_SCREEN_OFF -> false
            PowerManager.LOCATION_MODE_FOREGROUND_ONLY -> false
            PowerManager.LOCATION_MODE_THROTTLE_REQUESTS_WHEN_SCREEN_OFF -> true
            else -> null
          }
          if (this.backgroundLocationEnabled != backgroundLocationEnabled) {
            reportBooleanChange("background location enabled", backgroundLocationEnabled)
          }
          this.backgroundLocationEnabled = backgroundLocationEnabled
        }

        val powerSaveMode = powerManager.isPowerSaveMode
        if (this.powerSaveMode != powerSaveMode) {
          reportBooleanChange("power save mode", powerSaveMode)
        }
        this.powerSaveMode = powerSaveMode

        // Checks only support for the PARTIAL_WAKE_LOCK level.
        val wakeLockSupported = powerManager.isWakeLockLevelSupported(PowerManager.PARTIAL_WAKE_LOCK)
        if (this.wakeLockSupported != wakeLockSupported) {
          reportBooleanChange("wake lock supported", wakeLockSupported)
        }
        this.wakeLockSupported = wakeLockSupported

      }

      else -> {
        // Unhandled actions are logged with their data and extras and leave all cached state
        // untouched.
        log.debug("onReceive: unknown $intent, ${intent?.dataString} ${intent?.extras}")
      }

    }
  }

}
