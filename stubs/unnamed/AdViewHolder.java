// Stand-in for the ads SDK's holder of an ad's web view.
package unnamed;

public class AdViewHolder {
    public AdWebView view;
}
