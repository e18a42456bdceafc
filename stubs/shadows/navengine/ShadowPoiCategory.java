// Stand-in for the native navigation engine: PoiCategory's natives, read from the engine's categories by pointer.
package navengine;

import android.graphics.Bitmap;

import com.telvavik.sdk.common.PoiCategory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(className = "com.telvavik.sdk.common.PoiCategory", isInAndroidSdk = false)
public class ShadowPoiCategory {
    @RealObject
    private PoiCategory realObject;

    private NavigationEngine.PoiCategoryData data() {
        return NavigationEngine.get().poiCategories.get(realObject.getNativePointer());
    }

    @Implementation
    protected void destroy(long pointer) {}

    @Implementation
    protected int getId() {
        return data().id;
    }

    @Implementation
    protected String getName() {
        return data().name;
    }

    @Implementation
    protected float getScale() {
        return data().scale;
    }

    @Implementation
    protected void setScale(float scale) {
        data().scale = scale;
    }

    /**
     * The stand-in has no category icons.
     */
    @Implementation
    protected Bitmap getImage() {
        return null;
    }

    @Implementation
    protected boolean shouldDisplayOnMap() {
        return data().shownOnMap;
    }

    @Implementation
    protected void setShouldDisplayOnMap(boolean displayOnMap) {
        data().shownOnMap = displayOnMap;
    }

    @Implementation
    protected int getZoomLevel() {
        return data().zoomLevel;
    }

    @Implementation
    protected void setZoomLevel(int zoomLevel) {
        data().zoomLevel = zoomLevel;
    }
}
