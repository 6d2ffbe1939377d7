package serverconfig.great.app.serverconfig.util;

/**
 * Part of the small replacement for the server config library.
 */
public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
