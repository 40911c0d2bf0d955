/*
 * Describes one provider as five exposed string fields, each with a getter and setter, so Gson can
 * map a provider record onto it. The class adds no validation or defaults, so any field is null
 * until it is set or filled.
 */
package app.model;

import com.google.gson.annotations.Expose;

public class ProviderItem extends BaseModel {
    @Expose
    private String providercode;
    @Expose
    private String providername;
    @Expose
    private String providersmscode;
    /**
     * The enabled state is text rather than a boolean, so callers must compare strings to decide
     * whether the provider is enabled.
     */
    @Expose
    private String isenabled;
    @Expose
    private String providertype;

    public String getProvidercode() {
        return providercode;
    }

    public void setProvidercode(String providercode) {
        this.providercode = providercode;
    }

    public String getProvidername() {
        return providername;
    }

    public void setProvidername(String providername) {
        this.providername = providername;
    }

    public String getProvidersmscode() {
        return providersmscode;
    }

    public void setProvidersmscode(String providersmscode) {
        this.providersmscode = providersmscode;
    }

    public String getIsenabled() {
        return isenabled;
    }

    public void setIsenabled(String isenabled) {
        this.isenabled = isenabled;
    }

    public String getProvidertype() {
        return providertype;
    }

    public void setProvidertype(String providertype) {
        this.providertype = providertype;
    }
}
