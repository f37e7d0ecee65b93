/*
 * Singleton helper around the Play in-app billing service (API version 3, type "inapp"). The
 * activity and packageName fields must be set before use. The service is bound through
 * bindService2 and the service field is filled through the BillingConnection. launchPurchaseFlow
 * stores a random nonce in payloadHolder and starts the buy intent with request code 1001. The
 * host activity then hands its result to handleActivityResult. That method checks the returned
 * product id against the lookup keys and the nonce against the stored one. It then saves the
 * token, consumes the "nod" product, shows a toast and reloads the owned purchases into
 * pendingPurchases. The query methods scan the three purchase lists and treat a null list as
 * empty.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.RemoteException;
import android.widget.Toast;

import com.android.vending.billing.IInAppBillingService;

import fr.dravidex.notesdemusique.R;

import java.security.SecureRandom;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppBillingHelper {
    /**
     * Filled in the static block with '0'-'9' then 'a'-'z', giving 36 symbols for nonce
     * generation.
     */
    public static final char[] ALPHABET = new char[36];
    /**
     * Created eagerly at class load, so getInstance never returns null.
     */
    public static InAppBillingHelper instance;
    public IInAppBillingService service;
    public ServiceConnection connection;
    public Activity activity;
    /**
     * Null until assigned. After a verified purchase it holds the owned purchases returned by the
     * service, and launchPurchaseFlow refuses any product already listed here.
     */
    public ArrayList<Purchase> pendingPurchases;
    public ArrayList<Purchase> ownedPurchases;
    public ArrayList<Purchase> products;
    public boolean bound;
    public String packageName;
    public PayloadStore payloadHolder;
    /**
     * Each key is resolved through ResourceHelper.getProductId into a product id. A returned
     * purchase is acted on only when its product id equals the id of one of these keys.
     */
    public String[] lookupKeys = {
            "nod",
            "secnonnanoitavitcased",
            "onorhcsetunimkcap",
            "ifededomsepytkcap",
            "sdroccaifededomsepytkcap",
            "7sdroccaepytkcap",
            "guasdroccaepytkcap",
            "midsdroccaepytkcap"
    };

    static {
        for (int i = 0; i < 10; i++) ALPHABET[i] = (char) ('0' + i);
        for (int i = 10; i < 36; i++) ALPHABET[i] = (char) ('a' + i - 10);
        instance = new InAppBillingHelper();
    }

    public InAppBillingHelper() {
        new ArrayList<Purchase>();
        new ArrayList<Purchase>();
        // The payload holder keeps the nonce of the latest purchase attempt and stores the
        // returned token.
        payloadHolder = new PayloadStore(this, null);
        bound = false;
    }


    public static char[] getAlphabet() {
        return ALPHABET;
    }

    public static synchronized InAppBillingHelper getInstance() {
        return instance;
    }

    public void launchPurchaseFlow(String productId) {

        // Builds a 36-character nonce, each character drawn uniformly from the 36 ALPHABET
        // symbols. It is stored before the request, so the result handler can compare it with the
        // developerPayload echoed back.
        SecureRandom rng = new SecureRandom();
        char[] temp = new char[36];
        for (int i = 0; i < temp.length; i++) {
            temp[i] = ALPHABET[rng.nextInt(ALPHABET.length)];
        }
        String nonce = new String(temp);
        payloadHolder.payload = nonce;

        try {
            if (!isPending(productId)) {//Si produit pas déjà acheté
                //Récupére un BuyIntent auprès du service Google Play

                Bundle bundle = service.getBuyIntent(3, packageName, productId, "inapp", nonce);
                PendingIntent pendingIntent = (PendingIntent) bundle.getParcelable("BUY_INTENT");
                // Request code 1001 is the only code handleActivityResult acts on; the empty
                // Intent and three zeros add no fill-in data or flags.
                activity.startIntentSenderForResult(pendingIntent.getIntentSender(), 1001, new Intent(), Integer.valueOf(0), Integer.valueOf(0), Integer.valueOf(0));
            }
        } catch (IntentSender.SendIntentException e1) {
            e1.printStackTrace();
        } catch (RemoteException e1) {
            e1.printStackTrace();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * The loop does not stop at a match, so with duplicates the data of the last matching purchase
     * wins. A missing product or null list yields "".
     */
    public String getPurchaseData(String productId) {
        if (ownedPurchases == null) return "";
        String data = "";
        for (int i = 0; i < ownedPurchases.size(); i++) {
            if (ownedPurchases.get(i).productId.equals(productId)) {
                data = ownedPurchases.get(i).purchaseData;
            }
        }
        return data;
    }

    public boolean isPending(String productId) {
        if (pendingPurchases == null) return false;
        for (int i = 0; i < pendingPurchases.size(); i++) {
            if (pendingPurchases.get(i).productId.equals(productId)) return true;
        }
        return false;
    }

    public boolean hasProduct(String productId) {
        if (products == null) return false;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).productId.equals(productId)) return true;
        }
        return false;
    }

    /**
     * Returns the price of the first matching product, or "" when none matches or the list is
     * null.
     */
    public String getPrice(String productId) {
        if (products == null) return "";
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).productId.equals(productId)) return products.get(i).price;
        }
        return "";
    }

    public boolean isOwned(String productId) {
        if (ownedPurchases == null) return false;
        for (int i = 0; i < ownedPurchases.size(); i++) {
            if (ownedPurchases.get(i).productId.equals(productId)) return true;
        }
        return false;
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with other request codes are ignored.
        if (requestCode == 1001) {
            data.getIntExtra("RESPONSE_CODE", 0);
            String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
            data.getStringExtra("INAPP_DATA_SIGNATURE");

            // Cancelled or failed flows do nothing. A null or malformed purchase JSON only reaches
            // the catch blocks and is printed.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    JSONObject jo = new JSONObject(purchaseData);
                    String sku = jo.getString("productId");
                    String regToken = jo.getString("purchaseToken");
                    String receivedNonce = jo.getString("developerPayload");
                    // The body runs once for each key whose resolved id equals the sku. A sku
                    // matching no key is ignored.
                    for (int i = 0; i < lookupKeys.length; i++) {
                        if (ResourceHelper.getProductId(activity.getApplicationContext(), lookupKeys[i]).equals(sku)) {
                            // The purchase is acted on only if the echoed payload equals the nonce
                            // from the most recent launchPurchaseFlow call. A second launch before
                            // the result replaces that nonce.
                            if (receivedNonce.equals(payloadHolder.payload)) {//Si nonce reçue == nonce envoyée
                                //On Stocke le jeton quelque part s'il y en a besoin pour le consommer
                                payloadHolder.saveToken(regToken);
                                if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "nod"))) {
                                    if (service != null) {
                                        try {
                                            // The "nod" product is consumed right away when a
                                            // service is bound, so it can be bought again. A
                                            // failed consume is only printed.
                                            service.consumePurchase(3, packageName, regToken);
                                        } catch (RemoteException e) {
                                            e.printStackTrace();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "secnonnanoitavitcased"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.feature_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "onorhcsetunimkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "ifededomsepytkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "sdroccaifededomsepytkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "7sdroccaepytkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "guasdroccaepytkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                } else if (sku.equals(ResourceHelper.getProductId(activity.getApplicationContext(), "midsdroccaepytkcap"))) {
                                    Toast.makeText(activity.getApplicationContext(), activity.getString(R.string.menu_unlocked), Toast.LENGTH_LONG).show();
                                }
                                // The list is reset before reloading. If no service is bound,
                                // getOwnedPurchases returns null and the list stays empty.
                                pendingPurchases = new ArrayList<>();
                                Bundle bundle = getOwnedPurchases();
                                if (bundle != null)
                                    pendingPurchases = parsePurchases(bundle);
                                new BillingConnection(this).refresh();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Passing a null continuation token asks for the first page of owned "inapp" purchases. The
     * result is null when unbound or when the call throws.
     */
    public Bundle getOwnedPurchases() {
        Bundle result = null;
        try {
            if (service != null) {
                result = service.getPurchases(3, packageName, "inapp", null);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns an empty list unless RESPONSE_CODE is 0. Each Purchase takes its sku, data and
     * signature from the same index of three parallel lists, with an empty price. A skus or
     * signatures list shorter than the data list throws out of this method.
     */
    public ArrayList parsePurchases(Bundle bundle) {
        ArrayList<Purchase> items = new ArrayList<Purchase>();
        if (bundle.getInt("RESPONSE_CODE") == 0) {
            ArrayList<String> skus = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
            ArrayList<String> ownedPurchases = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            bundle.getString("INAPP_CONTINUATION_TOKEN");

            if (ownedPurchases != null) {
                for (int i = 0; i < ownedPurchases.size(); ++i) {
                    String sku = skus.get(i);
                    String purchaseData = ownedPurchases.get(i);
                    String signature = signatures.get(i);
                    items.add(new Purchase(sku, "", purchaseData, signature));
                }
            }

        }
        return items;
    }

    public void bindService2() {
        // A new connection object is created on every call. The bind happens only while bound is
        // false, and bound records whether bindService accepted the request.
        connection = new BillingConnection(this);
        if (!bound) {
            Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            // Setting the package makes the bind intent explicit, aimed at the Play Store app.
            serviceIntent.setPackage("com.android.vending");
            bound = activity.getApplicationContext().bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
        }

    }

    public boolean isBillingSupported() {
        // Starts at 1 so a RemoteException counts as unsupported. Any response of 0 or below
        // returns true, and a null service returns false.
        int response = 1;
        if (service != null) {
            try {
                response = service.isBillingSupported(3, packageName, "inapp");
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (response > 0) {
                return false;
            }
            return true;
        }
        return false;
    }
}
