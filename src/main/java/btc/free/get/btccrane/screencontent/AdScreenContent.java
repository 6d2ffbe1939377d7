/*
 * Holds the RecyclerView of an ad screen, which its view binding fills in.
 */
package btc.free.get.btccrane.screencontent;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import get.ether.R;

public class AdScreenContent extends ScreenContent {
  @BindView(R.id.rvItems)
  public RecyclerView rvItems;
}
