/*
 * Receives clicks by item position, plus cancel, cancel-all and order-operation actions.
 */
package com.alrivia.business.common.interfaces;

public interface ItemClickListener {
    void onChicangClick(int position);

    void onOrderClick(int position);

    void onCancelBuyClick();

    void onCancelSellClick();

    void onOrderOperationClick();

    void onCancelAllClick();

}
