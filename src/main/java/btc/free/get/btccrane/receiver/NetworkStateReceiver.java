/*
 * Tracks whether the device has connectivity from system broadcasts and passes each result to
 * registered listeners. onReceive recomputes the shared connected flag and then calls every
 * listener. addListener also calls the new listener at once, so it learns the current state
 * without waiting for the next broadcast.
 */
package btc.free.get.btccrane.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Set;

public class NetworkStateReceiver extends BroadcastReceiver {

    protected Set<ConnectivityListener> listeners = new HashSet<>();
    /**
     * Stays null until a broadcast settles a state, and while it is null no listener is called.
     */
    protected Boolean connected = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || intent.getExtras() == null)
            return;

        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = manager.getActiveNetworkInfo();

        if(ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
            connected = true;
        }
        else if(intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, Boolean.FALSE)) {
            connected = false;
        }

        notifyListeners();
    }

    private void notifyListeners() {

        // The loop walks the HashSet directly, so a callback must not add or remove listeners
        // while it runs.
        for(ConnectivityListener l : listeners) {
            notifyListener(l);
        }
    }

    private void notifyListener(ConnectivityListener l) {
        if(connected == null || l == null)
            return;

        if(connected) {
            l.onConnected();
        }
        else {
            l.onDisconnected();
        }
    }

    public void addListener(ConnectivityListener l) {
        listeners.add(l);
        // A duplicate add leaves the set unchanged but still calls the listener again.
        notifyListener(l);
    }

    public void removeListener(ConnectivityListener l) {
        listeners.remove(l);
    }

    public interface ConnectivityListener {
        void onConnected();
        void onDisconnected();
    }
}
