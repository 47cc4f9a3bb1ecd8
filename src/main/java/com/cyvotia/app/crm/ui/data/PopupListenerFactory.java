package com.cyvotia.app.crm.ui.data;

import com.cyvotia.app.crm.ui.popup.BasePopup;

/**
 * 팝업창에서 사용하는 리스너 팩토리 클래스
 */
public class PopupListenerFactory {

    /**
     * 팝업창이 인입값과 함께 리턴되는 리스너
     */
    public interface BaseInputListener extends BasePopup.BaseDialogListener {
        /**
         * Reports which input produced the value; the four-argument form also says which button
         * was pressed.
         */
        void onClick(DialogInterface dialog, int inputId, int value);
        void onClick(DialogInterface dialog, int inputId, int buttonId, int value);
    }

    /**
     * 팝업창 리턴 리스너
     */
    public interface SimplePopupListener extends BasePopup.BaseDialogListener {
        void onClick(DialogInterface dialog, int inputId);
    }

}
