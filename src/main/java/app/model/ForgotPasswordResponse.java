package app.model;

import com.google.gson.annotations.Expose;

/**
 * Plain reply of register, forgot, change and complaint: a status code and a status text.
 */
public class ForgotPasswordResponse extends BaseModel {
    @Expose
    private String statuscode;
    @Expose
    private String status;

    public String getStatuscode() {
        return statuscode;
    }

    public String getStatus() {
        return status;
    }
}
