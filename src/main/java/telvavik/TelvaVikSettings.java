/*
 * Declares the navigation engine's settings as native methods, so values are read and written in
 * native code and no Java field holds them. Each nested enum pairs its constants with an int code
 * and converts with ToInt and FromInt. Several private native accessors pass these settings as
 * plain ints. Five of the enums clamp an out-of-range int to the nearest constant by array
 * position, while CargoType, whose codes have gaps, looks codes up in a table and rejects unknown
 * ones.
 */
package telvavik;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class TelvaVikSettings {
	public enum MapHorizonPosition {
		VeryHigh(0), High(1), Medium(2), Low(3), VeryLow(4);
		/**
		 * Each code equals the constant's position in declaration order, and FromInt depends on
		 * that because it indexes values() directly.
		 */
		private int value;

		private MapHorizonPosition(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static MapHorizonPosition FromInt(int i) {
			MapHorizonPosition[] values = values();
			// Clamps i into 0..4 before indexing, so FromInt(7) yields VeryLow and FromInt(-3)
			// yields VeryHigh rather than throwing; reordering constants or giving them
			// non-consecutive codes would break the match between index and code.
			return values[Math.min(Math.max(i, 0), values.length - 1)];
		}
	};

	public enum DistanceUnits {
		Meters(0), Kilometers(1), Yards(2), Miles(3);
		private int value;

		private DistanceUnits(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static DistanceUnits FromInt(int i) {
			DistanceUnits[] values = values();
			// Same clamping, so FromInt(9) gives Miles.
			return values[Math.min(Math.max(i, 0), values.length - 1)];
		}
	};

	public enum VehicleType {
		Car(0), Motorcycle(1), Cycle(2), RvLorry(3), Truck(4), DeliveryTruck(
				5);
		private int value;

		private VehicleType(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static VehicleType FromInt(int i) {
			VehicleType[] values = values();
			// With six constants the index tops out at 5, so FromInt(6) gives DeliveryTruck.
			return values[Math.min(Math.max(i, 0), values.length - 1)];
		}
	};

	public enum SpeedCameraAlertMode {
		Never(0), WhenSpeedingOnly(1), Always(2);
		private int value;

		private SpeedCameraAlertMode(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static SpeedCameraAlertMode FromInt(int i) {
			SpeedCameraAlertMode[] values = values();
			// FromInt(-1) clamps to Never.
			return values[Math.min(Math.max(i, 0), values.length - 1)];
		}
	}

	public enum RouteOptimization {
		Fastest(0), Easy(1), Economical(2), Shortest(3);
		private int value;

		private RouteOptimization(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static RouteOptimization FromInt(int i) {
			RouteOptimization[] values = values();
			return values[Math.min(Math.max(i, 0), values.length - 1)];
		}
	}

	public enum CargoType {
		/**
		 * Codes jump from 9 to 20 and then rise by uneven steps to 34, so they cannot index
		 * values(); FromInt uses intCargoTypeMapping instead.
		 */
		Unspecified(0), Explosives(1), Gas(2), Flammable(3), Flammable_Combustible(
				4), Organic(5), Poison(6), Radioactive(7), Corrosive(8), Other(
				9), Any_Hazardous_Material(20), Poisonous_Inhalation_Hazard(21), Goods_Harmful_For_Water(
				22), Explosive_And_Flammable(23), Tunnel_Category_B(24), Tunnel_Category_C(
				28), Tunnel_Category_D(32), Tunnel_Category_E(34);
		private int value;
		private static final SparseArray<CargoType> intCargoTypeMapping;
		static {
			// Enum static blocks run after every constant is built, so values() is complete here;
			// each constant is stored under its own code, and if two constants shared a code only
			// the later one would remain in the table.
			intCargoTypeMapping = new SparseArray<CargoType>();
			for (CargoType value : values())
				intCargoTypeMapping.put(value.value, value);
		}

		private CargoType(int value) {
			this.value = value;
		}

		public int ToInt() {
			return this.value;
		}

		public static CargoType FromInt(int i) {
			// SparseArray.get returns null for a code with no entry, such as 10 or 25, and that
			// becomes an IllegalArgumentException; FromInt(28) returns Tunnel_Category_C.
			CargoType enumCargoType = intCargoTypeMapping.get(i);
			if (enumCargoType == null)
				throw new IllegalArgumentException("No such CargoType: "
						+ String.valueOf(i));

			return enumCargoType;
		}
	}

	public static class VehicleParameters {
	}

	/**
	 * From here on every method is native with no Java body, and the class has no fields that
	 * cache their values.
	 */
	public native void save();

	public native String getLanguage();

	public native void setLanguage(String language);
	
	public native void useNativeLanguage(boolean native_);
	
	public native boolean isNativeLanguage();

	public native int getRouteLineColour();

	public native void setRouteLineColour(int colour);

	public native float getSpeedCameraAlertDistance();

	public native void setSpeedCameraAlertDistance(float meters);

	public native boolean getSpeedCameraBeepSoundEnabled();

	public native void setSpeedCameraBeepSoundEnabled(boolean enabled);

	/**
	 * The alert mode crosses into native code as an int; SpeedCameraAlertMode.FromInt maps any int
	 * to a constant by clamping.
	 */
	private native int GetSpeedCameraAlertMode();

	private native void SetSpeedCameraAlertMode(int mode);

	public native boolean getSpeedCameraVoiceWarningEnabled();

	public native void setSpeedCameraVoiceWarningEnabled(boolean enabled);

	public native float getDriving2DCursorRatio();

	public native void setDriving2DCursorRatio(float ratio);

	public native boolean getAutozoomEnabled();

	public native void setAutozoomEnabled(boolean enabled);

	public native boolean getAutozoomAtDirections();

	public native void setAutozoomAtDirections(boolean enabled);

	public native boolean getAutozoomOnSpeed();

	public native void setAutozoomOnSpeed(boolean enabled);

	public native float getAutozoomResumeInterval();

	public native void setAutozoomResumeInterval(float ratio);

	public native float getDriving3DCursorRatio();

	public native void setDriving3DCursorRatio(float ratio);

	public native float getWalkingCursorRatio();

	public native void setWalkingCursorRatio(float ratio);

	/**
	 * The horizon position is also a plain int, and MapHorizonPosition.FromInt clamps values
	 * outside 0..4.
	 */
	private native int GetMapHorizonPosition();

	private native void SetMapHorizonPosition(int horizonPosition);

	public native boolean getAvoidMotorways();

	public native void setAvoidMotorways(boolean enabled);

	public native boolean getAvoidTollRoads();

	public native void setAvoidTollRoads(boolean enabled);

	private native VehicleParameters GetVehicleParameters();

	/**
	 * cargoType and vehicleType are plain ints: VehicleType codes run from 0 to 5, while CargoType
	 * codes are sparse, and CargoType.FromInt throws for any int that is not in its table.
	 */
	private native void SetVehicleParameters(float length, float width,
			float height, float weight, float axleWeight, int axleCount,
			float speed, int cargoType, int vehicleType);

	private native int GetDistanceUnits();

	private native void SetDistanceUnits(int distanceUnits);

	private native int GetVehicleType();

	private native void SetVehicleType(int vehicleType);

	public native boolean getDrawUsersOnMapEnabled();

	public native void setDrawUsersOnMapEnabled(boolean enabled);

	public native boolean getDrawPositionOnMapEnabled();

	public native void setDrawPositionOnMapEnabled(boolean enabled);

	public native boolean getDrawEventsOnMapEnabled();

	public native void setDrawEventsOnMapEnabled(boolean enabled);

	public native boolean getDrawPoiOnMapEnabled();

	public native void setDrawPoiOnMapEnabled(boolean enabled);

	public native boolean getDrawOverlaysEnabled();

	public native void setDrawOverlaysEnabled(boolean enabled);

	public native POICategory[] getSpeedCameraCategories();

	public native boolean getDrawSpeedCameraEnabled();

	public native void setDrawSpeedCameraEnabled(boolean enabled);

	public native boolean getDrawTrafficOnMap();
	
	public native void setDrawTrafficOnMap(boolean enabled);
	
	public native boolean getUseTrafficInRouting();
	
	public native void setUseTrafficInRouting(boolean enabled);

	public native boolean getWalkingMode();

	public native void setWalkingMode(boolean walkingModeEnabled);

	public native POICategory[] getRoadEventCategories();

	public native String getPoiCategoryName(int id);

	public native void setPoiCategoryName(int id, String name);

	public native int getPoiCategoryZoomLevel(int id);

	public native void setPoiCategoryZoomLevel(int id, int zoom);

	public native boolean getPoiCategoryDisplayedOnMap(int id);

	public native void setPoiCategoryDisplayedOnMap(int id, boolean enabled);

	/**
	 * Applies a single displayed flag to every id in the array, unlike the single-id setter above.
	 */
	public native void setPoiCategoriesDisplayedOnMap(int[] ids, boolean displayed);

	public native Bitmap getPoiCategoryIcon(int id);

	public native boolean getPoiCategoryExist(int id);

	public native POICategory[] getPoiCategories();

	public native boolean getTrafficEnabled();

	public native void setTrafficEnabled(boolean enabled);

	private native int GetRouteOptimization();

	private native void SetRouteOptimization(int optimization);

	public native boolean getVoiceGuidanceInBackgroundEnabled();

	public native void setVoiceGuidanceInBackgroundEnabled(boolean enabled);

	public native void setMutedEnabled(boolean value);

	public native boolean getMutedEnabled();

	/**
	 * Voice packs come back as an untyped Object array, and selection works by index through
	 * getSelectedVoicePackIndex and selectVoicePack.
	 */
	private native Object[] GetVoicePacks();

	public native int getSelectedVoicePackIndex();

	public native void selectVoicePack(int index);

	public native void setDirectionArrowColor(int type, int colour);

	public native boolean getAlertOnSpeedingEnabled();

	public native void setAlertOnSpeedingEnabled(boolean enabled);

	public native float getVolume();

	public native void setVolume(float value);

	public native boolean isNight();
}
