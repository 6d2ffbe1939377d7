/*
 * Shows an RSS news feed in a RecyclerView, with a progress view while it loads and an error text
 * if loading fails. onCreate binds the views and starts loading. When the parser reports results,
 * an adapter is built from the articles and the server's app list, and taps on a promoted app open
 * its store page.
 */
package btc.free.get.btccrane;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rss.parser.Article;
import com.rss.parser.Parser;

import get.ether.R;

import java.util.ArrayList;

import serverconfig.great.app.serverconfig.ServerConfig;

public class NewsFeedActivity extends BaseActivity {
    private NewsAdapter adapter;

    @BindView(R.id.rvItems)
    public RecyclerView rvItems;
    @BindView(R.id.pbProgress)
    public RelativeLayout rlProgress;
    @BindView(R.id.tvError)
    public TextView tvError;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.news_feed);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before loadNews uses rvItems and rlProgress.
        ButterKnife.bind(this);
        loadNews();
    }


    private void loadNews() {
        // The layout manager, the fixed size and the loading state are all set before parsing
        // starts, so the progress view shows until a callback swaps it out.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setHasFixedSize(true);
        rlProgress.setVisibility(View.VISIBLE);
        rvItems.setVisibility(View.GONE);
        Parser rssProcessor = new Parser();
        rssProcessor.execute("https://feed.informer.com/digests/I2GGLAVR70/feeder.rss");
        rssProcessor.onFinish(new Parser.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(ArrayList<Article> news) {
                rvItems.setVisibility(View.VISIBLE);
                rlProgress.setVisibility(View.GONE);
                // No native ads are passed, so only article rows and promoted-app rows appear.
                adapter = new NewsAdapter(news, ServerConfig.getAppList(), null);
                adapter.setOnLinkClickListener(new NewsAdapter.OnLinkClickListener() {
                    @Override
                    public void onLinkClick(String url) {
                        // A missing package name falls back to a fixed default id, so the store
                        // URL always ends in some id.
                        if (null == url || url.length() == 0) {
                            url = "com.example.app";
                        }
                        try {
                            // The market scheme opens the store app; if no app handles it, the
                            // same id is opened on the Play Store website instead.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + url)));
                        } catch (ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + url)));
                        }

                    }
                });
                rvItems.setAdapter(adapter);
            }

            @Override
            public void onError() {
                // The error views are changed through the main handler, so the update runs on the
                // UI thread whichever thread reports the error.
                App.getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        rlProgress.setVisibility(View.GONE);
                        rvItems.setVisibility(View.GONE);
                        // The list stays hidden and only the error text is visible.
                        tvError.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }
}
