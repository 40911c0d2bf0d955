/*
 * Builds one page of a set of payment forms (prepaid mobile, postpaid mobile, data card, DTH,
 * electricity and gas) and submits each form through RechargeRequest. newInstance keeps a category
 * string and a listener in static fields and the page index in the arguments. onCreateView uses
 * the category to map each index to a form; for every category but MONEY, the matching form sits
 * at index 0 and the others shift along. Each form fills an operator spinner from Constant.OPLIST
 * when that list has entries, or from a fixed array otherwise, and the spinner listener turns the
 * chosen name into the code kept in op. Typing four characters of a mobile number starts a
 * background lookup that can reorder the spinner and set op, and the electricity form can fetch a
 * bill through ViewTask that fills its amount. A validation method gates every submit and shows a
 * SweetAlertDialog for the first rule that fails.
 */
package com.astuetz.viewpager.extensions.sample;

import app.account.RechargeRequest;
import app.model.BillResponse;
import app.model.OperatorBean;
import app.recharge.HomeActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import b.v.h.j.h.g.cg.CommonCustomDialog;
import b.v.h.j.h.g.cg.CommonsObjects;
import b.v.h.j.h.g.cg.GlobalVarible;

import com.zenbeto.R;

import d.g.u.e.h.h.k.l.u.Constant;

