package b.v.h.j.h.g.cg;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Mutable static state shared across screens; values last only for the process and return to these
 * defaults after it restarts.
 */
public class GlobalVarible {
    public static String UrlString="https://online.topupportal.example/ws/mobile/";
    public static String Bill="https://online.topupportal.example/ws/";
    public static String mobileType = "ANDROID";
    public static boolean SHOW_LOG = true;
    public static String LOG = "TOPUPPORTAL";
    public static String networkConnectionTitleString = "Connectivity";
    public static String networkConnectionDescriptionString = "Please Check The Internet Connection";

    public static String DeviceID="";

    /**
     * The telephony device id, or the Android id when the phone-state read is refused, so that
     * login, OTP and wallet refresh all name the device the same way.
     */
    public static String deviceId(Context context, TelephonyManager tManager) {
        try {
            return tManager.getDeviceId();
        } catch (SecurityException e) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    public static String Balance="";
    public static String apiToken="00";
    public static String OP="";
    public static boolean LOAD=true;
    public static String USERNAME_GLOBAL ="";
    public static String PASSWORD_GLOBAL ="";


    public static int selectp=0;
    public static String selectvalue="MOBILE";

}
