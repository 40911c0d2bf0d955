/*
 * Wraps a list of SearchRequest in the exposed field listview; it starts empty, and setListview
 * replaces it without copying and accepts null.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchRequestList extends BaseModel {
    @Expose
    public List < SearchRequest> listview = new ArrayList < >();

    public List < SearchRequest> getListview() {
        return listview;
    }

    public void setListview(List<SearchRequest> listview) {
        this.listview = listview;
    }

}
