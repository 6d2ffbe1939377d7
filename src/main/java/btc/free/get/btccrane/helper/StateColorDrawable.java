/*
 * A StateListDrawable that recolors its images with an SRC_IN color filter chosen from the current
 * state. The factories map one state attribute (selected, enabled or checked) to a color, with a
 * base color for other cases. onStateChange sets the filter, then lets the list pick its drawable.
 * ofChecked uses separate images for checked and unchecked. The other factories reuse one image.
 */
package btc.free.get.btccrane.helper;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.HashMap;
import java.util.Map;

public class StateColorDrawable extends StateListDrawable {

    public static StateColorDrawable ofSelected(Drawable image, int normalColor, int selectedColor) {
        Map<Integer, Integer> states = new HashMap<>();
        states.put(android.R.attr.state_selected, selectedColor);
        return new StateColorDrawable(image, normalColor, states);
    }

    public static StateColorDrawable ofEnabled(Drawable image, int disabledColor, int enabledColor) {
        Map<Integer, Integer> states = new HashMap<>();

        // enabledColor applies while the state set contains state_enabled, and disabledColor
        // applies when it does not.
        states.put(android.R.attr.state_enabled, enabledColor);
        return new StateColorDrawable(image, disabledColor, states);
    }

    public static StateColorDrawable ofChecked(Drawable uncheckedStateImage, int uncheckedStateColor, Drawable checkedStateImage, int checkedStateColor) {
        Map<Integer, Integer> states = new HashMap<>();

        states.put(android.R.attr.state_checked, checkedStateColor);

        // Built with the no-argument constructor so that two different images can be added. The
        // color fields are set directly afterwards.
        StateColorDrawable result = new StateColorDrawable();
        result.stateColors = states;
        result.baseColor = uncheckedStateColor;

        uncheckedStateImage.setColorFilter(uncheckedStateColor, PorterDuff.Mode.SRC_IN);

        result.addState(new int[] {android.R.attr.state_checked}, checkedStateImage);
        result.addState(new int[]{}, uncheckedStateImage);

        return result;
    }

    /**
     * The same image is added once per mapped state and then as the empty-set default. Only the
     * color filter changes between states.
     */
    public StateColorDrawable(Drawable image, int baseColor, Map<Integer, Integer> stateColors) {
        this.stateColors = stateColors;
        this.baseColor = baseColor;
        image.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN);

        // stateColors may be null. Then only the default entry is added, and onStateChange always
        // applies baseColor.
        if (stateColors != null)
            for (final int state : stateColors.keySet())
                addState(new int[] {state}, image);

        addState(new int[]{}, image);
    }

    private Map<Integer, Integer> stateColors;
    private int baseColor;

    public StateColorDrawable() {
        super();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        if (stateColors == null) {
            super.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN);
            return super.onStateChange(stateSet);
        }

        boolean stateFound = false;
        // break leaves only the inner loop, so if several states in stateSet have colors, the last
        // one decides the filter.
        if (stateSet != null)
            for (final int state : stateSet)
                for (final int colorState : stateColors.keySet())
                    if (state == colorState) {
                        super.setColorFilter(stateColors.get(colorState), PorterDuff.Mode.SRC_IN);
                        stateFound = true;
                        break;
                    }
        if (!stateFound)
            super.setColorFilter(baseColor, PorterDuff.Mode.SRC_IN);
        return super.onStateChange(stateSet);
    }

    @Override
    public boolean isStateful() {
        // Always reports stateful, so views pass their state changes to this drawable.
        return true;
    }
}
