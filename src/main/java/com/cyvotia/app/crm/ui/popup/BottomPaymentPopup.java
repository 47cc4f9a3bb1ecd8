/*
 * Shows a bottom sheet where the user picks one way to pay: typing a new card, Google Pay, Alipay,
 * Alipay HK, or a stored card token. The chosen method is passed to a PaymentPopupListener when
 * the user confirms. The constructor builds the view once, reads login state and stored tokens
 * from the LoginRepository singleton, and wires every click and text listener. Each method button
 * clears the others and toggles itself, so mPayMode and mSelectTokenPosition stay in step with
 * what is highlighted. The confirm button reads that state to pick the listener call. Set the
 * listener and fragment manager before the user taps: confirm and delete do nothing without a
 * listener, and every BasicPopup shown here is given the manager.
 */
package com.cyvotia.app.crm.ui.popup;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.cyvotia.app.crm.R;
import com.cyvotia.app.crm.api.model.mpgs.TokenizationModel;
import com.cyvotia.app.crm.databinding.LayoutBottomPaymentBinding;
import com.cyvotia.app.crm.repository.LoginRepository;
import com.cyvotia.app.crm.ui.listener.PaymentPopupListener;

import java.util.ArrayList;

/**
 * Bottom sheet dialog holding the selection state for one payment attempt; its content view is
 * inflated and bound in the constructor.
 */
public class BottomPaymentPopup extends BottomSheetDialog {


    /**
     * Payment modes stored in mPayMode; NON_PAYINFO means nothing is selected, and confirm then
     * returns without acting.
     */
    private static final int NON_PAYINFO = -1;
    private static final int CREDIT_CARD = 0;
    private static final int GOOGLE_PAY = 1;
    private static final int ALIPAY = 2;
    private static final int ALIPAY_HK = 3;
    private static final int MPGS_TOKEN = 4;



    private Context mContext;
    /**
     * Receives the confirmed payment or deletion; the delete and confirm handlers skip all work
     * while it is null.
     */
    PaymentPopupListener mListener;
    /**
     * Passed to every BasicPopup.show call here (delete, save and validation popups), so set it
     * before those can appear.
     */
    private FragmentManager mFragmentManager;

    private LoginRepository mLoginRepository;

    LayoutBottomPaymentBinding mBinding;

    /**
     * Current payment mode; changed only by the method buttons and the back button, and read by
     * confirm to choose which listener call to make.
     */
    private int mPayMode = NON_PAYINFO;

    /**
     * Whether a newly typed card should be saved; sent to createCard and kept in step with the
     * save toggle button.
     */
    private boolean mIsSaveCreditCardInfo = false;

    /**
     * Stored card tokens copied from the profile in initView; the row and token buttons index into
     * it by position (0, 1, 2).
     */
    ArrayList<TokenizationModel> mCardTokenList  = new ArrayList<>();
    /**
     * Index into mCardTokenList used for a token payment; token buttons set it to 0 or 1.
     */
    private int mSelectTokenPosition = 0;
    /**
     * True only when both login info and profile were present at construction; the credit card
     * button copies it into the save flag.
     */
    private boolean mIsLoginMember = false;


    /**
     * Builds the whole UI right away, so the login state and token list are a snapshot taken when
     * the dialog is created.
     */
    public BottomPaymentPopup(Context context) {

        super(context);

        initView(context);
    }

    /**
     * Store the manager before showing any popup from this sheet.
     */
    public void setFragmentManager(FragmentManager manager){
        this.mFragmentManager = manager;
    }

