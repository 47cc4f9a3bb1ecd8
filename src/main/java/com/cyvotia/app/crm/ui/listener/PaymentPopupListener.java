package com.cyvotia.app.crm.ui.listener;

/**
 * Callbacks a payment popup invokes; each method corresponds to one user choice.
 */
public interface PaymentPopupListener {
    public void alipay();
    public void alipayHk();
    public void googlePay();
    public void mpgsToken(String mpgsToken, String token);
    public void deleteToken(String id, String name);
    public void createCard(String country, String firstName, String surname, String cardNo, String expiredPeriod, boolean saveCard, boolean setDefault);
}
