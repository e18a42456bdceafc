package com.galsavik.cargodriver.generated.callback;

/**
 * A listener for callbacks to allow invoking 1:1 mappings from a View's property
 * to a method on the ViewModel.
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        // The source id lets one Listener serve several views and tell them apart; a null listener
        // passes the constructor but throws on the first click.
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View v);
    }

}
