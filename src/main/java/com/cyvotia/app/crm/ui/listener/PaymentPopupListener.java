/*
 * Callback contract for a payment popup: one method per payment choice, plus using a stored card
 * token, deleting a token and creating a new card.
 */
package com.cyvotia.app.crm.ui.listener;

public interface PaymentPopupListener {
    public void alipay();
    public void alipayHk();
    public void googlePay();
    public void mpgsToken(String cardNumber, String paymentToken);
    public void deleteToken(String cardNumber, String paymentToken);
    public void createCard(String memberId, String cardNumber, String expiryMM, String expiryYY, String cvc, boolean saveCardInfo, boolean isLoginMember);
}
