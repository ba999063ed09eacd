/*
 * Shows HeaderItem entries as category headers in a menu list. createView inflates the header with
 * click and long-click handling cleared, and bind sets the title and picks the top padding of
 * tvName from the item's checked flag.
 */
package english.study.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;
import english.study.model.HeaderItem;

import generalUtils.ui.adapter.BaseAdAdapter;

public class RowMenuCategory extends BaseAdAdapter<HeaderItem, RowMenuCategory.ViewHolder> {

    public RowMenuCategory(Context context, int dataRowId) {
        super(context, dataRowId);
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        View view = i.inflate(R.layout.row_menu_category, g, false);
        view.setOnClickListener(null);
        view.setOnLongClickListener(null);
        view.setLongClickable(false);
        return view;
    }

    @Override
    protected ViewHolder createViewHolder(View r) {
        return new ViewHolder(r);
    }

    @Override
    public void bind(HeaderItem item, ViewHolder holder, int position) {
        holder.tvName.setText(item.title);

        // A checked header gets half the spacing_normal top padding, an unchecked one the full
        // value; e.g. 16 px gives 8 px or 16 px. Left, right and bottom padding are read back from
        // the view so only the top changes.
        int dimenInt = context.getResources().getDimensionPixelSize(R.dimen.spacing_normal);
        if (item.checked) { //checked category
            holder.tvName.setPadding(holder.tvName.getPaddingLeft(), dimenInt / 2, holder.tvName.getPaddingRight(), holder.tvName.getPaddingBottom());
        } else {
            holder.tvName.setPadding(holder.tvName.getPaddingLeft(), dimenInt, holder.tvName.getPaddingRight(), holder.tvName.getPaddingBottom());
        }
    }

    protected static class ViewHolder {
        @InjectView(R.id.tvName)
        TextView tvName;

        ViewHolder(View v) {
            ButterKnife.inject(this, v);
        }
    }
}
