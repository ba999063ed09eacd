/*
 * Shows one CountryInfo per row as a flag icon and a country name. The ViewHolder constructor has
 * ButterKnife fill imvIcon and tvName from the inflated row_country_select view, and bind writes
 * the name and looks up the icon by the country's ISO code.
 */
package english.study.rows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;
import english.study.ui.setting.language.CountryInfo;

import generalUtils.ui.adapter.BaseAdAdapter;

public class RowCountry extends BaseAdAdapter<CountryInfo, RowCountry.ViewHolder> {

    public RowCountry(Context context, int dataRowId) {
        super(context, dataRowId);
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        return i.inflate(R.layout.row_country_select, g, false);
    }

    @Override
    protected ViewHolder createViewHolder(View r) {
        return new ViewHolder(r);
    }

    @Override
    public void bind(CountryInfo item, ViewHolder holder, int position) {
        holder.tvName.setText(item.countryName);
        // The drawable is found by name, not by a fixed id: iso "US" gives "drawable/us", and
        // getIdentifier returns 0 when the package has no drawable of that name.
        holder.imvIcon.setImageResource(context.getResources().getIdentifier("drawable/" + item.iso.toLowerCase(), null, context.getPackageName()));

    }

    static class ViewHolder {
        @InjectView(R.id.imvIcon)
        ImageView imvIcon;
        @InjectView(R.id.tvName)
        TextView tvName;

        ViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }
}
