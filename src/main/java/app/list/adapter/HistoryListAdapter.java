/*
 * Supplies a sticky-header list with transaction history rows, one HistoryBean per row, each shown
 * as labelled lines of text. The adapter keeps two lists. HISTORY_LIST is the caller's own list
 * and is what the list shows, while arraylist is a copy taken at construction. filter rebuilds
 * HISTORY_LIST in place from that copy and then calls notifyDataSetChanged, so getCount and
 * getView reflect the filtered rows right away. Headers are plain inflated views, each grouping a
 * block of a hundred positions.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenbeto.R;
import com.nhaarman.listviewanimations.ArrayAdapter;

import app.model.HistoryBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class HistoryListAdapter extends ArrayAdapter<String> implements
		StickyListHeadersAdapter, OnClickListener {

	private final Context CONTEXT;

	/**
	 * This is the same object the caller passed in, so filter's clear and add calls change the
	 * caller's list too.
	 */
	private List<HistoryBean> HISTORY_LIST;

	private LayoutInflater LAYOUT_INFLATER;

	/**
	 * Holds the rows as they were at construction. filter always starts from this copy, so rows
	 * added to the caller's list later are dropped by the next filter call.
	 */
	private List<HistoryBean> arraylist;

	public HistoryListAdapter(Context context, List<HistoryBean> HistoryBean) {
		this.CONTEXT = context;
		this.HISTORY_LIST = HistoryBean;
		this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		arraylist = new ArrayList<HistoryBean>();
		arraylist.addAll(HISTORY_LIST);
	}

	@Override
	public int getCount() {
		return HISTORY_LIST.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is just the position, so after filter an id refers to whatever row now sits at
		// that index.
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder viewHolder;

		// check for reusable ViewHolder from a previously used row
		if (convertView == null) {
			// initiate convertView if it's not recycled
			convertView = LAYOUT_INFLATER.inflate(
					R.layout.list_android_v7_view, parent, false);

			// create a new ViewHolder
			viewHolder = new ViewHolder();

			viewHolder.provider_name = (TextView) convertView
					.findViewById(R.id.provider_name);

			viewHolder.mobile_no = (TextView) convertView
					.findViewById(R.id.mobile_no);

			viewHolder.amount = (TextView) convertView
					.findViewById(R.id.amount);

			viewHolder.deduction = (TextView) convertView
					.findViewById(R.id.deduction);

			viewHolder.user_bal = (TextView) convertView
					.findViewById(R.id.user_bal);

			viewHolder.op_transid = (TextView) convertView
					.findViewById(R.id.op_transid);

			viewHolder.trans_status = (TextView) convertView
					.findViewById(R.id.trans_status);

			viewHolder.time = (TextView) convertView
					.findViewById(R.id.time);

			// cache the viewHolder object inside the fresh view
			convertView.setTag(viewHolder);

		} else {
			// recycle existing viewHolder object
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Every text field is rewritten for each position, which lets a recycled row show the new
		// bean instead of stale text.
		if (HISTORY_LIST != null) {

			viewHolder.provider_name.setText("Provider Name : "
					+ HISTORY_LIST.get(position).getProvidername());

			viewHolder.mobile_no.setText("Mobile Number : "
					+ HISTORY_LIST.get(position).getMn());

			viewHolder.amount.setText("Recharge Amount : "
					+ HISTORY_LIST.get(position).getAmt());

			viewHolder.deduction.setText("Deduction Amount : "
					+ HISTORY_LIST.get(position).getDeduction());
			
			viewHolder.user_bal.setText("Wallet Balance : "
					+ HISTORY_LIST.get(position).getBalance());
			
			viewHolder.op_transid.setText("OP Transaction ID : "
					+ HISTORY_LIST.get(position).getOptranid());

			viewHolder.trans_status.setText("Transaction Status : "
					+ HISTORY_LIST.get(position).getStatus());
			
			viewHolder.time.setText("Time : "
					+ HISTORY_LIST.get(position).getTimestamp());
		}

		return convertView;
	}

	private static class HeaderViewHolder {
	}

	private static class ViewHolder {

		public TextView provider_name;

		public TextView mobile_no;

		public TextView amount;

		public TextView deduction;

		public TextView user_bal;

		public TextView op_transid;

		public TextView trans_status;
		
		public TextView time;
	}

	@Override
	public View getHeaderView(int position, View convertView,
			final ViewGroup parent) {

		final HeaderViewHolder holder;
		View view = convertView;

		if (view == null) {

			// initiate the header view if it's not recycled
			holder = new HeaderViewHolder();

			// The header layout is shown as it is; the empty holder stores nothing, so no text is
			// set for each section.
			view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

			// cache the holder object inside the fresh view
			view.setTag(holder);
		} else {
			// recycle existing holder object
			holder = (HeaderViewHolder) view.getTag();
		}

		return view;
	}

	@Override
	public long getHeaderId(int position) {
		// Groups rows into blocks of 100 for headers: positions 0 to 99 get id 0, and position 250
		// gets id 2.
		return position / 100;

	}

	@Override
	public void onClick(View v) {

	}

	// Filter the list by amount, number, provider name or status
	public void filter(String charText) {
		// Lowercasing both sides with the default locale makes the match case-insensitive. A null
		// query throws here.
		charText = charText.toLowerCase(Locale.getDefault());
		// Clearing before refilling leaves only matching rows in the shown list, and an empty
		// query restores every row from the copy.
		HISTORY_LIST.clear();
		if (charText.length() == 0) {
			HISTORY_LIST.addAll(arraylist);
		} else {
			// Tests each bean on amount, mobile number, provider name and status, in that order.
			// continue stops at the first match, so a bean is added only once and the copy's order
			// is kept.
			for (HistoryBean wp : arraylist) {
				if (wp.getAmt().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					HISTORY_LIST.add(wp);
					continue;
				}
				if (wp.getMn().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					HISTORY_LIST.add(wp);
					continue;
				}
				if (wp.getProvidername().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					HISTORY_LIST.add(wp);
					continue;
				}
				if (wp.getStatus().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					HISTORY_LIST.add(wp);
					continue;
				}

			}
		}
		// Tells the list view to call getCount and getView again for the rebuilt list.
		notifyDataSetChanged();
	}

}
