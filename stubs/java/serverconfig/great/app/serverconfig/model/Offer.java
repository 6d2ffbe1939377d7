package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

/**
 * Part of the small replacement for the server config library: one offer from the server, with
 * the show count and clicked flag that OfferStorage keeps for it.
 */
public class Offer {
    public String title;
    public String description;
    public String action;
    private final String id;
    private final String path;
    private final String customTitle;
    private final int type;
    private int showCount;
    private boolean clicked;

    public Offer(JSONObject json) {
        id = json.optString("id");
        title = json.optString("title");
        description = json.optString("description");
        action = json.optString("action");
        path = json.optString("path");
        customTitle = json.optString("custom_title");
        type = json.optInt("type");
    }

    String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getCustomTitle() {
        return customTitle;
    }

    public int getType() {
        return type;
    }

    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }
}
