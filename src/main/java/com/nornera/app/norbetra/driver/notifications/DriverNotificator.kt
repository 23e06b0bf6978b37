/*
 * Builds and posts the driver app's Android notifications: one ongoing status notification under
 * the keep-alive service id, plus tip, message, test and generic notifications. At construction it
 * deletes retired channels, registers every current channel and starts a main-thread coroutine
 * that combines the driver state flow with the MQTT connection state. Each combined value is
 * cached into two fields and the ongoing notification is then redrawn. Setting a new ride state
 * also redraws it, so the ongoing notification always reflects the latest connection state, taxi
 * status and ride state. Most builders start from getNotificationBuilder, which sets the channel,
 * priority, launcher tap intent, sound and category.
 */
package com.nornera.app.norbetra.driver.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.nornera.app.norbetra.common.notifications.KeepAliveService
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.mqtt.MqttApi
import com.norbetra.android.core.mqtt.MqttApi.State
import com.norbetra.android.core.utils.createPendingIntentForActivity
import com.norbetra.android.drv.base.notifications.NotificationChannel
import com.norbetra.android.drv.features.settings.autoNotificationChannel
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.infra.base.notifications.AbstractNotificationChannel
import com.norbetra.android.infra.base.notifications.NotificationData
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.infra.base.notifications.Notificator
import com.norbetra.android.infra.base.notifications.setLongContentText
import com.norbetra.android.newride.taxi.NewRideNotificator
import com.norbetra.android.newride.taxi.NotificationRideState
import com.norbetra.api.model.notification.DrvNotification
import java.time.Duration
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@DriverScope
class DriverNotificator @Inject constructor(
    private val soundService: SoundService,
    private val context: Context,
    private val appVisibilityUseCase: AppVisibilityUseCase,
    private val launcherPendingIntentProvider: LauncherPendingIntentProvider,
    private val settings: DriverSettings,
    private val driverStateRepository: DriverStateRepository,
    mqttApi: MqttApi,
) : Notificator, NewRideNotificator, NotificationUseCase {

    companion object {
        /**
         * Fixed ids let a later notify replace the previous notification of the same kind and let
         * cancel remove it; they share one id space with the ids callers pass to showNotification.
         */
        const val TEST_NOTIFICATION = 9999
        const val INQUIRY_NOTIFICATION = 386
        const val TIPS_NOTIFICATION = 666

        /**
         * Vibration length in milliseconds, used by both vibrator branches in vibrateDash.
         */
        private const val VIBRATE_DASH = 600L
    }

    /**
     * Read only when the cached taxi status is SERVING; null falls through to the app-name title
     * with no content.
     */
    private var notificationRideState: NotificationRideState? = null
    private val notificationManager = NotificationManagerCompat.from(context)
    /**
     * Both fields start at Idle and OFF, so a redraw before the combined flow first emits cancels
     * the ongoing notification.
     */
    private var mqttState: State = State.Idle
    private var taxiStatus: TaxiStatus = TaxiStatus.OFF

    init {
        // Delete old notification channels
        NotificationChannel.CHANNELS_FOR_DELETION.forEach { notificationManager.deleteNotificationChannel(it) }
        // Create current app channels
        NotificationChannel.values().forEach { createNotificationChannel(it) }
        // Collection runs on the main dispatcher, so the cached fields are written and the
        // notification is redrawn on the main thread for these updates.
        CoroutineScope(Dispatchers.Main).launch {
            // combine waits until both flows have emitted once, then emits on every change of
            // either; the lambda only stores the values and returns Unit, and collect does the
            // redraw.
            combine(driverStateRepository.stateFlow, mqttApi.state) { driverState, mqttState ->
                taxiStatus = driverState.status
                // The qualified this is needed because the lambda parameter named mqttState
                // shadows the field.
                this@DriverNotificator.mqttState = mqttState
            }.collect {
                updateOnGoingNotification()
            }
        }
    }

    override fun updateNewRideState(notificationRideState: NotificationRideState?) {
        this.notificationRideState = notificationRideState
        // Redraws even when the taxi is not SERVING; the new ride state then has no visible effect
        // until the status changes.
        updateOnGoingNotification()
    }

    /**
     * Depends on no cached state: a silent, ongoing notification with the offline icon and
     * app-name title, a zero vibration pattern and no ticker.
     */
    override fun createOngoingNotification(): Notification {
        val builder = getNotificationBuilder(NotificationChannel.SILENT)
        builder.setOngoing(true)
        builder.setSmallIcon(R.drawable.ic_notify_offline_blinking)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setVibrate(longArrayOf(0))
        builder.setTicker(null)
        return builder.build()
    }

    fun updateOnGoingNotification() {
        // Idle means no connection is wanted, so the ongoing notification is removed rather than
        // shown. It always uses the keep-alive service's id, so each update replaces the previous one.
        if (mqttState == State.Idle) {
            notificationManager.cancel(KeepAliveService.NOTIFICATION_ID)
            return
        }

        // The app name serves only as the ticker prefix when the connection is down.
        val text = context.getString(R.string.app_name)
        val builder = getNotificationBuilder(NotificationChannel.SILENT)
        builder.setOngoing(true)
        // Any other status, such as OFF, leaves title and content unset, so only the connectivity
        // icon and text below are applied.
        when (taxiStatus) {
            TaxiStatus.AVAILABLE, TaxiStatus.STREETPICKUP -> {
                setupOnDutyNotification(builder)
            }
            TaxiStatus.SERVING -> {
                setupTaxiRideNotification(builder)
            }
            else -> {}
        }

        // For example, Reconnecting gives the connecting text and blinking connecting icon, while
        // any other non-connected state gives the no-internet text and offline icon.
        if (mqttState != State.Connected) {
            val showConnecting = when (mqttState) {
                State.Connecting,
                State.Reconnecting -> true
                else -> false
            }
            val connectivityText = if (showConnecting) {
                context.getString(R.string.sys_common_connecting)
            } else {
                context.getString(R.string.sys_common_nointernet)
            }
            val icon = if (showConnecting) {
                R.drawable.ic_notify_connecting_blinking
            } else {
                R.drawable.ic_notify_offline_blinking
            }

            builder.setLongContentText(connectivityText)
            builder.setSmallIcon(icon)
            // The ticker is added only while the app is in the background.
            if (!appVisibilityUseCase.isVisible()) {
                builder.setTicker("$text: $connectivityText")
            }
        } else {
            builder.setSmallIcon(R.drawable.ic_notify_online)
        }

        val notification = builder.build()
        // Public visibility lets the full content show on the lock screen.
        notification.visibility = Notification.VISIBILITY_PUBLIC
        notificationManager.notify(KeepAliveService.NOTIFICATION_ID, notification)
    }

    private fun setupOnDutyNotification(builder: NotificationCompat.Builder) {
        // Reads the repository's current status rather than the cached field; since only AVAILABLE
        // and STREETPICKUP reach here, STREETPICKUP gets the serving-client title.
        val titleResId = when (driverStateRepository.state.status) {
            TaxiStatus.AVAILABLE -> R.string.work_state_online
            else -> R.string.drawer_serving_client
        }
        builder.setContentTitle(context.getString(titleResId))
    }

    private fun setupTaxiRideNotification(builder: NotificationCompat.Builder) {
        val content: String?
        val titleResId: Int

        // The property is a mutable var, so Kotlin cannot smart-cast it, hence the explicit casts
        // in each branch.
        when (notificationRideState) {
            is NotificationRideState.TaxiArriving -> {
                content = (notificationRideState as NotificationRideState.TaxiArriving).placeName
                titleResId = R.string.driver_actionbar_arriving_passenger
            }
            is NotificationRideState.TaxiPassengerOnBoard -> {
                content = (notificationRideState as NotificationRideState.TaxiPassengerOnBoard).placeName
                titleResId = R.string.driver_actionbar_ride_passenger
            }
            is NotificationRideState.TaxiPreorder -> {
                // For example, pickupIn of 125 seconds gives the pickup-in string, a space and
                // 02:05.
                content =
                    (context.getString(R.string.drv_pickup_in_colon) + " " + this.format((notificationRideState as NotificationRideState.TaxiPreorder).pickupIn))
                titleResId = R.string.preorder
            }
            is NotificationRideState.TaxiWaiting -> {
                content = (notificationRideState as NotificationRideState.TaxiWaiting).placeName
                titleResId = R.string.driver_actionbar_waiting_passenger
            }
            is NotificationRideState.DeliveryPickupNotification -> {
                content = (notificationRideState as NotificationRideState.DeliveryPickupNotification).placeName
                titleResId = R.string.driver_actionbar_arriving_delivery
            }
            is NotificationRideState.DeliveryDropoffNotification -> {
                content = (notificationRideState as NotificationRideState.DeliveryDropoffNotification).placeName
                titleResId = R.string.driver_actionbar_ride_delivery
            }
            else -> {
                content = null
                titleResId = R.string.app_name
            }
        }

        // Only default lights are requested; sound and vibration come from the silent channel
        // setup.
        builder.setDefaults(Notification.DEFAULT_LIGHTS)
        builder.setContentTitle(context.getString(titleResId))
        builder.setLongContentText(content)
    }

    /**
     * Splits whole seconds into minutes and seconds and pads each to at least two digits. For -125
     * seconds: -125 / 60 truncates to -2, abs gives 2, abs(-125) % 60 is 5, giving 02:05, then the
     * sign is prefixed as -02:05. Minutes are not capped, so 6000 seconds gives 100:00.
     */
    private fun format(duration: Duration): String {
        val seconds = duration.seconds
        val secondsPerMinute: Long = 60
        val formatted =
            java.lang.String.format("%02d:%02d", abs(seconds / secondsPerMinute), abs(seconds) % secondsPerMinute)
        return if (duration.isNegative) "-$formatted" else formatted
    }

    override fun showNotification(id: Int, data: NotificationData, repeatSound: Boolean) {
        val androidAutoActive = settings.androidAutoActive
        // With the Android Auto flag set, the notification is posted on the auto channel instead
        // of the data's own channel.
        val channel = if (androidAutoActive) autoNotificationChannel else data.channel

        val builder = NotificationCompat.Builder(context, channel.id)

        builder.setSmallIcon(data.icon)
        builder.setContentTitle(data.title)
        builder.setTicker(data.title)
        builder.setLongContentText(data.body)
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        builder.setContentIntent(launcherPendingIntentProvider.launcherPendingIntent)
        builder.setAutoCancel(true)

        // Below Android O there are no channels, so priority, lights, vibration and sound are set
        // on each notification, taken from the data's channel even when the auto channel is used;
        // from O on the channel settings govern these.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.priority = data.channel.priority
            builder.setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)

            if (!androidAutoActive) {
                val soundUri = soundService.getSoundUriByName(data.channel.channelConfig.sound)
                builder.setSound(soundUri)
            }
        }

        val n = builder.build()
        if (repeatSound) {
            // FLAG_INSISTENT makes the sound repeat until the notification is cancelled or opened.
            n.flags = n.flags or Notification.FLAG_INSISTENT
        }

        // With Android Auto active, the channel's sound, if it names one, is played directly
        // through the sound service.
        if (androidAutoActive) {
            data.channel.channelConfig.sound?.let {
                soundService.playSound(it)
            }
        }

        // The caller's id decides replacement: posting again with the same id replaces the earlier
        // notification.
        notificationManager.notify(id, n)
    }

    override fun cancelNotification(id: Int) {
        notificationManager.cancel(id)
    }

    fun showTipReceivedNotification(notification: DrvNotification) {
        val builder = getNotificationBuilder(NotificationChannel.TIPS)
            .setContentTitle(notification.title)

        val n = builder.setLongContentText(notification.body)
            .setSmallIcon(R.drawable.ic_dollar)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setAutoCancel(true)
            .build()

        // A fixed id, so each new tip replaces the previous tip notification.
        notificationManager.notify(TIPS_NOTIFICATION, n)
    }

    fun showMessageNotification(threadId: String?, title: String, message: String) {
        val builder = getNotificationBuilder(NotificationChannel.MESSAGE)
            .setContentTitle(title)
        val n = builder.setLongContentText(message)
            .setSmallIcon(R.drawable.ic_notify_online)
            .setDefaults(Notification.DEFAULT_VIBRATE)
            .setAutoCancel(true)
            .build()
        // The id comes from the thread id's hash, so messages in one thread replace each other; a
        // null thread uses 0, and different threads whose hashes are equal share one notification.
        notificationManager.notify(threadId?.hashCode() ?: 0, n)
    }

    /**
     * Runs for every current channel at construction. Android keeps the importance and sound of a
     * channel that already exists, so changing them here only affects new installs or new channel
     * ids.
     */
    override fun createNotificationChannel(channel: AbstractNotificationChannel) {
        val androidAttrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT)
            .build()

        val channelConfig = channel.channelConfig
        val channelCompat = NotificationChannelCompat.Builder(channel.id, channelConfig.importance)
            .setName(context.getString(channelConfig.title))
            .setSound(soundService.getSoundUriByName(channelConfig.sound), androidAttrs)
            .build()

        notificationManager.createNotificationChannel(channelCompat)
    }

    @Suppress("DEPRECATION")
    fun vibrateDash() {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_DASH, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            vibrator.vibrate(VIBRATE_DASH)
        }
    }

    /**
     * The channel id governs behaviour on Android O and later, while the priority and sound set
     * here only matter on earlier versions.
     */
    private fun getNotificationBuilder(notificationChannel: AbstractNotificationChannel): NotificationCompat.Builder {
        val channelConfig = notificationChannel.channelConfig
        val builder = NotificationCompat.Builder(context, notificationChannel.id)
        builder.priority = notificationChannel.priority
        builder.setContentIntent(launcherPendingIntentProvider.launcherPendingIntent)
        builder.setSound(soundService.getSoundUriByName(channelConfig.sound))
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)
        return builder
    }

    /**
     * Reuses TEST_NOTIFICATION, so each test replaces the previous one until
     * cancelTestNotification is called.
     */
    fun createTestNotification(message: String, channel: NotificationChannel, ongoing: Boolean) {
        val builder = getNotificationBuilder(channel)
        builder.setOngoing(ongoing)
        builder.setSmallIcon(R.drawable.ic_notify_online)
        builder.setContentTitle(context.getString(R.string.app_name))
        builder.setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_VIBRATE)
        builder.setLongContentText(message)
        builder.setTicker(message)

        notificationManager.notify(TEST_NOTIFICATION, builder.build())
    }

    fun cancelTestNotification() {
        notificationManager.cancel(TEST_NOTIFICATION)
    }

    override fun show(notification: com.norbetra.android.infra.open_api.models.Notification) {
        // Generic notifications are all shown as message notifications, keyed by their thread id.
        showMessageNotification(notification.threadId, notification.title, notification.body)
    }

    @DriverScope
    class LauncherPendingIntentProvider @Inject constructor(context: Context) {

        val launcherPendingIntent: PendingIntent = context.createPendingIntentForActivity(
            Intent(context, DriverLauncherActivity::class.java)
        )
    }
}
