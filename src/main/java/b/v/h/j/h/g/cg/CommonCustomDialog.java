/*
 * Static lookup tables turn a displayed name into a numeric code string, one method per category
 * (prepaid mobile, DTH, postpaid and landline, data card, insurance, electricity, gas, banking,
 * bus ticket). errorCode goes the other way, from a status code to its message. Each table
 * compares with String.equals, so only an exact, case-sensitive match hits; any other name returns
 * null, and a null argument throws NullPointerException. opListCode instead searches the list in
 * Constant.OPLIST and falls back to the name it was given.
 */
package b.v.h.j.h.g.cg;

import android.app.Activity;
import android.content.Context;

import d.g.u.e.h.h.k.l.u.Constant;

/**
 * Every lookup is static and needs no instance, although CommonsObjects still builds one with new.
 */
public class CommonCustomDialog extends Activity {
    Context CONTEXT =this;
    //Getting Service Code Accrding to Service Name
    public static String opCodeMobile(Context context, String operator){
        // Names are tested in order and the first equal one wins; each Special, CDMA or topup
        // variant is its own exact string with its own code, so a plain name and the same name
        // with " Special" added map to different values.
        if(operator.equals("Idea")){
            operator="4";
        }else if(operator.equals("BSNL")){
            operator="2";
        }else if(operator.equals("Spice")){
            operator="10";
        }else if(operator.equals("Tata")){
            operator="6";
        }else if(operator.equals("Vodafone")){
            operator="5";
        }else if(operator.equals("Reliance GSM")){
            operator="3";
        }else if(operator.equals("AirTel")){
            operator="1";
        }else if(operator.equals("AirCel")){
            operator="11";
        }else if(operator.equals("Uninor")){
            operator="12";
        }else if(operator.equals("Docomo")){
            operator="13";
        }else if(operator.equals("T24")){
            operator="90";
        }else if(operator.equals("T24 Special")){
            operator="96";
        }else if(operator.equals("Videocon")){
            operator="14";
        }else if(operator.equals("Reliance CDMA")){
            operator="29";
        }else if(operator.equals("Loop Mobile")){
            operator="7";
        }else if(operator.equals("MTNL")){
            operator="8";
        }else if(operator.equals("MTNL DL Topup")){
            operator="54";
        }else if(operator.equals("S Tel")){
            operator="9";
        }else if(operator.equals("Virgin GSM")){
            operator="27";
        }else if(operator.equals("Virgin CDMA")){
            operator="28";
        }else if(operator.equals("MTS")){
            operator="16";
        }else if(operator.equals("BSNL CDMA")){
            operator="84";
        }else if(operator.equals("MTNL DL Special")){
            operator="55";
        }else if(operator.equals("Videocon Special")){
            operator="30";
        }else if(operator.equals("Docomo Special")){
            operator="31";
        }else if(operator.equals("BSNL Special")){
            operator="32";
        }else if(operator.equals("Docomo CDMA")){
            operator="65";
        }else if(operator.equals("Tata Indicom Prepaid")){
            operator="63";
        }else if(operator.equals("MTS Blaze Prepaid")){
            operator="51";
        }else if(operator.equals("Uninor Special")){
            operator="46";
        }else if(operator.equals("MTNL Mumbai Special")){
            operator="57";
        }else if(operator.equals("Virgin GSM Special")){
            operator="95";
        }else{
            // An unknown name gives back null rather than the input, so a caller has to check for
            // null before using the code.
            operator=null;
        }
        return operator;
    }
    // DTH Service Code
    public static String opCodeDTH(Context context, String operator){
        // Only the six listed DTH names match; everything else yields null.
        if(operator.equals("Videocon D2h")){
            operator="21";
        }else if(operator.equals("Sun Direct")){
            operator="20";
        }else if(operator.equals("Airtel DTH")){
            operator="22";
        }else if(operator.equals("Dish TV")){
            operator="17";
        }else if(operator.equals("Tata Sky")){
            operator="19";
        }else if(operator.equals("Big TV")){
            operator="18";
        }else{
            operator=null;
        }
        return operator;
    }
    //postpaid code
    public static String opCodePostPaid(Context context, String operator){
        // Postpaid, landline, wallet and a water-bill entry share this table; none of its names
        // equals a name from opCodeMobile, so a prepaid name passed here returns null.
        if(operator.equals("Idea Postpaid")){
            operator="42";
        }else if(operator.equals("BSNL Postpaid")) {
            operator = "36";
        }else if(operator.equals("MTS Blaze Postpaid")) {
            operator = "38";
        }else if(operator.equals("Airtel Postpaid")) {
            operator = "35";
        }else if(operator.equals("Docomo Postpaid")) {
            operator = "49";
        }else if(operator.equals("Reliance GSM Bill")) {
            operator = "34";
        }else if(operator.equals("Vodafone Postpaid")) {
            operator = "33";
        }else if(operator.equals("Reliance CDMA Bill")) {
            operator = "26";
        }else if(operator.equals("Loop Postpaid")) {
            operator = "48";
        }else if(operator.equals("Docomo CDMA Postpaid")) {
            operator = "97";
        }else if(operator.equals("Tata Indicom Postpaid")) {
            operator = "37";
        }else if(operator.equals("Airtel Landline")) {
            operator = "86";
        }else if(operator.equals("Airtel MONEY")) {
            operator = "88";
        }else if(operator.equals("Bangalore Water Bill")) {
            operator = "128";
        }else if(operator.equals("Docomo Landline")) {
            operator = "116";
        }else if(operator.equals("MTNL LANDLINE")) {
            operator = "114";
        }else if(operator.equals("Reliance Landline")) {
            operator = "115";
        }else if(operator.equals("Aircel Postpaid")) {
            operator = "94";
        }else{
            operator=null;
        }
        return operator;
    }
    //Data Card Code
    public static String opCodeDataCard(Context context, String operator){
        // Exact matching keeps the plain, 3G and "+" variants of one name apart, returning "73",
        // "74" and "75" respectively.
        if(operator.equals("MTS MBrowse")){
            operator="72";
        }else if(operator.equals("Reliance NetConnect")) {
            operator = "73";
        }else if(operator.equals("Reliance NetConnect 3G")) {
            operator = "74";
        }else if(operator.equals("Reliance NetConnect+")) {
            operator = "75";
        }else if(operator.equals("MTS MBlaze")) {
            operator = "71";
        }else if(operator.equals("Tata Photon+")) {
            operator = "77";
        }else if(operator.equals("Tata Photon Whiz")) {
            operator = "76";
        }else if(operator.equals("Vodafone 3G")) {
            operator = "78";
        }else if(operator.equals("Vodafone Netcruise")) {
            operator = "87";
        }else if(operator.equals("BSNL Data")) {
            operator = "68";
        }else if(operator.equals("Idea Internet")) {
            operator = "85";
        }else{
            operator=null;
        }
        return operator;
    }
    // getting Insurance Code
    public static String opCodeInsurance(Context context, String insu){
        // A name has to match the spelling used here character for character, or null is returned.
        if(insu.equals("Future Generali")){
            insu="62";
        }else if(insu.equals("LIC")) {
            insu = "60";
        }else if(insu.equals("MetLife")) {
            insu = "61";
        }else if(insu.equals("Tata AIG Life")) {
            insu = "92";
        }else if(insu.equals("ICICI Pru Life")) {
            insu = "93";
        }else if(insu.equals("India First Life Insurance")) {
            insu = "132";
        }else if(insu.equals("Reliance Life Insurence")) {
            insu = "130";
        }else if(insu.equals("Birla Sun Life Insurance")) {
            insu = "131";
        }else{
            insu=null;
        }
        return insu;
    }
    //Electricity Code
    public static String opCodeElectricity(Context context, String elect){
        // Twenty-two board names are checked; punctuation, spaces and parentheses are part of each
        // match, so a name missing a period or bracket returns null.
        if(elect.equals("Reliance Energy (Mumbai)")){
            elect="82";
        }else if(elect.equals("AP Power")) {
            elect = "83";
        }else if(elect.equals("BSES Rajdhani")) {
            elect = "98";
        }else if(elect.equals("BSES Yamuna")) {
            elect = "99";
        }else if(elect.equals("MSEB Mumbai")) {
            elect = "100";
        }else if(elect.equals("North Delhi Power Limited")) {
            elect = "101";
        }else if(elect.equals("Madhya Gujarat Vij Company")) {
            elect = "102";
        }else if(elect.equals("Dakshin Gujarat Vij Company")) {
            elect = "103";
        }else if(elect.equals("Paschim Gujarat Vij Company")) {
            elect = "104";
        }else if(elect.equals("Uttar Gujarat Vij Company")) {
            elect = "105";
        }else if(elect.equals("Southern Power Distribution Company of A.P Ltd")) {
            elect = "106";
        }else if(elect.equals("BEST")) {
            elect = "107";
        }else if(elect.equals("Chattisgarh Elecricity Board")) {
            elect = "108";
        }else if(elect.equals("Noida Power Company")) {
            elect = "109";
        }else if(elect.equals("Jaipur Vidyut Vitran Nigam Ltd")) {
            elect = "110";
        }else if(elect.equals("Jodhpur Vidyut Vitran Nigam Ltd")) {
            elect = "111";
        }else if(elect.equals("Tata Power")) {
            elect = "112";
        }else if(elect.equals("Tamil Nadu Electricity Board")) {
            elect = "122";
        }else if(elect.equals("Bangalore Electricity Supply(BESCOM)")) {
            elect = "125";
        }else if(elect.equals("Jemshedpur Utilites & Services (JUSCO)")) {
            elect = "127";
        }else if(elect.equals("MP Pashchim Vidyut Vitaran - INDORE")) {
            elect = "126";
        }else if(elect.equals("Paschimanchal Vidyut Vitran Nigam Ltd.")) {
            elect = "129";
        }else{
            elect=null;
        }
        return elect;
    }
    //Gas
    public static String opCodeGas(Context context, String gas){
        // Single-entry table: one name yields "91", anything else null.
        if(gas.equals("Mahanagar Gas Limited")){
            gas="91";
        }else{
            gas=null;
        }
        return gas;
    }
    //Banking
    public static String opCodeBanking(Context context, String bank){
        // Single-entry table: only the remittance name yields "113".
        if(bank.equals("Bank Remittance IMPS")){
            bank="113";
        }else{
            bank=null;
        }
        return bank;
    }
    //Bus Ticket
    public static String opCodeBusTicket(Context context, String busticket){
        // The two bus-ticket names give "123" and "124"; others give null.
        if(busticket.equals("ETS BUS")){
            busticket="123";
        }else if(busticket.equals("RED BUS")){
            busticket="124";
        }else{
            busticket=null;
        }
        return busticket;
    }

