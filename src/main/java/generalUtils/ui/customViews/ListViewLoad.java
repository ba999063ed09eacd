/*
 * A frame that inflates a list together with a progress bar and an empty-state text, and switches
 * which of them shows once loading ends. Each constructor inflates and binds the views; callers
 * then either set an adapter or report an error.
 */
package generalUtils.ui.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import english.funny.game.listen.R;

public class ListViewLoad extends FrameLayout {

    @InjectView(R.id.listView)
     ListView listView;

    @InjectView(R.id.progressBar)
     ProgressBar progressBar;
    @InjectView(R.id.tvEmpty)
     TextView tvEmpty;

    public ListViewLoad(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public ListViewLoad(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListViewLoad(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs from every constructor, so the bound fields exist before any public method is called;
     * inflating with this as root attaches the layout to the frame.
     */
    private void initView(Context context){
        LayoutInflater.from(context).inflate(R.layout.v_listview_load,this);
        ButterKnife.inject(this);
    }

    /**
     * Hides both the spinner and the empty text whatever the adapter's item count, so an empty
     * adapter shows a blank list.
     */
    public void setAdapter(ListAdapter adapter){
        listView.setAdapter(adapter);
        progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(GONE);
    }

    /**
     * Leaves the list's own visibility unchanged.
     */
    public void setVisibleError(){
        progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(VISIBLE);
    }
    
    public void setInvisibleAll(){
    	progressBar.setVisibility(GONE);
        tvEmpty.setVisibility(GONE);
    }

    public void setSelection(int position){
        listView.setSelection(position);
    }

    public ListAdapter getAdapter(){
        return listView.getAdapter();
    }

    public ListView getListView() {
        return listView;
    }
}
