/*
 * Holds the login reply as Gson reads it; signIn in the tests stores its email and balance as the
 * session.
 */
package app.model;

import com.google.gson.annotations.Expose;

/**
 * Reply to login: statuscode SUCCESS or LOGINOTP, and otpstatus "true" when an OTP must follow.
 */
public class LoginBean extends BaseModel {
    @Expose
    private String statuscode;
    @Expose
    private String otpstatus;
    /**
     * A null token here tells signIn that the portal wants an OTP, so it finishes the login
     * through loginOTP.
     */
    @Expose
    private String apiToken;
    @Expose
    private String email;
    @Expose
    private String balance;
    @Expose
    private String status;

    public String getStatuscode() {
        return statuscode;
    }

    public String getOtpstatus() {
        return otpstatus;
    }

    public String getApiToken() {
        return apiToken;
    }

    public String getEmail() {
        return email;
    }

    public String getBalance() {
        return balance;
    }

    public String getStatus() {
        return status;
    }
}
