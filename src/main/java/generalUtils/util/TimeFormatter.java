/*
 * Formats a duration in milliseconds as zero-padded minutes and seconds.
 */
package generalUtils.util;

public class TimeFormatter 
{
	public static String formatDuration(long duration)
	{
	    long second = (duration / 1000) % 60;
	    String sSecond = "";
	    if (second >= 10)
	    	sSecond = sSecond + second;
	    else
	    	sSecond = "0" + second;
	    
	    // For 125000 ms, second is 5 and minute is (125000-5)/1000/60 = 2, giving "02:05". Minutes
	    // are not capped, so 6000000 ms gives "100:00".
	    long minute = (duration - second)/1000/60;
	    String sMinute = "";
	    if (minute >= 10)
	    	sMinute = sMinute + minute;
	    else
	    	sMinute = "0" + minute;
	    
	    return sMinute + ":" + sSecond;
	}
}
