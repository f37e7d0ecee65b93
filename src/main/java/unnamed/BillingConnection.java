/*
 * Binds the billing service to InAppBillingHelper and fills the helper's product and purchase
 * lists. On connection the binder is wrapped and refresh runs; the shop's restore button calls
 * refresh directly. refresh queries the details of the product id of each lookup key, then the
 * owned purchases, and finally redraws the shop buttons when the helper's activity is the shop.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import fr.dravidex.notesdemusique.BoutiqueActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Connection to the store's billing service. Once connected it reads the offered products with
 * their prices and the owned purchases into the helper, and refreshes the shop if it is open.
 */
public class BillingConnection implements ServiceConnection {
    public final InAppBillingHelper helper;

    public BillingConnection(InAppBillingHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        helper.service = IInAppBillingService.Stub.asInterface(binder);
        refresh();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // After a disconnect refresh returns early until onServiceConnected sets a service again.
        helper.service = null;
        helper.bound = false;
    }

    /** Reads the products and purchases again from the store, then updates the open shop. */
    public void refresh() {
        // Without a service nothing is read and the shop is not redrawn.
        if (helper.service == null) return;
        ArrayList<String> skus = new ArrayList<String>();
        for (String key : helper.lookupKeys) {
            skus.add(ResourceHelper.getProductId(helper.activity.getApplicationContext(), key));
        }
        Bundle query = new Bundle();
        query.putStringArrayList("ITEM_ID_LIST", skus);
        try {
            // API version 3, item type "inapp"; each product comes back as a JSON string under
            // DETAILS_LIST.
            Bundle details = helper.service.getSkuDetails(3, helper.packageName, "inapp", query);
            ArrayList<Purchase> products = new ArrayList<Purchase>();
            ArrayList<String> list = details.getStringArrayList("DETAILS_LIST");
            // A non-zero response code or a missing list leaves products empty, and that empty
            // list still replaces the previous one.
            if (details.getInt("RESPONSE_CODE") == 0 && list != null) {
                for (String item : list) {
                    JSONObject jo = new JSONObject(item);
                    // Only product id and price are kept; the other two fields are left empty.
                    products.add(new Purchase(jo.getString("productId"), jo.getString("price"), "", ""));
                }
            }
            // A RemoteException or JSONException skips this assignment, so the helper keeps its
            // previous product list.
            helper.products = products;
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Owned purchases are read even when the product query failed; a null bundle leaves both
        // purchase lists unchanged.
        Bundle owned = helper.getOwnedPurchases();
        if (owned != null) {
            helper.ownedPurchases = helper.parsePurchases(owned);
            helper.pendingPurchases = helper.parsePurchases(owned);
        }
        // Only the shop is redrawn; with any other activity the new lists just wait in the helper.
        if (helper.activity instanceof BoutiqueActivity) {
            BoutiqueActivity.refreshButtonStates((BoutiqueActivity) helper.activity, true);
        }
    }
}
