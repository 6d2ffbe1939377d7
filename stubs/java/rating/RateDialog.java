package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.RatingBar;

/**
 * Small replacement for the rate dialog library: a dialog with five stars. A rating at or above
 * the threshold is accepted: with rate option 1 it opens the app's store page, and it calls
 * onRated and onRateAccepted. A lower rating, or cancel, is declined: with feedback option 1 a low
 * rating opens a mail to the feedback address, and it calls onCancelled and onRateDeclined.
 */
public class RateDialog {
    public static final int OPTION_OFF = 0;
    public static final int OPTION_ON = 1;

    private static Context appContext;

    private final Builder builder;
    private AlertDialog dialog;

    public interface Callback {
        void onRated();

        void onCancelled();
    }

    public interface Listener {
        void onRateAccepted();

        void onRateDeclined();
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    private RateDialog(Builder builder) {
        this.builder = builder;
    }

    public void show(final Activity activity) {
        final RatingBar stars = new RatingBar(activity);
        stars.setNumStars(5);
        stars.setStepSize(1);
        // At its natural width the bar draws five stars, and a tap on star n reads n.
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(stars, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog = new AlertDialog.Builder(activity)
                .setTitle(builder.title)
                .setView(frame)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        rated(activity, (int) stars.getRating());
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        declined();
                    }
                })
                .create();
        dialog.show();
    }

    private void rated(Activity activity, int rating) {
        if (rating >= builder.threshold) {
            if (builder.rateOption == OPTION_ON) {
                String pkg = appContext != null ? appContext.getPackageName() : activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            }
            if (builder.callback != null) {
                builder.callback.onRated();
            }
            if (builder.listener != null) {
                builder.listener.onRateAccepted();
            }
        } else {
            if (builder.feedbackOption == OPTION_ON && builder.feedbackEmail != null) {
                Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + builder.feedbackEmail));
                mail.putExtra(Intent.EXTRA_SUBJECT, builder.title);
                activity.startActivity(Intent.createChooser(mail, builder.title));
            }
            declined();
        }
    }

    private void declined() {
        if (builder.callback != null) {
            builder.callback.onCancelled();
        }
        if (builder.listener != null) {
            builder.listener.onRateDeclined();
        }
    }

    public static class Builder {
        private String title;
        private int threshold = 4;
        private int rateOption;
        private int feedbackOption;
        private String feedbackEmail;
        private Callback callback;
        private Listener listener;
        private int primaryColor;
        private int primaryDarkColor;
        private int buttonColor;
        private int buttonDarkColor;
        private int accentColor;

        public Builder setPrimaryColor(int color) {
            primaryColor = color;
            return this;
        }

        public Builder setPrimaryDarkColor(int color) {
            primaryDarkColor = color;
            return this;
        }

        public Builder setButtonColor(int color) {
            buttonColor = color;
            return this;
        }

        public Builder setButtonDarkColor(int color) {
            buttonDarkColor = color;
            return this;
        }

        public Builder setAccentColor(int color) {
            accentColor = color;
            return this;
        }

        public Builder setPositiveButtonColor(int color) {
            return setButtonColor(color);
        }

        public Builder setPositiveTextColor(int color) {
            return setPrimaryDarkColor(color);
        }

        public Builder setNegativeButtonColor(int color) {
            return setButtonDarkColor(color);
        }

        public Builder setNegativeTextColor(int color) {
            return setPrimaryDarkColor(color);
        }

        public Builder setStarColor(int color) {
            return setAccentColor(color);
        }

        public Builder setThreshold(int threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder setAppName(String appName) {
            title = appName;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setListener(Listener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setRateOption(int option) {
            rateOption = option;
            return this;
        }

        public Builder setConfig(int option) {
            return setRateOption(option);
        }

        public Builder setFeedbackOption(int option) {
            feedbackOption = option;
            return this;
        }

        public Builder setExtraConfig(int option) {
            return setFeedbackOption(option);
        }

        public Builder setFeedbackEmail(String email) {
            feedbackEmail = email;
            return this;
        }

        public RateDialog build() {
            return new RateDialog(this);
        }
    }
}