    /**
     * A status code string becomes its message, e.g. "1007" gives "DUPLICATE REQID" and "1000"
     * gives "SUCCESS"; "1001" and "1012" have no branch and, like any unlisted code, return null.
     */
    public static String errorCode(Context context, String ec){
        if(ec.equals("1000")){
            ec="SUCCESS";
        }else if(ec.equals("1002")) {
            ec = "LOGIN FAILED";

        }else if(ec.equals("1003")) {
            ec = "ACCESS DENIED";
        }else if(ec.equals("1004")) {
            ec = "API NOT ASSIGNED";
        }else if(ec.equals("1005")) {
            ec = "INVALID MOBILE NUMBER";
        }else if(ec.equals("1006")) {
            ec = "INVALID AMOUNT";
        }else if(ec.equals("1007")) {
            ec = "DUPLICATE REQID";
        }else if(ec.equals("1008")) {
            ec = "NETWORK ERROR";
        }else if(ec.equals("1009")) {
            ec = "FREQUEST RECHARGE";
        }else if(ec.equals("1010")) {
            ec = "RECHARGE PENDING";
        }else if(ec.equals("1011")) {
            ec = "INTERNAL ERROR";
        }else if(ec.equals("1013")) {
            ec = "OPERATOR DOWN";
        }else if(ec.equals("1014")) {
            ec = "REFUND";
        }else if(ec.equals("1015")) {
            ec = "INSUFFICIENT BALANCE";
        }else if(ec.equals("1016")) {
            ec = "INSUFFICIENT MINIMUM BALANCE";
        }else if(ec.equals("1017")) {
            ec = "REFUND DECLINED";
        }else{
            ec=null;
        }
        return ec;
    }

    // Looks up the provider code of an enabled operator in the loaded operator list
    public static String opListCode(Context context, String operator) {
        // The input comes back unchanged when the list is null or empty, when no entry's provider
        // name equals it, or when the matching entry's isenabled value is anything but the exact
        // string "true".
        if (Constant.OPLIST != null && Constant.OPLIST.size() > 0) {
            // The loop does not stop at a hit: once a code is assigned, later entries are compared
            // against that code instead of the original name, so a later enabled entry whose
            // provider name equals the code would replace it again.
            for (int i = 0; i < Constant.OPLIST.size(); i++) {
                if (Constant.OPLIST.get(i).getProvidername().equals(operator)) {
                    if (Constant.OPLIST.get(i).getIsenabled().equals("true")) {
                        // Example: with an enabled entry named X whose code is "5",
                        // opListCode(context, X) returns "5"; with that entry disabled it returns
                        // X.
                        operator = Constant.OPLIST.get(i).getProvidercode();
                    }
                }
            }
        }
        return operator;
    }
}
