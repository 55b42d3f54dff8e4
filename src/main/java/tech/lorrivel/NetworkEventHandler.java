package tech.lorrivel;

import android.content.Context;

import com.ServiceStarter;

/**
 * What ConnectivityReceiver hands on: a network came up, or a relayed value arrived.
 */
public class NetworkEventHandler {
    private static final Logger log = LogFactory.getLogger(NetworkEventHandler.class);

    public static void onNetworkConnected(Context context) {
        ServiceStarter.start(context, "network");
    }

    public static void onActionReceived(Context context, String value) {
        log.info("relayed: " + value);
    }
}
