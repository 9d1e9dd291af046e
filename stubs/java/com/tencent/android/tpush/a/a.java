// Stand-in for the Tencent XG push SDK's logger (com.tencent.android.tpush.a.a): not served by any registry; only what ReportTask.java calls.
package com.tencent.android.tpush.a;

import android.util.Log;

public final class a {
    private a() {
    }

    /** Logs a warning. */
    public static void h(String tag, String msg) {
        Log.w(tag, msg);
    }
}
