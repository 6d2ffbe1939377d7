package stubs;

/**
 * The setting that points the stand-ins' server URLs at this machine: with the system property
 * stubs.server (for example http://127.0.0.1:8765), a URL keeps its path and query and takes that
 * scheme and host in place of its own. Without it the URL stands.
 */
public class StubServer {
    public static String resolve(String url) {
        String server = System.getProperty("stubs.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        int hostStart = url.indexOf("://");
        int pathStart = hostStart < 0 ? -1 : url.indexOf('/', hostStart + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart);
        return server.replaceAll("/+$", "") + path;
    }
}
