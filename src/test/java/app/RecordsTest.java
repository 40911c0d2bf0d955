/*
 * Exercises the history, search, bill and complaint screens against the running portal. Three
 * tests first make two recharges straight through post with the signed-in token, then open a
 * screen, press its buttons and compare the rows or alerts it shows. rows flattens the sticky
 * list's adapter into one string per row, so assertions compare whole rows, blank lines included.
 * The bill tests wait for the dialog that is not the progress one. The portal-down test stops the
 * portal after sign-in, so each lookup ends in the server alert.
 */
package app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import app.recharge.ComplainActivity;
import app.recharge.ElectricityBillActivity;
import app.recharge.HistoryActivity;
import app.recharge.HomeActivity;
import app.recharge.SearchActivity;
import b.v.h.j.h.g.cg.GlobalVarible;
import com.zenbeto.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordsTest extends PortalCase {

    /** Signs in and recharges Ravi's own number (request 1001, 100) and another one (request 1002, 50). */
    private void twoRecharges() {
        signIn(RAVI, RAVI_PASSWORD);
        // The token saved at sign-in under APITOKEN lets the two posts run without any screen. In
        // the history, op 1 shows up as AirTel and op 5 as Vodafone.
        String token = prefs().getString("APITOKEN", "");
        post("recharge", "apiToken", token, "mn", RAVI, "op", "1", "amt", "100");
        post("recharge", "apiToken", token, "mn", "9820012345", "op", "5", "amt", "50");
    }

    /** Each row of the screen's sticky list, as the texts of its lines joined by "|". */
    private static List<String> rows(Activity screen) {
        StickyListHeadersListView list = screen.findViewById(R.id.activity_stickylistheaders_listview);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, and the FrameLayout gives it
            // a parent to be laid out against.
            ViewGroup row = (ViewGroup) adapter.getView(i, null, new FrameLayout(screen));
            StringBuilder texts = new StringBuilder();
            for (int line = 0; line < row.getChildCount(); line++) {
                // Every child of a row is cast to TextView. An empty line still adds its
                // separator, so a blank line shows as "||".
                texts.append(line == 0 ? "" : "|").append(((TextView) row.getChildAt(line)).getText());
            }
            rows.add(texts.toString());
        }
        return rows;
    }

    @Test
    public void historyListsTheTransactionsNewestFirstAndFiltersThemLive() throws Exception {
        twoRecharges();
        // LOAD is cleared before HomeActivity opens. The other HomeActivity tests instead wait,
        // after opening it, for LOAD to turn false.
        GlobalVarible.LOAD = false;
        HomeActivity home = open(HomeActivity.class);
        click(home, R.id.history_view);
        waitForScreen(home, HistoryActivity.class);
        // As in the recharge tests, the recorded intent builds the screen the button started.
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        List<String> rows = rows(history);
        assertEquals(2, rows.size());
        // Newest first: request 1002 (50 to 9820012345) comes before 1001 (100 to the RAVI
        // number). startsWith leaves each row's later lines unchecked.
        assertTrue(rows.get(0).startsWith("Provider Name : Vodafone|Mobile Number : 9820012345|Recharge Amount : 50"));
        assertTrue(rows.get(1).startsWith("Provider Name : AirTel|Mobile Number : 9876543210|Recharge Amount : 100"));

        click(history, R.id.search_btn);
        assertEquals(View.VISIBLE, history.findViewById(R.id.search_bar).getVisibility());
        // AIRTEL matches the row that reads AirTel, so the filter is expected to ignore case.
        type(history, R.id.search_field, "AIRTEL");
        assertEquals(1, rows(history).size());
        // Closing the search must show the header again and restore the full list, equal to the
        // first reading.
        click(history, R.id.search_x);
        assertEquals(View.VISIBLE, history.findViewById(R.id.header).getVisibility());
        assertEquals(rows, rows(history));
    }

    /** Runs a search from the screen, then opens the SearchActivity it starts. */
    private static SearchActivity searchFrom(SearchActivity screen, int field, String text, int button) throws Exception {
        type(screen, field, text);
        click(screen, button);
        // Each search starts a new SearchActivity, and the next search in a chain runs from that
        // one.
        waitForScreen(screen, SearchActivity.class);
        return Robolectric.buildActivity(SearchActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
    }

    @Test
    public void searchFindsTransactionsByNumberAndARequestsStatusById() throws Exception {
        twoRecharges();
        SearchActivity search = open(SearchActivity.class);
        // A SearchActivity opened directly lists nothing until a search runs.
        assertEquals(0, rows(search).size());
        click(search, R.id.search_number);
        assertEquals("Please Enter the Mobile Number!", alert());
        // 987654321 has nine digits, so it fails the number check.
        type(search, R.id.searchbyno, "987654321");
        click(search, R.id.search_number);
        assertEquals("Please Enter the Vaild Mobile Number!", alert());
        // The request id field is still empty here.
        click(search, R.id.search_req);
        assertEquals("Please Enter the Unique Request ID!", alert());

        SearchActivity byNumber = searchFrom(search, R.id.searchbyno, "9820012345", R.id.search_number);
        // Only request 1002 went to 9820012345. Its row has a blank line where the request-id row
        // shows Balance : 900.00.
        assertEquals(Arrays.asList("Req ID : 1002|Mobile Number : 9820012345|Status : SUCCESS||Remark : Recharge successful"
                + "|OP Transaction ID : OP1002|Transaction Status : SUCCESS"), rows(byNumber));
        // The filter narrows the found rows to none, and clearing it brings the one row back.
        type(byNumber, R.id.search_field, "nothing like it");
        assertEquals(0, rows(byNumber).size());
        type(byNumber, R.id.search_field, "");
        assertEquals(1, rows(byNumber).size());

        SearchActivity byId = searchFrom(byNumber, R.id.searchbyreqid, "1001", R.id.search_req);
        // Request 1001 paid 100 from 1000, so its row shows the 900.00 left after it.
        assertEquals(Arrays.asList("Req ID : 1001|Mobile Number : 9876543210|Status : SUCCESS|Balance : 900.00"
                + "|Remark : Recharge successful|OP Transaction ID : OP1001|Transaction Status : SUCCESS"), rows(byId));
        SearchActivity unknown = searchFrom(byId, R.id.searchbyreqid, "4242", R.id.search_req);
        // An unknown id still gives a row, with an empty number and NOT FOUND.
        assertTrue(rows(unknown).get(0).startsWith("Req ID : 4242|Mobile Number : |Status : NOT FOUND"));
    }

    private static Dialog viewBill(ElectricityBillActivity bills) throws Exception {
        click(bills, R.id.view_btn);
        // A progress dialog shows while the bill is fetched. The wait ends only when the latest
        // dialog is the bill one, recognised by its bill_amt view.
        waitFor(() -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog)
                && ShadowDialog.getLatestDialog().findViewById(R.id.bill_amt) != null);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theBillScreenShowsTheBillOfAnAccountOrTheFailure() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        HomeActivity home = open(HomeActivity.class);
        waitFor(() -> !GlobalVarible.LOAD);
        click(home, R.id.bill_view);
        ElectricityBillActivity bills = Robolectric.buildActivity(ElectricityBillActivity.class, shadowOf(home).getNextStartedActivity())
                .setup().get();
        Spinner operators = bills.findViewById(R.id.bill_op);
        // Three entries with Tata Power third. The test then picks the entry at index 1.
        assertEquals(3, operators.getAdapter().getCount());
        assertEquals("Tata Power", operators.getAdapter().getItem(2));

        click(bills, R.id.view_btn);
        // Each missing field gives its alert at once, before any request.
        assertEquals("Please Enter Electricity board cycle number / bill reg number!", alert());
        type(bills, R.id.reg_bill_no, "1100220033");
        click(bills, R.id.view_btn);
        assertEquals("Please Select Operator!", alert());
        operators.setSelection(1);
        idle();
        Dialog bill = viewBill(bills);
        // Account 1100220033 has an unpaid bill of 1250, and both texts end with a newline.
        assertEquals("Bill Amount : \u20B9 1250\n", ((TextView) bill.findViewById(R.id.bill_amt)).getText().toString());
        assertEquals("UNPAID\n", ((TextView) bill.findViewById(R.id.bill_status)).getText().toString());

        // A number with no bill ends in the generic failure alert once the request is answered.
        type(bills, R.id.reg_bill_no, "9999999999");
        click(bills, R.id.view_btn);
        waitForAlert("Something went wrong. Please try again later.");
    }

    @Test
    public void withoutTheOperatorListTheBillScreenSendsTheFallbackNameAsItsCode() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        // Opened without HomeActivity, so the spinner holds the fallback names, with BSES Rajdhani
        // at index 3.
        ElectricityBillActivity bills = open(ElectricityBillActivity.class);
        type(bills, R.id.reg_bill_no, "1100220033");
        Spinner operators = bills.findViewById(R.id.bill_op);
        operators.setSelection(3);
        idle();
        assertEquals("BSES Rajdhani", operators.getSelectedItem());
        Dialog bill = viewBill(bills);
        // The same 1250 comes back as when the board is picked from the loaded list.
        assertEquals("Bill Amount : \u20B9 1250\n", ((TextView) bill.findViewById(R.id.bill_amt)).getText().toString());
    }

    @Test
    public void whileThePortalIsDownHistorySearchesAndBillsGiveUpWithServerNotResponding() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        // The portal stops right after sign-in, so every later request fails.
        portal.stop();
        GlobalVarible.LOAD = false;
        // Pressing history starts the fetch, which ends in the server alert.
        click(open(HomeActivity.class), R.id.history_view);
        waitForAlert("Server not Responding!");
        SearchActivity search = open(SearchActivity.class);
        type(search, R.id.searchbyno, "9820012345");
        click(search, R.id.search_number);
        waitForAlert("Server not Responding!");
        type(search, R.id.searchbyreqid, "1001");
        click(search, R.id.search_req);
        waitForAlert("Server not Responding!");
        ElectricityBillActivity bills = open(ElectricityBillActivity.class);
        type(bills, R.id.reg_bill_no, "1100220033");
        ((Spinner) bills.findViewById(R.id.bill_op)).setSelection(3);
        idle();
        // Index 3 is the fallback BSES Rajdhani, as in the test above.
        click(bills, R.id.view_btn);
        waitForAlert("Server not Responding!");
    }

    @Test
    public void aComplaintOnOnesOwnRequestIsSubmitted() throws Exception {
        twoRecharges();
        ComplainActivity complain = open(ComplainActivity.class);
        // The empty field is refused at once. 4242 is no request of this account, while 1002 is,
        // because twoRecharges made it, even though it went to another number.
        click(complain, R.id.submit_compalain);
        assertEquals("Please Enter Unique Request ID!", alert());
        type(complain, R.id.req_id, "4242");
        click(complain, R.id.submit_compalain);
        waitForAlert("NOT FOUND");
        type(complain, R.id.req_id, "1002");
        click(complain, R.id.submit_compalain);
        waitForAlert("SUBMITTED");
    }
}
