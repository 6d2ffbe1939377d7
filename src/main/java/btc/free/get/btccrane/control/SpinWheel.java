/*
 * Decides the outcome and animation of a prize wheel spin. spin maps gen into one of four ranges
 * that set extra full turns and a random duration. chooseOutcome then draws a weighted prize,
 * using a table chosen by the user's balance, win count and spins since the last win. It also
 * computes the angle that brings the wheel to that prize's sector. currentAngle builds up across
 * spins, so each result's rotation is absolute and continues from the previous one.
 */
package btc.free.get.btccrane.control;

import android.util.Log;

import btc.free.get.btccrane.App;
import btc.free.get.btccrane.helper.AppConstants;

import java.util.Random;

public class SpinWheel {
    /**
     * Prize values. PrizeType copies them into value, and spin returns them as SpinResult.value.
     * The array index is also the wheel sector, with 8 sectors of 45°.
     */
    private static final float[] PRIZE_VALUES = new float[]{1f,0.300f,10f,0f,3f,5f,0.5f,2f};
    private static final PrizeType PRIZE_TYPE_0 = new PrizeType(0,false);
    private static final PrizeType PRIZE_TYPE_1 = new PrizeType(1,false);
    private static final PrizeType PRIZE_TYPE_2 = new PrizeType(2,true);
    private static final PrizeType PRIZE_TYPE_3 = new PrizeType(3,false);
    private static final PrizeType PRIZE_TYPE_4 = new PrizeType(4,true);
    private static final PrizeType PRIZE_TYPE_5 = new PrizeType(5,true);
    private static final PrizeType PRIZE_TYPE_6 = new PrizeType(6,false);
    private static final PrizeType PRIZE_TYPE_7 = new PrizeType(7,true);

    /**
     * Total rotation in degrees since construction. chooseOutcome reads it to find where the wheel
     * points, so consecutive spins must use the same instance.
     */
    private int currentAngle = 0;
    private Random random = new Random();

    public SpinResult spin(float gen) {
        int target = 0;
        int duration = 0;
        // Example: gen 0.6 falls in the third range, giving 2 extra full turns and a duration of
        // 850 to 1349 ms, since nextInt(500) returns 0–499.
        if (gen <= 0.25)
        {
            target = 0;
            duration = 250 + random.nextInt(500);
        }
        else if (gen <= 0.5)
        {
            target = 1;
            duration = 550 + random.nextInt(500);
        }
        else if (gen <= 0.75)
        {
            target = 2;
            duration = 850 + random.nextInt(500);
        }
        else
        {
            target = 3;
            duration = 1150 + random.nextInt(500);
        }
        // chooseOutcome reads currentAngle before it is updated below, so the angle it returns is
        // measured from the wheel's current position.
        PrizeResult prizeResult = chooseOutcome(gen);
        currentAngle += prizeResult.angle + 360 * target;
        SpinResult spinResult = new SpinResult();
        spinResult.duration = duration;
        spinResult.rotation = currentAngle;
        // isSpecial follows the prize's isRare flag, true for types 2, 4, 5 and 7, and does not
        // depend on the gen range.
        spinResult.isSpecial = prizeResult.prizeType.isRare;
        spinResult.value = prizeResult.prizeType.value;
        return spinResult;
    }

    public int getProgress() {
        return App.getUserData().winCount;
    }

    public double getProgressValue() {
        return App.getUserData().getBalance();
    }

    public int getStreak() {
        return App.getUserData().noWinSpinCount;
    }

    public void logWin(int value) {
        // Called with the raw draw num, not with gen.
        Log.d("WINNER", "gen: " + value);
    }

