package serverconfig.great.app.serverconfig.model;

import org.json.JSONObject;

/**
 * Part of the small replacement for the server config library: one app that the server promotes.
 * Image paths are relative to ServerConfig's image base URL.
 */
public class AppInfo {
    public String packageName;
    public String clickUrl;
    private final String title;
    private final String description;
    private final String imagePath;
    private final String iconPath;

    public AppInfo(JSONObject json) {
        packageName = json.optString("package");
        clickUrl = json.optString("click_url");
        title = json.optString("title");
        description = json.optString("description");
        imagePath = json.optString("image");
        iconPath = json.optString("icon");
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getImageUrl() {
        return imagePath;
    }

    public String getIconPath() {
        return iconPath;
    }
}
