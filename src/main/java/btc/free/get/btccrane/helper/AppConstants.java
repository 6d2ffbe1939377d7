/*
 * Mutable static numbers for timing and coin amounts.
 */
package btc.free.get.btccrane.helper;

public class AppConstants {
    /**
     * 30 minutes is 1,800,000 ms, so intervalMinutes is 30.
     */
    public static int intervalMs = 1000 * 60 * 30;
    public static int intervalMinutes = intervalMs / 60000;

    public static double rate = 0.05;
    /**
     * 0.05 coins times 100,000,000 gives 5,000,000 satoshi.
     */
    public static double rateSatoshi = rate * 100 * 1000 * 1000;

    public static double unit = 0.00000001;

    public static double satoshisPerCoin = 100000000;
}
