/*
 * Groups independent format checks for form input: an email pattern, two ways to check that a
 * yyyy-MM-dd date is not in the past, a fixed-shape phone pattern and a digits-only length check
 * for mobile numbers. The methods share no state and work only on their argument, plus the current
 * clock for the date checks. A value with the wrong shape usually gives false, but malformed or
 * null input can still throw runtime exceptions in several of them.
 */
package a.f.g.f.s.f.a.u;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * This class for validation of different form
 *
 */
public class ValidationUtils {

    /**
     * This is email validation
     */
    public boolean isValidEmailAddress(String emailId) {
        boolean isValid = false;

        // Only the emptiness test uses the trimmed text; the match below runs on the original
        // string, so leading or trailing spaces make it fail. A null argument throws here.
        if (emailId.trim().length() != 0) {
            Pattern pattern = Pattern
                    .compile("\\w+([-+.]\\w+)*\\@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");

            Matcher matcher = pattern.matcher(emailId);

            if (matcher.matches()) {
                isValid = true;
            }
        }
        return isValid;
    }

    /**
     * This is validate date validation
     */

    public boolean validateDate(String dateString) {
        boolean isValidDate = false;
        // A parsed date falls at midnight, so a string for today is normally already before the
        // current moment and gives false; only later days pass. Text that cannot be parsed lands
        // in the catch and also gives false.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date strDate = sdf.parse(dateString);
            Date date = new Date();
            if (!date.after(strDate)) {
                isValidDate = true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isValidDate;
    }

    // Checks that a "yyyy-MM-dd" date is today or later
    public boolean isVaildDateFromPicker(String newDate){
        boolean validValidate=false;
        Calendar cal=Calendar.getInstance();
        int year=cal.get(Calendar.YEAR);
        // Calendar counts months from zero, so the +1 is needed to compare with the 1-based month
        // in the string.
        int month=cal.get(Calendar.MONTH)+1;
        int day=cal.get(Calendar.DATE);
        // The fixed offsets require exactly yyyy-MM-dd with a two-digit month and day. A shorter
        // string throws StringIndexOutOfBoundsException, and non-digits throw
        // NumberFormatException.
        int newDateYear=Integer.parseInt(newDate.substring(0, 4));
        int newDateMonth=Integer.parseInt(newDate.substring(5, 7));
        int newDateDay=Integer.parseInt(newDate.substring(8, 10));
        // Compares the year, then the month, then the day, so today counts as valid. If today is
        // day 15 of a month, day 15 of that month passes and day 14 fails.
        if(newDateYear>year
                || (newDateYear==year && (newDateMonth>month
                        || (newDateMonth==month && newDateDay>=day)))){
            validValidate=true;
        }

        return validValidate;
    }

    /**
     * This is phone number validation
     */

    public boolean phoneNumberValidation(String phoneNumberString) {
        boolean validNumber = false;
        // Needs exactly three digits, a hyphen and seven digits, as in 123-4567890. The result is
        // also printed to standard output.
        Pattern pattern = Pattern.compile("\\d{3}-\\d{7}");
        Matcher matcher = pattern.matcher(phoneNumberString);

        if (matcher.matches()) {
            System.out.println("Phone Number Valid");
            validNumber = true;
        } else {
            System.out.println("Phone Number must be in the form XXX-XXXXXXX");
            validNumber = false;
        }
        return validNumber;

    }



    public boolean mobileNumberValidation(String mobileNumberString) {
        boolean validNumber = false;
        String regexStr = "^[0-9]+$";

        // Accepts only 10 to 13 characters, all digits, so a leading + or any space rejects the
        // value; a 9-digit string fails on length.
        if (mobileNumberString.length() >= 10 && mobileNumberString.length() <= 13
                && mobileNumberString.matches(regexStr)) {
            validNumber = true;
        }
        return validNumber;

    }



}
