/*
 * Fills a row from a server AppInfo and makes the install button pass the app's package name to
 * UiUtils.openStorePage.
 */
package btc.free.get.btccrane.viewholders;

import android.view.View;

import btc.free.get.btccrane.helper.UiUtils;

import com.squareup.picasso.Picasso;

import serverconfig.great.app.serverconfig.ServerConfig;
import serverconfig.great.app.serverconfig.model.AppInfo;

/**
 * Server advertisement view holder class
 */
public class PayServerViewHolder extends BaseViewHolder {

    public PayServerViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(final AppInfo appInfo) {
        if (appInfo == null) return;

        sponsorred.setVisibility(View.GONE);

        title.setText(appInfo.getTitle());
        tvDescr.setText(appInfo.getDescription());

        Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
        // The icon address is the config's image base URL and the icon path joined as plain
        // strings, with no separator added between them.
        Picasso.with(ivIcon.getContext()).load(
                ServerConfig.getInstance().getImageBaseUrl() + appInfo.getIconPath())
                .into(ivIcon);

        // The button text is not set here, so it keeps whatever the layout or an earlier bind
        // left.
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UiUtils.openStorePage(view.getContext(), appInfo.packageName);
            }
        });
    }
}
