package app.model;

import com.google.gson.annotations.Expose;

/**
 * Reply to recharge: status, the balance left and ec, a code CommonCustomDialog.errorCode reads.
 */
public class BalanceBean extends BaseModel {
    @Expose
    private String status;
    @Expose
    private String balance;
    @Expose
    private String ec;

    public String getStatus() {
        return status;
    }

    public String getBalance() {
        return balance;
    }

    public String getEc() {
        return ec;
    }
}
