/*
 * Holds one request's status, filled either by Gson from the reply or directly through the full
 * constructor.
 */
package app.model;

import com.google.gson.annotations.Expose;

/**
 * Status of one request, found by its request id.
 */
public class SearchRequest extends BaseModel {
    @Expose
    private String reqid;
    @Expose
    private String status;
    @Expose
    private String remark;
    @Expose
    private String balance;
    @Expose
    private String mn;
    @Expose
    private String field1;
    @Expose
    private String ec;
    private int id;

    /**
     * Leaves every string null and id 0, so that Gson can build the object and set the fields
     * itself.
     */
    public SearchRequest() {
    }

    public SearchRequest(int id, String reqid, String status, String remark, String balance, String mn,
                         String field1, String ec) {
        this.id = id;
        this.reqid = reqid;
        this.status = status;
        this.remark = remark;
        this.balance = balance;
        this.mn = mn;
        this.field1 = field1;
        this.ec = ec;
    }

    public String getReqid() {
        return reqid;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getBalance() {
        return balance;
    }

    public String getMn() {
        return mn;
    }

    public String getField1() {
        return field1;
    }

    public String getEc() {
        return ec;
    }
}
