/*
 * Shows a title-less share dialog with four image buttons, and each one closes the dialog and then
 * passes the app's store link to a different channel. The channels are the Facebook ShareDialog,
 * the Twitter TweetComposer, a Google+ PlusShare intent, and the system chooser with ACTION_SEND.
 * onCreateView must run first, because it sets up the window, the Facebook SDK and callback
 * manager, the views and listeners, and the ShareDialog that the Facebook handler uses. onResume
 * then sizes the window. Activity results go to the Facebook callback manager, and a dismissal is
 * forwarded to the host activity when it listens for one.
 */
package detector.com.lie.Fragm;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.google.android.gms.plus.PlusShare;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import detector.com.lie.Helpe.AllCons;
import detector.com.lie.R;

import java.net.MalformedURLException;
import java.net.URL;

public class Dialog extends DialogFragment {

    /**
     * Created in onCreateView with this fragment as its host; the Facebook click handler shows
     * link content through it.
     */
    private ShareDialog shareDialog;
    /**
     * Set by facebookSDKInitialize; onActivityResult passes every result to it, so it has to exist
     * before any result arrives.
     */
    private CallbackManager callbackManager;

    private Button cancel_share_button;
    private TextView share_text;

    /**
     * Cached in onCreateView so that onResume can resize the same window later.
     */
    private Window window;
    /**
     * Pixel size read from a dimension resource in onCreateView and applied as the window height
     * in onResume.
     */
    private int height;

    private ImageView shareFacebookButton;
    private ImageView shareGooglePlusButton;
    private ImageView shareTwitterButton;
    private ImageView shareAllButton;

    //Twitter
    private URL url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        window = getDialog().getWindow();
        // Must come before the dialog gets its content view, which DialogFragment attaches only
        // after onCreateView returns.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Touches outside the dialog don't close it, so it closes through a share button or the
        // back key.
        getDialog().setCanceledOnTouchOutside(false);

        // Runs before the ShareDialog is built below, so the Facebook SDK is initialised by the
        // time that object is created.
        facebookSDKInitialize();
        View view = inflater.inflate(R.layout.dialog_fragment_la, container, false);
        initViews(view);
        setupClickListeners();
        height = getResources().getDimensionPixelSize(R.dimen.dialog_heig);
        shareDialog = new ShareDialog(this);
        return view;

    }

    private void setupClickListeners() {

        // Click listener for Facebook button, in oder
        // to initiate share via Facebook
        shareFacebookButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Two steps close the fragment: dismiss ends the dialog, and hideDialogFragment
                // also hides the fragment through a transaction.
                getDialog().dismiss();
                hideDialogFragment();
                // The runtime package name becomes the store link's id parameter; for a package
                // "a.b", the link ends in "id=a.b".
                String packageName = getActivity().getPackageName();

                // When the Facebook dialog can't show link content, nothing is shared, and the
                // dialog stays closed anyway.
                if (ShareDialog.canShow(ShareLinkContent.class)) {

                    ShareLinkContent sLC = new ShareLinkContent.Builder()
                            .setQuote("Lie Detector" + " - " + "Android Apps on Google Play")
                            .setContentUrl(Uri
                                    .parse("https://play.google.com/store/apps/details?id=" + packageName))
                            .setShareHashtag(
                                    new ShareHashtag.Builder().setHashtag("#"+ "LieDetector").build())
                            .build();

                    shareDialog.show(sLC);

                }

            }

        });

        // Click listener for Twitter button, in oder
        // to initiate share via Twitter
        shareTwitterButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                getDialog().dismiss();
                hideDialogFragment();
                String packageName = getActivity().getPackageName();

                try {
                    // Built from the same package-based store link that the Facebook and Google+
                    // handlers use.
                    url = new URL("https://play.google.com/store/apps/details?id=" + packageName);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                }

                TweetComposer.Builder builder = new TweetComposer.Builder(getActivity())
                        .text("I love this Lie Detector app! You have to try it! \n #liedetector").url(url);
                builder.show();

            }

        });

        // Click listener for Google+ button, in oder
        // to initiate share via Google+
        shareGooglePlusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                getDialog().dismiss();
                hideDialogFragment();
                String packageName = getActivity().getPackageName();
                Intent shareIntent = new PlusShare.Builder(getActivity())
                        .setType("text/plain")
                        .setText("I love this Lie Detector app! You have to try it! \n #liedetector")
                        .setContentUrl(
                                Uri.parse("https://play.google.com/store/apps/details?id="
                                        + packageName)).getIntent();

                // Started for a result with AllCons.REQUEST_CODE, so the outcome comes back
                // through onActivityResult below.
                Dialog.this.startActivityForResult(shareIntent,AllCons.REQUEST_CODE);

            }

        });

        // Click listener for share button, in oder
        // to initiate share via share intent
        shareAllButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                getDialog().dismiss();
                hideDialogFragment();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
// Uses the fixed AllCons.APP_URL, while the other three buttons build their link from the runtime
// package name.
share.putExtra(Intent.EXTRA_TEXT,"Lie Detector - Android Apps on Google Play \n #liedetector"+" \n" + AllCons.APP_URL);

                // The chooser lets the user pick any app that accepts plain-text ACTION_SEND.
                Dialog.this.startActivity(Intent.createChooser(share, "Share link using"));

            }

        });

    }

    /**
     * Hides this fragment rather than removing it; it needs an attached activity, and the commit
     * is applied asynchronously.
     */
    public void hideDialogFragment(){
        FragmentManager fm = getActivity().getSupportFragmentManager();
        fm.beginTransaction().hide(this).commit();
    }

    /**
     * Looks up the four share buttons by id; it has to run before setupClickListeners, which
     * attaches handlers to them.
     */
    private void initViews(View view) {

        shareFacebookButton = view.findViewById(R.id.share_button_facebook);
        shareAllButton = view.findViewById(R.id.share_button_all);
        Typeface customFont2 = Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Re.ttf");

        shareGooglePlusButton = view.findViewById(R.id.share_button_google_plus);
        shareTwitterButton = view.findViewById(R.id.share_button_twitter);
        Typeface customFont = Typeface.createFromAsset(getActivity().getAssets(), "fon/Roboto-Me.ttf");

    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so full-width layout with the resource height is applied again
        // each time the dialog comes back.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        window.setGravity(Gravity.CENTER);

    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        final FragmentActivity activity = getActivity();

        // Only hosts that implement OnDismissListener are told about the dismissal; other
        // activities are left alone.
        if (activity instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) activity).onDismiss(dialog);

        }

    }

    protected void facebookSDKInitialize() {

        // Initialises the SDK with its application context before the callback manager is created.
        FacebookSdk.sdkInitialize(FacebookSdk.getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // data is null when the share activity is cancelled
        Log.e("data", String.valueOf(data));
    }

}
