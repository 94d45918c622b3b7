// Stand-in for the QMUI arch library (not served here): keeps the application; no swipe-back work.
package com.qmuiteam.qmui.arch;

import android.app.Application;

public class QMUISwipeBackActivityManager {
    private static Application application;

    public static void init(Application app) { application = app; }
}
