/*
 * Parcel creator that rebuilds a GetServiceRequest from a header-delimited parcel of tagged
 * fields. It reads each header, takes its low 16 bits as the field id and dispatches to the
 * matching typed reader. Unmatched ids are skipped. Once the end offset from the header is
 * reached, it checks the end and builds the request. Fields absent from the parcel keep their
 * defaults: 0, false or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ResourceHelper.readHeader(parcel);
        int clientVersion = 0;
        int serviceId = 0;
        Bundle extras = null;
        IBinder binder = null;
        Account account = null;
        String callingPackage = null;
        Scope[] scopes = null;
        Feature[] defaultFeatures = null;
        Feature[] apiFeatures = null;
        // Field 1, kept apart from clientVersion (field 3); both default to 0 when absent.
        int version = 0;
        boolean connectionInfo = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Ids are matched on the low 16 bits of each header. Id 9 has no case and goes to the
            // default skip like any other unknown id.
            switch (65535 & header) {
                case 1:
                    version = ResourceHelper.readInt(parcel, header);
                    break;
                case 2:
                    serviceId = ResourceHelper.readInt(parcel, header);
                    break;
                case 3:
                    clientVersion = ResourceHelper.readInt(parcel, header);
                    break;
                case 4:
                    callingPackage = ResourceHelper.readString(parcel, header);
                    break;
                case 5:
                    binder = ResourceHelper.readBinder(parcel, header);
                    break;
                case 6:
                    // Typed arrays are rebuilt element by element through the given CREATOR, Scope
                    // here and Feature for ids 10 and 11.
                    scopes = (Scope[]) ResourceHelper.readTypedArray(parcel, header, Scope.CREATOR);
                    break;
                case 7:
                    extras = ResourceHelper.readBundle(parcel, header);
                    break;
                case 8:
                    account = (Account) ResourceHelper.readParcelable(parcel, header, Account.CREATOR);
                    break;
                case 10:
                    defaultFeatures = (Feature[]) ResourceHelper.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 11:
                    apiFeatures = (Feature[]) ResourceHelper.readTypedArray(parcel, header, Feature.CREATOR);
                    break;
                case 12:
                    connectionInfo = ResourceHelper.readBoolean(parcel, header);
                    break;
                default:
                    ResourceHelper.skipField(parcel, header);
                    break;
            }
        }
        ResourceHelper.checkEnd(parcel, end);
        // Arguments are passed in field-id order from 1 to 12, skipping 9.
        return new GetServiceRequest(version, serviceId, clientVersion, callingPackage, binder, scopes, extras, account, defaultFeatures, apiFeatures, connectionInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
