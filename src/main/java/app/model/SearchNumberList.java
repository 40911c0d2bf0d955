/*
 * Wraps a list of SearchNumber in the exposed field listview; it starts empty, and setListview
 * replaces it without copying and accepts null.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class SearchNumberList extends BaseModel {
    @Expose
    public List < SearchNumber> listview = new ArrayList < >();

    public List < SearchNumber> getListview() {
        return listview;
    }

    public void setListview(List<SearchNumber> listview) {
        this.listview = listview;
    }

}
