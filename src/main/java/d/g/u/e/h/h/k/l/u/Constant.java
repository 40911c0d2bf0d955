/*
 * Process-wide static lists that any code can read, fill or reassign. Each one starts as an empty,
 * unsynchronized ArrayList and is not final, so every caller shares the same state.
 */
package d.g.u.e.h.h.k.l.u;

import app.model.BillDetails;
import app.model.HistoryBean;
import app.model.ProviderItem;
import app.model.SearchNumber;
import app.model.SearchRequest;

import java.util.ArrayList;
import java.util.List;

public class Constant {
    public static List<HistoryBean> HISTORY = new ArrayList<>();
    public static List<SearchNumber> SEARCHNO = new ArrayList<>();
    public static List<SearchRequest> SEARCHREQ = new ArrayList<>();
    public static List<BillDetails> VIEWDATA = new ArrayList<>();
    public static List<ProviderItem> OPLIST = new ArrayList<>();
}
