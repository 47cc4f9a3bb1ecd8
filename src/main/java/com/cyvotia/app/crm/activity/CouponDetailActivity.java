/*
 * Displays a single coupon taken from CouponRepository: its image, name, formatted expiry date,
 * item codes, how-to-use and terms text, and a PDF417 barcode built from the coupon's key. While
 * the screen is in the foreground, the window is forced to full brightness; the saved value is
 * restored on pause. The cart button is shown only when the coupon's order channels include
 * "byod". Pressing it, when coupons are enabled and the time control is valid, returns RESULT_OK
 * with the data type and coupon id; otherwise a popup lists the allowed time ranges. Barcodes are
 * drawn by encoding a string into a ZXing BitMatrix and painting each set module black and each
 * clear module white.
 */
package com.cyvotia.app.crm.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.cyvotia.app.crm.Kfc;
import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.activity.base.BindActivity;
import com.cyvotia.app.crm.api.model.CouponModel;
import com.cyvotia.app.crm.api.model.TimeModel;
import com.cyvotia.app.crm.databinding.ActivityCouponDetailBinding;
import com.cyvotia.app.crm.repository.CouponRepository;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.util.CommonUtils;

import java.util.EnumMap;
import java.util.Map;

public class CouponDetailActivity extends BindActivity<ActivityCouponDetailBinding> {

    /**
     * setData sets this to true when any order channel equals "byod"; it decides whether the cart
     * button is visible.
     */
    private boolean mIsBYOD_COUPON = false;

