/*
 * Wraps a list of ProviderItem in the exposed field listview; it starts empty, and setListview
 * replaces it without copying and accepts null.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class ProviderList extends BaseModel {
    @Expose
    public List < ProviderItem> listview = new ArrayList < >();

    public List < ProviderItem> getListview() {
        return listview;
    }

    public void setListview(List<ProviderItem> listview) {
        this.listview = listview;
    }

}