    /**
     * Inflates and binds the layout, wires listeners, then sets the save option and stored-card
     * rows from the repository state.
     */
    private void initView(Context context){

        mContext = context;

        // The inflated root serves both as the binding source and as the dialog's content view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_bottom_payment, null);
        mBinding = DataBindingUtil.bind(root);

        mLoginRepository = LoginRepository.getInstance();

        setContentView(root);

        setUIEventListener();

        // A user counts as a member only if both login info and profile exist; guests get the save
        // toggle hidden and unselected, while members see it preselected.
        if(mLoginRepository.getLoginInfo() == null || mLoginRepository.getProfileModel() == null){
            mBinding.btnSaveCreditCardInfo.setVisibility(View.GONE);
            mBinding.btnSaveCreditCardInfo.setSelected(false);
            mIsSaveCreditCardInfo = false;
            mIsLoginMember = false;
        }
        else{
            mBinding.btnSaveCreditCardInfo.setVisibility(View.VISIBLE);
            mBinding.btnSaveCreditCardInfo.setSelected(true);
            mIsSaveCreditCardInfo = true;
            mIsLoginMember = true;
        }

        // Clearing first keeps the list from growing on a repeat call; tokens are added only when
        // the profile has a non-null payment token.
        mCardTokenList.clear();

        if( mLoginRepository.getProfileModel() != null && mLoginRepository.getProfileModel().getPaymentToken() != null){
            mCardTokenList.addAll(mLoginRepository.getProfileModel().getTokenization());
        }

        // No stored tokens hides the whole token section; otherwise one to three rows are filled
        // and the section is shown.
        if(mCardTokenList.size() == 0){
            mBinding.layoutTokenPayRoot.setVisibility(View.GONE);
        }
        else{

            // Each branch fills rows in list order; with more than three tokens, only the first
            // three are shown.
            if(mCardTokenList.size() == 1){

                // Shows only the last four characters; for example "5123450000000008" gives
                // "0008".
                String card1 = mCardTokenList.get(0).getCardNumber().substring(mCardTokenList.get(0).getCardNumber().length()-4, mCardTokenList.get(0).getCardNumber().length());
                String brand1 = mCardTokenList.get(0).getBrand();

                mBinding.tvTokenCardNumber1.setText(card1);
                // The brand check ignores case, so "visa" or "Visa" gets the Visa icon; any other
                // brand gets the Mastercard icon.
                if(brand1.toUpperCase().equals("VISA")){
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_mastercard_off);
                }


                // Rows beyond the token count are hidden so no stale row from the layout stays
                // visible.
                mBinding.layoutToken1.setVisibility(View.VISIBLE);
                mBinding.layoutToken2.setVisibility(View.GONE);
                mBinding.layoutToken3.setVisibility(View.GONE);

            }
            else if(mCardTokenList.size() == 2){

                String card1 = mCardTokenList.get(0).getCardNumber().substring(mCardTokenList.get(0).getCardNumber().length()-4, mCardTokenList.get(0).getCardNumber().length());
                String brand1 = mCardTokenList.get(0).getBrand();

                mBinding.tvTokenCardNumber1.setText(card1);
                if(brand1.toUpperCase().equals("VISA")){
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_mastercard_off);
                }


                String card2 = mCardTokenList.get(1).getCardNumber().substring(mCardTokenList.get(1).getCardNumber().length()-4, mCardTokenList.get(1).getCardNumber().length());
                String brand2 = mCardTokenList.get(1).getBrand();

                mBinding.tvTokenCardNumber2.setText(card2);
                if(brand2.toUpperCase().equals("VISA")){
                    mBinding.ivBrand2.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand2.setImageResource(R.drawable.icon_mastercard_off);
                }

                mBinding.layoutToken1.setVisibility(View.VISIBLE);
                mBinding.layoutToken2.setVisibility(View.VISIBLE);
                mBinding.layoutToken3.setVisibility(View.GONE);
            }
            else if(mCardTokenList.size() > 2){
                String card1 = mCardTokenList.get(0).getCardNumber().substring(mCardTokenList.get(0).getCardNumber().length()-4, mCardTokenList.get(0).getCardNumber().length());
                String brand1 = mCardTokenList.get(0).getBrand();

                mBinding.tvTokenCardNumber1.setText(card1);
                if(brand1.toUpperCase().equals("VISA")){
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand1.setImageResource(R.drawable.icon_mastercard_off);
                }


                String card2 = mCardTokenList.get(1).getCardNumber().substring(mCardTokenList.get(1).getCardNumber().length()-4, mCardTokenList.get(1).getCardNumber().length());
                String brand2 = mCardTokenList.get(1).getBrand();

                mBinding.tvTokenCardNumber2.setText(card2);
                if(brand2.toUpperCase().equals("VISA")){
                    mBinding.ivBrand2.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand2.setImageResource(R.drawable.icon_mastercard_off);
                }

                String card3 = mCardTokenList.get(2).getCardNumber().substring(mCardTokenList.get(2).getCardNumber().length()-4, mCardTokenList.get(2).getCardNumber().length());
                String brand3 = mCardTokenList.get(2).getBrand();

                mBinding.tvTokenCardNumber3.setText(card3);
                if(brand3.toUpperCase().equals("VISA")){
                    mBinding.ivBrand3.setImageResource(R.drawable.icon_visa_on_regist);
                }
                else{
                    mBinding.ivBrand3.setImageResource(R.drawable.icon_mastercard_off);
                }


                mBinding.layoutToken1.setVisibility(View.VISIBLE);
                mBinding.layoutToken2.setVisibility(View.VISIBLE);
                mBinding.layoutToken3.setVisibility(View.VISIBLE);
            }

