/*
 * Tests the news feed screen, reached from the home tab bar, against the RSS served by the test
 * server. awaitShown polls, through AppTest's await, until a view becomes visible, because the
 * feed is fetched and parsed off the main thread. The served feed yields fourteen articles with an
 * app row after each run of six. Other tests replace the feed with items missing parts, or with
 * markup that is not RSS. One points the stub URL at a stopped server, and checks that the error
 * view replaces the list and the progress bar.
 */
package btc.free.get.btccrane;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import get.ether.R;

import java.util.concurrent.Callable;

import org.junit.Test;

public class NewsTest extends AppTest {

    private static NewsFeedActivity openNews() throws Exception {
        MainActivity main = startHome();
        main.findViewById(R.id.llNews).performClick();
        // next returns the activity that the tap on the news tab started.
        return next(main, NewsFeedActivity.class);
    }

    private static void awaitShown(final View view) throws Exception {
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getVisibility() == View.VISIBLE;
            }
        });
    }

    @Test
    public void servedArticlesShowWithAnAppAfterTheSixthAndTwelfth() throws Exception {
        NewsFeedActivity news = openNews();
        RecyclerView items = news.findViewById(R.id.rvItems);
        awaitShown(items);
        assertEquals(View.GONE, news.findViewById(R.id.pbProgress).getVisibility());

        RecyclerView.Adapter<?> adapter = items.getAdapter();
        // Fourteen articles plus two app rows give 16 rows. Type 1 sits at 6, after articles 0 to
        // 5, and at 13, after six more articles. That is after the sixth and the twelfth article.
        assertEquals(14 + 2, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            assertEquals("item " + i, i == 6 || i == 13 ? 1 : 0, adapter.getItemViewType(i));
        }

        View first = HomeTest.holder(items, 0).itemView;
        // awaitImage waits until the article's image has loaded and matches the given colour.
        awaitImage(first, 0xFF7A3FB5);
        assertEquals("Ether fees fall to a yearly low", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("fees, ether", ((TextView) first.findViewById(R.id.tvTags)).getText().toString());
        String description = ((TextView) first.findViewById(R.id.tvDescr)).getText().toString();
        // The description is checked only by its opening, which repeats the title.
        assertTrue(description, description.startsWith("Ether fees fall to a yearly low. A short sample story"));
        first.findViewById(R.id.btn_install).performClick();
        // The article button opens the item's link.
        assertEquals("https://news.example/articles/1", shadowOf(news).getNextStartedActivity().getDataString());

        // Row 6 is the first app row, and its button opens a store page.
        HomeTest.holder(items, 6).itemView.findViewById(R.id.btn_install).performClick();
        String store = shadowOf(news).getNextStartedActivity().getDataString();
        assertTrue(store, store.startsWith("market://details?id=org.example."));
    }

    @Test
    public void articlesWithoutDescriptionDateOrImageShowWithThePlaceholder() throws Exception {
        // The feed is replaced before the screen opens. The first item has only a title and link,
        // and the second has a relative image path and no link.
        server.put("/digests/I2GGLAVR70/feeder.rss", "<rss><channel>"
                + "<item><title>No description</title><link>https://news.example/a</link></item>"
                + "<item><title>Relative image</title><description><![CDATA[<p>Text</p><img src=\"images/news1.png\"/>]]></description>"
                + "<pubDate>Tue, 01 Dec 2026 09:00:00 +0000</pubDate></item></channel></rss>");
        NewsFeedActivity news = openNews();
        RecyclerView items = news.findViewById(R.id.rvItems);
        awaitShown(items);
        for (int i = 0; i < 2; i++) {
            View item = HomeTest.holder(items, i).itemView;
            ImageView image = item.findViewById(R.id.ivImage);
            // Neither item yields a loadable image, so both keep the placeholder drawable.
            assertEquals(R.drawable.newsplaceholder, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        View first = HomeTest.holder(items, 0).itemView;
        assertEquals("No description", ((TextView) first.findViewById(R.id.tvTitle)).getText().toString());
        // A missing description or date leaves the text empty rather than null.
        assertEquals("", ((TextView) first.findViewById(R.id.tvDescr)).getText().toString());
        assertEquals("", ((TextView) first.findViewById(R.id.tvTime)).getText().toString());
    }

    @Test
    public void aStoppedFeedServerShowsTheError() throws Exception {
        // Home is started once before the stub URL is switched to a stopped server. The URL is
        // changed before openNews starts home again and opens the feed.
        startHome();
        System.setProperty("stubs.server", StubHttpServer.stoppedUrl());
        NewsFeedActivity news = openNews();
        awaitShown(news.findViewById(R.id.tvError));
        assertEquals(View.GONE, news.findViewById(R.id.pbProgress).getVisibility());
        // On failure both the progress bar and the list are hidden, leaving only the error.
        assertEquals(View.GONE, news.findViewById(R.id.rvItems).getVisibility());
    }

    @Test
    public void aFeedThatIsNotRssShowsTheError() throws Exception {
        // An HTML body is served at the feed path, so the fetch succeeds but parsing fails.
        server.put("/digests/I2GGLAVR70/feeder.rss", "<html><body>not a feed");
        NewsFeedActivity news = openNews();
        awaitShown(news.findViewById(R.id.tvError));
    }
}
