/*
 * DoumentAdapter calls these with a row's DocumentData when the row or its delete icon is tapped.
 */
package com.galsavik.jiohumsafar.signup.user_signup;

import com.galsavik.jiohumsafar.models.documents.DocumentData;

public interface DoumentInterface {
    void onDelecteClicked(DocumentData trip);

    void onItemClicked(DocumentData trip);
}
