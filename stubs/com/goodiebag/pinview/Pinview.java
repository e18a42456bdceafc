// Stand-in for the goodiebag Pinview widget (not served): a digit field for a six-digit PIN.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class Pinview extends AppCompatEditText {

    /** Every PIN this app asks for (OTP, passcode) has six digits. */
    private static final int PIN_LENGTH = 6;

    private PinViewEventListener mListener;
    private boolean mFromUser = true;

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length is fixed at six and no pinLength attribute is read here, unlike the goodiebag
        // Pinview, which is a row of one-digit boxes whose count comes from that attribute.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PIN_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mListener != null && s.length() == PIN_LENGTH) {
                    mListener.onDataEntered(Pinview.this, mFromUser);
                }
            }
        });
    }

    public String getValue() {
        return getText() == null ? "" : getText().toString();
    }

    public void clearValue() {
        mFromUser = false;
        setText("");
        mFromUser = true;
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        mListener = listener;
    }

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }
}
