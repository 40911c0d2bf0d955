package com.astuetz.viewpager.extensions.sample;
import a.b.c.f.s.f.s.s.SweetAlertDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;

import app.model.ResponseBean;
import app.model.BillResponse;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fragment holding account, amount and IFSC inputs. It checks them before an electricity, gas or
 * transfer payment and fetches bill details into its layout.
 */
public class SuperAwesomeCardFragment extends Fragment {




    private EditText account_no;
    private EditText money_amt;
    private EditText ifsc_code;

    private EditText elect_amt;
    private EditText gas_amt;

    ResponseBean bean;
    private String selectoperator;
    private String USER_APITOKEN;

    private ProgressDialog dialog;
    private String _mn;
    private String _op;
    private String _f;


    BillResponse viewbean;

    private View view;










    /**
     * Checks run in a fixed order and only the first failure is alerted. Returns true only when
     * every check passes.
     */
    private boolean electValidPay() {

        boolean status = false;


        int amountsum = 0;


        if (elect_amt.getText().toString().trim().length() > 0) {

            // The amount text must be an integer within int range. Other text makes parseInt throw
            // before any alert is shown.
            int a = Integer.parseInt(elect_amt.getText().toString().trim());

            amountsum = amountsum + a;
        }


        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (elect_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (selectoperator.equals("--Choose Operator--")) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Select Operator!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }

    /**
     * Same order and rules as electValidPay, applied to the gas amount field.
     */
    private boolean gasValid() {

        boolean status = false;


        int amountsum = 0;


        if (gas_amt.getText().toString().trim().length() > 0) {

            // The gas amount must also parse as an int, or parseInt throws before any alert.
            int a = Integer.parseInt(gas_amt.getText().toString().trim());

            amountsum = amountsum + a;
        }


        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (gas_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (selectoperator.equals("--Choose Operator--")) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Select Operator!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }

    /**
     * Unlike the bill checks, no operator is required here, and a non-empty IFSC code is checked
     * last.
     */
    private boolean transferValid() {

        boolean status = false;


        int amountsum = 0;

        if (money_amt.getText().toString().trim().length() > 0) {

            // The transfer amount must parse as an int, or parseInt throws before any alert.
            int a = Integer.parseInt(money_amt.getText().toString().trim());

            amountsum = amountsum + a;
        }


        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (money_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (ifsc_code.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter IFSC CODE!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }




    //View Bill
    public void ViewTask(String mobileNumber2, String operatorCode2, String extraField2) {


        // These are stored in fields because the background task reads them rather than its own
        // arguments.
        _mn = mobileNumber2;
        _op = operatorCode2;
        _f = extraField2;


        try {

            // Without a connection no request is made and only an alert is shown.
            if (CommonsObjects.networkCheck.checkNow(this.getActivity()) == true) {
                new AsyncTask<String, String, String>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // The dialog cannot be dismissed by the user, so the screen stays blocked
                        // until onPostExecute closes it.
                        dialog = new ProgressDialog(getActivity(),
                                R.style.CustomDialogTheme);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.abc_android_v7_dailog_progress);
                    }

                    @Override
                    protected String doInBackground(String... arg0) {

                        String url = GlobalVarible.Bill + "viewbill";
                        CommonsObjects.logger.log_info(url);

                        List<NameValuePair> nameValuePairs2 = new ArrayList<NameValuePair>();


                        // USER_APITOKEN must be set before this task runs, because it is posted as
                        // given.
                        nameValuePairs2.add(new BasicNameValuePair("apiToken", USER_APITOKEN));
                        nameValuePairs2.add(new BasicNameValuePair("mn", _mn));
                        nameValuePairs2.add(new BasicNameValuePair("op", _op));
                        // Both extra fields are always sent empty; _f is not part of the request.
                        nameValuePairs2.add(new BasicNameValuePair("field1", ""));
                        nameValuePairs2.add(new BasicNameValuePair("field2", ""));
                        String status1 = "";
                        String response = "";


                        try {

                            response = CommonsObjects.httpConnection.executeHttpPost(url,
                                    nameValuePairs2);
                            if (response == "" || response == null) {
                                do {
                                    response = CommonsObjects.httpConnection.executeHttpPost(url,
                                            nameValuePairs2);
                                } while (response == null || response == "");
                            }
                        } catch (Exception e) {
                            // A failed first post is retried with the same parameter list from
                            // inside the catch. An exception thrown by these retries ends
                            // doInBackground.
                            do {
                                response = CommonsObjects.httpConnection.executeHttpPost(url,
                                        nameValuePairs2);
                            } while (response == null || response == "");
                        }
                        // An empty object "{}" counts as no data. It yields "no", which shows the
                        // server alert instead of parsing.
                        if (response != null && !response.equalsIgnoreCase("")
                                && !response.equalsIgnoreCase("{}")) {

                            viewbean = new BillResponse();
                            // The parser's result replaces the empty instance made just above.
                            // onPostExecute reads viewbean on the UI thread after this returns.
                            viewbean = (BillResponse) CommonsObjects.jsonParser.serializeParser(response, BillResponse.class, bean);


                            status1 = "yes";


                        } else {
                            status1 = "no";
                        }
                        return status1;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        try {
                            super.onPostExecute(result);

                            // doInBackground sets status1 to "yes" or "no" on every path that
                            // returns, so result is one of those two.
                            String l = result.trim();

                            if (l != null && !l.equalsIgnoreCase("") && l.equalsIgnoreCase("yes")) {

                                // The progress dialog is closed before the layout is updated. The
                                // isShowing check lets the later dismissal run on every path
                                // without a second dismiss.
                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }


                                if (viewbean != null) {

                                    // Success arrives as the text "true" or "false". Any other
                                    // value leaves both sections as they were.
                                    if (viewbean.getSuccess().equals("true")) {

                                        try {

                                            Constant.VIEWDATA = viewbean.getData();


                                            // Null data still reveals both sections, with every
                                            // bill field cleared, so the user can type an amount
                                            // and go on to pay.
                                            if (Constant.VIEWDATA != null) {
                                                LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                                ec.setVisibility(LinearLayout.VISIBLE);

                                                LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                                pay.setVisibility(LinearLayout.VISIBLE);

                                                TextView ca = (TextView) view.findViewById(R.id.ca_text);

                                                // The bill line shows the account field's current
                                                // text, not a value from the reply.
                                                String conauth = "Bill # : " + account_no.getText().toString().trim() + "\n";
                                                ca.setText(conauth);


                                                TextView bi = (TextView) view.findViewById(R.id.b_amt);

                                                // Only the first entry of VIEWDATA is used. An empty
                                                // list throws at get(0), and the catch below reveals
                                                // the sections but keeps any text left from an
                                                // earlier lookup.
                                                if (Constant.VIEWDATA.get(0).getBillAmount() != null && Constant.VIEWDATA.get(0).getBillAmount().length() > 0) {

                                                    String amt = "Bill Amount : \u20B9 " + Constant.VIEWDATA.get(0).getBillAmount();
                                                    bi.setText(amt);
                                                    // The fetched bill amount is copied into the amount
                                                    // field, so electValidPay checks this value unless
                                                    // the user edits it.
                                                    elect_amt.setText(Constant.VIEWDATA.get(0).getBillAmount());
                                                } else {
                                                    bi.setText("");
                                                    elect_amt.setText("");
                                                }


                                                TextView b = (TextView) view.findViewById(R.id.b_status);

                                                if (Constant.VIEWDATA.get(0).getStatusMessage() != null && Constant.VIEWDATA.get(0).getStatusMessage().length() > 0) {
                                                    String texb = "Bill Summary : " + Constant.VIEWDATA.get(0).getStatusMessage();
                                                    b.setText(texb);
                                                } else {
                                                    b.setText("");

                                                }


                                                TextView du = (TextView) view.findViewById(R.id.b_due);

                                                if (Constant.VIEWDATA.get(0).getDueDate() != null && Constant.VIEWDATA.get(0).getDueDate().length() > 0) {

                                                    // due date arrives as yyyyMMdd and is shown as dd/MM/yyyy
                                                    String due = Constant.VIEWDATA.get(0).getDueDate();
                                                    // Only the first eight characters are read;
                                                    // "12345678" is shown as "78/56/1234". A value
                                                    // shorter than eight characters throws, and the
                                                    // catch below still reveals the entry and pay
                                                    // sections.
                                                    String texd = "Bill Due Date : " + due.substring(6, 8) + "/" + due.substring(4, 6) + "/" + due.substring(0, 4);
                                                    du.setText(texd);
                                                } else {
                                                    du.setText("");
                                                }


                                                TextView max = (TextView) view.findViewById(R.id.b_max);

                                                String maxb = Constant.VIEWDATA.get(0).getMaxBillAmount();

                                                if (Constant.VIEWDATA.get(0).getMaxBillAmount() != null && Constant.VIEWDATA.get(0).getMaxBillAmount().length() > 0) {
                                                    String texm = "Max Bill Amt : " + Constant.VIEWDATA.get(0).getMaxBillAmount();
                                                    max.setText(texm);
                                                } else {
                                                    max.setText("");
                                                }


                                                TextView p = (TextView) view.findViewById(R.id.ac_pay);
                                                if (Constant.VIEWDATA.get(0).getAcceptPayment() != null && Constant.VIEWDATA.get(0).getAcceptPayment().length() > 0) {
                                                    String texp = "Accept Payment : " + Constant.VIEWDATA.get(0).getAcceptPayment() + "\n";
                                                    p.setText(texp);
                                                } else {
                                                    p.setText("");
                                                }

                                                TextView pp = (TextView) view.findViewById(R.id.ac_part_ment);
                                                if (Constant.VIEWDATA.get(0).getAcceptPartPay() != null && Constant.VIEWDATA.get(0).getAcceptPartPay().length() > 0) {
                                                    String texpp = "Accept Part Payment : " + Constant.VIEWDATA.get(0).getAcceptPartPay() + "\n";
                                                    pp.setText(texpp);
                                                } else {
                                                    pp.setText("");
                                                }

                                            } else {
                                                // Same layout as the data branch, with every bill
                                                // field cleared and the amount field emptied.
                                                LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                                ec.setVisibility(LinearLayout.VISIBLE);

                                                LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                                pay.setVisibility(LinearLayout.VISIBLE);


                                                TextView bi = (TextView) view.findViewById(R.id.b_amt);
                                                bi.setText("");
                                                elect_amt.setText("");


                                                TextView b = (TextView) view.findViewById(R.id.b_status);
                                                b.setText("");


                                                TextView du = (TextView) view.findViewById(R.id.b_due);
                                                du.setText("");


                                                TextView max = (TextView) view.findViewById(R.id.b_max);
                                                max.setText("");


                                                TextView p = (TextView) view.findViewById(R.id.ac_pay);
                                                p.setText("");


                                                TextView pp = (TextView) view.findViewById(R.id.ac_part_ment);
                                                pp.setText("");

                                                TextView ca = (TextView) view.findViewById(R.id.ca_text);

                                                String conauth = "Bill # : " + account_no.getText().toString().trim() + "\n";
                                                ca.setText(conauth);


                                            }


                                        } catch (Exception e) {
                                            LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                            ec.setVisibility(LinearLayout.VISIBLE);

                                            LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                            pay.setVisibility(LinearLayout.VISIBLE);

                                        }


                                    } else if (viewbean.getSuccess().equals("false")) {
                                        LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                        ec.setVisibility(LinearLayout.VISIBLE);

                                        LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                        pay.setVisibility(LinearLayout.VISIBLE);
                                    }
                                } else {
                                    LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                    ec.setVisibility(LinearLayout.VISIBLE);

                                    LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                    pay.setVisibility(LinearLayout.VISIBLE);
                                }
                            } else {
                                // Reached when doInBackground returned "no", including for an
                                // empty or "{}" reply.
                                new SweetAlertDialog(getActivity(), 1)
                                        .setTitleText("Oops...")
                                        .setContentText("Server not Responding!")
                                        .show();
                            }

                        } catch (Exception e) {

                        }
                        // This runs after the try block, so the dialog also closes when updating
                        // the layout throws.
                        if (dialog.isShowing()) {
                            dialog.dismiss();

                        }
                    }
                }.execute();
            } else {
                new SweetAlertDialog(getActivity(), 1)
                        .setTitleText("Oops...")
                        .setContentText("Please Check Internet Connection!")
                        .show();
            }
        } catch (Exception e) {
            // An exception while setting up or starting the task lands here. Failures inside the
            // task itself do not.
            new SweetAlertDialog(getActivity(), 1)
                    .setTitleText("Oops...")
                    .setContentText("Cannot find bill")
                    .show();
        }
    }



}
