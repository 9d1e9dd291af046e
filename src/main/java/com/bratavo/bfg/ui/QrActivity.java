/*
 * Opens a barcode scanner and gives the first decoded text back to the caller as the "result"
 * extra with RESULT_OK, then closes. onCreate configures the scanner from the launching intent and
 * asks for a single decode. onResume and onPause start and stop the camera along with the
 * activity's lifecycle.
 */
package com.bratavo.bfg.ui;

import android.content.Intent;
import android.os.Bundle;

import com.bratavo.bfg.MyApplication;
import com.bratavo.bfg.R;
import com.bratavo.bfg.ui.base.BaseActivity;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

/**
 * Hosts the camera scanner and returns the first code it reads under "result".
 */
public class QrActivity extends BaseActivity implements BarcodeCallback {
    private DecoratedBarcodeView barcodeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        MyApplication.getInstance().addActivity(this);
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        // The caller may name the code formats to read (Intents.Scan.FORMATS).
        barcodeView.initializeFromIntent(getIntent());
        // decodeSingle delivers one result to barcodeResult and then stops decoding, so finish()
        // runs for one code only.
        barcodeView.decodeSingle(this);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent intent = new Intent();
        intent.putExtra("result", result.getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Left empty: candidate points are neither drawn nor used.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        barcodeView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeView.pause();
    }
}
