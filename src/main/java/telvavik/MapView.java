/*
 * Embeds a SurfaceView in a FrameLayout and forwards the host's start, stop and resume calls to
 * MapViewHelper, together with whatever control was last set.
 */
package telvavik;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import mivono.android.navigationsystem.MapViewHelper;

public final class MapView extends FrameLayout
{
    public MapView(Context context)
    {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The surface is the layout's only child, created once per view.
        addView(surfaceView);
    }

    public void setTelvaVikControl(@Nullable TelvaVikControl telvaVikControl)
    {
        this.telvaVikControl = telvaVikControl;
    }

    /**
     * onCreate, onDestroy and onPause do nothing.
     */
    public void onCreate()
    {

    }

    public void onDestroy()
    {

    }

    public void onPause()
    {

    }

    public void onStart()
    {
        // The control is null until setTelvaVikControl is called, and MapViewHelper receives it as
        // is.
        MapViewHelper.onStart(this.telvaVikControl, this.surfaceView);
    }

    public void onStop()
    {
        MapViewHelper.onStop(this.telvaVikControl, this.surfaceView);
    }

    public void onResume()
    {
        MapViewHelper.onResume(this.telvaVikControl, this.surfaceView);
    }

    public SurfaceView getSurfaceView()
    {
        return surfaceView;
    }

    private final SurfaceView surfaceView;
    private TelvaVikControl telvaVikControl;
}
