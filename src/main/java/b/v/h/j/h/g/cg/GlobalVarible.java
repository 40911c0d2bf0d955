package b.v.h.j.h.g.cg;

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
    public static String Balance="";
    public static String apiToken="00";
    public static String OP="";
    public static boolean LOAD=true;
    public static String USERNAME_GLOBAL ="";
    public static String PASSWORD_GLOBAL ="";


    public static int selectp=0;
    public static String selectvalue="MOBILE";

}