    private CouponModel mCouponModel;
    private CouponRepository mCouponRepository;
    private LoginRepository mLoginRepository;
    /**
     * setData builds this as comma-separated "start~end" pairs, and the cart button appends it to
     * its out-of-time popup.
     */
    private String mTimeMessage = "";

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, int requestCode) {
        Intent intent = new Intent(context, CouponDetailActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_detail;
    }
    /**
     * Holds the window brightness captured in onResume, which onPause writes back.
     */
    private float brightness ;
    /**
     * The window attributes are fetched once in initView, then changed and reapplied by onResume
     * and onPause.
     */
    private WindowManager.LayoutParams params;
    @Override
    protected void initView() {
        params = getWindow().getAttributes();

        mBinding.setHandlers(this);
        mBinding.tvActivityTitle.setText(getString(R.string.coupon_detail_title));
        mCouponRepository = CouponRepository.getInstance();
        mLoginRepository = LoginRepository.getInstance();
        setUIEventListener();
        // The repository's model may be null. In that case setData stores null and fills no views.
        setData(mCouponRepository.getCouponModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Set Max Brightness
        brightness = params.screenBrightness;
        // BRIGHTNESS_OVERRIDE_FULL affects only this window. setAttributes must be called again
        // for the changed value to take effect.
        params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
        getWindow().setAttributes(params);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //Set Priv Brightness
        params.screenBrightness = brightness;
        getWindow().setAttributes(params);
    }

    private void setUIEventListener() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back clears the selected coupon from the shared repository and finishes without
                // a result, so the caller receives RESULT_CANCELED.
                mCouponRepository.clear();
                finish();
            }
        });

        mBinding.tvBtnCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The global flag gates coupon use entirely; when it is off, the button only shows
                // a not-usable popup.
                if(Kfc.IS_COUPON_ENABLE) {
                    boolean isValid = mCouponModel.getControl().isTimeValid();
                    if(isValid){//time是否符合
                        Intent data = new Intent();
                        // CouponActivity forwards this intent unchanged, so these two extras are
                        // what the final caller reads.
                        data.putExtra("data_type", Kfc.TYPE_COUPON_DATA);
                        data.putExtra("coupon_id",mCouponModel.getCouponId());
                        setResult(RESULT_OK, data);
                        finish();
                    } else {
                        // For two ranges A–B and C–D, the popup text ends with "A~B,C~D".
                        String message = getString(R.string.coupon_use_time_vaild_msg) + " " + mTimeMessage;
                        showBasicPopup(message,null);
                    }
                } else {
                    showBasicPopup(getString(R.string.coupon_not_use_msg), null);

                }
            }
        });
    }

    private void setData(CouponModel couponModel) {
        this.mCouponModel = couponModel;

        if (couponModel != null) {

            // Each parse step has its own try block, so an exception while reading order channels
            // does not stop the time ranges or the rest of the view from being filled.
            try {
                if(couponModel.getControl() != null){
                    for(int i = 0; i < mCouponModel.getControl().getOrderChannel().size(); i++) {
                        // Each channel's toString is compared exactly with "byod", and the loop
                        // stops at the first match.
                        if (mCouponModel.getControl().getOrderChannel().get(i).toString().equals("byod")) {
                            mIsBYOD_COUPON = true;
                            break;
                        }
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }

            try {
                if(couponModel.getControl() != null) {
                    for(int i = 0; i < mCouponModel.getControl().getTime().size(); i++) {
                        String startString = mCouponModel.getControl().getTime().get(i).getStart();
                        String endString = mCouponModel.getControl().getTime().get(i).getEnd();
                        // The first pair gets no leading comma, so entries s1/e1 and s2/e2 give
                        // "s1~e1,s2~e2".
                        mTimeMessage = mTimeMessage + ((i == 0) ?"" : ",") + startString + "~" + endString;
                    }
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            if(mIsBYOD_COUPON) {
                mBinding.tvBtnCart.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the button's space in the layout.
                mBinding.tvBtnCart.setVisibility(View.INVISIBLE);
            }

            Glide.with(this).load(couponModel.getImg()).into(mBinding.ivImage);
            mBinding.tvTitle.setText(couponModel.getName());

            String expiryDate = "";
            if(couponModel.getExpiryDate() != null && !couponModel.getExpiryDate().equals("")) {
                // The expiry date is read as yyyyMMdd and shown as yyyy-MM-dd, so an eight-digit
                // value gains two dashes.
                expiryDate = CommonUtils.formattedDate(couponModel.getExpiryDate(), "yyyyMMdd", "yyyy-MM-dd");
            } else {
                // With no expiry date, the title is hidden and the period text is set to an empty
                // string.
                mBinding.tvExpiryTitle.setVisibility(View.INVISIBLE);
            }

            mBinding.tvCouponPeriod.setText(expiryDate);

            String itemStr = "";

            // Each code is followed by a space, so codes A and B give "A B ". This loop sits
            // outside any try block.
            for (int i = 0; i < couponModel.getItemCodes().size(); i++){
                itemStr += couponModel.getItemCodes().get(i) + " ";
            }
            mBinding.tvDesc2.setText(itemStr);

            String tncHTML = couponModel.getTncHTML();
            String how2UseHTML = couponModel.getHow2UseHTML();

            mBinding.tvHowToUse.setText(how2UseHTML);
            mBinding.tvTnc.setText(tncHTML);

            //바코드 세팅
            couponModel.getSerial();
            String key = couponModel.getKey();

            // When a key exists, the serial text shows the logged-in profile's id, and the key is
            // drawn as a 500x200 PDF417 barcode.
            if (key != null && !key.equals("")) {
                mBinding.tvCouponSerial.setText(mLoginRepository.getProfileModel().getId());
                try {
                    // encodeAsBitmap returns null for null content or an unsupported format, and a
                    // WriterException is caught below.
                    Bitmap bitmap = encodeAsBitmap(key, BarcodeFormat.PDF_417, 500, 200);
                    if (bitmap != null) {
                        Glide.with(this).load(bitmap).into(mBinding.ivBarcode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
    public void generateRQCode(String qrCodeText, int width, int height) {
        QRCodeWriter writer = new QRCodeWriter();
        try {
            BitMatrix bm = writer.encode(qrCodeText, BarcodeFormat.QR_CODE, width, height);
            toBitmap(bm);
        } catch (WriterException e) {
            e.printStackTrace();
        }
    }

    /**
     * Paints one pixel per matrix module, so the bitmap has exactly the matrix's width and height.
     */
    public Bitmap toBitmap(BitMatrix matrix) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmp.setPixel(x, y, matrix.get(x, y) ? BLACK : WHITE);
            }
        }
        return bmp;
    }


    /**
     * Writes into a bitmap of the requested size by reading the matrix at each coordinate, and
     * returns null when the writer throws a WriterException.
     */
    private Bitmap makeBarcode(String serial, int width, int height) {
        Writer writer = new PDF417Writer();
        Bitmap barcode = null;

        try
        {
            BitMatrix matrix = writer.encode(serial, BarcodeFormat.PDF_417, width, height);
            barcode = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            for (int x = 0; x < width; x++)
            {
                for (int y = 0; y < height; y++)
                {
                    barcode.setPixel(x, y, matrix.get(x, y) ? BLACK : WHITE);
                }
            }
        } catch (WriterException e)
        {
            e.printStackTrace();
        }

        return barcode;
    }

    /**
     * Adds a CHARACTER_SET hint only when the content needs one, encodes the content, then fills
     * an int array row by row and sets it with a single setPixels call. It returns null for null
     * contents or when MultiFormatWriter rejects the format with an IllegalArgumentException; a
     * WriterException propagates to the caller.
     */
    private Bitmap encodeAsBitmap(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {



        if (contents == null) {
            return null;
        }
        Map<EncodeHintType, Object> hints = null;
        String encoding = guessAppropriateEncoding(contents);
        if (encoding != null) {
            hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, encoding);
        }

        MultiFormatWriter writer = new MultiFormatWriter();
        BitMatrix result;
        try {
            result = writer.encode(contents, format, desiredWidth,
                    desiredHeight, hints);
        } catch (IllegalArgumentException iae) {
            // Unsupported format
            return null;
        }
        // The bitmap takes the matrix's own dimensions, which the writer may choose differently
        // from the requested ones.
        int width = result.getWidth();
        int height = result.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row-major, so (x, y) lands at y*width+x; with width 500, (3, 2)
            // maps to index 1003.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = result.get(x, y) ?  BLACK : WHITE;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the width because rows are packed with no padding.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Returns "UTF-8" as soon as any char is above 0xFF, meaning outside Latin-1. Otherwise it
     * returns null and no hint is added, so "AB12" gets null.
     */
    private static String guessAppropriateEncoding(CharSequence contents) {
        // Very crude at the moment
        for (int i = 0; i < contents.length(); i++) {
            if (contents.charAt(i) > 0xFF) {
                return "UTF-8";
            }
        }
        return null;
    }

    /**
     * Both colors are fully opaque ARGB values.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;

}
