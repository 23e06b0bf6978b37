// Stand-in for the Google Maps renderer of Play services, which can't be had under Robolectric: the maps library's
// MapView, MapsInitializer, CameraUpdateFactory and BitmapDescriptorFactory get their delegates from here (see
// ShadowMapsCreator) instead of the Play services module. A map draws nothing but a plain background; it keeps what
// the app sets (markers with their tags, positions and icons, polylines, the camera, padding, style, the my-location
// dot) and passes a marker tap and a camera move to the listeners that the app registered. Its view is a
// plain land-coloured area.
package standin.host

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import java.lang.reflect.Proxy
import com.google.android.gms.internal.maps.zzah as MarkerDelegate
import com.google.android.gms.internal.maps.zzap as PolylineDelegate
import com.google.android.gms.internal.maps.zzi as BitmapDescriptorFactoryDelegate
import com.google.android.gms.maps.internal.zzap as MapLoadedCallback
import com.google.android.gms.maps.internal.zzat as MapReadyCallback
import com.google.android.gms.maps.internal.zzav as MarkerClickListener
import com.google.android.gms.maps.internal.zzf as MapsCreator
import com.google.android.gms.maps.internal.zzp as CameraIdleListener
import com.google.android.gms.maps.internal.zzt as CameraMoveListener
import com.google.android.gms.maps.internal.zzv as CameraMoveStartedListener

object HostMaps {

    /** The maps whose views live, oldest first. */
    val maps = mutableListOf<HostMap>()

    /** The map shown last. */
    val last: HostMap get() = maps.last()

    fun reset() = maps.clear()

    private val main = Handler(Looper.getMainLooper())

    internal fun post(block: () -> Unit) { main.post(block) }

    /** The Play services module's entry: the factories, and a delegate for each map view. */
    val creator: MapsCreator = delegate { name, args ->
        when (name) {
            "zzd" -> 2 // the latest renderer
            "zze" -> cameraUpdates
            "zzj" -> bitmapDescriptors
            "zzg" -> mapView(ObjectWrapper.unwrap(args[0] as IObjectWrapper) as Context)
            else -> null
        }
    }

    /** A camera update, as the app made it: what it does to the camera. */
    class CameraMove(private val move: (CameraPosition) -> CameraPosition) {
        fun applyTo(camera: CameraPosition) = move(camera)
    }

    private val cameraUpdates: ICameraUpdateFactoryDelegate = delegate { name, args ->
        ObjectWrapper.wrap(when (name) {
            "newCameraPosition" -> CameraMove { args[0] as CameraPosition }
            "newLatLngZoom" -> CameraMove { CameraPosition.builder(it).target(args[0] as LatLng).zoom(args[1] as Float).build() }
            "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraMove { CameraPosition.builder(it).target((args[0] as LatLngBounds).center).build() }
            else -> CameraMove { it }
        })
    }

    /** A descriptor holds what its icon is made from (the bitmap, the asset's name, the hue …). */
    private val bitmapDescriptors: BitmapDescriptorFactoryDelegate = delegate { _, args -> ObjectWrapper.wrap(args.firstOrNull() ?: "default") }

    private fun mapView(context: Context): IMapViewDelegate {
        val map = HostMap(FrameLayout(context).apply { setBackgroundColor(0xFFE8EAD8.toInt()) })
        return delegate { name, args ->
            when (name) {
                "getView" -> ObjectWrapper.wrap(map.view)
                "getMap" -> map.delegate
                "onCreate" -> { maps += map }
                "onDestroy" -> { maps -= map }
                "getMapAsync" -> post { (args[0] as MapReadyCallback).zzb(map.delegate) }
                else -> null
            }
        }
    }

    /** An implementation of the library's delegate interface [T] that answers each call with [answer], or the type's default. */
    internal inline fun <reified T> delegate(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            val arguments = args ?: emptyArray()
            when (method.name) {
                "equals" -> proxy === arguments[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> T::class.java.simpleName
                "asBinder" -> null
                else -> answer(method.name, arguments).takeUnless { it == Unit } ?: defaultOf(method.returnType)
            }
        } as T

    @PublishedApi internal fun defaultOf(type: Class<*>): Any? = when (type) {
        java.lang.Boolean.TYPE -> false
        Integer.TYPE -> 0
        java.lang.Float.TYPE -> 0f
        else -> null
    }
}

/** One map: what the app has put on it, and its listeners. */
class HostMap(val view: View) {
    var camera: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 2f)
        private set
    var padding = listOf(0, 0, 0, 0)
        private set
    var style: MapStyleOptions? = null
        private set
    var myLocationEnabled = false
        private set
    private val allMarkers = mutableListOf<HostMarker>()
    private val allPolylines = mutableListOf<HostPolyline>()

    /** The markers on the map now. */
    val markers: List<HostMarker> get() = allMarkers.filter { it.visible }
    val polylines: List<HostPolyline> get() = allPolylines.toList()

    private var markerClick: MarkerClickListener? = null
    private var cameraIdle: CameraIdleListener? = null
    private var cameraMove: CameraMoveListener? = null
    private var cameraMoveStarted: CameraMoveStartedListener? = null

