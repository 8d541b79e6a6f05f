/*
 * Turns a millisecond duration into a localized string whose unit depends on its size, then
 * shrinks the unit characters to half size. Each tier ends below 100 of its main unit: seconds
 * under 100 s, minutes and seconds under 100 min, hours and minutes under 100 h, then days and
 * hours. Every division truncates, so 59,999 ms shows as 59 seconds.
 */
package unnamed;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

/**
 * 总耗时格式化
 *
 */

 public class TotalTimeSpanFormatter {
     public static SpannableString formatTotalTime(Context mContext,long timeSpan){
        SpannableString spannableString;
        // Exactly zero uses a fixed default text, and only its last character is shrunk.
        if(timeSpan==0){
            RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.5f);
            spannableString=new SpannableString(mContext.getString(StringResourceIds4.dk_network_summary_total_time_default));
            spannableString.setSpan(relativeSizeSpan, spannableString.length()-1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if(timeSpan<100000){
            long timeInSeconds=timeSpan/1000;
            RelativeSizeSpan relativeSizeSpan=new RelativeSizeSpan(0.5f);
            spannableString=new SpannableString(mContext.getString(StringResourceIds4.dk_network_summary_total_time_second,timeInSeconds));
            spannableString.setSpan(relativeSizeSpan, spannableString.length()-1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if(timeSpan<6000000){
            long timeInMinute=timeSpan/60000;
            long timeInSencond=(timeSpan%60000)/1000;
            spannableString=new SpannableString(mContext.getString(StringResourceIds4.dk_network_summary_total_time_minute,timeInMinute,timeInSencond));
            RelativeSizeSpan secondSpan = new RelativeSizeSpan(0.5f);
            // Shrinks the one character right after the minute digits, so the formatted text must
            // begin with the minute number.
            spannableString.setSpan(secondSpan, String.valueOf(timeInMinute).length(),
                    String.valueOf(timeInMinute).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan literSpan = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(literSpan, spannableString.length() - 1, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }else if(timeSpan<360000000){
            long timeHours=timeSpan/3600000;
            long timeInMinute=(timeSpan%3600000)/60000;
            spannableString=new SpannableString(mContext.getString(StringResourceIds4.dk_network_summary_total_time_hour,timeHours,timeInMinute));
            RelativeSizeSpan secondSpan = new RelativeSizeSpan(0.5f);
            // Here the shrunk unit after the hour digits is two characters long, unlike the other
            // tiers.
            spannableString.setSpan(secondSpan, String.valueOf(timeHours).length(),
                    String.valueOf(timeHours).length() + 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan literSpan = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(literSpan, spannableString.length() - 1, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }else{
            // From 100 hours up; 90,000,000 ms gives 1 day and 1 hour.
            long timeInDays=timeSpan/86400000;
            long timeHours=(timeSpan%86400000)/3600000;
            spannableString=new SpannableString(mContext.getString(StringResourceIds4.dk_network_summary_total_time_day,timeInDays,timeHours));
            RelativeSizeSpan secondSpan = new RelativeSizeSpan(0.5f);
            spannableString.setSpan(secondSpan, String.valueOf(timeInDays).length(),
                    String.valueOf(timeInDays).length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            RelativeSizeSpan literSpan = new RelativeSizeSpan(0.5f);
            // The last two characters are shrunk, as the trailing unit here spans two characters.
            spannableString.setSpan(literSpan, spannableString.length() - 2, spannableString.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
     }
 }
