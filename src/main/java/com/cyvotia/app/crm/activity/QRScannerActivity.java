package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.databinding.ActivityQrScannerBinding;

import java.util.Collections;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * QR 코드 스캔 화면. The camera scanner view sits in contentFrame; the first decoded code goes back
 * to the caller as RESULT_OK with data_type 2 (Kfc.TYPE_QRSCAN_DATA) and scan_data, and the screen
 * finishes. Back finishes without a result.
 */
public class QRScannerActivity extends BindActivity<ActivityQrScannerBinding> implements ZXingScannerView.ResultHandler {

    private ZXingScannerView mScannerView;

    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, QRScannerActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_scanner;
    }

    @Override
    protected void initView() {
        mBinding.setHandlers(this);

        mScannerView = new ZXingScannerView(this);
        mScannerView.setFormats(Collections.singletonList(BarcodeFormat.QR_CODE));
        mBinding.contentFrame.addView(mScannerView);

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        mScannerView.setResultHandler(this);
        mScannerView.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mScannerView.stopCamera();
    }

    /** 스캔 결과 전달 (called by ZXingScannerView on the main thread) */
    @Override
    public void handleResult(Result rawResult) {
        Intent intent = new Intent();
        intent.putExtra("data_type", Kfc.TYPE_QRSCAN_DATA);
        intent.putExtra("scan_data", rawResult.getText());
        setResult(RESULT_OK, intent);
        finish();
    }
}
