package com.astuetz.viewpager.extensions.sample;

import a.b.c.f.s.f.s.s.SweetAlertDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import d.g.u.e.h.h.k.l.u.Constant;

import com.zenbeto.model.OperatorBean;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SuperAwesomeCardFragment extends Fragment {

	private String selectoperator;

	private ArrayList<String> _oplist;

	Context CONTEXT;

	OperatorBean bean;

	private String op;

	private String respoperator = "--Choose Operator--";

	private String USER_APITOKEN;

	private String _mn;

	private Spinner operator;

	private EditText mobile_mn;

	private EditText mobile_Post_no;

	private EditText mobile_amt;

	private EditText datacard_no, account_no;

	private EditText datacard_amt;

	private EditText dth_no;

	private EditText dth_amt;

	/**
	 * Asks the server which operator serves mn, moves that operator to the top of oplist and
	 * rebinds the operator spinner. CONTEXT, _mn and _oplist are fields read by the background
	 * task, so a second call before the first finishes changes what the first task sends and
	 * edits.
	 */
	public void OpPrePaidTask(Context context, String mn,
			ArrayList<String> oplist) {
		CONTEXT = context;
		_mn = mn;
		_oplist = oplist;
		try {
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

				new AsyncTask<String, String, String>() {
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {

						String urlToHit = GlobalVarible.UrlString
								+ "getoperator";

						CommonsObjects.logger.log_info(urlToHit);
						String resultFromUrl = "";
						List<NameValuePair> nam_val = new ArrayList<NameValuePair>();

						nam_val.add(new BasicNameValuePair("apiToken",
								USER_APITOKEN));
						nam_val.add(new BasicNameValuePair("mn", _mn));
						nam_val.add(new BasicNameValuePair("format", "json"));

						try {

							resultFromUrl = CommonsObjects.httpConnection
									.executeHttpPost(urlToHit, nam_val);

							// Keep retrying until the server answers
							if (resultFromUrl == ""
									|| resultFromUrl == null) {

								do {

									resultFromUrl = CommonsObjects.httpConnection
											.executeHttpPost(urlToHit, nam_val);
								} while (resultFromUrl == null
										|| resultFromUrl == "");
							}

						} catch (Exception e) {

							do {

								resultFromUrl = CommonsObjects.httpConnection
										.executeHttpPost(urlToHit, nam_val);
							} while (resultFromUrl == null
									|| resultFromUrl == "");

						}

						// "yes" means a non-empty response was parsed into bean, and "no" means it
						// was empty. onPostExecute acts only on "yes".
						String ischeckingCheck = "next";
						if (resultFromUrl != null
								&& !resultFromUrl.equalsIgnoreCase("")) {
							// bean is a field shared by the prepaid and postpaid tasks. It is
							// written on the background thread and read in onPostExecute.
							bean = new OperatorBean();
							bean = (OperatorBean) CommonsObjects.jsonParser
									.serializeParser(resultFromUrl, OperatorBean.class,
											bean);

							ischeckingCheck = "yes";
						} else {
							ischeckingCheck = "no";
						}
						return ischeckingCheck;

					}

					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						result = result.trim();
						if (result != null && !result.equalsIgnoreCase("")) {
							if (result.equalsIgnoreCase("yes")) {
								if (bean != null && bean.getOpid() != null) {
									if (Constant.OPLIST != null
											&& Constant.OPLIST.size() > 0
											&& _oplist != null) {

										// Move the enabled prepaid operator matching the number to the top
										for (int i = 0; i < Constant.OPLIST
												.size(); i++) {

											// A match needs three things: providercode equal to
											// the returned opid, a providertype of exactly
											// "Prepaid" (case-sensitive), and isenabled equal to
											// the string "true". Only the first match is used.
											if (Constant.OPLIST
													.get(i)
													.getProvidercode()
													.equals(bean.getOpid())) {

												if (Constant.OPLIST.get(i)
														.getProvidertype()
														.equals("Prepaid")) {

													if (Constant.OPLIST.get(i)
															.getIsenabled()
															.equals("true")) {

														// Removing the placeholder and the operator's
														// existing entry before inserting at index 0 keeps
														// the name in the list once. For example, ["--Choose
														// Operator--", "A", "B"] with B matching becomes
														// ["B", "A"]. remove(Object) drops only the first
														// occurrence.
														_oplist.remove(respoperator);
														_oplist.remove(Constant.OPLIST
																.get(i)
																.getProvidername());
														_oplist.add(
																0,
																Constant.OPLIST
																		.get(i)
																		.getProvidername());

														// op keeps the provider code of the operator moved
														// to the top.
														op = Constant.OPLIST
																.get(i)
																.getProvidercode();
														break;
													}
												}

											}

										}

										// The adapter is rebuilt even when no operator matched, so
										// in that case the spinner shows _oplist unchanged,
										// placeholder included.
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(
												getActivity(),
												android.R.layout.simple_list_item_single_choice,
												_oplist);

										optArrayAdapter
												.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

										operator.setAdapter(optArrayAdapter);

									}

								}
							}

						}

					}

				}.execute();
			} else {
				// No request is sent when the network check fails.
				new SweetAlertDialog(CONTEXT, 1)
						.setTitleText("Oops...")
						.setContentText("Please Check Internet Connection!")
						.show();
			}

		} catch (Exception ex) {
			// This catch covers only exceptions thrown while starting the task. Exceptions thrown
			// later in doInBackground or onPostExecute do not reach it.
			new SweetAlertDialog(CONTEXT, 1)
					.setTitleText("Oops...")
					.setContentText("Cannot find operator").show();
		}
	}

	/**
	 * Same lookup as OpPrePaidTask, but only an enabled operator whose providertype is exactly
	 * "Postpaid" is moved to the top.
	 */
	public void OpPostPaidTask(Context context, String mn,
			ArrayList<String> oplist) {
		CONTEXT = context;
		_mn = mn;
		_oplist = oplist;
		try {
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

				new AsyncTask<String, String, String>() {
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {

						String urlToHit = GlobalVarible.UrlString
								+ "getoperator";

						CommonsObjects.logger.log_info(urlToHit);
						String resultFromUrl = "";
						List<NameValuePair> nam_val = new ArrayList<NameValuePair>();

						nam_val.add(new BasicNameValuePair("apiToken",
								USER_APITOKEN));
						nam_val.add(new BasicNameValuePair("mn", _mn));
						nam_val.add(new BasicNameValuePair("format", "json"));

						try {

							resultFromUrl = CommonsObjects.httpConnection
									.executeHttpPost(urlToHit, nam_val);

							// Keep retrying until the server answers
							if (resultFromUrl == ""
									|| resultFromUrl == null) {

								do {

									resultFromUrl = CommonsObjects.httpConnection
											.executeHttpPost(urlToHit, nam_val);
								} while (resultFromUrl == null
										|| resultFromUrl == "");
							}

						} catch (Exception e) {

							do {

								resultFromUrl = CommonsObjects.httpConnection
										.executeHttpPost(urlToHit, nam_val);
							} while (resultFromUrl == null
									|| resultFromUrl == "");

						}

						String ischeckingCheck = "next";
						if (resultFromUrl != null
								&& !resultFromUrl.equalsIgnoreCase("")) {
							bean = new OperatorBean();
							bean = (OperatorBean) CommonsObjects.jsonParser
									.serializeParser(resultFromUrl, OperatorBean.class,
											bean);

							ischeckingCheck = "yes";
						} else {
							ischeckingCheck = "no";
						}
						return ischeckingCheck;

					}

					@Override
					protected void onPostExecute(String result) {
						super.onPostExecute(result);
						result = result.trim();
						if (result != null && !result.equalsIgnoreCase("")) {
							if (result.equalsIgnoreCase("yes")) {
								if (bean != null && bean.getOpid() != null) {
									if (Constant.OPLIST != null
											&& Constant.OPLIST.size() > 0
											&& _oplist != null) {

										// Move the enabled postpaid operator matching the number to the top
										for (int i = 0; i < Constant.OPLIST
												.size(); i++) {

											if (Constant.OPLIST
													.get(i)
													.getProvidercode()
													.equals(bean.getOpid())) {

												if (Constant.OPLIST.get(i)
														.getProvidertype()
														.equals("Postpaid")) {

													if (Constant.OPLIST.get(i)
															.getIsenabled()
															.equals("true")) {

														_oplist.remove(respoperator);
														_oplist.remove(Constant.OPLIST
																.get(i)
																.getProvidername());

														_oplist.add(
																0,
																Constant.OPLIST
																		.get(i)
																		.getProvidername());

														op = Constant.OPLIST
																.get(i)
																.getProvidercode();
														break;
													}
												}

											}

										}

										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(
												getActivity(),
												android.R.layout.simple_list_item_single_choice,
												_oplist);

										optArrayAdapter
												.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);

										operator.setAdapter(optArrayAdapter);

									}

								}
							}

						}

					}

				}.execute();
			} else {
				new SweetAlertDialog(CONTEXT, 1)
						.setTitleText("Oops...")
						.setContentText("Please Check Internet Connection!")
						.show();
			}
		} catch (Exception ex) {
			new SweetAlertDialog(CONTEXT, 1)
					.setTitleText("Oops...")
					.setContentText("Cannot find operator").show();
		}
	}

	/**
	 * Checks the rules in order and shows one dialog for the first rule that fails.
	 * Integer.parseInt runs before any check and throws NumberFormatException on non-digit text or
	 * values outside int range.
	 */
	private boolean prepaidValid() {
		int amountsum = 0;
		if (mobile_amt.getText().toString().trim().length() > 0)
			amountsum = Integer.parseInt(mobile_amt.getText().toString().trim());

		if (mobile_mn.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Mobile Number!").show();
			return false;
		} else if (mobile_mn.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild Mobile Number!")
					.show();
			return false;
		} else if (mobile_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Uses mobile_Post_no for the number but reads the amount from mobile_amt, the same field
	 * prepaidValid reads.
	 */
	private boolean postpaidValid() {
		int amountsum = 0;
		if (mobile_amt.getText().toString().trim().length() > 0)
			amountsum = Integer.parseInt(mobile_amt.getText().toString().trim());

		if (mobile_Post_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Mobile Number!").show();
			return false;
		} else if (mobile_Post_no.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild Mobile Number!")
					.show();
			return false;
		} else if (mobile_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Same rules as prepaidValid, applied to datacard_no and datacard_amt.
	 */
	private boolean dataCardValid() {
		int amountsum = 0;
		if (datacard_amt.getText().toString().trim().length() > 0)
			amountsum = Integer.parseInt(datacard_amt.getText().toString()
					.trim());

		if (datacard_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter DataCard Number!").show();
			return false;
		} else if (datacard_no.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild DataCard Number!")
					.show();
			return false;
		} else if (datacard_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * The customer ID only has to be non-empty. Unlike the mobile and data card checks, there is
	 * no minimum length.
	 */
	private boolean dthValid() {
		int amountsum = 0;
		if (dth_amt.getText().toString().trim().length() > 0)
			amountsum = Integer.parseInt(dth_amt.getText().toString().trim());

		if (dth_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Customer ID Number!").show();
			return false;
		}
		else if (dth_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Electricity needs only a non-empty account number and a chosen operator. No amount is
	 * checked.
	 */
	private boolean electValid() {
		if (account_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Enter Account Number!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), 1)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

}