            mBinding.layoutTokenPayRoot.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Attaches handlers for delete, back, confirm, each method button, the card field formatters
     * and the save toggle; all of them share the dialog's selection fields.
     */
    private void setUIEventListener(){


        // Asks for confirmation and, on OK, reports row 1's card number and token to the listener
        // and hides that row; the token list itself is left unchanged, so positions stay aligned
        // with rows.
        mBinding.btnDelete1.setOnClickListener(view -> {

            if(mListener != null) {

                String message = mContext.getString(R.string.text_delete_message);

                BasicPopup popup = new BasicPopup();
                popup.setEventListener(new BasicPopup.OnEventListener() {
                    @Override
                    public void onConfirm() {

                        // Row 1 always maps to list index 0, matching the order in which initView
                        // filled the rows.
                        String cardNumber = mCardTokenList.get(0).getCardNumber();
                        String paymentTokenText = mCardTokenList.get(0).getPaymentToken();

                        mListener.deleteToken(cardNumber, paymentTokenText);

                        mBinding.layoutToken1.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                popup.setMessage(message);
                popup.setType(BasicPopup.TYPE_OK_CANCEL);
                popup.show(mFragmentManager, "delete_dialog");
            }
        });

        // Same flow as the first delete button, but for row 2, list index 1.
        mBinding.btnDelete2.setOnClickListener(view -> {

            if(mListener != null) {

                String message = mContext.getString(R.string.text_delete_message);

                BasicPopup popup = new BasicPopup();
                popup.setEventListener(new BasicPopup.OnEventListener() {
                    @Override
                    public void onConfirm() {

                        String cardNumber = mCardTokenList.get(1).getCardNumber();
                        String paymentTokenText = mCardTokenList.get(1).getPaymentToken();

                        mListener.deleteToken(cardNumber, paymentTokenText);

                        mBinding.layoutToken2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                popup.setMessage(message);
                popup.setType(BasicPopup.TYPE_OK_CANCEL);
                popup.show(mFragmentManager, "delete_dialog");
            }
        });

        // Same flow again for row 3, list index 2.
        mBinding.btnDelete3.setOnClickListener(view -> {

            if(mListener != null) {

                String message = mContext.getString(R.string.text_delete_message);

                BasicPopup popup = new BasicPopup();
                popup.setEventListener(new BasicPopup.OnEventListener() {
                    @Override
                    public void onConfirm() {

                        String cardNumber = mCardTokenList.get(2).getCardNumber();
                        String paymentTokenText = mCardTokenList.get(2).getPaymentToken();

                        mListener.deleteToken(cardNumber, paymentTokenText);

                        mBinding.layoutToken3.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                popup.setMessage(message);
                popup.setType(BasicPopup.TYPE_OK_CANCEL);
                popup.show(mFragmentManager, "delete_dialog");
            }
        });

        // In card entry mode, back returns to the method list and clears every selection; in any
        // other mode it closes the sheet.
        mBinding.layoutButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mPayMode == CREDIT_CARD){

                    // Clears typed card data, so returning and reselecting card entry starts from
                    // empty fields.
                    initCardInput();

                    mBinding.layoutOtherPayment.setVisibility(View.VISIBLE);
                    mBinding.layoutCardInfo.setVisibility(View.GONE);

                    mBinding.tvBtnCreditCard.setSelected(false);
                    mBinding.tvGooglePay.setSelected(false);
                    mBinding.tvAlipay.setSelected(false);
                    mBinding.tvAlipayHk.setSelected(false);
                    mBinding.tvTokenPay1.setSelected(false);
                    mBinding.tvTokenPay2.setSelected(false);
                    mPayMode = NON_PAYINFO;

                }
                else{

                    dismiss();

                }

            }
        });

        // Dispatches the selected mode to the listener and closes the sheet; with no mode or no
        // listener it does nothing and the sheet stays open.
        mBinding.layoutButtonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(mPayMode == NON_PAYINFO){
                    return;
                }

                if(mListener != null){

                    if(mPayMode == CREDIT_CARD){

                        // Spaces added by the number formatter are removed, so "1234 5678" is sent
                        // as "12345678".
                        String cardNumber = mBinding.etCardNumber.getText().toString().replace(" ", "");
                        String mm = mBinding.etCardDateMm.getText().toString();
                        String yy = mBinding.etCardDateYy.getText().toString();
                        String cvc = mBinding.etCvc.getText().toString();

                        // Fields are checked in order (number, month, year, CVC); the first empty
                        // one shows a message, and the method returns without dismissing.
                        if(cardNumber.equals("")){
                            mBinding.etCardNumber.requestFocus();
                            showValidationMessage(mContext.getString(R.string.text_validation_card_number));
                            return;
                        }

                        if(mm.equals("")){
                            mBinding.etCardDateMm.requestFocus();
                            showValidationMessage(mContext.getString(R.string.text_validation_card_expiry_date));
                            return;
                        }

                        if(yy.equals("")){
                            mBinding.etCardDateYy.requestFocus();
                            showValidationMessage(mContext.getString(R.string.text_validation_card_expiry_date));
                            return;
                        }

                        if(cvc.equals("")){
                            showValidationMessage(mContext.getString(R.string.text_validation_card_cvv));
                            mBinding.etCvc.requestFocus();
                            return;
                        }

                        // A saving user who already has three or more tokens must confirm first;
                        // this path returns before dismiss, so the sheet stays open while the
                        // question is asked.
                        if(mIsSaveCreditCardInfo == true && mCardTokenList.size() > 2){

                            String message = mContext.getString(R.string.text_3rd_card_add_message);

                            BasicPopup popup = new BasicPopup();
                            popup.setEventListener(new BasicPopup.OnEventListener() {
                                @Override
                                public void onConfirm() {
                                    mListener.createCard("",cardNumber, mm, yy, cvc, mIsSaveCreditCardInfo, mIsLoginMember);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                            popup.setMessage(message);
                            popup.setType(BasicPopup.TYPE_OK_CANCEL);
                            popup.show(mFragmentManager, "save_dialog");

                            return;
                        }

                        // The plain path for a new card: either saving is off or fewer than three
                        // tokens are stored.
                        mListener.createCard("",cardNumber, mm, yy, cvc, mIsSaveCreditCardInfo, mIsLoginMember);

                    }
                    else if(mPayMode == GOOGLE_PAY){

                        mListener.googlePay();
                    }
                    else if(mPayMode == ALIPAY){

                        mListener.alipay();
                    }
                    else if(mPayMode == ALIPAY_HK){

                        mListener.alipayHk();
                    }
                    else if(mPayMode == MPGS_TOKEN){

                        // Uses the index set by the last token button tap; with tokens 0 and 1,
                        // tapping the second button sends list entry 1.
                        String cardNumber = mCardTokenList.get(mSelectTokenPosition).getCardNumber();
                        String paymentTokenText = mCardTokenList.get(mSelectTokenPosition).getPaymentToken();

                        mListener.mpgsToken(cardNumber, paymentTokenText);
                    }


                    // Reached only after a listener call, so a missing listener or failed
                    // validation never closes the sheet.
                    dismiss();
                }
            }
        });


        // 신용카드 버튼
        mBinding.tvBtnCreditCard.setOnClickListener(new View.OnClickListener() {
            // Toggles card entry. Selecting it shows the card form and hides the other methods;
            // deselecting reverses that and clears the mode. Typed fields are reset either way.
            @Override
            public void onClick(View v) {

                initCardInput();

                mBinding.tvGooglePay.setSelected(false);
                mBinding.tvAlipay.setSelected(false);
                mBinding.tvAlipayHk.setSelected(false);
                mBinding.tvTokenPay1.setSelected(false);
                mBinding.tvTokenPay2.setSelected(false);

                // Reading the state before setting it makes a second tap deselect.
                boolean select = !v.isSelected();
                v.setSelected(select);

                if(select){

                    mBinding.layoutCardInfo.setVisibility(View.VISIBLE);
                    mBinding.layoutOtherPayment.setVisibility(View.GONE);

                    // The toggle is shown as selected, but the save flag follows login state, so
                    // guests, whose toggle is hidden, never save.
                    mBinding.btnSaveCreditCardInfo.setSelected(true);
                    mIsSaveCreditCardInfo = mIsLoginMember;

                    mPayMode = CREDIT_CARD;
                }
                else{

                    mBinding.layoutOtherPayment.setVisibility(View.VISIBLE);
                    mBinding.layoutCardInfo.setVisibility(View.GONE);

                    mPayMode = NON_PAYINFO;
                }
            }
        });

        // 구글 페이 버튼
        mBinding.tvGooglePay.setOnClickListener(new View.OnClickListener() {
            // Toggles Google Pay after clearing card input and every other method button.
            @Override
            public void onClick(View v) {

                initCardInput();

                mBinding.tvBtnCreditCard.setSelected(false);

                mBinding.tvAlipay.setSelected(false);
                mBinding.tvAlipayHk.setSelected(false);

                mBinding.tvTokenPay1.setSelected(false);
                mBinding.tvTokenPay2.setSelected(false);

                boolean select = !v.isSelected();
                v.setSelected(select);

                if(select){

                    mPayMode = GOOGLE_PAY;
                }
                else{
                    mPayMode = NON_PAYINFO;
                }
            }
        });

        // 알리페이 버튼
        mBinding.tvAlipay.setOnClickListener(v -> selectAlipay(v, ALIPAY));
        mBinding.tvAlipayHk.setOnClickListener(v -> selectAlipay(v, ALIPAY_HK));

        // Selects stored token 1 (list index 0) and clears the other method buttons; a second tap
        // deselects and resets the mode.
        mBinding.tvTokenPay1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvBtnCreditCard.setSelected(false);
                mBinding.tvGooglePay.setSelected(false);
                mBinding.tvAlipay.setSelected(false);
                mBinding.tvAlipayHk.setSelected(false);

                mBinding.tvTokenPay2.setSelected(false);

                // The position is set even on a deselecting tap, but confirm ignores it unless the
                // mode is MPGS_TOKEN.
                mSelectTokenPosition = 0;

                boolean select = !v.isSelected();
                v.setSelected(select);

                if(select){
                    mPayMode = MPGS_TOKEN;
                }
                else{
                    mPayMode = NON_PAYINFO;
                }

            }
        });

        // Same as the first token button, but for list index 1.
        mBinding.tvTokenPay2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvBtnCreditCard.setSelected(false);
                mBinding.tvGooglePay.setSelected(false);
                mBinding.tvAlipay.setSelected(false);
                mBinding.tvAlipayHk.setSelected(false);

                mBinding.tvTokenPay1.setSelected(false);

                mSelectTokenPosition = 1;

                boolean select = !v.isSelected();
                v.setSelected(select);

                if(select){

                    mPayMode = MPGS_TOKEN;
                }
                else{
                    mPayMode = NON_PAYINFO;
                }

            }
        });

