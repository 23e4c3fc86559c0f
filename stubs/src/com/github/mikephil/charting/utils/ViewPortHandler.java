// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler; the plain
// chart keeps no view port, so it has no members.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
