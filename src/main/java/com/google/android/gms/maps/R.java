package com.google.android.gms.maps;

public final class R {

	private R() {
	}

	public static final class attr {

		public static final int ambientEnabled = 2130903102;
		public static final int backgroundColor = 2130903128;
		public static final int cameraBearing = 2130903219;
		public static final int cameraMaxZoomPreference = 2130903220;
		public static final int cameraMinZoomPreference = 2130903221;
		public static final int cameraTargetLat = 2130903222;
		public static final int cameraTargetLng = 2130903223;
		public static final int cameraTilt = 2130903224;
		public static final int cameraZoom = 2130903225;
		public static final int latLngBoundsNorthEastLatitude = 2130903832;
		public static final int latLngBoundsNorthEastLongitude = 2130903833;
		public static final int latLngBoundsSouthWestLatitude = 2130903834;
		public static final int latLngBoundsSouthWestLongitude = 2130903835;
		public static final int liteMode = 2130903951;
		public static final int mapId = 2130903956;
		public static final int mapType = 2130903957;
		public static final int uiCompass = 2130904556;
		public static final int uiMapToolbar = 2130904557;
		public static final int uiRotateGestures = 2130904558;
		public static final int uiScrollGestures = 2130904559;
		public static final int uiScrollGesturesDuringRotateOrZoom = 2130904560;
		public static final int uiTiltGestures = 2130904561;
		public static final int uiZoomControls = 2130904562;
		public static final int uiZoomGestures = 2130904563;
		public static final int useViewLifecycle = 2130904572;
		public static final int zOrderOnTop = 2130904605;

		private attr() {
		}
	}

	public static final class id {

		public static final int hybrid = 2131231318;
		public static final int none = 2131231634;
		public static final int normal = 2131231635;
		public static final int satellite = 2131231816;
		public static final int terrain = 2131231952;

		private id() {
		}
	}

	public static final class styleable {

		public static final int MapAttrs_ambientEnabled = 0;
		public static final int MapAttrs_backgroundColor = 1;
		public static final int MapAttrs_cameraBearing = 2;
		public static final int MapAttrs_cameraMaxZoomPreference = 3;
		public static final int MapAttrs_cameraMinZoomPreference = 4;
		public static final int MapAttrs_cameraTargetLat = 5;
		public static final int MapAttrs_cameraTargetLng = 6;
		public static final int MapAttrs_cameraTilt = 7;
		public static final int MapAttrs_cameraZoom = 8;
		public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
		public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
		public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
		public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
		public static final int MapAttrs_liteMode = 13;
		public static final int MapAttrs_mapId = 14;
		public static final int MapAttrs_mapType = 15;
		public static final int MapAttrs_uiCompass = 16;
		public static final int MapAttrs_uiMapToolbar = 17;
		public static final int MapAttrs_uiRotateGestures = 18;
		public static final int MapAttrs_uiScrollGestures = 19;
		public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 20;
		public static final int MapAttrs_uiTiltGestures = 21;
		public static final int MapAttrs_uiZoomControls = 22;
		public static final int MapAttrs_uiZoomGestures = 23;
		public static final int MapAttrs_useViewLifecycle = 24;
		public static final int MapAttrs_zOrderOnTop = 25;
		public static final int[] MapAttrs = {2130903102, 2130903128, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225, 2130903832, 2130903833, 2130903834, 2130903835, 2130903951, 2130903956, 2130903957, 2130904556, 2130904557, 2130904558, 2130904559, 2130904560, 2130904561, 2130904562, 2130904563, 2130904572, 2130904605};

		private styleable() {
		}
	}
}
