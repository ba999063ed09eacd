/*
 * Binds MenuItem2 entries to menu rows with an icon, a label and a separator line. The icon comes
 * from the server when the item has a link and from a local resource otherwise; the separator's
 * visibility follows the item's visible flag in reverse.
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
import english.study.model.MenuItem2;

import generalUtils.ui.MyApplication;
import generalUtils.ui.adapter.BaseAdAdapter;
import generalUtils.util.PrefUtils;

public class RowMenuItem extends BaseAdAdapter<MenuItem2, RowMenuItem.ViewHolder> {

    public RowMenuItem(Context context, int dataRowId) {
        super(context, dataRowId);
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        return i.inflate(R.layout.row_menu_item, g, false);
    }

    @Override
    protected ViewHolder createViewHolder(View r) {
        return new ViewHolder(r);
    }

    @Override
    public void bind(MenuItem2 item, ViewHolder holder, int position) {
        holder.tvName.setText(item.label);

        if (item.link != null){
            // The base address is the SERVER_URL preference, falling back to a built-in default;
            // link "home" yields <base>/icon/home.png, which MyApplication's displayImage puts
            // into imvIcon.
            String imgLink = PrefUtils.getStringWithDefault("SERVER_URL", "http://203.0.113.10") + "/icon/" + item.link + ".png";
            MyApplication.getInstance().displayImage(imgLink, holder.imvIcon);
        } else holder.imvIcon.setImageResource(item.iconRes);

        // The separator is shown only when visible is false.
        if(item.visible) holder.vSeparate.setVisibility(View.GONE);
        else holder.vSeparate.setVisibility(View.VISIBLE);
    }

    protected static class ViewHolder {
        @InjectView(R.id.imvIcon)
        ImageView imvIcon;
        @InjectView(R.id.tvName)
        TextView tvName;
        @InjectView(R.id.vSeparate)
        View vSeparate;

        ViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }
}
