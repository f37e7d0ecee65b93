// Stand-in for play-services' request to bind a service: the values its creator reads.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

/**
 * Unlike play services' GetServiceRequest, which is itself parcelable, this class only holds the
 * values passed to its constructor.
 */
public final class GetServiceRequest {
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final Feature[] defaultFeatures;
    public final Feature[] apiFeatures;
    public final boolean connectionInfo;

    public GetServiceRequest(int version, int serviceId, int clientVersion, String callingPackage, IBinder binder,
                             Scope[] scopes, Bundle extras, Account account, Feature[] defaultFeatures,
                             Feature[] apiFeatures, boolean connectionInfo) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.connectionInfo = connectionInfo;
    }
}
