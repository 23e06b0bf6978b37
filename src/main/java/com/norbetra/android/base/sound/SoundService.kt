package com.norbetra.android.base.sound

import android.content.ContentResolver
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri

import com.norbetra.android.base.di.AppSettings

import timber.log.Timber

/**
 * Plays the app's sounds and gives their URIs to notifications and notification channels.
 */
class SoundService(
    context: Context,
    private val appSettings: AppSettings,
) {
    private val context: Context = context.applicationContext

    /**
     * `android.resource://<package>/<id>` of the sound's raw resource; null for no sound or when
     * the app has no such resource.
     */
    fun getSoundUriByName(sound: Sound?): Uri? {
        sound ?: return null
        val resId = rawResId(sound) ?: return null
        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(context.packageName)
            .appendPath(resId.toString())
            .build()
    }

    /**
     * Plays the sound once on the notification stream, without waiting for it to end. The player
     * is released when the sound ends or fails.
     */
    fun playSound(sound: Sound) {
        val uri = getSoundUriByName(sound)
        if (uri == null) {
            Timber.w("${appSettings.appName}: no sound resource '${sound.name}'")
            return
        }
        val player = MediaPlayer()
        try {
            player.setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            player.setDataSource(context, uri)
            player.setOnPreparedListener { it.start() }
            player.setOnCompletionListener { it.release() }
            player.setOnErrorListener { mp, what, extra ->
                Timber.w("Sound '${sound.name}' failed ($what, $extra)")
                mp.release()
                true
            }
            player.prepareAsync()
        } catch (e: Exception) {
            Timber.w(e, "Sound '${sound.name}' could not be played")
            player.release()
        }
    }

    private fun rawResId(sound: Sound): Int? =
        context.resources.getIdentifier(sound.name, RAW_TYPE, context.packageName).takeIf { it != 0 }

    private companion object {
        const val RAW_TYPE = "raw"
    }
}