        // Keeps the card number in groups of four digits and moves focus to the month field once
        // the full 19-character form is reached.
        mBinding.etCardNumber.addTextChangedListener(new TextWatcher() {

            private static final int TOTAL_SYMBOLS = 19; // size of pattern 0000 0000 0000 0000
            private static final int TOTAL_DIGITS = 16; // max numbers of digits in pattern: 0000 x 4
            private static final int DIVIDER_MODULO = 5; // means divider position is every 5th symbol beginning with 1
            private static final int DIVIDER_POSITION = DIVIDER_MODULO - 1; // means divider position is every 4th symbol beginning with 0
            private static final char DIVIDER = ' ';


            @Override
            public void afterTextChanged(Editable s) {
                // Rewrites the text only when it breaks the pattern. Rewriting fires this method
                // again, but the new text passes the check, so it stops. For example, "12345"
                // becomes "1234 5".
                if (!isInputCorrect(s, TOTAL_SYMBOLS, DIVIDER_MODULO, DIVIDER)) {
                    s.replace(0, s.length(), buildCorrectString(getDigitArray(s, TOTAL_DIGITS), DIVIDER_POSITION, DIVIDER));
                }

                // Focus moves after formatting, so the length tested is the formatted length: 16
                // digits plus 3 spaces.
                if(s.toString().length() == TOTAL_SYMBOLS){
                    mBinding.etCardDateMm.requestFocus();
                }
            }

            // Valid means at most 19 characters, a space at indexes 4, 9 and 14, and a digit
            // everywhere else; an empty string is valid.
            private boolean isInputCorrect(Editable s, int totalSymbols, int dividerModulo, char divider) {
                boolean isCorrect = s.length() <= totalSymbols; // check size of entered string

                for (int i = 0; i < s.length(); i++) { // check that every element is right
                    // (i + 1) % 5 == 0 picks indexes 4, 9 and 14, the spaces in "0000 0000 0000
                    // 0000".
                    if (i > 0 && (i + 1) % dividerModulo == 0) {
                        isCorrect &= divider == s.charAt(i);
                    } else {
                        isCorrect &= Character.isDigit(s.charAt(i));
                    }
                }
                return isCorrect;
            }

            // Joins the collected digits and adds a space after every fourth one except the last
            // slot. Sixteen digits give "1234 5678 1234 5678", with no trailing space.
            private String buildCorrectString(char[] digits, int dividerPosition, char divider) {
                final StringBuilder formatted = new StringBuilder();

                for (int i = 0; i<digits.length; i++) {
                    // Unused slots still hold char 0 from array creation, so they are skipped;
                    // fewer than 16 digits give a shorter string.
                    if (digits[i]!=0) {
                        formatted.append(digits[i]);
                        // (i + 1) % 4 == 0 matches i = 3, 7, 11; i = 15 fails i < 15, so no space
                        // follows the last group.
                        if ((i>0) && (i<(digits.length-1)) && (((i+1)%dividerPosition)==0)) {
                            formatted.append(divider);
                        }
                    }
                }
                return formatted.toString();
            }

            // Keeps at most size digits in order and drops everything else, so pasted text such as
            // "1234-5678" yields the digits 12345678.
            private char[] getDigitArray(final Editable s, final int size) {
                char[] digits = new char[size];
                int index = 0;
                for (int i = 0; i<s.length() && index<size; i++) {
                    char current = s.charAt(i);
                    if (Character.isDigit(current)) {
                        digits[index] = current;
                        index++;
                    }
                }
                return digits;
            }

            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
        });

