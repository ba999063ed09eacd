/*
 * Renders each BaiHocSumary as a square lesson tile, three across the screen. The constructor
 * reads the screen width and the large spacing once; createViewHolder uses them to size each
 * tile's root, and bind shows either a locked icon or the unlocked icon with quiz number, points
 * and up to three filled hearts.
 */
package english.study.rows;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;
import english.study.model.BaiHocSumary;

import generalUtils.ui.adapter.BaseAdAdapter;

public class RowLesson extends BaseAdAdapter<BaiHocSumary, RowLesson.ViewHolder> {

    private int screenWidth;
    private int spacing;

    public RowLesson(Context context, int dataRowId) {
        super(context, dataRowId);
        // context must be an Activity, since the cast is needed to reach the window's display
        // metrics.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        screenWidth = displaymetrics.widthPixels;
        spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_large);
    }

    @Override
    protected View createView(LayoutInflater i, ViewGroup g) {
        return i.inflate(R.layout.row_lesson, g, false);
    }

    @Override
    protected ViewHolder createViewHolder(View r) {
        ViewHolder holder = new ViewHolder(r);
        ViewGroup.LayoutParams params = holder.layoutRoot.getLayoutParams();
        // Four spacings are taken out of the width, leaving three equal columns; e.g. width 1080
        // and spacing 24 give (1080 - 96) / 3 = 328 px, with integer division dropping any
        // remainder. Height copies width so the tile is square.
        params.width = (screenWidth - (4 * spacing)) / 3;
        params.height = params.width;
        holder.layoutRoot.setLayoutParams(params);

        return holder;
    }

    @Override
    public void bind(BaiHocSumary item, ViewHolder holder, int position) {
        if (item.passed) {
            holder.imvIcon.setImageResource(R.drawable.unlock_lesson_ic);
            holder.layoutPass.setVisibility(View.VISIBLE);
            holder.tvName.setText("Quiz " + (position + 1));

            // Only values above 1 get the plural, so 0 shows "0 Point".
            if(item.points > 1) holder.tvComplete.setText(item.points + " Points");
            else holder.tvComplete.setText(item.points + " Point");

            // Hearts fill from imvHeart1 upward: 2 hearts make hearts 1 and 2 active and heart 3
            // normal, 0 or less leaves all normal, and 3 or more makes all active. Each heart is
            // set in both branches so none keeps an image from earlier.
            int count = item.hearts;
            if (count >= 3) holder.imvHeart3.setImageResource(R.drawable.heart_active);
            else holder.imvHeart3.setImageResource(R.drawable.heart_normal);

            if (count >= 2) holder.imvHeart2.setImageResource(R.drawable.heart_active);
            else holder.imvHeart2.setImageResource(R.drawable.heart_normal);

            if (count >= 1) holder.imvHeart1.setImageResource(R.drawable.heart_active);
            else holder.imvHeart1.setImageResource(R.drawable.heart_normal);
        } else {
            holder.imvIcon.setImageResource(R.drawable.lock_lesson_ic);
            holder.layoutPass.setVisibility(View.GONE);
        }

    }

    static class ViewHolder {
        @InjectView(R.id.imvIcon)
        ImageView imvIcon;
        @InjectView(R.id.tvName)
        TextView tvName;
        @InjectView(R.id.tvComplete)
        TextView tvComplete;
        @InjectView(R.id.imvHeart1)
        ImageView imvHeart1;
        @InjectView(R.id.imvHeart2)
        ImageView imvHeart2;
        @InjectView(R.id.imvHeart3)
        ImageView imvHeart3;
        @InjectView(R.id.layoutPass)
        LinearLayout layoutPass;
        @InjectView(R.id.layoutRoot)
        FrameLayout layoutRoot;


        ViewHolder(View v){
            ButterKnife.inject(this, v);
        }
    }
}
