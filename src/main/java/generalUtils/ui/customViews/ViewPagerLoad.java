/*
 * A frame holding a pager, a progress bar and an empty or error text, with methods that choose
 * which of the three is visible. The constructors inflate the layout and bind the fields.
 * setAdapter then picks the pager or the empty text by item count, while the loader and error
 * methods switch the state directly.
 */
package generalUtils.ui.customViews;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;

public class ViewPagerLoad extends FrameLayout {

    @InjectView(R.id.pager)
    ViewPager pager;

    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.tvEmpty)
    TextView tvEmpty;

    public ViewPagerLoad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public ViewPagerLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewPagerLoad(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.v_view_pager_load,this);
        ButterKnife.inject(this);
    }

    /**
     * The adapter is set on the pager before the count check, and it must not be null because its
     * count is read. A count of 0 hides the pager and shows the empty text; any other count shows
     * the pager.
     */
    public void setAdapter(PagerAdapter adapter){
        pager.setAdapter(adapter);
        if(adapter.getCount()==0){
            pager.setVisibility(GONE);
            progressBar.setVisibility(GONE);
            tvEmpty.setVisibility(VISIBLE);
        }else{
            pager.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            tvEmpty.setVisibility(GONE);
        }
    }

    /**
     * Keeps whatever text the view already holds and does not hide the pager.
     */
    public void setVisibleError(){
        progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(VISIBLE);
    }

    public void setVisibleError(String msg){
        progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(VISIBLE);
        tvEmpty.setText(msg);
    }
    
    /**
     * Shows the pager again, for example after setVisibleLoader hid it.
     */
    public void setInvisibleAll(){
    	progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(GONE);
        pager.setVisibility(VISIBLE);
    }
    
    /**
     * The reverse of setInvisibleAll: only the spinner is shown.
     */
    public void setVisibleLoader(){
    	progressBar.setVisibility(VISIBLE);
        tvEmpty.setVisibility(GONE);
        pager.setVisibility(GONE);
    }

    public void setCurrentItem(int position){
        pager.setCurrentItem(position);
    }

    public void setCurrentItem(int position, boolean smoothScroll){
        pager.setCurrentItem(position, smoothScroll);
    }

    public PagerAdapter getAdapter(){
        return pager.getAdapter();
    }

    public ViewPager getViewPager() {
        return pager;
    }
}
