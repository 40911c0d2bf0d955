/*
 * Wraps a list of HistoryBean in the exposed field listview; it starts empty, and setListview
 * replaces it without copying and accepts null.
 */
package app.model;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class HistoryList extends BaseModel {
    @Expose
    public List < HistoryBean> listview = new ArrayList < >();

    public List < HistoryBean> getListview() {
        return listview;
    }

    public void setListview(List<HistoryBean> listview) {
        this.listview = listview;
    }

}
