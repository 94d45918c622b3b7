// Stand-in for the QMUI arch library (not served here): no swipe-back work.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    public static void init(Application app) {}
}
