/*
 * Callback for a tapped row's view, its index and its user entry.
 */
package com.galsavik.fleetowner.user.interfaces;

import android.view.View;

import com.galsavik.fleetowner.user.model.detail.UserList;

public interface UserActivityInterface {

    void onMoreClicked(View view, int position, UserList userList);
}