        // Moves focus to the year field once two month characters are entered.
        mBinding.etCardDateMm.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.toString().length() == 2){
                    mBinding.etCardDateYy.requestFocus();
                }
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // Moves focus to the CVC field once two year characters are entered.
        mBinding.etCardDateYy.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if(s.toString().length() == 2){
                    mBinding.etCvc.requestFocus();
                }
            }

            @Override public void afterTextChanged(Editable s) {}
        });

        // 신용카드 저장 버튼
        mBinding.btnSaveCreditCardInfo.setOnClickListener(new View.OnClickListener() {
            // Flips both the toggle and the save flag together, so the flag always matches what
            // the member sees.
            @Override
            public void onClick(View v) {

                boolean select = !v.isSelected();
                v.setSelected(select);

                mIsSaveCreditCardInfo = select;
            }
        });

    }

    /**
     * Alipay and AlipayHK select like Google Pay: the others are cleared, and a second tap deselects.
     */
    private void selectAlipay(View v, int payMode){

        // Card input is cleared for any Alipay tap, the same as the other non-token method
        // buttons.
        initCardInput();

        // Read before clearing, because v is one of the views cleared below, and the toggle must
        // use its state from before the tap.
        boolean select = !v.isSelected();

        mBinding.tvBtnCreditCard.setSelected(false);
        mBinding.tvGooglePay.setSelected(false);
        mBinding.tvAlipay.setSelected(false);
        mBinding.tvAlipayHk.setSelected(false);
        mBinding.tvTokenPay1.setSelected(false);
        mBinding.tvTokenPay2.setSelected(false);

        v.setSelected(select);
        // Deselecting falls back to NON_PAYINFO, so confirm then does nothing.
        mPayMode = select ? payMode : NON_PAYINFO;
    }

    /**
     * Until this is set, the confirm and delete buttons have no effect.
     */
    public void setListener(PaymentPopupListener listener){
        this.mListener = listener;
    }

    /**
     * Empties all card fields. Setting the number to "" passes the formatter check, so no rewrite
     * happens.
     */
    private void initCardInput(){
        mBinding.etName.setText("");
        mBinding.etCardDateMm.setText("");
        mBinding.etCardDateYy.setText("");
        mBinding.etCardNumber.setText("");
        mBinding.etCvc.setText("");
    }

    /**
     * Shows a single-button popup with no-op handlers; the user only reads it, and the calling
     * validation step has already moved focus to the field at fault, or does so just after for the
     * CVC.
     */
    private void showValidationMessage(String message){

        BasicPopup popup = new BasicPopup();
        popup.setEventListener(new BasicPopup.OnEventListener() {
            @Override
            public void onConfirm() {}

            @Override
            public void onCancel() {}
        });
        popup.setMessage(message);
        popup.setType(BasicPopup.TYPE_OK);
        popup.show(mFragmentManager, "delete_vaidation");
    }
}