    /**
     * Picks a prize type from weighted ranges that depend on the user's progress and streak,
     * shifted by a small bonus for some ranges of gen.
     */
    private PrizeResult chooseOutcome(float gen) {
        // wins counts the wins, streak the spins since the last win, and amount is the balance.
        int wins = getProgress();
        int streak = getStreak();
        double amount = getProgressValue();
        int bonus = 0;
        // The three ranges do not overlap, so at most one bonus applies and it is 0 elsewhere.
        // Example: gen 0.15 gives bonus 1, moving every cutoff that adds bonus up by one.
        if (gen > 0.10f && gen < 0.20f) {
            bonus = 1;
        }

        if (gen > 0.32f && gen < 0.4f) {
            bonus = 2;
        }

        if (gen > 0.85f && gen < 0.89f) {
            bonus = 3;
        }

        PrizeResult result = new PrizeResult();
        PrizeType prizeType;
        // num is 0–99, so band widths read as percentages. For the high-balance table with bonus
        // 0: 0–2 gives type 5, 3–5 type 4, 6–15 type 7, 16–24 type 0, 25–39 type 6, 40–79 type 1
        // and 80–99 type 3.
        int num = random.nextInt(100);
        logWin( num);

        // Branch order matters: high progress is checked before the wins/streak tiers. Only the
        // tiers with two conditions nest inside one another.
        if (amount > 0.8 * AppConstants.rate)
        {
            if (num < 3+bonus) {
                prizeType = PRIZE_TYPE_5;
            }  else if (num < 6+bonus) {
                prizeType = PRIZE_TYPE_4;
            } else if (num < 16+bonus) {
                prizeType = PRIZE_TYPE_7;
            }  else if (num < 25+bonus) {
                prizeType = PRIZE_TYPE_0;
            } else if (num < 40+bonus) {
                prizeType = PRIZE_TYPE_6;
            }  else if (num < 80+bonus) {
                prizeType = PRIZE_TYPE_1;
            }  else {
                prizeType = PRIZE_TYPE_3;
            }
        } else if (wins >= 2 && streak <= 15) {
            if (wins >= 5 && streak <= 8) {
                if (wins >= 20 && streak <= 4) {
                    // The cutoff 4 has no bonus, so a bonus widens the type-4 band instead: bonus
                    // 2 makes it 4–8.
                    if (num < 4) {
                        prizeType = PRIZE_TYPE_5;
                    }   else if (num < 7+bonus) {
                        prizeType = PRIZE_TYPE_4;
                    }  else if (num < 13+bonus) {
                        prizeType = PRIZE_TYPE_7;
                    }    else if (num < 30+bonus) {
                        prizeType = PRIZE_TYPE_0;
                    }   else if (num < 40+bonus) {
                        prizeType = PRIZE_TYPE_6;
                    } else if (num < 80+bonus) {
                        prizeType = PRIZE_TYPE_1;
                    }  else {
                        prizeType = PRIZE_TYPE_3;
                    }
                } else {
                    if (num < 5) {
                        prizeType = PRIZE_TYPE_5;
                    }     else if (num < 9+bonus) {
                        prizeType = PRIZE_TYPE_4;
                    }  else if (num < 20+bonus) {
                        prizeType = PRIZE_TYPE_7;
                    }  else if (num < 40+bonus) {
                        prizeType = PRIZE_TYPE_0;
                    }  else if (num < 50+bonus) {
                        prizeType = PRIZE_TYPE_6;
                    }   else if (num < 90+bonus) {
                        prizeType = PRIZE_TYPE_1;
                    }  else {
                        prizeType = PRIZE_TYPE_3;
                    }
                }
            } else {
                // Reached with wins ≥ 2 and streak ≤ 15 but not with wins ≥ 5 and streak ≤ 8, for
                // example wins 3 and streak 10. Type 2 carries the largest prize value, 10, and
                // appears only in this table and the last.
                if (num < 5+bonus) {
                    prizeType = PRIZE_TYPE_2;
                }  else if (num < 10+bonus) {
                    prizeType = PRIZE_TYPE_5;
                }  else if (num < 20+bonus) {
                    prizeType = PRIZE_TYPE_4;
                }  else if (num < 70+bonus) {
                    prizeType = PRIZE_TYPE_7;
                }  else if (num < 75+bonus) {
                    prizeType = PRIZE_TYPE_0;
                }  else if (num < 80+bonus) {
                    prizeType = PRIZE_TYPE_6;
                }  else if (num < 90+bonus) {
                    prizeType = PRIZE_TYPE_1;
                }  else {
                    prizeType = PRIZE_TYPE_3;
                }
            }
        } else {
            // Reached when the balance is at most 80% of rate and either wins < 2 or streak > 15.
            // With bonus 0, type 2 takes 10% and type 7 takes 40%.
            if (num < 10+bonus) {
                prizeType = PRIZE_TYPE_2;
            }  else if (num < 20+bonus) {
                prizeType = PRIZE_TYPE_5;
            }  else if (num < 30+bonus) {
                prizeType = PRIZE_TYPE_4;
            }  else if (num < 70+bonus) {
                prizeType = PRIZE_TYPE_7;
            }  else if (num < 75+bonus) {
                prizeType = PRIZE_TYPE_0;
            }  else if (num < 80+bonus) {
                prizeType = PRIZE_TYPE_6;
            }  else if (num < 90+bonus) {
                prizeType = PRIZE_TYPE_1;
            }  else {
                prizeType = PRIZE_TYPE_3;
            }
        }
        // Example: currentAngle 810 gives 810/45 = 18 and 18 % 8 = 2, so 8−2 = 6 sectors return
        // the wheel to a multiple of 360, plus index sectors. For type 5 the angle is 45*(6+5) =
        // 495, and 810+495 = 1305 ends 225° past a full turn, which is sector 5. When the wheel
        // already sits at sector 0, a full extra turn of 8 sectors is added.
        result.angle = 45 * ((8 -  (currentAngle / 45) % 8) + prizeType.index);
        result.prizeType = prizeType;
        return result;
    }

    public class SpinResult {
        public int duration;
        /**
         * Absolute rotation in degrees, always a multiple of 45; duration is in milliseconds.
         */
        public int rotation;
        public boolean isSpecial;
        public float value;
    }

    private class PrizeResult {
        int angle;
        PrizeType prizeType;
    }

    /**
     * value is looked up from PRIZE_VALUES by index when the type is constructed.
     */
    private static class PrizeType {
        /**
         * Serves both as the wheel sector and as the PRIZE_VALUES index.
         */
        private int index;
        private boolean isRare;
        private float value;
        private PrizeType(int index, boolean isRare) {
            this.index = index;
            this.isRare = isRare;
            this.value = PRIZE_VALUES[index];
        }
    }
}
