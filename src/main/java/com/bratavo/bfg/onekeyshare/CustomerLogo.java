/*
 * Plain mutable holder for a bitmap, a text label and the click listener to run for them.
 */
package com.bratavo.bfg.onekeyshare;

import android.graphics.Bitmap;
import android.view.View;

public class CustomerLogo {
    public Bitmap logo;
    public String label;
    public View.OnClickListener listener;
}
