/*
 * Computes a random coin reward that shrinks as the balance nears AppConstants.rate, and is 0 once
 * fewer than 100 units remain. The roll methods read the balance from App, log the reward in
 * satoshi and return it. Bonus rolls use half the random range in place of a random draw.
 */
package btc.free.get.btccrane.helper;

import android.util.Log;

import btc.free.get.btccrane.App;

import java.util.Random;

public class RewardCalculator {
    private static int minReward = 2000;
    private static int rewardRange = 4000;


    private static Random random = new Random();

    public static double rollCurrentReward() {
        double reward = calculateReward(App.getUserData().getBalance());
        logReward(reward);
        return reward;
    }

    public static double rollBonusReward() {
        double reward = calculateReward(App.getUserData().getBalance(), true);
        logReward(reward);
        return reward;
    }

    public static double calculateReward(double balance) {
        return calculateReward(balance, false);
    }

    public static double calculateReward(double balance, boolean isBonus) {
        double reward = 0;
        // An exact zero balance gets a fixed 4000 units (0.00004).
        if (balance == 0) {
            reward = 4000 * AppConstants.unit;
        } else {
            double remaining = AppConstants.rate - balance;
            // With fewer than 10,000 units left, the reward is 1 or 2 units. With fewer than
            // 30,000, it is 1 to 5.
            if (remaining < AppConstants.unit * 100) {
                // don't return any rewards anymore
                reward = 0;
            } else if (remaining < AppConstants.unit * 10000) {
                reward = (random.nextInt(2) + 1) * AppConstants.unit;
            } else if (remaining < AppConstants.unit * 30000) {
                reward = (random.nextInt(5) + 1) * AppConstants.unit;
            } else {
                if (balance < AppConstants.rate / 2) {
                    // Below half the rate, the reward is 2000 units plus a draw from 0 to 3999, so
                    // 2000 to 5999 units. A bonus gets exactly 4000.
                    reward = (minReward + (isBonus ? rewardRange / 2 : random.nextInt(rewardRange))) * AppConstants.unit;
                }
                else {
                    // The reward shrinks as the balance gets closer to the cap
                    int divisor = 2;
                    // border starts at three quarters of the rate, 0.0375. Each loop doubles
                    // divisor and adds rate/(2·divisor), so the borders run 0.0375, then 0.04375
                    // at divisor 4, then 0.046875 at divisor 8.
                    double border = AppConstants.rate / 2 + AppConstants.rate / 4;
                    while (balance > border) {
                        divisor *= 2;
                        border += AppConstants.rate / (divisor * 2);
                    }
                    // Integer division applies. A balance of 0.04 stops at divisor 4 and gets 500
                    // units plus a draw below 1000. A bonus at that balance gets 500 + 500.
                    reward = (minReward / divisor + (isBonus ? rewardRange / (divisor * 2) : random.nextInt(rewardRange / divisor))) * AppConstants.unit;
                }
            }
        }

        return reward;
    }

    private static void logReward(double reward) {
        // Converts the coin amount to satoshi for the debug log only. The returned value stays in
        // coins.
        Log.d("Reward", "Reward : " + (reward * AppConstants.satoshisPerCoin) + " Satoshi");
    }
}
