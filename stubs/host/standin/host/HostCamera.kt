// Stand-in for the phone's camera app, which Robolectric lacks: it answers the app's request for a picture
// (MediaStore.ACTION_IMAGE_CAPTURE into the app's file) with a small photo, as the camera would when the driver shoots.
package standin.host

import android.app.Activity
import android.net.Uri
import android.provider.MediaStore
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import org.robolectric.Shadows.shadowOf

object HostCamera {

    /** Takes the picture that [activity] asked for last: a small JPEG (a plain grey scene) in the file it named. */
    fun takePicture(activity: Activity) {
        val request = shadowOf(activity).nextStartedActivityForResult
        check(request.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) { "the app asked for no picture: ${request.intent}" }
        @Suppress("DEPRECATION")
        val output = request.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        activity.contentResolver.openOutputStream(output)!!.use { it.write(photo()) }
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
    }

    private fun photo(): ByteArray {
        val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(0x80, 0x80, 0x80); fillRect(0, 0, 64, 48); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(image, "jpg", it) }.toByteArray()
    }
}
