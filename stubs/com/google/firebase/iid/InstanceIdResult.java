// Stand-in for Firebase's InstanceIdResult: an instance id and its registration token.
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