    internal val delegate: IGoogleMapDelegate = HostMaps.delegate { name, args ->
        when (name) {
            "getCameraPosition" -> camera
            "moveCamera", "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                move((ObjectWrapper.unwrap(args[0] as IObjectWrapper) as HostMaps.CameraMove).applyTo(camera), GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION)
            "setPadding" -> { padding = args.map { it as Int } }
            "setMapStyle" -> { style = args[0] as MapStyleOptions?; true }
            "setMyLocationEnabled" -> { myLocationEnabled = args[0] as Boolean }
            "isMyLocationEnabled" -> myLocationEnabled
            "getMaxZoomLevel" -> 21f
            "getUiSettings" -> uiSettings
            "getProjection" -> HostMaps.delegate<IProjectionDelegate> { _, _ -> null }
            "addMarker" -> HostMarker(args[0] as MarkerOptions, allMarkers).also { allMarkers += it }.delegate
            "addPolyline" -> HostPolyline(args[0] as PolylineOptions, allPolylines).also { allPolylines += it }.delegate
            "clear" -> { allMarkers.clear(); allPolylines.clear() }
            "setOnMarkerClickListener" -> { markerClick = args[0] as MarkerClickListener? }
            "setOnCameraIdleListener" -> { cameraIdle = args[0] as CameraIdleListener? }
            "setOnCameraMoveListener" -> { cameraMove = args[0] as CameraMoveListener? }
            "setOnCameraMoveStartedListener" -> { cameraMoveStarted = args[0] as CameraMoveStartedListener? }
            // The map has loaded each time it has nothing left to draw: at once, here.
            "setOnMapLoadedCallback" -> (args[0] as MapLoadedCallback?)?.let { HostMaps.post { it.zzb() } }
            else -> null
        }
    }

    private val uiSettings: IUiSettingsDelegate = HostMaps.delegate { _, _ -> null }

    /** The camera goes to [target]; the listeners hear that it started (for [reason]), moved, and came to rest. */
    private fun move(target: CameraPosition, reason: Int) {
        camera = target
        HostMaps.post {
            cameraMoveStarted?.zzb(reason)
            cameraMove?.zzb()
            cameraIdle?.zzb()
        }
    }

    /** The driver taps [marker]: the app's listener gets it, and unless it consumes the tap the camera centres on it. */
    fun tap(marker: HostMarker) {
        if (markerClick?.zzb(marker.delegate) != true) move(CameraPosition.builder(camera).target(marker.position).build(), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
    }

    /** The driver drags the map so that [target] is at its centre. */
    fun drag(target: LatLng) = move(CameraPosition.builder(camera).target(target).build(), GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
}

/** A marker, as the app set it. [icon] is what its descriptor was made from (a Bitmap for the app's own icons). */
class HostMarker internal constructor(options: MarkerOptions, private val on: MutableList<HostMarker>) {
    var position: LatLng = options.position
        private set
    var icon: Any? = options.icon?.zza()?.let { ObjectWrapper.unwrap(it) }
        private set
    private var tagWrapper = noTag
    val tag: Any? get() = ObjectWrapper.unwrap(tagWrapper)
    var rotation = options.rotation
        private set
    var visible = options.isVisible
        private set
    val zIndex = options.zIndex
    val id = "m${System.identityHashCode(this)}"

    private companion object {
        /** A wrapper of null, as the library makes for a marker without a tag (Kotlin can't pass null to wrap). */
        val noTag = ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, null) as IObjectWrapper
    }

    internal val delegate: MarkerDelegate = HostMaps.delegate { name, args ->
        when (name) {
            "zzj" -> position
            "zzw" -> { position = args[0] as LatLng }
            "zzt" -> { icon = ObjectWrapper.unwrap(args[0] as IObjectWrapper) }
            "zzi" -> tagWrapper
            "zzz" -> { tagWrapper = args[0] as IObjectWrapper }
            "zze" -> rotation
            "zzx" -> { rotation = args[0] as Float }
            "zzf" -> zIndex
            "zzI" -> visible
            "zzB" -> { visible = args[0] as Boolean }
            "zzk" -> id
            "zzg" -> id.hashCode()
            "zzE" -> (args[0] as MarkerDelegate).zzk() == id
            "zzo" -> { on -= this; visible = false }
            else -> null
        }
    }
}

/** A polyline, as the app set it. */
class HostPolyline internal constructor(options: PolylineOptions, private val on: MutableList<HostPolyline>) {
    var points: List<LatLng> = options.points.toList()
        private set
    val color = options.color
    val id = "p${System.identityHashCode(this)}"

    internal val delegate: PolylineDelegate = HostMaps.delegate { name, args ->
        when (name) {
            "zzn" -> points
            @Suppress("UNCHECKED_CAST")
            "zzw" -> { points = (args[0] as List<LatLng>).toList() }
            "zzl" -> id
            "zzh" -> id.hashCode()
            "zzD" -> (args[0] as PolylineDelegate).zzl() == id
            "zzp" -> { on -= this }
            else -> null
        }
    }
}
