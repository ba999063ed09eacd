/*
 * Supplies a row for a ListItem list that only shows the fixed row_loading_more layout: createView
 * inflates it, createViewHolder returns an empty holder, and bind writes nothing.
 */
package english.study.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import english.funny.game.listen.R;
import english.study.model.ListItem;

import generalUtils.ui.adapter.BaseAdAdapter;

public class LoadingMoreRow extends BaseAdAdapter<ListItem, LoadingMoreRow.LoadingHolder> {

    public LoadingMoreRow(Context context, int dataRowId) {
        super(context, dataRowId);
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        return i.inflate(R.layout.row_loading_more, g, false);
    }

    @Override
    protected LoadingHolder createViewHolder(View r) {
        return new LoadingHolder();
    }

    @Override
    public void bind(ListItem item, LoadingHolder holder, int row) {

    }

    protected static class LoadingHolder {
    }
}
