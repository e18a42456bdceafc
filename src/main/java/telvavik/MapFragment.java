/*
 * Hosts the map in a fragment whose view is a bare SurfaceView. The host activity supplies the
 * TelvaVikControl through MapFragmentContainer. The start, stop and resume callbacks forward that
 * control and the surface to MapViewHelper.
 */
package telvavik;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import mivono.android.navigationsystem.MapViewHelper;

/**
 * A simple {@link Fragment} subclass.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public final class MapFragment extends Fragment
{
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Kept in a field so the lifecycle callbacks can pass the same surface to MapViewHelper.
        return surfaceView = new SurfaceView(getActivity());
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // Any host activity that does not implement MapFragmentContainer is rejected here with
            // a descriptive ClassCastException.
            container = (MapFragmentContainer) activity;
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement MapFragmentContainer");
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // After detach, getTelvaVikControl() returns null, which MapViewHelper then receives as
        // is.
        container = null;
    }

    @Override
    public void onStart()
    {
        super.onStart();
        MapViewHelper.onStart(getTelvaVikControl(), surfaceView);
    }

    @Override
    public void onStop()
    {
        super.onStop();
        MapViewHelper.onStop(getTelvaVikControl(), surfaceView);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        MapViewHelper.onResume(getTelvaVikControl(), surfaceView);
    }

    @Nullable
    private TelvaVikControl getTelvaVikControl()
    {
        // Null both before attach and after detach, and also whenever the container has no control
        // to offer.
        return container != null ? container.getTelvaVikControl() : null;
    }

    private MapFragmentContainer container;
    private SurfaceView surfaceView;
}
