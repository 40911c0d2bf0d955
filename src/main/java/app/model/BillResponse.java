package app.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Reply to viewbill: success is the text "true" or "false"; data holds the bill lines.
 */
public class BillResponse extends BaseModel {
    @Expose
    private String success;
    @Expose
    private List<BillDetails> data;

    public String getSuccess() {
        return success;
    }

    public List<BillDetails> getData() {
        return data;
    }
}
