/*
 * Base for modal dialogs: the constructor calls the subclass's createView and shows the result in
 * an AlertDialog at once, so building an instance displays it. createView runs before the subclass
 * constructor body, so fields that body assigns are still unset there.
 */
package btc.free.get.btccrane.dilaog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public abstract class DialogHelper {
    private Context context;
    private AlertDialog dialog;

    protected DialogHelper(Context context) {
        this.context = context;
        showView(createView());
    }

    protected void showView(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        dialog = builder.create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Starts the view invisible at half size, then after delay milliseconds grows it to full size
     * and opacity over 200 ms with an overshoot.
     */
    protected void animateButton(View view, int delay) {
        view.setAlpha(0);
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);

        view.animate()
                .setStartDelay(delay)
                .setDuration(200)
                .setInterpolator(new OvershootInterpolator())
                .alpha(1)
                .scaleX(1)
                .scaleY(1);
    }

    protected abstract View createView();

    protected Context getContext() {
        return context;
    }
}
