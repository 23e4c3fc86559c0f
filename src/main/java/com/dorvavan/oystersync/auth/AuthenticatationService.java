/*
 * Android bound service that builds a new Authenticator on each onBind call and returns that
 * Authenticator's binder.
 */
package com.dorvavan.oystersync.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.Authenticator;

public class AuthenticatationService extends Service{
    @Override
    public IBinder onBind(Intent intent) {
        Authenticator authenticator = new Authenticator(this);
        return authenticator.getIBinder();
    }
}
