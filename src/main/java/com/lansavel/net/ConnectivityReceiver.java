/*
 * Handles two broadcasts. On a connectivity change it checks the active network and notifies
 * NetworkEventHandler only when that network is connected. On the relay action it copies the
 * string extra into a new broadcast whose action is the package name plus ACTION_SUFFIX, limits it
 * to this package, and then passes the same value to NetworkEventHandler.
 */
package com.lansavel.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import tech.lorrivel.NetworkEventHandler;
import tech.lorrivel.TextConstants;
import tech.lorrivel.Logger;
import tech.lorrivel.LogFactory;

public class ConnectivityReceiver extends BroadcastReceiver {

    private static final Logger log = LogFactory.getLogger(ConnectivityReceiver.class);
    /**
     * Builds the action of the relayed broadcast; for example, package "a.b" yields "a.b" followed
     * by TextConstants.ACTION_SUFFIX.
     */
    public static final String getActionPrefix(Context context) {
        return context.getPackageName() + TextConstants.ACTION_SUFFIX;
    }
    @Override
    public void onReceive(Context context, Intent intent) {
        System.currentTimeMillis();
        if (intent != null) {
            String action = intent.getAction();
            try {
                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = conn.getActiveNetworkInfo();
                    // getActiveNetworkInfo can return null when no network is active, so the null
                    // check comes before isConnected; a network that is still connecting is
                    // ignored.
                    if (networkInfo != null && networkInfo.isConnected()) {
                        NetworkEventHandler.onNetworkConnected(context);
                    }
                } else if (TextConstants.RELAY_ACTION.equals(action)) {

                    String what = intent.getStringExtra(TextConstants.EXTRA_VALUE);

                    Intent broadCast = new Intent(getActionPrefix(context));
                    broadCast.putExtra(TextConstants.EXTRA_VALUE, what);
                    // setPackage keeps the relayed broadcast to receivers inside this app; what is
                    // null when the extra is absent and is passed on unchanged.
                    broadCast.setPackage(context.getPackageName());
                    context.sendBroadcast(broadCast);
                    NetworkEventHandler.onActionReceived(context,what);
                }
            } catch (Exception e) {
            }
        }
    }
}
