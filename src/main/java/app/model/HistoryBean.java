/*
 * Carries one row of the transaction history as the JSON reply gives it: each field is a string
 * marked @Expose, so a Gson set to honour that mark fills it, and each getter returns it
 * unchanged.
 */
package app.model;

import com.google.gson.annotations.Expose;

/**
 * One transaction of the history list.
 */
public class HistoryBean extends BaseModel {
    @Expose
    private String providername;
    @Expose
    private String mn;
    @Expose
    private String amt;
    /**
     * Amounts such as deduction and balance stay text, so a caller must parse them before doing
     * any sum.
     */
    @Expose
    private String deduction;
    @Expose
    private String balance;
    @Expose
    private String optranid;
    @Expose
    private String status;
    @Expose
    private String timestamp;

    public String getProvidername() {
        return providername;
    }

    public String getMn() {
        return mn;
    }

    public String getAmt() {
        return amt;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getBalance() {
        return balance;
    }

    public String getOptranid() {
        return optranid;
    }

    public String getStatus() {
        return status;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
