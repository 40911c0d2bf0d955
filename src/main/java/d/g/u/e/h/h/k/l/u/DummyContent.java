/*
 * Builds in-memory list data: one-item SearchRequest lists, and prepaid or postpaid operator name
 * lists chosen by a numeric operator code held as a string. The two operator methods compare opid
 * against fixed codes in an if/else chain. A match returns that operator's name first, followed by
 * the rest of the catalogue in its usual order. An unknown code returns the whole catalogue behind
 * a "--Choose Operator--" placeholder and shows an error dialog on the given Context. Nothing is
 * cached between calls; each call builds new arrays and lists.
 */
package d.g.u.e.h.h.k.l.u;

import cn.pedant.SweetAlert.SweetAlertDialog;

import android.content.Context;

import app.model.SearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Holds only static methods and no fields, so calls need no instance and never depend on an
 * earlier call.
 */
public class DummyContent {

    /**
     * Wraps the arguments into a single SearchRequest with id 0. The seven strings go to the
     * constructor in the order received: req, status, remark, balance, mn, field1, ec. Nothing
     * here checks them for null or empty, so whatever the caller passes reaches the constructor
     * unchanged.
     */
    public static List<SearchRequest> setDummyRestaurantsList(String req, String status, String remark, String balance, String mn,
                                                              String field1, String ec) {
        // Unlike the operator lists below, this is a growable ArrayList, so a caller can add or
        // remove entries on the result.
        List<SearchRequest> homemodels = new ArrayList<>();
        // Reordering these arguments silently swaps fields, because all seven are plain Strings
        // and the compiler cannot catch a mix-up.
        homemodels.add(new SearchRequest(0,req,status,remark,balance,mn,field1,ec));
        // The result always has size 1.
        return homemodels;
    }
    /**
     * Same shape as setDummyRestaurantsList, but with a fixed literal in all seven string slots
     * and id 0. It gives a list that is never empty without needing any input.
     */
    public static List<SearchRequest> getDummyReqList() {
        // A new list on every call, so a caller that changes it does not affect the next caller.
        List<SearchRequest> homemodels = new ArrayList<>();
        homemodels.add(new SearchRequest(0, "DEMOTOPUP", "DEMOTOPUP", "DEMOTOPUP",
                "DEMOTOPUP","DEMOTOPUP", "DEMOTOPUP", "DEMOTOPUP"));

        return homemodels;
    }
    /**
     * Returns prepaid operator names for a picker. opid is compared by exact String equality, so
     * it must be non-null; a null opid throws NullPointerException at the first equals. The match
     * is case- and whitespace-sensitive: "09" or " 9" is not "9" and falls to the default branch.
     * Each matched branch returns 33 names, with the matched one at index 0 and the other 32
     * following the default order with that name left out. CONTEXT is read only on the default
     * path.
     */
    public static List<String> getPrepaidList(Context CONTEXT, String operater, String opid) {

        // Every branch below, including the final else, reassigns items to an Arrays.asList view
        // before the return. The caller therefore gets a fixed-size list: set works, but add and
        // remove throw UnsupportedOperationException.
        List<String> items= new ArrayList<>();
        // The codes tested in this chain are all distinct, so the order of the tests never changes
        // which branch wins; it only decides how many comparisons run first.
        if(opid.equals("9")){
            //S Tel
            String[] Opt={"S Tel","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","T24 Special","Virgin CDMA","T24",};
            // A trailing comma in an array initializer adds no element. For opid "9" the result
            // has 33 entries: "S Tel" at index 0, and no second "S Tel" among the rest.
            items = Arrays.asList(Opt);
        }else if(opid.equals("7")){
            //Loop Mobile
            String[] Opt={"Loop Mobile","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "7", "Loop Mobile" moves to index 0 and is dropped from its usual slot
            // after "Spice", so "Spice" is followed directly by "S Tel".
            items = Arrays.asList(Opt);
        }else if(opid.equals("14")){
            //Videocon
            String[] Opt={"Videocon","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "14", only "Videocon" moves to the front; "Videocon Special" keeps its
            // usual place after "Docomo". Each name is treated as its own operator.
            items = Arrays.asList(Opt);
        }else if(opid.equals("31")){
            //Docomo Special
            String[] Opt={"Docomo Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "31", "Docomo Special" leads, and "MTS" is followed directly by "Docomo
            // CDMA".
            items = Arrays.asList(Opt);
        }else if(opid.equals("96")){
            //T24 Special
            String[] Opt={"T24 Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","Virgin CDMA","T24",};
            // For opid "96", "T24 Special" leads, while plain "T24" stays last. The tail ends "S
            // Tel", "Virgin CDMA", "T24".
            items = Arrays.asList(Opt);
        }else if(opid.equals("55")){
            //MTNL DL Special
            String[] Opt={"MTNL DL Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "55", the code and the leading name both read "MTNL DL Special". "MTNL DL
            // Topup" under code "54" is a separate branch with its own list.
            items = Arrays.asList(Opt);
        }else if(opid.equals("28")){
            //Virgin CDMA
            String[] Opt={"Virgin CDMA","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","T24",};
            // For opid "28", "Virgin CDMA" leads, and "T24 Special" is followed directly by "T24"
            // at the end.
            items = Arrays.asList(Opt);
        }else if(opid.equals("29")){
            //Reliance
            String[] Opt={"Reliance CDMA","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "29", the first entry is "Reliance CDMA" specifically. "Reliance GSM",
            // reached through code "3", stays in the tail right after "AirCel".
            items = Arrays.asList(Opt);
        }else if(opid.equals("30")){
            //Videocon Special
            String[] Opt={"Videocon Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "30", "Videocon Special" leads. In the tail, "Videocon" is followed
            // directly by "BSNL".
            items = Arrays.asList(Opt);
        }else if(opid.equals("8")){
            //MTNL
            String[] Opt={"MTNL","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "8", "MTNL" leads. "MTNL Mumbai Topup" is followed directly by "MTNL Mumbai
            // Special".
            items = Arrays.asList(Opt);
        }else if(opid.equals("84")){
            //BSNL CDMA
            String[] Opt={"BSNL CDMA","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "84", "BSNL CDMA" leads. "MTNL DL Topup" is followed directly by "MTS Blaze
            // Prepaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("10")){
            //Spice
            String[] Opt={"Spice","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "10", "Spice" leads. "Virgin GSM Special" is followed directly by "Loop
            // Mobile".
            items = Arrays.asList(Opt);
        }else if(opid.equals("90")){
            //T24
            String[] Opt={"T24","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA"};
            // For opid "90", the array has no trailing comma, but it still holds 33 entries and
            // ends at "Virgin CDMA", because "T24" sits at index 0.
            items = Arrays.asList(Opt);
        }else if(opid.equals("57")){
            //MTNL Mumbai Special
            String[] Opt={"MTNL Mumbai Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "57", "MTNL Mumbai Special" leads. "MTNL" is followed directly by "MTNL DL
            // Topup".
            items = Arrays.asList(Opt);
        }else if(opid.equals("27")){
            //Virgin GSM
            String[] Opt={"Virgin GSM","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "27", "Virgin GSM" leads, while "Virgin GSM Special" (code "95") stays in
            // the tail after "MTS Blaze Prepaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("11")){
            //Aircel
            String[] Opt={"AirCel","AirTel","Vodafone","Idea","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // The display name is spelled "AirCel" in this list. The postpaid list spells it
            // "Aircel Postpaid", so a string comparison across the two lists has to allow for
            // that.
            items = Arrays.asList(Opt);
        }else if(opid.equals("51")){
            //MTS Blaze Prepaid
            String[] Opt={"MTS Blaze Prepaid","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "51", "MTS Blaze Prepaid" leads. "BSNL CDMA" is followed directly by
            // "Virgin GSM".
            items = Arrays.asList(Opt);
        }else if(opid.equals("16")){
            //MTS
            String[] Opt={"MTS","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "16", "MTS" leads. "Tata Indicom Prepaid" is followed directly by "Docomo
            // Special".
            items = Arrays.asList(Opt);
        }else if(opid.equals("13")){
            //Docomo
            String[] Opt={"Docomo","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "13", "Docomo" leads. "Docomo CDMA" is followed directly by "Videocon".
            items = Arrays.asList(Opt);
        }else if(opid.equals("32")){
            //BSNL Special
            String[] Opt={"BSNL Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "32", "BSNL Special" leads. "BSNL" is followed directly by "Uninor".
            items = Arrays.asList(Opt);
        }else if(opid.equals("46")){
            //Uninor Special
            String[] Opt={"Uninor Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("63")){
            //Tata Indicom Prepaid
            String[] Opt={"Tata Indicom Prepaid","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "63", "Tata Indicom Prepaid" leads, while "Tata" (code "6") keeps its usual
            // slot after "Reliance CDMA".
            items = Arrays.asList(Opt);
        }else if(opid.equals("12")){
            //Uninor
            String[] Opt={"Uninor","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("2")){
            //BSNL
            String[] Opt={"BSNL","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "2", "BSNL" leads, while "BSNL Special" and "BSNL CDMA" keep their own
            // slots in the tail.
            items = Arrays.asList(Opt);
        }else if(opid.equals("5")){
            //Vodafone
            String[] Opt={"Vodafone","AirTel","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "5", "Vodafone" leads, so index 1 becomes "AirTel" and index 2 "Idea".
            items = Arrays.asList(Opt);
        }else if(opid.equals("3")){
            //Reliance GSM
            String[] Opt={"Reliance GSM","AirTel","Vodafone","Idea","AirCel","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("4")){
            //Idea
            String[] Opt={"Idea","AirTel","Vodafone","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("6")){
            //Tata
            String[] Opt={"Tata","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "6", "Tata" leads. "Reliance CDMA" is followed directly by "Tata Indicom
            // Prepaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("1")){
            //AirTel
            String[] Opt={"AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "1", "AirTel" already heads the default order. The result equals the
            // default list without its placeholder: 33 entries and no dialog.
            items = Arrays.asList(Opt);
        }else if(opid.equals("95")){
            //Virgin GSM Special
            String[] Opt={"Virgin GSM Special","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "95", "Virgin GSM Special" leads. "Virgin GSM" is followed directly by
            // "Spice".
            items = Arrays.asList(Opt);
        }else if(opid.equals("54")){
            //MTNL DL Topup
            String[] Opt={"MTNL DL Topup","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("65")){
            //Docomo CDMA
            String[] Opt={"Docomo CDMA","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24",};
            // For opid "65", "Docomo CDMA" leads. "Docomo Special" is followed directly by
            // "Docomo".
            items = Arrays.asList(Opt);
        }else {
            //choose operater
            String[] Opt={"--Choose Operator--","AirTel","Vodafone","Idea","AirCel","Reliance GSM","Reliance CDMA","Tata","Tata Indicom Prepaid","MTS","Docomo Special","Docomo CDMA","Docomo","Videocon","Videocon Special","BSNL","BSNL Special","Uninor","Uninor Special","MTNL DL Special","MTNL Mumbai Topup","MTNL","MTNL Mumbai Special","MTNL DL Topup","BSNL CDMA","MTS Blaze Prepaid","Virgin GSM","Virgin GSM Special","Spice","Loop Mobile","S Tel","T24 Special","Virgin CDMA","T24"};
            items = Arrays.asList(Opt);
            // The dialog is shown only for an unmatched or empty opid, and the method still
            // returns the default list. Dialog.show does not block, so the caller gets the list
            // while the dialog is on screen. CONTEXT must be able to host a dialog window; since
            // no other branch uses it, an unsuitable context surfaces only for unknown codes.
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Cannot find operator")
                    .show();
        }
        // The result is the fixed-size view built in whichever branch ran. Callers that need to
        // add entries must copy it into a new ArrayList first.
        return items;
    }

    /**
     * Works the same way as getPrepaidList, but over the postpaid and bill catalogue and its own
     * set of codes. None of its codes appear in the prepaid chain, so passing prepaid code "1"
     * here falls to the default branch, returns the placeholder list and shows the dialog. A null
     * opid throws NullPointerException. Each matched branch returns 18 names, with the matched one
     * first.
     */
    public static List<String> getPostpaidList(Context CONTEXT, String operater, String opid) {

        // As in the prepaid method, every branch replaces this list, so the returned value is
        // always a fixed-size Arrays.asList view.
        List<String> items= new ArrayList<>();
        // The match is exact String equality, so codes must arrive without padding or leading
        // zeros.
        if(opid.equals("49")){
            //Docomo Postpaid
            String[] Opt={"Docomo Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Bangalore Water Bill",
                "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "49", "Docomo Postpaid" leads. "Tata Indicom Postpaid" is then followed
            // directly by "Bangalore Water Bill".
            items = Arrays.asList(Opt);
        }else if(opid.equals("116")){
            //Docomo Landline
            String[] Opt={"Docomo Landline","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "116", "Docomo Landline" leads. "Bangalore Water Bill" is followed directly
            // by "Docomo CDMA Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("94")){
            //Aircel Postpaid
            String[] Opt={"Aircel Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "94", "Aircel Postpaid" leads. "Idea Postpaid" is followed directly by
            // "Reliance CDMA Bill".
            items = Arrays.asList(Opt);
        }else if(opid.equals("128")){
            //Bangalore Water Bill
            String[] Opt={"Bangalore Water Bill","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "128", a water bill heads the list. The list mixes non-phone bills with
            // telecom accounts, so entries cannot be assumed to be phone operators.
            items = Arrays.asList(Opt);
        }else if(opid.equals("33")){
            //Vodafone Postpaid
            String[] Opt={"Vodafone Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "33", "Vodafone Postpaid" leads. "Airtel MONEY" is followed directly by
            // "Idea Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("115")){
            //Reliance Landline
            String[] Opt={"Reliance Landline","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "115", "Reliance Landline" leads. "Reliance GSM Bill" is followed directly
            // by "MTS Blaze Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("35")){
            //Airtel Postpaid
            String[] Opt={"Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "35", the result equals the default list without its placeholder: 18
            // entries beginning "Airtel Postpaid", "Airtel Landline".
            items = Arrays.asList(Opt);
        }else if(opid.equals("48")){
            //Loop Postpaid
            String[] Opt={"Loop Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid",};
            // For opid "48", "Loop Postpaid" leads, so the list ends at "BSNL Postpaid" instead of
            // "Loop Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("26")){
            //Reliance CDMA Bill
            String[] Opt={"Reliance CDMA Bill","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "26", "Reliance CDMA Bill" leads. "Aircel Postpaid" is followed directly by
            // "Reliance GSM Bill".
            items = Arrays.asList(Opt);
        }else if(opid.equals("34")){
            //Reliance GSM Bill
            String[] Opt={"Reliance GSM Bill","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("38")){
            //MTS Blaze Postpaid
            String[] Opt={"MTS Blaze Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "38", "MTS Blaze Postpaid" leads. "Reliance Landline" is followed directly
            // by "Tata Indicom Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("37")){
            //Tata Indicom Postpaid
            String[] Opt={"Tata Indicom Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("42")){
            //Idea Postpaid
            String[] Opt={"Idea Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "42", "Idea Postpaid" leads. "Vodafone Postpaid" is followed directly by
            // "Aircel Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("36")){
            //BSNL Postpaid
            String[] Opt={"BSNL Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","Loop Postpaid",};
            // For opid "36", "BSNL Postpaid" leads. "MTNL LANDLINE" is followed directly by "Loop
            // Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("114")){
            //MTNL LANDLINE
            String[] Opt={"MTNL LANDLINE","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","BSNL Postpaid","Loop Postpaid",};
            items = Arrays.asList(Opt);
        }else if(opid.equals("86")){
            //Airtel Landline
            String[] Opt={"Airtel Landline","Airtel Postpaid","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "86", "Airtel Landline" leads, and index 1 becomes "Airtel Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("88")){
            //Airtel MONEY
            String[] Opt={"Airtel MONEY","Airtel Postpaid","Airtel Landline","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "88", "Airtel MONEY" leads. "Airtel Landline" is followed directly by
            // "Vodafone Postpaid".
            items = Arrays.asList(Opt);
        }else if(opid.equals("97")){
            //Docomo CDMA Postpaid
            String[] Opt={"Docomo CDMA Postpaid","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // For opid "97", "Docomo CDMA Postpaid" leads. "Docomo Landline" is followed directly
            // by "MTNL LANDLINE".
            items = Arrays.asList(Opt);
        }else {
            //choose operater
            String[] Opt={"--Choose Operator--","Airtel Postpaid","Airtel Landline","Airtel MONEY","Vodafone Postpaid","Idea Postpaid","Aircel Postpaid","Reliance CDMA Bill","Reliance GSM Bill","Reliance Landline","MTS Blaze Postpaid","Tata Indicom Postpaid","Docomo Postpaid","Bangalore Water Bill",
                    "Docomo Landline","Docomo CDMA Postpaid","MTNL LANDLINE","BSNL Postpaid","Loop Postpaid",};
            // This is the full postpaid catalogue, 18 names behind the placeholder, 19 entries in
            // all.
            items = Arrays.asList(Opt);
            // This is the same error dialog as in the prepaid method. It appears on top of
            // whatever screen CONTEXT belongs to, while the default list is still returned.
            new SweetAlertDialog(CONTEXT, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Oops...")
                    .setContentText("Cannot find operator")
                    .show();
        }
        // Callers should treat index 0 as either the matched name or the placeholder, and must not
        // add to or remove from this fixed-size list.
        return items;
    }

}
