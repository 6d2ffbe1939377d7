package com.rss.parser;

import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import stubs.StubServer;

/**
 * Small replacement for the RSS parser library: execute fetches the feed on a worker thread and
 * reads its items with XmlPullParser; the listener hears on the main thread.
 */
public class Parser {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnTaskCompleted listener;

    public interface OnTaskCompleted {
        void onTaskCompleted(ArrayList<Article> list);

        void onError();
    }

    public void onFinish(OnTaskCompleted listener) {
        this.listener = listener;
    }

    public void execute(final String url) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<Article> articles = null;
                try {
                    // The feed URL goes through StubServer.resolve before the request, so with
                    // stubs.server set the feed is fetched from that host; the library itself
                    // knows nothing of this setting.
                    HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.resolve(url)).openConnection();
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    try (InputStream in = connection.getInputStream()) {
                        articles = parse(in);
                    } finally {
                        connection.disconnect();
                    }
                } catch (Exception e) {
                    articles = null;
                }
                final ArrayList<Article> result = articles;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener == null) {
                            return;
                        }
                        if (result == null) {
                            listener.onError();
                        } else {
                            listener.onTaskCompleted(result);
                        }
                    }
                });
            }
        }).start();
    }

    static ArrayList<Article> parse(InputStream in) throws Exception {
        XmlPullParser xml = Xml.newPullParser();
        xml.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
        xml.setInput(in, null);
        ArrayList<Article> articles = new ArrayList<>();
        Article article = null;
        xml.nextTag();
        if (!"rss".equals(xml.getName())) {
            throw new IOException("not an RSS feed: " + xml.getName());
        }
        for (int event = xml.getEventType(); event != XmlPullParser.END_DOCUMENT; event = xml.next()) {
            if (event == XmlPullParser.END_TAG && "item".equals(xml.getName())) {
                articles.add(article);
                article = null;
            }
            if (event != XmlPullParser.START_TAG) {
                continue;
            }
            String name = xml.getName();
            if ("item".equals(name)) {
                article = new Article();
            } else if (article == null) {
                continue;
            } else if ("title".equals(name)) {
                article.setTitle(xml.nextText().trim());
            } else if ("link".equals(name)) {
                article.setLink(xml.nextText().trim());
            } else if ("description".equals(name)) {
                article.setDescription(xml.nextText().trim());
            } else if ("pubDate".equals(name)) {
                article.setPubDate(parseDate(xml.nextText().trim()));
            } else if ("category".equals(name)) {
                article.getCategories().add(xml.nextText().trim());
            } else if ("enclosure".equals(name) || "media:content".equals(name)) {
                String type = xml.getAttributeValue(null, "type");
                if (article.getImage() == null && (type == null || type.startsWith("image"))) {
                    // Image URLs taken from enclosure or media:content are rewritten by
                    // StubServer.resolve too, so with stubs.server set the app loads them from
                    // that host, which the library would not do.
                    article.setImage(StubServer.resolve(xml.getAttributeValue(null, "url")));
                }
            }
        }
        return articles;
    }

    private static Date parseDate(String text) throws ParseException {
        return new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US).parse(text);
    }
}
