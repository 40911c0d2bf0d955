/*
 * Supplies a sticky-header list with search results in one of two modes, fixed at construction:
 * rows of SearchNumber or rows of SearchRequest. The constructor used sets exactly one of
 * TRANS_LIST or REQ_LIST, and getCount, getView and filter each test TRANS_LIST first and fall
 * back to REQ_LIST. Each mode keeps a copy of its list taken at construction (arraylist or
 * arraylist2). filter rebuilds the shown list in place from that copy and then notifies the list
 * view. Headers group every hundred positions.
 */
package app.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import b.v.h.j.h.g.cg.CommonCustomDialog;

import com.zenbeto.R;
import com.nhaarman.listviewanimations.ArrayAdapter;

import app.model.SearchNumber;
import app.model.SearchRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TransactionListAdapter extends ArrayAdapter<String> implements
		StickyListHeadersAdapter, OnClickListener {

	private final Context CONTEXT;

	/**
	 * Holds the caller's own list in SearchNumber mode and stays null in SearchRequest mode.
	 * filter clears and refills it in place, which changes the caller's list too.
	 */
	private List<SearchNumber> TRANS_LIST;

	/**
	 * Holds the caller's own list in SearchRequest mode and is read only when TRANS_LIST is null.
	 */
	private List<SearchRequest> REQ_LIST;
	
	private LayoutInflater LAYOUT_INFLATER;

	private List<SearchNumber> arraylist;
	private List<SearchRequest> arraylist2;
	
	public TransactionListAdapter(Context context,
			List<SearchNumber> TransSearchBean) {
		this.CONTEXT = context;
		this.TRANS_LIST = TransSearchBean;
		this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		arraylist = new ArrayList<SearchNumber>();
		arraylist.addAll(TRANS_LIST);
	}
	
	/**
	 * The String argument is never read. It only gives this overload a different signature from
	 * the SearchNumber one, since both list parameters erase to List.
	 */
	public TransactionListAdapter(Context context,
			List<SearchRequest> TransSearchReqBean, String req) {
		this.CONTEXT = context;
		this.REQ_LIST = TransSearchReqBean;
		this.LAYOUT_INFLATER = (LayoutInflater) CONTEXT
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		arraylist2 = new ArrayList<SearchRequest>();
		arraylist2.addAll(REQ_LIST);
	}

	@Override
	public int getCount() {
		// The constructors set exactly one of the two lists, so the row count comes from whichever
		// one is non-null.
		return TRANS_LIST != null ? TRANS_LIST.size() : REQ_LIST.size();
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final ViewHolder viewHolder;

		// check for reusable ViewHolder from a previously used row
		if (convertView == null) {
			// initiate convertView if it's not recycled
			convertView = LAYOUT_INFLATER.inflate(
					R.layout.list_android_v13_view, parent, false);
			
			// create a new ViewHolder
			viewHolder = new ViewHolder();


			viewHolder.reqid = (TextView) convertView
					.findViewById(R.id.req);

			viewHolder.mn = (TextView) convertView.findViewById(R.id.mn);

			viewHolder.status = (TextView) convertView.findViewById(R.id.status);

			viewHolder.balance = (TextView) convertView.findViewById(R.id.balance);
			
			viewHolder.remark = (TextView) convertView.findViewById(R.id.remark);

			viewHolder.field1 = (TextView) convertView.findViewById(R.id.field1);
			
			viewHolder.ec = (TextView) convertView
					.findViewById(R.id.ec);

			// cache the viewHolder object inside the fresh view
			convertView.setTag(viewHolder);

		} else {
			// recycle existing viewHolder object
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// In SearchNumber mode the balance view is never written, so it keeps whatever text the
		// layout gives it. The status code is turned into display text by
		// CommonCustomDialog.errorCode, using the adapter's context.
		if (TRANS_LIST != null) {

			viewHolder.reqid.setText("Req ID : "
					+ TRANS_LIST.get(position).getReqid());

			viewHolder.mn.setText("Mobile Number : "
					+ TRANS_LIST.get(position).getMn());

			viewHolder.status.setText("Status : "
					+ TRANS_LIST.get(position).getStatus());
			
			viewHolder.remark.setText("Remark : "
					+ TRANS_LIST.get(position).getRemark());

			viewHolder.field1.setText("OP Transaction ID : "
					+ TRANS_LIST.get(position).getField1());
			
			viewHolder.ec.setText("Transaction Status : "
					+ CommonCustomDialog.errorCode(CONTEXT,
							TRANS_LIST.get(position).getEc()));

		}else if (REQ_LIST != null) {
			// SearchRequest rows fill the same views with the same labels as above, and also set
			// the balance.
			viewHolder.reqid.setText("Req ID : "
					+ REQ_LIST.get(position).getReqid());

			viewHolder.mn.setText("Mobile Number : "
					+ REQ_LIST.get(position).getMn());

			viewHolder.status.setText("Status : "
					+ REQ_LIST.get(position).getStatus());
			
			viewHolder.balance.setText("Balance : "
					+ REQ_LIST.get(position).getBalance());
			
			viewHolder.remark.setText("Remark : "
					+ REQ_LIST.get(position).getRemark());

			viewHolder.field1.setText("OP Transaction ID : "
					+ REQ_LIST.get(position).getField1());
			
			viewHolder.ec.setText("Transaction Status : "
					+ CommonCustomDialog.errorCode(CONTEXT,
							REQ_LIST.get(position).getEc()));
		}

		return convertView;
	}

	private static class HeaderViewHolder {
		
	}

	/**
	 * Caches a row's TextViews so that findViewById runs only when the row is first inflated.
	 */
	class ViewHolder {

		public TextView reqid;

		public TextView mn;

		public TextView status;

		public TextView balance;
		
		public TextView remark;

		public TextView field1;
		
		public TextView ec;
		
	}

	@Override
	public View getHeaderView(int position, View convertView,
			final ViewGroup parent) {

		final HeaderViewHolder holder;
		View view = convertView;

		if (view == null) {

			// initiate the header view if it's not recycled
			holder = new HeaderViewHolder();

			view = LayoutInflater.from(CONTEXT).inflate(R.layout.list_header, parent, false);

			view.setTag(holder);
		} else {
			// recycle existing holder object
			holder = (HeaderViewHolder) view.getTag();
		}

		return view;
	}

	@Override
	public long getHeaderId(int position) {
		// Positions 0 to 99 share header id 0, positions 100 to 199 share id 1, and so on.
		return position / 100;

	}

	@Override
	public void onClick(View v) {

	}

	// Filter the active list by number, remark or status
	public void filter(String charText) {
		// Only the list chosen at construction is filtered; the two branches differ only in which
		// list and copy they use.
		if(TRANS_LIST != null){
		// Lowercasing both sides with the default locale makes the match case-insensitive. A null
		// query throws.
		charText = charText.toLowerCase(Locale.getDefault());
		TRANS_LIST.clear();
		if (charText.length() == 0) {
			TRANS_LIST.addAll(arraylist);
		} else {
			// Tests each row on mobile number, remark and status. The first match adds it and
			// continue skips the rest, so no row appears twice and the copy's order is kept.
			for (SearchNumber wp : arraylist) {
				if (wp.getMn().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					TRANS_LIST.add(wp);
					continue;
				}
				if (wp.getRemark().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					TRANS_LIST.add(wp);
					continue;
				}
				if (wp.getStatus().toLowerCase(Locale.getDefault())
						.contains(charText)) {
					TRANS_LIST.add(wp);
					continue;
				}

			}
		}
		} else if (REQ_LIST != null) {
			charText = charText.toLowerCase(Locale.getDefault());
			REQ_LIST.clear();
			if (charText.length() == 0) {
				REQ_LIST.addAll(arraylist2);
			} else {
				for (SearchRequest wp : arraylist2) {
					if (wp.getMn().toLowerCase(Locale.getDefault())
							.contains(charText)) {
						REQ_LIST.add(wp);
						continue;
					}
					if (wp.getRemark().toLowerCase(Locale.getDefault())
							.contains(charText)) {
						REQ_LIST.add(wp);
						continue;
					}
					if (wp.getStatus().toLowerCase(Locale.getDefault())
							.contains(charText)) {
						REQ_LIST.add(wp);
						continue;
					}
					
				}
			}	
	}
		// Runs in either mode, so the list reads getCount and getView again after the rebuild.
		notifyDataSetChanged();
	}

}
