// Stand-in for the maker's library class Network: connection state and plain page download.
package studio.norvavel.library.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Network {

    // True while the active network is connected.
    public static boolean checkNetworkStatus(ConnectivityManager cm) {
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // The page's text, trimmed; "Error: ..." when it can't be read. The flag is not used here.
    public static String getContentFromHtml(String url, boolean flag) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            return "Error: " + e;
        }
    }
}
