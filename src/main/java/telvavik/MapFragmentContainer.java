/*
 * Supplies a MapFragment with the control from its host activity.
 */
package telvavik;

import androidx.annotation.Nullable;

public interface MapFragmentContainer
{
    @Nullable TelvaVikControl getTelvaVikControl();
}
