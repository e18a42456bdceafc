// Stand-in for the native navigation engine: the POI-category natives of Sdk.
package navengine;

import com.telvavik.sdk.common.PoiCategory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.Map;

@Implements(className = "com.telvavik.sdk.Sdk", isInAndroidSdk = false)
public class ShadowSdk {
    @Implementation
    protected PoiCategory[] GetPoiCategories() {
        Map<Long, NavigationEngine.PoiCategoryData> categories = NavigationEngine.get().poiCategories;
        PoiCategory[] result = new PoiCategory[categories.size()];
        int i = 0;
        for (Long pointer : categories.keySet()) {
            result[i++] = new PoiCategory(pointer, false);
        }
        return result;
    }

    @Implementation
    protected boolean SetPoiCategoriesZoomLevels(int[] categoryIds, int[] zoomLevels) {
        return update(categoryIds, (category, i) -> category.zoomLevel = zoomLevels[i]);
    }

    @Implementation
    protected boolean SetPoiCategoriesDisplayedOnMap(int[] categoryIds, boolean[] isDisplayedOnMap) {
        return update(categoryIds, (category, i) -> category.shownOnMap = isDisplayedOnMap[i]);
    }

    @Implementation
    protected boolean SetPoiCategoriesScales(int[] categoryIds, float[] scales) {
        return update(categoryIds, (category, i) -> category.scale = scales[i]);
    }

    private interface Change {
        void apply(NavigationEngine.PoiCategoryData category, int index);
    }

    /**
     * Fails, changing nothing, when an id is unknown.
     */
    private static boolean update(int[] categoryIds, Change change) {
        NavigationEngine.PoiCategoryData[] found = new NavigationEngine.PoiCategoryData[categoryIds.length];
        for (int i = 0; i < categoryIds.length; i++) {
            found[i] = byId(categoryIds[i]);
            if (found[i] == null) {
                return false;
            }
        }
        for (int i = 0; i < found.length; i++) {
            change.apply(found[i], i);
        }
        return true;
    }

    private static NavigationEngine.PoiCategoryData byId(int id) {
        for (NavigationEngine.PoiCategoryData category : NavigationEngine.get().poiCategories.values()) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }
}
