/*
 * Callback interface that hands a BalanceBean to its implementer for review.
 */
package app.listener;

import app.model.BalanceBean;

public interface HomeListener {
    void onReview(BalanceBean balanceBean);
}
