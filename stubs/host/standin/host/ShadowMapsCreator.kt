// Stand-in (Robolectric shadow) for the maps library's loader of the Play services maps module (its obfuscated
// com.google.android.gms.maps.internal.zzcc), which on a device loads the module's renderer; here it hands the
// library the host's maps (HostMaps).
package standin.host

import android.content.Context
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.internal.zzf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(className = "com.google.android.gms.maps.internal.zzcc")
class ShadowMapsCreator {
    companion object {
        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): zzf = HostMaps.creator

        @JvmStatic
        @Resetter
        fun reset() = HostMaps.reset()
    }
}
