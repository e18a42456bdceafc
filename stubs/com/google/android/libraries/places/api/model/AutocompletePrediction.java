// Stand-in for the Places SDK's AutocompletePrediction: one suggestion from the maps web API.
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {
    private final String placeId;
    private final String fullText;
    private final String primaryText;
    private final String secondaryText;

    public AutocompletePrediction(String placeId, String fullText, String primaryText, String secondaryText) {
        this.placeId = placeId;
        this.fullText = fullText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public String getPlaceId() { return placeId; }
    public SpannableString getFullText(CharacterStyle style) { return styled(fullText, style); }
    public SpannableString getPrimaryText(CharacterStyle style) { return styled(primaryText, style); }
    public SpannableString getSecondaryText(CharacterStyle style) { return styled(secondaryText, style); }

    /** The style, where given, covers the whole text. */
    private static SpannableString styled(String text, CharacterStyle style) {
        SpannableString s = new SpannableString(text);
        // The Places SDK marks only the parts matching the query; this stub marks every character.
        if (style != null) s.setSpan(CharacterStyle.wrap(style), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }
}