import app.listener.HomeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class SuperAwesomeCardFragment extends Fragment {

	
	/**
	 * Static, so every instance shares it; the most recent newInstance call decides which listener
	 * all later RechargeRequest submissions receive, whichever page they come from.
	 */
	private static HomeListener _balListener;
		
	/**
	 * Bundle key under which newInstance stores the page index and onCreate reads it back, so both
	 * sides must use this same constant.
	 */
	private static final String ARG_POSITION = "position";

	/**
	 * Category string such as "MOBILE" or "GAS" that onCreateView compares with equals. Being
	 * static, it must be set by newInstance before any view is created, and it holds the last
	 * value passed to any instance.
	 */
	private static String _value;

	/**
	 * Page index restored in onCreate; together with the category it picks the form, so index 2 is
	 * the data card form under MOBILE but the postpaid form under DATACARD.
	 */
	private int position;

	/**
	 * Each form finds its own fields in its layout, and some fields are shared between forms:
	 * mobile_amt serves both mobile forms and account_no serves both the electricity and gas
	 * forms. The validators therefore read whichever form this instance built.
	 */
	private EditText account_no,elect_amt,gas_amt,ifsc_code,std_code,mobile_amt,ca_no,landline_no,landline_amt,mobile_Post_no,datacard_no,datacard_amt,dth_no,dth_amt,money_amt,mobile_mn,elect_date,gas_date;
	
	/**
	 * Submit button of the mobile, data card and DTH forms; the electricity and gas forms use a
	 * local pay button instead and leave this field unset.
	 */
	private TextView recharge_btn;
	/**
	 * Cancel link found on every form; each handler starts HomeActivity and then finishes the host
	 * activity.
	 */
	private TextView cancel;

	/**
	 * Set by OpPrePaidTask and OpPostPaidTask to the context they receive; those methods use it
	 * for the network check and for their own alert dialogs.
	 */
	Context CONTEXT;
	
	 private SharedPreferences FIRSTTIME_PREFERENCE;
	 
	 private SharedPreferences USERNAME_PREFERENCE;
	 
	 private SharedPreferences USERPASS_PREFERENCE;
	 
	 private SharedPreferences USEREMAIL_PREFERENCE;
	 
	 private SharedPreferences BALANCE_PREFERENCE;
	 
	 /**
	  * Default shared preferences, read in onCreateView to load the saved API token.
	  */
	 private SharedPreferences USER_APITOKEN_PREFERENCE;
	 
	 /**
	  * Token sent as "apiToken" with every operator lookup and bill view and handed to every
	  * RechargeRequest; it is the empty string when nothing was saved under "APITOKEN".
	  */
	 private String USER_APITOKEN;
	 
	 private String USER_BALANCE;
	 
	 private String USER_NAME;
	 
	 private String USER_PASS;
	 
	 private String USER_EMAIL;
	 
	private Dialog cdialog; 
		
	/**
	 * Progress dialog owned by ViewTask, created and shown in onPreExecute and dismissed in
	 * onPostExecute; each call replaces the previous one.
	 */
	private ProgressDialog dialog;
	
	/**
	 * Root of the inflated form, returned by onCreateView; ViewTask's result handler also looks up
	 * the bill panels and text views in it, and those ids belong to the electricity layout that
	 * ViewTask is called from.
	 */
	private View view;
	
	/**
	 * operator is the spinner of the current form. The lookup tasks install a new adapter on it
	 * when their result comes back.
	 */
	private Spinner recharge,operator;
	
	/**
	 * op is the operator code sent on submit; the spinner listener, the lookup tasks and the bean
	 * fallback on the mobile forms all write it. selectoperator holds the spinner's visible text,
	 * which every validator compares with the placeholder.
	 */
	private String op,selectoperator,selectrech;
	
	/**
	 * Copies of the latest ViewTask and lookup arguments, kept in fields so the anonymous
	 * AsyncTask bodies can read them; each new call overwrites them.
	 */
	private String _f,_mn,_op;
	
	/**
	 * The spinner list passed to the latest lookup call. Its result handler reorders this same
	 * object, which is also the final oplist captured by that form's listeners.
	 */
	private ArrayList<String> _oplist;
	
	/**
	 * Read when a prepaid or postpaid page submits with op still null; without one the page shows
	 * that no operator was found. onCreateView never assigns it.
	 */
	OperatorBean bean;
	
	/**
	 * Bill response parsed in ViewTask's background step and read by its result handler on the
	 * main thread.
	 */
	BillResponse viewbean;
	
	/**
	 * Placeholder placed first in every spinner built from Constant.OPLIST. Its text matches the
	 * literal the validators test, so leaving it selected fails with "Please Select Operator!".
	 */
	private String respoperator = "--Choose Operator--";
		
	
	/**
	 * Factory method for this fragment class. Constructs a new fragment for the given page number.
	 */
	public static SuperAwesomeCardFragment newInstance(int position, String value,HomeListener balListener) {
		// Unlike position, which goes into the arguments, the category and listener live only in
		// static fields, so every instance sees the values from the most recent call.
		_value = value;	
		_balListener=balListener;
		SuperAwesomeCardFragment f = new SuperAwesomeCardFragment();
		Bundle b = new Bundle();
		// Only the index goes into the arguments bundle, which the framework keeps with the
		// fragment; onCreate reads it back under the same key.
		b.putInt(ARG_POSITION, position);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires the arguments that newInstance attaches; a fragment made without them would
		// have no bundle to read here.
		position = getArguments().getInt(ARG_POSITION);
		
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {	
		
		// Stops the soft keyboard from opening by itself when the page appears, although the form
		// starts with editable fields.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		// The token is read again every time a view is created, so a token saved in the meantime
		// is picked up by the next page built.
		USER_APITOKEN_PREFERENCE=PreferenceManager.getDefaultSharedPreferences(getActivity());
		USER_APITOKEN = USER_APITOKEN_PREFERENCE.getString("APITOKEN", "");
			
		BALANCE_PREFERENCE = PreferenceManager.getDefaultSharedPreferences(getActivity());
		USER_BALANCE = BALANCE_PREFERENCE.getString("BALANCE", "");
		
		// The category picks the mapping from index to form. MOBILE puts prepaid at 0, postpaid at
		// 1, data card at 2, DTH at 3, electricity at 4 and gas at 5; each other category except
		// MONEY moves its own form to 0 and keeps the rest in that order. MONEY uses indices 1 to
		// 6.
		if(_value.equals("MOBILE"))
		{
			//------------- Prepaid Mobile Recharge -------------
			if(position == 0)
			{
				// MOBILE index 0 builds the prepaid mobile form from its number field mobile_mn,
				// its amount field mobile_amt and the operator spinner; all are found before any
				// listener is attached.
				view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
						false);
				
				// The text watcher, prepaidValid and both submit branches read the number through
				// this field, so it must be assigned before those listeners exist.
				mobile_mn = (EditText) view
						.findViewById(R.id.mobile_mn);
				
				mobile_amt = (EditText) view
						.findViewById(R.id.mobile_amt);
				
				// From here the operator field points at this form's spinner; a lookup's result
				// handler installs its new adapter on whatever spinner the field holds when it
				// finishes.
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// Final so the spinner listener, the text watcher and the lookup task share this
				// one list object. It stays empty when the fixed array is used, which is how the
				// listener tells the two sources apart.
				final ArrayList<String> oplist = new ArrayList<String>();
				// Insert position for the next name; it starts at 1 because the placeholder takes
				// index 0, so each add(p, …) appends at the end of the list.
				int p=1;
				
				// The server list is used whenever it has entries. A non-empty list with no
				// enabled prepaid entry still takes this branch and leaves only the placeholder in
				// the spinner.
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					// The placeholder comes first so a new form starts with no real operator
					// chosen, and the placeholder check in prepaidValid fails until the user picks
					// one.
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Both tests are exact string comparisons: the type must be "Prepaid" and
						// the enabled flag the text "true". For example, three enabled entries
						// typed Prepaid, Postpaid and Prepaid give [placeholder, first name, third
						// name], and p ends at 3.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
						// The adapter wraps oplist itself, and the lookup task later builds its
						// replacement adapter over the same list after reordering it.
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
				}else
				{
					// Fallback names for when the server list is null or empty. The first entry
					// repeats the placeholder text so validation works the same, and oplist stays
					// empty on this path.
					final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
							"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
							"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
							"T24 Special","Virgin CDMA","T24"};
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);
				}

				// Maps the visible name to an operator code whenever a row is selected, keeping
				// selectoperator and op in step with the spinner.
				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						
						// Reads through the operator field; on this form the parent argument is
						// that same spinner.
						selectoperator = operator.getSelectedItem().toString();
						
						// A non-empty oplist means the rows came from the server list, so
						// opListCode resolves the name; an empty one means the fixed array and
						// opCodeMobile. If the call yields null, op is null and a submit falls
						// back to bean or shows the not-found alert.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
						}
					}
					

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				// Look up the operator once the first four digits are typed
				mobile_mn.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence arg0, int arg1, int arg2,
							int arg3) {

					}
					
					@Override
					public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
					{

					}
					
					@Override
					public void afterTextChanged(Editable tStr) 
					{
						// Lower-casing leaves digits as they are; only the length of the text
						// decides whether a lookup starts.
						String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
						
						// The test is for exactly four characters. Typing the fourth digit starts
						// a lookup, and so does deleting back down to four, but pasting a full
						// ten-digit number in one step starts none.
						if(input_no.length() == 4)
						{
							// Passes the activity, the four characters and this form's list. The
							// reordered list and any new op arrive later, on the main thread.
							OpPrePaidTask(getActivity(),input_no,oplist);
						}
					}
				});
			
				recharge_btn = (TextView) view
						.findViewById(R.id.recharge_btn);
				// Submit first runs prepaidValid, which rejects an empty or short number, an empty
				// or non-positive amount and the placeholder operator, each with its own dialog.
				recharge_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						if(prepaidValid())
						{
							// Reached when no spinner selection produced a code. The code is taken
							// from bean and stored in op, so later clicks reuse it even if bean
							// changes afterwards. Without a bean the user is told that no
							// operator was found.
							if(op == null && bean == null)
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}else if(op == null)
							{
								op=bean.getOpid();
								
								// The RechargeRequest is not kept anywhere, so its constructor is
								// where these values go: the activity, token, trimmed number, op,
								// trimmed amount, two empty strings, "json" and the shared balance
								// listener.
								new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
										op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
								
							}else
							{
								// Here op came from the spinner listener or from a lookup match
								// made since the last selection.
								new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
										op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
								
								// Only this branch clears the amount, so after a bean-fallback
								// submit the typed amount stays in the field.
								mobile_amt.setText("");
							}
							
						}
					}
				});
				
				
				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				// Cancel runs no validation and discards whatever was typed.
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						Intent r = new Intent(getActivity(),HomeActivity.class);
						startActivity(r);
						// finish() removes the host activity, so going back from HomeActivity does
						// not return to this form.
						getActivity().finish();
					}
				});
				
			}
			
			//------------------- Postpaid MOBILE Recharge ---------------
			else if(position == 1)
			{
				// MOBILE index 1 builds the postpaid form. Its number field is mobile_Post_no,
				// while the amount uses the same mobile_amt id as the prepaid layout.
				view =  inflater.inflate(R.layout.abc_screen_fly, container,
						false);
				
				
				
				// postpaidValid checks this field, and both submit branches send its trimmed text
				// as the number.
				mobile_Post_no = (EditText) view
						.findViewById(R.id.mobile_Post_no);
								
				mobile_amt = (EditText) view
						.findViewById(R.id.mobile_amt);
		
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// A separate final list for this form, shared by its spinner listener, its text
				// watcher and OpPostPaidTask.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;

				// The source is chosen as on the prepaid form: server names when Constant.OPLIST
				// has entries, the fixed postpaid array otherwise.
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator); 
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						
						// Only entries typed exactly "Postpaid" with the enabled flag "true" are
						// listed, in server order after the placeholder.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
							p++;
						}
					}
					 
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);	
				}else
				{
					// Fixed postpaid names used only when the server list is null or empty; the
					// placeholder text comes first, as on every form.
					final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

					ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
					postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(postArrayAdapter);	
					
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// An empty oplist marks the fixed array, whose names opCodePostPaid
						// resolves; a filled one sends the name to opListCode.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

								
				mobile_Post_no.addTextChangedListener(new TextWatcher() {
					
					@Override
					public void onTextChanged(CharSequence arg0, int arg1, int arg2,
							int arg3) {

					}
					
					@Override
					public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

					}
					
					@Override
					public void afterTextChanged(Editable tStr) 
					{
						String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
						
						// Exactly four characters start a postpaid lookup; shorter or longer text
						// starts nothing.
						if(input_no.length() == 4)
						{
							// OpPostPaidTask promotes only an entry typed "Postpaid", so a match
							// of another type leaves this list's order and op unchanged.
							OpPostPaidTask(getActivity(),input_no,oplist);
						}
					}
				});
			
				
				
				recharge_btn = (TextView) view
						.findViewById(R.id.recharge_btn);
				// The submit handler consults op or bean only after postpaidValid has passed.
				recharge_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						if(postpaidValid())
						{
							
							// Without a code from the spinner or a parsed lookup bean nothing is
							// sent, and only the not-found alert appears.
							if(op == null && bean == null)
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}else if(op == null)
							{
								
								// The code is taken from bean and kept in op. bean is
								// non-null here, as checked above. Unlike the prepaid page, neither branch on this
								// page clears the amount.
								op=bean.getOpid();
								
								new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
										op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
								
							}else
							{
								// op is already set on this branch; the number and amount are sent
								// as typed, trimmed.
								new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
										op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
								
							}
							
						}
					}
				});

				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Same exit as the prepaid form: start HomeActivity, then finish the host
						// activity.
						Intent r = new Intent(getActivity(),HomeActivity.class);
						startActivity(r);
						getActivity().finish();
					}
				});
			}
			
		
			//----------------- Data Card Recharge ---------------
			else if(position == 2)
			{			
				// MOBILE index 2 builds the data card form. It has no text watcher, so op changes
				// only through the spinner listener.
				view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
						false);
								
			
				// datacard_no and datacard_amt are the two fields dataCardValid checks and the
				// submit sends.
				datacard_no = (EditText) view
						.findViewById(R.id.datacard_no);
				
				datacard_amt = (EditText) view
						.findViewById(R.id.datacard_amt);
						
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// Final for the listener; no lookup task receives this list, so only onCreateView
				// fills it.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// The type must be "Data Card", with the space, and the entry enabled.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
					
				}else
				{
					// Fixed data card names led by the placeholder, used when the server list is
					// empty or null.
					final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
							 "MTS MBrowse","MTS MBlaze",
					         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
					         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
						
				        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
				}
				
				operator.setOnItemSelectedListener(new OnItemSelectedListener() {
				
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
	
						// A filled oplist sends the name to opListCode; an empty one uses
						// opCodeDataCard for the fixed array.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});


				
				recharge_btn = (TextView) view
						.findViewById(R.id.recharge_btn);
				recharge_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// A click is acted on only when dataCardValid() passes; without op it shows
						// that the operator was not found. This page has no bean path.
						if(dataCardValid())
						{
						
							// Sends the trimmed card number and amount with whichever code the
							// spinner listener last stored.
							if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
									op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
							else
							{
								// Shown when validation passed but the selected name resolved to
								// no code.
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}

						}	
					}
				});

	
				
				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Leaves through HomeActivity and closes the host activity.
						Intent dc = new Intent(getActivity(),HomeActivity.class);
						startActivity(dc);
						getActivity().finish();
					}
				});

			}
			
		
			//----------------------- DTH -----------
			 else if(position == 3)
			{
				// MOBILE index 3 builds the DTH form: customer ID in dth_no, amount in dth_amt, no
				// lookup watcher.
				view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
						false);
				
				
				dth_no = (EditText) view
						.findViewById(R.id.dth_no);
				
				dth_amt = (EditText) view
						.findViewById(R.id.dth_amt);
				
			
				operator = (Spinner) view.findViewById(R.id.operator);
							
				// The final list this form's listener checks; it stays empty when the fixed DTH
				// array is used.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
										
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Entries typed "DTH" with the enabled flag "true" make up the
						// server-sourced rows.
						if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);	
				}
				else
				{
					
					// Fixed DTH names with the placeholder first.
					final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

			
				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// The fixed-array path resolves names through opCodeDTH instead of
						// opListCode.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
						  op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

	
				
				recharge_btn = (TextView) view
						.findViewById(R.id.recharge_btn);
				recharge_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// dthValid needs a non-empty customer ID but, unlike the mobile and data
						// card checks, sets no minimum length.
						if(dthValid())
						{
							// A null op means the chosen name gave no code, so the alert replaces
							// the send.
							if(op != null)
							 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
									op, dth_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity and finishes the host activity.
						Intent dth = new Intent(getActivity(),HomeActivity.class);
						startActivity(dth);
						getActivity().finish();
					}
				});
				
			}
			
		
			 
			//------------ ELECTRICITY -----------
			else if(position == 4)
			{
				// MOBILE index 4 builds the electricity form. It has a view-bill button and a pay
				// button, and the bill panels ViewTask fills belong to this layout.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				// Same field id as on the gas form; electValid, electValidPay and ViewTask's
				// header text all read it.
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				// elect_amt is either typed by the user or filled from a fetched bill, and pay
				// sends whatever it holds.
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled entries typed "Electricity" are listed after the placeholder.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names, headed by the placeholder text.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							// Fixed-array names resolve through opCodeElectricity.
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				// The view-bill control has the layout id vi.
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// electValid requires only the account number and an operator, so a bill
						// can be fetched before any amount is known.
						if(electValid())
						{
							// The account number becomes ViewTask's mn parameter; "json" is passed
							// as its third argument.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				// Pay uses the stricter electValidPay, which also needs a positive whole-number
				// amount.
				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						if(electValidPay())
						{
						  // The account number goes in RechargeRequest's number position and
						  // elect_amt as the amount.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Cancel goes back to HomeActivity and closes the host activity.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});
			}	
			
		
		
			//------------------ Gas  ------------------
			else if(position == 5)
			{
				// MOBILE index 5 builds the gas form: account number, gas_amt and spinner, with a
				// single pay button and no bill view.
				view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
						false);
			
				// account_no now points at this layout's field, so gasValid reads the gas form's
				// account number.
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				gas_amt = (EditText) view
						.findViewById(R.id.gas_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
									
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
										
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled entries typed "Gas" make up the server-sourced rows.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
					// The fixed gas array has a single real name after the placeholder.
					String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
								
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

			
				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
		
						// An empty oplist sends the name to opCodeGas; a filled one to opListCode.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// gasValid needs an account number, a positive whole-number amount and a
						// real operator before anything is sent.
						if(gasValid())
						{
							// Sends the trimmed account number as the number and gas_amt as the
							// amount.
							if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, gas_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Exits to HomeActivity and finishes the host activity.
						Intent gas = new Intent(getActivity(),HomeActivity.class);
						startActivity(gas);
						getActivity().finish();
					}
				});
			}	
			
		
		}
		
		else if(_value.equals("POST"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// Under POST the postpaid form takes index 0, so the prepaid form is
							// built at index 1; its widgets and rules match the MOBILE prepaid
							// form.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// The operator field now refers to this page's spinner, which the
							// prepaid lookup may later re-fill.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// The list object that the spinner listener inspects and that the
							// four-character lookup reorders in place.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// Server names are used whenever Constant.OPLIST has entries;
							// otherwise the fixed prepaid array is shown.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Exact matches on "Prepaid" and "true" decide which names
									// follow the placeholder.
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// Fixed prepaid names whose first entry equals the placeholder, so
								// validation still notices when no operator has been chosen.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
										"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
										"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
										"T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// Which lookup runs depends only on whether oplist has
									// entries, that is, on which source filled the spinner.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}
								

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});

							
							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
								{

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// A new prepaid lookup starts each time the number field is
									// exactly four characters long.
									if(input_no.length() == 4)
									{
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view
									.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid shows its own dialog on failure, and the
									// handler then does nothing else.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. The code it yields stays in
											// op for later clicks.
											op=bean.getOpid();
											
											// Sent with the code just taken from the lookup bean.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
											// As on the MOBILE prepaid form, only a spinner-coded
											// submit clears the amount afterwards.
											mobile_amt.setText("");
										}
										
									}
								}
							});
							
							
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Cancel returns to HomeActivity and finishes the host
									// activity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 0)
			{
								// POST index 0 is the postpaid form, the page this category shows
								// first.
								view =  inflater.inflate(R.layout.abc_screen_fly, container,
										false);
								
									
								// The postpaid number field that postpaidValid checks and that
								// both submit branches send.
								mobile_Post_no = (EditText) view
										.findViewById(R.id.mobile_Post_no);
														
								mobile_amt = (EditText) view
										.findViewById(R.id.mobile_amt);
						
								operator = (Spinner) view.findViewById(R.id.operator);
								
								// Shared with this form's listener, its watcher and
								// OpPostPaidTask.
								final ArrayList<String> oplist = new ArrayList<String>();
								int p=1;

								if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
								{
									oplist.add(0, respoperator); 
									
									for(int i=0;i<Constant.OPLIST.size();i++ )
									{
										
										// Keeps "Postpaid" entries whose enabled flag is exactly
										// "true".
										if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
										{
											oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
											p++;
										}
									}
									 
									ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
									optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
									operator.setAdapter(optArrayAdapter);	
								}else
								{
									// Fixed postpaid names, used only when the server list is null
									// or empty.
									final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

									ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
									postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
									operator.setAdapter(postArrayAdapter);	
								
								}

								operator.setOnItemSelectedListener(new OnItemSelectedListener() {

									@Override
									public void onItemSelected(AdapterView<?> parent,
											View view, int position, long id) {
										selectoperator = operator.getSelectedItem().toString();
										
										// An empty oplist routes the name to opCodePostPaid; a
										// filled one to opListCode.
										if(oplist.size() > 0)
										{
											op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
										}else
										{
											op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
										}
									}

									@Override
									public void onNothingSelected(AdapterView<?> arg0) {
										
									}
								});

												
								mobile_Post_no.addTextChangedListener(new TextWatcher() {
									
									@Override
									public void onTextChanged(CharSequence arg0, int arg1, int arg2,
											int arg3) {

									}
									
									@Override
									public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

									}
									
									@Override
									public void afterTextChanged(Editable tStr) 
									{
										String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
										
										// Typing past four characters does not repeat the lookup;
										// only a length of exactly four triggers it.
										if(input_no.length() == 4)
										{
											// This form's lookup promotes only a postpaid match.
											OpPostPaidTask(getActivity(),input_no,oplist);
										}
									}
								});
							
								
								
								recharge_btn = (TextView) view
										.findViewById(R.id.recharge_btn);
								recharge_btn.setOnClickListener(new View.OnClickListener() {

									@Override
									public void onClick(View arg0) {
										
										// The operator branches below run only after postpaidValid
										// passes.
										if(postpaidValid())
										{
											
											if(op == null && bean == null)
											{
												new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
												.setTitleText("Oops...").setContentText("Select Operator Not Found!")
												.show();
											}else if(op == null)
											{
												
												// bean supplies the code when op is null, and it
												// is non-null here. The amount is not cleared on
												// this page.
												op=bean.getOpid();
												
												new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
														op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
												
											}else
											{
												// op came from the spinner or from a postpaid lookup
												// match.
												new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
														op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
												
											}
											
										}
									}
								});

								cancel = (TextView)  view
										.findViewById(R.id.cancel);
								cancel.setOnClickListener(new View.OnClickListener() {
									
									@Override
									public void onClick(View arg0) {
										// Cancel opens HomeActivity and closes the host activity.
										Intent r = new Intent(getActivity(),HomeActivity.class);
										startActivity(r);
										getActivity().finish();
									}
								});
						}
					
			
				//----------------- Data Card Recharge ---------------
			 else if(position == 2)
				{			
					// POST index 2 holds the data card form, the same index it has under MOBILE.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Never handed to a lookup; it only tells the listener which source filled the
					// spinner.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names, placeholder first.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								// opCodeDataCard handles names from the fixed array.
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when validation passes, and sends only when op is set. There
							// is no bean path.
							if(dataCardValid())
							{
							
								// Nothing is sent unless the spinner produced a code.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Leaves to HomeActivity and finishes the host activity.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});

					}
				
			 
			//----------------------- DTH -----------
			 else if(position == 3)
				{
					// POST index 3 is the DTH form, laid out and checked as under MOBILE.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty for the fixed DTH array, filled for server names.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries follow the placeholder.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names for when no server list is available.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								// The fixed-array path resolves through opCodeDTH.
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid checks that a customer ID is present, the amount is
							// positive and an operator is chosen.
							if(dthValid())
							{
								// The trimmed customer ID and amount go out with the spinner's
								// code.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel returns to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});
				
				}
			 
			 //------------ ELECTRICITY -----------
			else if(position == 4)
			{
				// POST index 4 is the electricity form, with view-bill and pay actions.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The final list the electricity listener inspects.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names used when the server list is null or empty.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							// Fixed-array names go through opCodeElectricity.
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Viewing a bill needs only an account number and a chosen operator.
						if(electValid())
						{
							// ViewTask fills elect_amt when the bill carries an amount, ready for
							// the pay button.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Paying adds the amount checks of electValidPay.
						if(electValidPay())
						{
						  // Sends the account number and elect_amt with the spinner's code.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity and finishes the host.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			
		
		
			//------------------ Gas  ------------------
			else if(position == 5)
			{
				// POST index 5 is the gas form.
				view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				gas_amt = (EditText) view
						.findViewById(R.id.gas_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
									
				// The final list for the gas listener.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
										
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Gas" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
					// One real name after the placeholder in the fixed gas list.
					String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
								
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

			
				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
		
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							// Fixed-array names resolve through opCodeGas.
							op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// gasValid runs before op is checked.
						if(gasValid())
						{
							// Account number as the number, gas_amt as the amount.
							if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, gas_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Cancel exits to HomeActivity.
						Intent gas = new Intent(getActivity(),HomeActivity.class);
						startActivity(gas);
						getActivity().finish();
					}
				});

			
			}	
			
		
		
		}
		
		else if(_value.equals("DATACARD"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// Under DATACARD the data card form takes index 0, so prepaid sits at
							// 1, postpaid at 2, DTH at 3, electricity at 4 and gas at 5.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// The spinner the prepaid lookup re-fills when a match is found.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// Shared by the listener, the watcher and OpPrePaidTask.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// The server list is preferred; the fixed prepaid names are the
							// fallback.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Names typed "Prepaid" and enabled are appended after the
									// placeholder.
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// Fixed prepaid names headed by the placeholder text.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
										"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
										"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
										"T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// An empty list means fixed names resolved by opCodeMobile.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}
								

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});

							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
								{

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// Four characters start a lookup; every later length change
									// away from four does not.
									if(input_no.length() == 4)
									{
										// The task reorders this form's oplist and may set op.
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid gates the submit.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. The code is kept in op for
											// later clicks.
											op=bean.getOpid();
											
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											// Unlike the MOBILE and POST prepaid forms, this page
											// leaves the amount in place after a spinner-coded
											// submit.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}														
									}
								}
							});

											
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Cancel returns to HomeActivity and finishes the host
									// activity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 2)
				{
									// DATACARD index 2 is the postpaid form.
									view =  inflater.inflate(R.layout.abc_screen_fly, container,
											false);
									
									
									mobile_Post_no = (EditText) view
											.findViewById(R.id.mobile_Post_no);
															
									mobile_amt = (EditText) view
											.findViewById(R.id.mobile_amt);
							
									operator = (Spinner) view.findViewById(R.id.operator);
									
									// The postpaid list shared with OpPostPaidTask.
									final ArrayList<String> oplist = new ArrayList<String>();
									int p=1;

									if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
									{
										oplist.add(0, respoperator); 
										
										for(int i=0;i<Constant.OPLIST.size();i++ )
										{
											
											// Exact match on "Postpaid" and "true".
											if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
											{
												oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
												p++;
											}
										}
										 
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
										optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(optArrayAdapter);	
									}else
									{
										// Fixed postpaid names for the empty-list case.
										final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

										ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
										postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(postArrayAdapter);	
									
									}

									operator.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,
												View view, int position, long id) {
											selectoperator = operator.getSelectedItem().toString();
											
											// The size test selects opListCode or opCodePostPaid.
											if(oplist.size() > 0)
											{
												op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
											}else
											{
												op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
											}
										}

										@Override
										public void onNothingSelected(AdapterView<?> arg0) {
											
										}
									});

													
									mobile_Post_no.addTextChangedListener(new TextWatcher() {
										
										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2,
												int arg3) {

										}
										
										@Override
										public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

										}
										
										@Override
										public void afterTextChanged(Editable tStr) 
										{
											String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
											
											// A postpaid lookup starts at exactly four characters.
											if(input_no.length() == 4)
											{
												OpPostPaidTask(getActivity(),input_no,oplist);
											}
										}
									});
								
									
									
									recharge_btn = (TextView) view
											.findViewById(R.id.recharge_btn);
									recharge_btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											
											// postpaidValid must pass before op or bean is
											// consulted.
											if(postpaidValid())
											{
												
												if(op == null && bean == null)
												{
													new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
													.setTitleText("Oops...").setContentText("Select Operator Not Found!")
													.show();
												}else if(op == null)
												{
													
													// bean supplies the code when op is null, and it
													// is non-null here.
													op=bean.getOpid();
													
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}else
												{
													// Sends with the spinner or lookup code already in
													// op.
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}
												
											}
										}
									});

									cancel = (TextView)  view
											.findViewById(R.id.cancel);
									cancel.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Cancel exits to HomeActivity.
											Intent r = new Intent(getActivity(),HomeActivity.class);
											startActivity(r);
											getActivity().finish();
										}
									});
							}
			
				
			
				//----------------- Data Card Recharge ---------------
			 else if(position == 0)
				{			
					// DATACARD index 0 is the data card form, the page this category opens on.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Not shared with any lookup; it only marks which source filled the spinner.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names, placeholder first.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							// A filled list uses opListCode, an empty one opCodeDataCard.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when dataCardValid() passes, and sends only when op is set.
							if(dataCardValid())
							{
							
								// Sends the trimmed card number and amount only when op is set.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									// The not-found alert when the chosen name gave no code.
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Returns to HomeActivity and finishes the host.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});

					}  
			
			//----------------------- DTH -----------
			 else if(position == 3)
				{
					// DATACARD index 3 is the DTH form.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty when the fixed DTH array fills the spinner.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries follow the placeholder.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names for the fallback case.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							// The size test chooses opListCode or opCodeDTH.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid sets no length rule for the customer ID.
							if(dthValid())
							{
								// Sends the customer ID and amount with the spinner's code.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes back to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});

				}
			 
			 //------------ ELECTRICITY -----------
			 else if(position == 4)
			{
				// DATACARD index 4 is the electricity form with its view-bill and pay buttons.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The electricity list for this form's listener.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names with the placeholder first.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// opCodeElectricity handles fixed-array names.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Fetching a bill needs only the account number and an operator.
						if(electValid())
						{
							// The account number travels as the bill request's mn value.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Paying requires electValidPay's amount checks as well.
						if(electValidPay())
						{
						  // Sends elect_amt, typed or filled from a fetched bill.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity and finishes the host.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			 
			 
			 //------------------ Gas  ------------------
				else if(position == 5)
				{
					// DATACARD index 5 is the gas form.
					view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
							false);
				
					account_no = (EditText) view
							.findViewById(R.id.account_no);
					
					
					gas_amt = (EditText) view
							.findViewById(R.id.gas_amt);
			
					
					operator = (Spinner) view.findViewById(R.id.operator);
						
					
					// The gas list for this form's listener.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "Gas" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
					}else
					{
						// The fixed gas list has one real name.
						String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
									
						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
			
							// An empty list sends the name to opCodeGas.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

					
					TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
					pay_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// gasValid guards the payment.
							if(gasValid())
							{
								// Sends the account number and gas_amt with the chosen code.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
										op, gas_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});


					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes to HomeActivity.
							Intent gas = new Intent(getActivity(),HomeActivity.class);
							startActivity(gas);
							getActivity().finish();
						}
					});

				
				}
			
			}
		
		else if(_value.equals("DTH"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// Under DTH the DTH form takes index 0: prepaid is 1, postpaid 2, data
							// card 3, electricity 4 and gas 5.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// This page's spinner, which the prepaid lookup may re-fill.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// The list object shared with OpPrePaidTask.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// The server list is used when it has entries.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Exact match on "Prepaid" and "true".
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// Fixed prepaid names for the empty-list case.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
										"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
										"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
										"T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// Source-dependent lookup: opListCode for server names,
									// opCodeMobile for fixed ones.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}
						
								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});

							
							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
								{

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// The lookup fires only when the length equals four.
									if(input_no.length() == 4)
									{
										// Reorders this form's list and may set op once the
										// response arrives.
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid runs first and shows its own dialog on failure.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. Its code stays in op.
											op=bean.getOpid();
											
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											// The amount is not cleared after this submit.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}														
									}
								}
							});

											
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Exits to HomeActivity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 2)
				{
									// DTH index 2 is the postpaid form.
									view =  inflater.inflate(R.layout.abc_screen_fly, container,
											false);
									
									
									mobile_Post_no = (EditText) view
											.findViewById(R.id.mobile_Post_no);
															
									mobile_amt = (EditText) view
											.findViewById(R.id.mobile_amt);
							
									operator = (Spinner) view.findViewById(R.id.operator);
									
									// Shared with OpPostPaidTask for this page.
									final ArrayList<String> oplist = new ArrayList<String>();
									int p=1;

									if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
									{
										oplist.add(0, respoperator); 
										
										for(int i=0;i<Constant.OPLIST.size();i++ )
										{
											
											// Only enabled "Postpaid" entries are listed.
											if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
											{
												oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
												p++;
											}
										}
										 
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
										optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(optArrayAdapter);	
									}else
									{
										// Fixed postpaid names, placeholder first.
										final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

										ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
										postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(postArrayAdapter);	
									
									}

									operator.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,
												View view, int position, long id) {
											selectoperator = operator.getSelectedItem().toString();
											
											// The size test picks opListCode or opCodePostPaid.
											if(oplist.size() > 0)
											{
												op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
											}else
											{
												op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
											}
										}

										@Override
										public void onNothingSelected(AdapterView<?> arg0) {
											
										}
									});

													
									mobile_Post_no.addTextChangedListener(new TextWatcher() {
										
										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2,
												int arg3) {

										}
										
										@Override
										public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

										}
										
										@Override
										public void afterTextChanged(Editable tStr) 
										{
											String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
											
											// A postpaid lookup starts at exactly four characters.
											if(input_no.length() == 4)
											{
												OpPostPaidTask(getActivity(),input_no,oplist);
											}
										}
									});
								
									
									
									recharge_btn = (TextView) view
											.findViewById(R.id.recharge_btn);
									recharge_btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											
											// postpaidValid gates the submit.
											if(postpaidValid())
											{
												
												if(op == null && bean == null)
												{
													new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
													.setTitleText("Oops...").setContentText("Select Operator Not Found!")
													.show();
												}else if(op == null)
												{
													
													// bean supplies the code when op is null, and it
													// is non-null here.
													op=bean.getOpid();
													
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}else
												{
													// Sends with the code already in op.
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}
												
											}
										}
									});

									cancel = (TextView)  view
											.findViewById(R.id.cancel);
									cancel.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Cancel returns to HomeActivity.
											Intent r = new Intent(getActivity(),HomeActivity.class);
											startActivity(r);
											getActivity().finish();
										}
									});
							}
			
				
			
				//----------------- Data Card Recharge ---------------
			 else if(position == 3)
				{			
					// DTH index 3 is the data card form.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Not given to any lookup task.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							// opListCode for server names, opCodeDataCard for fixed ones.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when dataCardValid() passes, and sends only when op is set.
							if(dataCardValid())
							{
							
								// A send happens only when the spinner produced a code.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Returns to HomeActivity.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});
					
					}
				
			 
			//----------------------- DTH -----------
			 else if(position == 0)
				{
					// DTH index 0 is the DTH form, the page this category opens on.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty when the fixed DTH array is shown.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries follow the placeholder.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							// The size test chooses opListCode or opCodeDTH.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid accepts any non-empty customer ID.
							if(dthValid())
							{
								// Sends the customer ID and amount with the spinner's code.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel exits to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});

				}
			 
			 //------------ ELECTRICITY -----------
			 else if(position == 4)
			{
				// DTH index 4 is the electricity form.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The final list the electricity listener checks.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// opCodeElectricity for fixed-array names.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Viewing a bill needs the account number and an operator only.
						if(electValid())
						{
							// Starts the bill fetch with the account number and op.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Payment also needs a positive whole-number amount.
						if(electValidPay())
						{
						  // Sends elect_amt with the code in op.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			 
			 
			 //------------------ Gas  ------------------
				else if(position == 5)
				{
					// DTH index 5 is the gas form.
					view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
							false);
				
					account_no = (EditText) view
							.findViewById(R.id.account_no);
					
					
					gas_amt = (EditText) view
							.findViewById(R.id.gas_amt);
			
					
					operator = (Spinner) view.findViewById(R.id.operator);
						
					
					// The gas list for this listener.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "Gas" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
					}else
					{
					
				
						// The fixed gas list has one real name after the placeholder.
						String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
									
						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
			
							// opCodeGas handles fixed-array names.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

					
					TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
					pay_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// gasValid guards the payment.
							if(gasValid())
							{
								// Account number and gas_amt go out with op.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
										op, gas_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});


					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes to HomeActivity.
							Intent gas = new Intent(getActivity(),HomeActivity.class);
							startActivity(gas);
							getActivity().finish();
						}
					});

				
				}
			
			
			}
			
		
		else if(_value.equals("MONEY"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// MONEY maps no form to index 0: prepaid is 1, postpaid 2, data card
							// 3, DTH 4, electricity 5 and gas 6. Index 0 therefore matches no
							// branch in this category.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// This page's spinner, re-filled by the prepaid lookup on a match.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// Shared with OpPrePaidTask and this page's listeners.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// Server names first; fixed names as the fallback.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Exact match on "Prepaid" and "true".
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// Fixed prepaid names.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
										"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
										"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
										"T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// opListCode or opCodeMobile, depending on which source filled
									// the spinner.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});
							

							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// Exactly four characters trigger a lookup.
									if(input_no.length() == 4)
									{
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view
									.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid gates the submit.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. Its code stays in op, and the
											// amount is not cleared.
											op=bean.getOpid();
											
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											// As in the bean branch, the amount stays after
											// sending.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}
														
								
									}
								}
							});

											
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Cancel returns to HomeActivity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 2)
				{
									// MONEY index 2 is the postpaid form.
									view =  inflater.inflate(R.layout.abc_screen_fly, container,
											false);
									
									
									mobile_Post_no = (EditText) view
											.findViewById(R.id.mobile_Post_no);
															
									mobile_amt = (EditText) view
											.findViewById(R.id.mobile_amt);
							
									operator = (Spinner) view.findViewById(R.id.operator);
									
									// Shared with OpPostPaidTask for this form.
									final ArrayList<String> oplist = new ArrayList<String>();
									int p=1;

									if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
									{
										oplist.add(0, respoperator); 
										
										for(int i=0;i<Constant.OPLIST.size();i++ )
										{
											
											// Enabled "Postpaid" entries only.
											if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
											{
												oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
												p++;
											}
										}
										 
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
										optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(optArrayAdapter);	
									}else
									{
										// Fixed postpaid names.
										final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

										ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
										postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(postArrayAdapter);	
									
									}

									operator.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,
												View view, int position, long id) {
											selectoperator = operator.getSelectedItem().toString();
											
											// The size test picks opListCode or opCodePostPaid.
											if(oplist.size() > 0)
											{
												op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
											}else
											{
												op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
											}
										}

										@Override
										public void onNothingSelected(AdapterView<?> arg0) {
											
										}
									});

													
									mobile_Post_no.addTextChangedListener(new TextWatcher() {
										
										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2,
												int arg3) {

										}
										
										@Override
										public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

										}
										
										@Override
										public void afterTextChanged(Editable tStr) 
										{
											String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
											
											// A postpaid lookup starts at exactly four characters.
											if(input_no.length() == 4)
											{
												OpPostPaidTask(getActivity(),input_no,oplist);
											}
										}
									});
								
									
									
									recharge_btn = (TextView) view
											.findViewById(R.id.recharge_btn);
									recharge_btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											
											// postpaidValid must pass first.
											if(postpaidValid())
											{
												
												if(op == null && bean == null)
												{
													new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
													.setTitleText("Oops...").setContentText("Select Operator Not Found!")
													.show();
												}else if(op == null)
												{
													
													// bean supplies the code when op is null, and it
													// is non-null here.
													op=bean.getOpid();
													
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}else
												{
													// Sends with the code already in op.
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}
																					
											}
										}
									});

									cancel = (TextView)  view
											.findViewById(R.id.cancel);
									cancel.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Exits to HomeActivity.
											Intent r = new Intent(getActivity(),HomeActivity.class);
											startActivity(r);
											getActivity().finish();
										}
									});
							}
			
			
				
				//----------------- Data Card Recharge ---------------
			 else if(position == 3)
				{			
					// MONEY index 3 is the data card form.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Not handed to any lookup task.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							// opListCode or opCodeDataCard, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when dataCardValid() passes, and sends only when op is set.
							if(dataCardValid())
							{
							
								// Sends only when op is set.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Returns to HomeActivity.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});
					
					}
				 
			 
			//----------------------- DTH -----------
			 else if(position == 4)
				{
					// MONEY index 4 is the DTH form.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty when the fixed array fills the spinner.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							// opListCode or opCodeDTH, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid sets no length rule for the customer ID.
							if(dthValid())
							{
								// Sends the customer ID and amount with op.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel exits to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});

				}
			 
			
			 //------------ ELECTRICITY -----------
			 else if(position == 5)
			{
				// MONEY index 5 is the electricity form with view-bill and pay actions.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The electricity list for this listener.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
					// Fixed electricity names.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// opListCode or opCodeElectricity, by source.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Viewing needs only the account number and an operator.
						if(electValid())
						{
							// Fetches the bill for the typed account number.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Payment adds electValidPay's amount checks.
						if(electValidPay())
						{
						  // Sends elect_amt with op.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			 
			 
			 //------------------ Gas  ------------------
				else if(position == 6)
				{
					// MONEY index 6 is the gas form, the highest index any category uses.
					view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
							false);
				
					account_no = (EditText) view
							.findViewById(R.id.account_no);
					
					
					gas_amt = (EditText) view
							.findViewById(R.id.gas_amt);
			
					
					operator = (Spinner) view.findViewById(R.id.operator);
						
					
					// The gas list for this listener.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "Gas" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
					}else
					{
					
				
						// One real name follows the placeholder.
						String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
									
						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
			
							// opListCode or opCodeGas, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

					
					TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
					pay_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// gasValid guards the payment.
							if(gasValid())
							{
								// Sends the account number and gas_amt with op.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
										op, gas_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});


					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes to HomeActivity.
							Intent gas = new Intent(getActivity(),HomeActivity.class);
							startActivity(gas);
							getActivity().finish();
						}
					});

				
				}
			
			
		}
		
		else if(_value.equals("ELECTRICITY"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// Under ELECTRICITY the electricity form takes index 0: prepaid is 1,
							// postpaid 2, data card 3, DTH 4 and gas 5.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// This page's spinner, re-filled by the prepaid lookup on a match.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// Shared with OpPrePaidTask.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// Server names are preferred when the list has entries.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Exact match on "Prepaid" and "true".
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// Fixed prepaid names.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid",
										"MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup",
										"MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel",
										"T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// opListCode or opCodeMobile, by source.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});

							
							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
								{

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// The lookup fires only at a length of exactly four.
									if(input_no.length() == 4)
									{
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid gates the submit.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. Its code stays in op, and the
											// amount is not cleared.
											op=bean.getOpid();
											
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											// The amount stays after this submit.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}														
									}
								}
							});

											
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Cancel returns to HomeActivity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 2)
				{
									// ELECTRICITY index 2 is the postpaid form.
									view =  inflater.inflate(R.layout.abc_screen_fly, container,
											false);
									
									
									mobile_Post_no = (EditText) view
											.findViewById(R.id.mobile_Post_no);
															
									mobile_amt = (EditText) view
											.findViewById(R.id.mobile_amt);
							
									operator = (Spinner) view.findViewById(R.id.operator);
									
									// Shared with OpPostPaidTask.
									final ArrayList<String> oplist = new ArrayList<String>();
									int p=1;

									if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
									{
										oplist.add(0, respoperator); 
										
										for(int i=0;i<Constant.OPLIST.size();i++ )
										{
											
											// Enabled "Postpaid" entries only.
											if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
											{
												oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
												p++;
											}
										}
										 
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
										optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(optArrayAdapter);	
									}else
									{
										// Fixed postpaid names.
										final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

										ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
										postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(postArrayAdapter);	
									
									}

									operator.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,
												View view, int position, long id) {
											selectoperator = operator.getSelectedItem().toString();
											
											// opListCode or opCodePostPaid, by source.
											if(oplist.size() > 0)
											{
												op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
											}else
											{
												op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
											}
										}

										@Override
										public void onNothingSelected(AdapterView<?> arg0) {
											
										}
									});

													
									mobile_Post_no.addTextChangedListener(new TextWatcher() {
										
										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2,
												int arg3) {

										}
										
										@Override
										public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

										}
										
										@Override
										public void afterTextChanged(Editable tStr) 
										{
											String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
											
											// A postpaid lookup starts at exactly four characters.
											if(input_no.length() == 4)
											{
												OpPostPaidTask(getActivity(),input_no,oplist);
											}
										}
									});
								
									
									
									recharge_btn = (TextView) view
											.findViewById(R.id.recharge_btn);
									recharge_btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											
											// postpaidValid must pass first.
											if(postpaidValid())
											{
												
												if(op == null && bean == null)
												{
													new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
													.setTitleText("Oops...").setContentText("Select Operator Not Found!")
													.show();
												}else if(op == null)
												{
													
													// bean supplies the code when op is null, and it
													// is non-null here.
													op=bean.getOpid();
													
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}else
												{
													// Sends with the code already in op.
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}
												
											}
										}
									});

									cancel = (TextView)  view
											.findViewById(R.id.cancel);
									cancel.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Exits to HomeActivity.
											Intent r = new Intent(getActivity(),HomeActivity.class);
											startActivity(r);
											getActivity().finish();
										}
									});
							}
			
				
			
				//----------------- Data Card Recharge ---------------
			 else if(position == 3)
				{			
					// ELECTRICITY index 3 is the data card form.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Not given to any lookup task.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							// opListCode or opCodeDataCard, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when dataCardValid() passes, and sends only when op is set.
							if(dataCardValid())
							{
							
								// Sends only when op is set.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Returns to HomeActivity.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});
					
					}
				
			 
			//----------------------- DTH -----------
			 else if(position == 4)
				{
					// ELECTRICITY index 4 is the DTH form.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty when the fixed array is shown.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							// opListCode or opCodeDTH, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid sets no length rule for the customer ID.
							if(dthValid())
							{
								// Sends the customer ID and amount with op.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel exits to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});

				}
			 
			//------------ ELECTRICITY -----------
			 else if(position == 0)
			{
				// ELECTRICITY index 0 is the electricity form, the page this category opens on.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The electricity list for this listener.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// opListCode or opCodeElectricity, by source.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Viewing needs only the account number and an operator.
						if(electValid())
						{
							// Fetches the bill for the typed account number.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Payment adds electValidPay's amount checks.
						if(electValidPay())
						{
						  // Sends elect_amt with op.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			 
			 
			 //------------------ Gas  ------------------
				else if(position == 5)
				{
					// ELECTRICITY index 5 is the gas form.
					view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
							false);
				
					account_no = (EditText) view
							.findViewById(R.id.account_no);
					
					
					gas_amt = (EditText) view
							.findViewById(R.id.gas_amt);
			
					
					operator = (Spinner) view.findViewById(R.id.operator);
						
					
					// The gas list for this listener.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "Gas" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
					}else
					{
					
				
						// One real name follows the placeholder.
						String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
									
						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
			
							// opListCode or opCodeGas, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

					
					TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
					pay_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// gasValid guards the payment.
							if(gasValid())
							{
								// Sends the account number and gas_amt with op.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
										op, gas_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});


					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes to HomeActivity.
							Intent gas = new Intent(getActivity(),HomeActivity.class);
							startActivity(gas);
							getActivity().finish();
						}
					});

				
				}
			
			
		}
	
		else if(_value.equals("GAS"))
		{
			
		//------------- Prepaid Mobile Recharge -------------
			if(position == 1)
			{
							// Under GAS the gas form takes index 0: prepaid is 1, postpaid 2, data
							// card 3, DTH 4 and electricity 5.
							view =  inflater.inflate(R.layout.abc_android_theme_layout, container,
									false);
							
							
							mobile_mn = (EditText) view
									.findViewById(R.id.mobile_mn);
							
							
							mobile_amt = (EditText) view
									.findViewById(R.id.mobile_amt);
							
							// This page's spinner, re-filled by the prepaid lookup on a match.
							operator = (Spinner) view.findViewById(R.id.operator);
							
							// Shared with OpPrePaidTask.
							final ArrayList<String> oplist = new ArrayList<String>();
							int p=1;
							
							// Server names when the list has entries; fixed names otherwise.
							if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
							{
								oplist.add(0, respoperator);
								
								for(int i=0;i<Constant.OPLIST.size();i++ )
								{
									// Exact match on "Prepaid" and "true".
									if(Constant.OPLIST.get(i).getProvidertype().equals("Prepaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
									{
										oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
										p++;
									}
								}
								
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);	
										
							}else
							{
								// The same fixed prepaid names as the other forms, written on one
								// line.
								final String[] prepaid={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24"};
								ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,prepaid);
								optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
								operator.setAdapter(optArrayAdapter);
							}

							operator.setOnItemSelectedListener(new OnItemSelectedListener() {

								@Override
								public void onItemSelected(AdapterView<?> parent,
										View view, int position, long id) {
									
									selectoperator = operator.getSelectedItem().toString();
									
									// opListCode or opCodeMobile, by source.
									if(oplist.size() > 0)
									{
										op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
									}else
									{
										op=CommonCustomDialog.opCodeMobile(getActivity(), selectoperator);
									}
								}
								

								@Override
								public void onNothingSelected(AdapterView<?> arg0) {
									
								}
							});

							
							mobile_mn.addTextChangedListener(new TextWatcher() {
								
								@Override
								public void onTextChanged(CharSequence arg0, int arg1, int arg2,
										int arg3) {

								}
								
								@Override
								public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) 
								{

								}
								
								@Override
								public void afterTextChanged(Editable tStr) 
								{
									String input_no=mobile_mn.getText().toString().toLowerCase(Locale.getDefault());
									
									// A lookup fires only at a length of exactly four.
									if(input_no.length() == 4)
									{
										OpPrePaidTask(getActivity(),input_no,oplist);
									}
								}
							});
						
							recharge_btn = (TextView) view
									.findViewById(R.id.recharge_btn);
							recharge_btn.setOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View arg0) {
									
									// prepaidValid gates the submit.
									if(prepaidValid())
									{
										if(op == null && bean == null)
										{
											new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
											.setTitleText("Oops...").setContentText("Select Operator Not Found!")
											.show();
										}else if(op == null)
										{
											// bean is non-null here. Its code stays in op, and the
											// amount is not cleared.
											op=bean.getOpid();
											
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}else
										{
											// The amount stays after this submit.
											new RechargeRequest(getActivity(),USER_APITOKEN, mobile_mn.getText().toString().trim(),
													op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
											
										}														
									}
								}
							});

											
							cancel = (TextView)  view
									.findViewById(R.id.cancel);
							cancel.setOnClickListener(new View.OnClickListener() {
								
								@Override
								public void onClick(View arg0) {
									// Cancel returns to HomeActivity.
									Intent r = new Intent(getActivity(),HomeActivity.class);
									startActivity(r);
									getActivity().finish();
								}
							});
					}
				
			
			
			//------------------- Postpaid MOBILE Recharge ---------------
			 else if(position == 2)
				{
									// GAS index 2 is the postpaid form.
									view =  inflater.inflate(R.layout.abc_screen_fly, container,
											false);
									
									
									mobile_Post_no = (EditText) view
											.findViewById(R.id.mobile_Post_no);
															
									mobile_amt = (EditText) view
											.findViewById(R.id.mobile_amt);
							
									operator = (Spinner) view.findViewById(R.id.operator);
									
									// Shared with OpPostPaidTask.
									final ArrayList<String> oplist = new ArrayList<String>();
									int p=1;

									if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
									{
										oplist.add(0, respoperator); 
										
										for(int i=0;i<Constant.OPLIST.size();i++ )
										{
											
											// Enabled "Postpaid" entries only.
											if(Constant.OPLIST.get(i).getProvidertype().equals("Postpaid") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
											{
												oplist.add(p, Constant.OPLIST.get(i).getProvidername());	 
												p++;
											}
										}
										 
										ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
										optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(optArrayAdapter);	
									}else
									{
										// Fixed postpaid names.
										final String[] postpaid={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid" ,"Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill","Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid"};	

										ArrayAdapter<String> postArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, postpaid);
										postArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
										operator.setAdapter(postArrayAdapter);	
									
									}

									operator.setOnItemSelectedListener(new OnItemSelectedListener() {

										@Override
										public void onItemSelected(AdapterView<?> parent,
												View view, int position, long id) {
											selectoperator = operator.getSelectedItem().toString();
											
											// opListCode or opCodePostPaid, by source.
											if(oplist.size() > 0)
											{
												op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
											}else
											{
												op=CommonCustomDialog.opCodePostPaid(getActivity(), selectoperator);
											}
										}

										@Override
										public void onNothingSelected(AdapterView<?> arg0) {
											
										}
									});

													
									mobile_Post_no.addTextChangedListener(new TextWatcher() {
										
										@Override
										public void onTextChanged(CharSequence arg0, int arg1, int arg2,
												int arg3) {

										}
										
										@Override
										public void beforeTextChanged(CharSequence tStr, int st, int bf, int cnt) {

										}
										
										@Override
										public void afterTextChanged(Editable tStr) 
										{
											String input_no=mobile_Post_no.getText().toString().toLowerCase(Locale.getDefault());
											
											// A postpaid lookup starts at exactly four characters.
											if(input_no.length() == 4)
											{
												OpPostPaidTask(getActivity(),input_no,oplist);
											}
										}
									});
								
									
									
									recharge_btn = (TextView) view
											.findViewById(R.id.recharge_btn);
									recharge_btn.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View arg0) {
											
											// postpaidValid must pass first.
											if(postpaidValid())
											{
												
												if(op == null && bean == null)
												{
													new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
													.setTitleText("Oops...").setContentText("Select Operator Not Found!")
													.show();
												}else if(op == null)
												{
													
													// bean supplies the code when op is null, and it
													// is non-null here.
													op=bean.getOpid();
													
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}else
												{
													// Sends with the code already in op.
													new RechargeRequest(getActivity(),USER_APITOKEN, mobile_Post_no.getText().toString().trim(),
															op, mobile_amt.getText().toString().trim(),"","","json",_balListener);
													
												}
												
											}
										}
									});

									cancel = (TextView)  view
											.findViewById(R.id.cancel);
									cancel.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											// Exits to HomeActivity.
											Intent r = new Intent(getActivity(),HomeActivity.class);
											startActivity(r);
											getActivity().finish();
										}
									});
							}
			
				
			
				//----------------- Data Card Recharge ---------------
			 else if(position == 3)
				{			
					// GAS index 3 is the data card form.
					view =  inflater.inflate(R.layout.abc_android_v13_fragment_in, container,
							false);
									
				
					datacard_no = (EditText) view
							.findViewById(R.id.datacard_no);
					
					datacard_amt = (EditText) view
							.findViewById(R.id.datacard_amt);
							
					operator = (Spinner) view.findViewById(R.id.operator);
					
					// Not given to any lookup task.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
						
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Exact match on "Data Card" and "true".
							if(Constant.OPLIST.get(i).getProvidertype().equals("Data Card") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
						
					}else
					{
						// Fixed data card names.
						final String[] dataCard={"--Choose Operator--","Vodafone 3G","Vodafone Netcruise","Idea Internet",
								 "MTS MBrowse","MTS MBlaze",
						         "Reliance NetConnect","Reliance NetConnect+","Reliance NetConnect 3G",
						         "Tata Photon+","Tata Photon Whiz","BSNL Data"};
							
					        ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,dataCard);
							optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
							operator.setAdapter(optArrayAdapter);	
					}
					
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {
					
						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
		
							// opListCode or opCodeDataCard, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDataCard(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});


					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// Acts only when dataCardValid() passes, and sends only when op is set.
							if(dataCardValid())
							{
							
								// Sends only when op is set.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, datacard_no.getText().toString().trim(),
										op, datacard_amt.getText().toString().trim(),"","","json", _balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}

							}	
						}
					});

		
					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Returns to HomeActivity.
							Intent dc = new Intent(getActivity(),HomeActivity.class);
							startActivity(dc);
							getActivity().finish();
						}
					});
					
					}
				 
			 
			//----------------------- DTH -----------
			 else if(position == 4)
				{
					// GAS index 4 is the DTH form.
					view =  inflater.inflate(R.layout.abc_android_v7_out_in, container,
							false);
					
					
					dth_no = (EditText) view
							.findViewById(R.id.dth_no);
					
					dth_amt = (EditText) view
							.findViewById(R.id.dth_amt);
					
				
					operator = (Spinner) view.findViewById(R.id.operator);
								
					// Empty when the fixed array is shown.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "DTH" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("DTH") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);	
					}
					else
					{
						
						// Fixed DTH names.
						final String[] dthopt={"--Choose Operator--","Sun Direct","Airtel DTH","Dish TV","Tata Sky","Big TV","Videocon D2h"};

						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, dthopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
							
							// opListCode or opCodeDTH, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeDTH(getActivity(), selectoperator);						
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

		
					
					recharge_btn = (TextView) view
							.findViewById(R.id.recharge_btn);
					recharge_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// dthValid sets no length rule for the customer ID.
							if(dthValid())
							{
								// Sends the customer ID and amount with op.
								if(op != null)
								 new RechargeRequest(getActivity(),USER_APITOKEN, dth_no.getText().toString().trim(),
										op, dth_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});

					
					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel exits to HomeActivity.
							Intent dth = new Intent(getActivity(),HomeActivity.class);
							startActivity(dth);
							getActivity().finish();
						}
					});

				}
			 
			 //------------ ELECTRICITY -----------
			 else if(position == 5)
			{
				// GAS index 5 is the electricity form.
				view =  inflater.inflate(R.layout.abc_android_v7_fly, container,
						false);
			
				account_no = (EditText) view
						.findViewById(R.id.account_no);
				
				
				elect_amt = (EditText) view
						.findViewById(R.id.elect_amt);
		
				
				operator = (Spinner) view.findViewById(R.id.operator);
				
				// The electricity list for this listener.
				final ArrayList<String> oplist = new ArrayList<String>();
				int p=1;
				
				if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
				{
					oplist.add(0, respoperator);
					
					for(int i=0;i<Constant.OPLIST.size();i++ )
					{
						// Enabled "Electricity" entries only.
						if(Constant.OPLIST.get(i).getProvidertype().equals("Electricity") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
						{
							oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
							p++;
						}
					}
					
					ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
					optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(optArrayAdapter);		
				}else
				{
				
					// Fixed electricity names.
					String[] electopt={"--Choose Operator--","Tata Power","North Delhi Power Limited","BSES Rajdhani","Noida Power Company","MSEB Mumbai","BSES Yamuna",
							"Reliance Energy (Mumbai)","Tamil Nadu Electricity Board","Chattisgarh Elecricity Board","AP Power","Paschimanchal Vidyut Vitran Nigam Ltd.","Dakshin Gujarat Vij Company",
							"Bangalore Electricity Supply(BESCOM)","Jaipur Vidyut Vitran Nigam Ltd","Jemshedpur Utilites & Services (JUSCO)","Jodhpur Vidyut Vitran Nigam Ltd","Paschim Gujarat Vij Company",
							"Madhya Gujarat Vij Company","BEST","Southern Power Distribution Company of A.P Ltd","MP Pashchim Vidyut Vitaran - INDORE","Uttar Gujarat Vij Company"};
					ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, electopt);
					dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
					operator.setAdapter(dthArrayAdapter);
				}

				operator.setOnItemSelectedListener(new OnItemSelectedListener() {

					@Override
					public void onItemSelected(AdapterView<?> parent,
							View view, int position, long id) {
						selectoperator = operator.getSelectedItem().toString();
						
						// opListCode or opCodeElectricity, by source.
						if(oplist.size() > 0)
						{
							op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
						}else
						{
							op=CommonCustomDialog.opCodeElectricity(getActivity(), selectoperator);
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {
						
					}
				});

				
				
				TextView view_btn = (TextView) view.findViewById(R.id.vi);
				view_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Viewing needs only the account number and an operator.
						if(electValid())
						{
							// Fetches the bill for the typed account number.
							if(op != null)
								ViewTask(account_no.getText().toString().trim(),op,"json");
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});

				TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
				pay_btn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						
						// Payment adds electValidPay's amount checks.
						if(electValidPay())
						{
						  // Sends elect_amt with op.
						  if(op != null)
							new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
									op, elect_amt.getText().toString().trim(),"","","json",_balListener);
							else
							{
								new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
								.setTitleText("Oops...").setContentText("Select Operator Not Found!")
								.show();
							}
						}
					}
				});


				cancel = (TextView)  view
						.findViewById(R.id.cancel);
				cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View arg0) {
						// Returns to HomeActivity.
						Intent ec = new Intent(getActivity(),HomeActivity.class);
						startActivity(ec);
						getActivity().finish();
					}
				});

			
			}	
			 
			 
			 //------------------ Gas  ------------------
				else if(position == 0)
				{
					// GAS index 0 is the gas form, the page this category opens on.
					view =  inflater.inflate(R.layout.abc_screen_layout_background, container,
							false);
				
					account_no = (EditText) view
							.findViewById(R.id.account_no);
					
					
					gas_amt = (EditText) view
							.findViewById(R.id.gas_amt);
			
					
					operator = (Spinner) view.findViewById(R.id.operator);
						
					
					// The gas list for this listener.
					final ArrayList<String> oplist = new ArrayList<String>();
					int p=1;
					
					if(Constant.OPLIST != null && Constant.OPLIST.size() > 0)
					{
						oplist.add(0, respoperator);
											
						for(int i=0;i<Constant.OPLIST.size();i++ )
						{
							// Enabled "Gas" entries only.
							if(Constant.OPLIST.get(i).getProvidertype().equals("Gas") && Constant.OPLIST.get(i).getIsenabled().equals("true"))
							{
								oplist.add(p,Constant.OPLIST.get(i).getProvidername());	   
								p++;
							}
						}
						
						ArrayAdapter<String> optArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice,oplist);
						optArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(optArrayAdapter);		
					}else
					{
					
				
						// One real name follows the placeholder.
						String[] gasopt={"--Choose Operator--","Mahanagar Gas Limited"};
									
						ArrayAdapter<String> dthArrayAdapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_single_choice, gasopt);
						dthArrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
						operator.setAdapter(dthArrayAdapter);
					}

				
					operator.setOnItemSelectedListener(new OnItemSelectedListener() {

						@Override
						public void onItemSelected(AdapterView<?> parent,
								View view, int position, long id) {
							selectoperator = operator.getSelectedItem().toString();
			
							// opListCode or opCodeGas, by source.
							if(oplist.size() > 0)
							{
								op=CommonCustomDialog.opListCode(getActivity(), selectoperator);
							}else
							{
								op=CommonCustomDialog.opCodeGas(getActivity(), selectoperator);
							}
						}

						@Override
						public void onNothingSelected(AdapterView<?> arg0) {
							
						}
					});

					
					TextView pay_btn = (TextView) view.findViewById(R.id.pay_btn);
					pay_btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							
							// gasValid guards the payment.
							if(gasValid())
							{
								// Sends the account number and gas_amt with op.
								if(op != null)
								new RechargeRequest(getActivity(),USER_APITOKEN, account_no.getText().toString().trim(),
										op, gas_amt.getText().toString().trim(),"","","json",_balListener);
								else
								{
									new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
									.setTitleText("Oops...").setContentText("Select Operator Not Found!")
									.show();
								}
							}
						}
					});


					cancel = (TextView)  view
							.findViewById(R.id.cancel);
					cancel.setOnClickListener(new View.OnClickListener() {
						
						@Override
						public void onClick(View arg0) {
							// Cancel goes to HomeActivity.
							Intent gas = new Intent(getActivity(),HomeActivity.class);
							startActivity(gas);
							getActivity().finish();
						}
					});

				
				}
			
			
		}
	
		
		
		// When no branch matched, such as index 0 under MONEY, an index above 5 in the other
		// categories, or an unknown category, view is still null on a first creation and null is
		// returned.
		return view;
	}
	
	/**
	 * Looks up the operator for the first four characters of a prepaid number in the background,
	 * then moves the matching enabled prepaid name to the front of the given list and sets op. The
	 * arguments go into fields because the anonymous task reads them later, and each call
	 * overwrites them.
	 */
	public void OpPrePaidTask(Context context, String mn,
			ArrayList<String> oplist) {
		CONTEXT = context;
		_mn = mn;
		_oplist = oplist;
		try {
			// When the network check fails, no task starts; op and the list stay as they were and
			// only the alert below appears.
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

				// doInBackground runs off the main thread and onPostExecute on it, which is why
				// only onPostExecute touches the spinner.
				new AsyncTask<String, String, String>() {
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {

						// The endpoint is the shared base URL plus "getoperator"; the post carries
						// apiToken, mn and format=json.
						String urlToHit = GlobalVarible.UrlString
								+ "getoperator";

						// Logs the URL before the first post.
						CommonsObjects.logger.log_info(urlToHit);
						String resultFromUrl = "";
						// Counts posts made so far. If the first post is empty, the loop posts
						// again (tries 2) and, if still empty, once more (tries 3); then ++tries <
						// 3 fails, so there are at most three posts in all.
						int tries = 1;
						List<NameValuePair> nam_val = new ArrayList<NameValuePair>();

						nam_val.add(new BasicNameValuePair("apiToken",
								USER_APITOKEN));
						// mn carries only the four characters typed, not the full number.
						nam_val.add(new BasicNameValuePair("mn", _mn));
						nam_val.add(new BasicNameValuePair("format", "json"));

						try {

							resultFromUrl = CommonsObjects.httpConnection
									.executeHttpPost(urlToHit, nam_val);

							// Retry twice at most, a second apart, while the server gives no answer
							if ("".equals(resultFromUrl)
									|| resultFromUrl == null) {

								do {
									SystemClock.sleep(1000);

									resultFromUrl = CommonsObjects.httpConnection
											.executeHttpPost(urlToHit, nam_val);
								} while ((resultFromUrl == null
										|| resultFromUrl.equals("")) && ++tries < 3);
							}

						} catch (Exception e) {

							// A throw on the first post lands here and runs the same bounded
							// retry, starting from tries 1.
							do {
								SystemClock.sleep(1000);

								resultFromUrl = CommonsObjects.httpConnection
										.executeHttpPost(urlToHit, nam_val);
							} while ((resultFromUrl == null
									|| resultFromUrl.equals("")) && ++tries < 3);

						}

						// The initial "next" is always replaced: any non-empty text gives "yes",
						// anything else "no".
						String ischeckingCheck = "next";
						if (resultFromUrl != null
								&& !resultFromUrl.equalsIgnoreCase("")) {
							// The parsed result is stored in the bean field, so the submit
							// fallback can use its opid even when no spinner entry matches it
							// below.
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
						// result is "yes" or "no" as returned by doInBackground, so trimming and
						// the empty check leave it unchanged.
						result = result.trim();
						if (result != null && !result.equalsIgnoreCase("")) {
							if (result.equalsIgnoreCase("yes")) {
								// Nothing changes unless the response parsed into a bean with an
								// operator id; otherwise the list and op keep their state.
								if (bean != null && bean.getOpid() != null) {
									// getActivity() is checked because the fragment may have been
									// detached while the post ran, and the adapter below needs an
									// activity.
									if (Constant.OPLIST != null
											&& Constant.OPLIST.size() > 0
											&& _oplist != null && getActivity() != null) {

										// Move the enabled prepaid operator matching the number to the top
										for (int i = 0; i < Constant.OPLIST
												.size(); i++) {

											// An entry must match the returned id by provider
											// code, be typed "Prepaid" and be enabled; the break
											// makes the first such entry win.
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

														// Removing the placeholder makes the match the first
														// and default row. For example, [placeholder, A, B,
														// C] with B matched becomes [B, A, C]; a later
														// lookup has no placeholder to remove and just moves
														// its match to the front.
														_oplist.remove(respoperator);
														_oplist.remove(Constant.OPLIST
																.get(i)
																.getProvidername());
														_oplist.add(
																0,
																Constant.OPLIST
																		.get(i)
																		.getProvidername());

														// op is set directly from the server list, so the
														// next submit sends this code even if the spinner
														// listener has not run since.
														op = Constant.OPLIST
																.get(i)
																.getProvidercode();
														break;
													}
												}

											}

										}

										// A fresh adapter over the same list is installed whether
										// or not a match was found, so the spinner shows the
										// list's current order.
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
				// This alert uses CONTEXT, the context passed in, rather than getActivity().
				new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
						.setTitleText("Oops...")
						.setContentText("Please Check Internet Connection!")
						.show();
			}

		} catch (Exception ex) {
			// Any exception during the network check or task start ends here with a generic
			// message.
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Cannot find operator").show();
		}
	}

	/**
	 * Postpaid twin of OpPrePaidTask: same request, retries and result handling, but only an entry
	 * typed "Postpaid" may be promoted. It also shares the bean, op, _mn and _oplist fields with
	 * the prepaid lookup.
	 */
	public void OpPostPaidTask(Context context, String mn,
			ArrayList<String> oplist) {
		CONTEXT = context;
		_mn = mn;
		_oplist = oplist;
		try {
			// No task starts without a connection; the alert below is the only effect.
			if (CommonsObjects.networkCheck.checkNow(CONTEXT)) {

				new AsyncTask<String, String, String>() {
					@Override
					protected void onPreExecute() {
						super.onPreExecute();
					}

					@Override
					protected String doInBackground(String... params) {

						// Same "getoperator" endpoint as the prepaid lookup, with the same three
						// parameters.
						String urlToHit = GlobalVarible.UrlString
								+ "getoperator";

						CommonsObjects.logger.log_info(urlToHit);
						String resultFromUrl = "";
						// With the ++tries < 3 test there are three posts at most: the first one
						// and two retries.
						int tries = 1;
						List<NameValuePair> nam_val = new ArrayList<NameValuePair>();

						nam_val.add(new BasicNameValuePair("apiToken",
								USER_APITOKEN));
						nam_val.add(new BasicNameValuePair("mn", _mn));
						nam_val.add(new BasicNameValuePair("format", "json"));

						try {

							resultFromUrl = CommonsObjects.httpConnection
									.executeHttpPost(urlToHit, nam_val);

							// Retry twice at most, a second apart, while the server gives no answer
							if ("".equals(resultFromUrl)
									|| resultFromUrl == null) {

								do {
									SystemClock.sleep(1000);

									resultFromUrl = CommonsObjects.httpConnection
											.executeHttpPost(urlToHit, nam_val);
								} while ((resultFromUrl == null
										|| resultFromUrl.equals("")) && ++tries < 3);
							}

						} catch (Exception e) {

							// A throw on the first post is handled by the same bounded retry.
							do {
								SystemClock.sleep(1000);

								resultFromUrl = CommonsObjects.httpConnection
										.executeHttpPost(urlToHit, nam_val);
							} while ((resultFromUrl == null
									|| resultFromUrl.equals("")) && ++tries < 3);

						}

						String ischeckingCheck = "next";
						if (resultFromUrl != null
								&& !resultFromUrl.equalsIgnoreCase("")) {
							// Overwrites the bean shared with the prepaid forms, so the latest
							// lookup from either kind of form decides the fallback code.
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
						// The value is one of the two strings doInBackground returns.
						result = result.trim();
						if (result != null && !result.equalsIgnoreCase("")) {
							if (result.equalsIgnoreCase("yes")) {
								// Without a parsed bean that has an opid, the spinner is left
								// untouched.
								if (bean != null && bean.getOpid() != null) {
									// Checks that the fragment is still attached and a list is
									// available before touching the spinner.
									if (Constant.OPLIST != null
											&& Constant.OPLIST.size() > 0
											&& _oplist != null && getActivity() != null) {

										// Move the enabled postpaid operator matching the number to the top
										for (int i = 0; i < Constant.OPLIST
												.size(); i++) {

											// The match goes by provider code first, then by type
											// "Postpaid" and the enabled flag; the first full
											// match ends the loop.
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

														// Takes the placeholder out and moves the match to
														// the front. For example, [placeholder, P, Q] with Q
														// matched becomes [Q, P].
														_oplist.remove(respoperator);
														_oplist.remove(Constant.OPLIST
																.get(i)
																.getProvidername());

														_oplist.add(
																0,
																Constant.OPLIST
																		.get(i)
																		.getProvidername());

														// Sets op from the matched entry so the submit uses
														// it right away.
														op = Constant.OPLIST
																.get(i)
																.getProvidercode();
														break;
													}
												}

											}

										}

										// The new adapter is installed even without a match,
										// showing the list as it now stands.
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
				// Shown through the passed context when the network check fails.
				new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
						.setTitleText("Oops...")
						.setContentText("Please Check Internet Connection!")
						.show();
			}
		} catch (Exception ex) {
			// Catches failures while starting the lookup.
			new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Cannot find operator").show();
		}
	}

	/**
	 * The typed amount, or 0 when the text is no whole number within int range.
	 */
	private static int amount(String text) {
		try {
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Checks the rules in order and shows one dialog for the first rule that fails.
	 * The amount is read before any check; text that is no whole number within int range counts
	 * as 0 and fails as an invalid amount.
	 */
	private boolean prepaidValid() {
		// Parsed before the checks so the amount rule can use it; an empty field keeps 0, but the
		// empty-amount rule comes first and catches that case.
		int amountsum = 0;
		if (mobile_amt.getText().toString().trim().length() > 0)
			amountsum = amount(mobile_amt.getText().toString().trim());

		// Rules run in a fixed order and the first failure shows its dialog and returns false.
		if (mobile_mn.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Mobile Number!").show();
			return false;
		} else if (mobile_mn.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild Mobile Number!")
					.show();
			return false;
		} else if (mobile_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Same rules and order as prepaidValid, applied to mobile_Post_no and the shared mobile_amt.
	 */
	private boolean postpaidValid() {
		int amountsum = 0;
		if (mobile_amt.getText().toString().trim().length() > 0)
			amountsum = amount(mobile_amt.getText().toString().trim());

		if (mobile_Post_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Mobile Number!").show();
			return false;
		} else if (mobile_Post_no.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild Mobile Number!")
					.show();
			return false;
		} else if (mobile_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Data card rules: the number must be present and longer than nine characters, the amount a
	 * positive whole number, and an operator chosen.
	 */
	private boolean dataCardValid() {
		int amountsum = 0;
		if (datacard_amt.getText().toString().trim().length() > 0)
			amountsum = amount(datacard_amt.getText().toString()
					.trim());

		if (datacard_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter DataCard Number!").show();
			return false;
		} else if (datacard_no.getText().toString().trim().length() <= 9) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Vaild DataCard Number!")
					.show();
			return false;
		} else if (datacard_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Differs from the mobile rules only in having no length rule for the customer ID; any
	 * non-empty ID passes.
	 */
	private boolean dthValid() {
		int amountsum = 0;
		if (dth_amt.getText().toString().trim().length() > 0)
			amountsum = amount(dth_amt.getText().toString().trim());

		if (dth_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Customer ID Number!").show();
			return false;
		}
		else if (dth_amt.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Amount!").show();
			return false;
		} else if (amountsum <= 0) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Valid Amount!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Used by the view-bill buttons: only the account number and operator are needed, since the
	 * amount may come from the bill.
	 */
	private boolean electValid() {
		if (account_no.getText().toString().trim().length() < 1) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Enter Account Number!").show();
			return false;
		} else if (selectoperator.equals("--Choose Operator--")) {
			new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
					.setTitleText("Oops...")
					.setContentText("Please Select Operator!").show();
			return false;
		} else {
			return true;
		}

	}


    /**
     * Pay-time rules for the electricity form, in order: account number, non-empty amount, amount
     * above 0, then operator. It sets status instead of returning early, so only the final else
     * yields true.
     */
    private boolean electValidPay() {

        boolean status = false;


        int amountsum = 0;


        if (elect_amt.getText().toString().trim().length() > 0) {

            // The amount text must be an integer within int range. Other text counts as 0 and is
            // alerted as an invalid amount.
            int a = amount(elect_amt.getText().toString().trim());

            // Adding to 0 leaves amountsum equal to the parsed amount.
            amountsum = amountsum + a;
        }


        // Exactly one dialog is shown for the first failing rule.
        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (elect_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (selectoperator.equals("--Choose Operator--")) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Select Operator!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }

    /**
     * Same structure and order as electValidPay, with gas_amt as the amount.
     */
    private boolean gasValid() {

        boolean status = false;


        int amountsum = 0;


        if (gas_amt.getText().toString().trim().length() > 0) {

            // The gas amount must also parse as an int, or it counts as 0.
            int a = amount(gas_amt.getText().toString().trim());

            amountsum = amountsum + a;
        }


        // The account number is checked before the amount, as on the electricity form.
        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (gas_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (selectoperator.equals("--Choose Operator--")) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Select Operator!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }

    private boolean transferValid() {

        boolean status = false;


        int amountsum = 0;

        if (money_amt.getText().toString().trim().length() > 0) {

            // The transfer amount must parse as an int, or it counts as 0.
            int a = amount(money_amt.getText().toString().trim());

            amountsum = amountsum + a;
        }


        if (account_no.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Account Number!")
                    .show();
        } else if (money_amt.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Amount!")
                    .show();
        } else if (amountsum <= 0) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter Valid Amount!")
                    .show();
        } else if (ifsc_code.getText().toString().trim().length() < 1) {
            new SweetAlertDialog(this.getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Please Enter IFSC CODE!")
                    .show();
        } else {
            status = true;

        }


        return status;
    }




    //View Bill
    public void ViewTask(String mobileNumber, String operatorCode, String extraField) {


        // ViewTask fetches bill details for an account and operator. On a successful reply it
        // shows the bill and pay panels and copies the bill amount into elect_amt. Its arguments
        // are stored in fields so the background step can read them.
        _mn = mobileNumber;
        _op = operatorCode;
        _f = extraField;


        try {

            // The network check uses getActivity(); when offline only the internet alert is shown.
            if (CommonsObjects.networkCheck.checkNow(this.getActivity()) == true) {
                new AsyncTask<String, String, String>() {

                    @Override
                    protected void onPreExecute() {
                        super.onPreExecute();
                        // The progress dialog cannot be dismissed by touch or back, so it stays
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

                        // The bill endpoint uses GlobalVarible.Bill as its base rather than
                        // UrlString.
                        String url = GlobalVarible.Bill + "viewbill";
                        CommonsObjects.logger.log_info(url);

                        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();


                        nameValuePairs.add(new BasicNameValuePair("apiToken", USER_APITOKEN));
                        nameValuePairs.add(new BasicNameValuePair("mn", _mn));
                        nameValuePairs.add(new BasicNameValuePair("op", _op));
                        // field1 and field2 are always sent as empty strings.
                        nameValuePairs.add(new BasicNameValuePair("field1", ""));
                        nameValuePairs.add(new BasicNameValuePair("field2", ""));
                        String status = "";
                        String response = "";
                        // As in the lookups, the first post plus at most two retries a second
                        // apart make three posts in all.
                        int tries = 1;


                        try {

                            response = CommonsObjects.httpConnection.executeHttpPost(url,
                                    nameValuePairs);
                            if ("".equals(response) || response == null) {
                                do {
                                    SystemClock.sleep(1000);
                                    response = CommonsObjects.httpConnection.executeHttpPost(url,
                                            nameValuePairs);
                                } while ((response == null || response.equals("")) && ++tries < 3);
                            }
                        } catch (Exception e) {
                            // A failed first post is retried, twice at most, with the same
                            // parameter list from inside the catch.
                            do {
                                SystemClock.sleep(1000);
                                response = CommonsObjects.httpConnection.executeHttpPost(url,
                                        nameValuePairs);
                            } while ((response == null || response.equals("")) && ++tries < 3);
                        }
                        // An empty body and the literal "{}" both count as no bill; only other
                        // text is parsed.
                        if (response != null && !response.equalsIgnoreCase("")
                                && !response.equalsIgnoreCase("{}")) {

                            viewbean = new BillResponse();
                            viewbean = (BillResponse) CommonsObjects.jsonParser.serializeParser(response, BillResponse.class, bean);


                            status = "yes";


                        } else {
                            status = "no";
                        }
                        return status;
                    }

                    @Override
                    protected void onPostExecute(String result) {
                        try {
                            super.onPostExecute(result);

                            // doInBackground sets status to "yes" or "no" on every path that
                            // returns, so result is one of those two.
                            String l = result.trim();

                            // On the success path the dialog is dismissed first; the check at the
                            // end of the handler covers the remaining paths.
                            if (l != null && !l.equalsIgnoreCase("") && l.equalsIgnoreCase("yes")) {

                                if (dialog.isShowing()) {
                                    dialog.dismiss();
                                }


                                if (viewbean != null) {

                                    // success is compared as the string "true"; a value other than
                                    // "true" or "false" changes nothing on screen.
                                    if (viewbean.getSuccess().equals("true")) {

                                        try {

                                            // The bill data goes into the static
                                            // Constant.VIEWDATA, so it holds the most recent bill
                                            // fetched by any call.
                                            Constant.VIEWDATA = viewbean.getData();


                                            if (Constant.VIEWDATA != null) {
                                                // ec and pay are made visible so the details and the
                                                // pay button can be used.
                                                LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                                ec.setVisibility(LinearLayout.VISIBLE);

                                                LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                                pay.setVisibility(LinearLayout.VISIBLE);

                                                TextView ca = (TextView) view.findViewById(R.id.ca_text);

                                                // The header shows the account number typed by the
                                                // user, not a value from the response.
                                                String conauth = "Bill # : " + account_no.getText().toString().trim() + "\n";
                                                ca.setText(conauth);


                                                TextView bi = (TextView) view.findViewById(R.id.b_amt);

                                                // Only the first data entry is shown.
                                                if (Constant.VIEWDATA.get(0).getBillAmount() != null && Constant.VIEWDATA.get(0).getBillAmount().length() > 0) {

                                                    String amt = "Bill Amount : \u20B9 " + Constant.VIEWDATA.get(0).getBillAmount();
                                                    bi.setText(amt);
                                                    // Copying the billed amount into elect_amt lets the
                                                    // pay button send it without retyping; with no
                                                    // amount the field is cleared.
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
                                                    // Uses fixed character positions, so the digits
                                                    // 12345678 become 78/56/1234; a value shorter than
                                                    // eight characters ends in the catch below, which
                                                    // still shows the panels.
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
                                                // A success with no data clears every detail line
                                                // and the amount, but still shows both panels with
                                                // the typed account number as the header.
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
                                            // Any exception while filling the details still
                                            // reveals both panels, keeping whatever text was set
                                            // before the failure.
                                            LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                            ec.setVisibility(LinearLayout.VISIBLE);

                                            LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                            pay.setVisibility(LinearLayout.VISIBLE);

                                        }


                                    } else if (viewbean.getSuccess().equals("false")) {
                                        // A reported failure shows the panels without rewriting
                                        // their text, so lines from an earlier bill stay as they
                                        // were.
                                        LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                        ec.setVisibility(LinearLayout.VISIBLE);

                                        LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                        pay.setVisibility(LinearLayout.VISIBLE);
                                    }
                                } else {
                                    // A reply that parsed to no object also just reveals the
                                    // panels.
                                    LinearLayout ec = (LinearLayout) view.findViewById(R.id.ec);
                                    ec.setVisibility(LinearLayout.VISIBLE);

                                    LinearLayout pay = (LinearLayout) view.findViewById(R.id.pay); // make visible to proceed
                                    pay.setVisibility(LinearLayout.VISIBLE);
                                }
                            } else {
                                // Reached when the background step returned "no" after its
                                // retries.
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Oops...")
                                        .setContentText("Server not Responding!")
                                        .show();
                            }

                        } catch (Exception e) {
                            // Any exception in the handler outside the inner try ends here.
                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                    .setTitleText("Oops...")
                                    .setContentText("Something wrong happening!!")
                                    .show();
                        }
                        // Runs on every path through the handler, so the progress dialog is closed
                        // even after an error alert.
                        if (dialog.isShowing()) {
                            dialog.dismiss();

                        }
                    }
                }.execute();
            } else {
                // Shown when the network check fails; no dialog or task is started.
                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...")
                        .setContentText("Please Check Internet Connection!")
                        .show();
            }
        } catch (Exception e) {
            // Catches failures while checking the network or starting the task.
            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Cannot find bill")
                    .show();
        }
    }



}
