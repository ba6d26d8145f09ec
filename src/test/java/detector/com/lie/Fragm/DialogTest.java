/*
 * Robolectric tests of the share sheet opened from the main screen. Setup registers the Facebook
 * init provider, grants INTERNET, clicks share, drains the main looper and fetches the Dialog by
 * AllCons.TAG. The tap helper clicks one sheet button and checks that the sheet was dismissed,
 * hidden and removed. It then returns the host's shadow, whose recorded started intents each share
 * test inspects: FacebookActivity, a tweet URI, a Google+ send intent started for result, or a
 * chooser. The other tests check the window setup and the logging of a cancelled result.
 */
package detector.com.lie.Fragm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.FacebookActivity;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.plus.PlusShare;

import detector.com.lie.Basics.LieDete;
import detector.com.lie.Helpe.AllCons;
import detector.com.lie.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DialogTest {

    /** A host activity that listens for the sheet's dismissal. */
    public static class ListeningHost extends LieDete implements DialogInterface.OnDismissListener {
        boolean dismissed;

        @Override
        public void onDismiss(DialogInterface dialog) {
            dismissed = true;
        }
    }

    private ListeningHost host;
    private Dialog sheet;

    @Before
    public void openSheetFromMainScreen() {
        // What Android does for the installed app: create its manifest providers, grant INTERNET.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "detector.com.lie.FacebookInitProvider");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        host = Robolectric.buildActivity(ListeningHost.class).setup().get();
        host.findViewById(R.id.share).performClick();
        // show() commits the fragment transaction asynchronously; idling the looper runs it so the
        // lookup below finds the sheet.
        shadowOf(Looper.getMainLooper()).idle();
        sheet = (Dialog) host.getSupportFragmentManager().findFragmentByTag(AllCons.TAG);
    }

    /**
     * Takes the id of a button inside the sheet's view.
     */
    private ShadowActivity tap(int button) {
        View content = sheet.getView();
        content.findViewById(button).performClick();
        // Runs the work the click posted, such as the dismissal, before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.dismissed);
        assertEquals(View.GONE, content.getVisibility());
        assertFalse(sheet.isAdded());
        // The host's shadow records the intents the sheet started from it.
        return shadowOf(host);
    }

    @Test
    public void opensUntitledFullWidthCentredAndKeptOnOutsideTouch() {
        Window window = sheet.getDialog().getWindow();
        assertTrue(sheet.getDialog().isShowing());
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE));
        // Touches outside the sheet must not close it.
        assertFalse(shadowOf(sheet.getDialog()).isCancelableOnTouchOutside());
        WindowManager.LayoutParams params = window.getAttributes();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // Width fills the screen; height comes from the dialog_heig dimension resource.
        assertEquals(host.getResources().getDimensionPixelSize(R.dimen.dialog_heig), params.height);
        assertEquals(Gravity.CENTER, params.gravity);
    }

    @Test
    public void facebookSharesTheStoreLinkWithQuoteAndHashtag() {
        // Extras are matched through the Bundle's string form because the share content sits
        // nested inside them.
        Intent intent = tap(R.id.share_button_facebook).getNextStartedActivityForResult().intent;
        assertEquals(FacebookActivity.class.getName(), intent.getComponent().getClassName());
        String arguments = String.valueOf(intent.getExtras());
        assertTrue(arguments, arguments.contains(AllCons.APP_URL));
        assertTrue(arguments, arguments.contains("Lie Detector - Android Apps on Google Play"));
        assertTrue(arguments, arguments.contains("#LieDetector"));
    }

    @Test
    public void twitterComposesTheTweetWithTheStoreLink() {
        Uri tweet = tap(R.id.share_button_twitter).getNextStartedActivity().getData();
        // The tweet is a web URI whose url and text query parameters carry the link and the
        // message.
        assertEquals(AllCons.APP_URL, tweet.getQueryParameter("url"));
        assertTrue(tweet.getQueryParameter("text").startsWith("I love this Lie Detector app!"));
    }

    @Test
    public void googlePlusShareIsStartedForResult() {
        ShadowActivity.IntentForResult started = tap(R.id.share_button_google_plus).getNextStartedActivityForResult();
        // A fragment's startActivityForResult stores a fragment index in the upper bits; the low
        // 16 bits hold the request code.
        assertEquals(AllCons.REQUEST_CODE, started.requestCode & 0xffff);
        assertEquals(Intent.ACTION_SEND, started.intent.getAction());
        assertEquals("text/plain", started.intent.getType());
        assertEquals(AllCons.APP_URL, started.intent.getStringExtra(PlusShare.EXTRA_CONTENT_URL));
        assertTrue(started.intent.getStringExtra(Intent.EXTRA_TEXT).contains("#liedetector"));
    }

    @Test
    public void shareAllOffersTheChooserOverPlainText() {
        Intent chooser = tap(R.id.share_button_all).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser wraps the real share intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith requires the store link to come last in the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(AllCons.APP_URL));
    }

    @Test
    public void cancelledResultIsTakenAndLogged() {
        // The request code the Facebook SDK uses for share results, so the sheet treats the result
        // as a share callback.
        int shareRequest = CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode();
        sheet.onActivityResult(shareRequest, Activity.RESULT_CANCELED, null);
        // A null Intent logs as the string "null" under the tag "data".
        assertEquals("null", ShadowLog.getLogsForTag("data").get(0).msg);
    }
}
