// Stand-in for the Tencent XG push SDK's message manager (com.tencent.android.tpush.service.b.a): not served by any registry; only what ReportTask.java calls.
package com.tencent.android.tpush.service.b;

import android.content.Context;
import android.content.Intent;

/** Reports received push messages back to the push service. No push service runs here, so no message is ever pending a report. */
class a {
    /** Report type 1: reports the messages the intent names (null: every pending one). */
    void a(Context context, Intent intent) {
    }

    /** Report type 2: reports the message with this id (-1: every pending one). */
    void b(Context context, long msgId) {
    }
}
