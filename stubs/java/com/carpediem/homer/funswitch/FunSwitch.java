// Stand-in for FunSwitch (com.carpediem.homer:funswitch): not served by any registry; only the members this app calls.
package com.carpediem.homer.funswitch;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** An on/off switch; a tap toggles it. */
public class FunSwitch extends Switch {
    public FunSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Whether the switch is on. */
    public boolean getStatus() {
        return isChecked();
    }
}
