// Stand-in for MPAndroidChart's Highlight (not served): the chart value a marker is shown for.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
