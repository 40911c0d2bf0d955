package app.model;

import com.google.gson.annotations.Expose;

/**
 * Reply to loginOTP; status is the text shown when statuscode is not SUCCESS.
 */
public class OtpLoginResponse extends BaseModel {
    @Expose
    private String statuscode;
    @Expose
    private String apiToken;
    @Expose
    private String status;

    public String getStatuscode() {
        return statuscode;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getStatus() {
        return status;
    }
}
