/*
 * Drives the recharge screens through Robolectric against the running portal. Each test signs in
 * and reaches MainActivity, either by tapping a HomeActivity tile or by building it directly. It
 * then switches the ViewPager to a page, fills that page's fields, presses its button and checks
 * the alert text and the balance shown. The static helpers find views by id on a page fragment's
 * view, so a test calls page before it uses them. The balance carries over from one payment to the
 * next within a test, so expected figures step down with each one. GlobalVarible fields are static
 * state that the tests set and wait on.
 */
package app;

import android.app.Activity;
import android.os.AsyncTask;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Adapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.recharge.HomeActivity;
import b.v.h.j.h.g.cg.GlobalVarible;
import com.astuetz.viewpager.extensions.sample.MainActivity;
import com.zenbeto.R;
import d.g.u.e.h.h.k.l.u.Constant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RechargeTest extends PortalCase {

    /** Signs in, lets HomeActivity load the operators, taps the tile and opens the recharge screen it starts. */
    private MainActivity openFromHome(int tile) throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        HomeActivity home = open(HomeActivity.class);
        // LOAD is waited on until it is false, which these tests take as HomeActivity having
        // finished loading the operator list. A caller that leaves it false from an earlier load
        // would pass this wait at once.
        waitFor(() -> !GlobalVarible.LOAD);
        click(home, tile);
        // The next line reads the intent that the tile started, so this wait has to come first.
        waitForScreen(home, MainActivity.class);
        // getNextStartedActivity hands over the recorded intent, so MainActivity gets the intent
        // the tile built. setup then takes it through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    /**
     * Shows the page at position without animation and returns its fragment's view. The fragment
     * is found by the tag FragmentPagerAdapter gives the fragments it adds. If no fragment has
     * that tag, findFragmentByTag gives null and getView throws.
     */
    private static View page(MainActivity screen, int position) {
        ((ViewPager) screen.findViewById(R.id.pager)).setCurrentItem(position, false);
        // Lets the main looper run so the pager can add the page's fragment before it is looked
        // up.
        idle();
        return screen.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
    }

    /**
     * Gives the operator spinner's items in adapter order, via each item's toString. Position 0 is
     * the "--Choose Operator--" placeholder until a prefix lookup reorders the list.
     */
    private static List<String> operators(View page) {
        Adapter adapter = ((Spinner) page.findViewById(R.id.operator)).getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(adapter.getItem(i).toString());
        }
        return names;
    }

    private static void choose(View page, String operator) {
        Spinner spinner = page.findViewById(R.id.operator);
        // indexOf gives -1 for a name that is not in the list.
        spinner.setSelection(operators(page).indexOf(operator));
        // Runs what the selection posted to the main looper before the form is used.
        idle();
    }

    /**
     * setText also fires any TextWatcher on the field, which is how the prefix tests start a
     * lookup.
     */
    private static void fill(View page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }

    private static void press(View page, int id) {
        // performClick calls the view's click listener at once, on the test thread.
        page.findViewById(id).performClick();
    }

    /**
     * Compares the text exactly as shown, format included: "1000.0" on arrival, but "900.00" after
     * a recharge.
     */
    private static String balance(Activity screen) {
        return ((TextView) screen.findViewById(R.id.bal)).getText().toString();
    }

    @Test
    public void homeLoadsTheOperatorsAndEachTileOpensItsServiceFirst() throws Exception {
        // tiles and first are parallel: tile i must open a pager whose first title is first[i].
        int[] tiles = {R.id.mobile_rech, R.id.mobile_rech_post, R.id.datacard_rech, R.id.dth_rech, R.id.elect_bill, R.id.gas_bill};
        String[] first = {"MOBILE PREPAID", "MOBILE POSTPAID", "DATACARD", "DTH", "ELECTRICITY BILL", "GAS BILL"};
        for (int i = 0; i < tiles.length; i++) {
            // Set again before each tile, so the wait in openFromHome waits for this
            // HomeActivity's load. Without it, the wait would pass on the false left by the
            // previous round.
            GlobalVarible.LOAD = true;
            MainActivity screen = openFromHome(tiles[i]);
            // 17 is the size the loaded operator list must have, the same for every tile.
            assertEquals(17, Constant.OPLIST.size());
            ViewPager pager = screen.findViewById(R.id.pager);
            // Titles are trimmed before the comparison, so spaces around them don't count.
            assertEquals(first[i], pager.getAdapter().getPageTitle(0).toString().trim());
            // The balance reads 1000.0 in every round, since nothing is paid here.
            assertEquals("1000.0", balance(screen));
        }
    }

    @Test
    public void prepaidChecksItsFormThenRechargesAndShowsTheNewBalance() throws Exception {
        MainActivity screen = openFromHome(R.id.mobile_rech);
        View prepaid = page(screen, 0);
        assertEquals(Arrays.asList("--Choose Operator--", "AirTel", "Vodafone", "Idea", "BSNL"), operators(prepaid));
        // Each case is a number, an amount and the expected alert. 987654321 has only nine digits.
        // 0 and 99999999999 both fail as amounts. The operator is still unchosen, so only the last
        // case, a valid number with 100, reaches the operator check.
        String[][] cases = {{"", "", "Please Enter Mobile Number!"}, {"987654321", "", "Please Enter Vaild Mobile Number!"},
                {RAVI, "", "Please Enter Amount!"}, {RAVI, "0", "Please Enter Valid Amount!"}, {RAVI, "99999999999", "Please Enter Valid Amount!"},
                {RAVI, "100", "Please Select Operator!"}};
        for (String[] c : cases) {
            fill(prepaid, R.id.mobile_mn, c[0]);
            fill(prepaid, R.id.mobile_amt, c[1]);
            press(prepaid, R.id.recharge_btn);
            // The alert is read right after the press, so these checks must answer without waiting
            // on the portal.
            assertEquals(c[2], alert());
        }
        // The number field still holds RAVI from the last case.
        choose(prepaid, "Vodafone");
        fill(prepaid, R.id.mobile_amt, "5000");
        press(prepaid, R.id.recharge_btn);
        // 5000 is more than the 1000 on the account, so the payment is refused and the balance
        // stays at 1000.
        waitForAlert("INSUFFICIENT BALANCE");

        fill(prepaid, R.id.mobile_amt, "100");
        press(prepaid, R.id.recharge_btn);
        waitForAlert("SUCCESS");
        // 1000 less 100 gives 900.00, and the same string must be stored under BALANCE in the
        // preferences.
        assertEquals("900.00", balance(screen));
        assertEquals("900.00", prefs().getString("BALANCE", ""));
    }

    /** Shows the form's own checks, then recharges 200 and expects the balance left. */
    private void recharge(View form, int number, int amount, int submit, String operator, String left, String... checks)
            throws Exception {
        // The cast assumes the form's views were inflated with the MainActivity as their context.
        MainActivity screen = (MainActivity) form.getContext();
        // checks holds pairs of number text and expected alert, so its length must be even. The
        // amount and operator fields are left as they are while the pairs run.
        for (int i = 0; i < checks.length; i += 2) {
            fill(form, number, checks[i]);
            press(form, submit);
            assertEquals(checks[i + 1], alert());
        }
        // 1100220033 has ten digits, and 200 stays within the balance every time this helper runs.
        fill(form, number, "1100220033");
        fill(form, amount, "200");
        choose(form, operator);
        press(form, submit);
        // Waits on the balance, which changes only once the payment has been answered. For
        // example, the first call goes from 1000 to 800.00.
        waitFor(() -> left.equals(balance(screen)));
        assertEquals("SUCCESS", alert());
    }

    @Test
    public void postpaidDataCardDthAndGasFormsFillTheirOperatorsCheckTheirFieldsAndRecharge() throws Exception {
        // Each form comes from its own tile press, so each gets a fresh MainActivity while the
        // account balance carries over. The four payments of 200 take it to 800.00, 600.00, 400.00
        // and 200.00.
        View postpaid = page(openFromHome(R.id.mobile_rech_post), 0);
        assertEquals(Arrays.asList("--Choose Operator--", "Airtel Postpaid", "Vodafone Postpaid", "Idea Postpaid"), operators(postpaid));
        recharge(postpaid, R.id.mobile_Post_no, R.id.mobile_amt, R.id.recharge_btn, "Idea Postpaid", "800.00",
                "", "Please Enter Mobile Number!");

        View dataCard = page(openFromHome(R.id.datacard_rech), 0);
        assertEquals(Arrays.asList("--Choose Operator--", "Vodafone 3G", "Idea Internet"), operators(dataCard));
        // The data card form adds a second check: 123 is too short to be a card number.
        recharge(dataCard, R.id.datacard_no, R.id.datacard_amt, R.id.recharge_btn, "Idea Internet", "600.00",
                "", "Please Enter DataCard Number!", "123", "Please Enter Vaild DataCard Number!");

        View dth = page(openFromHome(R.id.dth_rech), 0);
        assertEquals(Arrays.asList("--Choose Operator--", "Dish TV", "Tata Sky", "Airtel DTH"), operators(dth));
        recharge(dth, R.id.dth_no, R.id.dth_amt, R.id.recharge_btn, "Tata Sky", "400.00", "", "Please Enter Customer ID Number!");

        View gas = page(openFromHome(R.id.gas_bill), 0);
        assertEquals(Arrays.asList("--Choose Operator--", "Mahanagar Gas Limited"), operators(gas));
        // The gas form takes its number in account_no and pays with pay_btn instead of
        // recharge_btn.
        recharge(gas, R.id.account_no, R.id.gas_amt, R.id.pay_btn, "Mahanagar Gas Limited", "200.00",
                "", "Please Enter Account Number!");
    }

    @Test
    public void theFirstFourDigitsPutThePortalsOperatorForTheNumberOnTop() throws Exception {
        MainActivity screen = openFromHome(R.id.mobile_rech);
        View prepaid = page(screen, 0);
        // Four digits are enough to start the lookup. The answer reorders the spinner only when it
        // arrives, hence the wait.
        fill(prepaid, R.id.mobile_mn, "9812");
        waitFor(() -> operators(prepaid).get(0).equals("Idea"));
        // The matched operator moves to the front and the placeholder is gone, leaving the others
        // in their old order.
        assertEquals(Arrays.asList("Idea", "AirTel", "Vodafone", "BSNL"), operators(prepaid));
        // No operator is chosen before this press, so the payment goes through with the list as
        // the lookup left it. 1000 less 10 gives 990.00.
        fill(prepaid, R.id.mobile_mn, "9812000000");
        fill(prepaid, R.id.mobile_amt, "10");
        press(prepaid, R.id.recharge_btn);
        waitFor(() -> "990.00".equals(balance(screen)));
        assertEquals("SUCCESS", alert());

        // Page 1 is postpaid. Its number field runs its own lookup, and a second prefix replaces
        // the first answer.
        View postpaid = page(screen, 1);
        fill(postpaid, R.id.mobile_Post_no, "9811");
        waitFor(() -> operators(postpaid).get(0).equals("Vodafone Postpaid"));
        fill(postpaid, R.id.mobile_Post_no, "9845");
        // 9845 moves Airtel Postpaid ahead of Vodafone Postpaid, which 9811 had put first.
        waitFor(() -> operators(postpaid).get(0).equals("Airtel Postpaid"));
        assertEquals(Arrays.asList("Airtel Postpaid", "Vodafone Postpaid", "Idea Postpaid"), operators(postpaid));
    }

    @Test
    public void whileThePortalIsDownTheOperatorLookupsGiveUpAndTheBillSaysServerNotResponding() throws Exception {
        MainActivity screen = openFromHome(R.id.mobile_rech);
        // Everything after this runs with the portal stopped, so every request from here on fails.
        portal.stop();
        View prepaid = page(screen, 0);
        // These lookups fail. The test only needs the forms to keep working after them.
        fill(prepaid, R.id.mobile_mn, "9812");
        fill(page(screen, 1), R.id.mobile_Post_no, "9811");
        fill(prepaid, R.id.mobile_mn, RAVI);
        fill(prepaid, R.id.mobile_amt, "10");
        choose(prepaid, "Vodafone");
        press(prepaid, R.id.recharge_btn);
        // A payment that gets no answer is reported as pending, not as failed.
        waitForAlert("Recharge Pending");
        // Page 4 is the electricity form. Viewing its bill while the portal is down gives the
        // server alert.
        View electricity = page(screen, 4);
        fill(electricity, R.id.account_no, "2200330044");
        choose(electricity, "Tata Power");
        press(electricity, R.id.vi);
        waitForAlert("Server not Responding!");
    }

    @Test
    public void anOperatorLookupThatAnswersAfterTheScreenIsGoneIsDropped() throws Exception {
        signIn(RAVI, RAVI_PASSWORD);
        open(HomeActivity.class);
        waitFor(() -> !GlobalVarible.LOAD);
        // The same two settings come before every MainActivity built here without a HomeActivity
        // tile.
        GlobalVarible.selectp = 0;
        GlobalVarible.selectvalue = "MOBILE";
        // The controller is kept so the screen can be taken through pause, stop and destroy below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        View prepaid = page(screen.get(), 0);
        fill(prepaid, R.id.mobile_mn, "9812");
        // The screen is destroyed while the lookup for 9812 may still be pending.
        screen.pause().stop().destroy();
        AtomicBoolean answered = new AtomicBoolean();
        // AsyncTask's serial executor runs tasks one at a time, in order. Once this task has run,
        // any task queued on it earlier, such as a lookup started with AsyncTask.execute, has run
        // too.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> answered.set(true));
        waitFor(answered::get);
        // The list must still start with the placeholder: the answer that came after destroy did
        // not reorder it.
        assertEquals("--Choose Operator--", operators(prepaid).get(0));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void theElectricityPageShowsTheBillThenPaysItAndCancelGoesHome() throws Exception {
        MainActivity screen = openFromHome(R.id.elect_bill);
        View electricity = page(screen, 0);
        // The electricity form lists the placeholder, then two boards.
        assertEquals(Arrays.asList("--Choose Operator--", "BSES Rajdhani", "Tata Power"), operators(electricity));
        // vi runs the bill lookup. It checks the account number first, then the operator, each
        // with an alert read at once.
        press(electricity, R.id.vi);
        assertEquals("Please Enter Account Number!", alert());
        fill(electricity, R.id.account_no, "2200330044");
        press(electricity, R.id.vi);
        assertEquals("Please Select Operator!", alert());
        choose(electricity, "Tata Power");
        press(electricity, R.id.vi);
        // The bill arrives from the portal, so the fields are read only once pay has become
        // visible.
        waitFor(() -> electricity.findViewById(R.id.pay).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, electricity.findViewById(R.id.ec).getVisibility());
        // Account 2200330044 with Tata Power has an unpaid bill of 480 with a maximum of 1000.
        // elect_amt is filled with the 480.
        assertEquals("Bill # : 2200330044\n", text(electricity, R.id.ca_text));
        assertEquals("Bill Amount : \u20B9 480", text(electricity, R.id.b_amt));
        assertEquals("Bill Summary : UNPAID", text(electricity, R.id.b_status));
        assertEquals("Bill Due Date : 20/01/2027", text(electricity, R.id.b_due));
        assertEquals("Max Bill Amt : 1000", text(electricity, R.id.b_max));
        assertEquals("480", text(electricity, R.id.elect_amt));

        press(electricity, R.id.pay_btn);
        // Paying takes the 480 from 1000, leaving 520.00.
        waitFor(() -> "520.00".equals(balance(screen)));
        assertEquals("SUCCESS", alert());
        // Viewing the same bill again must now show it as paid.
        press(electricity, R.id.vi);
        waitFor(() -> text(electricity, R.id.b_status).equals("Bill Summary : PAID"));

        // cancel must start HomeActivity and finish this screen.
        press(electricity, R.id.cancel);
        assertEquals(HomeActivity.class.getName(), nextScreen(screen));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutTheOperatorListTheFallbackNamesAreSentAsTheirCodes() throws Exception {
        // No HomeActivity runs here, so the operator list it loads is absent and the spinner holds
        // 34 fallback names.
        signIn(RAVI, RAVI_PASSWORD);
        GlobalVarible.selectp = 0;
        GlobalVarible.selectvalue = "MOBILE";
        MainActivity screen = open(MainActivity.class);
        View prepaid = page(screen, 0);
        assertEquals(34, operators(prepaid).size());
        fill(prepaid, R.id.mobile_mn, RAVI);
        fill(prepaid, R.id.mobile_amt, "50");
        // MTNL Mumbai Topup gets the not-found alert at once and costs nothing. The later 50 for
        // AirTel leaves 950.00 of 1000.
        choose(prepaid, "MTNL Mumbai Topup");
        press(prepaid, R.id.recharge_btn);
        assertEquals("Select Operator Not Found!", alert());
        choose(prepaid, "AirTel");
        press(prepaid, R.id.recharge_btn);
        waitFor(() -> "950.00".equals(balance(screen)));
        assertEquals("SUCCESS", alert());
    }
}
