/*
 * Holds shared values: a storage request code, the activity request code used by Dialog's Google+
 * share, two intervals, a log tag and the app's store URL.
 */
package detector.com.lie.Helpe;

import detector.com.lie.Basics.LieDete;

public class AllCons {

   public static final int REQUEST_WRITE_STORA = 112;
   public static final int REQUEST_CODE = 0;
   final public static int SCANNING_INTER = 3900;
   public final static int SCANNING_INTERVAL_LO = 1000 * 4;
   public static final String TAG = LieDete.class.getSimpleName();
   public static final String APP_URL = "https://play.google.com/store/apps/details?id=" + "detector.com.lie"; 

}
