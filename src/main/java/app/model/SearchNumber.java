/*
 * Holds one search hit as Gson reads it from the reply, each exposed field kept as text and given
 * back by its getter with no check or change.
 */
package app.model;

import com.google.gson.annotations.Expose;

/**
 * One transaction found by mobile number.
 */
public class SearchNumber extends BaseModel {
    @Expose
    private String reqid;
    @Expose
    private String mn;
    @Expose
    private String status;
    @Expose
    private String remark;
    @Expose
    private String field1;
    @Expose
    private String ec;

    public String getReqid() {
        return reqid;
    }

    public String getMn() {
        return mn;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getField1() {
        return field1;
    }

    public String getEc() {
        return ec;
    }
}
