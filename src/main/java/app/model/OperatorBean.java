package app.model;

import com.google.gson.annotations.Expose;

/**
 * Reply to getoperator: opid is the providercode of the operator serving the number.
 */
public class OperatorBean extends BaseModel {
    @Expose
    private String opid;

    public String getOpid() {
        return opid;
    }
}
