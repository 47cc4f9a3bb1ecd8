/*
 * Callback that receives the shop list item whose order-now action was chosen.
 */
package com.cyvotia.app.crm.adapter.listener;

import com.cyvotia.app.crm.api.model.ShopListItemModel;

public interface OnStoreListListener {
    void onOrderNow(ShopListItemModel model);
}
