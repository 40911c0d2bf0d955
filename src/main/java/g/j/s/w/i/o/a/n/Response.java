/*
 * Carries the result of a request either as an InputStream payload or as an error text and code.
 */
package g.j.s.w.i.o.a.n;

import java.io.InputStream;

public class Response {


    private InputStream mPayLoad;
    private String mErrorText;
    private int mErrorCode;

    public Response() {
        super();
    }

    /**
     * The error constructor leaves the payload null, so callers can tell failure by a null
     * getPayLoad.
     */
    public Response(String pErrorText, int pErrorCode) {
        super();
        this.mErrorText = pErrorText;
        this.mErrorCode = pErrorCode;
    }

    /**
     * The payload constructor leaves the error text null and the error code zero.
     */
    public Response(InputStream pPayLoad) {
        super();
        this.mPayLoad = pPayLoad;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getErrorText() {
        return mErrorText;
    }

    public void setErrorCode(int pErrorCode) {
        this.mErrorCode = pErrorCode;
    }

    public void setErrorText(String pErrorText) {
        this.mErrorText = pErrorText;
    }

    public void setPayLoad(InputStream pPayLoad) {
        this.mPayLoad = pPayLoad;
    }

    public InputStream getPayLoad() {
        return mPayLoad;
    }
}
