/*
 * A dialog fragment that shows a spinner with a progress message and a medium-rectangle banner ad,
 * and can switch to a completed state whose button closes it. Messages set before the view exists
 * are held and applied in onCreateView. Closing calls an optional cancel listener first.
 */
package generalUtils.ui.dialogs;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdSize;

import english.funny.game.listen.R;

import generalUtils.ads.banner.AdBannerLoader;

public class DialogLoading extends DialogFragment {
    private ProgressBar progressBar;
    private TextView progressText;
    public ViewGroup adsContainer;
    /**
     * Holds the latest message passed to setMessage while progressText is still null.
     */
    private String pendingMessage;
    private View completeButton;
    private DialogInterface.OnCancelListener cancelListener;
    private View adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs at the start of
        // onCreateView.
        getDialog().getWindow().requestFeature(DialogFragment.STYLE_NO_TITLE);
        getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        View view = inflater.inflate(R.layout.dialog_loading, container, false);
        adsContainer = (ViewGroup) view.findViewById(R.id.adsLayout);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressText = (TextView) view.findViewById(R.id.tvProgress);
        completeButton = view.findViewById(R.id.btnComplete);
        completeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        if (pendingMessage != null) {
            setMessage(pendingMessage);
        }
        adView = AdBannerLoader.getBanner(getActivity(), adsContainer, AdSize.MEDIUM_RECTANGLE, "ca-app-pub-0000000000000000/0000000000");
        return view;
    }

    @Override
    public void onDestroyView() {
        Log.d("aa", "onDestroyView");
        try {
        // Removes the banner views from the container when the view is torn down; any exception is
        // printed and teardown continues.
        adsContainer.removeAllViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroyView();
    }

    public void setMessage(String message) {
        if (progressText != null) {
            progressText.setText(message);
        } else {
            pendingMessage = message;
        }
    }

    /**
     * Uses the views found in onCreateView, so it may only be called after the view is created.
     */
    public void showComplete() {
        progressBar.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
        completeButton.setVisibility(View.VISIBLE);
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    @Override
    public void dismiss() {
        // Runs on every dismiss, including the one from the complete button, so the listener also
        // hears about normal closing and receives the current dialog.
        if (cancelListener != null) {
            cancelListener.onCancel(getDialog());
        }
        super.dismiss();
    }
}
