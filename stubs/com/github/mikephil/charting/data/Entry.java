// Stand-in for MPAndroidChart's Entry (not served): one chart value with the object it stands for.
package com.github.mikephil.charting.data;

public class Entry {

    private final float val;
    private final Object data;

    public Entry(float val, Object data) {
        this.val = val;
        this.data = data;
    }

    public float getVal() {
        return val;
    }

    public Object getData() {
        return data;
    }
}
