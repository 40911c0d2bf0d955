/*
 * Holds one bill's details as plain strings, with a getter and setter for each field. Every field
 * is marked @Expose, so Gson includes it even when it is set to handle only exposed fields.
 */
package app.model;

import com.google.gson.annotations.Expose;

public class BillDetails extends BaseModel {
    /**
     * Amounts are kept as text exactly as received, so any numeric parsing or comparison is left
     * to callers.
     */
    @Expose
    private String billAmount;
    @Expose
    private String dueDate;
    @Expose
    private String maxBillAmount;
    @Expose
    private String statusMessage;
    /**
     * Both accept flags are strings, not booleans, so callers must compare them by their text
     * value.
     */
    @Expose
    private String acceptPayment;
    @Expose
    private String acceptPartPay;

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getMaxBillAmount() {
        return maxBillAmount;
    }

    public void setMaxBillAmount(String maxBillAmount) {
        this.maxBillAmount = maxBillAmount;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public String getAcceptPayment() {
        return acceptPayment;
    }

    public void setAcceptPayment(String acceptPayment) {
        this.acceptPayment = acceptPayment;
    }

    public String getAcceptPartPay() {
        return acceptPartPay;
    }

    public void setAcceptPartPay(String acceptPartPay) {
        this.acceptPartPay = acceptPartPay;
    }
}
