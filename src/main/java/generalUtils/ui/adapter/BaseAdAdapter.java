package generalUtils.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import generalUtils.ui.tagging.ClickEventTagger;
import generalUtils.ui.tagging.PositionTagger;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of a list: it inflates, holds and binds the views of one item type (dataRowId is its view type).
 * The row given to the list is its adapter; items of other row types are added with {@link #add}.
 */
public abstract class BaseAdAdapter<T, VH> extends BaseAdapter {
	protected Context context;
	private int dataRowId;
	private BaseAdAdapter<?, ?> list = this;
	private ArrayList<Object> items = new ArrayList<Object>();
	private ArrayList<BaseAdAdapter<?, ?>> itemRows = new ArrayList<BaseAdAdapter<?, ?>>();
	private int rowTypes = 1;
	private PositionTagger positionTagger = new PositionTagger();
	private ClickEventTagger clickEventTagger = new ClickEventTagger(new View.OnClickListener() {
		@SuppressWarnings("unchecked")
		@Override
		public void onClick(View view) {
			T item = (T) list.getItem(ClickEventTagger.getViewPosition(view));
			onClickEvent(view, item, ClickEventTagger.getClickEventId(view));
		}
	});

	public BaseAdAdapter(Context context, int dataRowId) {
		this.context = context;
		this.dataRowId = dataRowId;
	}

	protected abstract View createView(LayoutInflater i, ViewGroup g);

	protected abstract VH createViewHolder(View r);

	public abstract void bind(T item, VH holder, int position);

	/** Binds the click events of a new row's views. */
	public void bindClickEvents(VH holder, ClickEventTagger clickEventTagger) {
	}

	/** Answers a click event bound in bindClickEvents. */
	public void onClickEvent(View view, T item, int eventId) {
	}

	public void setItems(List<? extends T> data) {
		items.clear();
		itemRows.clear();
		for (T item : data) {
			add(this, item);
		}
		notifyDataSetChanged();
	}

	public <I> void add(BaseAdAdapter<I, ?> row, I item) {
		row.list = this;
		items.add(item);
		itemRows.add(row);
		rowTypes = Math.max(rowTypes, row.dataRowId + 1);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		return rowTypes;
	}

	@Override
	public int getItemViewType(int position) {
		return itemRows.get(position).dataRowId;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return itemRows.get(position).rowView(items.get(position), position, convertView, parent);
	}

	@SuppressWarnings("unchecked")
	private View rowView(Object item, int position, View convertView, ViewGroup parent) {
		VH holder;
		if (convertView == null) {
			convertView = createView(LayoutInflater.from(context), parent);
			holder = createViewHolder(convertView);
			bindClickEvents(holder, clickEventTagger);
			convertView.setTag(holder);
		} else {
			holder = (VH) convertView.getTag();
		}
		positionTagger.tagViews(holder, position);
		bind((T) item, holder, position);
		return convertView;
	}
}
