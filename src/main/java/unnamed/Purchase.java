package unnamed;

/**
 * One store product: its id, its price (empty for an owned purchase), and, once bought, the
 * store's purchase data and signature.
 */
public class Purchase {
    public final String productId;
    public final String price;
    public final String purchaseData;
    public final String signature;

    public Purchase(String productId, String price, String purchaseData, String signature) {
        this.productId = productId;
        this.price = price;
        this.purchaseData = purchaseData;
        this.signature = signature;
    }
}
